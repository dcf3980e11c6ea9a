/*
 * Home map screen. initView wires four navigation buttons, registers onReceiveLocation with the
 * app's LocationService and starts it. Each fix recentres the Baidu map on a single marker, shows
 * and stores the address text and the time, uploads the position through the view model and asks
 * whether the city is free. The answer arrives through cityFreeLiveData and is saved. The MapView
 * follows the fragment's resume, pause and destroy callbacks, and onDestroyView also stops the
 * location service, which clears its listener.
 */
package com.brivinor.location.ui.fragmengs;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.brivinor.location.BasicApp;
import com.brivinor.location.Constants;
import com.brivinor.location.R;
import com.brivinor.location.databinding.FragmentMianLocationBinding;
import com.brivinor.location.service.LocationService;
import com.brivinor.location.ui.viewmodel.HomeViewModel;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.net.common.dto.AddLocationDto;

/**
 * 首页：地图上显示我的位置和地址，并上传位置
 */
public class MainLocationFragment extends BaseFragment<FragmentMianLocationBinding, HomeViewModel> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private BaiduMap mBaiduMap;
    private LocationService locationService;

    /**
     * The strings go into an arguments Bundle, so they survive the system recreating the fragment.
     */
    public static MainLocationFragment newInstance(String param1, String param2) {
        MainLocationFragment fragment = new MainLocationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mian_location;
    }

    @Override
    protected void initView() {
        mBaiduMap = viewBinding.bmapView.getMap();
        viewBinding.bmapView.showZoomControls(false);

        viewBinding.rlMine.setOnClickListener(v -> Navigations.goActMine());
        viewBinding.rlSafe.setOnClickListener(v -> Navigations.goActSafes());
        viewBinding.rlSos.setOnClickListener(v -> Navigations.goActSos());
        viewBinding.rlKefu.setOnClickListener(v -> Navigations.goActFeedback());

        // The service comes from the application object, so one instance is shared. Registering
        // replaces any earlier listener, because the service holds only one.
        locationService = BasicApp.getIntance().locationService;
        locationService.registerListener(this::onReceiveLocation);
        locationService.start();
    }

    private void onReceiveLocation(Location location, Address address) {
        // A null address, for example after geocoding failed, becomes an empty string. The label
        // is then cleared, and an empty address is saved and uploaded.
        String addressText = address == null ? "" : address.getAddressLine(0);
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(18.0f).build()));
        // Clearing overlays first keeps a single marker; without it, each fix would add another
        // one.
        mBaiduMap.clear();
        mBaiduMap.addOverlay(new MarkerOptions().position(point)
                .icon(BitmapDescriptorFactory.fromView(LayoutInflater.from(getContext()).inflate(R.layout.map_market, null))));
        viewBinding.tvLocation.setText(addressText);
        SPUtils.setParam(Constants.SAVE_ADDRESS, addressText);
        // The time is stored in milliseconds since the epoch.
        SPUtils.setParam(Constants.SAVE_TIME, System.currentTimeMillis());

        viewModel.uploadLocation(new AddLocationDto(location.getLatitude(), location.getLongitude(), addressText));
        // 询问所在城市是否限时免费
        if (address != null) {
            viewModel.isCityFree(address.getLocality());
        }
    }

    @Override
    protected void initObservers() {
        // Only successful results are saved; a failed call leaves the stored flag as it was.
        viewModel.cityFreeLiveData.observe(this, r -> {
            if (r.success()) {
                SPUtils.setParam(Constants.SAVE_IS_CITY_FREE, r.getData());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        viewBinding.bmapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.bmapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping here drops the listener before the view goes away, so no later fix touches the
        // destroyed map or binding.
        locationService.stop();
        viewBinding.bmapView.onDestroy();
    }
}

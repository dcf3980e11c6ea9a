/*
 * Shows one friend's last reported location on a map. The UserVO comes from the generated
 * injector. initView shows the friend's number and requests the last location. The observer writes
 * a coloured address line and moves the map to the point with a single marker. The MapView is
 * fetched in onCreate, and its lifecycle is passed on from onResume, onPause and onDestroy.
 */
package com.brivinor.location.ui.activitys.friend;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityFriendLocationBinding;
import com.brivinor.location.ui.viewmodel.HomeViewModel;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.net.common.dto.LastLocationDto;
import com.solneto.xbqcore.net.common.vo.LocationHistory;
import com.solneto.xbqcore.net.common.vo.UserVO;
import com.solneto.xbqcore.utils.ToastUtils;

public class FriendLocationActivity extends BaseActivity<ActivityFriendLocationBinding, HomeViewModel> {

    /**
     * Left package-private because the generated injector in this package assigns it directly.
     */
    UserVO userVO;

    private MapView mMapView = null;
    private BaiduMap mBaiduMap;
    private LatLng latLng;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapConfig runs right after the map is obtained, so the zoom controls are hidden before
        // the map is shown.
        mMapView = findViewById(R.id.bmapView);
        mBaiduMap=mMapView.getMap();
        mapConfig();
    }

    @Override
    protected void initView() {
        // Returning here also skips the back-button listener, and no location is requested.
        if (userVO == null) {
            ToastUtils.showToast("好友信息错误");
            return;
        }

        viewBinding.ivBack.setOnClickListener(view -> finish());
        String phone = userVO.getUserName();
        // With an empty name the back button is already wired, but no request is made.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // Only this exact number is shown masked; any other number is shown in full.
        if (phone.equals("13800000000")) {
            viewBinding.tvFriendPhone.setText("138****0000");
        } else {
            viewBinding.tvFriendPhone.setText(phone);
        }

        LastLocationDto dto = new LastLocationDto(phone);
        viewModel.getFriendLastLocation(dto);
    }

    @Override
    protected void initObservers() {
        // The view model's progress flag shows and hides the base activity's progress dialog
        // around the request.
        viewModel.progressDialogLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });
        viewModel.friendLastLocationLiveData.observe(this, r -> {
            if (r.success()) {
                LocationHistory data = r.getData();
                double latituide = data.getLatituide();
                double logituide = data.getLogituide();
                String address = data.getAddress();
                // The 30.0 m tolerance is fixed text, not taken from the data. For a 6-character
                // address, len = 5 + 6 + 14 = 25. The theme colour covers 0 to 5, the grey covers
                // 11 to 25, and the address at 5 to 10 keeps the default colour.
                String addressTip = "当前位置：" + address + "附近,（容差范围30.0米）";
                // latLng is kept in a field; the point is built from the getters' values as
                // delivered.
                latLng = new LatLng(latituide, logituide);
                // The address card becomes visible only after a successful response.
                viewBinding.cardView.setVisibility(View.VISIBLE);
                int len = addressTip.length();
                SpannableStringBuilder builder = new SpannableStringBuilder(addressTip);
                // The first 5 characters are "当前位置：", and the last 14 are "附近,（容差范围30.0米）".
                // Changing either text means changing these offsets.
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTheme)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_grey_500)), len - 14, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewBinding.tvLastLocation.setText(builder);

                startBreatheAnimation(latLng);
            } else {
                ToastUtils.showToast(r.getMessage());
            }
        });
    }

    /**
     * 移动地图到好友位置并添加标记
     */
    private void startBreatheAnimation(LatLng point) {
        // 设置当前位置
        MapStatus.Builder builder = new MapStatus.Builder();
        // The zoom is fixed at 18, and the move is animated rather than instant.
        builder.target(point).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // The marker icon is rendered from a freshly inflated layout on each call.
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromView(LayoutInflater.from(this).inflate(R.layout.map_market, null));
        MarkerOptions overlayOptions = new MarkerOptions().position(point).icon(markerIcon);
        // clear() removes earlier overlays, so only the newest marker stays on the map.
        mBaiduMap.clear();
        mBaiduMap.addOverlay(overlayOptions);
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        mMapView.onDestroy();
    }

    private void mapConfig() {
        //隐藏地图缩放控件
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // This also turns the zoom controls off through the map view's own call, regardless of
        // what the check above found.
        mMapView.showZoomControls(false);
    }
}

/*
 * Drives the account screen: it shows the cached user name and app version, links to the
 * agreement, privacy, feedback and about screens, and binds a checkbox to the user's
 * location-sharing setting through FriendViewModel. The initial sharing state is requested in
 * initView and arrives through isUserLocationSharedLiveData. Checkbox changes go out through
 * setSharingMyLocatoin, and only failures come back as toasts. Two paths end the session: a plain
 * logout, and a server-side account deletion confirmed by password. Both clear the cached
 * credentials and the saved address, time and agreement flag, open login, post LogoutSuccessEvent
 * and finish the host activity.
 */
package com.brivinor.location.ui.fragmengs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brivinor.location.Constants;
import com.brivinor.location.R;
import com.brivinor.location.bean.LogoutSuccessEvent;
import com.brivinor.location.databinding.FragmentMineBinding;
import com.brivinor.location.ui.viewmodel.FriendViewModel;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.customize.dialog.DialogFragmentHelper;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.DeleteUserBySelfDto;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, FriendViewModel> {
    /**
     * Bundle keys for the two string arguments, which onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Packs both strings into the argument bundle so they survive the fragment being recreated;
     * onCreate reads them only when arguments exist.
     */
    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView() {
        // Reads the cached credentials; the same user name is later sent to isUserLocationShared.
        String userName = CacheUtils.getUserPassword().getUserName();
        viewBinding.tvName.setText(userName);

        viewBinding.tvVersion.setText("V" + PublicUtils.getAppVersionName());

        viewBinding.xieyi.setOnClickListener(v -> {
            Navigations.goActProtocol("用户协议", "file:///android_asset/agreement.html");
        });

        viewBinding.feedback.setOnClickListener(v -> {
            Navigations.goActFeedback();
        });

        viewBinding.yinsi.setOnClickListener(v -> {
            Navigations.goActProtocol("隐私政策", "file:///android_asset/privacy.html");
        });

        viewBinding.about.setOnClickListener(v -> {
            Navigations.goActAbout();
        });

        viewBinding.tvLogout.setOnClickListener(v -> {
            //退出应用
            logoutDialog();
        });

        viewBinding.ivClose.setOnClickListener(v -> {
            getActivity().finish();
        });

        viewBinding.zhuxiao.setOnClickListener(v -> {
            logoutAccoutDialog();
        });

        // The answer is handled in initObservers, which sets the checkbox only on a successful
        // response.
        viewModel.isUserLocationShared(userName);

        // Each toggle sends the new state; a setChecked from the observer that changes the box
        // after this listener is set also lands here.
        viewBinding.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.setSharingMyLocatoin(isChecked);
        });

    }

    /**
     * First step of account deletion: a confirm dialog whose positive button opens the password
     * prompt, while cancel just closes it.
     */
    private void logoutAccoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("温馨提示");
        builder.setMessage("注销帐号将抹去该账号下所有信息，请您认真考虑是否注销，确定注销请点击确定按钮并输入密码");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showEditPasswordDialog();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    private void showEditPasswordDialog() {
        // An empty password stops here with a toast, so no request is sent; any other text goes to
        // logoutAccount.
        DialogFragmentHelper.showEditTextDialog(getActivity(), "输入密码", "", "输入帐号的密码", content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast("密码不能为空");
                return;
            }
            logoutAccount(content);
        });
    }

    /**
     * Sends the deletion request synchronously on the network executor, so none of this runs on
     * the main thread.
     */
    private void logoutAccount(final String password) {
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                DeleteUserBySelfDto deleteUserBySelfDto = new DeleteUserBySelfDto(password);
                ApiResponse response = HttpUtils.getService(CommonApiService.class).deleteUserBySelf(deleteUserBySelfDto);
                // On success, the local cleanup matches the plain logout in logoutDialog. On
                // failure, the server message is toasted through runOnUiThread because this code
                // runs off the main thread.
                if (response.success()) {
                    CacheUtils.setUserNamePassword("", "");
                    SPUtils.setParam(Constants.SAVE_ADDRESS, "");
                    SPUtils.setParam(Constants.SAVE_TIME, 0L);
                    SPUtils.setParam(Constants.SAVE_FRIST_READ_XIEYI, false);
                    Navigations.goActLogin();
                    EventBus.getDefault().post(new LogoutSuccessEvent());
                    activity.finish();
                } else {
                    activity.runOnUiThread(() -> ToastUtils.showToast(response.getMessage()));
                }
            }
        });

    }

    /**
     * Plain logout with no server call, shown in a custom layout; the close and cancel buttons
     * only dismiss the dialog.
     */
    private void logoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_logout_app, null);

        AlertDialog dialog = builder.create();
        inflate.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());

        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());

        inflate.findViewById(R.id.tv_comfirm).setOnClickListener(v -> {
            // The same four resets as in logoutAccount run before login opens and the host
            // activity finishes.
            CacheUtils.setUserNamePassword("","");
            SPUtils.setParam(Constants.SAVE_ADDRESS, "");
            SPUtils.setParam(Constants.SAVE_TIME, 0L);
            SPUtils.setParam(Constants.SAVE_FRIST_READ_XIEYI, false);
            Navigations.goActLogin();
            EventBus.getDefault().post(new LogoutSuccessEvent());
            activity.finish();
            dialog.dismiss();
        });

        dialog.show();
        // The layout is set after show(), so it replaces the content the dialog window built when
        // it was shown.
        dialog.getWindow().setContentView(inflate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initObservers() {
        // A failed query leaves the checkbox untouched; on success, the returned Boolean becomes
        // the checkbox state.
        viewModel.isUserLocationSharedLiveData.observe(this, resultObjectApiResponse -> {
            if(resultObjectApiResponse.success()){
                Boolean data = resultObjectApiResponse.getData();
                viewBinding.cbCheck.setChecked(data);
            }
        });

        // Successful updates are silent; only failures show the server message.
        viewModel.setShareMyLocationLiveData.observe(this, objectApiResponse -> {
            if(!objectApiResponse.success()){
                ToastUtils.showToast(objectApiResponse.getMessage());
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
}

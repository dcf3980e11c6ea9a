/*
 * Handles manual phone-and-password sign-in. Until location permissions have been recorded as
 * granted, it first shows an explanation dialog and then requests them at runtime. Input is
 * checked locally before the view model's login call, and the login result either opens the main
 * screen or shows the server message inline. Remote configs are requested on entry and again after
 * every permission answer.
 */
package com.brivinor.location.ui.activitys.login;

import android.Manifest;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brivinor.location.Constants;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityLoginBinding;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.ui.login.LoginViewModel;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Accepts exactly eleven digits starting with 13, 15, 16, 17, 18 or 19. A number starting with
     * 14, or one with ten or twelve digits, is rejected.
     */
    private final Pattern phone_pattern = Pattern.compile("^(13|15|16|17|18|19)\\d{9}$");

    /**
     * Set only when the explanation dialog will be shown. The dialog's confirm button reads it, so
     * it must be assigned before the dialog appears.
     */
    private String[] permissions;

    @Override
    protected void initView() {
        hiddenBack();
        setTitle("登录");

        viewBinding.tvLogin.setOnClickListener(v -> login());
        viewBinding.tvProtocol.setOnClickListener(v -> goProtocol());
        viewBinding.tvGoRegister.setOnClickListener(v -> goRegister());

        viewModel.getConfigs();

        // Until the permissions were granted once, the screen explains them before asking.
        if (!(boolean) SPUtils.getParam(Constants.SP_HAVE_PERMISSIONS, false)) {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            showApplyForPermissions();
        }
    }

    /**
     * 申请权限的提示框
     */
    private void showApplyForPermissions() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_apply_permissions, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // The permission request starts only after the user confirms the explanation, and the
        // dialog cannot be dismissed any other way.
        view.findViewById(R.id.tv_comfirm).setOnClickListener(v -> {
            initPermissions(permissions);

            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * 用RxPermissions动态申请权限
     */
    private void initPermissions(String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(permissions)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        viewModel.getConfigs();

                        SPUtils.setParam(Constants.SP_HAVE_PERMISSIONS, true);
                    } else {
                        viewModel.getConfigs();

                        SPUtils.setParam(Constants.SP_HAVE_PERMISSIONS, false);
                    }
                });
    }

    private void goRegister() {
        Navigations.goActRegister();
    }

    private void goProtocol() {
        Navigations.goActProtocol("用户协议", "file:///android_asset/agreement.html");
    }

    private void login() {
        String password = viewBinding.etPassword.getText().toString();
        String phone = viewBinding.etPhone.getText().toString();
        // Checks run in a fixed order, and only the first failure is shown in the prompt before
        // returning. The protocol checkbox comes first, so an unchecked box hides phone or
        // password errors.
        if (!viewBinding.cbProtocol.isChecked()) {
            viewBinding.tvLoginPrompt.setText("请先阅读用户协议");
            return;
        }
        if (!isPhone(phone)) {
            viewBinding.tvLoginPrompt.setText("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            viewBinding.tvLoginPrompt.setText("请输入密码");
            return;
        }

        viewModel.login(phone, password);
    }

    @Override
    protected void initObservers() {
        viewModel.loginLiveData.observe(this, loginResponse -> {
            if (loginResponse.success()) {
                Navigations.goActMain();

                finish();
            } else {
                // A failed login keeps the user on this screen and shows the server's message in
                // place of any earlier local validation text.
                viewBinding.tvLoginPrompt.setText(loginResponse.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //注销接收通知订阅
        EventBus.getDefault().unregister(this);
    }

    /**
     * 判断手机号格式是否正确
     */
    public boolean isPhone(String str) {
        // matches() requires the whole string to fit the pattern, so surrounding spaces make the
        // number invalid.
        return phone_pattern.matcher(str).matches();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

}

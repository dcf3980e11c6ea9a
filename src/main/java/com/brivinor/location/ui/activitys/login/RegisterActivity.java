/*
 * Handles account registration, with an optional SMS verification step whose presence is read once
 * from app configuration when the view is built. That setting both shows or hides the verification
 * row and picks which register call runs. A successful SMS send starts a 60-second countdown that
 * locks the "get code" button. A successful registration closes the screen and returns to the one
 * beneath it.
 */
package com.brivinor.location.ui.activitys.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.brivinor.location.AppConfig;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityRegisterBinding;
import com.brivinor.location.utils.Navigations;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.ui.login.LoginViewModel;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, LoginViewModel> {

    /**
     * Read once in initView. A config change while this screen is open is not picked up until it
     * is rebuilt.
     */
    private boolean isShowVerificationCode;
    private MyCountDownTimer myCountDownTimer;
    private final Pattern phone_pattern = Pattern.compile("^(13|15|16|17|18|19)\\d{9}$");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        setTitle("注册");

        isShowVerificationCode = AppConfig.isNeedSmsCode();

        // Sixty seconds with one-second ticks. Only a successful SMS send starts it, never the
        // button tap itself.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);

        viewBinding.rlVerification.setVisibility(isShowVerificationCode ? View.VISIBLE : View.GONE);

        viewBinding.tvGoLogin.setOnClickListener(v -> goLogin());
        viewBinding.tvProtocol.setOnClickListener(v -> goProtocol());
        viewBinding.tvRegister.setOnClickListener(v -> register());
        viewBinding.tvVerification.setOnClickListener(v -> getVerification());
    }

    private void getVerification() {
        String phone = viewBinding.etPhone.getText().toString();
        // Only the phone number is validated before sending. The protocol checkbox is not checked
        // on this path.
        if (isPhone(phone)){

            viewModel.sendSms(phone);
        }else{
            viewBinding.tvLoginPrompt.setText("请输入正确的手机号");
        }
    }

    private void register() {
        String password = viewBinding.etPassword.getText().toString();
        String phone = viewBinding.etPhone.getText().toString();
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
        // The length check comes after the empty check. A three-character password such as "abc"
        // is rejected, while "abcd" passes.
        if (password.length() < 4) {
            viewBinding.tvLoginPrompt.setText("密码不能少于4位");
            return;
        }

        // The code is only checked to be non-empty locally. Whether it is correct is left to the
        // server call.
        if (isShowVerificationCode) {
            String verificationCode = viewBinding.etVerification.getText().toString();
            if (TextUtils.isEmpty(verificationCode)) {
                viewBinding.tvLoginPrompt.setText("验证码不能为空");
                return;
            }
            //具有短信验证码的注册
            viewModel.registerBySmsCode(phone, password, verificationCode);
        } else {
            //无短信验证码的注册
            viewModel.register(phone, password);
        }
    }

    private void goProtocol() {
        Navigations.goActProtocol("用户协议", "file:///android_asset/agreement.html");
    }

    private void goLogin() {
        // Finishing returns to whatever screen lies beneath this one in the back stack.
        finish();
    }

    @Override
    protected void initObservers() {
        viewModel.sendSmsLiveData.observe(this, response -> {
            if (response.success()){
                ToastUtils.showToast("验证码已发送到您的手机");

                // The timer starts only after the server reports success. A failed send leaves the
                // button usable and shows the server message.
                myCountDownTimer.start();
            }else{

                viewBinding.tvLoginPrompt.setText(response.getMessage());
            }
        });

        viewModel.registerLiveData.observe(this, response -> {
            if (response.success()){
                ToastUtils.showToast("注册成功");

                finish();
            }else{

                viewBinding.tvLoginPrompt.setText(response.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so the timer cannot update this screen's views after it
        // is destroyed.
        myCountDownTimer.cancel();
    }

    /**
     * 判断手机号格式是否正确
     */
    public boolean isPhone(String str) {
        return phone_pattern.matcher(str).matches();
    }

    /**
     * The inner class reaches viewBinding from the enclosing activity.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // CountDownTimer calls onTick right after start, so the button is locked at once. It
            // is then re-locked on every tick until onFinish.
            viewBinding.tvVerification.setClickable(false);
            // Remaining milliseconds are truncated to whole seconds, so 59,400 ms shows as "59秒".
            viewBinding.tvVerification.setText(l / 1000 + "秒");

            viewBinding.tvVerification.setBackgroundResource(R.drawable.shape_matrix_register_tvcode_not_click_bac);
        }

        @Override
        public void onFinish() {
            viewBinding.tvVerification.setText("重新获取");
            // onFinish runs only when the timer runs out. The button stays locked if the timer is
            // cancelled instead.
            viewBinding.tvVerification.setClickable(true);//重新获得点击
            viewBinding.tvVerification.setBackgroundResource(R.drawable.shape_matrix_register_tvcode_bac);
        }
    }
}

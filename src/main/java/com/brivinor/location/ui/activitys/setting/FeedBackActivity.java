/*
 * Collects a phone number and feedback text, checks them when the toolbar's right-hand action is
 * tapped, and asks the view model to submit. The view model's progress flag drives a progress
 * dialog; when the flag turns false, the screen shows a thank-you toast and closes.
 */
package com.brivinor.location.ui.activitys.setting;

import android.text.TextUtils;

import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityFeedBackBinding;
import com.brivinor.location.ui.viewmodel.FeedBackViewModel;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.regex.Pattern;

public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding, FeedBackViewModel> {

    /**
     * Accepts exactly 11 digits starting with 13, 15, 16, 17, 18 or 19; for example 15012345678
     * matches, while 14012345678 and a 10-digit number do not.
     */
    private final Pattern phone_pattern = Pattern.compile("^(13|15|16|17|18|19)\\d{9}$");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        setTitle("意见反馈");
        toolbarTitleRight.setText("提交");
        toolbarTitleRight.setOnClickListener(v -> {
            String phone = viewBinding.etPhone.getText().toString();
            String feedback = viewBinding.etFeedback.getText().toString();
            // The phone is checked before the feedback text, so only the first failing rule is
            // toasted.
            if (!isPhone(phone)) {
                ToastUtils.showToast("请输入正确的手机号");
            }else if(TextUtils.isEmpty(feedback)){
                ToastUtils.showToast("请输入意见反馈内容");
            }else {
                viewModel.submit();
            }
        });
    }

    @Override
    protected void initObservers() {
        viewModel.progressDialogLiveData.observe(this, show -> {
            if (show) {
                showProgressDialog();
            } else {
                hideProgressDialog();
                ToastUtils.showToast("您的意见已经提交到后台，我们会努力做好这款软件，谢谢您的宝贵意见");
                finish();
            }
        });
    }

    public boolean isPhone(String phone) {
        return phone_pattern.matcher(phone).matches();
    }

}

/*
 * Full-screen emergency screen with two buttons. Cancel closes it, and call opens the phone dialer
 * with the fixed number 110 filled in. ACTION_DIAL only shows the number; the user still has to
 * press call, so no call permission is used here.
 */
package com.brivinor.location.ui.activitys.friend;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivitySosBinding;
import com.brivinor.location.ui.viewmodel.HomeViewModel;
import com.solneto.xbqcore.base.BaseActivity;

public class SOSActivity extends BaseActivity<ActivitySosBinding, HomeViewModel> {

    @Override
    protected int getLayoutId() {
        // requestWindowFeature only takes effect before any content is set on the window. So this
        // call and the fullscreen flag stay ahead of the layout id being used.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_sos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        viewBinding.tvCancel.setOnClickListener(view -> finish());
        viewBinding.tvCall.setOnClickListener(view -> call());
    }

    private void call() {
        callPhone("110");
    }

    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is added to "tel:" as it is, with no encoding, so it should be plain digits.
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void initObservers() {

    }
}

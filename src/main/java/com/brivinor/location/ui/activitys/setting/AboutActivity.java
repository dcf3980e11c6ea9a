/*
 * Shows a static about screen: it sets the title, writes the app version prefixed with "V" into
 * the version label and builds the prompt text from the app name. It has no view model state to
 * observe.
 */
package com.brivinor.location.ui.activitys.setting;

import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityAboutUsBinding;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;
import com.solneto.xbqcore.utils.PublicUtils;

public class AboutActivity extends BaseActivity<ActivityAboutUsBinding, EmptyViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initObservers() {

    }

    @Override
    protected void initView() {
        setTitle("关于我们");
        viewBinding.tvVersion.setText("V"+PublicUtils.getAppVersionName());
        viewBinding.tvPrompt.setText(PublicUtils.getAppName()+"是一个专业的手机定位以及监控的大师级的应用");
    }
}

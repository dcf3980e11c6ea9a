/*
 * Shows the about screen under a toolbar titled 关于我们, with its prompt text built from a string
 * resource and the app name.
 */
package com.solneto.xbqcore.ui.setting;

import com.solneto.xbqcore.R;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;
import com.solneto.xbqcore.databinding.ActivityAboutUsBinding;
import com.solneto.xbqcore.utils.PublicUtils;

/**
 * 关于我们界面
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, EmptyViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        setToolbarTitleRight("关于我们");
        updataToolbarBac();

        // The app name is the format argument for tv_about_us_prompt and fills that resource's
        // placeholder.
        String prompt = getResources().getString(R.string.tv_about_us_prompt, PublicUtils.getAppName());
        viewBinding.tvPrompt.setText(prompt);
    }

    @Override
    protected void initObservers() {
    }
}

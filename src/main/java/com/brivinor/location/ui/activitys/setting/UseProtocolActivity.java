/*
 * Loads url into the layout's WebView with JavaScript enabled and uses title as the screen title.
 * initView reads both fields, so they must be injected from the launching intent first.
 */
package com.brivinor.location.ui.activitys.setting;

import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityUseProtocolBinding;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;

/**
 * 协议网页：标题和地址由路由参数传入
 */
public class UseProtocolActivity extends BaseActivity<ActivityUseProtocolBinding, EmptyViewModel> {
    @Autowired
    String title;
    @Autowired
    String url;
    @Autowired
    String companyName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_protocol;
    }

    @Override
    protected void initView() {
        setTitle(title);
        viewBinding.webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        viewBinding.webview.setWebViewClient(new WebViewClient());
        viewBinding.webview.loadUrl(url);
    }

    @Override
    protected void initObservers() {

    }
}

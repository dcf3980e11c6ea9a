/*
 * Shows the first-use agreement from a local HTML asset in a WebView with JavaScript on, and gives
 * the page the app name and a company name from manifest metadata through a bridge object.
 * Agreeing opens the main screen, records in shared preferences that the agreement was read, and
 * closes this screen. The right-hand title button closes it without recording anything.
 */
package com.brivinor.location.ui.activitys.setting;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivinor.location.Constants;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityFristUseProtocolBinding;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;
import com.solneto.xbqcore.utils.PublicUtils;

/**
 * 使用协议界面
 */
public class FristUseProtocolActivity extends BaseActivity<ActivityFristUseProtocolBinding, EmptyViewModel> {

    @Override
    protected void initObservers() {

    }

    @Override
    protected void initView() {
        // The bridge is registered inside initWebview before loadUrl, so page script can call it
        // from the first load; the title and buttons are set up after loading starts.
        initWebview("file:///android_asset/frist_agreement.html");
        setTitle("使用协议");
        viewBinding.tvAgree.setOnClickListener(v -> {
            Navigations.goActMain();
            // SAVE_FRIST_READ_XIEYI is reset to false by both logout paths in
            // MineFragment, so the agreement is shown again after logout.
            SPUtils.setParam(Constants.SAVE_FRIST_READ_XIEYI, true);
            finish();
        });
        viewBinding.tvTitleRight.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_frist_use_protocol;
    }

    /**
     * Configures the WebView in this order: hide scroll bars, enable JavaScript, add the bridge,
     * set layout, zoom, cache and file access, install the client, and load the given URL last.
     */
    void initWebview(String url) {
        viewBinding.webview.setHorizontalScrollBarEnabled(false);
        viewBinding.webview.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = viewBinding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The bridge object is exposed to page script as "DuanZiObject"; the asset HTML must use
        // that name.
        viewBinding.webview.addJavascriptInterface(new JsInterface(this, PublicUtils.getAppName(), PublicUtils.metadata("COMPANY_NAME")), "DuanZiObject");
        //把html中的内容放大webview等宽的一列中
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setBuiltInZoomControls(false); // 不使用内置的缩放控件
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //优先使用缓存
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // Every link the page follows is loaded into this same WebView rather than handed to
        // another app, because returning true tells the WebView the load was handled here.
        viewBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        viewBinding.webview.loadUrl(url);
    }

    public static class JsInterface {
        private Context mContext;
        private String appName;
        private String companyName;

        public JsInterface(Context context, String appName, String companyName) {
            this.mContext = context;
            this.appName = appName;
            this.companyName = companyName;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompanyName() {
            return companyName;
        }
    }
}

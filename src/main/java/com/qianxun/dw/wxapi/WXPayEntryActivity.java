/*
 * Receives the WeChat SDK callback after a payment, posts a WxPayResultEvent on the default
 * EventBus for payment responses, and closes. onCreate builds the IWXAPI, and both onCreate and
 * onNewIntent hand the incoming intent to it, which then calls onReq or onResp on this activity.
 */
package com.qianxun.dw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solneto.xbqcore.bean.WxPayResultEvent;
import com.solneto.xbqcore.utils.CacheUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调界面：微信支付后由微信打开，把结果交给支付界面，支付界面再向服务端查询订单状态
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id is read from the wxappId config of the cached login data, so login data must
        // be cached before this callback arrives.
        api = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback before that callback is
        // handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WxPayResultEvent());
        }
        // Finishes on every response, not only payment ones, so this screen does not stay open.
        finish();
    }
}

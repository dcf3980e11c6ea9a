/*
 * Exercises the payment screen against the test backend: loading products, WeChat and Alipay
 * orders, and the order-status polling that follows a payment result. Which pay options are shown
 * depends on the wxappId and disableAlipay configs. After a result the screen shows a syncing
 * dialog and holds shouldLoading true while it polls. A final status shows a toast and, when paid,
 * unlocks the feature and closes the screen. A failed status request or destroying the activity
 * ends the polling.
 */
package com.solneto.xbqcore.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinor.location.AppTestBase;
import com.qianxun.dw.wxapi.WXPayEntryActivity;
import com.solneto.xbqcore.R;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.ui.login.CommonProductAdapter;
import com.solneto.xbqcore.ui.login.CommonProductViewModel;
import com.solneto.xbqcore.utils.CacheUtils;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

public class PayActivityTest extends AppTestBase {
    @Test
    public void wechatOrderPaidUnlocksLocation() throws Exception {
        // A non-empty wxappId shows WeChat pay, and disableAlipay hides Alipay; without them
        // Alipay alone is shown.
        backend.setConfig("wxappId", "wx0123456789");
        backend.setConfig("disableAlipay", "true");
        loggedIn();
        assertFalse(CacheUtils.canUse(FeatureEnum.LOCATION));
        PayActivity pay = openWithProducts();
        assertEquals(View.GONE, pay.findViewById(R.id.fl_alipay).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.fl_wx_pay).getVisibility());
        ((EditText) pay.findViewById(R.id.et_contact_phone)).setText(ME);
        click(pay.findViewById(R.id.tv_pay));
        // The order exists once the confirm request has set confirmOrderVO.
        await(() -> pay.confirmOrderVO != null);
        // WeChat opens its callback screen with the pay response. Its signature check needs the WeChat app, so the
        // response is handed on as the SDK does after that check.
        PayResp resp = new PayResp();
        Bundle bundle = new Bundle();
        // The response is written into a bundle so the callback activity starts with the same
        // extras WeChat would send.
        resp.toBundle(bundle);
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, new Intent(app, WXPayEntryActivity.class).putExtras(bundle));
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // The pay screen shows a syncing dialog while it polls the order status.
        Dialog syncing = ShadowDialog.getLatestDialog();
        assertTrue(syncing.isShowing());
        // The order stays pending during this pause before it is marked paid, so polling has to
        // pick up the change instead of finding it at once.
        Thread.sleep(300);
        backend.setOrderStatus(backend.lastOrderNo(), "PAID");
        awaitToast("支付成功");
        assertFalse(syncing.isShowing());
        // Paying unlocks LOCATION in the cached features, which was false before the order.
        assertTrue(CacheUtils.canUse(FeatureEnum.LOCATION));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void alipayOrderResultsAndPollingEnds() {
        loggedIn();
        PayActivity pay = openWithProducts();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.fl_alipay).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.fl_wx_pay).getVisibility());
        click(pay.findViewById(R.id.tv_pay));
        // Without a contact phone the order is refused before any request is sent.
        awaitToast("请填写手机号");
        ((EditText) pay.findViewById(R.id.et_contact_phone)).setText(ME);
        click(pay.findViewById(R.id.tv_pay));
        awaitToast("重复请求");
        String orderNo = backend.lastOrderNo();
        // The screen keeps the order the backend created last, and later status polls use that
        // number.
        assertEquals(orderNo, pay.confirmOrderVO.getOrderNo());

        // Alipay results reach the screen through this LiveData, so the test posts result maps
        // itself instead of opening Alipay.
        MutableLiveData<Map<String, String>> result = new ViewModelProvider(pay).get(CommonProductViewModel.class).alipayResultLiveData;
        // Each case gives a result status, the expected toast and, for 9000, the order status the
        // backend reports while polling. For example, 9000 with REFUNDED marks the order refunded,
        // and the poll then shows 已退款.
        String[][] cases = {{"4000", "订单支付失败"}, {"6001", "用户取消"}, {"6002", "网络错误"},
                {"9000", "已退款", "REFUNDED"}, {"9000", "交易已关闭", "CLOSED"}};
        for (String[] c : cases) {
            if (c.length > 2) {
                backend.setOrderStatus(orderNo, c[2]);
            }
            result.postValue(Collections.singletonMap("resultStatus", c[0]));
            awaitToast(c[1]);
        }
        // None of these outcomes closes the screen here.
        assertFalse(pay.isFinishing());

        // A failed status request ends the polling and closes the syncing dialog.
        backend.stop();
        // setValue delivers the result at once, unlike postValue, so the syncing dialog is already
        // showing when it is fetched below.
        result.setValue(Collections.singletonMap("resultStatus", "9000"));
        Dialog syncing = ShadowDialog.getLatestDialog();
        // Only the start of the toast is fixed; the failure detail after the colon varies.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络错误:"));
        assertFalse(syncing.isShowing());
        assertFalse(pay.shouldLoading.get());
    }

    @Test
    public void leavingTheScreenEndsPolling() {
        loggedIn();
        // Built through a controller so that the test can destroy the activity itself.
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class).setup();
        PayActivity pay = controller.get();
        ((EditText) pay.findViewById(R.id.et_contact_phone)).setText(ME);
        // Waits for the product list to load before paying, as openWithProducts does.
        await(() -> ((RecyclerView) pay.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 3);
        click(pay.findViewById(R.id.tv_pay));
        await(() -> pay.confirmOrderVO != null);
        new ViewModelProvider(pay).get(CommonProductViewModel.class).alipayResultLiveData.setValue(Collections.singletonMap("resultStatus", "9000"));
        // Polling is running after the 9000 result.
        assertTrue(pay.shouldLoading.get());
        // Destroying the activity clears the flag, so polling stops together with the screen.
        controller.destroy();
        assertFalse(pay.shouldLoading.get());
    }

    @Test
    public void withoutProductsAsksToChooseOne() {
        loggedIn();
        // With the backend stopped the product list fails to load, so no product is selected.
        backend.stop();
        PayActivity pay = open(PayActivity.class);
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络错误"));
        click(pay.findViewById(R.id.tv_pay));
        awaitToast("请选择商品");
    }

    /**
     * Opens the pay screen and waits for its three products, with the first one checked by
     * default, then returns the screen ready to pay.
     */
    private PayActivity openWithProducts() {
        PayActivity pay = open(PayActivity.class);
        CommonProductAdapter adapter = (CommonProductAdapter) ((RecyclerView) pay.findViewById(R.id.recyclerview)).getAdapter();
        await(() -> adapter.getItemCount() == 3);
        assertTrue(adapter.getList().get(0).isChecked());
        assertFalse(adapter.getList().get(1).isChecked() || adapter.getList().get(2).isChecked());
        return pay;
    }
}

/*
 * Lets the user pick a product and pay for it with Alipay or WeChat Pay, then polls the server
 * until the order settles. initView registers with EventBus, asks the view model for products and
 * picks which payment options to show, while initObservers fills the list and reacts to each step.
 * The pay button checks the selection and phone number, builds a ConfirmOrderDto and sends it; the
 * confirmed order is kept in confirmOrderVO and handed to the Alipay SDK on a background thread,
 * or to WeChat as a PayReq. Alipay's result comes back through alipayResultLiveData and WeChat's
 * through a WxPayResultEvent, and either can start getOrderStatus. Its loop runs while
 * shouldLoading is true and posts the outcome to orderStatusLiveData, where success sets RESULT_OK
 * and closes the screen.
 */
package com.solneto.xbqcore.ui.setting;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solneto.xbqcore.R;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.bean.CheckableBean;
import com.solneto.xbqcore.bean.WxPayAppOrderResult;
import com.solneto.xbqcore.bean.WxPayExtraData;
import com.solneto.xbqcore.bean.WxPayResultEvent;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.constants.PayTypeEnum;
import com.solneto.xbqcore.databinding.ActivityPayBinding;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.net.common.dto.OrderStatusDto;
import com.solneto.xbqcore.net.common.vo.ConfirmOrderVO;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.OrderVO;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.net.common.vo.UserFeatureVO;
import com.solneto.xbqcore.ui.login.CommonProductAdapter;
import com.solneto.xbqcore.ui.login.CommonProductViewModel;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.Linq;
import com.solneto.xbqcore.utils.PayResult;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.ToastUtils;
import com.solneto.xbqcore.utils.ViLogUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 在线充值界面
 */
public class PayActivity extends BaseActivity<ActivityPayBinding, CommonProductViewModel> {

    /**
     * Alipay is the default method, and initView can switch it to WeChat; confirmOrder reads this
     * field to choose the payment path.
     */
    PayTypeEnum payType = PayTypeEnum.ALIPAY_APP;
    CommonProductAdapter adapter;
    /**
     * Set by whichever confirm observer last succeeded, and later read for its order number when
     * Alipay returns or a WeChat event arrives.
     */
    ConfirmOrderVO confirmOrderVO;
    /**
     * Keeps the order-status polling loop running. Each getOrderStatus call sets it back to true,
     * and a PAID, REFUNDED or CLOSED status, a failed request or leaving the screen clears it.
     */
    AtomicBoolean shouldLoading = new AtomicBoolean(true);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        // Registration is paired with the unregister in onDestroy, and it lets onUpdataUi receive
        // WeChat result events.
        EventBus.getDefault().register(this);
        setTitle("购买会员");
        adapter = new CommonProductAdapter(this);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerview.setAdapter(adapter);

        // 加载商品
        viewModel.loadProducts(FeatureEnum.LOCATION);

        // 提交订单
        viewBinding.tvPay.setOnClickListener(v -> {
            confirmOrder();
        });


        // An empty or missing wxappId hides WeChat Pay completely, because the same id is needed
        // later to create the WeChat API.
        String wxappId = CacheUtils.getLoginData().getConfig("wxappId", "");
        boolean noWxPay = TextUtils.isEmpty(wxappId);
        boolean disableAlipay = CacheUtils.getLoginData().getConfigBoolean("disableAlipay", false);
        // Both options start hidden, and each is shown again only when its own condition holds.
        viewBinding.flAlipay.setVisibility(View.GONE);
        viewBinding.flWxPay.setVisibility(View.GONE);

        if (!disableAlipay) {
            viewBinding.flAlipay.setVisibility(View.VISIBLE);
        }
        // WeChat is shown and preselected only with an app id and either Alipay disabled or WeChat
        // installed without Alipay. For example, with an id set, Alipay enabled and both apps
        // installed, WeChat stays hidden and Alipay remains selected. With Alipay disabled and no
        // id, neither option is shown and payType stays ALIPAY_APP.
        if (!noWxPay && (disableAlipay || (hasWeixin() && !hasAliPay()))) {
            changePayType(PayTypeEnum.WXPAY_APP);
            viewBinding.flWxPay.setVisibility(View.VISIBLE);
        }

        viewBinding.vbtnAliPay.setOnClickListener(v -> changePayType(PayTypeEnum.ALIPAY_APP));
        viewBinding.vbtnWxPay.setOnClickListener(v -> changePayType(PayTypeEnum.WXPAY_APP));
    }

    /**
     * Stores the chosen method and swaps the two checkbox icons so that exactly one appears
     * checked.
     */
    void changePayType(PayTypeEnum payType) {
        this.payType = payType;
        if (payType == PayTypeEnum.ALIPAY_APP) {
            viewBinding.ivAlipayCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked));
            viewBinding.ivWxPayCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_checkbox_unchecked));
        } else {
            viewBinding.ivWxPayCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked));
            viewBinding.ivAlipayCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_checkbox_unchecked));
        }
    }

    @Override
    protected void initObservers() {

        // 加载商品
        viewModel.productListLiveData.observe(this, new Observer<DataResponse<List<ProductVO>>>() {
            @Override
            public void onChanged(DataResponse<List<ProductVO>> res) {
                if (res.success()) {
                    // Each product is wrapped as a CheckableBean, and the first is checked so that
                    // a product is already selected when the pay button is tapped; an empty list
                    // leaves nothing checked.
                    List<CheckableBean<ProductVO>> data = Linq.of(res.getData()).map(p -> new CheckableBean<>(p)).toList();
                    if (data.size() > 0) {
                        data.get(0).setChecked(true);
                    }
                    adapter.setDatas(data);
                } else {
                    showToast(res.getMessage());
                }

            }
        });

        // 订单返回
        viewModel.wxConfirmOrderLiveData.observe(this, new Observer<DataResponse<ConfirmOrderVO>>() {
            @Override
            public void onChanged(DataResponse<ConfirmOrderVO> res) {
                if (res.success()) {
                    confirmOrderVO = res.getData();
                    // The WeChat request is built and sent on the network IO executor, not on the
                    // main thread that runs this observer.
                    AppExecutors.runNetworkIO(() -> {
                        IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, CacheUtils.getLoginData().getConfig("wxappId", ""));
                        // The server's paymentData is a JSON string whose fields are copied one by
                        // one into the PayReq below.
                        WxPayAppOrderResult wxPayAppOrderResult = new Gson().fromJson(res.getData().getPaymentData(), WxPayAppOrderResult.class);

                        // The product that is checked now supplies the name and price put into
                        // extData, together with the order number.
                        CheckableBean<ProductVO> checkableBean = Linq.of(adapter.getList()).first(p -> p.isChecked());

                        PayReq payReq = new PayReq();
                        payReq.appId = wxPayAppOrderResult.getAppId();
                        payReq.partnerId = wxPayAppOrderResult.getPartnerId();
                        payReq.prepayId = wxPayAppOrderResult.getPrepayId();
                        payReq.packageValue = wxPayAppOrderResult.getPackageValue();
                        payReq.nonceStr = wxPayAppOrderResult.getNonceStr();
                        payReq.timeStamp = wxPayAppOrderResult.getTimeStamp();
                        payReq.sign = wxPayAppOrderResult.getSign();
                        WxPayExtraData wxPayExtraData = new WxPayExtraData(res.getData().getOrderNo(), checkableBean.getData().getName(), checkableBean.getData().getPrice());
                        payReq.extData = new Gson().toJson(wxPayExtraData);
                        // sendReq only tells whether WeChat was launched, and that is just logged.
                        // The payment outcome arrives later as a WxPayResultEvent.
                        Boolean isSuc = api.sendReq(payReq);
                        if (isSuc) {
                            ViLogUtils.e("支付调起");
                        } else {
                            ViLogUtils.e("支付没调起");
                        }
                    });
                } else {
                    showToast(res.getMessage());
                }
            }
        });

        viewModel.confirmOrderLiveData.observe(this, new Observer<DataResponse<ConfirmOrderVO>>() {
            @Override
            public void onChanged(DataResponse<ConfirmOrderVO> res) {
                if (res.success()) {
                    confirmOrderVO = res.getData();
                    // 调起支付
                    AppExecutors.runNetworkIO(() -> {
                        PayTask alipay = new PayTask(PayActivity.this);
                        Map<String, String> result = alipay.payV2(confirmOrderVO.getPaymentData(), true);
                        viewModel.alipayResultLiveData.postValue(result);
                    });

                } else {
                    showToast(res.getMessage());
                }
            }
        });


        // 支付结果
        viewModel.alipayResultLiveData.observe(this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(Map<String, String> result) {
                // Only resultStatus is used below; the value returned by getResult is not read.
                PayResult payResult = new PayResult(result);
                payResult.getResult();

                String resultStatus = payResult.getResultStatus();

                // 其余状态向服务端查询订单状态
                if (TextUtils.equals(resultStatus, "4000")) {
                    showToast("订单支付失败");
                } else if (TextUtils.equals(resultStatus, "5000")) {
                    showToast("重复请求");
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    showToast("用户取消");
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    showToast("网络错误");
                } else if (TextUtils.equals(resultStatus, "其它")) {
                    showToast("其它支付错误");
                } else {
                    getOrderStatus(confirmOrderVO.getOrderNo());
                }

            }
        });


        // Only getOrderStatus posts here; this hides the loading dialog it showed, and a success
        // returns RESULT_OK to the caller and closes the screen.
        viewModel.orderStatusLiveData.observe(this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse res) {
                PayActivity.this.hideLoading();
                if (res.success()) {
                    showToast("支付成功");
                    setResult(Activity.RESULT_OK);
                    PayActivity.this.finish();
                } else {
                    showToast(res.getMessage());
                }
            }
        });
    }

    private void confirmOrder() {
        // Each of the two pay types has a path of its own, and any other payType value does
        // nothing.
        switch (payType) {
            case ALIPAY_APP:
                aliAppPay();
                break;
            case WXPAY_APP:
                wxPay();
                break;
        }
    }

    /**
     * Runs on the main thread. Any non-null event, whatever it holds, starts polling for the order
     * held in confirmOrderVO.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdataUi(WxPayResultEvent data) {
        if (data != null) {
            getOrderStatus(confirmOrderVO.getOrderNo());
        }
    }

    /**
     * Needs a checked product and a non-empty trimmed phone number, showing a toast and returning
     * early if either is missing; it then sends the order through wxConfirmOrder.
     */
    private void wxPay() {

        CheckableBean<ProductVO> checkableBean = Linq.of(adapter.getList()).first(p -> p.isChecked());
        if (checkableBean == null) {
            showToast("请选择商品");
            return;
        }
        String productSku = checkableBean.getData().getSku();
        String contactPhone = viewBinding.etContactPhone.getText().toString().trim();
        if (TextUtils.isEmpty(contactPhone)) {
            ToastUtils.showToast("请填写手机号");
            return;
        }
        ConfirmOrderDto confirmOrderDto = new ConfirmOrderDto(productSku, payType, contactPhone, getPaydesc(), BigDecimal.ZERO);
        viewModel.wxConfirmOrder(payType, confirmOrderDto);
    }

    /**
     * Checks the same things as wxPay, but sends the order through confirmOrder, whose result
     * drives the Alipay observer.
     */
    private void aliAppPay() {

        CheckableBean<ProductVO> checkableBean = Linq.of(adapter.getList()).first(p -> p.isChecked());
        if (checkableBean == null) {
            showToast("请选择商品");
            return;
        }
        String productSku = checkableBean.getData().getSku();
        String contactPhone = viewBinding.etContactPhone.getText().toString().trim();

        if (TextUtils.isEmpty(contactPhone)) {
            ToastUtils.showToast("请填写手机号");
            return;
        }
        ConfirmOrderDto confirmOrderDto = new ConfirmOrderDto(productSku, payType, contactPhone, getPaydesc(), BigDecimal.ZERO);
        viewModel.confirmOrder(payType, confirmOrderDto);
    }

    /**
     * The order is polled until it leaves PENDING. PENDING waits 3 seconds and asks again. PAID
     * reloads the user features into the cached login data before posting success. REFUNDED and
     * CLOSED post a failure message, and so does a failed response.
     */
    private void getOrderStatus(String orderNo) {
        // The dialog stays up until the orderStatusLiveData observer hides it.
        showLoading("温馨提示", "正在同步支付数据,请稍后...");
        CommonApiService commonApiService = HttpUtils.getService(CommonApiService.class);
        // Resetting the flag lets a new poll run even after an earlier loop or result cleared it.
        shouldLoading.set(true);
        AppExecutors.runNetworkIO(() -> {
            while (shouldLoading.get()) {
                // A blocking call made on the network IO thread, repeated once per pass of the
                // loop.
                DataResponse<OrderVO> response = commonApiService.orderStatus(new OrderStatusDto(orderNo));
                if (response.success()) {
                    switch (response.getData().getPayStatus()) {
                        case PENDING:
                            try {
                                // A PENDING order waits 3 seconds and then loops, so an order that
                                // is paid after 7 seconds is seen on about the fourth request.
                                Thread.sleep(3000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            break;
                        case PAID:
                            // The flag is cleared first, so the loop ends after this pass whether
                            // or not the feature request succeeds.
                            shouldLoading.set(false);
                            DataResponse<List<UserFeatureVO>> res2 = commonApiService.userFeatures(new BaseDto());
                            if (res2.success()) {
                                LoginVO loginData = CacheUtils.getLoginData();
                                loginData.setUserFeatures(res2.getData());
                                // Writing the login data back to the cache makes the new features
                                // visible to later reads of CacheUtils.getLoginData.
                                CacheUtils.setLoginData(loginData);
                                viewModel.orderStatusLiveData.postValue(ApiResponse.ok());
                            } else {
                                Log.d("dzh1", "获取功能出错");
                                // The payment went through but the features could not be
                                // refreshed, so the observer shows this message instead of
                                // finishing.
                                viewModel.orderStatusLiveData.postValue(ApiResponse.fail("支付成功,获取信息出错,请重启软件"));
                            }
                            break;
                        case REFUNDED:
                            shouldLoading.set(false);
                            viewModel.orderStatusLiveData.postValue(ApiResponse.fail("已退款"));
                            break;
                        case CLOSED:
                            shouldLoading.set(false);
                            viewModel.orderStatusLiveData.postValue(ApiResponse.fail("交易已关闭"));
                            break;
                    }
                } else {
                    // A failed request ends the poll at once, with no retry, and passes the server
                    // message to the observer.
                    shouldLoading.set(false);
                    viewModel.orderStatusLiveData.postValue(ApiResponse.fail(response.getMessage()));
                }
            }
        });
    }

    /**
     * Checks whether the Alipay app package is installed. initView uses it to decide whether
     * WeChat Pay is shown.
     */
    public boolean hasAliPay() {
        return PublicUtils.checkApkExist("com.eg.android.AlipayGphone");
    }

    /**
     * Checks whether the WeChat package is installed, for the same choice in initView.
     */
    public boolean hasWeixin() {
        return PublicUtils.checkApkExist("com.tencent.mm");
    }

    /**
     * 描述本机是否安装支付宝和微信
     */
    private String getPaydesc() {
        // For example, with Alipay installed and WeChat not, the result is "有 支付宝；无 微信。". The text
        // is sent as a field of each ConfirmOrderDto.
        StringBuffer stringBuffer = new StringBuffer();
        if (PublicUtils.checkApkExist("com.eg.android.AlipayGphone")) {
            stringBuffer.append("有 支付宝；");
        } else {
            stringBuffer.append("无 支付宝；");
        }
        if (PublicUtils.checkApkExist("com.tencent.mm")) {
            stringBuffer.append("有 微信。");
        } else {
            stringBuffer.append("无 微信。");

        }
        return stringBuffer.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the flag makes a running poll stop after its current pass once the screen is
        // gone.
        shouldLoading.set(false);
    }
}

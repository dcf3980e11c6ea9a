/*
 * Fetches products and places orders off the main thread, handing each server reply to its own
 * LiveData for the screen to observe. Each public method schedules one blocking CommonApiService
 * call through AppExecutors.runNetworkIO and delivers the reply with postValue, which is safe to
 * call from a background thread. confirmOrder and wxConfirmOrder call the same endpoint with the
 * DTO as given, and differ only in which LiveData receives the reply.
 */
package com.solneto.xbqcore.ui.login;

import androidx.lifecycle.MutableLiveData;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.constants.PayTypeEnum;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.net.common.dto.ProductListDto;
import com.solneto.xbqcore.net.common.vo.ConfirmOrderVO;
import com.solneto.xbqcore.net.common.vo.ProductVO;

import java.util.List;
import java.util.Map;

public class CommonProductViewModel extends BaseViewModel {
    public final MutableLiveData<DataResponse<List<ProductVO>>> productListLiveData = new MutableLiveData<>();
    // 支付宝下单
    public final MutableLiveData<DataResponse<ConfirmOrderVO>> confirmOrderLiveData = new MutableLiveData<>();
    // 微信下单
    public final MutableLiveData<DataResponse<ConfirmOrderVO>> wxConfirmOrderLiveData = new MutableLiveData<>();
    public final MutableLiveData<Map<String, String>> alipayResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> orderStatusLiveData = new MutableLiveData<>();

    /**
     * Looked up on each call rather than kept in a field.
     */
    private static CommonApiService service() {
        return HttpUtils.getService(CommonApiService.class);
    }

    public void loadProducts(FeatureEnum feature) {
        // The reply is posted whatever its success flag, so observers must check it themselves.
        AppExecutors.runNetworkIO(() -> productListLiveData.postValue(service().productList(new ProductListDto(feature))));
    }

    // 支付方式已在 dto 中
    public void confirmOrder(PayTypeEnum payType, ConfirmOrderDto dto) {
        // Only the DTO reaches the server; observers tell this path apart from wxConfirmOrder only
        // by which LiveData fires.
        AppExecutors.runNetworkIO(() -> confirmOrderLiveData.postValue(service().confirmOrder(dto)));
    }

    public void wxConfirmOrder(PayTypeEnum payType, ConfirmOrderDto dto) {
        // Same endpoint as confirmOrder, with the reply going to wxConfirmOrderLiveData instead.
        AppExecutors.runNetworkIO(() -> wxConfirmOrderLiveData.postValue(service().confirmOrder(dto)));
    }
}

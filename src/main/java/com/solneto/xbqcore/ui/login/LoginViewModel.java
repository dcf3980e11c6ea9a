/*
 * Runs the account calls of CommonApiService through AppExecutors.runNetworkIO and posts each
 * reply to a LiveData for the login screen. Login is the one call with a side effect: on success
 * it stores the returned LoginVO and the typed credentials through CacheUtils before posting, so
 * an observer that reacts finds them already saved. register and registerBySmsCode share
 * registerLiveData, so the posted value alone does not show which call produced it.
 */
package com.solneto.xbqcore.ui.login;

import androidx.lifecycle.MutableLiveData;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.LoginDto;
import com.solneto.xbqcore.net.common.dto.RegisterBySmsCodeDto;
import com.solneto.xbqcore.net.common.dto.SendSmsDto;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.utils.CacheUtils;

import java.util.Map;

public class LoginViewModel extends BaseViewModel {
    public final MutableLiveData<DataResponse<Map<String, String>>> configsLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<LoginVO>> loginLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> sendSmsLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> registerLiveData = new MutableLiveData<>();

    private static CommonApiService service() {
        return HttpUtils.getService(CommonApiService.class);
    }

    public void getConfigs() {
        // Sends an empty BaseDto and posts the reply unchanged.
        AppExecutors.runNetworkIO(() -> configsLiveData.postValue(service().configs(new BaseDto())));
    }

    // 登录成功后保存登录数据和帐号密码
    public void login(String userName, String password) {
        AppExecutors.runNetworkIO(() -> {
            // A blocking call, made inside the runnable handed to runNetworkIO.
            DataResponse<LoginVO> result = service().login(new LoginDto(userName, password));
            // Only a successful reply is cached; a failed one leaves any earlier cached login in
            // place.
            if (result.success()) {
                CacheUtils.setLoginData(result.getData());
                // Stores the arguments, not fields of the reply, so the saved name is the one
                // typed here.
                CacheUtils.setUserNamePassword(userName, password);
            }
            // Posted after caching, so on success observers find the cache already updated.
            loginLiveData.postValue(result);
        });
    }

    public void sendSms(String phone) {
        AppExecutors.runNetworkIO(() -> sendSmsLiveData.postValue(service().sendSms(new SendSmsDto(phone))));
    }

    public void register(String userName, String password) {
        AppExecutors.runNetworkIO(() -> registerLiveData.postValue(service().register(new LoginDto(userName, password))));
    }

    public void registerBySmsCode(String userName, String password, String smsCode) {
        // Posts to registerLiveData, the same LiveData that register uses.
        AppExecutors.runNetworkIO(() -> registerLiveData.postValue(
                service().registerBySmsCode(new RegisterBySmsCodeDto(userName, password, smsCode))));
    }
}

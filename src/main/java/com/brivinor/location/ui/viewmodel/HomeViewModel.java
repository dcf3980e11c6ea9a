/*
 * Runs the location and friend calls of CommonApiService: location upload and time update, a
 * friend's last location, a friend-relation check, friend requests and the city-free check. Each
 * call runs on the network-IO executor and posts its response to its own LiveData field.
 * getFriendLastLocation and checkIsFriend also raise the inherited progress flag first and clear
 * it before posting the result.
 */
package com.brivinor.location.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.AddLocationDto;
import com.solneto.xbqcore.net.common.dto.IsCityFreeDto;
import com.solneto.xbqcore.net.common.dto.LastLocationDto;
import com.solneto.xbqcore.net.common.dto.RequestFriendDto;
import com.solneto.xbqcore.net.common.vo.LocationHistory;

public class HomeViewModel extends BaseViewModel {
  public final MutableLiveData<ApiResponse> uploadLocationLiveData = new MutableLiveData<>();
  public final MutableLiveData<ApiResponse> updateLocationTimeLiveData = new MutableLiveData<>();
  public final MutableLiveData<ApiResponse> checkIsFriendLiveData = new MutableLiveData<>();
  // 好友位置
  public final MutableLiveData<DataResponse<LocationHistory>> friendLastLocationLiveData = new MutableLiveData<>();
  // 添加好友
  public final MutableLiveData<ApiResponse> addFriendLiveData = new MutableLiveData<>();
  // 城市是否限时免费的livedata
  public final MutableLiveData<DataResponse<Boolean>> cityFreeLiveData = new MutableLiveData<>();


  public void uploadLocation(AddLocationDto addLocationDto){
    AppExecutors.runNetworkIO(() -> {
      // The response is kept and posted here, so observers can react to upload failures.
      ApiResponse result = HttpUtils.getService(CommonApiService.class).addLocation(addLocationDto);

      uploadLocationLiveData.postValue(result);
    });
  }

  public void updateLocationTime(LastLocationDto addLocationDto){
    AppExecutors.runNetworkIO(() -> {
      // The response is posted to updateLocationTimeLiveData, so callers can see whether the
      // update succeeded.
      ApiResponse result = HttpUtils.getService(CommonApiService.class).updateLocationTime(addLocationDto);

      updateLocationTimeLiveData.postValue(result);
    });
  }

  /**
   * 获取好友位置
   * */
  public void getFriendLastLocation(LastLocationDto lastLocationDto){
    // setValue is synchronous and LiveData only allows it on the main thread, so this method must
    // be called there.
    progressDialogLiveData.setValue(true);

    AppExecutors.runNetworkIO(() -> {
      DataResponse<LocationHistory> result = HttpUtils.getService(CommonApiService.class).lastLocation(lastLocationDto);

      // Cleared before the result is posted, so the dialog is hidden by the time observers handle
      // the location, whether it succeeded or failed.
      progressDialogLiveData.postValue(false);

      friendLastLocationLiveData.postValue(result);
    });
  }

  /**
   * 检测好友关系 成功就是非好友，失败就是好友关系
   * */
  public void checkIsFriend(RequestFriendDto dto){
    // Unlike getFriendLastLocation, the flag is raised with postValue, so this may be called from
    // any thread, but the true value reaches observers asynchronously.
    progressDialogLiveData.postValue(true);

    AppExecutors.runNetworkIO(() -> {
      ApiResponse apiResponse = HttpUtils.getService(CommonApiService.class).isNotFriend(dto);

      progressDialogLiveData.postValue(false);

      checkIsFriendLiveData.postValue(apiResponse);
    });
  }

  public void addFriend(String friend, String remark){
    // Makes the same requestFriend call as FriendViewModel.addFriend but reports to this class's
    // own addFriendLiveData.
    AppExecutors.runNetworkIO(() -> {
      RequestFriendDto dto = new RequestFriendDto(friend,remark);

      ApiResponse result = HttpUtils.getService(CommonApiService.class).requestFriend(dto);

      addFriendLiveData.postValue(result);
    });
  }

  /**
   * 获取该城市是否为限时免费
   * */
  public void isCityFree(String city){
    // The Boolean result is posted inside its DataResponse to cityFreeLiveData; no progress flag
    // is shown for this call.
    AppExecutors.runNetworkIO(() -> {
      IsCityFreeDto dto = new IsCityFreeDto(city);
      DataResponse<Boolean> result = HttpUtils.getService(CommonApiService.class).isCityFree(dto);

      cityFreeLiveData.postValue(result);
    });
  }

}

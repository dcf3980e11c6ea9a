/*
 * Wraps the friend and location-sharing calls of CommonApiService for the UI. Each public method
 * runs a blocking service call on the network-IO executor, mostly after building a DTO from its
 * arguments. Most methods then post the response to their own LiveData field for screens to
 * observe; uploadLocation and updateLocationTime drop it. processRequest and processRequestTwoWay
 * share processRequestLiveData. requestGetLocation and askForFriendLocation hit the same endpoint
 * but report to different fields. Only processRequestTwoWay does more than post: on success it
 * also sends an EventBus event.
 */
package com.brivinor.location.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.bean.JPushBean;
import com.solneto.xbqcore.bean.ProcessRequestFriendEvent;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.PagedList;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.AddLocationDto;
import com.solneto.xbqcore.net.common.dto.AskForFriendLocationDto;
import com.solneto.xbqcore.net.common.dto.DeleteFriendDto;
import com.solneto.xbqcore.net.common.dto.FriendListDto;
import com.solneto.xbqcore.net.common.dto.IsCityFreeDto;
import com.solneto.xbqcore.net.common.dto.IsUserLocationSharedDto;
import com.solneto.xbqcore.net.common.dto.LastLocationDto;
import com.solneto.xbqcore.net.common.dto.ProcessRequestFriendDto;
import com.solneto.xbqcore.net.common.dto.ProcessRequestFriendTwoWayDto;
import com.solneto.xbqcore.net.common.dto.ReplyAskForFriendLocationDto;
import com.solneto.xbqcore.net.common.dto.RequestFriendDto;
import com.solneto.xbqcore.net.common.dto.SetSharingLocationDto;
import com.solneto.xbqcore.net.common.dto.UpdateFriendRemarkDto;
import com.solneto.xbqcore.net.common.vo.UserVO;

import org.greenrobot.eventbus.EventBus;

public class FriendViewModel extends BaseViewModel {

  /**
   * Posted by getFriendList; each post replaces the previous value, so only the latest page is
   * held.
   */
  public final MutableLiveData<DataResponse<PagedList<UserVO>>> friendListLiveData = new MutableLiveData<>();

  /**
   * Receives the updataFriendRemark response.
   */
  public final MutableLiveData<ApiResponse> updataFriendRemarkLiveData = new MutableLiveData<>();
  /**
   * Receives the askForFriendLocation response only when sent through requestGetLocation, so that
   * caller's observers never see results of askForFriendLocation and the reverse.
   */
  public final MutableLiveData<ApiResponse> requestGetLocation = new MutableLiveData<>();

  /**
   * Receives the requestFriend response from addFriend.
   */
  public final MutableLiveData<ApiResponse> addFriendLiveData = new MutableLiveData<>();
  /**
   * Receives the deleteFriend response.
   */
  public final MutableLiveData<ApiResponse> deleteFriendLiveData = new MutableLiveData<>();

  /**
   * Shared by processRequest and processRequestTwoWay; the posted value alone does not show which
   * of the two produced it.
   */
  public final MutableLiveData<ApiResponse> processRequestLiveData = new MutableLiveData<>();
  // 城市是否限时免费的livedata
  public final MutableLiveData<DataResponse<Boolean>> cityFreeLiveData = new MutableLiveData<>();
  // 好友请求 liveData
  public final MutableLiveData<DataResponse<PagedList<JPushBean>>> requestListLiveData = new MutableLiveData<>();
  // 回应好友位置请求的livedata
  public final MutableLiveData<ApiResponse> replyFriendLocationLiveData = new MutableLiveData<>();
  // 请求好友位置的livedata
  public final MutableLiveData<ApiResponse> askFriendLocationLiveData = new MutableLiveData<>();
  // 设置分享位置给所有好友的livedata
  public final MutableLiveData<ApiResponse> setShareMyLocationLiveData = new MutableLiveData<>();
  // 查询用户是否分享位置的livedata
  public final MutableLiveData<DataResponse<Boolean>> isUserLocationSharedLiveData = new MutableLiveData<>();

  /**
   * Fire-and-forget: the service response is dropped, so callers get no success or failure signal.
   */
  public void uploadLocation(AddLocationDto addLocationDto){
    AppExecutors.runNetworkIO(() -> {
      HttpUtils.getService(CommonApiService.class).addLocation(addLocationDto);
    });
  }

  /**
   * 查询该用户是否分享位置
   * */
  public void isUserLocationShared(String userName){
    // The DTO is built inside the worker from userName, and the answer arrives wrapped in a
    // DataResponse rather than as a bare Boolean.
    AppExecutors.runNetworkIO(() -> {
      IsUserLocationSharedDto dto = new IsUserLocationSharedDto(userName);
      DataResponse<Boolean> result = HttpUtils.getService(CommonApiService.class).isUserLocationShared(dto);
      isUserLocationSharedLiveData.postValue(result);
    });
  }

  /**
   * 设置是否允许好友请求当前定位
   * */
  public void setSharingMyLocatoin(boolean shareMyLocatin){
    // The single flag sets sharing for all friends at once; the outcome is posted to
    // setShareMyLocationLiveData.
    AppExecutors.runNetworkIO(() -> {
      SetSharingLocationDto dto = new SetSharingLocationDto(shareMyLocatin);

      ApiResponse apiResponse = HttpUtils.getService(CommonApiService.class).setSharingMyLocatoin(dto);

      setShareMyLocationLiveData.postValue(apiResponse);
    });
  }

  /**
   * 回复用户位置获取要求  是 or 不是
   * */
  public void replyAskForFriendLocation(ReplyAskForFriendLocationDto dto){
    // The caller's DTO is sent unchanged, so it must already carry the reply choice.
    AppExecutors.runNetworkIO(() -> {
      ApiResponse apiResponse =
          HttpUtils.getService(CommonApiService.class).replyAskForFriendLocation(dto);

      replyFriendLocationLiveData.postValue(apiResponse);
    });
  }

  public void askForFriendLocation(AskForFriendLocationDto dto){
    // Reports to askFriendLocationLiveData; requestGetLocation makes the same call but reports to
    // requestGetLocation.
    AppExecutors.runNetworkIO(() -> {
      ApiResponse apiResponse =
          HttpUtils.getService(CommonApiService.class).askForFriendLocation(dto);

      askFriendLocationLiveData.postValue(apiResponse);
    });
  }


  public void requestGetLocation(String userName,int locationType){
    AppExecutors.runNetworkIO(() -> {
      // Builds the DTO from userName and locationType on the worker thread, then uses the same
      // askForFriendLocation endpoint as askForFriendLocation.
      AskForFriendLocationDto dto = new AskForFriendLocationDto(userName,locationType);

      ApiResponse apiResponse =
          HttpUtils.getService(CommonApiService.class).askForFriendLocation(dto);

      requestGetLocation.postValue(apiResponse);
    });
  }

  /**
   * 获取该城市是否为限时免费
   * */
  public void isCityFree(String city){
    // The Boolean result is posted inside its DataResponse to cityFreeLiveData.
    AppExecutors.runNetworkIO(() -> {
      IsCityFreeDto dto = new IsCityFreeDto(city);
      DataResponse<Boolean> result = HttpUtils.getService(CommonApiService.class).isCityFree(dto);

      cityFreeLiveData.postValue(result);
    });
  }

  public void updateLocationTime(LastLocationDto addLocationDto){
    AppExecutors.runNetworkIO(() -> {
      // As in uploadLocation, the response is discarded here, unlike the matching method in
      // HomeViewModel.
      HttpUtils.getService(CommonApiService.class).updateLocationTime(addLocationDto);
    });
  }

  /**
   * 获取到好友列表
   */
  public void getFriendList(int pageIndex) {
    AppExecutors.runNetworkIO(() -> {
      // pageIndex goes into the DTO unchanged, so its base and range are set by the server.
      FriendListDto dto = new FriendListDto(pageIndex);
      DataResponse<PagedList<UserVO>> result = HttpUtils.getService(CommonApiService.class).friendList(dto);
      friendListLiveData.postValue(result);
    });
  }

  public void updataFriendRemark(String friend,String remark){
    AppExecutors.runNetworkIO(() -> {
      // friend and remark are passed as given, with no check here for empty values.
      UpdateFriendRemarkDto dto = new UpdateFriendRemarkDto(friend,remark);

      ApiResponse result = HttpUtils.getService(CommonApiService.class).updataFriendRemark(dto);

      updataFriendRemarkLiveData.postValue(result);
    });
  }

  public void addFriend(String friend,String remark){
    AppExecutors.runNetworkIO(() -> {
      // Sends a friend request rather than adding the friend directly; remark travels with it.
      RequestFriendDto dto = new RequestFriendDto(friend,remark);

      ApiResponse result = HttpUtils.getService(CommonApiService.class).requestFriend(dto);

      addFriendLiveData.postValue(result);
    });
  }

  public void deleteFriend(String friend){
    AppExecutors.runNetworkIO(() -> {
      // The outcome is posted to deleteFriendLiveData; any list refresh is left to its observers.
      DeleteFriendDto dto = new DeleteFriendDto(friend);

      ApiResponse result = HttpUtils.getService(CommonApiService.class).deleteFriend(dto);

      deleteFriendLiveData.postValue(result);
    });
  }

  public void processRequest(long requestId,boolean result){
    AppExecutors.runNetworkIO(() -> {
      // result is the accept or reject flag for requestId; no EventBus event is sent on this path.
      ProcessRequestFriendDto dto = new ProcessRequestFriendDto(requestId,result);

      ApiResponse apiResult = HttpUtils.getService(CommonApiService.class).processRequest(dto);

      processRequestLiveData.postValue(apiResult);
    });
  }

  public void processRequestTwoWay(long requestId,boolean result){
    AppExecutors.runNetworkIO(() -> {
      // The third DTO field is always passed as an empty string from here.
      ProcessRequestFriendTwoWayDto dto = new ProcessRequestFriendTwoWayDto(requestId,result,"");

      ApiResponse apiResult = HttpUtils.getService(CommonApiService.class).processRequestTwoWay(dto);
      // Posted only on success and before the LiveData update, so EventBus subscribers that do not
      // observe this ViewModel still learn the request was handled. On failure only
      // processRequestLiveData changes.
      if (apiResult.success()) {
        // 通知好友请求已处理
        EventBus.getDefault().post(new ProcessRequestFriendEvent());
      }
      processRequestLiveData.postValue(apiResult);
    });
  }

  public void requestFriendList(int pageIndex){
    AppExecutors.runNetworkIO(() -> {
      // Reuses FriendListDto for paging, but request_list returns friend requests as JPushBean
      // pages rather than friends.
      FriendListDto dto = new FriendListDto(pageIndex);

      DataResponse<PagedList<JPushBean>> result = HttpUtils.getService(CommonApiService.class).request_list(dto);

      requestListLiveData.postValue(result);
    });
  }


}

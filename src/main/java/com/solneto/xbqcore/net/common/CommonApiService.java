/*
 * Declares the server's POST endpoints as a Retrofit interface, and each method sends its DTO as
 * the request body. Each method returns the parsed reply as its value instead of a Call, so a call
 * blocks until the reply arrives; the view models shown make these calls inside
 * AppExecutors.runNetworkIO. Replies with a payload use DataResponse of that type, and the others
 * use a bare ApiResponse. The endpoints are grouped into account, friend, location and product or
 * order calls.
 */
package com.solneto.xbqcore.net.common;

import com.solneto.xbqcore.bean.JPushBean;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.PagedList;
import com.solneto.xbqcore.net.common.dto.*;
import com.solneto.xbqcore.net.common.vo.*;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommonApiService {
    // 账号
    @POST("api/configs") DataResponse<Map<String, String>> configs(@Body BaseDto dto);
    /**
     * The reply carries the token, the configs and the feature grants; LoginViewModel caches it
     * through CacheUtils only when it succeeds.
     */
    @POST("api/login") DataResponse<LoginVO> login(@Body LoginDto dto);
    @POST("api/sendSms") ApiResponse sendSms(@Body SendSmsDto dto);
    /**
     * register and registerBySmsCode both reply with a bare ApiResponse; the second sends an SMS
     * code along with the same credentials.
     */
    @POST("api/register") ApiResponse register(@Body LoginDto dto);
    @POST("api/registerBySmsCode") ApiResponse registerBySmsCode(@Body RegisterBySmsCodeDto dto);
    @POST("api/deleteUserBySelf") ApiResponse deleteUserBySelf(@Body DeleteUserBySelfDto dto);

    // 好友
    @POST("api/requestFriend") ApiResponse requestFriend(@Body RequestFriendDto dto);
    /**
     * The page is chosen by FriendListDto.pageIndex, and friendList takes the same DTO type.
     */
    @POST("api/request_list") DataResponse<PagedList<JPushBean>> request_list(@Body FriendListDto dto);
    /**
     * Both forms answer a pending request by its numeric id; the two-way form also sends a remark.
     */
    @POST("api/processRequest") ApiResponse processRequest(@Body ProcessRequestFriendDto dto);
    @POST("api/processRequestTwoWay") ApiResponse processRequestTwoWay(@Body ProcessRequestFriendTwoWayDto dto);
    /**
     * Each page item is a UserVO holding the friend's name and remark.
     */
    @POST("api/friendList") DataResponse<PagedList<UserVO>> friendList(@Body FriendListDto dto);
    @POST("api/updataFriendRemark") ApiResponse updataFriendRemark(@Body UpdateFriendRemarkDto dto);
    @POST("api/deleteFriend") ApiResponse deleteFriend(@Body DeleteFriendDto dto);
    /**
     * Takes the same DTO as requestFriend.
     */
    @POST("api/isNotFriend") ApiResponse isNotFriend(@Body RequestFriendDto dto);

    // 位置
    @POST("api/isUserLocationShared") DataResponse<Boolean> isUserLocationShared(@Body IsUserLocationSharedDto dto);
    /**
     * Only a share flag is sent; the body names no user.
     */
    @POST("api/setSharingMyLocatoin") ApiResponse setSharingMyLocatoin(@Body SetSharingLocationDto dto);
    @POST("api/addLocation") ApiResponse addLocation(@Body AddLocationDto dto);
    /**
     * updateLocationTime takes the same DTO, naming the user.
     */
    @POST("api/lastLocation") DataResponse<LocationHistory> lastLocation(@Body LastLocationDto dto);
    @POST("api/updateLocationTime") ApiResponse updateLocationTime(@Body LastLocationDto dto);
    /**
     * Both the ask and the reply carry a user name and an int requestCode; the reply adds an agree
     * flag.
     */
    @POST("api/askForFriendLocation") ApiResponse askForFriendLocation(@Body AskForFriendLocationDto dto);
    @POST("api/replyAskForFriendLocation") ApiResponse replyAskForFriendLocation(@Body ReplyAskForFriendLocationDto dto);
    /**
     * Boolean payload for the city named in the DTO.
     */
    @POST("api/isCityFree") DataResponse<Boolean> isCityFree(@Body IsCityFreeDto dto);

    // 商品和订单
    @POST("api/productList") DataResponse<List<ProductVO>> productList(@Body ProductListDto dto);
    /**
     * The reply's orderNo is what OrderStatusDto takes later.
     */
    @POST("api/confirmOrder") DataResponse<ConfirmOrderVO> confirmOrder(@Body ConfirmOrderDto dto);
    /**
     * Looks up an order's PayStatusEnum by its number.
     */
    @POST("api/orderStatus") DataResponse<OrderVO> orderStatus(@Body OrderStatusDto dto);
    /**
     * Returns UserFeatureVO entries, the type that LoginVO holds and CacheUtils.canUse checks.
     */
    @POST("api/userFeatures") DataResponse<List<UserFeatureVO>> userFeatures(@Body BaseDto dto);
}

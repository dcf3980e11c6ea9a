/*
 * Tests the friend location screen, opened through Navigations with a UserVO parsed from JSON
 * holding only a user name. One test stores a location as FRIEND through the API, logs back in as
 * ME, and expects the address line with a 30.0 metre tolerance and a map marker at the same
 * coordinates. The other test expects the backend's no-location toast.
 */
package com.brivinor.location.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.brivinor.location.AppTestBase;
import com.brivinor.location.R;
import com.brivinor.location.ui.activitys.friend.FriendLocationActivity;
import com.brivinor.location.utils.Navigations;
import com.google.gson.Gson;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.AddLocationDto;
import com.solneto.xbqcore.net.common.dto.LoginDto;
import com.solneto.xbqcore.net.common.vo.UserVO;
import com.solneto.xbqcore.utils.CacheUtils;

import org.junit.Test;

public class FriendLocationActivityTest extends AppTestBase {
    @Test
    public void showsFriendsLastLocation() {
        CommonApiService api = HttpUtils.getService(CommonApiService.class);
        backend.addUser(FRIEND, PASSWORD);
        // Logging in as FRIEND makes addLocation record the point under FRIEND's account.
        CacheUtils.setLoginData(api.login(new LoginDto(FRIEND, PASSWORD)).getData());
        api.addLocation(new AddLocationDto(39.9, 116.4, "北京市东城区"));
        loggedIn();
        FriendLocationActivity activity = openFriend();
        TextView address = activity.findViewById(R.id.tv_last_location);
        await(() -> address.getText().toString().equals("当前位置：北京市东城区附近,（容差范围30.0米）"));
        LatLng marker = ((MapView) activity.findViewById(R.id.bmapView)).getMap().getMarkers().get(0).getPosition();
        assertEquals(39.9, marker.latitude, 0);
        assertEquals(116.4, marker.longitude, 0);
    }

    @Test
    public void noLocationShowsBackendError() {
        loggedIn();
        backend.addUser(FRIEND, PASSWORD);
        openFriend();
        awaitToast("暂无该用户的位置信息");
    }

    private FriendLocationActivity openFriend() {
        // Only the user name is filled in the UserVO.
        Navigations.goActFriendLocation(new Gson().fromJson("{\"userName\":\"" + FRIEND + "\"}", UserVO.class));
        return openStarted(FriendLocationActivity.class);
    }
}

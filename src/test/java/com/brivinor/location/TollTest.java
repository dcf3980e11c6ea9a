/*
 * Checks how charging mode and the location feature gate paid actions. The cases show
 * AppConfig.isToll is true just when the login's configs set ischarge to "true" and the saved
 * city-free flag is false. The location feature counts only while its expiry lies ahead. login
 * parses raw JSON fields into a LoginVO and stores it as the current login, and feature builds a
 * userFeatures entry that expires a given number of milliseconds from now.
 */
package com.brivinor.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinor.location.ui.activitys.friend.AddFriendActivity;
import com.brivinor.location.ui.activitys.friend.FriendActivity;
import com.brivinor.location.utils.AppValidationMgr;
import com.brivinor.location.utils.SPUtils;
import com.google.gson.Gson;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.ui.setting.PayActivity;
import com.solneto.xbqcore.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TollTest extends AppTestBase {
    private static final String CHARGE = "\"configs\":{\"ischarge\":\"true\"}";

    @Test
    public void tollNeedsFreeModeStoredOffAndCharging() {
        login(CHARGE);
        // With the flag never saved, isToll is false, so an unset flag does not count as false.
        assertEquals(false, AppConfig.isToll());
        SPUtils.setParam(Constants.SAVE_IS_CITY_FREE, true);
        assertEquals(false, AppConfig.isToll());
        SPUtils.setParam(Constants.SAVE_IS_CITY_FREE, false);
        assertEquals(true, AppConfig.isToll());
        login("\"configs\":{\"ischarge\":\"false\"}");
        assertEquals(false, AppConfig.isToll());
        login("\"configs\":{}");
        assertEquals(false, AppConfig.isToll());
    }

    @Test
    public void locationFeatureMustBeHeldAndUnexpired() {
        // Each row is {milliseconds until expiry, expected}: a minute ahead passes, a second in
        // the past fails, and an empty feature list fails; canUse and isVIP must agree in every
        // row.
        for (Object[] c : new Object[][]{{60000, true}, {-1000, false}, {null, false}}) {
            login(c[0] == null ? "\"userFeatures\":[]" : feature((int) c[0]));
            assertEquals(c[1], CacheUtils.canUse(FeatureEnum.LOCATION));
            assertEquals(c[1], AppValidationMgr.isVIP());
        }
    }

    @Test
    public void tollModeWithoutFeatureSendsFriendActionsToPay() {
        // With charging on, the city not free and no location feature, every friend action should
        // lead to the pay screen.
        backend.setConfig("ischarge", "true");
        loggedIn();
        SPUtils.setParam(Constants.SAVE_IS_CITY_FREE, false);
        backend.addUser(FRIEND, PASSWORD);
        backend.addFriends(ME, FRIEND);
        FriendActivity friends = open(FriendActivity.class);
        // Opening the list itself raises no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        click(friends.findViewById(R.id.ic_add));
        awaitStarted(PayActivity.class);
        RecyclerView list = friends.findViewById(R.id.recyclerview);
        // Waits until the single row is a friend row holding a phone field, not some other row
        // type.
        await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_friend_phone) != null);
        click(list.getChildAt(0));
        awaitStarted(PayActivity.class);
        AddFriendActivity add = open(AddFriendActivity.class);
        click(add.findViewById(R.id.tv_add_friend));
        awaitStarted(PayActivity.class);

        // Logging in again with a feature a minute from expiry lifts the gate, so the same button
        // now reaches the phone check and its empty-number toast.
        login(CHARGE + "," + feature(60000));
        click(add.findViewById(R.id.tv_add_friend));
        awaitToast("请输入关注手机号码");
    }

    private static String feature(long expiresIn) {
        // Example: expiresIn 60000 with the clock at 1000 gives expireTime 61000.
        return "\"userFeatures\":[{\"feature\":\"LOCATION\",\"expireTime\":" + (System.currentTimeMillis() + expiresIn) + "}]";
    }

    private static void login(String fields) {
        CacheUtils.setLoginData(new Gson().fromJson("{" + fields + "}", LoginVO.class));
    }
}

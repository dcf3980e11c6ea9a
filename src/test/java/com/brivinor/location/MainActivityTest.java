/*
 * Drives the main screen under Robolectric against the test backend. openMain logs in, grants fine
 * location and installs a new location service before starting the activity. push sends a JSON
 * message through the push receive broadcast, then drains the main looper so any dialog it raises
 * is showing when the next line looks. The tests cover the pending follow prompt on start and a
 * simulated GPS fix reaching the address text, the map and the backend. They also cover the four
 * entry rows, the four push types sent here, and logout closing the screen.
 */
package com.brivinor.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.brivinor.location.bean.LogoutSuccessEvent;
import com.brivinor.location.service.LocationService;
import com.brivinor.location.ui.activitys.friend.SOSActivity;
import com.brivinor.location.ui.activitys.friend.SafesActivity;
import com.brivinor.location.ui.activitys.setting.FeedBackActivity;
import com.brivinor.location.ui.activitys.setting.MineActivity;
import com.brivinor.location.ui.viewmodel.FriendViewModel;
import com.brivinor.location.utils.SPUtils;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.FriendListDto;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Locale;

public class MainActivityTest extends AppTestBase {
    /**
     * Set by openMain so lambdas and later checks can reach the activity.
     */
    private MainActivity main;

    private MainActivity openMain() {
        loggedIn();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The new service is put in place before the activity starts; the first test later reads
        // its private geocoder field through reflection.
        BasicApp.getIntance().locationService = new LocationService(BasicApp.getContext());
        // Returns the started activity and also keeps it in main.
        return main = open(MainActivity.class);
    }

    private void push(String type, String data) {
        // The extra carries an envelope of the form {"type":..., "data":...}, and data is spliced
        // in raw, so callers must pass JSON text such as an object literal.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .putExtra("cn.jpush.android.MESSAGE", "{\"type\":\"" + type + "\",\"data\":" + data + "}"));
        // Idling runs the receivers and anything they post, so a dialog raised by the message
        // exists before the caller looks it up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CommonApiService api() {
        return HttpUtils.getService(CommonApiService.class);
    }

    @Test
    public void mainShowsMyLocationAndOpensEntries() throws Exception {
        backend.addUser(FRIEND, PASSWORD);
        backend.addRequest(FRIEND, ME, "");
        // Marks the city that the geocoder will return as free; the test later waits for that flag
        // to reach the saved preferences.
        backend.setCityFree("杭州市", true);
        openMain();
        // The follow request already on the backend shows as a dialog once the main screen has
        // loaded it.
        await(() -> ShadowDialog.getLatestDialog() != null);
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.tv_prompt);
        assertEquals(FRIEND + "正在请求关注你！", prompt.getText().toString());

        // The geocoder is a private field, so reflection is the only way to reach its shadow and
        // plant the address that reverse geocoding returns.
        Field field = LocationService.class.getDeclaredField("geocoder");
        field.setAccessible(true);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "杭州市西湖区");
        address.setLocality("杭州市");
        shadowOf((Geocoder) field.get(BasicApp.getIntance().locationService)).setFromLocation(Collections.singletonList(address));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.25);
        location.setLongitude(120.15);
        // A GPS fix at 30.25, 120.15 drives the service: the coordinates go to the map centre and
        // marker, the geocoded line goes to the address text, and both go to the backend as the
        // user's last location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Waiting on the saved city-free flag gives the location pipeline time to run before the
        // asserts below.
        await(() -> (boolean) SPUtils.getParam(Constants.SAVE_IS_CITY_FREE, false));
        assertEquals("杭州市西湖区", ((TextView) main.findViewById(R.id.tv_location)).getText().toString());
        // The map status target is the camera centre, and the first marker is the user's own
        // position.
        BaiduMap map = ((MapView) main.findViewById(R.id.bmapView)).getMap();
        assertEquals(30.25, map.getMapStatus().target.latitude, 0);
        assertEquals(120.15, map.getMarkers().get(0).getPosition().longitude, 0);
        assertEquals("杭州市西湖区", backend.lastLocation(ME).address);
        assertEquals(30.25, backend.lastLocation(ME).latituide, 0);

        // Each entry row starts its own screen; awaitStarted is called after each click so every
        // row is checked on its own.
        click(main.findViewById(R.id.rl_mine));
        awaitStarted(MineActivity.class);
        click(main.findViewById(R.id.rl_safe));
        awaitStarted(SafesActivity.class);
        click(main.findViewById(R.id.rl_sos));
        awaitStarted(SOSActivity.class);
        click(main.findViewById(R.id.rl_kefu));
        awaitStarted(FeedBackActivity.class);
    }

    @Test
    public void friendRequestPushIsRefusedOrAccepted() {
        openMain();
        backend.addUser(FRIEND, PASSWORD);
        // The request id comes from the backend, so the dialog's answer acts on a real pending
        // request.
        push("friend_add", "{\"id\":" + backend.addRequest(FRIEND, ME, "") + ",\"userName\":\"" + FRIEND + "\"}");
        // Cancelling refuses the request: the request list empties and no friend is added.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        await(() -> api().request_list(new FriendListDto(0)).getData().getContent().isEmpty());
        assertTrue(api().friendList(new FriendListDto(0)).getData().getContent().isEmpty());

        // A fresh request is needed because the refusal used up the first one.
        push("friend_add", "{\"id\":" + backend.addRequest(FRIEND, ME, "") + ",\"userName\":\"" + FRIEND + "\"}");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm));
        await(() -> api().friendList(new FriendListDto(0)).getData().getContent().size() == 1);
        assertEquals(FRIEND, api().friendList(new FriendListDto(0)).getData().getContent().get(0).getUserName());
    }

    @Test
    public void answeredRequestReloadsFriendsOnlyWhenAccepted() {
        // The view model comes from the activity's own provider, so it is the instance the screen
        // updates.
        FriendViewModel model = new ViewModelProvider(openMain()).get(FriendViewModel.class);
        push("friend_return", "{\"otherUserName\":\"" + FRIEND + "\",\"requestStatus\":\"REFUSE\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("你的请求已经被（" + FRIEND + "）拒绝！", ((TextView) dialog.findViewById(R.id.tv_add_prompt)).getText().toString());
        click(dialog.findViewById(R.id.tv_comfirm));
        // A refusal does not reload friends, so the live data stays unset.
        assertNull(model.friendListLiveData.getValue());

        // The friendship exists on the backend before the accept message arrives, so the reload it
        // triggers has one friend to return.
        backend.addUser(FRIEND, PASSWORD);
        backend.addFriends(ME, FRIEND);
        push("friend_return", "{\"otherUserName\":\"" + FRIEND + "\",\"requestStatus\":\"ACCEPT\"}");
        assertEquals("你的请求已经被（" + FRIEND + "）同意！",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_prompt)).getText().toString());
        await(() -> model.friendListLiveData.getValue() != null);
        assertEquals(FRIEND, model.friendListLiveData.getValue().getData().getContent().get(0).getUserName());
    }

    @Test
    public void locationRequestsAreAnsweredAndAgreementsKept() {
        openMain();
        // Answers one location request with each button in turn; counting replies before the push
        // lets the wait see the reply this click sent.
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            int before = backend.replies().size();
            push("ask_location", "{\"friendUserName\":\"" + FRIEND + "\",\"requestCode\":7}");
            // Cast to AlertDialog to reach its standard buttons.
            click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
            await(() -> backend.replies().size() > before);
        }
        // The positive button sends agree true, echoes the request code, addresses the asker as
        // userName and names this user in from; the negative one sends agree false.
        assertEquals("{\"userName\":\"" + FRIEND + "\",\"requestCode\":7,\"agree\":true,\"from\":\"" + ME + "\"}",
                backend.replies().get(0).toString());
        assertEquals(false, backend.replies().get(1).get("agree").getAsBoolean());

        // A refused location reply leaves the agreement list empty, and an agreed one adds a
        // single entry carrying its request code.
        push("reply_location", "{\"friendUserName\":\"" + FRIEND + "\",\"requestCode\":8,\"agreement\":false}");
        assertTrue(Constants.agreeMsgList.isEmpty());
        push("reply_location", "{\"friendUserName\":\"" + FRIEND + "\",\"requestCode\":9,\"agreement\":true}");
        assertEquals(9, Constants.agreeMsgList.get(0).getRequestCode());
        assertEquals(1, Constants.agreeMsgList.size());

        // Logout is signalled over the event bus, and the main screen finishes in response.
        EventBus.getDefault().post(new LogoutSuccessEvent());
        await(main::isFinishing);
    }
}

/*
 * Tests the friend list screen against the test backend. The first test sets up one friend with a
 * remark and one with location sharing off. It then checks the notice dialog, the rows, the
 * sharing-off toast and the consent dialog, and that an agreed reply opens the friend's map and
 * uses up the stored agreement. The second test checks the empty row's add link and that a
 * processed-request event reloads the list, including when the reload fails.
 */
package com.brivinor.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivinor.location.AppTestBase;
import com.brivinor.location.Constants;
import com.brivinor.location.R;
import com.brivinor.location.jpush.MyJPushMessageReceiver;
import com.brivinor.location.ui.activitys.friend.AddFriendActivity;
import com.brivinor.location.ui.activitys.friend.FriendActivity;
import com.brivinor.location.ui.activitys.friend.FriendLocationActivity;
import com.solneto.xbqcore.bean.ProcessRequestFriendEvent;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.LoginDto;
import com.solneto.xbqcore.net.common.dto.SetSharingLocationDto;
import com.solneto.xbqcore.net.common.dto.UpdateFriendRemarkDto;
import com.solneto.xbqcore.utils.CacheUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.CustomMessage;

public class FriendActivityTest extends AppTestBase {
    private static final String SILENT = "13900000003";

    @Test
    public void listsFriendsThenOpensMapOnAgreementOrAsks() {
        // SILENT logs in first to turn off its own location sharing, and loggedIn then switches
        // the session to ME for the rest of the test.
        CommonApiService api = HttpUtils.getService(CommonApiService.class);
        backend.addUser(SILENT, PASSWORD);
        CacheUtils.setLoginData(api.login(new LoginDto(SILENT, PASSWORD)).getData());
        api.setSharingMyLocatoin(new SetSharingLocationDto(false));
        loggedIn();
        backend.addUser(FRIEND, PASSWORD);
        backend.addFriends(ME, FRIEND);
        backend.addFriends(ME, SILENT);
        api.updataFriendRemark(new UpdateFriendRemarkDto(FRIEND, "老王"));

        ARouter.getInstance().build("/location/act/friend").navigation();
        RecyclerView list = openStarted(FriendActivity.class).findViewById(R.id.recyclerview);
        // The notice about both sides needing the app shows as soon as the screen opens.
        assertEquals("需要双方均安装该APP才可提供定位服务", message());
        // FRIEND is expected first with its remark, and SILENT second with the placeholder for a
        // missing remark.
        await(() -> list.getChildCount() == 2);
        assertEquals(FRIEND, text(list.getChildAt(0), R.id.tv_friend_phone));
        assertEquals("老王", text(list.getChildAt(0), R.id.tv_friend_remark));
        assertEquals("未备注", text(list.getChildAt(1), R.id.tv_friend_remark));

        // A friend with sharing off gets a toast instead of a consent dialog.
        click(list.getChildAt(1));
        awaitToast("用户已经关闭共享位置");

        // With no stored agreement, a tap asks whether to request consent, and the positive button
        // sends exactly one ask to the backend.
        click(list.getChildAt(0));
        await(() -> message().startsWith("获取好友位置需要获取对方同意"));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> backend.asks().size() == 1);
        assertEquals(FRIEND, backend.asks().get(0).get("userName").getAsString());

        // Calling the receiver's onMessage directly stores the agreement for request code 1 before
        // the next tap.
        CustomMessage reply = new CustomMessage();
        reply.message = "{\"type\":\"reply_location\",\"data\":{\"friendUserName\":\"" + FRIEND + "\",\"requestCode\":1,\"agreement\":true}}";
        new MyJPushMessageReceiver().onMessage(app, reply);
        click(list.getChildAt(0));
        // The map opens with the friend's serialized user, and the matching agreement is removed
        // from the list.
        assertTrue(awaitStarted(FriendLocationActivity.class).getStringExtra("userVO").contains(FRIEND));
        assertTrue(Constants.agreeMsgList.isEmpty());
    }

    @Test
    public void emptyViewThenRefreshAfterProcessedRequest() {
        loggedIn();
        RecyclerView list = open(FriendActivity.class).findViewById(R.id.recyclerview);
        // With no friends, the list shows one empty row holding an add link.
        await(() -> list.getChildCount() == 1);
        click(list.getChildAt(0).findViewById(R.id.tv_add_friend));
        awaitStarted(AddFriendActivity.class);

        backend.addUser(FRIEND, PASSWORD);
        backend.addFriends(ME, FRIEND);
        EventBus.getDefault().post(new ProcessRequestFriendEvent());
        await(() -> list.getChildAt(0).findViewById(R.id.tv_friend_phone) != null);
        assertEquals(FRIEND, text(list.getChildAt(0), R.id.tv_friend_phone));

        // While the next list loads, the old rows are gone, so no tap reaches a friend that the list no longer holds.
        backend.stop();
        // With the server stopped, the reload fails with a network toast and the empty row is what
        // remains.
        EventBus.getDefault().post(new ProcessRequestFriendEvent());
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络错误"));
        assertNotNull(list.getChildAt(0).findViewById(R.id.tv_add_friend));
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}

/*
 * Exercises the add-friend screen. add types a phone number and taps the add button, and
 * awaitResult waits for a result dialog whose prompt equals the given entry of the
 * add_friend_result string array. The tests cover opening by route, the input checks, three result
 * prompts, and the expired-session toast after the account is deleted.
 */
package com.brivinor.location.ui;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivinor.location.AppTestBase;
import com.brivinor.location.R;
import com.brivinor.location.ui.activitys.friend.AddFriendActivity;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.DeleteUserBySelfDto;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AddFriendActivityTest extends AppTestBase {
    private static final String STRANGER = "13900000009";

    @Test
    public void sendsFriendRequest() {
        loggedIn();
        backend.addUser(FRIEND, PASSWORD);
        ARouter.getInstance().build("/location/act/add_friend").navigation();
        add(openStarted(AddFriendActivity.class), FRIEND);
        awaitResult(0);
    }

    @Test
    public void checksNumberThenShowsEachResult() {
        loggedIn();
        backend.addUser(FRIEND, PASSWORD);
        backend.addFriends(ME, FRIEND);
        AddFriendActivity activity = open(AddFriendActivity.class);
        // A single space counts as empty, and this check comes before the own-number check.
        add(activity, " ");
        awaitToast("请输入关注手机号码");
        add(activity, ME);
        awaitToast("请勿添加本机号码");
        add(activity, STRANGER);
        awaitResult(1);
        add(activity, FRIEND);
        awaitResult(2);
        // Deleting the logged-in account on the backend makes the next request fail with the
        // session-expired toast.
        HttpUtils.getService(CommonApiService.class).deleteUserBySelf(new DeleteUserBySelfDto(PASSWORD));
        add(activity, STRANGER);
        awaitToast("登录已失效, 请重新登录");
    }

    private void add(AddFriendActivity activity, String phone) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        click(activity.findViewById(R.id.tv_add_friend));
    }

    private void awaitResult(int index) {
        String expected = app.getResources().getStringArray(R.array.add_friend_result)[index];
        await(() -> {
            // While waiting, the latest dialog may be absent or lack the prompt view, so both are
            // checked before its text is read.
            TextView prompt = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_prompt);
            return prompt != null && expected.contentEquals(prompt.getText());
        });
    }
}

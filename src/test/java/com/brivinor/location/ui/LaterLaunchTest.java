/*
 * Covers launches after consent was given. Saved credentials log in without showing the login
 * screen and store the backend's SMS-code config. Missing credentials lead to the login screen and
 * clear the saved SMS flag. Network and login failures each show their own toast.
 */
package com.brivinor.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brivinor.location.AppConfig;
import com.brivinor.location.AppTestBase;
import com.brivinor.location.Constants;
import com.brivinor.location.MainActivity;
import com.brivinor.location.ui.activitys.login.LaunchActivity;
import com.brivinor.location.ui.activitys.login.LoginActivity;
import com.brivinor.location.utils.SPUtils;
import com.solneto.xbqcore.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

public class LaterLaunchTest extends AppTestBase {
    @Test
    public void savedCredentialsLogInSilentlyAndOpenMain() {
        consented();
        backend.addUser(ME, PASSWORD);
        backend.setConfig("need_sms_verification_code", "true");
        CacheUtils.setUserNamePassword(ME, PASSWORD);
        LaunchActivity launch = open(LaunchActivity.class);
        awaitStarted(MainActivity.class);
        assertTrue(AppConfig.isNeedSmsCode());
        assertEquals(ME, CacheUtils.getLoginData().getUserName());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void withoutCredentialsOpensLogin() {
        consented();
        // The flag is set true first, so the false check below proves the launch reset it.
        SPUtils.setParam(Constants.SAVE_NEED_SMS_CODE, true);
        LaunchActivity launch = open(LaunchActivity.class);
        awaitStarted(LoginActivity.class);
        assertFalse(AppConfig.isNeedSmsCode());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void failuresShowTheirToasts() throws Exception {
        consented();
        // With no backend, the launch stays open on a network toast and starts nothing.
        backend.stop();
        LaunchActivity launch = open(LaunchActivity.class);
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络错误"));
        assertFalse(launch.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // A new server on the same port replaces the stopped one; ME is never added to it, so the
        // saved login fails.
        backend = new BackendServer();
        backend.start(18765);
        CacheUtils.setUserNamePassword(ME, PASSWORD);
        launch = open(LaunchActivity.class);
        awaitToast("登录失败，请重新登录");
        awaitStarted(LoginActivity.class);
        assertTrue(launch.isFinishing());
    }
}

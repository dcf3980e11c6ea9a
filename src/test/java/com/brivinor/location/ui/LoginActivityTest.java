/*
 * Tests the login screen. A wrong password shows the backend's error and saves nothing, while the
 * right one saves the password and login data, opens the main screen and finishes. The field
 * checks run in order: protocol box, phone format, then password. The permission explainer dialog
 * shows until the permissions are granted and recorded. prompt reads the inline prompt text, and
 * type sets a field's text.
 */
package com.brivinor.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brivinor.location.AppTestBase;
import com.brivinor.location.Constants;
import com.brivinor.location.MainActivity;
import com.brivinor.location.R;
import com.brivinor.location.ui.activitys.login.LoginActivity;
import com.brivinor.location.utils.SPUtils;
import com.solneto.xbqcore.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class LoginActivityTest extends AppTestBase {
    @Test
    public void loginShowsFailureThenSavesLoginAndOpensMain() {
        consented();
        backend.addUser(ME, PASSWORD);
        LoginActivity login = open(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        type(login, R.id.et_phone, ME);
        // A wrong password passes the local checks, so the request reaches the backend, which
        // answers with its error text.
        type(login, R.id.et_password, "0000");
        click(login.findViewById(R.id.tv_login));
        await(() -> "用户名或密码错误".equals(prompt(login)));
        // A failed login saves no password.
        assertNull(CacheUtils.getUserPassword());

        type(login, R.id.et_password, PASSWORD);
        click(login.findViewById(R.id.tv_login));
        awaitStarted(MainActivity.class);
        assertEquals(PASSWORD, CacheUtils.getUserPassword().getPassword());
        assertEquals(ME, CacheUtils.getLoginData().getUserName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void fieldChecksRunInOrder() {
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_login));
        assertEquals("请先阅读用户协议", prompt(login));
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        // This number fails the phone format check, so the second rule is reached.
        type(login, R.id.et_phone, "14800000001");
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入正确的手机号", prompt(login));
        type(login, R.id.et_phone, ME);
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入密码", prompt(login));
    }

    @Test
    public void permissionsAreExplainedUntilGranted() {
        LoginActivity login = open(LoginActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming dismisses the explainer and asks the system for permissions, fine location
        // among them.
        click(dialog.findViewById(R.id.tv_comfirm));
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The user grants them in the system's prompt.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length]; // all PERMISSION_GRANTED, which is 0
        // Calling the result callback directly plays the system prompt's answer; with every entry
        // granted, the activity stores the permissions flag.
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertTrue((boolean) SPUtils.getParam(Constants.SP_HAVE_PERMISSIONS, false));

        // A second login screen raises no new dialog, so the latest dialog is still the first one.
        open(LoginActivity.class);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    private static String prompt(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_login_prompt)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}

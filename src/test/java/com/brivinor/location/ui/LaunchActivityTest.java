/*
 * Tests the first-launch consent dialog. Its two links open the protocol screen, first with the
 * bundled agreement page and then with a privacy page. Accepting creates the location service,
 * clears the first-launch flag and goes to login. Declining finishes the screen and leaves the
 * flag set.
 */
package com.brivinor.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.brivinor.location.AppTestBase;
import com.brivinor.location.BasicApp;
import com.brivinor.location.Constants;
import com.brivinor.location.MainActivity;
import com.brivinor.location.R;
import com.brivinor.location.ui.activitys.login.LaunchActivity;
import com.brivinor.location.ui.activitys.login.LoginActivity;
import com.brivinor.location.ui.activitys.setting.UseProtocolActivity;
import com.brivinor.location.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LaunchActivityTest extends AppTestBase {
    @Test
    public void firstLaunchAsksConsentThenGoesOn() {
        LaunchActivity launch = open(LaunchActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.dialog_content);
        // The links are read as clickable spans from the dialog text, in text order: the agreement
        // first, then privacy.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // Calling onClick on the span plays a tap on that link.
        links[0].onClick(content);
        Intent protocol = awaitStarted(UseProtocolActivity.class);
        assertEquals("file:///android_asset/agreement.html", protocol.getStringExtra("url"));
        links[1].onClick(content);
        assertTrue(awaitStarted(UseProtocolActivity.class).getStringExtra("url").startsWith("http://privacy.example/"));

        click(dialog.findViewById(R.id.tv_ok));
        assertNotNull(BasicApp.getIntance().locationService);
        assertFalse((boolean) SPUtils.getParam(Constants.SP_IS_FIRST, true));
        awaitStarted(LoginActivity.class);
        assertTrue(launch.isFinishing());
    }

    @Test
    public void decliningClosesTheApp() {
        LaunchActivity launch = open(LaunchActivity.class);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle));
        assertTrue(launch.isFinishing());
        // Declining leaves the first-launch flag untouched.
        assertTrue((boolean) SPUtils.getParam(Constants.SP_IS_FIRST, true));
    }
}

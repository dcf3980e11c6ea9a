/*
 * Opens three small screens through Navigations and checks each one. SOS starts a dial intent for
 * 110 and closes on cancel. The safety helper shows its title. About shows the version and the app
 * description.
 */
package com.brivinor.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brivinor.location.AppTestBase;
import com.brivinor.location.R;
import com.brivinor.location.ui.activitys.friend.SOSActivity;
import com.brivinor.location.ui.activitys.friend.SafesActivity;
import com.brivinor.location.ui.activitys.setting.AboutActivity;
import com.brivinor.location.utils.Navigations;

import org.junit.Test;

public class SimpleScreensTest extends AppTestBase {
    @Test
    public void sosDials110AndCancels() {
        Navigations.goActSos();
        SOSActivity sos = openStarted(SOSActivity.class);
        click(sos.findViewById(R.id.tv_call));
        // The dial request is read from the app's queue of started activities; ACTION_DIAL only
        // fills in the number and places no call.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:110", dial.getDataString());
        click(sos.findViewById(R.id.tv_cancel));
        assertTrue(sos.isFinishing());
    }

    @Test
    public void safesShowsItsTitle() {
        Navigations.goActSafes();
        SafesActivity safes = openStarted(SafesActivity.class);
        assertEquals("安全助手", text(safes.findViewById(R.id.title)));
    }

    @Test
    public void aboutShowsVersionAndAppName() {
        Navigations.goActAbout();
        AboutActivity about = openStarted(AboutActivity.class);
        // This is the same version string that the Mine screen shows.
        assertEquals("V1.2.3", text(about.findViewById(R.id.tv_version)));
        assertEquals("好友定位是一个专业的手机定位以及监控的大师级的应用", text(about.findViewById(R.id.tv_prompt)));
    }

    /**
     * Reads a view's text as a plain string so it can be compared.
     */
    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }
}

/*
 * Checks the two protocol screens. The general one is opened through Navigations with a title and
 * a url. The first-run one is opened by its ARouter path; its agree button records consent in
 * SPUtils and opens MainActivity.
 */
package com.brivinor.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivinor.location.AppTestBase;
import com.brivinor.location.Constants;
import com.brivinor.location.MainActivity;
import com.brivinor.location.R;
import com.brivinor.location.ui.activitys.setting.FristUseProtocolActivity;
import com.brivinor.location.ui.activitys.setting.UseProtocolActivity;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;

import org.junit.Test;

public class ProtocolActivityTest extends AppTestBase {
    @Test
    public void protocolPageShowsTitleAndLoadsUrl() {
        Navigations.goActProtocol("隐私政策", "http://privacy.example/policy.html");
        UseProtocolActivity page = openStarted(UseProtocolActivity.class);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // The WebView shadow records the last URL it was given, so the page load is checked
        // without any network.
        assertEquals("http://privacy.example/policy.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void firstProtocolAgreeOpensMainAndCloseFinishes() {
        ARouter.getInstance().build("/location/act/first_protocol").navigation();
        FristUseProtocolActivity page = openStarted(FristUseProtocolActivity.class);
        // The first-read flag is false before agreeing, so the true value seen later comes from
        // the agree click.
        assertFalse((boolean) SPUtils.getParam(Constants.SAVE_FRIST_READ_XIEYI, false));
        click(page.findViewById(R.id.tv_agree));
        awaitStarted(MainActivity.class);
        assertTrue((boolean) SPUtils.getParam(Constants.SAVE_FRIST_READ_XIEYI, false));
        assertTrue(page.isFinishing());

        // A second instance, opened directly, tests the top-right close on its own, because the
        // first one has already finished.
        FristUseProtocolActivity again = open(FristUseProtocolActivity.class);
        click(again.findViewById(R.id.tv_title_right));
        assertTrue(again.isFinishing());
    }
}

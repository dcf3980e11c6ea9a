/*
 * Tests the feedback screen's submit action. A valid phone and some text show a progress dialog,
 * then a thanks toast, then the dialog is dismissed and the screen finishes. Otherwise the phone
 * is checked before the text, and no dialog appears.
 */
package com.brivinor.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivinor.location.AppTestBase;
import com.brivinor.location.R;
import com.brivinor.location.ui.activitys.setting.FeedBackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FeedBackActivityTest extends AppTestBase {
    @Test
    public void submitShowsProgressThenThanksAndCloses() {
        ARouter.getInstance().build("/location/act/feedback").navigation();
        FeedBackActivity feedback = openStarted(FeedBackActivity.class);
        ((TextView) feedback.findViewById(R.id.et_phone)).setText(ME);
        ((TextView) feedback.findViewById(R.id.et_feedback)).setText("很好用");
        click(feedback.findViewById(R.id.tv_title_right));
        // Read right after the click, before the request completes, so the progress dialog is
        // still the latest one and is showing.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        awaitToast("您的意见已经提交到后台，我们会努力做好这款软件，谢谢您的宝贵意见");
        assertFalse(progress.isShowing());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void fieldChecksRunInOrder() {
        FeedBackActivity feedback = open(FeedBackActivity.class);
        click(feedback.findViewById(R.id.tv_title_right));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.et_phone)).setText(ME);
        click(feedback.findViewById(R.id.tv_title_right));
        assertEquals("请输入意见反馈内容", ShadowToast.getTextOfLatestToast());
        // A failed field check never reaches the progress dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}

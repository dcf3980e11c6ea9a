/*
 * Covers the register screen: registering with an SMS code, registering without one, and the order
 * in which its field checks report. The SMS path sets both the saved SAVE_NEED_SMS_CODE flag and
 * the backend config to true. Small helpers fill fields by view id, submit a full form, and read
 * the inline prompt where failed checks are shown.
 */
package com.brivinor.location.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brivinor.location.AppTestBase;
import com.brivinor.location.Constants;
import com.brivinor.location.R;
import com.brivinor.location.ui.activitys.login.LoginActivity;
import com.brivinor.location.ui.activitys.login.RegisterActivity;
import com.brivinor.location.utils.SPUtils;

import org.junit.Test;

import java.time.Duration;

public class RegisterActivityTest extends AppTestBase {
    @Test
    public void registersWithSmsCodeAfterItsCountdown() {
        consented();
        SPUtils.setParam(Constants.SAVE_NEED_SMS_CODE, true);
        backend.setConfig("need_sms_verification_code", "true");
        click(open(LoginActivity.class).findViewById(R.id.tv_go_register));
        RegisterActivity reg = openStarted(RegisterActivity.class);
        assertEquals(View.VISIBLE, reg.findViewById(R.id.rl_verification).getVisibility());
        TextView send = reg.findViewById(R.id.tv_verification);
        type(reg, R.id.et_phone, ME);
        click(send);
        awaitToast("验证码已发送到您的手机");
        // Sending a code starts a 60-second countdown shown on the button, and the button is not
        // clickable while it runs.
        assertEquals("60秒", send.getText().toString());
        assertFalse(send.isClickable());
        // Advancing the main looper by 60 seconds runs the whole countdown at once; after that the
        // button offers a resend and is clickable again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", send.getText().toString());
        assertTrue(send.isClickable());

        // The code is read from the backend's record for this phone, as a user would read it from
        // the SMS.
        type(reg, R.id.et_verification, backend.smsCode(ME));
        registerAs(reg, ME);
        awaitToast("注册成功");
        assertTrue(reg.isFinishing());
    }

    @Test
    public void registersWithoutCodeWhenConfigsDoNotAskForIt() {
        RegisterActivity reg = open(RegisterActivity.class);
        // Without the saved flag the code row is hidden and registration goes through with no
        // code.
        assertEquals(View.GONE, reg.findViewById(R.id.rl_verification).getVisibility());
        registerAs(reg, ME);
        awaitToast("注册成功");
        assertTrue(reg.isFinishing());
    }

    @Test
    public void fieldChecksRunInOrder() {
        // The flag is set so that the last check reached is the one for the missing verification
        // code.
        SPUtils.setParam(Constants.SAVE_NEED_SMS_CODE, true);
        RegisterActivity reg = open(RegisterActivity.class);
        // Asking for a code with no phone entered fails on the phone check.
        click(reg.findViewById(R.id.tv_verification));
        assertEquals("请输入正确的手机号", prompt(reg));
        click(reg.findViewById(R.id.tv_register));
        // Register checks the agreement box before any field, so with an empty phone the prompt is
        // still about the agreement.
        assertEquals("请先阅读用户协议", prompt(reg));
        ((CheckBox) reg.findViewById(R.id.cb_protocol)).setChecked(true);
        click(reg.findViewById(R.id.tv_register));
        assertEquals("请输入正确的手机号", prompt(reg));
        type(reg, R.id.et_phone, ME);
        click(reg.findViewById(R.id.tv_register));
        assertEquals("请输入密码", prompt(reg));
        type(reg, R.id.et_password, "123");
        click(reg.findViewById(R.id.tv_register));
        // A three-character password is rejected, since at least 4 characters are required.
        assertEquals("密码不能少于4位", prompt(reg));
        registerAs(reg, ME);
        // With phone, password and agreement all valid, the code is checked last, and none was
        // typed.
        assertEquals("验证码不能为空", prompt(reg));
    }

    /**
     * Fills the phone and the shared test password, ticks the agreement and submits. Any code
     * field must be filled before this is called.
     */
    private void registerAs(Activity reg, String phone) {
        type(reg, R.id.et_phone, phone);
        type(reg, R.id.et_password, PASSWORD);
        ((CheckBox) reg.findViewById(R.id.cb_protocol)).setChecked(true);
        click(reg.findViewById(R.id.tv_register));
    }

    /**
     * Reads the inline prompt line where the screen reports failed checks; these are not shown as
     * toasts.
     */
    private static String prompt(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_login_prompt)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}

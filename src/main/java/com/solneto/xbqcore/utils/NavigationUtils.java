/*
 * Opens PayActivity from the given activity with a plain explicit intent that carries no extras.
 */
package com.solneto.xbqcore.utils;

import android.app.Activity;
import android.content.Intent;

import com.solneto.xbqcore.ui.setting.PayActivity;

public class NavigationUtils {
    public static void goActPay(Activity activity) {
        activity.startActivity(new Intent(activity, PayActivity.class));
    }
}

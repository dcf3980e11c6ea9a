// Stand-in for JPush's Android client (a push service, not served here): the broadcast that the service sends for a
// custom message is handed to onMessage.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only custom messages reach a callback; JPush's receiver also dispatches notification and
        // registration events.
        if (ACTION_MESSAGE.equals(intent.getAction())) {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(EXTRA_MESSAGE);
            onMessage(context, message);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }
}

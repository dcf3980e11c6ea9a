// Stand-in for JPush's Android client (a push service, not served here): a custom (pass-through) message.
package cn.jpush.android.api;

/**
 * Carries only the message text; JPush's class also has fields such as title and extra.
 */
public class CustomMessage {
    public String message;
}

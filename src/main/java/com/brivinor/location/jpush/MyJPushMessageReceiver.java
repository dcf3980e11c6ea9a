/*
 * Receives JPush custom messages, parses the JSON body with Gson and reposts the data part on the
 * default EventBus as an event chosen by the type field. Friend-add and friend-return messages
 * carry a JPushBean. Location ask and reply messages carry a ReplyAskForFriendLocationMsg, and
 * agreed replies are also kept in Constants.agreeMsgList.
 */
package com.brivinor.location.jpush;

import android.content.Context;

import com.brivinor.location.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solneto.xbqcore.bean.AskFriendLocationEvent;
import com.solneto.xbqcore.bean.FriendAddEvent;
import com.solneto.xbqcore.bean.FriendReturnEvent;
import com.solneto.xbqcore.bean.JPushBean;
import com.solneto.xbqcore.bean.ReplyAskForFriendLocationMsg;
import com.solneto.xbqcore.bean.UpdataAskFriendLocationEvent;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 自定义消息：{"type": ..., "data": {...}}，转成界面订阅的事件
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {
    // 收到好友申请
    public static final String TYPE_FRIEND_ADD = "friend_add";
    // 我的好友申请有了答复
    public static final String TYPE_FRIEND_RETURN = "friend_return";
    // 好友请求查看我的位置
    public static final String TYPE_ASK_LOCATION = "ask_location";
    // 好友答复了我的查看位置请求
    public static final String TYPE_REPLY_LOCATION = "reply_location";
    /**
     * One Gson instance is reused for every message, both for the outer object and for the data
     * payload.
     */
    private final Gson gson = new Gson();

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        JsonObject message = gson.fromJson(customMessage.message, JsonObject.class);
        String type = message.get("type").getAsString();
        // A type that matches none of the four constants posts nothing.
        if (TYPE_FRIEND_ADD.equals(type)) {
            EventBus.getDefault().post(new FriendAddEvent(gson.fromJson(message.get("data"), JPushBean.class)));
        } else if (TYPE_FRIEND_RETURN.equals(type)) {
            EventBus.getDefault().post(new FriendReturnEvent(gson.fromJson(message.get("data"), JPushBean.class)));
        } else if (TYPE_ASK_LOCATION.equals(type) || TYPE_REPLY_LOCATION.equals(type)) {
            // Both location types share one payload class, and isReply tells subscribers which way
            // the message went. A reply_location message whose agreement is true is added to the
            // list before the event is posted.
            ReplyAskForFriendLocationMsg msg = gson.fromJson(message.get("data"), ReplyAskForFriendLocationMsg.class);
            boolean isReply = TYPE_REPLY_LOCATION.equals(type);
            if (isReply && msg.getAgreement()) {
                Constants.agreeMsgList.add(msg);
            }
            EventBus.getDefault().post(new UpdataAskFriendLocationEvent(new AskFriendLocationEvent(msg, isReply)));
        }
    }
}

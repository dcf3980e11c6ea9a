/*
 * Holds preference keys read through SPUtils, two fixed username strings, and one shared mutable
 * list.
 */
package com.brivinor.location;

import com.solneto.xbqcore.bean.ReplyAskForFriendLocationMsg;

import java.util.ArrayList;
import java.util.List;

public class Constants {
    /**
     * BasicApp.onCreate reads this key with default true to choose between full SDK startup and
     * Umeng pre-initialization.
     */
    public static final String SP_IS_FIRST = "sp_is_first";
    public static final String SP_HAVE_PERMISSIONS = "sp_have_permissions";
    //保存一些常量的key
    //是否首次阅读协议
    public static final String SAVE_FRIST_READ_XIEYI = "save_frist_read_xieyi";
    /**
     * AppConfig.isNeedSmsCode reads this key with default false.
     */
    public static final String SAVE_NEED_SMS_CODE = "save_need_sms_code";

    //是否读通讯录
    public static final String SAVE_READ_CONTACT = "save_read_contact";
    //是否免费模式
    public static final String SAVE_IS_CITY_FREE = "save_is_city_free";
    public static final String SAVE_TEST_USERNAME = "15812345678";
    public static final String SAVE_EMPTY_USERNAME = "1111111111";
    //保存时间
    public static final String SAVE_TIME = "save_time";
    //保存定位服务地址
    public static final String SAVE_ADDRESS = "save_address";

    /**
     * Static and not final, so a single ArrayList instance is shared by every caller for the life
     * of the process.
     */
    public static List<ReplyAskForFriendLocationMsg> agreeMsgList = new ArrayList<>();  //同意定位请求的消息list
    public static final String DW_SHOW_ADD_FRIEND_TIP = "dw_show_addfriend_tip";// 是否显示加好友tip
}

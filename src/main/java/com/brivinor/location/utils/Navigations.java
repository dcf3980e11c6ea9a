/*
 * Wraps ARouter navigation to each screen of the location module, with one static method per route
 * path. Each call builds a route from a fixed path string and starts it at once. Only the protocol
 * and friend screens receive arguments. The path strings must match the paths registered on the
 * target screens.
 */
package com.brivinor.location.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solneto.xbqcore.net.common.vo.UserVO;

/**
 * 各界面的路由跳转
 */
public class Navigations {
    public static void goActLogin() {
        ARouter.getInstance().build("/location/act/login").navigation();
    }

    public static void goActMain() {
        ARouter.getInstance().build("/location/act/main").navigation();
    }

    public static void goActRegister() {
        ARouter.getInstance().build("/location/act/register").navigation();
    }

    public static void goActProtocol(String title, String url) {
        // Title and url travel as string extras under exactly these keys, so the receiving screen
        // must use the same names.
        ARouter.getInstance().build("/location/act/protocol").withString("title", title).withString("url", url).navigation();
    }

    public static void goActFeedback() {
        ARouter.getInstance().build("/location/act/feedback").navigation();
    }

    public static void goActAbout() {
        ARouter.getInstance().build("/location/act/about").navigation();
    }

    public static void goActAddFriend() {
        ARouter.getInstance().build("/location/act/add_friend").navigation();
    }

    public static void goActFriendLocation(UserVO userVO) {
        // The route path is friend_message, not a location path, and the UserVO goes as an object
        // extra under the key userVO.
        ARouter.getInstance().build("/location/act/friend_message").withObject("userVO", userVO).navigation();
    }

    public static void goActMine() {
        ARouter.getInstance().build("/location/act/mine").navigation();
    }

    public static void goActSafes() {
        ARouter.getInstance().build("/location/act/safes").navigation();
    }

    public static void goActSos() {
        ARouter.getInstance().build("/location/act/sos").navigation();
    }
}

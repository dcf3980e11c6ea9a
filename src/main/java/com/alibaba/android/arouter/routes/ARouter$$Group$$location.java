/*
 * Fills the router's route table for the "location" group: when the router loads this group,
 * loadInto maps each path string to a RouteMeta. Each RouteMeta records whether the target is an
 * activity or a provider, the target class, the path again, the group name, any typed parameters,
 * a priority of -1 and an extra value of Integer.MIN_VALUE. The caller supplies and owns the map,
 * and this class keeps no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivinor.location.MainActivity;
import com.brivinor.location.ui.activitys.friend.AddFriendActivity;
import com.brivinor.location.ui.activitys.friend.FriendActivity;
import com.brivinor.location.ui.activitys.friend.FriendLocationActivity;
import com.brivinor.location.ui.activitys.friend.SOSActivity;
import com.brivinor.location.ui.activitys.friend.SafesActivity;
import com.brivinor.location.ui.activitys.login.LoginActivity;
import com.brivinor.location.ui.activitys.login.RegisterActivity;
import com.brivinor.location.ui.activitys.setting.AboutActivity;
import com.brivinor.location.ui.activitys.setting.FeedBackActivity;
import com.brivinor.location.ui.activitys.setting.FristUseProtocolActivity;
import com.brivinor.location.ui.activitys.setting.MineActivity;
import com.brivinor.location.ui.activitys.setting.UseProtocolActivity;
import com.brivinor.location.service.JsonServiceImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing IRouteGroup lets the router fill its lookup map for this group only when the group
 * is first needed, keyed by full path.
 */
public class ARouter$$Group$$location implements IRouteGroup {
  /**
   * Adds fourteen entries to atlas; put replaces anything already stored under the same path, and
   * a HashMap lookup ignores insertion order, so entries need not be sorted.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means the route declares no injectable arguments, and the group string
    // "location" matches the first segment of every path here.
    atlas.put("/location/act/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/location/act/about", "location", null, -1, Integer.MIN_VALUE));
    atlas.put("/location/act/add_friend", RouteMeta.build(RouteType.ACTIVITY, AddFriendActivity.class, "/location/act/add_friend", "location", null, -1, Integer.MIN_VALUE));
    atlas.put("/location/act/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/location/act/feedback", "location", null, -1, Integer.MIN_VALUE));
    atlas.put("/location/act/first_protocol", RouteMeta.build(RouteType.ACTIVITY, FristUseProtocolActivity.class, "/location/act/first_protocol", "location", null, -1, Integer.MIN_VALUE));
    atlas.put("/location/act/friend", RouteMeta.build(RouteType.ACTIVITY, FriendActivity.class, "/location/act/friend", "location", null, -1, Integer.MIN_VALUE));
    // Declares one injectable argument, userVO, with its integer type code; the double-brace
    // initializer builds a new anonymous HashMap subclass each time loadInto runs.
    atlas.put("/location/act/friend_message", RouteMeta.build(RouteType.ACTIVITY, FriendLocationActivity.class, "/location/act/friend_message", "location", new HashMap<String, Integer>() {{put("userVO", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/location/act/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/location/act/login", "location", null, -1, Integer.MIN_VALUE));
    atlas.put("/location/act/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/location/act/main", "location", null, -1, Integer.MIN_VALUE));
    atlas.put("/location/act/mine", RouteMeta.build(RouteType.ACTIVITY, MineActivity.class, "/location/act/mine", "location", null, -1, Integer.MIN_VALUE));
    // Three named arguments, companyName, title and url, are declared for injection, all with the
    // same type code.
    atlas.put("/location/act/protocol", RouteMeta.build(RouteType.ACTIVITY, UseProtocolActivity.class, "/location/act/protocol", "location", new HashMap<String, Integer>() {{put("companyName", 8); put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/location/act/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/location/act/register", "location", null, -1, Integer.MIN_VALUE));
    atlas.put("/location/act/safes", RouteMeta.build(RouteType.ACTIVITY, SafesActivity.class, "/location/act/safes", "location", null, -1, Integer.MIN_VALUE));
    // This is the only PROVIDER entry, so the path resolves to a service implementation that is
    // fetched as an object rather than a screen that is navigated to.
    atlas.put("/location/service/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/location/service/json", "location", null, -1, Integer.MIN_VALUE));
    // This entry comes after the provider, out of path order, which has no effect on lookup.
    atlas.put("/location/act/sos", RouteMeta.build(RouteType.ACTIVITY, SOSActivity.class, "/location/act/sos", "location", null, -1, Integer.MIN_VALUE));
  }
}

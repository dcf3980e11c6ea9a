/*
 * Maps 17 layout resource ids to their generated binding classes. getDataBinder turns an R.layout
 * id into a local index from 1 to 17 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected "layout/<name>_0" string and constructs the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string to an R.layout id via
 * InnerLayoutIdLookup. Unknown ids and tags yield null or 0, and collectDependencies supplies two
 * further mappers.
 */
package com.brivinor.location;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivinor.location.databinding.ActivityAboutUsBindingImpl;
import com.brivinor.location.databinding.ActivityAddFriendBindingImpl;
import com.brivinor.location.databinding.ActivityFeedBackBindingImpl;
import com.brivinor.location.databinding.ActivityFriendBindingImpl;
import com.brivinor.location.databinding.ActivityFriendLocationBindingImpl;
import com.brivinor.location.databinding.ActivityFristUseProtocolBindingImpl;
import com.brivinor.location.databinding.ActivityLaunchBindingImpl;
import com.brivinor.location.databinding.ActivityLoginBindingImpl;
import com.brivinor.location.databinding.ActivityMainBindingImpl;
import com.brivinor.location.databinding.ActivityMineBindingImpl;
import com.brivinor.location.databinding.ActivityRegisterBindingImpl;
import com.brivinor.location.databinding.ActivitySafesBindingImpl;
import com.brivinor.location.databinding.ActivitySosBindingImpl;
import com.brivinor.location.databinding.ActivityUseProtocolBindingImpl;
import com.brivinor.location.databinding.FragmentMianLocationBindingImpl;
import com.brivinor.location.databinding.FragmentMineBindingImpl;
import com.brivinor.location.databinding.FragmentMineLocationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For each layout these must stay in step: one local constant, one INTERNAL_LAYOUT_ID_LOOKUP
 * entry, one switch case and one InnerLayoutIdLookup tag entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDFRIEND = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYFRIEND = 4;

  private static final int LAYOUT_ACTIVITYFRIENDLOCATION = 5;

  private static final int LAYOUT_ACTIVITYFRISTUSEPROTOCOL = 6;

  private static final int LAYOUT_ACTIVITYLAUNCH = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMINE = 10;

  private static final int LAYOUT_ACTIVITYREGISTER = 11;

  private static final int LAYOUT_ACTIVITYSAFES = 12;

  private static final int LAYOUT_ACTIVITYSOS = 13;

  private static final int LAYOUT_ACTIVITYUSEPROTOCOL = 14;

  private static final int LAYOUT_FRAGMENTMIANLOCATION = 15;

  private static final int LAYOUT_FRAGMENTMINE = 16;

  private static final int LAYOUT_FRAGMENTMINELOCATION = 17;

  /**
   * Sized for 17 entries, one per local constant; keys are R.layout ids and values are the local
   * indices.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // For example, R.layout.activity_about_us maps to 1, so getDataBinder later takes the
    // LAYOUT_ACTIVITYABOUTUS branch for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_friend, LAYOUT_ACTIVITYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_friend_location, LAYOUT_ACTIVITYFRIENDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_frist_use_protocol, LAYOUT_ACTIVITYFRISTUSEPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_safes, LAYOUT_ACTIVITYSAFES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_sos, LAYOUT_ACTIVITYSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.activity_use_protocol, LAYOUT_ACTIVITYUSEPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.fragment_mian_location, LAYOUT_FRAGMENTMIANLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivinor.location.R.layout.fragment_mine_location, LAYOUT_FRAGMENTMINELOCATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table gives 0, which skips straight to the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is recognized, so a view from an unknown layout never
      // throws here.
      final Object tag = view.getTag();
      // A recognized layout whose root view has no tag is treated as an error and throws, rather
      // than returning null as a miss does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The match is exact, suffix included; calling equals on the literal also returns false
          // for a tag that is not a String, which leads to the exception below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reaching here means the layout id matched but the tag did not, for example a tag of
          // "layout/activity_about_us_1".
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFRIEND: {
          if ("layout/activity_add_friend_0".equals(tag)) {
            return new ActivityAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIEND: {
          if ("layout/activity_friend_0".equals(tag)) {
            return new ActivityFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDLOCATION: {
          if ("layout/activity_friend_location_0".equals(tag)) {
            return new ActivityFriendLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRISTUSEPROTOCOL: {
          if ("layout/activity_frist_use_protocol_0".equals(tag)) {
            return new ActivityFristUseProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frist_use_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFES: {
          if ("layout/activity_safes_0".equals(tag)) {
            return new ActivitySafesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOS: {
          if ("layout/activity_sos_0".equals(tag)) {
            return new ActivitySosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEPROTOCOL: {
          if ("layout/activity_use_protocol_0".equals(tag)) {
            return new ActivityUseProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIANLOCATION: {
          if ("layout/fragment_mian_location_0".equals(tag)) {
            return new FragmentMianLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mian_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINELOCATION: {
          if ("layout/fragment_mine_location_0".equals(tag)) {
            return new FragmentMineLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_location is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, because every recognized case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted, whatever the array length.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so a recognized id with a tagged first view falls through to the null
      // return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for an unrecognized tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_login_0" yields R.layout.activity_login; the Integer is
    // unboxed only after the null check, so a missing key returns 0 instead of throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id except 0, because InnerBrLookup holds a single entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; the base-adapters mapper comes first, then the
    // xbqcore one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solneto.xbqcore.DataBinderMapperImpl());
    return result;
  }

  /**
   * This nested holder is initialized by the JVM only on first access from convertBrIdToString, so
   * its table is not built until needed.
   */
  private static class InnerBrLookup {
    /**
     * Holds one entry, id 0 mapped to "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Like InnerBrLookup, built on first use, here by getLayoutId. It is the inverse direction of
   * getDataBinder: its keys are the exact tag strings that getDataBinder checks, and its values
   * are R.layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key must equal the string compared in the matching getDataBinder case, or getLayoutId
      // and getDataBinder would disagree about that layout.
      sKeys.put("layout/activity_about_us_0", com.brivinor.location.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_friend_0", com.brivinor.location.R.layout.activity_add_friend);
      sKeys.put("layout/activity_feed_back_0", com.brivinor.location.R.layout.activity_feed_back);
      sKeys.put("layout/activity_friend_0", com.brivinor.location.R.layout.activity_friend);
      sKeys.put("layout/activity_friend_location_0", com.brivinor.location.R.layout.activity_friend_location);
      sKeys.put("layout/activity_frist_use_protocol_0", com.brivinor.location.R.layout.activity_frist_use_protocol);
      sKeys.put("layout/activity_launch_0", com.brivinor.location.R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", com.brivinor.location.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.brivinor.location.R.layout.activity_main);
      sKeys.put("layout/activity_mine_0", com.brivinor.location.R.layout.activity_mine);
      sKeys.put("layout/activity_register_0", com.brivinor.location.R.layout.activity_register);
      sKeys.put("layout/activity_safes_0", com.brivinor.location.R.layout.activity_safes);
      sKeys.put("layout/activity_sos_0", com.brivinor.location.R.layout.activity_sos);
      sKeys.put("layout/activity_use_protocol_0", com.brivinor.location.R.layout.activity_use_protocol);
      sKeys.put("layout/fragment_mian_location_0", com.brivinor.location.R.layout.fragment_mian_location);
      sKeys.put("layout/fragment_mine_0", com.brivinor.location.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_location_0", com.brivinor.location.R.layout.fragment_mine_location);
    }
  }
}

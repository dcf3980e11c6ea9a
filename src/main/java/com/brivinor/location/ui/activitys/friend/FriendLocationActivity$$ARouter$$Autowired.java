/*
 * Fills FriendLocationActivity.userVO from the launching intent. The "userVO" extra is read as a
 * string and parsed through the router's SerializationService. If no such service is registered,
 * only an error is logged and the field is left untouched. FriendLocationActivity.initView shows
 * an error toast when the field is still null.
 */
package com.brivinor.location.ui.activitys.friend;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solneto.xbqcore.net.common.vo.UserVO;

public class FriendLocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FriendLocationActivity substitute = (FriendLocationActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic UserVO type, so the parser knows the
      // target class.
      substitute.userVO = serializationService.<UserVO>parseObject(substitute.getIntent().getStringExtra("userVO"), new TypeWrapper<UserVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'userVO' in class 'FriendLocationActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}

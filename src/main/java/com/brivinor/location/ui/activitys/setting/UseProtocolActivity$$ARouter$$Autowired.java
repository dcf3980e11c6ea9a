/*
 * Called with the activity as target when ARouter injects it; the target must be a
 * UseProtocolActivity or the cast fails.
 */
package com.brivinor.location.ui.activitys.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills UseProtocolActivity's title, url and companyName from the intent extras of the same names.
 */
public class UseProtocolActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UseProtocolActivity substitute = (UseProtocolActivity)target;
    // When the intent has no extras, or a key is missing, the field keeps its current value. For
    // example, an intent with only url set leaves title and companyName unchanged.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.companyName = substitute.getIntent().getExtras() == null ? substitute.companyName : substitute.getIntent().getExtras().getString("companyName", substitute.companyName);
  }
}

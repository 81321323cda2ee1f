/*
 * Fills LiveArticleActivity's roomId from the launching intent. inject looks up the router's
 * SerializationService, then reads the string extra "KEY_ID". It keeps the existing roomId when
 * the intent has no extras or the key is absent.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveArticleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveArticleActivity substitute = (LiveArticleActivity)target;
    substitute.roomId = substitute.getIntent().getExtras() == null ? substitute.roomId : substitute.getIntent().getExtras().getString("KEY_ID", substitute.roomId);
  }
}

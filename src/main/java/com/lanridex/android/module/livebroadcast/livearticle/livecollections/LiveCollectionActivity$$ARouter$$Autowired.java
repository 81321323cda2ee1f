/*
 * Copies the "KEY_ID" string extra from the launching intent into a LiveCollectionActivity's
 * roomId when ARouter injects its fields.
 */
package com.lanridex.android.module.livebroadcast.livearticle.livecollections;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveCollectionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveCollectionActivity substitute = (LiveCollectionActivity)target;
    // With no extras bundle, or no such key, roomId keeps whatever value it already held.
    substitute.roomId = substitute.getIntent().getExtras() == null ? substitute.roomId : substitute.getIntent().getExtras().getString("KEY_ID", substitute.roomId);
  }
}

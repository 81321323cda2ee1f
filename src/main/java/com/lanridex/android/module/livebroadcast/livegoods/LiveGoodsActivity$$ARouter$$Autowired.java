/*
 * Copies the "KEY_ID" extra of the launching intent into LiveGoodsActivity's roomId field, after
 * fetching the router's serialization service.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveGoodsActivity substitute = (LiveGoodsActivity)target;
    // If the intent has no extras, or "KEY_ID" is absent, roomId keeps the value it already had.
    substitute.roomId = substitute.getIntent().getExtras() == null ? substitute.roomId : substitute.getIntent().getExtras().getString("KEY_ID", substitute.roomId);
  }
}

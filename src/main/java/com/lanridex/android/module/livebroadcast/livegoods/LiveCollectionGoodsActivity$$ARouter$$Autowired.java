/*
 * ARouter injector that fills LiveCollectionGoodsActivity.roomId from the launching intent's
 * "KEY_ID" string extra.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveCollectionGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveCollectionGoodsActivity substitute = (LiveCollectionGoodsActivity)target;
    // When the intent has no extras, or has no such key, the field keeps its current value.
    substitute.roomId = substitute.getIntent().getExtras() == null ? substitute.roomId : substitute.getIntent().getExtras().getString("KEY_ID", substitute.roomId);
  }
}

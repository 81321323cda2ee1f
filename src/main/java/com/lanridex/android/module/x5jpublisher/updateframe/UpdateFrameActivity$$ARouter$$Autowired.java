/*
 * Copies the launching Intent's extras into UpdateFrameActivity's index and isPublish fields. It
 * reads the keys "index" and "isPublish" and keeps each field's current value when its extra is
 * absent. Before that, it looks up ARouter's SerializationService.
 */
package com.lanridex.android.module.x5jpublisher.updateframe;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateFrameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateFrameActivity substitute = (UpdateFrameActivity)target;
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.isPublish = substitute.getIntent().getBooleanExtra("isPublish", substitute.isPublish);
  }
}

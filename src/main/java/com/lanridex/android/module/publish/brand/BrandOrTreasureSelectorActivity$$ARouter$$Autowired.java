/*
 * Copies three boolean launch-Intent extras ("brand", "evaluationPublish", "openTreasureCabinet")
 * into the selector activity's fields when inject is called with that activity.
 */
package com.lanridex.android.module.publish.brand;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrandOrTreasureSelectorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type, so inject must only be
    // handed this activity.
    BrandOrTreasureSelectorActivity substitute = (BrandOrTreasureSelectorActivity)target;
    // Each current field value is the fallback, so a flag missing from the Intent keeps its
    // declared default of false.
    substitute.isBrand = substitute.getIntent().getBooleanExtra("brand", substitute.isBrand);
    substitute.evaluationPublish = substitute.getIntent().getBooleanExtra("evaluationPublish", substitute.evaluationPublish);
    substitute.openTreasureCabinet = substitute.getIntent().getBooleanExtra("openTreasureCabinet", substitute.openTreasureCabinet);
  }
}

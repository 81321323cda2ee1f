/*
 * Copies the boolean "evaluationPublish" extra from the launching Intent into the target
 * activity's evaluationPublish field. When the extra is absent, the field keeps its current value.
 * inject casts its argument, so it must be given a TreasureSelectorActivity.
 */
package com.lanridex.android.module.publish.treasure;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TreasureSelectorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TreasureSelectorActivity substitute = (TreasureSelectorActivity)target;
    substitute.evaluationPublish = substitute.getIntent().getBooleanExtra("evaluationPublish", substitute.evaluationPublish);
  }
}

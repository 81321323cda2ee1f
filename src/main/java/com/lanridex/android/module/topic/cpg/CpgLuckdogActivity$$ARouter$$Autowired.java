/*
 * Copies the "KEY_ID" int extra into CpgLuckdogActivity.actId when ARouter injects the activity.
 */
package com.lanridex.android.module.topic.cpg;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CpgLuckdogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CpgLuckdogActivity substitute = (CpgLuckdogActivity)target;
    // The field's current value is the default, so a missing extra leaves actId unchanged.
    substitute.actId = substitute.getIntent().getIntExtra("KEY_ID", substitute.actId);
  }
}

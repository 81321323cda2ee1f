/*
 * Copies the long intent extra named "numId" into the target activity's numId field, and keeps the
 * field's current value when the intent has no such extra.
 */
package com.lanridex.android.module.xhs.special;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpecialDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SpecialDetailActivity, or this cast throws ClassCastException.
    SpecialDetailActivity substitute = (SpecialDetailActivity)target;
    substitute.numId = substitute.getIntent().getLongExtra("numId", substitute.numId);
  }
}

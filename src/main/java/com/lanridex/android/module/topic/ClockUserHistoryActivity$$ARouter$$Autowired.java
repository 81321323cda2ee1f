/*
 * Fills ClockUserHistoryActivity.actId from the launching intent's "KEY_ID" int extra when the
 * activity is injected; if the extra is absent, the field keeps its current value, which is zero
 * by default.
 */
package com.lanridex.android.module.topic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClockUserHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClockUserHistoryActivity substitute = (ClockUserHistoryActivity)target;
    substitute.actId = substitute.getIntent().getIntExtra("KEY_ID", substitute.actId);
  }
}

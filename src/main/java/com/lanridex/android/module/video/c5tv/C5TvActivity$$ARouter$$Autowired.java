/*
 * Fills C5TvActivity.id from the "KEY_ID" string extra of the activity's intent, keeping the
 * current value when there are no extras or no such key, after fetching SerializationService
 * through ARouter.
 */
package com.lanridex.android.module.video.c5tv;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class C5TvActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    C5TvActivity substitute = (C5TvActivity)target;
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("KEY_ID", substitute.id);
  }
}

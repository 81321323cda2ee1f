/*
 * Fills CancelAccountActivity.setTitle from the "title" intent extra when inject is called on the
 * activity, and keeps the field's current value when there are no extras or no such key.
 */
package com.lanridex.android.module.settings.cancelaccount;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CancelAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CancelAccountActivity substitute = (CancelAccountActivity)target;
    substitute.setTitle = substitute.getIntent().getExtras() == null ? substitute.setTitle : substitute.getIntent().getExtras().getString("title", substitute.setTitle);
  }
}

/*
 * Copies the "KEY_ID" string extra from a CreditActivity's launching intent into its id field when
 * ARouter injects it. If the intent carries no extras, id keeps whatever value it already had.
 */
package com.lanridex.android.module.home.credit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreditActivity substitute = (CreditActivity)target;
    // A present bundle that lacks "KEY_ID" also leaves id unchanged, because the current value is
    // the default.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("KEY_ID", substitute.id);
  }
}

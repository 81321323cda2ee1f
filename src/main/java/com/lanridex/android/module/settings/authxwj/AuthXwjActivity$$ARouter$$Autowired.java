/*
 * Copies AuthXwjActivity's routed parameters from its launching intent into its fields, each field
 * keeping its current value when the extra is absent.
 */
package com.lanridex.android.module.settings.authxwj;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthXwjActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every inject.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthXwjActivity substitute = (AuthXwjActivity)target;
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    // getExtras() is checked because getString is called on the Bundle itself; the Intent's int
    // and boolean getters already fall back to the default when there are no extras.
    substitute.setTitle = substitute.getIntent().getExtras() == null ? substitute.setTitle : substitute.getIntent().getExtras().getString("title", substitute.setTitle);
    substitute.isCheckResult = substitute.getIntent().getBooleanExtra("KEY_TYPE", substitute.isCheckResult);
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("KEY_ID", substitute.id);
  }
}

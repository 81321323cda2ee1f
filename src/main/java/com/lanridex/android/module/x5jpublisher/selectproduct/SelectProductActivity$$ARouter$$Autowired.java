/*
 * Copies the "KEY_ID" and "KEY_TITLE" string extras from the launching intent into the activity's
 * subId and title fields, so code running after inject sees the caller's values.
 */
package com.lanridex.android.module.x5jpublisher.selectproduct;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectProductActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectProductActivity substitute = (SelectProductActivity)target;
    // With no extras bundle the field is untouched; with a bundle, getString falls back to the
    // current field value, so a missing key also keeps the default.
    substitute.subId = substitute.getIntent().getExtras() == null ? substitute.subId : substitute.getIntent().getExtras().getString("KEY_ID", substitute.subId);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("KEY_TITLE", substitute.title);
  }
}

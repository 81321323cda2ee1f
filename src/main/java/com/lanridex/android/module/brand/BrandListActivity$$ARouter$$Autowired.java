/*
 * Copies route extras from the launching intent into a BrandListActivity's fields when inject is
 * called. The title and the topic code keep their current values when the intent has no extras
 * bundle or lacks the key.
 */
package com.lanridex.android.module.brand;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrandListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrandListActivity substitute = (BrandListActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("KEY_TITLE", substitute.title);
    substitute.topicCode = substitute.getIntent().getExtras() == null ? substitute.topicCode : substitute.getIntent().getExtras().getString("KEY_ID", substitute.topicCode);
    // Unlike the two string fields, this assigns whatever the intent holds, so a missing icon
    // extra sets the field to null.
    substitute.icon = substitute.getIntent().getParcelableExtra("icon");
  }
}

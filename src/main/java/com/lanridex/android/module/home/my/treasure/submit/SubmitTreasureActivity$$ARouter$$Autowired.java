/*
 * Fills SubmitTreasureActivity's searchText from the launching intent's "searchText" extra when
 * the activity is injected. If the intent has no extras, or the key is absent, the field keeps its
 * current value.
 */
package com.lanridex.android.module.home.my.treasure.submit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubmitTreasureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubmitTreasureActivity substitute = (SubmitTreasureActivity)target;
    // The same fallback is passed as the getString default, so an extras bundle without the key
    // also leaves searchText unchanged.
    substitute.searchText = substitute.getIntent().getExtras() == null ? substitute.searchText : substitute.getIntent().getExtras().getString("searchText", substitute.searchText);
  }
}

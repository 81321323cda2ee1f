/*
 * Copies the "aid" string extra from the activity's launch intent into its aid field, keeping the
 * field's current value when the intent has no extras or no such key.
 */
package com.lanridex.android.module.ximiassets.luckdrawdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LuckDrawDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LuckDrawDetailActivity substitute = (LuckDrawDetailActivity)target;
    substitute.aid = substitute.getIntent().getExtras() == null ? substitute.aid : substitute.getIntent().getExtras().getString("aid", substitute.aid);
  }
}

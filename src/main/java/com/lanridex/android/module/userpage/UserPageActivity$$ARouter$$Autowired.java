/*
 * Fills the activity's userId field from the launch intent: when extras exist, the "uid" string
 * replaces it, with the current value kept as the fallback if that key is missing; when there are
 * no extras, the field stays unchanged.
 */
package com.lanridex.android.module.userpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserPageActivity substitute = (UserPageActivity)target;
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("uid", substitute.userId);
  }
}

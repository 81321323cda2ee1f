/*
 * Fills a user page activity's userId and index from the intent's "uid" and "index" extras. Each
 * field keeps its current value when there are no extras or its key is missing.
 */
package com.lanridex.android.module.userpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills UserActivity fields from the intent extras.
 */
public class UserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserActivity substitute = (UserActivity)target;
    // Bundle.getString returns the field's own value as the default when "uid" is absent or mapped
    // to null.
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("uid", substitute.userId);
    substitute.index = substitute.getIntent().getExtras() == null ? substitute.index : substitute.getIntent().getExtras().getString("index", substitute.index);
  }
}

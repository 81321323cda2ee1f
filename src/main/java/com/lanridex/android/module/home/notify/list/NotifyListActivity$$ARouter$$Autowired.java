/*
 * Copies the launching Intent's "KEY_TYPE" int extra into NotifyListActivity.pageType when ARouter
 * injects the activity. If the extra is absent, the field keeps the value it already held.
 */
package com.lanridex.android.module.home.notify.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NotifyListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NotifyListActivity substitute = (NotifyListActivity)target;
    // The current field value is the fallback, so the initializer's NOTIFY_TYPE_ALL (0) stays in
    // place when the caller passes no type.
    substitute.pageType = substitute.getIntent().getIntExtra("KEY_TYPE", substitute.pageType);
  }
}

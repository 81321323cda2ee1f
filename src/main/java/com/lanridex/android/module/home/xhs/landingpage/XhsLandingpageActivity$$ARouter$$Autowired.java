/*
 * Copies launch extras into a new XhsLandingpageActivity: the int under "KEY_ID" goes to navid and
 * the string under "KEY_TITLE" goes to title. If an extra is absent, or the intent has no extras
 * bundle, the field keeps its current value.
 */
package com.lanridex.android.module.home.xhs.landingpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XhsLandingpageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XhsLandingpageActivity substitute = (XhsLandingpageActivity)target;
    substitute.navid = substitute.getIntent().getIntExtra("KEY_ID", substitute.navid);
    substitute.title = null == substitute.getIntent().getExtras() ? substitute.title : substitute.getIntent().getExtras().getString("KEY_TITLE", substitute.title);
  }
}

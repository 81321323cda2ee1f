/*
 * Fills MyQrcodeActivity's resUserInfo from the launching intent's "user_info" parcelable extra
 * when inject is called with the activity.
 */
package com.lanridex.android.module.settings;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ResUserInfo;

public class MyQrcodeActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    MyQrcodeActivity substitute = (MyQrcodeActivity)target;
    // The cast assumes that target is a MyQrcodeActivity. resUserInfo stays null when the intent
    // has no such extra.
    substitute.resUserInfo = (ResUserInfo) substitute.getIntent().getParcelableExtra("user_info");
  }
}

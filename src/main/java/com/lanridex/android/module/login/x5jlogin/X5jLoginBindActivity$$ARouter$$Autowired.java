/*
 * Copies launch extras into the bind screen's routed fields and keeps each field's current value
 * when its key is absent. inject casts the target to X5jLoginBindActivity, then reads "type" as an
 * int and "phone", "third_json" and "auth_token" as strings.
 */
package com.lanridex.android.module.login.x5jlogin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class X5jLoginBindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    X5jLoginBindActivity substitute = (X5jLoginBindActivity)target;
    // The field's own value is the default, so with no "type" extra it stays 0, which is neither
    // BIND_PHONE nor BIND_WECHAT.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // The string reads check getExtras() for null first, because calling getString on a missing
    // bundle would throw.
    substitute.mPhoneNum = substitute.getIntent().getExtras() == null ? substitute.mPhoneNum : substitute.getIntent().getExtras().getString("phone", substitute.mPhoneNum);
    substitute.thirdJson = substitute.getIntent().getExtras() == null ? substitute.thirdJson : substitute.getIntent().getExtras().getString("third_json", substitute.thirdJson);
    substitute.authToken = substitute.getIntent().getExtras() == null ? substitute.authToken : substitute.getIntent().getExtras().getString("auth_token", substitute.authToken);
  }
}

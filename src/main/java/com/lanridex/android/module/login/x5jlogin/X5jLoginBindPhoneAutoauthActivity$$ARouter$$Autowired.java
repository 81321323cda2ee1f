/*
 * Copies the `third_json` intent extra into the bind-phone activity's `thirdJson` field when
 * ARouter calls `inject` with that activity.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.annotation.SuppressLint;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class X5jLoginBindPhoneAutoauthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressLint("WrongConstant")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    X5jLoginBindPhoneAutoauthActivity substitute = (X5jLoginBindPhoneAutoauthActivity)target;
    // The field keeps its current value when the intent has no extras or no `third_json` entry.
    // Otherwise it takes the string extra.
    substitute.thirdJson = substitute.getIntent().getExtras() == null ? substitute.thirdJson : substitute.getIntent().getExtras().getString("third_json", substitute.thirdJson);
  }
}

/*
 * ARouter injector for SplashActivity: inject casts the target to SplashActivity and copies the
 * "EXTRA_DATA" parcelable from its launching intent into wakeupExtras, which openHomePage later
 * uses to route to a page after opening home.
 */
package com.lanridex.android.module.welcome;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.module.push.PushExtrasInfo;

public class SplashActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SplashActivity substitute = (SplashActivity)target;
    substitute.wakeupExtras = (PushExtrasInfo) substitute.getIntent().getParcelableExtra("EXTRA_DATA");
  }
}

/*
 * Copies the routed values from the activity's launch intent into its fields. Each field falls
 * back to the value it already holds. The two strings come from the extras "thirdjson" and
 * "phonenum", and the whole extras bundle is skipped when it is null. The action is read with
 * getIntExtra, so a missing key keeps the default of 1 (login).
 */
package com.lanridex.android.module.login.x5jlogin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class X5jLoginPhoneCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    X5jLoginPhoneCodeActivity substitute = (X5jLoginPhoneCodeActivity)target;
    // getExtras() is checked before getString is called, so a launch with no extras leaves
    // thirdJson unchanged instead of throwing.
    substitute.thirdJson = substitute.getIntent().getExtras() == null ? substitute.thirdJson : substitute.getIntent().getExtras().getString("thirdjson", substitute.thirdJson);
    substitute.phoneNum = substitute.getIntent().getExtras() == null ? substitute.phoneNum : substitute.getIntent().getExtras().getString("phonenum", substitute.phoneNum);
    // No null check is needed here, because getIntExtra already returns the fallback when there
    // are no extras.
    substitute.action = substitute.getIntent().getIntExtra("action", substitute.action);
  }
}

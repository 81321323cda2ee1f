/*
 * Copies the "loginType", "thirdJson" and "phone" intent extras into a LoginStepActivity, keeping
 * each field's current value when the extra or the whole extras bundle is missing.
 */
package com.lanridex.android.module.login.step;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginStepActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginStepActivity substitute = (LoginStepActivity)target;
    // A missing "loginType" leaves type unchanged, 0 unless set earlier, which bindView treats as
    // TYPE_LOGIN.
    substitute.type = substitute.getIntent().getIntExtra("loginType", substitute.type);
    substitute.thirdJson = substitute.getIntent().getExtras() == null ? substitute.thirdJson : substitute.getIntent().getExtras().getString("thirdJson", substitute.thirdJson);
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
  }
}

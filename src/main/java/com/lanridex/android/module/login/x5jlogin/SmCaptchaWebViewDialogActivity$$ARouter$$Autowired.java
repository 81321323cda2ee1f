/*
 * ARouter calls inject when it fills the activity's fields. It reads the captcha token, trans id
 * and login action out of the launching intent, one extra per field, under the same keys the
 * activity declares as constants.
 */
package com.lanridex.android.module.login.x5jlogin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies intent extras into the activity's fields. A missing extra keeps the field's current
 * value.
 */
public class SmCaptchaWebViewDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SmCaptchaWebViewDialogActivity substitute = (SmCaptchaWebViewDialogActivity)target;
    // getExtras() is null when the intent carries no extras, so both string reads check it first.
    // getString with a default also keeps the field when the key is absent or maps to null.
    substitute.token = substitute.getIntent().getExtras() == null ? substitute.token : substitute.getIntent().getExtras().getString("extra_token", substitute.token);
    substitute.transId = substitute.getIntent().getExtras() == null ? substitute.transId : substitute.getIntent().getExtras().getString("extra_transid", substitute.transId);
    // getIntExtra falls back to the value passed in, so a missing extra leaves loginAction at its
    // initial -1.
    substitute.loginAction = substitute.getIntent().getIntExtra("extra_login_action", substitute.loginAction);
  }
}

/*
 * Copies the "user_info" intent extra into InviteShareActivity.resUserInfo when inject is called
 * on the activity, after fetching ARouter's SerializationService.
 */
package com.lanridex.android.module.settings.inviteshare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ResUserInfo;

public class InviteShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteShareActivity substitute = (InviteShareActivity)target;
    // getParcelableExtra returns null when the extra is absent, so resUserInfo can be null; every
    // action in the activity checks for that.
    substitute.resUserInfo = (ResUserInfo) substitute.getIntent().getParcelableExtra("user_info");
  }
}

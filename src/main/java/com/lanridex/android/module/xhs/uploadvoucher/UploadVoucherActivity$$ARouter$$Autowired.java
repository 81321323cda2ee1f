/*
 * Injects routed extras into UploadVoucherActivity: inject casts the target and copies the boolean
 * "from_page" extra into fromOrderList.
 */
package com.lanridex.android.module.xhs.uploadvoucher;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UploadVoucherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadVoucherActivity substitute = (UploadVoucherActivity)target;
    // The field's current value is the default, so a missing extra leaves fromOrderList unchanged.
    substitute.fromOrderList = substitute.getIntent().getBooleanExtra("from_page", substitute.fromOrderList);
  }
}

/*
 * Copies the "index", "isShowDialog" and "isEdit" intent extras into the matching
 * PhotoEditActivity fields when inject is called.
 */
package com.lanridex.android.module.x5jpublisher.photoedit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhotoEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoEditActivity substitute = (PhotoEditActivity)target;
    // Each field's current value is passed as the default, so a missing extra leaves it as it was,
    // e.g. index 0 and both flags false.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.isShowDialog = substitute.getIntent().getBooleanExtra("isShowDialog", substitute.isShowDialog);
    substitute.isEdit = substitute.getIntent().getBooleanExtra("isEdit", substitute.isEdit);
  }
}

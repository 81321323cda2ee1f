/*
 * Copies the launching Intent's extras into the preview screen's autowired fields. Each field
 * keeps its current value when its extra is missing.
 */
package com.lanridex.android.module.settings.enterprisecertification;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnterpriseCertificationPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnterpriseCertificationPreviewActivity substitute = (EnterpriseCertificationPreviewActivity)target;
    // The String fields are read only when an extras Bundle exists, because getExtras() can return
    // null. The int field uses getIntExtra, which returns the passed default itself when the extra
    // is absent.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
    substitute.status = substitute.getIntent().getExtras() == null ? substitute.status : substitute.getIntent().getExtras().getString("status", substitute.status);
    substitute.jsonObject = substitute.getIntent().getExtras() == null ? substitute.jsonObject : substitute.getIntent().getExtras().getString("jsonObject", substitute.jsonObject);
  }
}

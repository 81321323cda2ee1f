/*
 * Fills CpgProductDetailActivity.mActId from the "KEY_ID" int extra when ARouter injects the
 * activity.
 */
package com.lanridex.android.module.topic.cpg;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CpgProductDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CpgProductDetailActivity substitute = (CpgProductDetailActivity)target;
    // The field's own value is the default, so without the extra mActId stays as it was, which is
    // 0 unless set earlier.
    substitute.mActId = substitute.getIntent().getIntExtra("KEY_ID", substitute.mActId);
  }
}

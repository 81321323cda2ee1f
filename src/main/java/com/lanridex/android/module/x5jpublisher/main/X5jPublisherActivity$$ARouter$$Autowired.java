/*
 * Fills X5jPublisherActivity fields from its launch intent. inject casts the target to that
 * activity and copies the parcelable extra stored under "KEY_PUBLISH_DATA" into mPublisherData, so
 * it needs the activity's intent to be set. A missing extra leaves the field null.
 */
package com.lanridex.android.module.x5jpublisher.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherModel;

public class X5jPublisherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    X5jPublisherActivity substitute = (X5jPublisherActivity)target;
    substitute.mPublisherData = (X5jPublisherModel) substitute.getIntent().getParcelableExtra("KEY_PUBLISH_DATA");
  }
}

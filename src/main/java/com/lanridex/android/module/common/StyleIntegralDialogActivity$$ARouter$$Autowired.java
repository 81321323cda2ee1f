/*
 * Fills StyleIntegralDialogActivity.extraInfo from the launching intent's "extraInfo" parcelable
 * extra when ARouter calls inject with that activity.
 */
package com.lanridex.android.module.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StyleIntegralDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a StyleIntegralDialogActivity, or the cast throws.
    StyleIntegralDialogActivity substitute = (StyleIntegralDialogActivity) target;
    //noinspection WrongConstant
    substitute.extraInfo = substitute.getIntent().getParcelableExtra("extraInfo");
  }
}

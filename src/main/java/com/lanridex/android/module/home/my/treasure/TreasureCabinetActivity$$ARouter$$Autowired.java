/*
 * Fills the activity's extraInfo field from the launching intent's "extraInfo" parcelable extra;
 * the field stays null when that extra is absent.
 */
package com.lanridex.android.module.home.my.treasure;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ExtraInfo;

public class TreasureCabinetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast expects a TreasureCabinetActivity; any other target throws ClassCastException.
    TreasureCabinetActivity substitute = (TreasureCabinetActivity)target;
    substitute.extraInfo = (ExtraInfo) substitute.getIntent().getParcelableExtra("extraInfo");

  }
}

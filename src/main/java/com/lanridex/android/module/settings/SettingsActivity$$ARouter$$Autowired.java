/*
 * Fills SettingsActivity.index from the launching Intent's "index" extra when inject is called
 * with that activity.
 */
package com.lanridex.android.module.settings;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target that is not a SettingsActivity fails here with ClassCastException.
    SettingsActivity substitute = (SettingsActivity)target;
    // getIntExtra falls back to the field's current value, so a missing extra leaves index
    // unchanged, which is 0 unless set earlier.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}

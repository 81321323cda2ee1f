/*
 * Fills the activity's routed fields from its launching Intent: the serialized clip stored under
 * "clipInfo" and the ints "index" and "from".
 */
package com.lanridex.android.module.x5jpublisher.tailoring;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.module.x5jpublisher.bean.ShotVideoInfo;

public class AdjustmentClipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdjustmentClipActivity substitute = (AdjustmentClipActivity)target;
    // The clip has no fallback: a missing extra leaves the field null, which makes bindView return
    // early.
    substitute.shotVideoInfo = (ShotVideoInfo) substitute.getIntent().getSerializableExtra("clipInfo");
    // Each int keeps the field's current value when its extra is absent.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
  }
}

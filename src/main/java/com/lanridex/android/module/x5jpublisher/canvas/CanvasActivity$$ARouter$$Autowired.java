/*
 * Copies the long intent extra "currentPosition" into CanvasActivity.currentPosition, keeping the
 * field's current value as the default when the extra is missing; the target must be a
 * CanvasActivity or the cast fails.
 */
package com.lanridex.android.module.x5jpublisher.canvas;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CanvasActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CanvasActivity substitute = (CanvasActivity)target;
    substitute.currentPosition = substitute.getIntent().getLongExtra("currentPosition", substitute.currentPosition);
  }
}

/*
 * Copies intent extras into a TreasureBoardDetailActivity's fields, so it must run before the
 * activity reads them. KEY_ID goes to id and fromAllBoard to fromAllBoard, and each field keeps
 * its current value when its key is absent.
 */
package com.lanridex.android.module.home.my.treasure.board;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TreasureBoardDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TreasureBoardDetailActivity substitute = (TreasureBoardDetailActivity)target;
    // The Bundle is checked for null before getString is called on it, while getBooleanExtra
    // already falls back to its default when the intent has no extras.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("KEY_ID", substitute.id);
    substitute.fromAllBoard = substitute.getIntent().getBooleanExtra("fromAllBoard", substitute.fromAllBoard);
  }
}

/*
 * Copies launch-intent extras into a BoardDetailActivity's id, referrerModule and fromAllBoard
 * fields when inject is called with that activity. Each field keeps its current value when its
 * extra, or the whole extras bundle, is absent.
 */
package com.lanridex.android.module.board;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BoardDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BoardDetailActivity substitute = (BoardDetailActivity)target;
    // The getExtras null check is needed because getString is called on the bundle itself, unlike
    // getBooleanExtra below.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("KEY_ID", substitute.id);
    substitute.referrerModule = substitute.getIntent().getExtras() == null ? substitute.referrerModule : substitute.getIntent().getExtras().getString("referrer_module", substitute.referrerModule);
    substitute.fromAllBoard = substitute.getIntent().getBooleanExtra("fromAllBoard", substitute.fromAllBoard);
  }
}

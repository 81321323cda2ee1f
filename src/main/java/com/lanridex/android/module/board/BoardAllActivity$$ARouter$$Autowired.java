/*
 * Copies three launch extras into the BoardAllActivity passed in as a plain Object: the tab index,
 * the activity id and the referrer module. Each field keeps its current value when its extra is
 * missing.
 */
package com.lanridex.android.module.board;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BoardAllActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BoardAllActivity substitute = (BoardAllActivity)target;
    substitute.tabIndex = substitute.getIntent().getIntExtra("KEY_ID", substitute.tabIndex);
    // The string reads check for a null extras Bundle before reading from it. The int read at the
    // line above needs no such check, because getIntExtra returns its default when there are no
    // extras.
    substitute.cid = substitute.getIntent().getExtras() == null ? substitute.cid : substitute.getIntent().getExtras().getString("KEY_ACT_ID", substitute.cid);
    substitute.referrerModule = substitute.getIntent().getExtras() == null ? substitute.referrerModule : substitute.getIntent().getExtras().getString("referrer_module", substitute.referrerModule);
  }
}

/*
 * Copies the int extra "KEY_ID" from the launching intent into XhsLearnpageActivity.pageType, and
 * the screen's switches all branch on that field.
 */
package com.lanridex.android.module.home.xhs.learnpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XhsLearnpageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XhsLearnpageActivity substitute = (XhsLearnpageActivity)target;
    // A missing extra leaves pageType unchanged, which is 0 for a new activity unless something
    // set it earlier.
    substitute.pageType = substitute.getIntent().getIntExtra("KEY_ID", substitute.pageType);
  }
}

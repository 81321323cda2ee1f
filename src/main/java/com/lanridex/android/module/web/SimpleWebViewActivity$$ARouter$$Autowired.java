/*
 * Fills a SimpleWebViewActivity's url, title and showTitle fields from the Intent that started it,
 * keeping each field's current value when the extra is absent.
 */
package com.lanridex.android.module.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SimpleWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SimpleWebViewActivity substitute = (SimpleWebViewActivity)target;
    // A null extras Bundle leaves the field unchanged. The title's key is the literal string
    // KEY_TITLE.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("KEY_TITLE", substitute.title);
    // getBooleanExtra copes with missing extras itself, so no null check is needed here.
    substitute.showTitle = substitute.getIntent().getBooleanExtra("showTitle", substitute.showTitle);
  }
}

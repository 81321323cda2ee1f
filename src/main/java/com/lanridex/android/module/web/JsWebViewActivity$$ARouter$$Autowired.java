/*
 * Copies launch-intent extras into the fields of the JsWebViewActivity passed as target. Each
 * string field and boolean keeps its current value when its extra is missing, so the defaults set
 * on the activity survive.
 */
package com.lanridex.android.module.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JsWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JsWebViewActivity substitute = (JsWebViewActivity) target;
    // If the intent carries no extras bundle at all, url is left as it was. Otherwise a missing
    // "url" key falls back to the current value through getString's default argument.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.showTitle = substitute.getIntent().getBooleanExtra("showTitle", substitute.showTitle);
    // closeSlideBack is read from the extra named "KEY_CONTENT", not from one of the activity's
    // KEY_ constants.
    substitute.closeSlideBack = substitute.getIntent().getBooleanExtra("KEY_CONTENT", substitute.closeSlideBack);
    // getParcelableExtra returns null when the extra is absent, so object is overwritten even if
    // it already held a value.
    substitute.object = substitute.getIntent().getParcelableExtra("extradata");
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}

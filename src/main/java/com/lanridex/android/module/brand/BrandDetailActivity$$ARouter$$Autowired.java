/*
 * Fills a BrandDetailActivity's fid, keyword and referrerModule from the extras of its launching
 * intent, using the keys KEY_ID, KEY_CONTENT and referrer_module. It also looks up a
 * SerializationService through ARouter.
 */
package com.lanridex.android.module.brand;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrandDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrandDetailActivity substitute = (BrandDetailActivity)target;
    // When the intent has no extras, or the key is absent, each field keeps its current value,
    // because getString falls back to the field itself.
    substitute.fid = substitute.getIntent().getExtras() == null ? substitute.fid : substitute.getIntent().getExtras().getString("KEY_ID", substitute.fid);
    substitute.keyword = substitute.getIntent().getExtras() == null ? substitute.keyword : substitute.getIntent().getExtras().getString("KEY_CONTENT", substitute.keyword);
    substitute.referrerModule = substitute.getIntent().getExtras() == null ? substitute.referrerModule : substitute.getIntent().getExtras().getString("referrer_module", substitute.referrerModule);
  }
}

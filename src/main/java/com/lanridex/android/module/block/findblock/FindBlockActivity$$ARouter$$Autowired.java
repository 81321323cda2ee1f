/*
 * Copies intent extras into a FindBlockActivity passed as the target, using each field's current
 * value as the default when an extra is missing. Long and boolean extras are read with the
 * intent's typed getters. String extras go through getExtras(), with a null-bundle check, so a
 * missing bundle keeps the field's value.
 */
package com.lanridex.android.module.block.findblock;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FindBlockActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FindBlockActivity substitute = (FindBlockActivity)target;
    substitute.currentCatId = substitute.getIntent().getLongExtra("current_cat_id", substitute.currentCatId);
    substitute.referrerModule = substitute.getIntent().getExtras() == null ? substitute.referrerModule : substitute.getIntent().getExtras().getString("referrer_module", substitute.referrerModule);
    substitute.keyword = substitute.getIntent().getExtras() == null ? substitute.keyword : substitute.getIntent().getExtras().getString("keyword", substitute.keyword);
    substitute.openTopic = substitute.getIntent().getBooleanExtra("open_topic", substitute.openTopic);
    // The boolean stored under "from_page" ends up in fromSearch, which the activity hands on to
    // the topic fragment.
    substitute.fromSearch = substitute.getIntent().getBooleanExtra("from_page", substitute.fromSearch);
  }
}

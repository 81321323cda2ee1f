/*
 * Copies SearchActivity's intent extras into the activity's @Autowired fields. Each extra key
 * matches the name given on one of those fields, and a missing extra keeps the field's current
 * value.
 */
package com.lanridex.android.module.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    // String fields are read from the extras bundle only when one exists. A null bundle leaves the
    // field as it was.
    substitute.query = substitute.getIntent().getExtras() == null ? substitute.query : substitute.getIntent().getExtras().getString("key_query", substitute.query);
    substitute.queryHint = substitute.getIntent().getExtras() == null ? substitute.queryHint : substitute.getIntent().getExtras().getString("key_query_hint", substitute.queryHint);
    substitute.inputMind = substitute.getIntent().getExtras() == null ? substitute.inputMind : substitute.getIntent().getExtras().getString("key_input_mind", substitute.inputMind);
    // Intent's typed getters already return the given default when there are no extras, so these
    // two lines need no null check.
    substitute.fromResult = substitute.getIntent().getBooleanExtra("key_from_result", substitute.fromResult);
    substitute.entryTab = substitute.getIntent().getIntExtra("key_entry_tab", substitute.entryTab);
    substitute.referrerModule = substitute.getIntent().getExtras() == null ? substitute.referrerModule : substitute.getIntent().getExtras().getString("referrer_module", substitute.referrerModule);
    substitute.sectionId = substitute.getIntent().getExtras() == null ? substitute.sectionId : substitute.getIntent().getExtras().getString("sectionId", substitute.sectionId);
  }
}

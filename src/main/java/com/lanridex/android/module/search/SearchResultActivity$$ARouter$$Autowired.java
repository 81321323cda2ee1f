/*
 * Copies route parameters from the launching Intent into SearchResultActivity's fields when
 * ARouter injects it. Each field keeps its current value when its key is absent, so field
 * initialisers such as entryTab = 0 act as defaults. The SerializationService is looked up at the
 * start of every inject call.
 */
package com.lanridex.android.module.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchResultActivity substitute = (SearchResultActivity)target;
    // String keys are read through the Bundle, with the field's current value as the fallback. The
    // getExtras() null check covers Intents started without extras: with no "key_query", query
    // stays unchanged.
    substitute.query = substitute.getIntent().getExtras() == null ? substitute.query : substitute.getIntent().getExtras().getString("key_query", substitute.query);
    // Boolean and int extras go through Intent getters, which return the given default when the
    // extra or the whole Bundle is missing, so these lines need no null check.
    substitute.isHot = substitute.getIntent().getBooleanExtra("isHot", substitute.isHot);
    substitute.isHistory = substitute.getIntent().getBooleanExtra("isHistory", substitute.isHistory);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("KEY_TYPE", substitute.type);
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("from", substitute.from);
    substitute.fid = substitute.getIntent().getExtras() == null ? substitute.fid : substitute.getIntent().getExtras().getString("KEY_ID", substitute.fid);
    substitute.actId = substitute.getIntent().getExtras() == null ? substitute.actId : substitute.getIntent().getExtras().getString("actId", substitute.actId);
    substitute.brandId = substitute.getIntent().getExtras() == null ? substitute.brandId : substitute.getIntent().getExtras().getString("brandId", substitute.brandId);
    substitute.entryTab = substitute.getIntent().getIntExtra("key_entry_tab", substitute.entryTab);
    substitute.referrerModule = substitute.getIntent().getExtras() == null ? substitute.referrerModule : substitute.getIntent().getExtras().getString("referrer_module", substitute.referrerModule);
    substitute.sectionId = substitute.getIntent().getExtras() == null ? substitute.sectionId : substitute.getIntent().getExtras().getString("sectionId", substitute.sectionId);
  }
}

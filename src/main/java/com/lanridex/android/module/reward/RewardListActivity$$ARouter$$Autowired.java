/*
 * Copies the long extra keyed "articleId" from the activity's launch intent into
 * RewardListActivity.articleId when the router injects it.
 */
package com.lanridex.android.module.reward;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RewardListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RewardListActivity substitute = (RewardListActivity)target;
    // When the intent lacks the extra, the field's current value is the default, so an unset id
    // stays 0.
    substitute.articleId = substitute.getIntent().getLongExtra("articleId", substitute.articleId);
  }
}

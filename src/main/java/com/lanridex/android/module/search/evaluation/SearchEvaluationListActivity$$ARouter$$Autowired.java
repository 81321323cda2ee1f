/*
 * Copies the "gather_id" long extra from the launching intent into the activity's gatherid field,
 * keeping the field's current value when the extra is absent.
 */
package com.lanridex.android.module.search.evaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchEvaluationListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchEvaluationListActivity substitute = (SearchEvaluationListActivity)target;
    substitute.gatherid = substitute.getIntent().getLongExtra("gather_id", substitute.gatherid);

  }
}

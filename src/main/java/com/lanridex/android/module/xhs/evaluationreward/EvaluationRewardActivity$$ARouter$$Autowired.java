/*
 * An ARouter injector that copies intent extras into the activity's @Autowired fields, keeping a
 * field's current value whenever its key is absent.
 */
package com.lanridex.android.module.xhs.evaluationreward;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluationRewardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationRewardActivity substitute = (EvaluationRewardActivity)target;
    // getExtras returns null when the intent carries no extras, and this guard then keeps the old
    // value. The getIntExtra calls below need no guard, because getIntExtra itself falls back to
    // the default.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("goodsId", substitute.id);
    substitute.reward = substitute.getIntent().getExtras() == null ? substitute.reward : substitute.getIntent().getExtras().getString("reward", substitute.reward);
    substitute.rankRanking = substitute.getIntent().getIntExtra("rankRanking", substitute.rankRanking);
    substitute.rank_status = substitute.getIntent().getIntExtra("rank_status", substitute.rank_status);
  }
}

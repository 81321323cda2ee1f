/*
 * Copies the route extras from the launching Intent into the fields of EvaluationDetailActivity
 * when ARouter injects it. gid is read from "KEY_ID" and userId from "userId". Each of those two
 * keeps its current value when the intent has no extras bundle or lacks the key.
 */
package com.lanridex.android.module.evaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.TreasureInfo;

public class EvaluationDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationDetailActivity substitute = (EvaluationDetailActivity)target;
    substitute.gid = substitute.getIntent().getExtras() == null ? substitute.gid : substitute.getIntent().getExtras().getString("KEY_ID", substitute.gid);
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
    // Unlike the two strings above, treasureInfo is always overwritten, so it becomes null when
    // the intent carries no "extraInfo" Parcelable.
    substitute.treasureInfo = substitute.getIntent().getParcelableExtra("extraInfo");
  }
}

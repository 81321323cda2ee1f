/*
 * Fills the publish screen's routed fields from its launching Intent when inject is called with
 * that activity. The goods id keeps its current value when the Intent has no extras bundle. The
 * two parcelables are read straight from the Intent. The boolean keeps its current value when its
 * extra is missing.
 */
package com.lanridex.android.module.evaluation.publish;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.EvaluationInfo;
import com.lanridex.android.data.response.TreasureInfo;

public class X5jPublishEvaluationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    X5jPublishEvaluationActivity substitute = (X5jPublishEvaluationActivity)target;
    substitute.gid = substitute.getIntent().getExtras() == null ? substitute.gid : substitute.getIntent().getExtras().getString("KEY_ID", substitute.gid);
    substitute.treasureInfo = (TreasureInfo) substitute.getIntent().getParcelableExtra("extraInfo");
    substitute.myEvaData = (EvaluationInfo) substitute.getIntent().getParcelableExtra("KEY_CONTENT");
    substitute.fromRoute = substitute.getIntent().getBooleanExtra("KEY_OBJECT", substitute.fromRoute);
  }
}

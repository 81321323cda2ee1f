/*
 * Copies the router's launch extras into PublishEvaluationActivity's fields when inject is called
 * with the activity: gid from "KEY_ID", treasureInfo from "extraInfo" and myEvaData from
 * "KEY_CONTENT".
 */
package com.lanridex.android.module.evaluation.publish;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.EvaluationInfo;
import com.lanridex.android.data.response.TreasureInfo;

public class PublishEvaluationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishEvaluationActivity substitute = (PublishEvaluationActivity)target;
    // With no extras bundle gid keeps its current value, and otherwise a missing "KEY_ID" also
    // falls back to it; the two parcelable reads give null when their key is absent.
    substitute.gid = substitute.getIntent().getExtras() == null ? substitute.gid : substitute.getIntent().getExtras().getString("KEY_ID", substitute.gid);
    substitute.treasureInfo = (TreasureInfo) substitute.getIntent().getParcelableExtra("extraInfo");
    substitute.myEvaData = (EvaluationInfo) substitute.getIntent().getParcelableExtra("KEY_CONTENT");
  }
}

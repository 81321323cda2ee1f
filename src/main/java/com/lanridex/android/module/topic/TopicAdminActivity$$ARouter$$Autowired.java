/*
 * Copies extras from a TopicAdminActivity's launching intent into its fields: the "KEY_ID" string
 * into id, and the "shareData" parcelable into resTopicDetailInfo.
 */
package com.lanridex.android.module.topic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ResTopicDetailInfo;

public class TopicAdminActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicAdminActivity substitute = (TopicAdminActivity)target;
    // If the intent has no extras bundle or no "KEY_ID" entry, id keeps the value it already held.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("KEY_ID", substitute.id);
    substitute.resTopicDetailInfo = (ResTopicDetailInfo) substitute.getIntent().getParcelableExtra("shareData");
  }
}

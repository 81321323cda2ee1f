/*
 * Copies intent extras into the @Autowired fields of the CpgTopicDetailActivity passed to inject,
 * each looked up under the name given in its annotation. The three String fields keep their
 * current value when the intent has no extras bundle or lacks the key. The long and int fields use
 * their current values as defaults. The parcelable topicDetailInfo is read with no default.
 */
package com.lanridex.android.module.topic.cpg;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ResTopicDetailInfo;

public class CpgTopicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CpgTopicDetailActivity substitute = (CpgTopicDetailActivity)target;
    substitute.topicDetailInfo = substitute.getIntent().getParcelableExtra("topic_detial_info");
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("KEY_TITLE", substitute.title);
    substitute.topicCode = substitute.getIntent().getExtras() == null ? substitute.topicCode : substitute.getIntent().getExtras().getString("KEY_ID", substitute.topicCode);
    substitute.aid = substitute.getIntent().getLongExtra("article_id", substitute.aid);
    substitute.jsJson = substitute.getIntent().getExtras() == null ? substitute.jsJson : substitute.getIntent().getExtras().getString("jsJson", substitute.jsJson);
    substitute.tagType = substitute.getIntent().getIntExtra("tag_type", substitute.tagType);
  }
}

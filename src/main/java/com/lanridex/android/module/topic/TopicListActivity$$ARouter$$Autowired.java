/*
 * Copies launch parameters from the Intent of a TopicListActivity into its fields when ARouter
 * injects it. Every field keeps the value it already holds when its extra is missing.
 */
package com.lanridex.android.module.topic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicListActivity substitute = (TopicListActivity)target;
    // The string extras are read only when getExtras() is not null, since getString is called on
    // that Bundle; otherwise the current value stays.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("KEY_TITLE", substitute.title);
    substitute.topicCode = substitute.getIntent().getExtras() == null ? substitute.topicCode : substitute.getIntent().getExtras().getString("KEY_ID", substitute.topicCode);
    substitute.jqId = substitute.getIntent().getExtras() == null ? substitute.jqId : substitute.getIntent().getExtras().getString("KEY_JQ_ID", substitute.jqId);
    // getLongExtra and getIntExtra return the given default when the extra is absent, so these two
    // need no Bundle check.
    substitute.aid = substitute.getIntent().getLongExtra("article_id", substitute.aid);
    substitute.tagType = substitute.getIntent().getIntExtra("tag_type", substitute.tagType);
    substitute.jsJson = substitute.getIntent().getExtras() == null ? substitute.jsJson : substitute.getIntent().getExtras().getString("jsJson", substitute.jsJson);
  }
}

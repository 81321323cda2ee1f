/*
 * ARouter injector that copies intent extras into TopicRecUserActivity fields when inject is
 * called with that activity. It fills topicCode, recentUserList and isSelect, and falls back to
 * each field's current value where the extra is missing.
 */
package com.lanridex.android.module.topic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class TopicRecUserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicRecUserActivity substitute = (TopicRecUserActivity)target;
    // If there are no extras at all, topicCode keeps its current value; otherwise the "KEY_ID"
    // string is read, with the current value as the default.
    substitute.topicCode = substitute.getIntent().getExtras() == null ? substitute.topicCode : substitute.getIntent().getExtras().getString("KEY_ID", substitute.topicCode);
    // getSerializableExtra returns null when the extra is absent, so recentUserList can be null
    // after injection.
    substitute.recentUserList = (ArrayList<com.lanridex.android.data.response.ResUserInfo>) substitute.getIntent().getSerializableExtra("recentUserList");
    substitute.isSelect = substitute.getIntent().getBooleanExtra("isSelect", substitute.isSelect);
  }
}

/*
 * Copies launch extras from the Intent onto the fields of a PublishSelectDataActivity passed in as
 * target, through ARouter's ISyringe contract. isTopic keeps its current value when its extra is
 * absent. The three lists are read as serializable extras and resBlockInfo as a parcelable one;
 * each of these ends up null when its key is missing.
 */
package com.lanridex.android.module.publish.select;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishSelectDataActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up again on every inject call, and the result overwrites
    // the field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishSelectDataActivity substitute = (PublishSelectDataActivity)target;
    substitute.isTopic = substitute.getIntent().getBooleanExtra("isTopic", substitute.isTopic);
    substitute.recentTopicList = (java.util.ArrayList<com.lanridex.android.data.response.TopicInfo>) substitute.getIntent().getSerializableExtra("recentTopicList");
    substitute.recentBlockList = (java.util.ArrayList<com.lanridex.android.data.response.ResBlockInfo>) substitute.getIntent().getSerializableExtra("recentBlockList");
    substitute.topicList = (java.util.ArrayList<com.lanridex.android.data.response.TopicInfo>) substitute.getIntent().getSerializableExtra("topicList");
    substitute.resBlockInfo = substitute.getIntent().getParcelableExtra("block");
  }
}

/*
 * Copies launch-Intent values into a TemplateActivity's fields when inject runs. The two strings
 * keep their current value when the extras bundle is null or lacks the key. The picture list is
 * cast straight from a serializable extra.
 */
package com.lanridex.android.module.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TemplateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TemplateActivity substitute = (TemplateActivity)target;
    substitute.templateId = substitute.getIntent().getExtras() == null ? substitute.templateId : substitute.getIntent().getExtras().getString("KEY_ID", substitute.templateId);
    substitute.templateVideoFirstFrame = substitute.getIntent().getExtras() == null ? substitute.templateVideoFirstFrame : substitute.getIntent().getExtras().getString("KEY_CONTENT", substitute.templateVideoFirstFrame);
    // There is no fallback here, so a missing KEY_PIC_LIST extra sets imageLocalList to null.
    substitute.imageLocalList = (java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia>)substitute.getIntent().getSerializableExtra("KEY_PIC_LIST");
  }
}

/*
 * Fills the editor activity's injected fields from its launch `Intent`. `content` is read from the
 * `KEY_CONTENT` extra and `index` from `POSITION`, and each keeps its existing value when the
 * extra is absent.
 */
package com.lanridex.android.module.publish.imgtext;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImageTextContentEditorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImageTextContentEditorActivity substitute = (ImageTextContentEditorActivity)target;
    // The extras bundle can be null, so it is checked before `getString` is called on it.
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("KEY_CONTENT", substitute.content);
    substitute.index = substitute.getIntent().getIntExtra("POSITION", substitute.index);
  }
}

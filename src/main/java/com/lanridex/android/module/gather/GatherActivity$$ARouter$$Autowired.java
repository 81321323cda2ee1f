/*
 * Copies navigation extras from a GatherActivity's launching intent into its fields. id, title and
 * desc keep their current values when the extra or the whole extras bundle is absent. logo and
 * imageInfo are set straight from getParcelableExtra, which yields null for a missing key.
 */
package com.lanridex.android.module.gather;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GatherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a GatherActivity; any other object fails this cast.
    GatherActivity substitute = (GatherActivity)target;
    substitute.id = substitute.getIntent().getLongExtra("KEY_ID", substitute.id);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("KEY_TITLE", substitute.title);
    substitute.logo = substitute.getIntent().getParcelableExtra("logo");
    substitute.desc = substitute.getIntent().getExtras() == null ? substitute.desc : substitute.getIntent().getExtras().getString("desc", substitute.desc);
    substitute.imageInfo = substitute.getIntent().getParcelableExtra("KEY_IMAGE_RESULT");
  }
}

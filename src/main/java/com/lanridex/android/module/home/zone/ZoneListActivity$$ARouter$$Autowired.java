/*
 * Copies the launching Intent's extras into the zone list activity's autowired fields. Each
 * field's current value is the fallback when its extra is absent.
 */
package com.lanridex.android.module.home.zone;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZoneListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZoneListActivity substitute = (ZoneListActivity)target;
    // getExtras() returns null when the Intent carries no extras, so the title is read only when a
    // Bundle exists; the other extras use Intent getters that take a default.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("key_title", substitute.title);
    substitute.catCode = substitute.getIntent().getLongExtra("key_code", substitute.catCode);
    substitute.fixed = substitute.getIntent().getIntExtra("key_fixed", substitute.fixed);
    substitute.order = substitute.getIntent().getIntExtra("key_order", substitute.order);
  }
}

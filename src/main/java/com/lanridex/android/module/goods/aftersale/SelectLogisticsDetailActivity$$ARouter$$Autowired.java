/*
 * Copies the "aftersales_id" extra from the launching intent into the activity's aftersalesId
 * field when inject is called on that activity.
 */
package com.lanridex.android.module.goods.aftersale;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectLogisticsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectLogisticsDetailActivity substitute = (SelectLogisticsDetailActivity)target;
    // If there are no extras, or the key is missing, getString falls back to the field's current
    // value, so it is left unchanged.
    substitute.aftersalesId = substitute.getIntent().getExtras() == null ? substitute.aftersalesId : substitute.getIntent().getExtras().getString("aftersales_id", substitute.aftersalesId);
  }
}

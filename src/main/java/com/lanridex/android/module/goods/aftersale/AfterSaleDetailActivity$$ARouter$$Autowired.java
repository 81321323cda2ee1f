/*
 * Fills AfterSaleDetailActivity.aftersalesId from the launching intent when the router injects the
 * activity.
 */
package com.lanridex.android.module.goods.aftersale;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AfterSaleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;


  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AfterSaleDetailActivity substitute = (AfterSaleDetailActivity)target;
    // When the intent has no extras, or no "aftersales_id" entry, the field keeps the value it
    // already held.
    substitute.aftersalesId = substitute.getIntent().getExtras() == null ? substitute.aftersalesId : substitute.getIntent().getExtras().getString("aftersales_id", substitute.aftersalesId);
  }
}

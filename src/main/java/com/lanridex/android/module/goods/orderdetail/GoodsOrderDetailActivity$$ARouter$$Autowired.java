/*
 * Fills the activity's orderId from the launching intent's "orderId" extra, keeping its current
 * value when the intent carries no extras or the key is missing.
 */
package com.lanridex.android.module.goods.orderdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsOrderDetailActivity substitute = (GoodsOrderDetailActivity)target;
    // getString with a default returns substitute.orderId when the key is absent, so an existing
    // value is never overwritten with null.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
  }
}

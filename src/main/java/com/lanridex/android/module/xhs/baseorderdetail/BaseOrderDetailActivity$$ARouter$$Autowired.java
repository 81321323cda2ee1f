/*
 * Copies the "order_id" and "order_type" string extras from the launching intent of a
 * BaseOrderDetailActivity into its orderId and orderType fields when inject is called with that
 * activity.
 */
package com.lanridex.android.module.xhs.baseorderdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseOrderDetailActivity targetClazz = (BaseOrderDetailActivity)target;
    // If the intent has no extras bundle, or the key is absent, the field keeps its current value,
    // because getString falls back to the value passed as default.
    targetClazz.orderId = targetClazz.getIntent().getExtras() == null ? targetClazz.orderId : targetClazz.getIntent().getExtras().getString("order_id", targetClazz.orderId);
    targetClazz.orderType = targetClazz.getIntent().getExtras() == null ? targetClazz.orderType : targetClazz.getIntent().getExtras().getString("order_type", targetClazz.orderType);
  }
}

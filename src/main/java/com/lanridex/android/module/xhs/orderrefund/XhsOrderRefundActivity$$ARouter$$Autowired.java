/*
 * Copies launch parameters from the activity's Intent extras into its fields when inject is given
 * that activity. Each field reads a string under its own key and falls back to the field's current
 * value when the key is absent. When the Intent carries no extras bundle at all, every field is
 * left unchanged.
 */
package com.lanridex.android.module.xhs.orderrefund;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XhsOrderRefundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XhsOrderRefundActivity substitute = (XhsOrderRefundActivity)target;
    // KEY_ID fills orderDetailId, name fills shopName and syj fills shopSyj; these keys must match
    // the @Autowired names on the activity.
    substitute.orderDetailId = substitute.getIntent().getExtras() == null ? substitute.orderDetailId : substitute.getIntent().getExtras().getString("KEY_ID", substitute.orderDetailId);
    substitute.shopName = substitute.getIntent().getExtras() == null ? substitute.shopName : substitute.getIntent().getExtras().getString("name", substitute.shopName);
    substitute.fmt = substitute.getIntent().getExtras() == null ? substitute.fmt : substitute.getIntent().getExtras().getString("fmt", substitute.fmt);
    substitute.shopSyj = substitute.getIntent().getExtras() == null ? substitute.shopSyj : substitute.getIntent().getExtras().getString("syj", substitute.shopSyj);
    substitute.refundPrice = substitute.getIntent().getExtras() == null ? substitute.refundPrice : substitute.getIntent().getExtras().getString("refundPrice", substitute.refundPrice);
  }
}

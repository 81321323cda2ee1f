/*
 * Copies launch values from the Intent into a GoodsOrderSureActivity's fields under the keys
 * goodsDetailBean, price, item_id and order_from. The price, item_id and order_from lookups fall
 * back to the field's current value when the key is absent.
 */
package com.lanridex.android.module.goods.goodsordersure;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.GoodsDetailBean;

public class GoodsOrderSureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsOrderSureActivity substitute = (GoodsOrderSureActivity)target;
    // There is no fallback here, so detailBean becomes null without the extra, and bindView then
    // stops after setting the title.
    substitute.detailBean = (com.lanridex.android.data.response.GoodsDetailBean)substitute.getIntent().getParcelableExtra("goodsDetailBean");
    substitute.price = substitute.getIntent().getDoubleExtra("price", substitute.price);
    // getExtras() is checked first, so itemId keeps its current value when the Intent has no
    // extras at all.
    substitute.itemId = null == substitute.getIntent().getExtras() ? substitute.itemId :substitute.getIntent().getExtras().getString("item_id", substitute.itemId);
    substitute.from = substitute.getIntent().getIntExtra("order_from", substitute.from);
  }
}

/*
 * Copies the navigation extras listInfo and goodsId into the GoodsDetailActivity passed to inject.
 */
package com.lanridex.android.module.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ResGoodsInfo;

public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * 通过调用ARouter.getInstance().inject(this)，GoodsDetailActivity对象的goodsInfoFromList和numIid字段将从Intent的listInfo和goodsId中被初始化
   */
  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given any other object.
    GoodsDetailActivity substitute = (GoodsDetailActivity)object;
    substitute.goodsInfoFromList = substitute.getIntent().getParcelableExtra("listInfo");
    // The field's current value is the default, so a missing goodsId leaves numIid unchanged.
    substitute.numIid = substitute.getIntent().getLongExtra("goodsId", substitute.numIid);
  }
}

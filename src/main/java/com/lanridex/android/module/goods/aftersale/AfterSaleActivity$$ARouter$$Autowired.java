/*
 * Copies the intent extras of the route into the fields of the AfterSaleActivity passed to inject.
 * Each field keeps its current value when its key is absent. The String fields also keep their
 * current value when the intent has no extras bundle at all. The int and parcelable fields are
 * read straight from the intent.
 */
package com.lanridex.android.module.goods.aftersale;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.AfterSaleDetailBean;

public class AfterSaleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AfterSaleActivity substitute = (AfterSaleActivity)target;
    // The key read is "form", matching the activity's FORM constant. getIntExtra returns the
    // field's current value when that key is missing.
    substitute.from = substitute.getIntent().getIntExtra("form", substitute.from);
    substitute.itemId = substitute.getIntent().getExtras() == null ? substitute.itemId : substitute.getIntent().getExtras().getString("item_id", substitute.itemId);
    substitute.aftersalesType = substitute.getIntent().getExtras() == null ? substitute.aftersalesType : substitute.getIntent().getExtras().getString("aftersalesType", substitute.aftersalesType);
    substitute.aftersalesBn = substitute.getIntent().getExtras() == null ? substitute.aftersalesBn : substitute.getIntent().getExtras().getString("aftersalesBn", substitute.aftersalesBn);
    substitute.reason = substitute.getIntent().getExtras() == null ? substitute.reason : substitute.getIntent().getExtras().getString("reason", substitute.reason);
    substitute.description = substitute.getIntent().getExtras() == null ? substitute.description : substitute.getIntent().getExtras().getString("description", substitute.description);
    // There is no default here, so a missing key sets evidencePic to null.
    substitute.evidencePic = (AfterSaleDetailBean.OrderInfoBean.AftersalesBean) substitute.getIntent().getParcelableExtra("evidencePic");
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("order_id", substitute.orderId);
  }
}

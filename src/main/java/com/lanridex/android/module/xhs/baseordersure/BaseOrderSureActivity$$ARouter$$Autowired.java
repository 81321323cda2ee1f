/*
 * Copies launch data from the Intent into BaseOrderSureActivity's routed fields when ARouter calls
 * inject with that activity. The three string fields read the "form", "topic_tab" and "topic_name"
 * extras. Each keeps its current value when the Intent has no extras bundle or lacks that key.
 */
package com.lanridex.android.module.xhs.baseordersure;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;

public class BaseOrderSureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseOrderSureActivity substitute = (BaseOrderSureActivity)target;
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("form", substitute.from);
    // The goods info has no fallback: a missing extra sets the field to null, and bindView then
    // stops right after setting the title.
    substitute.xhsGoodsDetailInfo = substitute.getIntent().getParcelableExtra("xhs_goodsInfo");
    substitute.topicTab = substitute.getIntent().getExtras() == null ? substitute.topicTab : substitute.getIntent().getExtras().getString("topic_tab", substitute.topicTab);
    substitute.topicName = substitute.getIntent().getExtras() == null ? substitute.topicName : substitute.getIntent().getExtras().getString("topic_name", substitute.topicName);
  }
}

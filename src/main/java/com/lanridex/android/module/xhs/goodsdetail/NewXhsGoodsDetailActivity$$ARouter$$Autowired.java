/*
 * Copies intent extras into NewXhsGoodsDetailActivity's fields when ARouter injects the target.
 * Each field keeps its current value when the intent has no extras bundle or the key is absent,
 * because getString is given the field itself as the default.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewXhsGoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a NewXhsGoodsDetailActivity, or the cast throws. "KEY_TYPE" maps to
    // referrerModule and "form" maps to from; the other keys share their field's name.
    NewXhsGoodsDetailActivity substitute = (NewXhsGoodsDetailActivity)target;
    substitute.referrerModule = substitute.getIntent().getExtras() == null ? substitute.referrerModule : substitute.getIntent().getExtras().getString("KEY_TYPE", substitute.referrerModule);
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("form", substitute.from);
    substitute.topicTab = substitute.getIntent().getExtras() == null ? substitute.topicTab : substitute.getIntent().getExtras().getString("topicTab", substitute.topicTab);
    substitute.topicName = substitute.getIntent().getExtras() == null ? substitute.topicName : substitute.getIntent().getExtras().getString("topicName", substitute.topicName);
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}

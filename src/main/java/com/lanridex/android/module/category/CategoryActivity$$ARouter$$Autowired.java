/*
 * Copies the "title" and "cate_name" intent extras into CategoryActivity's fields when the route
 * injector calls inject. Each field keeps its current value when the intent has no extras bundle
 * or lacks that key.
 */
package com.lanridex.android.module.category;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CategoryActivity substitute = (CategoryActivity)target;
    // getExtras() is checked before each read because getString on a null bundle would throw;
    // getString's default argument keeps the old value when the key is absent.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.cateName = substitute.getIntent().getExtras() == null ? substitute.cateName : substitute.getIntent().getExtras().getString("cate_name", substitute.cateName);
  }
}

/*
 * Copies intent extras into the fields of the CollectionArticleActivity passed to inject, using
 * the same keys as its @Autowired names. Every field except folderInfo falls back to its current
 * value when the extra is missing.
 */
package com.lanridex.android.module.collection;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.CollectionFolder;

public class CollectionArticleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollectionArticleActivity substitute = (CollectionArticleActivity)target;
    substitute.folderId = substitute.getIntent().getLongExtra("folderId", substitute.folderId);
    substitute.folderInfo = (com.lanridex.android.data.response.CollectionFolder) substitute.getIntent().getParcelableExtra("folderInfo");
    // userId goes through getExtras with a null check because Bundle.getString is the string
    // lookup that accepts a default value, and getExtras can return null.
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
    substitute.mOpType = substitute.getIntent().getIntExtra("type", substitute.mOpType);
    substitute.mToFloderId = substitute.getIntent().getLongExtra("toFloderID", substitute.mToFloderId);
  }
}

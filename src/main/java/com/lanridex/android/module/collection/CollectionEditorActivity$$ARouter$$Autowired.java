/*
 * Fills a CollectionEditorActivity's folderInfo and isCreate from its launch Intent: folderInfo is
 * read from the parcelable extra "info" and is null if that extra is absent, and isCreate is read
 * from the boolean "create", which keeps the field's current value when the extra is missing.
 */
package com.lanridex.android.module.collection;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.CollectionFolder;

public class CollectionEditorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollectionEditorActivity substitute = (CollectionEditorActivity)target;
    substitute.folderInfo = (CollectionFolder)substitute.getIntent().getParcelableExtra("info");
    substitute.isCreate = substitute.getIntent().getBooleanExtra("create", substitute.isCreate);
  }
}

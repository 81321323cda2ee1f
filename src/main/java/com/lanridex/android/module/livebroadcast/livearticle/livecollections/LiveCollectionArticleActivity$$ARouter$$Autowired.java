/*
 * Copies the launch extras of a LiveCollectionArticleActivity's Intent into its fields when inject
 * is called with that activity. The list and folder fields take whatever the Intent holds.
 * folderId, userId and roomId keep their current value when the extra is missing.
 */
package com.lanridex.android.module.livebroadcast.livearticle.livecollections;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.CollectionFolder;

import java.util.ArrayList;

public class LiveCollectionArticleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveCollectionArticleActivity substitute = (LiveCollectionArticleActivity)target;
    substitute.existSelectedArticles = (ArrayList) substitute.getIntent().getSerializableExtra("KEY_CONTENT");
    substitute.folderId = substitute.getIntent().getLongExtra("folderId", substitute.folderId);
    substitute.folderInfo = (CollectionFolder) substitute.getIntent().getParcelableExtra("folderInfo");
    // The null check is needed because getExtras() returns null when the Intent carries no extras.
    // When the bundle exists but lacks the key, getString falls back to the field's current value.
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
    substitute.roomId = substitute.getIntent().getExtras() == null ? substitute.roomId : substitute.getIntent().getExtras().getString("KEY_ID", substitute.roomId);
  }
}

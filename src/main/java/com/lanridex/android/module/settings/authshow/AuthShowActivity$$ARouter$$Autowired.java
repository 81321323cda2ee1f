/*
 * Copies intent extras into AuthShowActivity's route fields when a route is injected. The keys
 * read are KEY_ID, avatar, honorPic and KEY_TITLE. Each field keeps its current value when the
 * intent has no extras bundle or the key is absent, because getString falls back to the default
 * given. For example, an intent whose extras hold only KEY_ID="42" sets userId to "42" and leaves
 * avatar, honorPic and userName unchanged.
 */
package com.lanridex.android.module.settings.authshow;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the router's serialization service before any field is read.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthShowActivity substitute = (AuthShowActivity)target;
    // getExtras() is called again for each field, and the null check guards each read on its own.
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("KEY_ID", substitute.userId);
    substitute.avatar = substitute.getIntent().getExtras() == null ? substitute.avatar : substitute.getIntent().getExtras().getString("avatar", substitute.avatar);
    substitute.honorPic = substitute.getIntent().getExtras() == null ? substitute.honorPic : substitute.getIntent().getExtras().getString("honorPic", substitute.honorPic);
    substitute.userName = substitute.getIntent().getExtras() == null ? substitute.userName : substitute.getIntent().getExtras().getString("KEY_TITLE", substitute.userName);
  }
}

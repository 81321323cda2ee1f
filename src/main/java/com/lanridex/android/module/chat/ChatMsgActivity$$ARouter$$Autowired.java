/*
 * Copies extras from the Intent that launched ChatMsgActivity into its package-private fields when
 * ARouter injects it. Each field keeps its current value when the extras bundle is null or the key
 * is absent.
 */
package com.lanridex.android.module.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatMsgActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatMsgActivity substitute = (ChatMsgActivity)target;
    // Keys match the KEY_ constants in ChatMsgActivity; defaultMsg, for example, comes from
    // "default_msg".
    substitute.toUid = substitute.getIntent().getExtras() == null ? substitute.toUid : substitute.getIntent().getExtras().getString("toUid", substitute.toUid);
    substitute.nick = substitute.getIntent().getExtras() == null ? substitute.nick : substitute.getIntent().getExtras().getString("nick", substitute.nick);
    substitute.avatar = substitute.getIntent().getExtras() == null ? substitute.avatar : substitute.getIntent().getExtras().getString("avatar", substitute.avatar);
    substitute.pendant = substitute.getIntent().getExtras() == null ? substitute.pendant : substitute.getIntent().getExtras().getString("pendant", substitute.pendant);
    substitute.honorPic = substitute.getIntent().getExtras() == null ? substitute.honorPic : substitute.getIntent().getExtras().getString("honorPic", substitute.honorPic);
    substitute.defaultMsg = substitute.getIntent().getExtras() == null ? substitute.defaultMsg : substitute.getIntent().getExtras().getString("default_msg", substitute.defaultMsg);
    // getBooleanExtra falls back to the current isTop when the key is missing, so this line needs
    // no null-bundle check.
    substitute.isTop = substitute.getIntent().getBooleanExtra("is_top", substitute.isTop);
  }
}

/*
 * Copies launch extras from a TreasureBoardShareActivity's intent into its package-visible fields
 * so the activity can read them.
 */
package com.lanridex.android.module.home.my.treasure.board;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;

public class TreasureBoardShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TreasureBoardShareActivity substitute = (TreasureBoardShareActivity)target;
    // id keeps its current value when the intent has no extras bundle or no KEY_ID entry, and each
    // parcelable becomes null when its key is absent.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("KEY_ID", substitute.id);
    substitute.shareDataInfo = (ShareDataInfo) substitute.getIntent().getParcelableExtra("KEY_TYPE");
    substitute.shareContent = (ShareContent) substitute.getIntent().getParcelableExtra("KEY_CONTENT");
  }
}

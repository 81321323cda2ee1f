/*
 * Fills BoardShareActivity's @Autowired fields from its launch Intent: the id string from the
 * extras under KEY_ID, and the two Parcelable objects under extraInfo and KEY_CONTENT.
 */
package com.lanridex.android.module.board;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;

public class BoardShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BoardShareActivity substitute = (BoardShareActivity)target;
    // With no extras bundle or no KEY_ID entry, id keeps its current value instead of becoming
    // null.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("KEY_ID", substitute.id);
    substitute.shareDataInfo = (ShareDataInfo) substitute.getIntent().getParcelableExtra("extraInfo");
    substitute.shareContent = (ShareContent) substitute.getIntent().getParcelableExtra("KEY_CONTENT");
  }
}

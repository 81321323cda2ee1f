/*
 * Fills DresserShareActivity's @Autowired fields from the Intent that opened it: the string under
 * "KEY_ID" and the parcelables under "extraInfo" and "KEY_CONTENT".
 */
package com.lanridex.android.module.dresser.dresserbox.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;

public class DresserShareActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DresserShareActivity substitute = (DresserShareActivity)target;
    // With no extras or no "KEY_ID" entry, id keeps the value it already held instead of becoming
    // null.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("KEY_ID", substitute.id);
    // A parcelable extra that is absent leaves its field null.
    substitute.shareDataInfo = (ShareDataInfo) substitute.getIntent().getParcelableExtra("extraInfo");
    substitute.shareContent = (ShareContent) substitute.getIntent().getParcelableExtra("KEY_CONTENT");
  }
}

/*
 * Fills a SettingLuckDrawActivity's detailInfo field from the Parcelable intent extra keyed "aid",
 * after fetching the router's SerializationService.
 */
package com.lanridex.android.module.ximiassets.settingluck;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ArticleDetailInfo;

public class SettingLuckDrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingLuckDrawActivity substitute = (SettingLuckDrawActivity)target;
    // The key matches SettingLuckDrawActivity.AID, and when the extra is absent getParcelableExtra
    // returns null, so detailInfo becomes null.
    substitute.detailInfo = (ArticleDetailInfo) substitute.getIntent().getParcelableExtra("aid");
  }
}

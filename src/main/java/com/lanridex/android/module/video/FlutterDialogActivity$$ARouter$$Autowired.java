/*
 * Fills a FlutterDialogActivity's type, content and shareInfo fields from the extras of the intent
 * that started it.
 */
package com.lanridex.android.module.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ShareDefaultInfo;

public class FlutterDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlutterDialogActivity substitute = (FlutterDialogActivity)target;
    // getString with a default keeps the field's current value both when there are no extras and
    // when the key is absent.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("KEY_TYPE", substitute.type);
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("KEY_CONTENT", substitute.content);

    // The share info has no fallback: without that parcelable extra, the field becomes null.
    substitute.shareInfo = (ShareDefaultInfo) substitute.getIntent().getParcelableExtra("KEY_SHARE_DATA_INFO");
  }
}

/*
 * Copies the launch extras into a ReportActivity: the parcelable under "shareData" becomes
 * shareDataInfo, and the int under "type" becomes type. If the "type" extra is absent, the field
 * keeps its current value.
 */
package com.lanridex.android.module.home.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ShareDataInfo;

public class ReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportActivity substitute = (ReportActivity)target;
    substitute.shareDataInfo = (ShareDataInfo) substitute.getIntent().getParcelableExtra("shareData");
    // Passing the field's own value as the default means a missing extra leaves type at its
    // initial value, which is 0 in ReportActivity.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}

/*
 * Fills LogisticsDetailActivity's detailBean from the launching intent when ARouter injects into
 * the activity.
 */
package com.lanridex.android.module.goods.logisticsdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.LogisticsDetailBean;

public class LogisticsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LogisticsDetailActivity, or this cast throws ClassCastException.
    LogisticsDetailActivity substitute = (LogisticsDetailActivity)target;
    // Reads the Parcelable extra under key logisticsDetail. If the intent lacks it, detailBean
    // becomes null, and bindView then returns early.
    substitute.detailBean = (LogisticsDetailBean) substitute.getIntent().getParcelableExtra("logisticsDetail");
  }
}

/*
 * Sets mUserMoney on a LargeAmountListActivity from the "user_money" parcelable extra of its
 * launching intent. When the extra is absent the field becomes null, and that activity's bindView
 * then asks its presenter for the data.
 */
package com.lanridex.android.module.wallet.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.UserMoney;

public class LargeAmountListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LargeAmountListActivity substitute = (LargeAmountListActivity)target;
    substitute.mUserMoney = (UserMoney) substitute.getIntent().getParcelableExtra("user_money");
  }
}

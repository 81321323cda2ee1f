/*
 * Generated ARouter injector that copies the UserMoney parcelable found under the key "user_money"
 * in a BalanceCashoutActivity's launching intent into its mUserMoney field.
 */
package com.lanridex.android.module.wallet.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.UserMoney;

public class BalanceCashoutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BalanceCashoutActivity substitute = (BalanceCashoutActivity)target;
    // The key must match USER_MONEY; an absent extra leaves the field null.
    substitute.mUserMoney = (UserMoney)substitute.getIntent().getParcelableExtra("user_money");
  }
}

/*
 * Copies three intent extras into the matching fields of LargeAmountCashoutActivity: the list item
 * and the settlement config as Parcelables, and the select mode as an int.
 */
package com.lanridex.android.module.wallet.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.LargeAmountListBean;
import com.lanridex.android.data.response.SettlementConfigBean;

public class LargeAmountCashoutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LargeAmountCashoutActivity substitute = (LargeAmountCashoutActivity)target;
    substitute.data = (LargeAmountListBean) substitute.getIntent().getParcelableExtra("large_amount_item_bean");
    // When the extra is absent, the field keeps its current value, which is 0 unless set earlier,
    // so the activity takes its WeChat path.
    substitute.selectMode = substitute.getIntent().getIntExtra("select_mode", substitute.selectMode);
    substitute.configBean = (SettlementConfigBean) substitute.getIntent().getParcelableExtra("settlement_config");
  }
}

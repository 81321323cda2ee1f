/*
 * Copies the parcelable extra stored under "large_amount_item_bean" in the launching Intent into
 * the activity's data field when inject is called with that activity. If the Intent carries no
 * such extra, the field is left null.
 */
package com.lanridex.android.module.wallet.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.LargeAmountListBean;

public class SelectDeclareDutiableActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectDeclareDutiableActivity substitute = (SelectDeclareDutiableActivity)target;
    // The key string must match LARGE_AMOUNT_ITEM_BEAN in the activity and the key used by whoever
    // builds the Intent; a different Parcelable type under that key fails this cast at runtime.
    substitute.data = (LargeAmountListBean)substitute.getIntent().getParcelableExtra("large_amount_item_bean");
  }
}

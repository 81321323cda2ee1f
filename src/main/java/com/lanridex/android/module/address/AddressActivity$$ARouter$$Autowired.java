/*
 * Copies launch extras into the AddressActivity passed to inject. It reads "item_type" into
 * itemType and "currentAddress" into currentAddress, and keeps each field's current value when the
 * extra is missing.
 */
package com.lanridex.android.module.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressActivity substitute = (AddressActivity)target;
    substitute.itemType = substitute.getIntent().getIntExtra("item_type", substitute.itemType);

    // The null check is needed because getString is called on the extras bundle, and an intent can
    // have no bundle at all.
    substitute.currentAddress = substitute.getIntent().getExtras() == null ? substitute.currentAddress : substitute.getIntent().getExtras().getString("currentAddress", substitute.currentAddress);
  }
}

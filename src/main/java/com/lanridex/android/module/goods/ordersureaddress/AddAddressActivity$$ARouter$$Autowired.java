/*
 * Fills AddAddressActivity's injected field from its launch intent: inject() casts the target to
 * that activity and reads the parcelable extra stored under the key "listBean".
 */
package com.lanridex.android.module.goods.ordersureaddress;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.AddressInfoBean;

public class AddAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddAddressActivity substitute = (AddAddressActivity)target;
    // When no such extra is present this yields null, and the activity then treats the screen as
    // adding an address rather than editing one.
    substitute.listBean = (AddressInfoBean) substitute.getIntent().getParcelableExtra("listBean");
  }
}

/*
 * Fills BlockHomeListActivity's blockChannelInfo from the launching intent's parcelable extra
 * under "KEY_CONTENT". The field stays null when the extra is absent, and the activity's bindView
 * checks for that.
 */
package com.lanridex.android.module.starselect;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.BlockChannelInfo;

@SuppressWarnings("ALL")
public class BlockHomeListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    BlockHomeListActivity substitute = (BlockHomeListActivity)target;
    substitute.blockChannelInfo = substitute.getIntent().getParcelableExtra("KEY_CONTENT");
  }
}

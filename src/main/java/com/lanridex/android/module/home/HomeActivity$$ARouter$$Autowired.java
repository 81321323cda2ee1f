package com.lanridex.android.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.module.push.PushExtrasInfo;

public class HomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeActivity substitute = (HomeActivity)target;
    substitute.tabIndex = substitute.getIntent().getExtras() == null ? substitute.tabIndex : substitute.getIntent().getExtras().getString("tab", substitute.tabIndex);
    substitute.streetCoinTaskStrId = substitute.getIntent().getExtras() == null ? substitute.streetCoinTaskStrId : substitute.getIntent().getExtras().getString("street_coin_task_strid", substitute.streetCoinTaskStrId);
    substitute.streetCoinTaskNumId = substitute.getIntent().getLongExtra("street_coin_task_numid", substitute.streetCoinTaskNumId);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("KEY_TITLE", substitute.title);
    substitute.message = substitute.getIntent().getExtras() == null ? substitute.message : substitute.getIntent().getExtras().getString("KEY_CONTENT", substitute.message);
    substitute.extras = substitute.getIntent().getExtras() == null ? substitute.extras : substitute.getIntent().getExtras().getString("extraInfo", substitute.extras);
    substitute.blockId = substitute.getIntent().getExtras() == null ? substitute.blockId : substitute.getIntent().getExtras().getString("blockId", substitute.blockId);
    substitute.wakeupExtras = (PushExtrasInfo) substitute.getIntent().getParcelableExtra("EXTRA_DATA");
    substitute.fromRegSuccess = substitute.getIntent().getBooleanExtra("from_regsuccess", substitute.fromRegSuccess);
  }
}

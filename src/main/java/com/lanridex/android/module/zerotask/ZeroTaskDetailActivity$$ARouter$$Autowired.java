/*
 * Copies the launching Intent's extras into a ZeroTaskDetailActivity. The "task_id" string goes to
 * zeroTaskId and the "ximi" long goes to ximi, and each field keeps its current value when its
 * extra is absent. It first looks up ARouter's SerializationService into a field.
 */
package com.lanridex.android.module.zerotask;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZeroTaskDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZeroTaskDetailActivity substitute = (ZeroTaskDetailActivity)target;
    substitute.zeroTaskId = substitute.getIntent().getExtras() == null ? substitute.zeroTaskId : substitute.getIntent().getExtras().getString("task_id", substitute.zeroTaskId);
    substitute.ximi = substitute.getIntent().getLongExtra("ximi", substitute.ximi);
  }
}

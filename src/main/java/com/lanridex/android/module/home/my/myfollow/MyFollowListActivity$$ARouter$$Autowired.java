/*
 * Fills MyFollowListActivity's userId and notifyType from the launching intent's NOTIFY_USER_ID
 * and NOTIFY_TYPE extras. Each field's current value is passed as the default, so a missing extra
 * leaves the field unchanged; for a fresh activity that value is 0, which selects the follow page.
 */
package com.lanridex.android.module.home.my.myfollow;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyFollowListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MyFollowListActivity substitute = (MyFollowListActivity)target;
        substitute.userId = substitute.getIntent().getLongExtra("NOTIFY_USER_ID", substitute.userId);
        substitute.notifyType = substitute.getIntent().getIntExtra("NOTIFY_TYPE", substitute.notifyType);
    }
}

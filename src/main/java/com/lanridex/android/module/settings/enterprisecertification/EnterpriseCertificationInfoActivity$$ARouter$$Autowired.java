/*
 * Fills the activity's id field from its launching intent for the router's autowiring. When extras
 * exist, the "id" string is taken, falling back to the current id if that key is absent. Without
 * extras, id is left unchanged.
 */
package com.lanridex.android.module.settings.enterprisecertification;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnterpriseCertificationInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EnterpriseCertificationInfoActivity substitute = (EnterpriseCertificationInfoActivity)target;
        substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    }
}

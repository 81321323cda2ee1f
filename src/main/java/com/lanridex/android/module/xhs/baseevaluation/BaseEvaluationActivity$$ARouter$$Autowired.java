/*
 * Copies the "orderId" extra from the launching intent into BaseEvaluationActivity.orderid when
 * ARouter injects the activity. If the intent has no extras bundle or no such key, the field keeps
 * its current value.
 */
package com.lanridex.android.module.xhs.baseevaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseEvaluationActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BaseEvaluationActivity substitute = (BaseEvaluationActivity)target;
        // A null extras bundle and a missing key both leave orderid as it was, because getString
        // falls back to the value passed as its default.
        substitute.orderid = substitute.getIntent().getExtras() == null ? substitute.orderid : substitute.getIntent().getExtras().getString("orderId", substitute.orderid);
    }
}

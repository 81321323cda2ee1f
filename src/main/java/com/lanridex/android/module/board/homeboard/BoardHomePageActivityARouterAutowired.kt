/*
 * Copies intent extras into BoardHomePageActivity's route fields when ARouter injects it. Each
 * field keeps its current default when its extra or the whole extras bundle is missing: strings
 * fall back through getString's default and the elvis, and the int falls back through getIntExtra.
 */
package com.lanridex.android.module.board.homeboard

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Generated Code. Don't Modify !!

class `BoardHomePageActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as BoardHomePageActivity
        substitute.from = substitute.intent.extras?.getString("KEY_TYPE",substitute.from) ?: substitute.from
        substitute.actId  = substitute.intent.extras?.getString("KEY_ACT_ID",substitute.actId) ?: substitute.actId
        substitute.countDown  = substitute.intent.getIntExtra("KEY_TIME",substitute.countDown)
    }
}

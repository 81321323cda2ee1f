/*
 * Copies the "KEY_ID" string extra into TreasureHourseDetailActivity.id when ARouter injects that
 * activity.
 */
package com.lanridex.android.module.xwjgravitation.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the "$$ARouter$$Autowired" class name suffix
class `TreasureHourseDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as TreasureHourseDetailActivity
        // With no extras or no KEY_ID entry, id keeps its current value, "" by default.
        target.id =
                if(target.intent.getExtras() == null) target.id else target.intent.extras!!.getString("KEY_ID", target.id)
    }
}

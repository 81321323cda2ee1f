/*
 * Copies the KEY_TYPE and KEY_ACT_ID string extras from the launching intent into
 * BlockHomePageActivity's from and actId. Each field keeps its current value when the intent has
 * no extras or lacks that key.
 */
package com.lanridex.android.module.block.specialblock.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BlockHomePageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives any other object.
        val substitute = target as BlockHomePageActivity
        substitute.from = substitute.intent.extras?.getString("KEY_TYPE", substitute.from) ?: substitute.from
        substitute.actId = substitute.intent.extras?.getString("KEY_ACT_ID", substitute.actId) ?: substitute.actId
    }
}

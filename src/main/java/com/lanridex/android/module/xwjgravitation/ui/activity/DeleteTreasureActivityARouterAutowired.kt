/*
 * Copies the routed intent's "KEY_ID" extra into DeleteTreasureActivity.id_2 when ARouter injects
 * the activity's fields.
 */
package com.lanridex.android.module.xwjgravitation.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeleteTreasureActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: DeleteTreasureActivity = target as DeleteTreasureActivity
          // If there are no extras or no "KEY_ID" extra, id_2 keeps its current value.
          substitute.id_2 = substitute.intent.extras?.getString("KEY_ID", substitute.id_2) ?: substitute.id_2
    }
}

/*
 * Copies route extras into `AccountRealNameAuthActivity` fields: `inject` reads "KEY_TYPE" into
 * `from` and "KEY_ACT_ID" into `actId`.
 */
package com.lanridex.android.module.wallet.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AccountRealNameAuthActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not an `AccountRealNameAuthActivity`.
        val substitute = target as AccountRealNameAuthActivity
        // With null extras or a missing key, the field keeps its current value.
        substitute.from = substitute.intent.extras?.getString("KEY_TYPE", substitute.from) ?: substitute.from
        substitute.actId = substitute.intent.extras?.getString("KEY_ACT_ID", substitute.actId) ?: substitute.actId

    }
}

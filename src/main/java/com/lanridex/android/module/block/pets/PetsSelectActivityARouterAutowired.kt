/*
 * Copies the activity's intent extras into PetsSelectActivity's fields under the KEY_TYPE,
 * KEY_ACT_ID and KEY_TIME keys, each defaulting to the field's current value.
 */
package com.lanridex.android.module.block.pets

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PetsSelectActivity$$ARouter$$Autowired` :  ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as PetsSelectActivity
        // A missing extras bundle or a null string leaves the field unchanged.
        target.from = target.intent.extras?.getString("KEY_TYPE", target.from) ?: target.from
        target.actId = target.intent.extras?.getString("KEY_ACT_ID", target.actId) ?: target.actId
        target.countDown = target.intent.getIntExtra("KEY_TIME", target.countDown)

    }
}

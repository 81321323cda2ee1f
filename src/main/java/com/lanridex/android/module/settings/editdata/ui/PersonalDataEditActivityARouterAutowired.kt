/*
 * Copies three boolean intent extras into PersonalDataEditActivity's autowired fields, using each
 * field's current value as the default when its extra is absent. It also fetches
 * SerializationService, although the boolean reads do not use it.
 */
package com.lanridex.android.module.settings.editdata.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name.
class `PersonalDataEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // A target of any other type throws ClassCastException here.
        val substitute = target as PersonalDataEditActivity

        substitute.xhsGuide = substitute.intent.getBooleanExtra("KEY_CONTENT", substitute.xhsGuide)
        substitute.refresh = substitute.intent.getBooleanExtra("KEY_TYPE", substitute.refresh)
        substitute.needGuide = substitute.intent.getBooleanExtra(PersonalDataEditActivity.NEED_GUIDE, substitute.needGuide)

    }
}

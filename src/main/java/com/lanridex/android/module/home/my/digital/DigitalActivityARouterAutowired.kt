/*
 * Injects route parameters into DigitalActivity for ARouter: inject looks up the
 * SerializationService, then copies the boolean extra "KEY_TYPE" into fromAvatar, keeping its
 * current value when the extra is absent.
 */
package com.lanridex.android.module.home.my.digital

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DigitalActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: DigitalActivity = `object` as DigitalActivity
        substitute.fromAvatar = substitute.getIntent().getBooleanExtra("KEY_TYPE", substitute.fromAvatar)
    }
}

/*
 * Copies the "KEY_ID" string extra from the launching intent into NewTrendsMoreListActivity.topId,
 * keeping its current value when there are no extras or no such key; it also fetches a
 * SerializationService through ARouter.
 */
package com.lanridex.android.module.xwjgravitation.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewTrendsMoreListActivity$$ARouter$$Autowired` :
  ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val activity = target as NewTrendsMoreListActivity
    activity.topId = activity.intent.extras?.getString("KEY_ID", activity.topId) ?: activity.topId
  }
}

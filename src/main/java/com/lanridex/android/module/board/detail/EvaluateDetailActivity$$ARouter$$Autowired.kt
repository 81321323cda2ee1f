/*
 * When ARouter injects the activity, copies the id and title extras from the launching intent into
 * the activity's fields.
 */
package com.lanridex.android.module.board.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EvaluateDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EvaluateDetailActivity
    // If the intent has no extras or lacks the key, the field keeps its current value.
    substitute.gid = substitute.intent.extras?.getString("KEY_ID", substitute.gid)?:substitute.gid
    substitute.goodsName = substitute.intent.extras?.getString("KEY_TITLE", substitute.goodsName)?:substitute.goodsName
  }
}

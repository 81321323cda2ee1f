/*
 * Copies string extras from the launching intent into four fields of a LipstickShopDetailActivity
 * when ARouter calls inject. A field keeps its current value whenever the extras or that key are
 * missing.
 */
package com.lanridex.android.module.board.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LipstickShopDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than that activity, null included, makes this cast throw.
    val substitute = target as LipstickShopDetailActivity
    substitute.gid = substitute.intent.extras?.getString("KEY_ID", substitute.gid)?:substitute.gid
    substitute.uid = substitute.intent.extras?.getString("userId", substitute.uid)?:substitute.uid
    substitute.boardId = substitute.intent.extras?.getString("KEY_BOSRD_ID", substitute.boardId)?:substitute.boardId
    substitute.articleId = substitute.intent.extras?.getString("KEY_ARTICLE_ID", substitute.articleId)?:substitute.articleId
  }
}

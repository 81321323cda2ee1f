/*
 * Copies launch values from GoodsBrandListActivity's intent into its public fields when ARouter
 * injects the activity. Each read passes the field's current value as the default, so a missing
 * extra leaves that field as it was.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsBrandListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = target as GoodsBrandListActivity
    substitute.from = substitute.intent.getIntExtra("from_page", substitute.from)
    substitute.fromPubTextEdit = substitute.intent.getBooleanExtra("extraInfo", substitute.fromPubTextEdit)
    // getExtras() can return null, and the elvis operator then keeps the field's existing value,
    // so a missing bundle and a missing key are handled the same way.
    substitute.cateId = substitute.intent.getExtras()?.getString("KEY_ID", substitute.cateId) ?: substitute.cateId
    substitute.goodsId = substitute.intent.getExtras()?.getString("KEY_GOODS_ID", substitute.goodsId) ?: substitute.goodsId
  }
}

/*
 * Fills a MoneyRewardRankingActivity's id and userId from the extras of the intent that started
 * it, under the keys sp_id and user_id.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MoneyRewardRankingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MoneyRewardRankingActivity
        // A missing key, or no extras at all, leaves the field at its current value.
        substitute.id = substitute.intent.extras?.getString("sp_id", substitute.id) ?: substitute.id
        substitute.userId = substitute.intent.extras?.getString("user_id", substitute.userId) ?: substitute.userId
    }
}

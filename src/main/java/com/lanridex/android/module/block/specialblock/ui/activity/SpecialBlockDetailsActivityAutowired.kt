/*
 * Fills SpecialBlockDetailsActivity's jqId, mBlockDetailInfo and from from the KEY_JQ_ID,
 * KEY_CONTENT and KEY_TYPE string extras. A field is left unchanged when the intent has no extras
 * or lacks that key.
 */
package com.lanridex.android.module.block.specialblock.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SpecialBlockDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives any other object.
        val substitute = target as SpecialBlockDetailsActivity
        substitute.jqId = substitute.intent.extras?.getString("KEY_JQ_ID", substitute.jqId) ?: substitute.jqId
        // For this nullable field, a missing key keeps the current value, which can remain null.
        substitute.mBlockDetailInfo = substitute.intent.extras?.getString("KEY_CONTENT", substitute.mBlockDetailInfo) ?: substitute.mBlockDetailInfo
        substitute.from = substitute.intent.extras?.getString("KEY_TYPE", substitute.from) ?: substitute.from
    }
}

/*
 * Copies the launch extras into a DresserActivity's fields. For each of the two strings, the
 * field's current value is used when there is no extras bundle or the key is missing. The boolean
 * is read straight from the intent with the same fallback. It must run before the activity reads
 * cateId, uid or fromPublish.
 */
package com.lanridex.android.module.dresser.dresserbox

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DresserActivity$$ARouter$$Autowired` : ISyringe {
        private var serializationService: SerializationService? = null
        override fun inject(`object`: Any?) {
            serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
            // The cast allows null, but the !! below throws if inject is given null or a different
            // activity.
            val substitute = `object` as DresserActivity?
            substitute!!.cateId =
                if(substitute!!.intent.getExtras() == null) substitute!!.cateId else substitute!!.intent.getExtras()!!
                    .getString("KEY_ID", substitute!!.cateId)
            substitute!!.uid =
                if(substitute!!.intent.getExtras() == null) substitute!!.uid else substitute!!.intent.getExtras()!!
                    .getString("userId", substitute!!.uid)
            substitute!!.fromPublish = substitute!!.intent.getBooleanExtra("from_page", substitute!!.fromPublish)
        }

}

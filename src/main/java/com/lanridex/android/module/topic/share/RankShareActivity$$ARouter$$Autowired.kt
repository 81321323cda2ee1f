/*
 * Fills RankShareActivity's topicDetailString from the launching intent's "share_info" extra when
 * the activity is injected. The serialization service is looked up on each injection but is not
 * used for this string field.
 */
package com.lanridex.android.module.topic.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Generated code. Do not modify!
class `RankShareActivity$$ARouter$$Autowired`: ISyringe {

  private var serializationService: SerializationService? = null; 
       
  override fun  inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    target as RankShareActivity
     // If there are no extras or the key is absent, the field keeps its current value instead of
     // becoming null.
     target.topicDetailString = target.intent.extras?.getString("share_info", target.topicDetailString) ?: target.topicDetailString
   }
}

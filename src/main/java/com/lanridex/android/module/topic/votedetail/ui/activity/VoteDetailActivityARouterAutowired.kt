/*
 * Copies launch intent extras into a VoteDetailActivity: "KEY_ID" into voteId, "KEY_STATUS" into
 * activityStatus and "topic_detial_info" into topicDetailString. Each field keeps its current
 * value when its extra is absent, and the target must be a VoteDetailActivity.
 */
package com.lanridex.android.module.topic.votedetail.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VoteDetailActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    /** Inject Task Params **/
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    
        val t = target as VoteDetailActivity
        t.voteId = t.intent.extras?.getString("KEY_ID", t.voteId) ?: t.voteId
        t.activityStatus = t.intent.getIntExtra("KEY_STATUS", t.activityStatus!!)
        t.topicDetailString = t.intent.extras?.getString("topic_detial_info", t.topicDetailString) ?: t.topicDetailString
    }
}

/*
 * Copies the topic JSON, the article id and the tag type from the activity's intent extras into
 * its public fields. Each field keeps its current value as the default when its extra is missing.
 */
package com.lanridex.android.module.topic.topicdetail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrdinaryTopDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as OrdinaryTopDetailActivity
        // Both getString's default and the elvis operator keep the old value when extras itself is
        // null.
        target.topicDetailString = target.intent.extras?.getString("topic_detial_info", target.topicDetailString) ?: target.topicDetailString
        target.aid = target.intent.getLongExtra("article_id", target.aid)
        target.tagType = target.intent.getIntExtra("tag_type", target.tagType)
    }
}

package com.lanridex.android.module.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.CommunityJobTest;
import com.lanridex.android.module.topic.topicdetail.OrdinaryTopDetailActivity;
import com.lanridex.backend.BackendStandIn;

import org.junit.Test;

import java.util.List;

/** Topic jobs: read and subscribe to a topic (23), moderate it (24), vote (25), product tests (26). */
public class TopicJobTest extends CommunityJobTest {

    @Test
    public void topicTagOpensTheServedTopicAndSubscribePostsIt() {
        RouterHelper.openTopicDetail(host(), null, "7", "城市漫步", 0, 0, 0, "", 0);
        Activity topic = started();
        assertEquals(OrdinaryTopDetailActivity.class, topic.getClass());
        assertNotNull(screenText(topic), findText(topic, "分享你的散步路线"));

        tap(topic, "订阅话题");
        List<BackendStandIn.Posted> posted = backend.requests("/tags/addFollow");
        assertEquals(1, posted.size());
        assertEquals("7", posted.get(0).fields.get("typeid"));
        assertNotNull(findText(topic, "已订阅"));
    }
}

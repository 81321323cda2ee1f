package com.lanridex.android.module.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.ResTopicDetailInfo;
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

    @Test
    public void adminEditsTheTopicAndSavePostsIt() {
        ResTopicDetailInfo topic = new Gson().fromJson("{\"id\":\"7\",\"title\":\"城市漫步\",\"desc\":\"旧简介\","
                + "\"bg_pic\":\"bg.jpg\",\"banner\":{\"src\":\"banner.jpg\"},\"share_pic\":\"share.jpg\",\"allow_update\":true,"
                + "\"rec_subjects\":[{\"id\":\"9\",\"title\":\"公园\"}],\"rec_users\":[]}",
                ResTopicDetailInfo.class);
        RouterHelper.openTopicAdminActivity(host(), null, "7", topic);
        Activity admin = started();
        assertNotNull(findText(admin, "城市漫步"));

        ((EditText) admin.findViewById(R.id.et_topic_admin_desc)).setText("新的简介");
        admin.findViewById(R.id.button_ok).performClick();
        idle();
        List<BackendStandIn.Posted> posted = backend.requests("/subject/updateInfo");
        assertEquals(1, posted.size());
        assertEquals("7", posted.get(0).fields.get("subject_id"));
        assertEquals("新的简介", posted.get(0).fields.get("description"));
        assertEquals("banner.jpg", posted.get(0).fields.get("banner"));
        assertEquals("9", posted.get(0).fields.get("rec_ids"));
    }
}

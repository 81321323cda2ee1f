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

        int before = backend.requests("/tags/addFollow").size();
        tap(topic, "订阅话题");
        assertEquals("7", sentSince("/tags/addFollow", before).fields.get("typeid"));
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
        int before = backend.requests("/subject/updateInfo").size();
        admin.findViewById(R.id.button_ok).performClick();
        idle();
        BackendStandIn.Posted saved = sentSince("/subject/updateInfo", before);
        assertEquals("7", saved.fields.get("subject_id"));
        assertEquals("新的简介", saved.fields.get("description"));
        assertEquals("banner.jpg", saved.fields.get("banner"));
        assertEquals("9", saved.fields.get("rec_ids"));
    }

    @Test
    public void voteDetailShowsTheServedChoicesAndAVotePostsIt() {
        RouterHelper.openVoteDetailActivity(host(), "3", 1, null);
        Activity vote = started();
        assertNotNull(screenText(vote), findText(vote, "年度好物评选"));

        int before = backend.requests("/activityvote/vote").size();
        row(vote, "保温杯").findViewById(R.id.viewLeft).performClick();
        idle();
        BackendStandIn.Posted voted = sentSince("/activityvote/vote", before);
        assertEquals("3", voted.fields.get("vote_id"));
        assertEquals("31", voted.fields.get("vote_task_id"));
        assertEquals("1", voted.fields.get("button_type"));
    }

    @Test
    public void productTestTopicOffersSignUpAndShowsItsProduct() throws Exception {
        String plain = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/backend-data/subject/showInfo.json")), "UTF-8");
        backend.serve("/subject/showInfo", "{\"id\":\"8\",\"title\":\"保温杯试用\",\"is_cpg\":true,\"rec_subjects\":[],\"rec_users\":[],"
                + "\"cpg_info\":{\"activity_id\":5,\"act_status\":1,\"user_status\":0,\"act_sign_up\":false,"
                + "\"current_time\":1000,\"act_end_time\":90000,\"ceping_data\":{}}}");
        try {
            RouterHelper.openTopicDetail(host(), null, "8", "保温杯试用", 0, 0, 0, "", 0);
            Activity cpg = started();
            assertEquals(com.lanridex.android.module.topic.cpg.CpgTopicDetailActivity.class, cpg.getClass());
            assertNotNull(screenText(cpg), findText(cpg, "立即报名"));
        } finally {
            backend.serve("/subject/showInfo", plain);
        }

        RouterHelper.openCpgProductDetailActivity(host(), null, 5);
        Activity product = started();
        List<BackendStandIn.Posted> goods = backend.requests("/activity/goods");
        assertEquals("5", goods.get(goods.size() - 1).fields.get("act_id"));
        org.junit.Assert.assertTrue(listText(product), (screenText(product) + listText(product)).contains("膳魔师 保温杯"));
    }
}

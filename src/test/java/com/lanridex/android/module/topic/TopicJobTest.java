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

import static org.robolectric.Shadows.shadowOf;

import java.util.List;

/** Topic jobs: read and subscribe to a topic, moderate it, vote, product tests. */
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
        org.junit.Assert.assertTrue(listText(topic), listText(topic).contains("沿河散步五公里"));
        // the topic's admin long-presses a note of 最新 and moves it into 优选 with the button its panel shows
        java.util.ArrayList<android.view.View> notes = new java.util.ArrayList<>();
        topic.getWindow().getDecorView().findViewsWithText(notes, "沿河散步五公里", android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View v : notes) {
            while (v.getId() != R.id.root && v.getParent() instanceof android.view.View) {
                v = (android.view.View) v.getParent();
            }
            v.performLongClick();
        }
        idle();
        before = backend.requests("/subject/digestArticle").size();
        java.util.ArrayList<android.view.View> digest = new java.util.ArrayList<>();
        topic.getWindow().getDecorView().findViewsWithText(digest, "优选", android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View v : digest) {
            if (v.getId() == R.id.topic_manage_btn1) {
                v.performClick();
            }
        }
        idle();
        assertEquals("7", sentSince("/subject/digestArticle", before).fields.get("subject_id"));

        // the topic's admin finds 话题管理 in its share sheet
        topic.findViewById(R.id.mIvShare).performClick();
        idle();
        assertNotNull(findText(topic, "话题管理"));
        fragment((androidx.fragment.app.FragmentActivity) topic, com.lanridex.android.common.view.dialog.ShareBottomDialogFragment.class)
                .getView().findViewById(R.id.item_article_share_topic_manager).performClick();
        Activity admin = started();
        assertEquals(TopicAdminActivity.class, admin.getClass());
        assertNotNull(findText(admin, "城市漫步"));

        // a clock-in topic asks for the address its prize goes to and signs the user up with it
        RouterHelper.openTopicDetail(host(), null, "9", "早起打卡", 0, 0, 0, "", 0);
        Activity clock = started();
        assertEquals(TopicListActivity.class, clock.getClass());
        tap(clock, "添加收货地址");
        Activity address = started();
        await(address, "王小明");
        tap(address, "王小明");
        address.findViewById(R.id.tv_confirm_address).performClick();
        shadowOf(clock).receiveResult(shadowOf(clock).getNextStartedActivityForResult().intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        idle();
        tap(clock, "确定");
        BackendStandIn.Posted signup = requests("/actaddress/signup", 1).get(0);
        assertEquals("12", signup.fields.get("act_id"));
        assertEquals("301", signup.fields.get("address_id"));

        // the search's topic 口红试色 opens its own page
        RouterHelper.openTopicDetail(host(), null, "5", "口红试色", 0, 0, 0, "", 0);
        assertNotNull(findText(started(), "晒出你的口红色号"));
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
        tap(admin, "提交");
        BackendStandIn.Posted saved = sentSince("/subject/updateInfo", before);
        assertEquals("7", saved.fields.get("subject_id"));
        assertEquals("新的简介", saved.fields.get("description"));
        assertEquals("banner.jpg", saved.fields.get("banner"));
        assertEquals("9", saved.fields.get("rec_ids"));
    }

    @Test
    public void aFoundChildTopicWithoutItsParentShowsNoEarlierRowsName() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi"); // a phone's window, where the admin's topic row has room
        RouterHelper.openTopicAdminActivity(host(), null, "7", new Gson().fromJson("{\"id\":\"7\",\"title\":\"城市漫步\","
                + "\"allow_update\":true,\"rec_subjects\":[{\"id\":\"9\",\"title\":\"公园\"}],\"rec_users\":[]}", ResTopicDetailInfo.class));
        touch(started(), "公园");
        Activity select = shows(started(), "周末去哪儿");
        // a search that finds nothing offers its word as a new topic; the next finds only a child topic that
        // names no parent, whose row takes a row view that the list let go
        EditText search = select.findViewById(R.id.search_word);
        String[] found = {"[]", "[{\"id\":\"31\",\"code\":\"31\",\"title\":\"河边\",\"subject_type\":2}]"};
        for (int i = 0; i < 2; i++) {
            backend.serve("/community/articleTopicSearch", "{\"pageContent\":" + found[i] + "}");
            search.setText(i == 0 ? "露营" : "河边");
            search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            requests("/community/articleTopicSearch", i + 1);
            idle();
        }
        String text = screenText(select);
        org.junit.Assert.assertTrue(text, text.contains("河边") && !text.contains("周末去哪儿") && !text.contains("露营"));
    }

    @Test
    public void topicPageReloadsAfterItsAdminSavesAnEdit() {
        RouterHelper.openTopicDetail(host(), null, "9", "早起打卡", 0, 0, 0, "", 0);
        Activity clock = shows(started(), "连续早起21天");
        int before = backend.requests("/subject/showInfo").size();
        RouterHelper.openTopicAdminActivity(host(), null, "9", new Gson().fromJson("{\"id\":\"9\",\"title\":\"早起打卡\","
                + "\"desc\":\"每天七点前发一篇早起笔记\",\"bg_pic\":\"bg.jpg\",\"banner\":{\"src\":\"banner.jpg\"},"
                + "\"share_pic\":\"share.jpg\",\"allow_update\":true,\"rec_subjects\":[],\"rec_users\":[]}", ResTopicDetailInfo.class));
        tap(started(), "提交");
        // the topic page still open below asks for the topic again and shows it
        requests("/subject/showInfo", before + 1);
        shows(clock, "连续早起21天");
    }

    @Test
    public void voteDetailShowsTheServedChoicesAndAVotePostsIt() {
        RouterHelper.openTopicDetail(host(), null, "7", "城市漫步", 0, 0, 0, "", 0);
        Activity topic = started();
        touch(topic, "保温杯"); // the vote's row on the topic page, under a finger
        Activity vote = started();
        assertNotNull(screenText(vote), findText(vote, "年度好物评选"));

        int before = backend.requests("/activityvote/vote").size();
        row(vote, "保温杯").findViewById(R.id.viewLeft).performClick();
        idle();
        BackendStandIn.Posted voted = sentSince("/activityvote/vote", before);
        assertEquals("3", voted.fields.get("vote_id"));
        assertEquals("31", voted.fields.get("vote_task_id"));
        assertEquals("1", voted.fields.get("button_type"));

        // an ended vote's boards open its results under a finger, whose list takes the page below the tabs
        RouterHelper.openTopicDetail(host(), null, "10", "年度好物榜", 0, 0, 0, "", 0);
        scrollAndTouch(started().findViewById(R.id.llOrdinaryEndList));
        Activity results = shows(started(), "保温杯");
        org.junit.Assert.assertTrue(results.findViewById(R.id.mViewPager).getHeight() > results.getWindow().getDecorView().getHeight() / 2);
        // each board tab has its own list: 街区榜 brings 露营灯 into the window
        touch(results, "街区榜");
        int[] at = new int[2];
        findText(results, "露营灯").getLocationInWindow(at);
        org.junit.Assert.assertTrue(at[0] >= 0 && at[0] < results.getWindow().getDecorView().getWidth());
    }

    @Test
    public void endedVoteResultsShowAnItemWithABlankRank() {
        backend.serve("/activityvote/taskList", "{\"page\":{\"currentPageNo\":1,\"nextPageNo\":0},\"pageContent\":[{\"id\":\"42\","
                + "\"vote_id\":\"4\",\"title\":\"露营灯\",\"rank\":\"\",\"left_txt\":\"想要\",\"right_txt\":\"不要\",\"join_count\":\"3\","
                + "\"join_count_txt\":\"3\",\"left_count\":\"2\",\"right_count\":\"1\",\"join_type\":\"0\"}]}");
        RouterHelper.openTopicDetail(host(), null, "10", "年度好物榜", 0, 0, 0, "", 0);
        scrollAndTouch(started().findViewById(R.id.llOrdinaryEndList));
        shows(started(), "露营灯");
    }

    @Test
    public void productTestTopicOffersSignUpAndShowsItsProduct() throws Exception {
        RouterHelper.openTopicDetail(host(), null, "8", "保温杯试用", 0, 0, 0, "", 0);
        Activity cpg = started();
        assertEquals(com.lanridex.android.module.topic.cpg.CpgTopicDetailActivity.class, cpg.getClass());
        tap(cpg, "立即报名");
        await(cpg, "王小明  13800000000");
        tap(cpg, "提交并前往发布笔记");
        BackendStandIn.Posted applied = requests("/actaddress/signup", 1).get(0);
        assertEquals("5", applied.fields.get("act_id"));
        assertEquals("301", applied.fields.get("address_id"));

        RouterHelper.openCpgProductDetailActivity(host(), null, 5);
        Activity product = started();
        List<BackendStandIn.Posted> goods = backend.requests("/activity/goods");
        assertEquals("5", goods.get(goods.size() - 1).fields.get("act_id"));
        org.junit.Assert.assertTrue(listText(product), (screenText(product) + listText(product)).contains("膳魔师 保温杯"));

        // an ended campaign's button lists its winners
        RouterHelper.openTopicDetail(host(), null, "11", "保温杯试用·第一期", 0, 0, 0, "", 0);
        tap(started(), "查看获奖名单");
        Activity winners = started();
        assertEquals(com.lanridex.android.module.topic.cpg.CpgLuckdogActivity.class, winners.getClass());
        assertNotNull(screenText(winners), await(winners, "阿青"));
    }
}

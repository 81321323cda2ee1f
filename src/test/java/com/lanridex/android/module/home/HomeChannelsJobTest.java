package com.lanridex.android.module.home;

import android.app.Activity;
import android.view.View;

import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.CommunityJobTest;
import com.lanridex.android.module.home.newstreet.alldiscussion.XWJHotDiscussionActivity;
import com.lanridex.backend.BackendStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The PK and help-me-choose channels of the hot feed, and the street tab with its hot discussions and events. */
public class HomeChannelsJobTest extends CommunityJobTest {

    /** Home after login, as the splash opens it. */
    private HomeActivity home() {
        RouterHelper.openHome(app(), null);
        return started();
    }

    @Test
    public void pkChannelShowsTheServedChallengesAndAVotePostsIt() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // its rows now show their pictures at a size: a taller screen lays out the later rows
        HomeActivity home = home();
        assertNotNull(screenText(home), await(home, "PK"));
        tap(home, "PK");
        assertNotNull(screenText(home), await(home, "早餐吃咖啡还是豆浆"));
        // a pull from the top of 今日热战 asks for its own first page again, not for 等你站队's
        int waiting = backend.requests("/challenge/waitingListV2").size();
        pullAsksAgain(home.findViewById(R.id.vs_table_view), "/challenge/listV2", "pageNo", "1");
        assertEquals(waiting, backend.requests("/challenge/waitingListV2").size());
        await(home, "早餐吃咖啡还是豆浆");
        touch(shownRow(home, "早餐吃咖啡还是豆浆").findViewById(R.id.vs_user_accept)); // a side's user row, with its avatar and nick, opens the user's page
        assertEquals("20002", shadowOf(app()).getNextStartedActivity().getStringExtra("uid"));
        touch(shownRow(home, "早餐吃咖啡还是豆浆").findViewById(R.id.vs_user_accept_mask)); // a side of the card opens its note,
        Activity vsNote = shows(started(), "早餐还是热豆浆舒服。"); // which holds the challenge's VS card: a vote there takes the vote buttons' row away and shows the bar of both sides' votes
        touch(await(vsNote, "为TA打call"));
        assertNotNull(screenText(vsNote), await(vsNote, "今日已投票"));
        assertNull(findText(vsNote, "投TA一票"));
        assertTrue(vsNote.findViewById(R.id.vs_voted_accept).getWidth() > 0);
        vsNote.finish();

        int before = backend.requests("/pk/challengeVotes").size();
        touch(shownRow(home, "早餐吃咖啡还是豆浆").findViewById(R.id.vs_unvote_tv_accept)); // a finger's tap, in the list's window
        BackendStandIn.Posted vote = sentSince("/pk/challengeVotes", before);
        assertEquals("41", vote.fields.get("challenge_id"));
        assertEquals("2", vote.fields.get("point_view"));
        // the row shows the vote on 豆浆派's side
        android.widget.TextView voted = shownRow(home, "早餐吃咖啡还是豆浆").findViewById(R.id.vs_unvote_tv_accept);
        assertEquals("已投票", voted.getText().toString());
        // a vote on card 42 is answered with challenge 42 itself: the card keeps its title, with 天幕派's vote counted
        before = backend.requests("/pk/challengeVotes").size();
        touch(shownRow(home, "露营带帐篷还是天幕").findViewById(R.id.vs_unvote_tv_accept));
        assertEquals("42", sentSince("/pk/challengeVotes", before).fields.get("challenge_id"));
        View camp = shownRow(home, "露营带帐篷还是天幕");
        assertEquals("已投票", ((android.widget.TextView) camp.findViewById(R.id.vs_unvote_tv_accept)).getText().toString());
        assertEquals("4", ((android.widget.TextView) camp.findViewById(R.id.vs_voted_accept_num)).getText().toString());
        assertEquals("已累计投1票", ((android.widget.TextView) camp.findViewById(R.id.vs_vote_accept_liked_tv)).getText().toString());
        tap(home, "等你站队");
        assertNotNull(screenText(home), await(home, "通勤穿球鞋还是皮鞋"));
        tap(home, "通勤穿球鞋还是皮鞋"); // the waiting challenge's own note
        Activity sneakers = shows(started(), "通勤走路多，还是球鞋舒服。");
        touch(await(sneakers, "加入战队")); // joins challenge 43's side, answered with 43 itself
        assertNotNull(screenText(sneakers), await(sneakers, "1人支持"));
        assertNull(findText(sneakers, "早餐吃咖啡还是豆浆"));
        sneakers.finish();
        // accepting the waiting challenge with one's view opens the publisher with the challenge and its topic
        shownRow(home, "通勤穿球鞋还是皮鞋").findViewById(R.id.item_battle_button).performClick();
        idle();
        touch(roots(home).get(0).findViewById(R.id.vs_tip_close)); // the tip's 关闭 takes its whole row away
        assertNull(findText(home, "填写观点并带观点发文即挑战成功"));
        ((android.widget.EditText) roots(home).get(0).findViewById(R.id.id_vs_point_edt)).setText("皮鞋派");
        tap(home, "带观点发布笔记");
        Activity publisher = started();
        shows(publisher, "PK挑战");
        String note = ((android.widget.TextView) publisher.findViewById(R.id.pub_note_text)).getText().toString();
        assertTrue(note, note.contains("通勤穿球鞋还是皮鞋") && note.contains("皮鞋派"));
        // 不服来战 there opens the accept sheet again; its 确定, under a finger, puts the changed view in the note
        scrollAndTouch(publisher.findViewById(R.id.vs_warrper));
        ((android.widget.EditText) await(publisher, "确定").getRootView().findViewById(R.id.id_vs_point_edt)).setText("皮鞋更稳");
        touch(publisher, "确定");
        note = ((android.widget.TextView) publisher.findViewById(R.id.pub_note_text)).getText().toString();
        assertTrue(note, note.contains("皮鞋更稳"));
        publisher.finish();
        // a like on the waiting challenge's article is posted and counted on its row
        before = backend.requests("/collect/addLike").size();
        shownRow(home, "通勤穿球鞋还是皮鞋").findViewById(R.id.item_focus_like_num).performClick();
        assertEquals("505", requests("/collect/addLike", before + 1).get(before).fields.get("id"));
        View liked = await(home, "4");
        assertEquals(R.id.item_focus_like_num, liked.getId());
        assertTrue(liked.isSelected());

        tap(home, "帮TA选");
        assertNotNull(screenText(home), await(home, "帮我选：米色还是灰色大衣"));
        // its card loads the served picture
        com.facebook.drawee.view.SimpleDraweeView pic = shownRow(home, "帮我选：米色还是灰色大衣").findViewById(R.id.item_article_image);
        assertTrue(String.valueOf(pic.getController()), String.valueOf(pic.getController()).contains(backend.url() + "article/611.jpg"));
        // its article holds the PK card; a vote posts the side and shows both sides' share
        tap(home, "帮我选：米色还是灰色大衣");
        Activity article = started();
        assertNotNull(screenText(article), await(article, "米色"));
        before = backend.requests("/pk/pkVotes").size();
        tap(article, "米色");
        BackendStandIn.Posted pk = requests("/pk/pkVotes", before + 1).get(before);
        assertEquals("61", pk.fields.get("pk_id"));
        assertEquals("1", pk.fields.get("point_view"));
        assertNotNull(screenText(article), await(article, "已选择“米色”"));
        idle();
        assertTrue(article.findViewById(R.id.pk_voted_left).getWidth() > 0);
        assertTrue(article.findViewById(R.id.pk_voted_right).getWidth() > 0);
    }

    @Test
    public void pkWaitingListShowsAVideoChallengeServedWithoutItsVideo() {
        backend.serve("/challenge/waitingListV2", "{\"pageContent\":[{\"challenge_id\":\"44\",\"challenge_subject\":\"晨跑还是夜跑\",\"status\":\"1\",\"origin_uid\":\"20001\",\"origin_nick\":\"小鹿\","
                + "\"origin_aid\":\"506\",\"origin_article_type\":\"2\",\"origin_idtype\":\"0\",\"origin_title\":\"晨跑派\",\"origin_cover_url\":\"${backend}v/32.jpg\"}],\"page\":{\"currentPageNo\":1,\"nextPageNo\":0}}");
        HomeActivity home = home();
        assertNotNull(screenText(home), await(home, "PK"));
        touch(home, "PK");
        assertNotNull(screenText(home), await(home, "早餐吃咖啡还是豆浆"));
        tap(home, "等你站队"); // the list's switch, as the PK channel's test takes it (the pager's scroll to PK ends only on a drawn frame)
        assertNotNull(screenText(home), await(home, "晨跑还是夜跑")); // its row is built from the cover alone
    }

    @Test
    public void streetTabShowsHotDiscussionsAndDislikePostsIt() {
        HomeActivity home = home();
        tap(home, "街区");
        assertNotNull(screenText(home), await(home, "你家附近有什么宝藏小店"));
        assertNotNull(findText(home, "320人气"));
        assertNotNull(findText(home, "夜跑装备清单")); // the fourth hot row
        assertNotNull(findText(home, "街区读书会"));
        assertNotNull(findText(home, "露营生活")); // the wow map
        tap(home, "街区读书会");
        assertEquals("街区读书会", shadowOf(app()).getNextStartedActivity().getStringExtra("title")); // its page

        // the page scrolls: a finger's drags bring the wow map's button into the window, and a tap opens the block's list
        View mapButton = home.findViewById(R.id.map_button1);
        dragInto(mapButton);
        touch(mapButton);
        Activity block = started();
        assertTrue(block instanceof com.lanridex.android.module.starselect.BlockHomeListActivity);
        shows(block, "露营生活").finish();
        // and back up to the hot rows, whose first opens its article
        View hotRow = home.findViewById(R.id.hotrouw1);
        dragInto(hotRow);
        touch(hotRow);
        shows(started(), "说说你家附近的宝藏小店。").finish();

        dragInto(home.findViewById(R.id.mTvLookAllHot));
        touch(home.findViewById(R.id.mTvLookAllHot));
        Activity hot = started();
        assertTrue(hot instanceof XWJHotDiscussionActivity);
        assertNotNull(screenText(hot), await(hot, "你家附近有什么宝藏小店"));

        int before = backend.requests("/newjiequ/addHate").size();
        touch(shownRow(hot, "你家附近有什么宝藏小店").findViewById(R.id.hate_layout)); // in the row, in the window
        assertEquals("701", sentSince("/newjiequ/addHate", before).fields.get("id"));
    }

    /** The street tab keeps the page it was last served: with the server failing, the next visit shows it again. */
    @Test
    public void streetTabShowsItsLastPageWhenTheServerFails() {
        HomeActivity home = home();
        tap(home, "街区");
        assertNotNull(screenText(home), await(home, "你家附近有什么宝藏小店"));
        home.finish();
        backend.serve("/newjiequ/getNewJieQuInfo", "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":null}");
        home = home();
        tap(home, "街区");
        assertNotNull(screenText(home), await(home, "你家附近有什么宝藏小店"));
    }

    /** A finger's drags on the page, 100 px at a time and held still at the end (no fling), until the view stands whole in its window. */
    private static void dragInto(View view) {
        View root = view.getRootView();
        android.graphics.Rect shown = new android.graphics.Rect();
        int[] at = new int[2];
        for (int i = 0; i < 12 && !(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()); i++) {
            view.getLocationInWindow(at);
            float y = root.getHeight() / 2f;
            drag(root, root.getWidth() / 2f, y, at[1] > y ? -100 : 100);
        }
    }
}

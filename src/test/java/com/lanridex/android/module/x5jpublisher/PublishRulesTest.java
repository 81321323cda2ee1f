/*
 * Tests the rules the publishing screens apply. Most tests log in, open a screen through
 * RouterHelper from a launched ArticleJobTest.Feed, take the started activity and check what it
 * refuses, asks or lists. The topic tests seed the shared TimelineData singleton, clearing it
 * first, because it outlives a single screen. The draft tests save TimelineData copies for the
 * logged-in uid through X5jPublishDraftHelper before the draft box opens.
 */
package com.lanridex.android.module.x5jpublisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.home.HomeFeedsRulesTest;
import com.lanridex.android.module.publish.drafts.DraftBoxActivity;
import com.lanridex.android.module.userarticle.ArticleJobTest;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.main.X5jPublishDraftHelper;

import org.junit.Test;

/** The rules the publishing jobs rest on. */
public class PublishRulesTest extends JobTest {

    @Test
    public void aTextNoteOverFiftyCharactersGoesNoFurther() {
        logIn();
        RouterHelper.openPublishEdit(launch(ArticleJobTest.Feed.class, null), null);
        Activity edit = started();
        EditText text = PublisherJobTest.editText(edit.getWindow().getDecorView());
        // 50 digits plus "X" makes 51 characters, one over the limit the test name gives.
        text.setText("12345678901234567890123456789012345678901234567890X");
        tap(edit, "下一步");
        // No started activity means 下一步 led nowhere.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aTopicTheNoteAlreadyHasIsRefused() {
        logIn();
        // clear() returns the instance, so the seed chains; id 101 and its title match a topic the
        // served list shows, which makes the tap below a duplicate.
        TimelineData.instance().clear().getPublisherModel().getTopicInfos().add(new TopicInfo("101", "周末去哪儿", 0));
        RouterHelper.openSelectTopicActivity(launch(ArticleJobTest.Feed.class, null), null, null, null, 2820);
        Activity topics = started();
        await(topics, "周末去哪儿");
        tap(topics, "周末去哪儿");
        assertEquals("不可选择重复话题哦", HomeFeedsRulesTest.toastText());
        assertFalse(topics.isFinishing());
    }

    @Test
    public void aTopicPickedWhileAVoteTopicIsAttachedAsksFirst() {
        logIn();
        TopicInfo vote = new TopicInfo("7", "口红投票季", 0);
        // boardType "1" with a time window spanning the present makes this the vote topic.
        vote.boardType = "1";
        vote.boardStartTime = "2020-01-01 00:00:00";
        vote.boardEndTime = "2099-12-31 23:59:59";
        TimelineData.instance().clear().getPublisherModel().getTopicInfos().add(vote);
        // A plain topic after it, so the vote topic is not the last one attached.
        TimelineData.instance().getPublisherModel().getTopicInfos().add(new TopicInfo("9", "城市漫步", 0));
        RouterHelper.openSelectTopicActivity(launch(ArticleJobTest.Feed.class, null), null, null, null, 2820);
        Activity topics = started();
        await(topics, "周末去哪儿");
        tap(topics, "周末去哪儿");
        // the vote topic, though not the last one attached, still asks before the topics are replaced
        assertNotNull(screenText(topics), await(topics, "选择该话题后，原本关联的话题或商品将会被取消"));
        assertFalse(topics.isFinishing());
    }

    @Test
    public void aSearchThatFindsNoTopicOffersToCreateIt() {
        logIn();
        // An empty pageContent makes the search find nothing.
        backend.serve("/community/articleTopicSearch", "{\"pageContent\":[]}");
        RouterHelper.openSelectTopicActivity(launch(ArticleJobTest.Feed.class, null), null, null, null, 2820);
        Activity topics = started();
        EditText search = topics.findViewById(R.id.id_selecttopic_search_edt);
        search.setText("露营装备");
        // Acts as the keyboard's search key, and idle lets the request and its answer run.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // Exactly one request shows that the search fired once.
        assertEquals(1, backend.requests("/community/articleTopicSearch").size());
        assertNotNull(findText(topics, "露营装备"));
        assertEquals(android.view.View.VISIBLE, topics.findViewById(R.id.id_createtopic_warrper_cl).getVisibility());
    }

    @Test
    public void aDraftSavedAgainComesFirstInTheDraftBox() {
        String uid = logIn().uid;
        X5jPublishDraftHelper.saveDraft(uid, draft("d1", "第一篇草稿"));
        X5jPublishDraftHelper.saveDraft(uid, draft("d2", "第二篇草稿"));
        // Same id d1 with new content, so the first draft is replaced rather than a third one
        // added.
        X5jPublishDraftHelper.saveDraft(uid, draft("d1", "第一篇草稿改过"));
        RouterHelper.openDraftsBox(launch(ArticleJobTest.Feed.class, null), null);
        Activity box = started();
        await(box, "第一篇草稿改过");
        String text = screenText(box);
        // The re-saved d1 comes before d2, even though d2 was saved between its two saves.
        assertTrue(text.indexOf("第一篇草稿改过") < text.indexOf("第二篇草稿"));
        // The trailing newline keeps this check from matching the start of "第一篇草稿改过", so only the
        // old entry is ruled out.
        assertFalse(text.contains("第一篇草稿\n"));
    }

    @Test
    public void theDraftBoxKeepsItsDraftsWhenTheScreenIsRebuilt() {
        X5jPublishDraftHelper.saveDraft(logIn().uid, draft("d1", "第一篇草稿"));
        RouterHelper.openDraftsBox(launch(ArticleJobTest.Feed.class, null), null);
        idle();
        // Built by hand from the router's intent so that the controller can recreate the activity.
        org.robolectric.android.controller.ActivityController<DraftBoxActivity> box =
                org.robolectric.Robolectric.buildActivity(DraftBoxActivity.class, shadowOf(app()).getNextStartedActivity()).setup().visible();
        try {
            await(box.get(), "第一篇草稿");
            box.recreate(); // a turn of the phone: the system saves the screen's state and builds it again
            idle();
            assertNotNull(screenText(box.get()), await(box.get(), "第一篇草稿"));
        } finally {
            // Tears the controller-built activity down even when an assertion fails.
            box.pause().stop().destroy();
        }
    }

    /**
     * Makes a TimelineData apart from the singleton, holding only a draft id and content.
     */
    private static TimelineData draft(String id, String content) {
        TimelineData data = new TimelineData();
        data.setDraftId(id);
        data.getPublisherModel().content = content;
        return data;
    }
}

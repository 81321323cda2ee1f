package com.lanridex.android.module.home;

import android.app.Activity;
import android.view.View;

import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.CommunityJobTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The rules that the PK channel and the hot discussions rest on: empty pages, refused votes, toggles. */
public class HomeChannelsRulesTest extends CommunityJobTest {

    /**
     * Opens home with no extras, waits until the PK tab's text shows, then taps it, so any answer
     * served beforehand is the one the channel loads.
     */
    private HomeActivity pkChannel() {
        RouterHelper.openHome(app(), null);
        HomeActivity home = started();
        await(home, "PK");
        tap(home, "PK");
        return home;
    }

    @Test
    public void anEmptyChallengePageSaysNotFoundAndShowsNoChallenge() {
        // Both lists are empty and nextPageNo is 0, so there are no challenges on this page and no
        // later page to ask for.
        backend.serve("/challenge/listV2", "{\"challenging\":[],\"pageContent\":[],\"page\":{\"currentPageNo\":1,\"nextPageNo\":0}}");
        HomeActivity home = pkChannel();
        assertEquals("内容不存在", HomeFeedsRulesTest.toastText());
        // 投一票 is the vote label a challenge row shows, so finding none means no challenge row was
        // laid out.
        assertNull(findText(home, "投一票"));
    }

    @Test
    public void aVoteTheServerRefusesShowsItsMessageAndLeavesTheChallengeOpen() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // its rows now show their pictures at a size: a taller screen lays out the later rows
        // The refusal carries code 500 and a message, and the test expects that message as the
        // toast.
        backend.serve("/pk/challengeVotes", "{\"code\":500,\"msg\":\"投票已截止\",\"data\":null}");
        HomeActivity home = pkChannel();
        await(home, "早餐吃咖啡还是豆浆");
        shownRow(home, "早餐吃咖啡还是豆浆").findViewById(R.id.vs_unvote_tv_send).performClick();
        idle();
        assertEquals("投票已截止", HomeFeedsRulesTest.toastText());
        // The vote label still shows, so the refused vote left the row unvoted.
        assertNotNull(findText(home, "投一票"));
    }

    @Test
    public void aVoteOnAPageWithoutHotChallengesShowsOnItsCard() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp");
        // The answer has no "challenging" key, only one pageContent challenge with is_voted false,
        // so the vote lands on an ordinary card.
        backend.serve("/challenge/listV2", "{\"pageContent\":[{\"challenge_id\":\"42\",\"challenge_subject\":\"露营带帐篷还是天幕\",\"status\":\"2\","
                + "\"origin_uid\":\"20003\",\"origin_nick\":\"阿青\",\"origin_aid\":\"503\",\"origin_article_type\":\"1\",\"origin_title\":\"帐篷派\",\"origin_votes\":\"5\","
                + "\"participate_uid\":\"20004\",\"participate_nick\":\"小林\",\"participate_aid\":\"504\",\"participate_article_type\":\"1\",\"participate_title\":\"天幕派\",\"participate_votes\":\"3\","
                + "\"is_voted\":false}],\"page\":{\"currentPageNo\":1,\"nextPageNo\":0}}");
        HomeActivity home = pkChannel();
        await(home, "露营带帐篷还是天幕");
        touch(shownRow(home, "露营带帐篷还是天幕").findViewById(R.id.vs_unvote_tv_accept));
        // The vote must have been posted before idling lets its answer update the card.
        requests("/pk/challengeVotes", 1);
        idle();
        // The card's accept view is read again after the answer, and its own text now reads 已投票.
        assertEquals("已投票", ((android.widget.TextView) shownRow(home, "露营带帐篷还是天幕").findViewById(R.id.vs_unvote_tv_accept)).getText().toString());
    }

    @Test
    public void aSecondDislikeTakesTheFirstBack() {
        RouterHelper.openHotDiscussionActivity(host(), null);
        Activity hot = started();
        await(hot, "你家附近有什么宝藏小店");
        shownRow(hot, "你家附近有什么宝藏小店").findViewById(R.id.hate_layout).performClick();
        idle();
        shownRow(hot, "你家附近有什么宝藏小店").findViewById(R.id.hate_layout).performClick();
        idle();
        // Exactly one add request: the second tap does not post a second dislike.
        assertEquals(1, backend.requests("/newjiequ/addHate").size());
        // The second tap posts a removal carrying the id of the row that was disliked.
        assertEquals("701", backend.requests("/newjiequ/delHate").get(0).fields.get("id"));
    }

    @Test
    public void aPostWithoutPicturesStillShowsInTheHotDiscussions() {
        // The banner array is empty, so this row has no picture to size.
        backend.serve("/newjiequ/getHotArticleList", "{\"page\":{\"currentPageNo\":1,\"nextPageNo\":0},\"pageContent\":[{\"id\":\"701\","
                + "\"nick\":\"阿山\",\"title\":\"你家附近有什么宝藏小店\",\"type\":1,\"hotTagType\":\"hot_like\",\"banner\":[]}]}");
        RouterHelper.openHotDiscussionActivity(host(), null);
        Activity hot = started();
        // On failure, the screen's text is the assertion message.
        assertNotNull(screenText(hot), await(hot, "你家附近有什么宝藏小店"));
        idle(); // the picture's box is sized on the next frame
        assertNotNull(findText(hot, "你家附近有什么宝藏小店"));
    }

    @Test
    public void aSecondPullSoonAfterTheFirstStillCloses() {
        RouterHelper.openHotDiscussionActivity(host(), null);
        Activity hot = started();
        await(hot, "你家附近有什么宝藏小店");
        View list = hot.findViewById(R.id.hot_discussion_list_view);
        pull(list); // asks again
        pull(list); // within 3 s: not asked again
        idle();
        // The layout is back in RefreshState.None, so the second pull's refresh closed even though
        // it sent no request.
        assertEquals(RefreshState.None, ((SmartRefreshLayout) hot.findViewById(R.id.mRefresh)).getState());
    }
}

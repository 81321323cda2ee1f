package com.lanridex.android.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;

/** Jobs of the "me" part: follows and fans, collections, medals and pendants, digital collectibles, creator comments. */
public class MyJobTest extends JobTest {

    @Before
    public void signedIn() {
        logIn();
    }

    @Test
    public void followListShowsFollowedUsers() {
        RouterHelper.openFollowUserList(app(), null, 10001L, 0);
        Activity page = started();

        // Both lists are asked for at once for the user whose page it is. (Their rows stay empty here:
        // the stand-in answers before the pager has made the fragments' views; see the report.)
        assertNotNull(findText(page, "粉丝"));
        assertEquals("10001", backend.requests("/user/follow").get(0).fields.get("userid"));
        assertEquals("10001", backend.requests("/user/fans").get(0).fields.get("userid"));
    }

    @Test
    public void collectionFolderShowsItsArticles() {
        RouterHelper.openCollectionList(app(), null, 42L, null, "10001");
        Activity page = started();

        assertNotNull(findText(page, "防晒霜对比"));
        assertEquals("42", backend.requests("/collect/collectArticleList").get(0).fields.get("folder"));
    }

    @Test
    public void medalsAndPendantsShowWhatTheUserHas() {
        RouterHelper.openMyMedalActivity(app(), null);
        assertNotNull(findText(started(), "早起达人"));

        RouterHelper.openPendantListActivity(app(), null);
        assertNotNull(findText(started(), "樱花挂件"));
    }

    @Test
    public void digitalCollectiblesShowTheServedPiece() {
        RouterHelper.openDigitalActivity(app(), false, null);
        Activity page = started();

        assertNotNull(findText(page, "数字藏品·春"));
        assertNotNull(findText(page, "阿林"));
    }

    @Test
    public void creatorCommentManagerShowsCountsAndComments() {
        RuntimeEnvironment.setQualifiers("h800dp"); // the counts fill a small screen before the list
        RouterHelper.openCreaterCenterCommentManagerActivity(app(), null, 801L, null);
        Activity page = started();

        assertNotNull(findText(page, "我的第一篇笔记"));
        assertNotNull(findText(page, "写得真好"));
        assertEquals("801", backend.requests("/creator/creCommentNum").get(0).fields.get("articleId"));
    }
}

/*
 * Checks two rules that reading articles relies on. An article detail whose server answers with
 * code 1003 closes itself. Channel pages parsed with the shared Gson read each item's list
 * according to its show_type. The first check changes what the backend serves and puts it back
 * afterwards; the other two parse JSON directly and start no screen.
 */
package com.lanridex.android.module.userarticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.C5TvInfo;
import com.lanridex.android.data.response.C5TvUserInfo;

import org.junit.Test;

/** The rules the reading jobs rest on: the detail's error codes, the channel's item kinds. */
public class ArticleRulesTest extends JobTest {

    @Test
    public void anArticleTheServerNoLongerHasClosesItsPage() {
        logIn();
        // Code 1003 comes with null data, so the detail page has nothing to show and is expected
        // to finish rather than stay open empty.
        backend.serve("/community/articleInfo", "{\"code\":1003,\"msg\":\"gone\",\"data\":null}");
        try {
            // The detail opens from a launched Feed activity for article id 1009, and started()
            // then yields the detail activity.
            RouterHelper.openArticleDetail(launch(ArticleJobTest.Feed.class, null), null, 1009L, null, false, "test");
            ArticleDetailActivity detail = started();
            assertTrue(detail.isFinishing());
        } finally {
            // Restoring in finally puts the normal article response back even when the assertion
            // above fails.
            backend.serve("/community/articleInfo", ArticleJobTest.ARTICLE);
        }
    }

    @Test
    public void channelItemsReadTheirListByKind() {
        C5TvInfo info = ApiHelper.gson.fromJson("{\"pageContent\":["
                + "{\"show_type\":2,\"id\":1,\"list\":[{\"nick\":\"Cleo\",\"is_follow\":1,\"uid\":\"7\"}]},"
                + "{\"show_type\":9,\"id\":2,\"list\":[{\"nick\":\"x\"}]}]}", C5TvInfo.class);
        // With show_type 2 the list entries deserialize as C5TvUserInfo, so this cast succeeds;
        // any other element type would throw ClassCastException here.
        C5TvUserInfo user = (C5TvUserInfo) info.pageContent.get(0).list.get(0);
        assertEquals("Cleo", user.nick);
        assertEquals("7", user.uid);
        // An item of show_type 9 still parses, but its list comes back null instead of failing the
        // whole page.
        assertNull(info.pageContent.get(1).list);
    }

    /** A channel item whose title the server sends as null costs neither the items after it nor the page. */
    @Test
    public void aNullTitleLosesNoOtherChannelItem() {
        // The first item carries an explicit null title, and the second item follows it.
        C5TvInfo info = ApiHelper.gson.fromJson("{\"pageContent\":["
                + "{\"show_type\":2,\"title\":null,\"id\":1,\"list\":[]},"
                + "{\"show_type\":2,\"id\":2,\"title\":\"好物合集\"}],\"title\":\"C5TV\"}", C5TvInfo.class);
        assertEquals("C5TV", info.title);
        // Both items survive the null title, so the list keeps its size of 2.
        assertEquals(2, info.pageContent.size());
        assertEquals("好物合集", info.pageContent.get(1).title);
    }
}

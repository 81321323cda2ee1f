package com.lanridex.android.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Search from the search page; the result page shows what the server found. */
public class SearchJobTest extends JobTest {

    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void aQueryOpensTheResultsWithTheServedTopics() {
        // the home's top bar holds the search button, which a finger opens search by
        RouterHelper.openHome(app(), null);
        touch(started().findViewById(R.id.home_search_btn));
        assertEquals(SearchActivity.class, started().getClass());

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.openSearch(home, new SaPageInfo("Home"), "口红", null, null, false, 0, null, null);
        Activity search = started();
        assertNotNull(findText(search, "热搜榜"));
        assertNotNull(screenText(search), await(search, "口红试色合集"));
        assertNotNull(screenText(search), findText(search, "面霜口碑榜"));
        Activity result = started();
        assertNotNull(screenText(result), findText(result, "口红试色"));
        assertEquals("口红", lastFields("/sactivity/searchAll").get("q"));
        assertNotNull(screenText(result), await(result, "口红试色合集"));
        assertEquals("口红", lastFields("/search/article").get("q"));
        // the served activity's 全部活动, under a finger, opens the activity list
        touch(result, "全部活动");
        assertEquals(com.lanridex.android.module.search.result.activitylist.ActivityListActivity.class, started().getClass());
        // and its topic 年度好物榜 opens the topic's page
        touch(result, "年度好物榜");
        assertEquals(com.lanridex.android.module.topic.topicdetail.OrdinaryTopDetailActivity.class, started().getClass());

        tap(result, "用户");
        shows(result, "没有更多用户了");
        assertEquals("小王", ((TextView) result.findViewById(R.id.user_nickname)).getText().toString());

        // typing offers suggestions: a topic, a brand, a user
        ((EditText) result.findViewById(R.id.search_header_word)).setText("城");
        assertNotNull(screenText(result), await(result, "城市漫步"));
        assertEquals("城", lastFields("/sactivity/complete").get("q"));
        assertNotNull(findText(result, "膳魔师"));
    }

    @Test
    public void aBrandsResultFirstListsAllItsArticles() {
        // the brand's categories come as chips behind 全部, which is chosen first and filters nothing
        backend.serve("/brand/brandInfoSearch", "{\"brand_id\":\"thermos\",\"cn_name\":\"膳魔师\",\"category\":[\"保温杯\",\"焖烧罐\"]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.openSearchResult(home, new SaPageInfo("Search"), "膳魔师", null, "thermos", false, false, null, null, null, 0, null, null);
        Activity result = started();
        assertNotNull(screenText(result), await(result, "口红试色合集"));
        assertNull(lastFields("/search/article").get("cat"));
        assertEquals("1", lastFields("/search/article").get("type"));
    }

    /** The fields of the last request to a path (the stand-in keeps every test's requests). */
    private static java.util.Map<String, String> lastFields(String path) {
        java.util.List<com.lanridex.backend.BackendStandIn.Posted> posted = backend.requests(path);
        return posted.get(posted.size() - 1).fields;
    }
}

package com.lanridex.android.module.userpage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Before;
import org.junit.Test;

/** Rules under the profile page's lists: the article list of a user without articles, and a collection card's text. */
public class UserPageRulesTest extends JobTest {

    @Before
    public void signedIn() {
        logIn();
        backend.serve("/users/getUserHomeData", "{\"uid\":\"2002\",\"nick\":\"邻居小林\"}");
    }

    private Activity openUserPage() {
        RouterHelper.openUserPage(app(), null, "2002");
        Activity page = started();
        assertNotNull(screenText(page), await(page, "邻居小林"));
        return page;
    }

    @Test
    public void userWithoutArticlesGetsNoErrorPageButAReloadRow() {
        // Code 1003 means there is nothing to show: the list empties and offers a reload row (暂无消息), no error page.
        backend.serve("/community/userArticle", "{\"code\":1003,\"msg\":\"暂无笔记\",\"data\":null}");
        Activity page = openUserPage();

        assertNotNull(screenText(page), await(page, app().getString(R.string.notify_null)));
        assertNull(findText(page, "暂无笔记"));
    }

    @Test
    public void textEntryWithoutTitleShowsItsDescription() {
        backend.serve("/collect/userCollectArticle", "{\"page\":{\"currentPageNo\":1,\"nextPageNo\":0},\"pageContent\":[{\"id\":41,\"title\":\"旅行收藏夹\",\"count\":1,"
                + "\"content\":[{\"id\":\"905\",\"type\":4,\"title\":\"\",\"description\":\"只写了描述\"}]}]}");
        Activity page = openUserPage();
        assertNotNull(screenText(page), await(page, "周末的咖啡馆"));
        tap(page, "我的收藏");

        assertNotNull(screenText(page), await(page, "只写了描述"));
    }
}

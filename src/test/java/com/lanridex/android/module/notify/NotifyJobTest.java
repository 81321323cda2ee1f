package com.lanridex.android.module.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Test;

/** The notifications list of the Messages tab. */
public class NotifyJobTest extends JobTest {

    @Test
    public void notificationListShowsWhoLikedWhat() {
        logIn();
        RouterHelper.openNotifyList(app(), null, 0);
        Activity list = started();

        assertNotNull(screenText(list), await(list, "小王")); // the list lands from the network threads
        assertNotNull(findText(list, "赞了你的笔记"));
        assertFalse(backend.requests("/user/dynamic/list").isEmpty());

        // The follow tab's row of a new fan follows them back.
        RouterHelper.openNotifyList(app(), null, 4);
        Activity follows = started();
        tap(shows(follows, "我的粉丝小雨"), "回关");
        assertEquals("20004", requests("/collect/addFollow", 1).get(0).fields.get("followId"));
        shows(follows, "互相关注");
    }
}

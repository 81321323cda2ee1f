package com.lanridex.android.module.my;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;

import org.junit.Before;
import org.junit.Test;

/** The rules and error paths under the "me" and social jobs: empty answers, server errors, input checks. */
public class MyRulesTest extends JobTest {

    @Before
    public void signedIn() {
        // Runs before every test, so checkLogin() starts true and the session test can see it turn
        // false.
        logIn();
    }

    @Test
    public void chatSendsNoBlankMessage() {
        RouterHelper.openChatMsg(app(), null, "2002", "邻居小林", "", "", "", false);
        Activity chat = started();
        ((EditText) chat.findViewById(R.id.chat_msg_editor)).setText("   ");
        chat.findViewById(R.id.chat_msg_send).performClick();
        // Lets any queued send run before the check, so an empty request list means nothing was
        // posted.
        idle();

        assertTrue(backend.requests("/chat/send").isEmpty());
    }

    @Test
    public void meTabAnswerWithoutASessionEndsTheLogin() {
        // This answer carries no session_id, so the kept user loses its session.
        backend.serve("/users/getUserHomeData", "{\"uid\":\"10001\",\"nick\":\"Tester\"}");
        RouterHelper.openHome(app(), null);
        Activity home = started();
        tap(home, "我的账号");

        assertFalse(UserHelper.getInstance().checkLogin());
    }

    @Test
    public void emptyFollowListAsksTheUserToFollowSomeone() {
        backend.serve("/user/follow", "{\"pageContent\":[]}");
        RouterHelper.openFollowUserList(app(), null, 10001L, 0);
        Activity page = started();

        // The screen's text is the failure message, showing what appeared instead.
        assertNotNull(screenText(page), await(page, "去关注几个小可爱吧～"));
    }

    @Test
    public void userPageShowsTheServersErrorMessage() {
        backend.serve("/community/userInfo", "{\"code\":404,\"msg\":\"用户不存在\"}");
        ARouter.getInstance().build("/userpage/page").withString("uid", "2009").navigation(app());
        Activity page = started();

        assertNotNull(screenText(page), await(page, "用户不存在"));
    }
}

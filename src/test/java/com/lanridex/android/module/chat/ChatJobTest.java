package com.lanridex.android.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.backend.BackendStandIn;

import org.junit.Test;

import java.util.List;

/** Jobs 39 and 40: the Messages tab lists the served conversation, which opens the private chat; the chat sends what the user types. */
public class ChatJobTest extends JobTest {

    @Test
    public void chatShowsTheConversationAndSendsAMessage() {
        logIn();
        RouterHelper.openHome(app(), null);
        HomeActivity home = started();
        tap(home, "私信");
        // the conversation's time is served in milliseconds, as the rows read it
        assertNotNull(screenText(home), await(home, "小王"));
        assertNotNull(findText(home, DateTimeUtils.formatBeautyDateTime(1765843200000L)));
        tap(home, "小王");
        Activity chat = started();

        assertNotNull(screenText(chat), await(chat, "你好呀，周末一起去看展吗？"));

        // the box under the messages, beside 发送, takes the words
        ((EditText) findText(chat, "说点什么…")).setText("好的，几点见？");
        idle(); // 发送 shows once there are words
        touch(chat, "发送");

        List<BackendStandIn.Posted> sent = backend.requests("/chat/send");
        assertEquals(1, sent.size());
        assertEquals("20002", sent.get(0).fields.get("touid"));
        assertEquals("好的，几点见？", sent.get(0).fields.get("content"));
    }
}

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

        ((EditText) chat.findViewById(R.id.chat_msg_editor)).setText("好的，几点见？");
        chat.findViewById(R.id.chat_msg_send).performClick();
        idle();

        List<BackendStandIn.Posted> sent = backend.requests("/chat/send");
        assertEquals(1, sent.size());
        assertEquals("20002", sent.get(0).fields.get("touid"));
        assertEquals("好的，几点见？", sent.get(0).fields.get("content"));
    }
}

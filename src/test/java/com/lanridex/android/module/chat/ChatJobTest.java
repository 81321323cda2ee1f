package com.lanridex.android.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.backend.BackendStandIn;

import org.junit.Test;

import java.util.List;

/** Job 40: a private chat shows the served conversation and sends what the user types. */
public class ChatJobTest extends JobTest {

    @Test
    public void chatShowsTheConversationAndSendsAMessage() {
        logIn();
        RouterHelper.openChatMsg(app(), null, "2002", "邻居小林", "", "", "", false);
        Activity chat = started();

        assertNotNull(screenText(chat), await(chat, "你好呀，周末一起去看展吗？"));

        ((EditText) chat.findViewById(R.id.chat_msg_editor)).setText("好的，几点见？");
        chat.findViewById(R.id.chat_msg_send).performClick();
        idle();

        List<BackendStandIn.Posted> sent = backend.requests("/chat/send");
        assertEquals(1, sent.size());
        assertEquals("2002", sent.get(0).fields.get("touid"));
        assertEquals("好的，几点见？", sent.get(0).fields.get("content"));
    }
}

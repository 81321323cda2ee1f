package com.lanridex.android.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.backend.BackendStandIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The Messages tab lists the served conversation, which opens the private chat; the chat sends what the user types, and a share sheet sends a card to a friend. */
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

        // 更多 stacks 举报 and 置顶聊天 over 取消; 置顶聊天 pins the chat, after which 更多 offers 取消置顶
        touch(chat, "更多");
        assertNotNull(findText(chat, "取消"));
        touch(chat, "置顶聊天");
        assertEquals("置顶成功", toast());
        touch(chat, "更多");
        assertNotNull(findText(chat, "取消置顶"));
        touch(chat, "举报");
        report(chat, 4, 1);
        // a long press on the message's bubble offers 复制 and 举报, which reports the message
        View bubble = findText(chat, "你好呀，周末一起去看展吗？");
        int[] at = new int[2];
        bubble.getLocationInWindow(at);
        float x = at[0] + bubble.getWidth() / 2f, y = at[1] + bubble.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bubble.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        bubble.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertNotNull(findText(chat, "复制"));
        touch(chat, "举报");
        report(chat, 3, 2);

        // the box under the messages, beside 发送, takes the words
        ((EditText) findText(chat, "说点什么…")).setText("好的，几点见？");
        idle(); // 发送 shows once there are words
        touch(chat, "发送");

        List<BackendStandIn.Posted> sent = backend.requests("/chat/send");
        assertEquals(1, sent.size());
        assertEquals("20002", sent.get(0).fields.get("touid"));
        assertEquals("好的，几点见？", sent.get(0).fields.get("content"));

        // a friend gets a card by 发送 under its preview (取消 closes it unsent): 小王's own card from his page, then a note
        touch(chat.findViewById(R.id.msg_avatar));
        Activity page = shows(started(), "喜欢编发和露营");
        toFriend(page, page.findViewById(R.id.account_share), "取消");
        assertNull(findText(page, "发送"));
        toFriend(page, page.findViewById(R.id.account_share), "发送");
        RouterHelper.openArticleDetail(page, null, 601L, null, false, "test");
        Activity note = shows(started(), "通勤穿搭一周");
        toFriend(note, note.findViewById(R.id.share), "发送");
        sent = requests("/chat/send", 3);
        assertEquals(3, sent.size());
        assertEquals("userInfo", sent.get(1).fields.get("type"));
        assertEquals("20002", sent.get(1).fields.get("content"));
        assertEquals("article", sent.get(2).fields.get("type"));
        assertEquals("601", sent.get(2).fields.get("content"));
    }

    @Test
    public void manyUnreadMessagesShowTheNewMessageBadge() {
        logIn();
        // the server counts 12 unread messages, past the 10 that call for the badge
        backend.serve("/chat/detail", "{\"unreads\":12,\"pageContent\":[{\"chat_id\":\"1001\",\"content\":\"你好呀\",\"fuid\":\"20002\",\"tuid\":\"10001\",\"c_type\":1,\"n_type\":\"text\",\"add_time\":1765843200000}],\"page\":{\"nextPageNo\":0}}");
        RouterHelper.openChatMsg(app(), null, "20002", "小王", null, null, null, false);
        Activity chat = started();
        assertNotNull(screenText(chat), await(chat, "你好呀"));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.scroll_new_btn).getVisibility());
    }

    /** A finger opens the share sheet, picks 小王 in its friends' row and taps word under the card's preview. */
    private static void toFriend(Activity activity, View share, String word) {
        int listed = backend.requests("/chat/list").size();
        touch(share);
        requests("/chat/list", listed + 1);
        idle();
        touch(activity, "小王");
        touch(activity, word);
    }

    /** Picks 垃圾营销 in the report sheet and sends it: the chat's message is reported by its id. */
    private static void report(Activity chat, int type, int n) {
        touch(chat, "垃圾营销");
        touch(chat, "举报");
        List<BackendStandIn.Posted> posted = requests("/user/report/submit", n);
        assertEquals(String.valueOf(type), posted.get(n - 1).fields.get("type"));
        assertEquals("1001", posted.get(n - 1).fields.get("typeid"));
    }
}

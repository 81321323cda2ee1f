package com.lanridex.android.module.userpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Test;

/** An avatar opens the user's profile page (RouterHelper.openUserPage), which shows that user, their articles, collections and goods. */
public class UserPageJobTest extends JobTest {

    @Test
    public void userPageShowsTheServedProfile() {
        logIn();
        backend.serve("/users/getUserHomeData", "{\"uid\":\"2002\",\"nick\":\"邻居小林\",\"signature\":\"爱拍照的上班族\",\"show_shop\":true}");
        backend.serve("/community/getArticleCalendarMonth", "{\"nextPage\":\"\",\"pageContent\":[{\"year\":\"2026\",\"month\":\"11\",\"data\":[{\"days\":\"3\",\"hasData\":1,\"articleid\":901}]}]}");
        RouterHelper.openUserPage(app(), null, "2002");
        Activity page = started();

        assertEquals(UserActivity.class, page.getClass());
        assertNotNull(screenText(page), await(page, "邻居小林"));
        assertNotNull(findText(page, "爱拍照的上班族"));
        assertEquals("2002", backend.requests("/users/getUserHomeData").get(0).fields.get("uid"));
        // The signed-in user's own shortcuts (钱包 ...) are not on another user's page.
        assertNull(findText(page, "钱包"));

        // The pager under the header lists the user's articles, and the next tab their collection folders.
        assertNotNull(screenText(page), await(page, "周末的咖啡馆"));
        assertEquals("2002", backend.requests("/community/userArticle").get(0).fields.get("id"));
        // The notes list stands alone; the calendar button swaps in the user's clock-in calendar.
        assertNull(screenText(page), findText(page, "加载失败"));
        assertNull(findText(page, "2026年"));
        page.findViewById(R.id.account_calendar).performClick();
        assertNotNull(screenText(page), await(page, "2026年"));
        page.findViewById(R.id.account_calendar).performClick();
        tap(page, "我的收藏");
        assertNotNull(screenText(page), await(page, "旅行收藏夹"));
        assertNotNull(findText(page, "海边小镇攻略"));
        assertEquals("2002", backend.requests("/collect/userCollectArticle").get(0).fields.get("uid"));

        // A user with a shop (show_shop) has a goods tab beside the notes, listing what they sell.
        tap(page, "商品");
        assertNotNull(screenText(page), await(page, "保湿面霜 50ml"));
        assertEquals("2002", backend.requests("/mall/distributorItems").get(0).fields.get("distributor_uid"));
    }

    @Test
    public void aCalendarWithNoNextMonthShowsItsMonth() {
        logIn();
        // The calendar's only page names no next month.
        backend.serve("/community/getArticleCalendarMonth", "{\"pageContent\":[{\"year\":\"2026\",\"month\":\"11\",\"data\":[{\"days\":\"3\",\"hasData\":1,\"articleid\":901}]}]}");
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
        RouterHelper.openUserPage(app(), null, "20002");
        Activity page = shows(started(), "小王");
        scrollAndTouch(page.findViewById(R.id.account_calendar));
        assertNotNull(screenText(page), await(page, "2026年"));
    }

    @Test
    public void anotherUsersPageShowsTheirCounts() {
        logIn();
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi"); // a phone's window, as drive.sh's
        // 小王's page shows his counts: 关注3 粉丝8 获赞20
        RouterHelper.openUserPage(app(), null, "20002");
        Activity wang = shows(started(), "小王");
        assertEquals("3 8 20", ((TextView) wang.findViewById(R.id.account_follow_num)).getText() + " "
                + ((TextView) wang.findViewById(R.id.account_fans_num)).getText() + " " + ((TextView) wang.findViewById(R.id.account_like_num)).getText());
        // Once a finger's drags bring his 8th note into view, the page of a user not followed shows a bubble, 关注 / 小王, whose 关注 follows him.
        View root = wang.getWindow().getDecorView();
        // A drag that starts on the 我的笔记 / 我的收藏 strip moves the page too.
        drag(root, root.getWidth() / 2f, root.getHeight() * 0.85f, -600);
        View strip = findText(wang, "我的笔记");
        int[] at = new int[2], moved = new int[2];
        strip.getLocationInWindow(at);
        drag(root, root.getWidth() / 2f, at[1] + strip.getHeight() / 2f, -300);
        strip.getLocationInWindow(moved);
        assertTrue(at[1] + " -> " + moved[1], moved[1] < at[1] - 200);
        for (int i = 0; i < 12 && shadowOf(app()).getLatestPopupWindow() == null; i++) {
            drag(root, root.getWidth() / 2f, root.getHeight() * 0.85f, -600);
        }
        assertTrue(shadowOf(app()).getLatestPopupWindow().isShowing());
        View bubble = shadowOf(app()).getLatestPopupWindow().getContentView();
        assertEquals("小王", ((TextView) bubble.findViewById(R.id.id_account_nick_tv)).getText().toString());
        touch(bubble.findViewById(R.id.id_account_attention_tv));
        assertEquals("20002", requests("/collect/addFollow", 1).get(0).fields.get("followId"));
    }

    @Test
    public void theProfilePageShowsTheUsersTag() {
        backend.serve("/community/userInfo", "{\"uid\":\"2002\",\"nick\":\"邻居小林\",\"userTags\":[{\"title\":\"美妆达人\"}]}");
        ARouter.getInstance().build("/userpage/page").withString("uid", "2002").navigation(app());
        Activity page = shows(started(), "邻居小林");
        // The pager under the header lists the notes, and a finger's tap on one opens it.
        scrollAndTouch(await(page, "周末的咖啡馆"));
        shows(started(), "周末在咖啡馆坐了一下午");
        ViewGroup tags = page.findViewById(R.id.userpage_tags_box);
        assertTrue(tags.isShown());
        assertEquals("美妆达人", ((TextView) tags.getChildAt(0)).getText().toString());
    }

    /** A note of another author, opened over this page, leaves this page's follow of its own user as it was. */
    @Test
    public void anotherAuthorsNoteLeavesThisPagesFollow() {
        logIn();
        backend.serve("/community/userInfo", "{\"uid\":\"2002\",\"nick\":\"邻居小林\",\"is_follow\":true}");
        ARouter.getInstance().build("/userpage/page").withString("uid", "2002").navigation(app());
        Activity page = shows(started(), "邻居小林");
        View followed = page.findViewById(R.id.userpage_followed_layout);
        assertEquals(View.VISIBLE, followed.getVisibility());
        // 小王's note (the user does not follow him) opens and loads its comments.
        RouterHelper.openArticleDetail(page, null, 702L, "");
        shows(started(), "秋冬护手霜推荐");
        requests("/community/articleComment", 1);
        idle();
        assertEquals(View.VISIBLE, followed.getVisibility());
    }
}

package com.lanridex.android.module.common;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import androidx.fragment.app.FragmentActivity;

import com.lanridex.android.common.view.dialog.ShareBottomDialogFragment;
import com.lanridex.android.common.view.dialog.ShareImageDialogFragment;
import com.lanridex.android.module.CommunityJobTest;
import com.lanridex.backend.BackendStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: a post's share sheet, its share to a platform and its picture share. */
public class ShareJobTest extends CommunityJobTest {

    @Test
    public void job20_shareSheetReportsTheFailedShareAndOffersThePicture() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm"; // a phone with WeChat; the share SDK stand-in still can't reach it
        shadowOf(app().getPackageManager()).installPackage(weChat);

        RouterHelper.openHotDiscussionActivity(host(), null);
        Activity hot = started();
        await(hot, "你家附近有什么宝藏小店");
        shownRow(hot, "你家附近有什么宝藏小店").findViewById(R.id.share).performClick();
        idle();
        int before = backend.requests("/share/callback").size();
        // another user's post: no owner's operations
        assertNull(findText(hot, "抽奖设置"));
        assertNull(findText(hot, "置顶"));
        touch(hot, "微信");
        BackendStandIn.Posted failed = sentSince("/share/callback", before);
        assertEquals("701", failed.fields.get("id"));
        assertEquals("3", failed.fields.get("status"));
        assertEquals("WEIXIN", failed.fields.get("media"));

        shownRow(hot, "你家附近有什么宝藏小店").findViewById(R.id.share).performClick();
        idle();
        touch(hot, "生成分享图"); // the operation's word takes the finger's tap
        assertNotNull(fragment((FragmentActivity) hot, ShareImageDialogFragment.class));
        String poster = screenText(hot);
        assertTrue(poster, poster.contains("宝藏小店清单") && poster.contains("阿山") && poster.contains("保存图片"));

        // an article's picture share is made from its share_content
        RouterHelper.openArticleDetail(host(), null, 1001L, null, false, "test");
        FragmentActivity article = started();
        await(article, "春日野餐");
        article.findViewById(R.id.share).performClick();
        idle();
        fragment(article, ShareBottomDialogFragment.class).getView().findViewById(R.id.item_article_share_img).performClick();
        idle();
        assertNotNull(fragment(article, ShareImageDialogFragment.class));
        assertTrue(screenText(article), screenText(article).contains("小王的野餐笔记"));

        // a finished vote's share sheet offers its ranking as a picture
        RouterHelper.openTopicDetail(host(), null, "10", "年度好物榜", 0, 0, 0, "", 0);
        Activity topic = started();
        topic.findViewById(R.id.llOrdinaryEndList).performClick();
        FragmentActivity vote = started();
        requests("/activityvote/taskResultList", 1);
        idle();
        vote.findViewById(R.id.mIvShare).performClick();
        idle();
        fragment(vote, ShareBottomDialogFragment.class).getView().findViewById(R.id.item_article_share_img).performClick();
        Activity rank = started();
        assertEquals(com.lanridex.android.module.topic.share.RankShareActivity.class, rank.getClass());
        assertTrue(screenText(rank), screenText(rank).contains("热度榜"));
    }
}

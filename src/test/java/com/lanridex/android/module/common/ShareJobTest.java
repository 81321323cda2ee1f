package com.lanridex.android.module.common;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import androidx.fragment.app.FragmentActivity;

import com.lanridex.android.common.view.dialog.ShareBottomDialogFragment;
import com.lanridex.android.common.view.dialog.ShareImageDialogFragment;
import com.lanridex.android.module.CommunityJobTest;
import com.lanridex.android.module.home.HomeFeedsRulesTest;
import com.lanridex.backend.BackendStandIn;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: a post's share sheet, its share to a platform and its picture share, and the rank share picture, saved. */
public class ShareJobTest extends CommunityJobTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the saved pictures' pixels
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
        assertTrue(poster, poster.contains("宝藏小店清单") && poster.contains("阿山"));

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
        // 保存 keeps the rank picture that the page shows
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        touch(rank, "保存");
        assertEquals("图片分享成功", HomeFeedsRulesTest.toastText());
        Bitmap rankPicture = saved("rank_");
        assertEquals(rank.findViewById(R.id.rankView).getHeight(), rankPicture.getHeight());
        assertTrue(rankPicture.getPixel(10, 10) != rankPicture.getPixel(rankPicture.getWidth() - 10, 10)); // the board's card beside the page

    }

    /** The newest picture saved to the gallery whose name starts with prefix. */
    private static Bitmap saved(String prefix) {
        File newest = null;
        for (File f : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()) {
            if (f.getName().startsWith(prefix) && (newest == null || f.lastModified() >= newest.lastModified())) {
                newest = f;
            }
        }
        assertNotNull(newest);
        return BitmapFactory.decodeFile(newest.getPath());
    }
}

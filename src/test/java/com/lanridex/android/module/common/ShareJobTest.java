package com.lanridex.android.module.common;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import androidx.fragment.app.FragmentActivity;

import com.lanridex.android.common.view.dialog.ShareBottomDialogFragment;
import com.lanridex.android.common.view.dialog.ShareImageDialogFragment;
import com.lanridex.android.common.view.dialog.SharePosterDialogFragment;
import com.lanridex.android.module.CommunityJobTest;
import com.lanridex.android.module.home.HomeFeedsRulesTest;
import com.lanridex.backend.BackendStandIn;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post's share sheet, its share to a platform and its picture share, the rank share picture and the poster, saved. */
public class ShareJobTest extends CommunityJobTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the saved pictures' pixels
    @Config(shadows = PosterPage.class)
    public void shareSheetReportsTheFailedShareAndOffersThePicture() throws Exception {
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
        org.robolectric.RuntimeEnvironment.setQualifiers("w400dp-h720dp-hdpi"); // a screen that holds the 375x667dp picture (a view's drawing cache is 4 bytes a screen pixel)
        RouterHelper.openArticleDetail(host(), null, 1001L, null, false, "test");
        FragmentActivity article = started();
        await(article, "春日野餐");
        touch(article.findViewById(R.id.share));
        idle();
        touch(fragment(article, ShareBottomDialogFragment.class).getView().findViewById(R.id.item_article_share_img));
        idle();
        assertNotNull(fragment(article, ShareImageDialogFragment.class));
        assertTrue(screenText(article), screenText(article).contains("小王的野餐笔记"));
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        touch(fragment(article, ShareImageDialogFragment.class).getView().findViewById(R.id.item_article_share_save));
        assertEquals("图片分享成功", toast()); // the QR code was made ("utf_8" is UTF-8 here as on Android)
        Bitmap articlePicture = saved("x5j_share_");
        int[] px = new int[articlePicture.getWidth() * articlePicture.getHeight()];
        articlePicture.getPixels(px, 0, articlePicture.getWidth(), 0, 0, articlePicture.getWidth(), articlePicture.getHeight());
        assertTrue(new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(articlePicture.getWidth(), articlePicture.getHeight(), px)))).getText().contains("1001")); // its code leads to the article

        // a topic's picture share is made from its share_content: the poster shows and 保存图片 keeps it
        RouterHelper.openTopicDetail(host(), null, "7", "城市漫步", 0, 0, 0, "", 0);
        FragmentActivity walk = started();
        await(walk, "沿河散步五公里"); // its notes, which the poster shows
        touch(walk.findViewById(R.id.mIvShare));
        touch(walk, "生成分享图");
        ShareImageDialogFragment topicPoster = fragment(walk, ShareImageDialogFragment.class);
        assertTrue(screenText(walk), topicPoster != null && topicPoster.getDialog().isShowing());
        assertEquals("分享你的散步路线", ((android.widget.TextView) topicPoster.getView().findViewById(R.id.share_image_topic_desc)).getText().toString());
        touch(topicPoster.getView().findViewById(R.id.item_article_share_save));
        assertEquals("图片分享成功", toast());
        assertNotNull(saved("x5j_share_"));

        // a finished vote's share sheet offers its ranking as a picture
        RouterHelper.openTopicDetail(host(), null, "10", "年度好物榜", 0, 0, 0, "", 0);
        Activity topic = started();
        topic.findViewById(R.id.llOrdinaryEndList).performClick();
        FragmentActivity vote = started();
        requests("/activityvote/taskResultList", 1);
        idle();
        touch(vote.findViewById(R.id.mIvShare));
        idle();
        touch(fragment(vote, ShareBottomDialogFragment.class).getView().findViewById(R.id.item_article_share_img));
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

        // the new trends list's poster: its page, once loaded, becomes a picture taller than its box, which scrolls; 保存 keeps it
        RouterHelper.openNewTrendsMoreListActivity(host(), "2", null);
        FragmentActivity trends = started();
        await(trends, "秋冬唇色新趋势");
        touch(trends.findViewById(R.id.mIvShare));
        touch(fragment(trends, ShareBottomDialogFragment.class).getView().findViewById(R.id.item_share_treasureboard));
        View posterSheet = fragment(trends, SharePosterDialogFragment.class).getView();
        WebView page = posterSheet.findViewById(R.id.web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        shadowOf(page).getWebViewClient().onPageStarted(page, url, null); // the engine loads the page
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        Object bridge = shadowOf(page).getJavascriptInterface("WVJBInterface"); // the page reports it has loaded
        ReflectionHelpers.callInstanceMethod(bridge, "notice", ReflectionHelpers.ClassParameter.from(String.class,
                "{\"handlerName\":\"getWebLoadCompleteStatus\",\"data\":{\"is_complete\":true}}"));
        idle();
        ImageView pic = posterSheet.findViewById(R.id.mIvPic);
        assertEquals(posterSheet.findViewById(R.id.mScrollContainer), pic.getParent());
        touch(trends, "保存图片");
        assertEquals("图片分享成功", HomeFeedsRulesTest.toastText());
        Bitmap posterPicture = saved("x5j_share_");
        assertTrue(posterPicture.getHeight() > posterSheet.findViewById(R.id.share_image_box).getHeight());
        assertEquals(PosterPage.COLOUR | 0x0F0F0F, posterPicture.getPixel(posterPicture.getWidth() / 2, posterPicture.getHeight() / 2) | 0x0F0F0F); // the page's colour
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

    /** The web engine that Robolectric lacks, for the poster's page: it loads whole, is 600x2400 px and draws in one colour. */
    @Implements(WebView.class)
    public static class PosterPage extends ShadowWebView {
        static final int COLOUR = 0xFFE53935;
        @RealObject
        private WebView page;

        @Implementation
        protected int getProgress() {
            return 100;
        }

        @Implementation
        protected void onMeasure(int widthSpec, int heightSpec) {
            ReflectionHelpers.callInstanceMethod(View.class, page, "setMeasuredDimension",
                    ReflectionHelpers.ClassParameter.from(int.class, 600), ReflectionHelpers.ClassParameter.from(int.class, 2400));
        }

        @Implementation
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(COLOUR);
        }
    }
}

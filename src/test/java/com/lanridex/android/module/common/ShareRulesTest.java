/*
 * Checks two failing paths of a hot post's share sheet, each opened through sheetOfHotPost: a
 * platform whose app is not installed, and a picture share for a post served without a share
 * picture; each expects a toast and nothing further.
 */
package com.lanridex.android.module.common;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.dialog.ShareBottomDialogFragment;
import com.lanridex.android.common.view.dialog.ShareImageDialogFragment;
import com.lanridex.android.module.CommunityJobTest;
import com.lanridex.android.module.home.HomeFeedsRulesTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the share sheet rests on: a platform app that is missing, a post without a share picture. */
public class ShareRulesTest extends CommunityJobTest {

    /**
     * Opens the hot discussion list, waits for the post titled 你家附近有什么宝藏小店, taps its share button
     * and lets the looper run so the sheet is up before the caller taps in it.
     */
    private Activity sheetOfHotPost() {
        RouterHelper.openHotDiscussionActivity(host(), null);
        Activity hot = started();
        await(hot, "你家附近有什么宝藏小店");
        shownRow(hot, "你家附近有什么宝藏小店").findViewById(R.id.share).performClick();
        idle();
        return hot;
    }

    @Test
    public void withoutWeChatOnThePhoneNothingIsSharedOrReported() {
        Activity hot = sheetOfHotPost();
        tap(hot, "微信");
        assertEquals("未安装此应用", HomeFeedsRulesTest.toastText());
        assertTrue(backend.requests("/share/callback").isEmpty());
    }

    @Test
    public void aPostWithoutASharePictureGetsNoPoster() {
        backend.serve("/newjiequ/getHotArticleList", "{\"page\":{\"currentPageNo\":1,\"nextPageNo\":0},\"pageContent\":[{\"id\":\"701\","
                + "\"nick\":\"阿山\",\"title\":\"你家附近有什么宝藏小店\",\"type\":1,\"hotTagType\":\"hot_like\",\"banner\":[{\"src\":\"\",\"w\":3,\"h\":4}],"
                + "\"share_content\":{\"default\":{\"title\":\"宝藏小店清单\",\"url\":\"https://mqa.appshare.example/a/701\"}}}]}");
        Activity hot = sheetOfHotPost();
        FragmentActivity host = (FragmentActivity) hot;
        fragment(host, ShareBottomDialogFragment.class).getView().findViewById(R.id.item_article_share_img).performClick();
        idle();
        assertEquals("图片生成失败", HomeFeedsRulesTest.toastText());
        ShareImageDialogFragment poster = fragment(host, ShareImageDialogFragment.class);
        // Passes whether the poster fragment was never added, has no dialog, or has one that is
        // not showing.
        assertTrue(poster == null || poster.getDialog() == null || !poster.getDialog().isShowing());
    }
}

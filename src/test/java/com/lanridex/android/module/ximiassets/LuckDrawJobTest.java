package com.lanridex.android.module.ximiassets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lanridex.android.R;
import com.lanridex.android.module.CommunityJobTest;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.module.home.HomeFeedsRulesTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Attach a lottery to one's post (the share sheet's "设置抽奖"), and the lottery's detail from the post's lottery row. */
public class LuckDrawJobTest extends CommunityJobTest {

    @Test
    public void settingShowsThePostAndBalanceAndDetailShowsTheServedLottery() {
        Activity host = host();
        ArticleDetailInfo post = new ArticleDetailInfo(1, "10001", "Tester", "", 1);
        post.title = "我的周末";
        RouterHelper.openSettingLuckDrawActivity(host, post, null);
        Activity setting = started();
        assertNotNull(findText(setting, "我的周末"));
        assertNotNull(screenText(setting), findText(setting, "余额：500"));

        // the lottery row of an article with a lottery opens its detail
        RouterHelper.openArticleDetail(host, null, 1001L, null, false, "test");
        Activity article = started();
        requests("/lottery/getlottery", 1);
        androidx.recyclerview.widget.RecyclerView list = article.findViewById(R.id.article_detail_content_list);
        for (int i = 0; i < list.getAdapter().getItemCount() && findText(article, "瓜分600街贝") == null; i++) {
            list.scrollToPosition(i);
            idle();
        }
        tap(article, "瓜分600街贝");
        Activity detail = started();
        assertEquals("1001", backend.requests("/lottery/lotteryInfo").get(0).fields.get("aid"));
        String text = screenText(detail);
        assertTrue(text, text.contains("奖品总额：600街贝"));
        assertTrue(text, text.contains("中奖资格：关注我；点赞笔记"));
        assertTrue(listText(detail).contains("阿青"));

        // The share sheet of the user's own article offers the set-up (with the served config, which
        // the splash loads); the served draw time is taken and pay opens.
        ConfigHelper.getInstance().loadConfig();
        requests("/config/config", 1);
        RouterHelper.openArticleDetail(host, null, 602L, "");
        Activity mine = started();
        assertNotNull(screenText(mine), await(mine, "我的周末手账"));
        mine.findViewById(R.id.share).performClick();
        idle();
        tap(mine, "设置抽奖");
        Activity own = started();
        ((EditText) own.findViewById(R.id.et_settingLuckDraw_peopleNum)).setText("3");
        ((EditText) own.findViewById(R.id.et_settingLuckDraw_simiNum)).setText("100");
        tap(own, "设置开奖时间");
        tap(own, "完成");
        assertTrue(screenText(own), screenText(own).contains(" 20:00"));
        String time = ((TextView) own.findViewById(R.id.tv_luckDraw_settingTime)).getText().toString();
        tap(own, "确认支付");
        ShadowToast.reset();
        tap(own, "确认");
        assertEquals("602", requests("/lottery/setArticle", 1).get(0).fields.get("aid"));
        // the server's answer tells what was set
        assertEquals("抽奖设置成功：3人中奖，每人100街贝，" + time + "开奖", HomeFeedsRulesTest.toastText());
    }

    /** Pay asks to confirm the total as it stands at the tap, also after the count was changed. */
    @Test
    public void payConfirmationShowsTheCurrentTotal() {
        ArticleDetailInfo post = new ArticleDetailInfo(1, "10001", "Tester", "", 1);
        post.title = "我的周末";
        RouterHelper.openSettingLuckDrawActivity(host(), post, null);
        Activity setting = started();
        assertNotNull(screenText(setting), findText(setting, "余额：500"));
        ((EditText) setting.findViewById(R.id.et_settingLuckDraw_peopleNum)).setText("3");
        ((EditText) setting.findViewById(R.id.et_settingLuckDraw_simiNum)).setText("100");
        tap(setting, "设置开奖时间");
        tap(setting, "完成");
        tap(setting, "确认支付");
        tap(setting, "我再想想");
        ((EditText) setting.findViewById(R.id.et_settingLuckDraw_peopleNum)).setText("4");
        tap(setting, "确认支付");
        assertNotNull(screenText(setting), findText(setting, "抽奖发起后无法撤销，是否确认支付400街贝？"));
    }
}

package com.lanridex.android.module.livebroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.module.goods.goodsdetail.ShopGoodsDetailActivity;
import com.lanridex.android.module.livebroadcast.anchor.TCCameraAnchorActivity;
import com.lanridex.android.module.livebroadcast.anchor.prepare.TCAnchorPrepareActivity;
import com.lanridex.android.module.livebroadcast.audience.TCAudienceActivity;
import com.lanridex.android.module.livebroadcast.dialog.onlineusers.OnlineUsersDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.userinfo.LiveUserDetailDialogFragment;
import com.lanridex.android.module.livebroadcast.main.LivebroadcastListActivity;
import com.lanridex.backend.BackendStandIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The parts of watching and hosting a live broadcast that LiveJobTest leaves: the audience room's likes and goods cart, and going on air. */
public class LiveRoomJobTest extends JobTest {

    @Test
    public void audienceRoomGoodsCartOpensTheGoods() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // the host's avatar lies past the small window's foot
        int before = backend.requests("/roomMall/goodsList").size();
        logIn();
        RouterHelper.openLivebroadcast(app(), null, null);
        LivebroadcastListActivity list = shows(started(), "护肤好物直播");
        tap(list, "护肤好物直播");
        TCAudienceActivity room = shows(started(), "小蓝主播");
        int liked = backend.requests("/room/like").size();
        touch(room.findViewById(R.id.btn_like));
        touch(room.findViewById(R.id.btn_like));
        requests("/room/like", liked + 1); // sent every five seconds
        touch(room.findViewById(R.id.btn_like));
        java.util.List<BackendStandIn.Posted> likes = requests("/room/like", backend.requests("/room/like").size() + 1);
        assertEquals(3, likes.subList(liked, likes.size()).stream().mapToInt(p -> Integer.parseInt(p.fields.get("nums"))).sum()); // each tap sent once
        room.findViewById(R.id.id_audience_shopping_trolley_iv).performClick();
        shows(room, "保湿面霜 50ml");
        shows(room, "商品列表1"); // the list's total
        assertEquals("88", requests("/roomMall/goodsList", before + 1).get(before).fields.get("room_id"));
        tap(room, "保湿面霜 50ml");
        ShopGoodsDetailActivity goods = started();
        assertEquals("501", goods.getIntent().getStringExtra("goodsId"));
        touch(room.findViewById(R.id.anchor_iv_head_icon)); // the host's card offers a viewer 发消息, and no 拉黑/禁言 rows nor the ban-post 禁言
        android.view.View card = fragment(shows(room, "发消息"), LiveUserDetailDialogFragment.class).getView();
        assertTrue(card.findViewById(R.id.send_btn).isShown());
        org.junit.Assert.assertFalse(card.findViewById(R.id.black_btn).isShown() || card.findViewById(R.id.noword_btn).isShown() || card.findViewById(R.id.banpost_btn).isShown());
    }

    @Test
    public void audienceRoomClearsTheScreenChatsAndOpensItsNotes() {
        logIn();
        RouterHelper.openLivebroadcast(app(), null, null);
        tap(shows(started(), "护肤好物直播"), "护肤好物直播");
        TCAudienceActivity room = shows(started(), "小蓝主播");
        assertTrue(findText(room, "商品") == null); // the product card, with its 商品, shows only with a product
        touch(room, "清屏");
        assertTrue(!room.findViewById(R.id.btn_like).isShown()); // the room's widgets hide, 清屏 stays
        touch(room, "清屏");
        assertTrue(room.findViewById(R.id.btn_like).isShown());
        touch(room, "说点什么...");
        ((EditText) findText(room, "和主播说点什么...")).setText("主播好");
        touch(room, "发送");
        shows(room, "Tester: 主播好"); // in the chat list
        touch(room, "笔记");
        androidx.drawerlayout.widget.DrawerLayout drawer = room.findViewById(R.id.drawer);
        drawer.computeScroll(); // the frame that a draw would run slides the notes panel open (Robolectric draws none)
        idle();
        assertTrue(drawer.isDrawerOpen(androidx.core.view.GravityCompat.END));
        touch(((android.view.ViewGroup) room.findViewById(R.id.article_list)).getChildAt(1)); // the note's card, under 测评笔记
        assertEquals(3001, shadowOf(app()).getNextStartedActivity().getLongExtra("article_id", 0));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's window, as drive.sh's
    public void publishingFromThePrepareScreenGoesOnAirInTheCreatedRoom() {
        int before = backend.requests("/room/updateInfo").size();
        int listed = backend.requests("/roomMall/goodsList").size();
        logIn();
        UserHelper.getInstance().getUserInfo().avatar = backend.url() + "/avatar.png"; // the default cover
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        RouterHelper.openTCAnchorPrepare(app(), null);
        TCAnchorPrepareActivity prepare = shows(started(), "Tester");
        prepare.findViewById(R.id.anchor_btn_publish).performClick();
        BackendStandIn.Posted update = requests("/room/updateInfo", before + 1).get(before);
        assertEquals("99", update.fields.get("room_id"));
        assertEquals("Tester", update.fields.get("title"));
        Intent next = null;
        for (int i = 0; i < 30 && (next = shadowOf(app()).peekNextStartedActivity()) == null; i++) {
            idle(); // the three-second countdown
        }
        assertNotNull(next);
        TCCameraAnchorActivity onAir = started();
        assertTrue(prepare.isFinishing());
        shows(onAir, "商品(1)"); // the room's goods, to present on air
        assertEquals("99", requests("/roomMall/goodsList", listed + 1).get(listed).fields.get("room_id"));
        androidx.drawerlayout.widget.DrawerLayout drawer = onAir.findViewById(R.id.drawer);
        touch(onAir, "商品(1)");
        drawer.computeScroll(); // the frame that slides the lists' panel open
        idle();
        touch(onAir, "保湿面霜 50ml"); // a row of the opened goods list is presented: its card shows
        assertTrue(onAir.findViewById(R.id.id_pusher_product_warrper_cl).isShown());
        drawer.computeScroll(); // the panel slides shut, and the next frame clears its scrim
        drawer.computeScroll();
        touch(onAir, "笔记");
        drawer.computeScroll();
        idle();
        assertEquals("小王", ((TextView) ((android.view.ViewGroup) onAir.findViewById(R.id.article_list)).getChildAt(1).findViewById(R.id.nick)).getText().toString()); // the note's author
        touch(onAir, "秋冬保湿面霜怎么选");
        assertTrue(onAir.findViewById(R.id.id_pusher_note_warrper_cl).isShown());
        drawer.computeScroll();
        drawer.computeScroll();
        touch(onAir.findViewById(R.id.id_pusher_note_showproduct_tv)); // the note card's 提词板 opens on 备忘: each presented item's own memo
        android.view.View memo = fragment(onAir, com.lanridex.android.module.livebroadcast.dialog.notes.LiveNotesDialogFragment.class).getView();
        assertEquals("讲清面霜的质地和用量，50ml 到手 99 元", ((TextView) memo.findViewById(R.id.goods_content)).getText().toString());
        assertEquals("笔记里的选购要点念给大家听", ((TextView) memo.findViewById(R.id.article_content)).getText().toString());
        touch(memo.findViewById(R.id.close_btn));
        idle();
        touch(onAir, "分享");
        shows(onAir, "分享到"); // the room's share content opened the share sheet
        android.view.View menu = onAir.findViewById(R.id.id_more_menu); // 翻转 … 禁言名单, shown by the more button
        org.junit.Assert.assertFalse(menu.isShown());
        touch(onAir.findViewById(R.id.id_more_iv));
        assertTrue(menu.isShown());
        touch(onAir.findViewById(R.id.id_more_iv));
        org.junit.Assert.assertFalse(menu.isShown());
        touch(onAir.findViewById(R.id.id_more_iv));
        touch(onAir, "拉黑名单");
        shows(onAir, "小王"); // the room's blocked users, in the sheet (the note row's 小王 lies in the shut panel)
        assertEquals(fragment(onAir, com.lanridex.android.module.livebroadcast.dialog.banuser.BanUserDialogFragment.class).getDialog().getWindow().getDecorView(), findText(onAir, "小王").getRootView());
        touch(onAir, "解除");
        touch(onAir, "确认");
        assertEquals("解除成功", toast()); // the answer's msg
        BackendStandIn.Posted unban = requests("/room/unbanUser", 1).get(0);
        assertEquals("1 20002", unban.fields.get("type") + " " + unban.fields.get("target_uid"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's window, as drive.sh's
    public void audienceRoomSharesListsItsViewersAndNamesTheHost() {
        logIn();
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm"; // a phone with WeChat; the share stand-in can't reach it
        shadowOf(app().getPackageManager()).installPackage(weChat);
        int config = backend.requests("/app/config").size();
        RouterHelper.openHome(app(), null);
        started();
        requests("/app/config", config + 1); // its live_share_room switch
        RouterHelper.openLivebroadcast(app(), null, null);
        tap(shows(started(), "护肤好物直播"), "护肤好物直播");
        TCAudienceActivity room = shows(started(), "4在线");
        int followed = backend.requests("/collect/addFollow").size();
        touch(room, "关注"); // beside the host's name
        assertEquals("20009", requests("/collect/addFollow", followed + 1).get(followed).fields.get("followId"));
        int shared = backend.requests("/share/callback").size();
        touch(room.findViewById(R.id.id_audience_share_iv));
        touch(room, "微信"); // the room's share_content opened the sheet
        BackendStandIn.Posted failed = requests("/share/callback", shared + 1).get(shared);
        assertEquals("WEIXIN 3", failed.fields.get("media") + " " + failed.fields.get("status"));
        touch(room, "4在线");
        shows(room, "小王");
        shows(room, "邻居小林");
        drag(fragment(room, OnlineUsersDialogFragment.class).getDialog().getWindow().getDecorView(), 360, 100, 0); // a tap above the sheet closes it
        int auth = backend.requests("/auth/userAuthList").size();
        touch(room.findViewById(R.id.anchor_iv_head_icon));
        shows(room, "每晚八点护肤好物"); // the host's own record
        assertEquals("小蓝主播", ((TextView) fragment(room, LiveUserDetailDialogFragment.class).getView().findViewById(R.id.nick)).getText().toString());
        assertEquals("20009", requests("/auth/userAuthList", auth + 1).get(auth).fields.get("id")); // the host's own uid, not 小鹿's 20001
        idle();
        org.junit.Assert.assertFalse(screenText(room), screenText(room).contains("周末的咖啡馆") || screenText(room).contains("数码达人")); // no one else's notes or tags
        touch(room, "举报"); // the card's 举报 opens the report sheet, which sends the reason
        android.view.View report = fragment(room, com.lanridex.android.module.livebroadcast.dialog.reportuser.ReportUserDialogFragment.class).getView();
        touch(room, "违法违规");
        ((EditText) report.findViewById(R.id.report_content_text)).setText("总发广告");
        touch(report.findViewById(R.id.button_report));
        assertEquals("20009", requests("/user/report/submit", 1).get(0).fields.get("typeid"));
    }

    @Test
    public void aReportTheServerTurnsDownLeavesNoSpinnerOverTheRoom() {
        backend.serve("/user/report/submit", "{\"code\":500,\"msg\":\"举报失败，请稍后再试\"}");
        logIn();
        RouterHelper.openLivebroadcast(app(), null, null);
        tap(shows(started(), "护肤好物直播"), "护肤好物直播");
        TCAudienceActivity room = shows(started(), "小蓝主播");
        touch(room.findViewById(R.id.anchor_iv_head_icon));
        touch(shows(room, "举报"), "举报");
        android.view.View report = fragment(room, com.lanridex.android.module.livebroadcast.dialog.reportuser.ReportUserDialogFragment.class).getView();
        touch(room, "违法违规");
        ((EditText) report.findViewById(R.id.report_content_text)).setText("总发广告");
        touch(report.findViewById(R.id.button_report));
        requests("/user/report/submit", 1);
        idle();
        assertEquals("举报失败，请稍后再试", toast());
        org.junit.Assert.assertFalse(room.getLoading().isShowing()); // the user can change the reason and report again
    }

    @Test
    public void aRoomUpdateTheServerTurnsDownLeavesNoSpinnerOverThePrepareScreen() {
        backend.serve("/room/updateInfo", "{\"code\":500,\"msg\":\"更新失败\"}");
        logIn();
        UserHelper.getInstance().getUserInfo().avatar = backend.url() + "/avatar.png"; // the default cover
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        RouterHelper.openTCAnchorPrepare(app(), null);
        TCAnchorPrepareActivity prepare = shows(started(), "Tester");
        touch(prepare.findViewById(R.id.anchor_btn_publish));
        requests("/room/updateInfo", 1);
        idle();
        assertEquals("封面/标题信息更新失败，请重试", toast());
        org.junit.Assert.assertFalse(prepare.getLoading().isShowing()); // the user can tap 开始直播 again
    }

    @Test
    public void withNoNetworkThePrepareScreenClosesWithoutLookingForARoom() {
        logIn();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        shadowOf((android.net.ConnectivityManager) app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RouterHelper.openTCAnchorPrepare(app(), null);
        TCAnchorPrepareActivity prepare = started();
        idle();
        assertEquals("网络不可以用", toast());
        assertTrue(prepare.isFinishing());
        assertEquals(0, backend.requests("/room/userLivingInfo").size()); // no room looked up or created for a closed screen
    }

    @org.junit.After
    public void switchesAsAtStart() { // home's config set them
        com.lanridex.android.AppProfile.functionSwitch = new com.lanridex.android.data.response.AppGrayConfigInfo.FunctionSwitch();
    }

    // ---- the rules going on air rests on

    @Test
    public void aTitleOverTwentyCharacterUnitsIsRefusedBeforeTheRoomIsUpdated() {
        logIn();
        UserHelper.getInstance().getUserInfo().avatar = backend.url() + "/avatar.png";
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        RouterHelper.openTCAnchorPrepare(app(), null);
        TCAnchorPrepareActivity prepare = shows(started(), "Tester");
        ((EditText) prepare.findViewById(R.id.anchor_tv_title_edt)).setText("护肤好物直播间今晚八点见"); // 11 characters of two units
        prepare.findViewById(R.id.anchor_btn_publish).performClick();
        idle();
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast.getView().findViewById(R.id.layout_toast_text);
        assertEquals("直播标题过长 ,最大长度为10", String.valueOf(text.getText()));
        assertEquals(0, backend.requests("/room/updateInfo").size());
    }

    @Test
    public void roomExtraInfoKeepsItsLuckyBagThroughAParcel() {
        com.lanridex.android.data.response.LiveRoomExtraInfo info = com.lanridex.android.data.http.ApiHelper.gson.fromJson(
                "{\"lucky_bag\":{\"bag_info\":{\"bag_id\":5,\"remaining_time\":600},\"bag_nums\":1}}",
                com.lanridex.android.data.response.LiveRoomExtraInfo.class);
        com.lanridex.android.data.response.LiveRoomExtraInfo copy = throughParcel(info);
        assertEquals(1, copy.lotteryInfo.bag_nums);
        assertEquals(5, copy.lotteryInfo.bag_info.bag_id);
    }
}

package com.lanridex.android.module.xhs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The trial hub, the trial orders, the test report, the weekly top and the zero-price task. */
public class TrialJobTest extends JobTest {

    private Activity home;

    @Before
    public void setUp() {
        logIn();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void trialHubShowsTheServedTrialProduct() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // the hub's tabs and trials lie past the small window's foot
        RouterHelper.openXhsBusinessActivity(home, new SaPageInfo("Home"), null, null, 0);
        Activity hub = started();
        assertNotNull(screenText(hub), findText(hub, "兰蔻 保湿精华"));
        assertNotNull(findText(hub, "提供10份"));
        assertNotNull(findText(hub, "微信群专享")); // the WeChat row's title
        touch(hub.findViewById(com.lanridex.android.R.id.id_xhsbusniess_weixin_all_tv)); // 全部
        org.junit.Assert.assertTrue(started() instanceof com.lanridex.android.module.home.xhs.landingpage.XhsLandingpageActivity);
        // the WeChat row, its picture and words in one box, opens its trial under a finger
        touch(hub.findViewById(com.lanridex.android.R.id.id_xhsbusiness_weixin_1content_clickwarrper_cl));
        org.junit.Assert.assertTrue(started() instanceof com.lanridex.android.module.xhs.goodsdetail.NewXhsGoodsDetailActivity);
        touch(hub, "兰蔻 保湿精华"); // trial 7's detail reads the stock its card offers (提供10份)
        Activity seven = shows(started(), "兰蔻 保湿精华");
        assertEquals(" 10 ", ((android.widget.TextView) seven.findViewById(com.lanridex.android.R.id.tv_goodsDetail_shopInfoNumber)).getText().toString());
        assertEquals("7", lastFields("/xhs/spDetail").get("id"));
        org.junit.Assert.assertFalse(seven.findViewById(com.lanridex.android.R.id.tv_goodsDetail_totalNum).isShown()); // one picture: no lone "/1"
        String reports = screenText(shows(seven, "(1/2）")); // the street friends' two reports on cards, the first served (小雨's) in front
        org.junit.Assert.assertTrue(reports, reports.contains("阿青\nID：10002\n56人看过\n一周精华测评TOP1") && reports.contains("小雨\nID：2005"));
        org.junit.Assert.assertFalse(seven.findViewById(com.lanridex.android.R.id.waiting_list).isShown() || seven.findViewById(com.lanridex.android.R.id.iv_goodsDetail_topPrice).isShown()); // no empty box under 展开全部
        assertNull(findText(seven, "展开全部")); // no rewards served: no 展开全部, nor the reward sections' two help icons
        org.junit.Assert.assertFalse(seven.findViewById(com.lanridex.android.R.id.iv_evaluation_whatPrice).isShown() || seven.findViewById(com.lanridex.android.R.id.iv_additionalPrice_what).isShown()
                || seven.findViewById(com.lanridex.android.R.id.iv_goodsdetail_evaluationWhat).isShown()); // nor, with no union, its help icon
        scrollAndTouch(seven.findViewById(com.lanridex.android.R.id.vp_xhsGoodsDetail_blockEvaluation)); // the front card opens its note
        shows(started(), "吸收快，不黏腻");
        assertEquals("903", lastFields("/community/articleInfo").get("id"));
        touch(seven, "立即试用"); // its 确认订单: no TOP reward or cashback row, no clear button by the empty message box
        Activity sure = shows(started(), "确认订单");
        String pic = String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) sure.findViewById(com.lanridex.android.R.id.iv_shop_img)).getController());
        org.junit.Assert.assertTrue(pic, pic.contains(backend.url() + "xhs/7.png")); // the product's picture (its fmt)
        org.junit.Assert.assertFalse(sure.findViewById(com.lanridex.android.R.id.iv_evaluation_whatPrice).isShown() || sure.findViewById(com.lanridex.android.R.id.tv_shop_cashbackPrice).isShown()
                || sure.findViewById(com.lanridex.android.R.id.iv_shop_clearMessage).isShown() || sure.findViewById(com.lanridex.android.R.id.iv_shop_whatEvaluation).isShown()); // nor its 如何获得返现？ square

        touch(hub, "娇韵诗 双萃精华"); // a type-0 trial: its sheet lists each platform row at a size and sends them by 提交
        Activity drs = shows(started(), "娇韵诗 双萃精华");
        assertNull(findText(drs, "展开全部")); // its two rewards show whole: no 展开全部, on the page or on its sheet
        touch(drs, "申请试用");
        org.junit.Assert.assertTrue(screenText(drs), findText(shows(drs, "抖音"), "抖音").getWidth() > 0);
        assertNull(findText(drs, "展开全部"));
        touch(drs, "提交");
        requests("/xhs/applyDrs", 1);
        shows(drs, "完成以下任务可提升申请通过率"); // then the pass-rate sheet: its tip, and rows with their buttons
        assertEquals("申请成功", toast()); // the apply's answer has its words
        org.junit.Assert.assertFalse(findText(drs, "已完成").isEnabled()); // a done row (button_click 0) can't be tapped
        touch(drs, "去完善"); // an open row's button opens its page
        org.junit.Assert.assertTrue(started() instanceof com.lanridex.android.module.settings.editdata.ui.PersonalDataEditActivity);
        assertEquals("21", lastFields("/xhs/applyDrs").get("id"));
        org.junit.Assert.assertTrue(lastFields("/xhs/applyDrs").get("platList").contains("\"plat\":5"));

        tap(hub, "中国联盟");
        Activity union = started();
        assertNotNull(((android.widget.ImageView) union.findViewById(com.lanridex.android.R.id.id_china_content)).getDrawable());
        tap(union, "关闭");
        org.junit.Assert.assertTrue(union.isFinishing());

        tap(hub, "一周精华测评TOP1");
        assertNotNull(await(started(), "阿青"));

        requests("/xhs/7.png", 1); // the products carry their pictures (兰蔻 保湿精华's)
        touch(hub, "申请结束");
        hub.findViewById(com.lanridex.android.R.id.id_viewpager).computeScroll(); // the pager's next frame (a test draws none) ends the tab's scroll
        touch(shows(hub, "提供0份"), "资生堂 焕颜面膜"); // the ended trial opens its own detail, ended
        Activity ended = shows(started(), "资生堂 焕颜面膜");
        assertEquals("9", lastFields("/xhs/spDetail").get("id"));
        org.junit.Assert.assertFalse(findText(ended, "已结束").isEnabled());
    }

    @Test
    public void trialOrdersListTheServedOrder() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // a taller screen lays out the later rows (trial 21's order is the fourth)
        RouterHelper.openXhsOrderList(home, 0, new SaPageInfo("Home"));
        Activity orders = started();
        assertNotNull(screenText(orders), findText(orders, "兰蔻 保湿精华 试用装"));
        assertNotNull(findText(orders, "30ml"));
        assertEquals("1", lastFields("/systemorders/orderList").get("pageNo"));
        requests("/xhs/3.png", 1); // order 10's row loads its product picture (pic)

        tap(orders, "确认收货");
        assertNotNull(findText(orders, "是否确认收货？"));
        assertNotNull(findText(orders, "确认收货后，请在测评截止前提交测评"));
        tap(orders, "确定");
        assertEquals("9", requests("/xhs/receipt", 1).get(0).fields.get("orderid"));
        assertNotNull(await(started(), "测评截止: 2026-12-20")); // the order's test report, as it asks for one

        tap(orders, "上传凭证"); // the Taobao trial's proof of purchase
        assertEquals("11", started().getIntent().getStringExtra(com.lanridex.android.module.xhs.uploadvoucher.UploadVoucherActivity.EXTR_ORDERID));

        tap(orders, "提交测评"); // trial 21's order asks for 小红书 and 抖音 reports: a row each takes the link copied in that app
        Activity report = shows(started(), "抖音测评笔记");
        assertEquals("21", lastFields("/ceping/cpInfo").get("orderid"));
        String head = screenText(report); // the product's header shows once: the article card's copy waits for a chosen article
        assertEquals(head, head.indexOf("娇韵诗 双萃精华"), head.lastIndexOf("娇韵诗 双萃精华"));
        tap(report, "选择已发布的测评");
        tap(shows(report, "精华水乳搭配心得"), "精华水乳搭配心得");
        tap(report, "确定");
        shows(report, "精华和水乳这样搭配。");
        for (String[] plat : new String[][]{{"小红书", "http://xhslink.com/a/21"}, {"抖音", "https://v.douyin.com/21/"}}) {
            org.junit.Assert.assertFalse(report.findViewById(com.lanridex.android.R.id.btn_ok).isEnabled()); // a platform row is still empty
            android.view.View row = (android.view.View) findText(report, plat[0] + "测评笔记").getParent().getParent();
            scrollAndTouch(row.findViewById(com.lanridex.android.R.id.tv_platformItem_add));
            shows(report, "前往【" + plat[0] + "】复制链接");
            ((android.content.ClipboardManager) app().getSystemService(android.content.Context.CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText(null, plat[1]));
            touch(fragment((androidx.fragment.app.FragmentActivity) report, com.lanridex.android.common.view.dialog.ProfileHelpDialogFragment.class).getView().findViewById(com.lanridex.android.R.id.iv_close));
            android.view.View link = null; // the popup under the row offers the copied link
            for (android.view.View w : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
                link = w.isShown() && w.findViewById(com.lanridex.android.R.id.ll_link) != null ? w.findViewById(com.lanridex.android.R.id.ll_link) : link;
            }
            touch(link);
            shows(report, plat[1]); // the row shows the link the stand-in took
            assertEquals(plat[1], lastFields("/ceping/addCePingDraft").get("url"));
        }
        touch(report, "确定");
        String sent = requests("/ceping/addCePing", 1).get(0).fields.get("content");
        org.junit.Assert.assertTrue(sent, sent.contains("\"platform\":4") && sent.contains("http://xhslink.com/a/21") && sent.contains("https://v.douyin.com/21/"));
    }

    @Test
    public void trialOrderAddressChangedFromTheListIsSent() {
        backend.serve("/address/list", "{\"list\":[{\"id\":\"301\",\"consignee\":\"王小明\",\"phone\":\"13800000000\",\"address\":\"文三路1号\"},"
                + "{\"id\":\"302\",\"consignee\":\"李小红\",\"phone\":\"13900000000\",\"address\":\"江南大道2号\"}]}"); // a second address to move to
        RouterHelper.openXhsOrderList(home, 0, new SaPageInfo("Home"));
        Activity orders = shows(started(), "修改地址");
        touch(orders, "修改地址"); // order 10 (待发货) hands the address page its address
        Activity address = shows(started(), "李小红");
        assertEquals("301", address.getIntent().getStringExtra("currentAddress"));
        touch(address, "李小红");
        touch(address, "确定");
        org.robolectric.Shadows.shadowOf(orders).receiveResult(org.robolectric.Shadows.shadowOf(orders).getNextStartedActivityForResult().intent,
                org.robolectric.Shadows.shadowOf(address).getResultCode(), org.robolectric.Shadows.shadowOf(address).getResultIntent());
        assertEquals("10", requests("/xhs/changeAddress", 1).get(0).fields.get("orderid"));
        assertEquals("302", lastFields("/xhs/changeAddress").get("address_id"));
        idle();
        assertEquals("修改地址成功", toast());
    }

    @Test
    public void trialOrderDetailConfirmsReceiptByItsBottomButtonAndShowsTheRewardRanking() {
        RouterHelper.openNewBaseOrderDetailActivity(home, "9", "3", new SaPageInfo("Orders"));
        Activity detail = shows(started(), "快件已到达杭州西湖营业部，正在派送途中"); // the served tracking
        assertEquals("SF2001", lastFields("/Mall/deliveryDetails").get("delivery_no"));
        detail.findViewById(com.lanridex.android.R.id.ll_baseOrderDetail_logistics).performClick();
        shows(started(), "顺丰速运已揽收");
        assertNotNull(findText(detail, "王小明  13800000000"));
        org.junit.Assert.assertFalse(detail.findViewById(com.lanridex.android.R.id.iv_shop_whatEvaluation).isShown() // no cashback: no 如何获得返现？ square; no code: no 查看核销码
                || detail.findViewById(com.lanridex.android.R.id.iv_qr_code_img).isShown() || detail.findViewById(com.lanridex.android.R.id.tv_qr_code_pop).isShown());
        scrollAndTouch(findText(detail, "查看榜单")); // the TOP section that emvrank 1 shows, under a finger
        assertNotNull(await(started(), "小王"));
        ((android.view.View) detail.findViewById(com.lanridex.android.R.id.tv_orderDetail_bottomBig).getParent()).performClick(); // a tap on the big button's text lands on its row
        idle();
        tap(detail, "确定");
        assertEquals("9", requests("/xhs/receipt", 1).get(0).fields.get("orderid"));
    }

    @Test
    public void trackingInTransitShowsItsLatestRowAsInTransit() {
        RouterHelper.openNewBaseOrderDetailActivity(home, "9", "3", new SaPageInfo("Orders"));
        Activity detail = shows(started(), "快件已到达杭州西湖营业部，正在派送途中");
        scrollAndTouch(detail.findViewById(com.lanridex.android.R.id.ll_baseOrderDetail_logistics));
        // the receipt row comes first, then the served 在途 row, the current status
        assertNotNull(await(shows(started(), "顺丰速运已揽收"), "运输中"));
    }

    @Test
    public void trialOrderRefundIsSentWithTheChosenReason() {
        RouterHelper.openNewBaseOrderDetailActivity(home, "10", "3", new SaPageInfo("Orders"));
        Activity detail = shows(started(), "申请退款");
        assertNull(findText(detail, "展开全部")); // order 10 serves no 测评要求 (cpyq): nothing to expand
        String pic = String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) detail.findViewById(com.lanridex.android.R.id.iv_shop_img)).getController());
        org.junit.Assert.assertTrue(pic, pic.contains(backend.url() + "xhs/3.png")); // the product's picture (its fmt)
        tap(detail, "申请退款");
        Activity refund = shows(started(), "请选择");
        pic = String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) refund.findViewById(com.lanridex.android.R.id.iv_image)).getController());
        org.junit.Assert.assertTrue(pic, pic.contains(backend.url() + "xhs/3.png")); // the refund page gets it too
        tap(refund, "请选择");
        tap(refund, "不想要了");
        tap(shows(refund, "不想要了"), "提交申请");
        assertEquals("10", requests("/xhs/refund", 1).get(0).fields.get("orderid"));
        org.junit.Assert.assertTrue(lastFields("/xhs/refund").get("content").contains("\"reason\":\"不想要了\""));
    }

    @Test
    public void trialOrderRefundSendsTheDescriptionAsTyped() {
        RouterHelper.openXhsOrderRefund(home, new SaPageInfo("Order"), "9", "", "兰蔻 保湿精华 试用装", "", "0");
        Activity refund = started();
        tap(refund, "请选择");
        tap(refund, "不想要了");
        ((android.widget.EditText) refund.findViewById(com.lanridex.android.R.id.et_desc)).setText("外盒写着\"样品\"");
        tap(shows(refund, "不想要了"), "提交申请");
        requests("/xhs/refund", 1);
        assertEquals("外盒写着\"样品\"", com.alibaba.fastjson.JSON.parseObject(lastFields("/xhs/refund").get("content")).getString("remark"));
    }

    @Test
    public void trialOrderCancelShowsTheAnswersWords() {
        RouterHelper.openNewBaseOrderDetailActivity(home, "11", "4", new SaPageInfo("Orders"));
        touch(shows(started(), "取消订单"), "取消订单"); // order 11 awaits its Taobao purchase
        assertEquals("11", requests("/xhs/cancelOrder", 1).get(0).fields.get("orderid"));
        idle();
        assertEquals("取消成功", toast());
    }

    @Test
    public void myTrialsListTheServedApplication() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // its rows now show their pictures at a size: a taller screen lays out the later rows
        RouterHelper.openMyTrialActivity(home, new SaPageInfo("Home"));
        Activity trials = started();
        assertNotNull(screenText(trials), await(trials, "兰蔻 保湿精华 试用装"));
        assertNotNull(findText(trials, "申请成功"));
        requests("/sp/1.png", 1); // the row loads its product picture (fmt)
    }

    @Test
    public void zeroTaskShowsTheServedTask() {
        RouterHelper.openZeroTaskDetail(home, new SaPageInfo("Home"), "11", 0);
        Activity task = started();
        assertNotNull(screenText(task), findText(task, "零元领精华"));
        assertNotNull(findText(task, "兰蔻"));
        assertEquals("11", lastFields("/fulishe/zeroDetail").get("id"));
        assertEquals("2", ((android.widget.TextView) task.findViewById(com.lanridex.android.R.id.task_read_num)).getText().toString()); // its readers
        assertEquals(2, ((android.view.ViewGroup) task.findViewById(com.lanridex.android.R.id.read_user_icons)).getChildCount()); // their avatars

        touch(task, "100街贝兑换"); // a finger reaches it: the apply bar stays under the scrolling page
        tap(task, "确定");
        assertEquals("11", requests("/fulishe/zeroApply", 1).get(0).fields.get("id"));
        Activity order = shows(started(), "零元领精华"); // the zero-price order opens, with its deadline
        assertNotNull(findText(order, "领取截止时间：2026-12-24 10:00"));
        touch(order, "填写地址"); // the address picked is sent, and the answer's words shown
        Activity address = started();
        tap(address, "王小明");
        tap(address, "确定");
        org.robolectric.Shadows.shadowOf(order).receiveResult(org.robolectric.Shadows.shadowOf(order).getNextStartedActivityForResult().intent,
                org.robolectric.Shadows.shadowOf(address).getResultCode(), org.robolectric.Shadows.shadowOf(address).getResultIntent());
        assertEquals("301", requests("/fulishe/updateStatus", 1).get(0).fields.get("address_id"));
        idle();
        assertEquals("操作成功", toast());

        // an ended seckill lists who got it, each a line of its 120dp queue
        RouterHelper.openZeroTaskDetail(home, new SaPageInfo("Home"), "12", 0);
        Activity seckill = started();
        assertNotNull(await(seckill, "秒杀成功"));
        android.view.ViewGroup queue = seckill.findViewById(com.lanridex.android.R.id.task_waiting_list);
        org.junit.Assert.assertTrue(queue.getChildAt(0).getHeight() * 2 < queue.getHeight());
    }

    @Test
    public void testReportPageShowsTheServedTrialOfTheOrder() {
        RouterHelper.openBaseEvaluationActivity(home, "9", new SaPageInfo("Order"));
        Activity report = started();
        assertNotNull(screenText(report), findText(report, "兰蔻 保湿精华 试用装"));
        assertNotNull(findText(report, "测评截止: 2026-12-20"));
        assertEquals("9", lastFields("/ceping/cpInfo").get("orderid"));
        org.junit.Assert.assertFalse(report.findViewById(com.lanridex.android.R.id.btn_ok).isEnabled()); // no report chosen yet
        assertNull(findText(report, "上传图片")); // not a Taobao trial (orderType 4): no 淘宝 cover section, nor its 展开
        assertNull(findText(report, "展开"));

        tap(report, "选择已发布的测评");
        assertNotNull(await(report, "精华水乳搭配心得"));
        tap(report, "精华水乳搭配心得"); // the dialog's second report
        tap(report, "确定");
        assertEquals("1102", lastFields("/community/articleInfo").get("id"));
        assertNotNull(await(report, "精华和水乳这样搭配。"));
        org.junit.Assert.assertTrue(report.findViewById(com.lanridex.android.R.id.btn_ok).isEnabled());
        touch(report, "确定"); // on screen under the scrolling form, it sends the chosen report
        java.util.List<com.lanridex.backend.BackendStandIn.Posted> posted = requests("/ceping/addCePing", 1);
        assertEquals("9", posted.get(0).fields.get("orderid"));
        String sent = posted.get(0).fields.get("content");
        org.junit.Assert.assertTrue(sent, sent.contains("\"info_id\":\"1102\"") && sent.contains("\"title\":\"精华水乳搭配心得\""));
        idle();
        assertEquals("提交成功", toast());
        org.junit.Assert.assertTrue(report.isFinishing());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the text's real line breaks
    public void publishingTheTestReportShowsALongRequirementInATallerBox() throws Exception {
        // a requirement of several lines at the dialog's width: its box grows above the one-line minimum
        backend.serve("/ceping/cpInfo", "{\"orderid\":9,\"title\":\"兰蔻 保湿精华 试用装\",\"cpjzsj\":\"2026-12-20\",\"platform\":[1],\"cpyq\":\""
                + "请连续使用七天以上，早晚各一次，洁面后取两到三滴于掌心，轻拍至全脸吸收。测评中请写下使用前后的肤感变化、吸收速度、"
                + "保湿时长、上妆是否搓泥，以及是否有刺痛、泛红或闷痘，敏感肌请先在耳后试用一天再上脸。配图不少于三张，须为本人实拍，"
                + "其中一张为产品外观与成分表，一张为质地涂抹图，一张为上脸前后在同一光线下的对比图，请勿使用网图或过度修图。"
                + "正文不少于三百字，分段清楚，写明肤质、年龄段和使用季节，并带上本次测评的话题和品牌。测评须在截止日前发布，"
                + "发布后七天内不得删除或设为仅自己可见，未按要求完成的测评将影响之后的试用申请。\"}");
        com.lanridex.android.module.x5jpublisher.PublisherJobTest.phoneHas("park.jpg", "image/jpeg", 0);
        RouterHelper.openBaseEvaluationActivity(home, "9", new SaPageInfo("Order"));
        Activity report = started();
        scrollAndTouch(await(report, "去发布测评"));
        Activity picker = started();
        touch(com.lanridex.android.module.x5jpublisher.PublisherJobTest.grid(picker.getWindow().getDecorView()).getChildAt(0));
        touch(picker, "下一步(1)");
        Activity editor = started();
        touch(editor.findViewById(com.lanridex.android.R.id.tv_photoEdit_next));
        androidx.fragment.app.FragmentActivity publisher = started();
        scrollAndTouch(findText(publisher, "测评规则"));
        android.view.View box = fragment(publisher, com.lanridex.android.common.view.dialog.CepingTipDialogFragment.class).getView().findViewById(com.lanridex.android.R.id.id_ceping_dialog_sc);
        int min = publisher.getResources().getDimensionPixelOffset(com.lanridex.android.R.dimen.dp_126);
        org.junit.Assert.assertTrue(box.getLayoutParams().height + " <= " + min, box.getLayoutParams().height > min);
    }

    @Test
    public void testReportTipsApplyButtonOpensTheApplyPage() {
        // the draft's answer carries a link message: the tip shown for it opens the apply page on its 申请
        backend.serve("/ceping/addCePingDraft", "{\"message\":\"链接无法识别\",\"link_message\":\"请先申请测评\",\"apply_url\":\"" + backend.url() + "apply\"}");
        RouterHelper.openBaseEvaluationActivity(home, "9", new SaPageInfo("Order"));
        Activity report = started();
        tap(report, "选择已发布的测评");
        assertNotNull(await(report, "精华水乳搭配心得"));
        tap(report, "精华水乳搭配心得");
        tap(report, "确定");
        touch(await(report, "申请"));
        com.lanridex.android.common.view.dialog.SubmitEvaluationTipDialogFragment tip = fragment((androidx.fragment.app.FragmentActivity) report,
                com.lanridex.android.common.view.dialog.SubmitEvaluationTipDialogFragment.class);
        java.util.List<androidx.fragment.app.Fragment> over = tip.getChildFragmentManager().getFragments();
        org.junit.Assert.assertTrue(String.valueOf(over), over.size() == 1 && over.get(0) instanceof com.lanridex.android.module.web.DialogWebviewFragment);
    }

    @Test
    public void weeklyTopShowsTheServedReports() {
        RouterHelper.openGoodsAssessTopActivity(home, new SaPageInfo("TrialHub"));
        Activity top = started();
        assertNotNull(screenText(top), findText(top, "一周精华测评TOP1"));
        assertNotNull(findText(top, "阿青"));
        touch(top.findViewById(com.lanridex.android.R.id.mLlPraise)); // the heart likes
        assertEquals("31", requests("/collect/addLike", 1).get(0).fields.get("id"));
        backend.serve("/articles/getArticleWeeklyTop", "[{\"model\":1,\"id\":32,\"type\":2,\"nick\":\"阿青\",\"avatar\":\"${backend}avatar/10002.png\",\"title\":\"一周精华视频\",\"desc\":\"上脸实测\","
                + "\"video\":{\"src\":\"${backend}v/32.mp4\",\"w\":720,\"h\":1280,\"duration\":15000,\"cover\":\"${backend}v/32.jpg\"}}]");
        touch(top, "刷新"); // 刷新 and 规则 stand under the list, in a finger's reach
        requests("/articles/getArticleWeeklyTop", 2);
        android.view.View length = await(top, "00:15"); // a video row lays out its player: the video's length over its cover
        assertNotNull(screenText(top), length);
        org.junit.Assert.assertTrue(String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) ((android.view.View) length.getParent()).findViewById(com.lanridex.android.R.id.thumb)).getController()).contains("v/32.jpg"));
        touch(top, "规则");
        assertNotNull(fragment((androidx.fragment.app.FragmentActivity) top, com.lanridex.android.module.home.xhs.xhsweeklytop.XhsWeeklyTopRuleDialogFragment.class));
    }

    @Test
    public void cepingListShowsTheServedReport() {
        RouterHelper.openCepingListActivity(home, new SaPageInfo("TrialHub"));
        Activity list = started();
        assertNotNull(screenText(list), await(list, "兰蔻精华一周测评"));
        assertNotNull(findText(list, "小雨"));
        assertEquals("1", lastFields("/fulishe/cepingPageList").get("pageNo"));
    }

    @Test
    public void moneyRewardRankingShowsTheServedProductCard() {
        RouterHelper.openMoneyRewardRankingActivity(home, new SaPageInfo("TrialHub"), "1", null);
        Activity ranking = started();
        assertNotNull(screenText(ranking), await(ranking, "兰蔻 | 保湿精华"));
        assertEquals("1", lastFields("/topreward/topSpList").get("spid"));
        org.junit.Assert.assertTrue(await(ranking, "阿青").isShown()); // the first ranked report's row
        androidx.recyclerview.widget.RecyclerView list = ranking.findViewById(com.lanridex.android.R.id.mRecyclerView);
        org.junit.Assert.assertTrue(list.getChildAt(0).getHeight() * 2 <= list.getHeight()); // a ranked row fits its list, twice over
        touch(list.getChildAt(0).findViewById(com.lanridex.android.R.id.mLlPraiseBottom)); // a row's heart likes its report
        assertEquals("5", requests("/collect/addLike", 1).get(0).fields.get("id"));
        assertNotNull(((com.airbnb.lottie.LottieAnimationView) list.getChildAt(0).findViewById(com.lanridex.android.R.id.mLvLikeIconBottom)).getComposition()); // its heart's animation loaded
        list.scrollToPosition(1);
        assertNotNull(screenText(ranking), await(ranking, "5230")); // the user's own report, ranked second
        list.scrollToPosition(3);
        org.junit.Assert.assertTrue(screenText(ranking), await(ranking, "小雨").isShown()); // from the fourth on, the small row
        backend.serve("/topreward/getRankList", "{\"page\":{\"currentPageNo\":1,\"nextPageNo\":0},\"pageContent\":[{\"rank_num\":1,\"emv\":\"900\",\"article\":{\"id\":32,\"type\":2,\"title\":\"一周精华视频\",\"nick\":\"阿青\",\"like_num\":\"77\","
                + "\"video\":{\"src\":\"${backend}v/32.mp4\",\"w\":720,\"h\":1280,\"duration\":15000,\"cover\":\"${backend}v/32.jpg\"}}}]}");
        touch(ranking, "刷新");
        requests("/topreward/getRankList", 2);
        assertNotNull(screenText(ranking), await(ranking, "77")); // a video row shows its like count, as the picture rows do
        touch(ranking, "查看奖励规则");
        assertEquals(com.lanridex.android.module.web.JsWebViewActivity.class.getName(), org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        // a finger's swipe across the round cards brings the last, 查看更多, to the middle, where it stays and a tap opens the collection
        android.view.View banner = ranking.findViewById(com.lanridex.android.R.id.mRvBanner);
        int[] at = new int[2];
        banner.getLocationInWindow(at);
        drag(banner.getRootView(), at[0] + banner.getWidth() - 20, at[1] + banner.getHeight() / 2f, -200, 0);
        android.view.View more = (android.view.View) findText(ranking, "查看更多").getParent();
        assertEquals(banner.getWidth() / 2f, more.getLeft() + more.getWidth() / 2f, 2f);
        assertEquals(2, backend.requests("/topreward/getRankList").size()); // the 查看更多 card asks for no ranking of its own: the list stays
        touch(more);
        org.junit.Assert.assertTrue(started() instanceof com.lanridex.android.module.home.xhs.goodassesstop.ui.TopRankingCollectionActivity);
    }

    @Test
    public void landingPageListsTheServedProductsOfItsNav() {
        RouterHelper.openXhsLandingpageActivity(home, new SaPageInfo("TrialHub"), 3, "微信群专享");
        Activity landing = started();
        assertNotNull(screenText(landing), await(landing, "雅诗兰黛 修护面霜"));
        assertNotNull(findText(landing, "提供5份"));
        assertEquals("3", lastFields("/xhs/getNavSpList").get("navid"));
        tap(landing, "申请结束"); // the ended tab lists its own trials
        assertNotNull(screenText(landing), await(landing, "资生堂 焕颜面膜"));
        tap(landing, "申请中");
        assertNotNull(findText(landing, "¥299.00"));
        tap(shows(landing, "雅诗兰黛 修护面霜"), "雅诗兰黛 修护面霜"); // a trial opens as itself, at the price its row shows
        Activity trial = started();
        assertNotNull(await(trial, "雅诗兰黛 修护面霜"));
        assertNotNull(findText(trial, "商品价值￥299.00"));
        assertEquals("8", lastFields("/xhs/spDetail").get("id"));
        touch(trial, "立即试用"); // trial 8 asks for a verified blogger with a whole profile: the notice leads on to both
        touch(trial, "去认证");
        org.junit.Assert.assertTrue(started() instanceof com.lanridex.android.module.settings.authouter.AuthPersonalActivity);
        touch(trial, "立即试用");
        touch(trial, "去完善");
        org.junit.Assert.assertTrue(started() instanceof com.lanridex.android.module.settings.editdata.ui.PersonalDataEditActivity);
    }

    @Test
    public void landingPageListsAProductServedWithoutAPrice() {
        backend.serve("/xhs/getNavSpList", "{\"pageContent\":[{\"id\":8,\"fmt\":\"${backend}xhs/8.png\",\"name\":\"修护面霜\",\"brandname\":\"雅诗兰黛\",\"kc\":5}],\"page\":{\"currentPageNo\":1,\"nextPageNo\":0}}");
        RouterHelper.openXhsLandingpageActivity(home, new SaPageInfo("TrialHub"), 3, "微信群专享");
        Activity landing = started();
        assertNotNull(screenText(landing), await(landing, "雅诗兰黛 修护面霜"));
        assertNotNull(findText(landing, "提供5份"));
    }

    @Test
    public void goodsDetailShowsTheServedName() throws Exception {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi"); // a phone's window, where the banner leaves room for the title
        RouterHelper.openXhsGoodsDetail(home, new SaPageInfo("TrialHub"), "1", "5");
        Activity detail = started();
        assertNotNull(screenText(detail), await(detail, "兰蔻 保湿精华 试用装"));
        assertEquals("1", lastFields("/xhs/spDetail").get("id"));
        android.view.View title = detail.findViewById(com.lanridex.android.R.id.tv_goodsDetail_shopInfoTitle);
        android.graphics.Rect seen = new android.graphics.Rect(); // the page opens at its top, the title whole in the window under the banner
        org.junit.Assert.assertTrue(seen.toString(), title.getGlobalVisibleRect(seen) && seen.height() == title.getHeight());
        idle();
        assertEquals(1, backend.requests("/xhs/spDetail").size()); // the countdown to the served end runs; none ends at once and reloads
        org.junit.Assert.assertTrue(((android.widget.TextView) detail.findViewById(com.lanridex.android.R.id.tv_goodsDetail_bottomTime)).getText().toString().startsWith("3天"));

        touch(detail, "立即试用"); // a finger reaches it: the bottom bar stays under the scrolling page
        tap(shows(started(), "王小明  13800000000"), "提交申请");
        assertEquals("1", requests("/xhs/applyXys", 1).get(0).fields.get("fbpt"));
        assertEquals("10", requests("/pay/wxAppPay", 1).get(0).fields.get("orderid")); // the trial's payment starts

        // trial 7 as a task with three platform rewards lists two; 展开全部 under a finger lists all three
        backend.serve("/xhs/spDetail", new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/backend-data/xhs/spDetail@7.json")), "UTF-8").replace("\"type\":1", "\"type\":0,\"cooper_reward\":["
                + "{\"platform_id\":\"2\",\"followers_count\":\"1000\",\"reward\":\"5\"},{\"platform_id\":\"4\",\"followers_count\":\"1000\",\"reward\":\"8\"},{\"platform_id\":\"5\",\"followers_count\":\"5000\",\"reward\":\"10\"}]"));
        RouterHelper.openXhsGoodsDetail(home, new SaPageInfo("TrialHub"), "7", "5");
        Activity task = started();
        android.view.View expand = await(task, "展开全部");
        android.view.ViewGroup rewards = task.findViewById(com.lanridex.android.R.id.ll_xuanshang_platform);
        assertEquals(screenText(task), 2, rewards.getChildCount());
        scrollAndTouch(expand);
        assertEquals(3, rewards.getChildCount());
        assertNull(findText(task, "展开全部")); // all shown: 展开全部 goes with its row
        assertNotNull(findText(task, "抖音粉丝5000以上，额外悬赏￥10元 / 人"));
    }

    @Test
    public void goodsDetailServedWithoutPicturesShowsTheServedName() throws Exception {
        backend.serve("/xhs/spDetail", new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/backend-data/xhs/spDetail.json")), "UTF-8")
                .replaceFirst("\"lbt\":\\[[^\\]]*\\],", "")); // a trial served with no banner pictures
        RouterHelper.openXhsGoodsDetail(home, new SaPageInfo("TrialHub"), "1", "5");
        Activity detail = started();
        assertNotNull(screenText(detail), await(detail, "兰蔻 保湿精华 试用装"));
    }

    @Test
    public void goodsDetailKeepsItsCooperationTermsThroughAParcel() {
        com.lanridex.android.data.response.XhsGoodsDetailInfo info = com.lanridex.android.data.http.ApiHelper.gson.fromJson("{\"id\":\"5\","
                + "\"notShippedArea\":\"新疆\",\"sy\":\"20\",\"cooper_type\":\"2\",\"cooper_reward\":[{\"platform_id\":\"1\",\"reward\":\"10\"}]}",
                com.lanridex.android.data.response.XhsGoodsDetailInfo.class);
        com.lanridex.android.data.response.XhsGoodsDetailInfo copy = throughParcel(info);
        assertEquals("新疆", copy.notShippedArea);
        assertEquals("20", copy.sy);
        assertEquals("2", copy.cooperType);
        assertEquals("10", copy.cooperReward.get(0).reward);
    }

    /** The fields of the last request to a path (the stand-in keeps every test's requests). */
    private static java.util.Map<String, String> lastFields(String path) {
        java.util.List<com.lanridex.backend.BackendStandIn.Posted> posted = backend.requests(path);
        return posted.get(posted.size() - 1).fields;
    }
}

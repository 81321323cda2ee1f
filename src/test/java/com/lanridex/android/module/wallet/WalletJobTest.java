/*
 * Drives the wallet from sign-in to cash-out and settlement. openWallet logs in and waits for the
 * balance 123.45. cashOut goes on from there to the small cash-out screen, enters an amount and
 * confirms. The large settlement tests pass through the declare select screen, where
 * chooseAgencyPaysTheTax picks mode 1. After each test the open /xhs/config is served again,
 * because the paused cash-out test serves a closed one.
 */
package com.lanridex.android.module.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.wallet.ui.BalanceCashoutActivity;
import com.lanridex.android.module.wallet.ui.WalletActivity;
import com.lanridex.backend.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The wallet, its balance and the small cash-out that starts from it. */
public class WalletJobTest extends JobTest {

    /** The wallet as the drawer opens it (BaseActivity.onCreate inits ARouter on the screen before). */
    private WalletActivity openWallet() {
        logIn();
        RouterHelper.openWallet(app(), null);
        // Later checks rely on the screen having shown the served balance 123.45.
        return shows(started(), "123.45");
    }

    private BalanceCashoutActivity cashOut(String yuan) {
        WalletActivity wallet = openWallet();
        tap(wallet, "提现");
        // Waiting for 小蓝 makes sure the cash-out screen has loaded the bound account before the
        // amount is entered.
        BalanceCashoutActivity cashout = shows(started(), "小蓝");
        ((EditText) cashout.findViewById(R.id.edt_money)).setText(yuan);
        tap(cashout, "确认提现");
        return cashout;
    }

    @Test
    public void walletShowsBalanceAndCashesOutToTheBoundWechat() {
        // The request list keeps earlier posts, so counting first makes index before the new
        // cash-out post.
        int before = backend.requests("/withdrawal/apply").size();
        BalanceCashoutActivity cashout = cashOut("12.34");
        assertTrue(screenText(cashout), screenText(cashout).contains("可提余额 ¥123.45，"));
        // requests waits until the list holds before + 1 posts.
        List<BackendStandIn.Posted> posted = requests("/withdrawal/apply", before + 1);
        // 12.34 yuan is posted as cents, 1234, written as the double string "1234.0".
        assertEquals("1234.0", posted.get(before).fields.get("money"));
        assertEquals("wx-openid-1", posted.get(before).fields.get("openid"));
    }

    @Test
    public void billOpensFromTheWhiteWordsOnTheDarkHeader() {
        WalletActivity wallet = openWallet();
        View box = findText(wallet, "账单");
        // Walks up the parents until one has a plain color background, which is the header holding
        // 账单.
        while (!(box.getBackground() instanceof android.graphics.drawable.ColorDrawable)) {
            box = (View) box.getParent();
        }
        // 0xFF333333 is an opaque dark grey, the dark header behind the white words.
        assertEquals(0xFF333333, ((android.graphics.drawable.ColorDrawable) box.getBackground()).getColor());
        touch(wallet, "账单");
        Activity bill = started();
        assertEquals(com.lanridex.android.module.wallet.ui.WalletBillActivity.class, bill.getClass());
        // its title bar, 账单, stands on top, above the bill's pages
        int[] title = new int[2], pages = new int[2];
        bill.findViewById(R.id.title_name).getLocationInWindow(title);
        bill.findViewById(R.id.mViewPager).getLocationInWindow(pages);
        // A smaller window y means higher on screen, so the title stands above the pager.
        assertTrue(title[1] + " " + pages[1], title[1] < pages[1]);
    }

    /** 实名管理 → 更换实名信息: the real-name page's title bar (账号实名认证) stands on top, above 提交认证. */
    @Test
    public void realNamePageHasItsTitleOnTop() {
        touch(openWallet(), "实名管理");
        touch(shows(started(), "更换实名信息"), "更换实名信息");
        Activity auth = shows(started(), "提交认证");
        int[] title = new int[2], submit = new int[2];
        findText(auth, "账号实名认证").getLocationInWindow(title);
        findText(auth, "提交认证").getLocationInWindow(submit);
        assertTrue(title[1] + " " + submit[1], title[1] < submit[1]);
    }

    @Test
    public void declareDutiableOffersBothWaysAndTheServedInvoiceCompany() {
        tap(openWallet(), "去结算");
        Activity large = shows(started(), "年度优秀作者奖金");
        // A pull-to-refresh on the list must request pageNo 1 again.
        pullAsksAgain(large.findViewById(R.id.rv_large_amount_list), "/withdrawal/getblockTradePageList", "pageNo", "1"); // a pull asks for the first page again
        tap(shows(large, "年度优秀作者奖金"), "去结算"); // the large amount's own row
        Activity select = shows(started(), "自己去税务局申报个人所得税并邮寄发票");
        assertTrue(screenText(select).contains("签约经纪协议代缴个人所得税"));
        tap(select, "下一步");
        // After 下一步 on the own way, the served invoice company 兰瑞科技 must appear.
        assertTrue(screenText(select), screenText(select).contains("兰瑞科技"));
        // mode 2's dialog is answered by a finger: 确定 goes on to the large cash-out
        touch(select, "确定");
        assertEquals(com.lanridex.android.module.wallet.ui.LargeAmountCashoutActivity.class, started().getClass());

        // mode 1 (the agency pays the tax) settles to the bound Alipay account
        chooseAgencyPaysTheTax(select);
        tap(shows(started(), "小蓝"), "确认结算");
        BackendStandIn.Posted settled = requests("/withdrawal/blockTradeApply", 1).get(0);
        assertEquals("alipay-openid-1", settled.fields.get("openid"));
        // The settle post carries the bound Alipay openid together with paytype "1".
        assertEquals("1", settled.fields.get("paytype"));
    }

    @Test
    public void largeSettlementOfTwoHundredThousandYuanSendsItsCentsInFull() {
        // money is served in cents, so 20000000 is 200,000 yuan.
        backend.serve("/withdrawal/getblockTradePageList", "{\"pageContent\":[{\"orderid\":\"9\",\"title\":\"年度优秀作者奖金\",\"money\":\"20000000\",\"status\":\"2\",\"withdrawal_type\":\"1\"}],\"page\":{\"currentPageNo\":1,\"nextPageNo\":0}}");
        tap(openWallet(), "去结算");
        tap(shows(started(), "年度优秀作者奖金"), "去结算");
        Activity select = shows(started(), "签约经纪协议代缴个人所得税");
        chooseAgencyPaysTheTax(select);
        // The settle screen shows 188000.00, which is 12,000 yuan less than the 200,000 served.
        tap(shows(started(), "188000.00"), "确认结算");
        // 188000 yuan in cents is 18800000, and it must arrive whole as "18800000.0" with no
        // digits lost.
        assertEquals("18800000.0", requests("/withdrawal/blockTradeApply", 1).get(0).fields.get("realpay_money"));
    }

    /** Mode 1 (the agency pays the tax), agreed to and confirmed on the select screen. */
    private void chooseAgencyPaysTheTax(Activity select) {
        select.findViewById(R.id.fl_declare_dutiable_one).performClick();
        select.findViewById(R.id.cb_agree_agreement).performClick();
        select.findViewById(R.id.fl_declare_dutiable_one).performClick();
        select.findViewById(R.id.tv_go_to_next).performClick();
        // Letting the main looper run lets the confirmation dialog appear before 确认选择 is tapped.
        idle();
        tap(select, "确认选择");
    }

    // ---- the rules the cash-out rests on

    @After
    public void serveFilesAgain() {
        // Put the open config back, because pausedCashOutShowsWhenItReopensAndOpensNoCashOut
        // serves isopen false.
        backend.serve("/xhs/config", "{\"isopen\":true}");
    }

    /** The text of the app's last toast (PaiToast shows its text in a custom view). */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView text = view == null ? null : view.findViewById(R.id.layout_toast_text);
        return text == null ? "" : String.valueOf(text.getText());
    }

    @Test
    public void cashOutAboveTheBalanceIsRefusedOnThePhone() {
        int before = backend.requests("/withdrawal/apply").size();
        cashOut("200.00");
        // 200.00 exceeds the 123.45 balance, so the phone refuses it and posts nothing.
        assertEquals("超出账户最大可提现金额", toastText());
        assertEquals(before, backend.requests("/withdrawal/apply").size());
    }

    @Test
    public void cashOutOfALoneDotAsksForAProperAmount() {
        int before = backend.requests("/withdrawal/apply").size();
        // A lone "." is no amount, so the phone asks for a proper one and posts nothing.
        cashOut(".");
        assertEquals("请正确输入提现金额", toastText());
        assertEquals(before, backend.requests("/withdrawal/apply").size());
    }

    @Test
    public void pausedCashOutShowsWhenItReopensAndOpensNoCashOut() {
        backend.serve("/xhs/config", "{\"isopen\":false,\"openTime\":\"12月20日\"}");
        // The served openTime appears in the paused banner text.
        WalletActivity wallet = shows(openWallet(), "提现业务暂停中，12月20日恢复开放");
        wallet.findViewById(R.id.tv_small_cashout).performClick();
        idle();
        assertEquals("提现业务暂时暂停，请改天再试~", toastText());
        // No cash-out screen starts while cash-out is paused.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}

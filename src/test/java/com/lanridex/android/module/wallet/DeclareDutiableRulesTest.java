/*
 * Checks the two refusals on the tax declaration choice screen. Choosing the broker way without
 * ticking the agreement only shows a toast and starts no screen. The own way, when the served
 * config lacks invoice details, shows a config-failure toast. Each test logs in first, opens the
 * screen through openDeclare and reads the toast through toastText.
 */
package com.lanridex.android.module.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The rules of the tax declaration choice: the agreement for the first way, the invoice for the second. */
public class DeclareDutiableRulesTest extends JobTest {

    @Before
    public void setUp() {
        logIn();
    }

    private Activity openDeclare() {
        RouterHelper.openSelectDeclareDutiable(app(), null, null);
        Activity select = started();
        // Waiting for the own-way text means later taps and clicks act on a screen that is already
        // drawn.
        await(select, "自己去税务局申报个人所得税并邮寄发票");
        return select;
    }

    /** The text of the app's last toast (PaiToast shows its text in a custom view). */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Each step tolerates a missing toast or view, so toastText returns an empty string
        // instead of throwing, and assertEquals then reports the mismatch.
        View view = toast == null ? null : toast.getView();
        TextView text = view == null ? null : view.findViewById(R.id.layout_toast_text);
        return text == null ? "" : String.valueOf(text.getText());
    }

    @Test
    public void brokerWayGoesNoFurtherWithoutTheAgreement() {
        Activity select = openDeclare();
        tap(select, "签约经纪协议代缴个人所得税");
        // The next button is clicked directly, after the broker way was chosen but its agreement
        // box left unticked.
        select.findViewById(R.id.tv_go_to_next).performClick();
        idle();
        assertEquals("请同意自媒体经纪协议", toastText());
        // A null next activity shows that the refusal kept the user on this screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void ownWayWithoutInvoiceDetailsCountsAsAFailedConfig() {
        // The config carries only agreement_id and rate and no invoice fields, so the own way
        // cannot continue.
        backend.serve("/withdrawal/blockTradeConfig", "{\"agreement_id\":\"1\",\"rate\":\"6\"}");
        Activity select = openDeclare();
        tap(select, "下一步");
        assertEquals("获取结算配置信息失败,请退出界面重试", toastText());
    }
}

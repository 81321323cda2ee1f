package com.lanridex.android.module;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.interestlabel.selectlogger.SelectBloggerFragment;
import com.lanridex.android.module.signin.SignInActivity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Rules that picking interests, daily sign-in and shipping addresses rest on: the interest picker's minimum and refusal, the address form's region rule, sign-in without a user. */
public class OnboardingRulesTest extends JobTest {

    private FragmentActivity openInterests() {
        logIn();
        RouterHelper.openInterestlable(app(), new SaPageInfo("test"));
        FragmentActivity activity = started();
        assertNotNull(screenText(activity), await(activity, "数码"));
        return activity;
    }

    /** One label is not enough: nothing is submitted and the button still asks for two. */
    @Test
    public void oneInterestSubmitsNothing() {
        FragmentActivity activity = openInterests();
        tap(activity, "数码");
        tap(activity, "最少选择两个");

        assertEquals(0, backend.requests("/interest/submintInterest").size());
        assertNull(fragment(activity, SelectBloggerFragment.class));
    }

    /** A refused submit keeps the labels on screen and shows the server's reason; the bloggers are not asked for. */
    @Test
    public void refusedInterestSubmitStaysOnTheLabels() {
        backend.serve("/interest/submintInterest", "{\"code\":500,\"msg\":\"busy\",\"data\":null}");
        FragmentActivity activity = openInterests();
        tap(activity, "数码");
        tap(activity, "家居");
        tap(activity, "下一步");

        assertEquals(1, backend.requests("/interest/submintInterest").size());
        assertEquals("11,13", backend.requests("/interest/submintInterest").get(0).fields.get("ids"));
        assertNull(fragment(activity, SelectBloggerFragment.class));
        assertEquals(0, backend.requests("/interest/interestUserList").size());
        assertEquals("busy", toastText());
    }

    /** A new address with no region picked is not sent, however complete the rest of the form is. */
    @Test
    public void newAddressWithoutRegionIsNotSent() {
        logIn();
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.openAddress(host, new SaPageInfo("test"), 0, "", 209);
        Activity address = started();
        assertNotNull(screenText(address), await(address, "王小明"));

        address.findViewById(R.id.tv_plus_address).performClick();
        idle();
        ((EditText) address.findViewById(R.id.et_name_address_fragment)).setText("李雷");
        ((EditText) address.findViewById(R.id.et_phone_address_fragment)).setText("139 0000 1111");
        ((EditText) address.findViewById(R.id.et_detail_address_fragment)).setText("中山路8号");
        address.findViewById(R.id.tv_confirm_address_fragment).performClick();
        idle();

        assertFalse(address.findViewById(R.id.tv_confirm_address_fragment).isEnabled());
        assertEquals(0, backend.requests("/address/add").size());
    }

    /** Sign-in opened while logged out shows the page but signs nothing (no user to sign for). */
    @Test
    public void signInLoggedOutSubmitsNothing() {
        RouterHelper.openSignIn(app(), new SaPageInfo("test"));
        Activity activity = started();

        assertEquals(SignInActivity.class, activity.getClass());
        assertFalse(activity.isFinishing());
        assertEquals(0, backend.requests("/sign/submitSign").size());
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView text = view == null ? null : view.findViewById(R.id.layout_toast_text);
        return text == null ? "" : String.valueOf(text.getText());
    }
}

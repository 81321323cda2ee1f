package com.lanridex.android.module.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.module.login.x5jlogin.X5jLoginActivity;
import com.lanridex.android.module.login.x5jlogin.X5jLoginPhoneCodeActivity;
import com.lanridex.backend.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2 and 3: logging in by phone code (the login screen) and by password (the older step login). */
public class LoginJobTest extends JobTest {

    private Activity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Job 2: login screen → phone login → the code is sent to the number typed → the code screen opens for it. */
    @Test
    public void phoneLoginSendsTheCodeAndOpensTheCodeScreen() {
        RouterHelper.openX5jLoginEmptyActivity(host, new SaPageInfo("test"));
        X5jLoginActivity login = started();
        login.findViewById(R.id.id_login_phone_tv).performClick();
        Activity phone = started();

        ((CheckBox) phone.findViewById(R.id.id_base_agreement_cb)).setChecked(true);
        ((EditText) phone.findViewById(R.id.id_x5j_login_phone_btn1_edt)).setText("13800000000");
        phone.findViewById(R.id.id_x5j_login_phone_btn2_warrper).performClick();
        idle();

        List<BackendStandIn.Posted> sent = backend.requests("/user/sendCode");
        assertEquals("13800000000", sent.get(sent.size() - 1).fields.get("phone"));
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(X5jLoginPhoneCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000000", next.getStringExtra("phonenum"));
    }

    /** Job 3: step login by password posts the number and logs in the user that the server answers. */
    @Test
    public void passwordLoginLogsTheServedUserIn() {
        RouterHelper.openLoginStep(host, new SaPageInfo("test"), 0);
        Activity step = started();
        step.findViewById(R.id.login_step_password_btn).performClick();
        idle();
        ((EditText) step.findViewById(R.id.login_mobile_input)).setText("139 0000 0000");
        ((EditText) step.findViewById(R.id.login_mobile_password_input)).setText("secret1");
        ((CheckBox) step.findViewById(R.id.ck_confirm)).setChecked(true);
        step.findViewById(R.id.login_mobile_btn).performClick();
        for (int i = 0; i < 30 && !step.isFinishing(); i++) {
            idle(); // until the stand-in's answer has landed
        }

        List<BackendStandIn.Posted> sent = backend.requests("/user/passwordLogin");
        assertEquals("13900000000", sent.get(sent.size() - 1).fields.get("phone"));
        assertEquals("10001", UserHelper.getInstance().getUserInfo().uid);
        assertTrue(step.isFinishing());
    }
}

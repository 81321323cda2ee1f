package com.lanridex.android.module.login;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.login.recfollow.RecFollowActivity;
import com.lanridex.android.module.login.x5jlogin.X5jInviteCodeActivity;
import com.lanridex.android.module.login.x5jlogin.X5jLoginActivity;
import com.lanridex.android.module.login.x5jlogin.X5jLoginBindActivity;
import com.lanridex.android.module.login.x5jlogin.X5jLoginPhoneCodeActivity;
import com.lanridex.backend.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in by phone code (the login screen, a new user's invite code) and the older step login (password, forgotten password, profile). */
public class LoginJobTest extends JobTest {

    private Activity host;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true); // frames as idle() moves the clock: the login pictures scroll without end
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Login screen → phone login → the code is sent to the number typed → the code screen opens for it. */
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

    /** The login screen shows one agreement line; a finger on 我已阅读并同意 ticks the box, and on 《用户协议》 opens the agreement page. */
    @Test
    public void agreementLineTicksTheBoxAndOpensTheAgreement() {
        RouterHelper.openX5jLoginEmptyActivity(host, new SaPageInfo("test"));
        X5jLoginActivity login = started();
        assertEquals(1, screenText(login).split("《用户协议》", -1).length - 1);
        CheckBox box = login.findViewById(R.id.id_base_agreement_cb);
        boolean ticked = box.isChecked();
        touch(login, "我已阅读并同意");
        assertEquals(!ticked, box.isChecked());
        touch(login, "《用户协议》");
        shows(started(), "用户协议");
    }

    /** Step login by password posts the number and logs in the user that the server answers. */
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

    /** Phone code login, a new user: after the code, the WeChat binding is skipped (/users/reg), and the invite code is submitted before home opens. */
    @Test
    public void newUserSkipsBindingAndSubmitsTheInviteCode() {
        RouterHelper.openX5jLoginPhoneCodeActivity(host, "13900000001", "", 1, new SaPageInfo("test"));
        Activity code = started();
        ((EditText) code.findViewById(R.id.id_x5j_login_phone_code_num_edt)).setText("123456");
        requests("/users/authPhone", 1);
        Activity bind = started();
        assertTrue(bind instanceof X5jLoginBindActivity);

        tap(bind, "跳过");
        requests("/users/reg", 1);
        Activity invite = started();
        assertTrue(invite instanceof X5jInviteCodeActivity);
        ((EditText) findText(invite, "请填写街友邀请码")).setText("20002");
        tap(invite, "提交");

        assertEquals("20002", requests("/userinvitation/addInvitation", 1).get(0).fields.get("inviter_uid"));
        assertEquals(HomeActivity.class, started().getClass());
    }

    /** Forgotten password — number, code, the new password twice; the reset is sent and the login shows again. */
    @Test
    public void forgottenPasswordIsReset() {
        RouterHelper.openLoginStep(host, new SaPageInfo("test"), 0);
        Activity step = started();
        tap(step, "密码登录");
        tap(step, "忘记密码");
        ((EditText) findText(step, "请输入手机号")).setText("13800000000");
        tap(step, "获取验证码");
        requests("/user/sendCode", 1);
        idle();
        ((EditText) ((ViewGroup) step.findViewById(R.id.login_step_verify_code)).getChildAt(1)).setText("123456");
        requests("/user/codeCheck", 1);
        idle();
        ((EditText) findText(step, "请输入新密码")).setText("secret22");
        ((EditText) findText(step, "请再次输入新密码")).setText("secret22");
        tap(step, "确定");

        BackendStandIn.Posted reset = requests("/user/resetPassword", 1).get(0);
        assertEquals("13800000000", reset.fields.get("phone"));
        assertEquals("123456", reset.fields.get("code"));
        shows(step, "忘记密码");
    }

    /** A registration answered without a user still closes the profile page. */
    @Test
    public void profileClosesWhenRegistrationAnswersNoUser() {
        backend.serve("/users/reg", "{\"code\":200,\"msg\":\"\",\"data\":null}");
        ARouter.getInstance().build("/home/login/step").withInt("loginType", 2)
                .withString("thirdJson", "{\"name\":\"小王\",\"gender\":\"女\"}").navigation(host);
        Activity step = started();
        touch(step, "完成");
        requests("/users/reg", 1);
        idle();
        assertTrue(step.isFinishing());
    }

    /** Completing the profile after a third-party login sends the gender picked, then the suggested users are followed. */
    @Test
    public void profileSendsThePickedGenderThenFollowsTheSuggestedUsers() {
        ARouter.getInstance().build("/home/login/step").withInt("loginType", 2)
                .withString("thirdJson", "{\"name\":\"小王\",\"gender\":\"女\"}").navigation(host);
        Activity step = started();
        tap(step, "男");
        tap(step, "完成");
        assertTrue(requests("/users/reg", 1).get(0).body.contains("\"gender\":\"男\""));

        Activity rec = shows(started(), "数码小王");
        assertTrue(rec instanceof RecFollowActivity);
        tap(rec, "下一步");
        String followed = requests("/collect/addFollowBatch", 1).get(0).fields.get("followIds");
        assertTrue(followed, followed.contains("701") && followed.contains("702"));
    }
}

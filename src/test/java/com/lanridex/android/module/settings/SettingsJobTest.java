package com.lanridex.android.module.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.settings.authouter.AuthPersonalActivity;
import com.lanridex.android.module.settings.enterprisecertification.EnterpriseCertificationInfoActivity;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanridex.backend.BackendStandIn;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit profile, verification, settings. */
public class SettingsJobTest extends JobTest {

    private Activity host;

    @Before
    public void setUp() {
        logIn();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The profile editor shows the logged-in user's id and nick; gender, nick and tags save what the user picks or types. */
    @Test
    public void profileEditorShowsTheUser() {
        RouterHelper.openSettingProfileActivity(host, new SaPageInfo("test"));
        Activity activity = started();

        assertNotNull(UserHelper.getInstance().checkLogin() + screenText(activity), findText(activity, "Tester"));
        assertNotNull(screenText(activity), findText(activity, "10001"));
        int[] at = new int[2];
        findText(activity, "编辑资料").getLocationInWindow(at);
        assertTrue(at[1] < 100); // the title bar stands at the top

        // the avatar's sheet offers 数字藏品, whose 设为我的头像 sets the avatar and returns here
        touch(activity.findViewById(R.id.avatarIv));
        touch(activity, "数字藏品");
        Activity digital = started();
        touch(digital, "设为我的头像");
        requests("/user/uploadPic", 1);
        idle();
        assertTrue(digital.isFinishing());
        assertEquals(backend.url() + "digital/31.png", UserHelper.getInstance().getUserInfo().avatar);
        shows(activity, "爱拍照的上班族"); // the answer is the whole user, so the bio stays

        activity.findViewById(R.id.settingProfileGenderBox).performClick();
        tap(started(), "男");
        assertEquals("1", requests("/user/perfectInfo", 1).get(0).fields.get("sex"));
        shows(activity, "男");
        shows(activity, "爱拍照的上班族"); // the answer, which becomes the kept user, carries the user's other fields

        activity.findViewById(R.id.settingProfileNickBox).performClick();
        Activity nick = started();
        ((EditText) nick.findViewById(R.id.modify_nick_input)).setText("街角的阿林");
        nick.findViewById(R.id.setting_profile_done).performClick();
        assertEquals("街角的阿林", requests("/user/perfectInfo", 2).get(1).fields.get("nick"));
        idle(); // the answer, carrying the user, lands
        assertTrue(UserHelper.getInstance().checkLogin());
        shows(activity, "街角的阿林"); // the kept user: the nick saved, and the sex saved before it stays
        shows(activity, "男");

        tap(activity, "添加标签");
        Activity tags = started();
        tap(tags, "微信");
        ((EditText) tags.findViewById(R.id.profile_content_edit)).setText("tester_wx");
        tags.findViewById(R.id.profile_add_btn).performClick();
        assertEquals("107", requests("/extlink/updateSignature", 1).get(0).fields.get("type"));
        shows(tags, "我已添加(1)");
    }

    /** Verification entry → personal verification, which shows the served state of each platform. */
    @Test
    public void personalVerificationShowsServedStates() {
        RouterHelper.openAuthEnterAllActivity(host, new SaPageInfo("test"));
        Activity entry = started();
        entry.findViewById(R.id.auth_personal_btn).performClick();
        Activity personal = started();

        assertEquals(AuthPersonalActivity.class, personal.getClass());
        assertNotNull(screenText(personal), findText(personal, "已认证"));
        assertNotNull(screenText(personal), findText(personal, "审核中"));
        // The first visit shows the verification rules.
        assertNotNull(screenText(personal), findText(personal, personal.getString(R.string.auth_rule_content)));

        // A platform not yet applied for opens its own form only; the rules' 知道了 is in a finger's reach.
        touch(personal, "知道了");
        tap(personal, "小红书");
        Activity xhs = started();
        assertNotNull(screenText(xhs), findText(xhs, "请粘贴小红书个人主页链接"));
        assertNull(findText(xhs, "请粘贴bilibili个人主页链接"));
        assertEquals(1, screenText(xhs).split(xhs.getString(R.string.outer_auth_help_title), -1).length - 1);

        // a pasted profile link is recognised: the served nick is offered for the profile
        ((EditText) xhs.findViewById(R.id.out_auth_xhs_edit)).setText("https://www.xiaohongshu.com/user/profile/5a1b2c");
        tap(xhs, "识别主页");
        assertEquals("101", requests("/extlink/signUserNick", 1).get(0).fields.get("type"));
        shows(xhs, "阿林的小红书");
    }

    /** Expert verification shows the served conditions; a picked field is submitted. */
    @Test
    public void expertVerificationSubmitsAPickedField() {
        RouterHelper.openAuthXwjActivity(host, new SaPageInfo("test"), null, 0, false, null);
        Activity xwj = shows(started(), "粉丝数 100");
        tap(xwj, "申请认证");
        // The first tag of each row starts selected: one tap clears it, the next picks it.
        tap(shows(xwj, "美妆"), "美妆");
        tap(xwj, "美妆");
        tap(shows(xwj, "护肤"), "护肤");
        tap(xwj, "护肤");
        tap(xwj, "提交认证");

        assertTrue(requests("/authentication/xwjAuthV3", 1).get(0).body.contains("\"cid\":11"));
        shows(xwj, "申请已提交"); // the result page
    }

    /** Enterprise verification's button opens the form for a user with no request yet; filled in, it is submitted. */
    @Test
    public void enterpriseVerificationFormIsSubmitted() throws Exception {
        RouterHelper.openAuthEnterAllActivity(host, new SaPageInfo("test"));
        started().findViewById(R.id.auth_company_btn).performClick();
        Activity enterprise = started();
        requests("/authentication/userEpAuth", 1);
        idle();
        enterprise.findViewById(R.id.tv_enterpriseCertifiaction_authentication).performClick();
        Activity form = started();
        assertEquals(EnterpriseCertificationInfoActivity.class, form.getClass());

        // The picture slots, the agreement's box and the other-qualifications row have a size a finger can tap;
        // the licence's and the official letter's slots each open the picker, whose picture is uploaded.
        for (int id : new int[]{R.id.iv_enterprise_qualificationsImg, R.id.iv_enterprise_officialLetter, R.id.iv_enterprise_agreement, R.id.rv_enterprise_otherQualifications}) {
            assertTrue(form.findViewById(id).isShown() && form.findViewById(id).getHeight() > 0);
        }
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        android.view.View addTile = findText(form, "添加图片"); // 其他资质's add tile, brought into view, opens the picker
        scrollAndTouch(addTile);
        assertEquals(X5jPictureSelectorActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        File photo = new File(app().getCacheDir(), "licence.png");
        Files.write(photo.toPath(), new byte[]{1});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        int slots = 0;
        for (int slot : new int[]{R.id.iv_enterprise_qualificationsImg, R.id.iv_enterprise_officialLetter}) {
            form.findViewById(slot).performClick();
            idle();
            shadowOf(form).receiveResult(shadowOf(app()).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra(X5jPictureSelector.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(media))));
            requests("/", ++slots);
            for (long end = System.currentTimeMillis() + 20_000; screenText(form).contains(form.getString(R.string.uploading)) && System.currentTimeMillis() < end; ) {
                idle(); // until the storage's answer lands
            }
        }
        form.findViewById(R.id.ll_enterprise_cate).performClick();
        tap(form, "确认");
        ((EditText) form.findViewById(R.id.et_enterprise_name)).setText("街角咖啡有限公司");
        ((EditText) form.findViewById(R.id.et_enterprise_userName)).setText("街角咖啡");
        ((EditText) form.findViewById(R.id.et_enterprise_authInfo)).setText("街角咖啡官方帐号");
        ((EditText) form.findViewById(R.id.et_enterprise_opName)).setText("林一");
        ((EditText) form.findViewById(R.id.et_enterprise_opPhone)).setText("13800000000");
        ((EditText) form.findViewById(R.id.et_enterprise_code)).setText("123456");
        ((EditText) form.findViewById(R.id.et_enterprise_opEmail)).setText("lin@example.com");
        Thread.sleep(400); // the form takes taps 350 ms apart, as a finger's are (the category's tap was the last)
        form.findViewById(R.id.iv_enterprise_agreement).performClick();
        Thread.sleep(400);
        tap(form, "下一步");
        for (long end = System.currentTimeMillis() + 20_000; shadowOf(app()).peekNextStartedActivity() == null && System.currentTimeMillis() < end; ) {
            idle(); // until the code's check is answered
        }
        started().findViewById(R.id.tv_enterprise_commit).performClick(); // the preview

        BackendStandIn.Posted ep = requests("/authentication/submitEp", 1).get(0);
        assertEquals("街角咖啡有限公司", ep.fields.get("name"));
        assertEquals("11", ep.fields.get("cid"));
        assertTrue(ep.fields.toString(), ep.fields.get("license").startsWith("auth/") && ep.fields.get("official_letter").startsWith("auth/"));
    }

    /** Settings → log out → confirm posts /user/logout and the user is logged out. */
    @Test
    public void logoutPostsAndLogsOut() {
        RouterHelper.openSettings(host, new SaPageInfo("test"), 0);
        Activity settings = started();
        int before = backend.requests("/user/logout").size();
        settings.findViewById(R.id.setting_logout).performClick();
        idle();
        tap(settings, settings.getString(R.string.exit));
        requests("/user/logout", before + 1);
        idle(); // the answer lands

        assertEquals(before + 1, backend.requests("/user/logout").size());
        assertFalse(UserHelper.getInstance().checkLogin());
    }

    /** The invite sheet's one 取消, at its foot, closes it under a finger. */
    @Test
    public void inviteSheetClosesByItsFootCancel() {
        RouterHelper.openInviteShareActivity(host, null);
        Activity sheet = shows(started(), "保存二维码");
        android.view.View cancel = findText(sheet, "取消");
        assertEquals(R.id.shareCancel, ((android.view.View) cancel.getParent().getParent()).getId());
        touch(cancel);
        assertNull(findText(sheet, "保存二维码"));
    }

    /** From the Me tab, the account page shows the user's phone; setting a password keeps the user in. */
    @Test
    public void accountPageShowsThePhoneAndSetsAPassword() {
        RouterHelper.openHome(host, null);
        HomeActivity home = started();
        tap(home, "我的账号");
        requests("/users/getUserHomeData", 1);
        home.findViewById(R.id.layout_settings).performClick();
        Activity settings = started();
        settings.findViewById(R.id.setting_account_options).performClick();
        shows(settings, "13800000000");

        settings.findViewById(R.id.setting_options_pwd_box).performClick();
        idle();
        ((EditText) settings.findViewById(R.id.set_password_input)).setText("abc12345");
        ((EditText) settings.findViewById(R.id.set_password_repeat)).setText("abc12345");
        tap(settings, settings.getString(R.string.complete));
        requests("/user/setPassword", 1);
        shows(settings, settings.getString(R.string.modify));
        assertTrue(UserHelper.getInstance().checkLogin());

        // a new phone, with its code, keeps the user signed in with the new number
        touch(settings.findViewById(R.id.setting_options_mobile_box));
        ((EditText) settings.findViewById(R.id.modify_mobile_new)).setText("13900000000");
        touch(settings, "下一步");
        ((EditText) settings.findViewById(R.id.verify_code_input)).setText("123456");
        touch(settings, settings.getString(R.string.ok));
        requests("/user/phoneBinding", 1);
        shows(settings, "13900000000");
        assertTrue(UserHelper.getInstance().checkLogin());
        assertEquals("13900000000", UserHelper.getInstance().getUserInfo().phone);
    }

    /** A pull reloads the blacklist; a blacklisted user's row → 移出黑名单 → 好的 removes them with the server's word; the empty list says so. */
    @Test
    public void blacklistRemovesAUser() {
        RouterHelper.openBlackListActivity(host, new SaPageInfo("test"));
        Activity black = started();
        int[] top = new int[2]; // a pull from the list's top asks for its first page again
        black.findViewById(R.id.black_list).getLocationInWindow(top);
        drag(black.getWindow().getDecorView(), 100, top[1] + 20, 400);
        assertEquals("1", requests("/risk/blackList", 2).get(1).fields.get("pageNo"));
        await(black, "吵架王");
        touch(black, "吵架王");
        touch(black, "移出黑名单");
        touch(black, black.getString(R.string.ok));
        requests("/risk/setUserStatus", 1);
        shows(black, "暂无内容");
        assertEquals("已移出黑名单", toast());
        int[] empty = new int[2]; // the empty word takes the list's place, under the title
        black.findViewById(R.id.black_empty).getLocationInWindow(empty);
        assertEquals(top[1], empty[1]);
    }

    /** Turning the master notification switch off turns the others off. */
    @Test
    public void masterSwitchTurnsTheOthersOff() {
        RouterHelper.openSettings(host, new SaPageInfo("test"), 2);
        Activity settings = started();
        requests("/user/notice/switchSet", 1); // the served switches, once shown, are sent back
        Switch all = settings.findViewById(R.id.notify_all);
        Switch chat = settings.findViewById(R.id.notify_chat);
        assertTrue(all.isChecked() && chat.isChecked());
        int before = backend.requests("/user/notice/switchSet").size();
        all.performClick();
        idle();

        assertFalse(chat.isChecked() || chat.isEnabled());
        assertFalse(((Switch) settings.findViewById(R.id.notify_pan)).isChecked());
        // the other switches' requests go out with the master's, each on its own network thread, so they arrive in any order
        List<BackendStandIn.Posted> sent = backend.requests("/user/notice/switchSet");
        BackendStandIn.Posted master = sent.stream().skip(before).filter(p -> "all".equals(p.fields.get("key"))).reduce((a, b) -> b).orElse(null);
        assertNotNull(String.valueOf(sent.size() - before), master);
        assertEquals("0", master.fields.get("open"));
    }

    /** A switch the user turned off stays off when the master switch is turned off and on again. */
    @Test
    public void masterSwitchKeepsAChildTurnedOff() {
        RouterHelper.openSettings(host, new SaPageInfo("test"), 2);
        Activity settings = started();
        requests("/user/notice/switchSet", 1);
        Switch all = settings.findViewById(R.id.notify_all);
        Switch chat = settings.findViewById(R.id.notify_chat);
        touch(chat);
        touch(all);
        touch(all);

        assertTrue(all.isChecked() && chat.isEnabled());
        assertFalse(chat.isChecked());
    }

    /** When the code can't be sent, 发送验证码 takes another tap. */
    @Test
    public void cancelAccountCodeCanBeAskedAgainAfterAFailure() {
        backend.serve("/user/sendCode", "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":null}");
        RouterHelper.openCancelAccountActivity(host, new SaPageInfo("test"));
        Activity cancel = started();
        touch(cancel, "我已阅读并同意协议");
        touch(cancel, "下一步");
        requests("/user/userCloseConfirm", 1);
        idle();
        tap(cancel, "下一步");
        android.view.View send = findText(cancel, "发送验证码");
        touch(send);
        requests("/user/sendCode", 1);
        for (long end = System.currentTimeMillis() + 20_000; !send.isEnabled() && System.currentTimeMillis() < end; ) {
            idle(); // until the failed answer lands
        }
        assertTrue(send.isEnabled());
    }

    /** The cancel pages move on to verifying the user's phone, whose code goes with the request. */
    @Test
    public void cancelAccountIsRequestedWithThePhoneCode() {
        RouterHelper.openCancelAccountActivity(host, new SaPageInfo("test"));
        Activity cancel = started();
        assertFalse(findText(cancel, "下一步").isEnabled()); // not before the agreement is ticked
        touch(cancel, "我已阅读并同意协议"); // under the scrolling agreement, in a finger's reach
        touch(cancel, "下一步");
        requests("/user/userCloseConfirm", 1);
        idle();
        tap(cancel, "下一步");
        shows(cancel, "138****0000");

        ((EditText) cancel.findViewById(R.id.code_edit)).setText("123456");
        tap(cancel, "提交注销申请");
        assertEquals("123456", requests("/user/userClose", 1).get(0).fields.get("code"));
        shows(cancel, "注销申请已提交");
    }
}

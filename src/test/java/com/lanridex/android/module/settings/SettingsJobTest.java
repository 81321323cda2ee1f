package com.lanridex.android.module.settings;

import android.app.Activity;
import android.widget.EditText;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.module.settings.authouter.AuthPersonalActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 45, 49 and 50: edit profile, verification, settings. */
public class SettingsJobTest extends JobTest {

    private Activity host;

    @Before
    public void setUp() {
        logIn();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Job 45: the profile editor shows the logged-in user's id and nick; gender, nick and tags save what the user picks or types. */
    @Test
    public void profileEditorShowsTheUser() {
        RouterHelper.openSettingProfileActivity(host, new SaPageInfo("test"));
        Activity activity = started();

        assertNotNull(UserHelper.getInstance().checkLogin() + screenText(activity), findText(activity, "Tester"));
        assertNotNull(screenText(activity), findText(activity, "10001"));

        activity.findViewById(R.id.settingProfileGenderBox).performClick();
        tap(started(), "男");
        assertEquals("1", requests("/user/perfectInfo", 1).get(0).fields.get("sex"));
        shows(activity, "男");

        activity.findViewById(R.id.settingProfileNickBox).performClick();
        Activity nick = started();
        ((EditText) nick.findViewById(R.id.modify_nick_input)).setText("街角的阿林");
        nick.findViewById(R.id.setting_profile_done).performClick();
        assertEquals("街角的阿林", requests("/user/perfectInfo", 2).get(1).fields.get("nick"));
        idle(); // the answer, carrying the user, lands
        assertTrue(UserHelper.getInstance().checkLogin());

        activity.findViewById(R.id.profileTagsAddBtn).performClick();
        Activity tags = started();
        tap(tags, "微信");
        ((EditText) tags.findViewById(R.id.profile_content_edit)).setText("tester_wx");
        tags.findViewById(R.id.profile_add_btn).performClick();
        assertEquals("107", requests("/extlink/updateSignature", 1).get(0).fields.get("type"));
        shows(tags, "我已添加(1)");
    }

    /** Job 49: verification entry → personal verification, which shows the served state of each platform. */
    @Test
    public void personalVerificationShowsServedStates() {
        RouterHelper.openAuthEnterAllActivity(host, new SaPageInfo("test"));
        Activity entry = started();
        entry.findViewById(R.id.auth_personal_btn).performClick();
        Activity personal = started();

        assertEquals(AuthPersonalActivity.class, personal.getClass());
        assertNotNull(screenText(personal), findText(personal, "已认证"));
        assertNotNull(screenText(personal), findText(personal, "审核中"));
    }

    /** Job 50: settings → log out → confirm posts /user/logout and the user is logged out. */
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
}

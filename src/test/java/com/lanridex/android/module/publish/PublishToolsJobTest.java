package com.lanridex.android.module.publish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.ResUserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 36 (publishing): the long-form text editor. */
public class PublishToolsJobTest extends JobTest {

    /**
     * Logs in as JobTest.logIn() means to: the bean reads the session as "session_id" and the login
     * keeps "activation_time" (logIn()'s JSON has neither, so UserHelper logs out instead).
     */
    public static ResUserInfo signIn() {
        ResUserInfo user = new Gson().fromJson("{\"uid\":\"10001\",\"session_id\":\"s-10001\",\"nick\":\"Tester\",\"activation_time\":\"1767225600\"}", ResUserInfo.class);
        UserHelper.getInstance().resetUserInfo(user);
        return user;
    }

    /** The screen a job is opened from; ARouter is set up as the first screen's BaseActivity does. */
    private FragmentActivity from() {
        ARouter.init(app());
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void job36_longTextEditorHandsBackTheEditedParagraph() {
        signIn();
        ARouter.getInstance().build("/community/publish/long/editor")
                .withString("KEY_CONTENT", "第一段").withInt("POSITION", 2).navigation(from());
        Activity editor = started();

        EditText text = editor.findViewById(R.id.pub_note_text);
        assertEquals("第一段", text.getText().toString());
        text.append("，再写一句");
        editor.findViewById(R.id.publish_btn).performClick();

        Intent result = shadowOf(editor).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("第一段，再写一句", result.getCharSequenceExtra("KEY_CONTENT").toString());
        assertEquals(2, result.getIntExtra("POSITION", -1));
    }

}

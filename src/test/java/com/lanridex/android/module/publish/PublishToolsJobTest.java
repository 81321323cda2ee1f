package com.lanridex.android.module.publish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.JobTest;
import com.lanridex.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 36 (publishing): the long-form text editor. */
public class PublishToolsJobTest extends JobTest {

    /** The screen a job is opened from. */
    private FragmentActivity from() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void job36_longTextEditorHandsBackTheEditedParagraph() {
        logIn();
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

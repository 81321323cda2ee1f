package com.lanridex.android.module.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Publishing tools: the long-form text editor, and the publish guide page. */
public class PublishToolsJobTest extends JobTest {

    /** The screen a job is opened from. */
    private FragmentActivity from() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void longTextEditorHandsBackTheEditedParagraph() {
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

    @Test
    public void publishGuideShowsTheServedClassesAndTheirTopics() throws InterruptedException {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi"); // a phone's window, where the topic's 发布 lies in reach
        logIn();
        // from the start: the home's 街区 tab, its 街区公告 (the guide's only entry) under a finger
        RouterHelper.openHome(app(), null);
        Activity home = started();
        tap(home, "街区");
        assertNotNull(await(home, "街区公告"));
        scrollAndTouch(findText(home, "街区公告")); // the street page scrolls; a finger brings its top back first
        Activity guide = started();
        // the classes of /articlepub/guide are tabs after the fixed first one; the list is /articlepub/guidelist
        assertNotNull(await(guide, "晒晒你的早餐"));
        assertNotNull(findText(guide, "美食"));
        assertTrue(guide.findViewById(R.id.tab_layout).getHeight() > 0);
        assertNotNull(findText(guide, "8 篇笔记"));
        // its 发布, under a finger, opens the publisher's picture step; 返回 closes the guide
        touch(guide, "发布");
        assertEquals(com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelectorActivity.class, started().getClass());
        Thread.sleep(400); // the page takes taps 350 ms apart, as a finger's are
        touch(guide, "返回");
        assertTrue(guide.isFinishing());
    }
}

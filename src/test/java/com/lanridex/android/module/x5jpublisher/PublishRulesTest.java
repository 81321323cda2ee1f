package com.lanridex.android.module.x5jpublisher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.userarticle.ArticleJobTest;

import org.junit.Test;

/** The rules the publishing jobs rest on. */
public class PublishRulesTest extends JobTest {

    @Test
    public void aTextNoteOverFiftyCharactersGoesNoFurther() {
        logIn();
        RouterHelper.openPublishEdit(ArticleJobTest.feed(), null);
        Activity edit = started();
        EditText text = PublisherJobTest.editText(edit.getWindow().getDecorView());
        text.setText("12345678901234567890123456789012345678901234567890X");
        tap(edit, "下一步");
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(edit.isFinishing());
    }
}

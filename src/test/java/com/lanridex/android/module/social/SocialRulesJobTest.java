package com.lanridex.android.module.social;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.utils.PresetWordsUtils;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

/** The rules the social screens rest on: the preset-word fallback of the hot comment rows. */
public class SocialRulesJobTest extends JobTest {

    @Before
    public void signedIn() {
        logIn();
    }

    @Test
    public void hotCommentRowsFallBackToTheDefaultPresetWordsWhenNoneAreStored() {
        PresetWordsUtils.getInstance().setPresetWords(Collections.emptyList());
        RouterHelper.openCommentListActivity(app(), null);
        Activity list = started();

        assertNotNull(findText(list, "聊点什么"));
    }
}

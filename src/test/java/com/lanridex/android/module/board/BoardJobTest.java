package com.lanridex.android.module.board;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 63: the product ranking boards. */
public class BoardJobTest extends JobTest {

    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void boardHomeShowsTheServedCategoriesAndBoards() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.openBoardHomePageActivity(home, null, null, 0, new SaPageInfo("Home"));
        Activity boards = started();
        assertNotNull(screenText(boards), findText(boards, "护肤"));
        assertNotNull(findText(boards, "护肤榜"));
    }
}

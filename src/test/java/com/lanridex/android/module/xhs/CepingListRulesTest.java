/*
 * Checks that opening the ceping list, when the served first page is empty, shows a toast whose
 * custom text view reads the not-found message.
 */
package com.lanridex.android.module.xhs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The ceping list on an empty first page. */
public class CepingListRulesTest extends JobTest {

    @Test
    public void anEmptyFirstPageSaysNothingIsFound() {
        // The served page has an empty pageContent and a nextPageNo of 0.
        backend.serve("/fulishe/cepingPageList", "{\"pageContent\":[],\"page\":{\"currentPageNo\":1,\"nextPageNo\":0}}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.openCepingListActivity(home, new SaPageInfo("TrialHub"));
        started();
        idle();
        Toast toast = ShadowToast.getLatestToast();
        // A missing toast, view or text view becomes an empty string, so the test fails on a
        // mismatch rather than a NullPointerException.
        View view = toast == null ? null : toast.getView();
        TextView text = view == null ? null : view.findViewById(R.id.layout_toast_text);
        assertEquals("内容不存在", text == null ? "" : String.valueOf(text.getText()));
    }
}

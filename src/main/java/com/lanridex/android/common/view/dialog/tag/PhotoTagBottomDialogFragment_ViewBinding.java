/*
 * Connects the dialog's annotated fields and handlers to the views of its inflated layout and
 * undoes that on unbind. The constructor looks up each required view by id, casts it into the
 * matching field and attaches the editor-action and click listeners; unbind clears the fields and
 * listeners again.
 */
package com.lanridex.android.common.view.dialog.tag;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PhotoTagBottomDialogFragment_ViewBinding implements Unbinder {
    private PhotoTagBottomDialogFragment target;

    /**
     * The two views with listeners are kept so unbind can detach those listeners after the
     * target's fields are nulled.
     */
    private View searchEtView;
    private View searchBtnView;

    public PhotoTagBottomDialogFragment_ViewBinding(final PhotoTagBottomDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.search_text, "field 'searchEt' and method 'onEditorAction'");
        target.searchEt = Utils.castView(view, R.id.search_text, "field 'searchEt'", ClearButtonEditText.class);
        searchEtView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // Only the action id is forwarded; the view and key event are dropped.
                return target.onEditorAction(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'clickSearch'");
        target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
        searchBtnView = view;
        // ButterKnife's debouncing listener ignores extra clicks that arrive right after one is
        // handled, so a quick double tap runs clickSearch once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Enter and exit calls bracket the click so the NBS tracer records it.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.clickSearch();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
        target.flSearchHistory = Utils.findRequiredViewAsType(source, R.id.fl_search_history, "field 'flSearchHistory'", FrameLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PhotoTagBottomDialogFragment target = this.target;
        // A second unbind throws, because the target reference is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEt = null;
        target.searchBtn = null;
        target.llSearchResult = null;
        target.flSearchHistory = null;
        target.tabLayout = null;
        target.viewpager = null;

        ((TextView) searchEtView).setOnEditorActionListener(null);
        searchEtView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
    }
}

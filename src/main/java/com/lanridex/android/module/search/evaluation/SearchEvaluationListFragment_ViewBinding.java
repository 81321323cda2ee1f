/*
 * Binds the fragment's two recycler views and its empty-state view by id from the inflated layout,
 * and sets them back to null on unbind. target is cleared on the first unbind, so a second call
 * throws.
 */
package com.lanridex.android.module.search.evaluation;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class SearchEvaluationListFragment_ViewBinding implements Unbinder {

    private SearchEvaluationListFragment target;

    @UiThread
    public SearchEvaluationListFragment_ViewBinding(SearchEvaluationListFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout; the quoted field name
        // appears in that error.
        target.boardRecyclerView = Utils.findRequiredViewAsType(source, R.id.evaluation_treasre_board_list, "field 'boardRecyclerView'", SimpleRecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_evaluation_list, "field 'recyclerView'", SimpleRecyclerView.class);
        target.bgEmpty = Utils.findRequiredView(source, R.id.evaluation_search_empty, "field 'bgEmpty'");
    }

    @Override
    public void unbind() {
        SearchEvaluationListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.boardRecyclerView = null;
        target.recyclerView = null;
        target.bgEmpty = null;
    }
}

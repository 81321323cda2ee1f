/*
 * ButterKnife binding that fills the fragment's childTopicList and emptyView from the inflated
 * view and clears them on unbind. If a view id is missing from the layout, the lookup fails with
 * the field name in its message. Because unbind nulls the target, a second unbind throws
 * IllegalStateException.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class SelectChildTopicDialogFragment_ViewBinding implements Unbinder {
    private SelectChildTopicDialogFragment target;

    public SelectChildTopicDialogFragment_ViewBinding(SelectChildTopicDialogFragment target, View source) {
        this.target = target;

        target.childTopicList = Utils.findRequiredViewAsType(source, R.id.child_topic_list, "field 'childTopicList'", SimpleRefreshRecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        SelectChildTopicDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.childTopicList = null;
        target.emptyView = null;
    }
}

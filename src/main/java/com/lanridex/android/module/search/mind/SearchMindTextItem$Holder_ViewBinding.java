/*
 * Looks up the required title TextView in the item view and stores it in the holder; unbind clears
 * that reference again.
 */
package com.lanridex.android.module.search.mind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchMindTextItem$Holder_ViewBinding implements Unbinder {
    private SearchMindTextItem.Holder target;

    @UiThread
    public SearchMindTextItem$Holder_ViewBinding(SearchMindTextItem.Holder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchMindTextItem.Holder target = this.target;
        // A second unbind call fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}

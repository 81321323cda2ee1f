/*
 * Butter Knife binding for RecFollowActivity: the constructor finds the list and the two text
 * views by id, failing if one is missing or of the wrong type, and unbind clears them.
 */
package com.lanridex.android.module.login.recfollow;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class RecFollowActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RecFollowActivity target;

    public RecFollowActivity_ViewBinding(RecFollowActivity target) {
        // Without an explicit root, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RecFollowActivity_ViewBinding(RecFollowActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec_follow_rec, "field 'recyclerView'", SimpleRecyclerView.class);
        target.recFollowSkip = Utils.findRequiredViewAsType(source, R.id.rec_follow_skip, "field 'recFollowSkip'", TextView.class);
        target.recFollowNext = Utils.findRequiredViewAsType(source, R.id.rec_follow_next, "field 'recFollowNext'", TextView.class);
    }

    @Override
    public void unbind() {
        RecFollowActivity target = this.target;
        // A second unbind throws, because the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.recFollowSkip = null;
        target.recFollowNext = null;

        // This class's own fields are cleared before the base class releases its bindings.
        super.unbind();
    }
}

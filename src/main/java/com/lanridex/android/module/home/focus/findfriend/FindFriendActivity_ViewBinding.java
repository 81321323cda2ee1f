/*
 * Binds FindFriendActivity's views. The constructor looks up the recycler field and attaches
 * debounced click listeners to the QR-scan and search views; these call clickQrScan and
 * searchUserClick, each wrapped in NBS click enter and exit calls. The single-argument constructor
 * binds against the window's decor view. unbind reverses all of this once and then lets the base
 * class release its own bindings.
 */
package com.lanridex.android.module.home.focus.findfriend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FindFriendActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FindFriendActivity target;

    /**
     * Clicked views are kept so unbind can remove their listeners.
     */
    private View view2131297657;

    private View view2131301380;

    public FindFriendActivity_ViewBinding(FindFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FindFriendActivity_ViewBinding(final FindFriendActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The required lookups throw, with the quoted description in the message, if the layout
        // lacks the id or the view has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.find_friend_recycler, "field 'recyclerView'", SimpleRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.qr_scan, "method 'clickQrScan'");
        view2131301380 = view;
        // Debouncing stops a fast double tap from starting the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.clickQrScan();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.find_friend_search, "method 'searchUserClick'");
        view2131297657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.searchUserClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        FindFriendActivity target = this.target;
        // The target is checked and cleared before anything else, so a second unbind call throws
        // instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        view2131301380.setOnClickListener(null);
        view2131301380 = null;
        view2131297657.setOnClickListener(null);
        view2131297657 = null;

        super.unbind();
    }
}

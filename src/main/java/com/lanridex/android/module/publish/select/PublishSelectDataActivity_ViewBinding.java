/*
 * Wires PublishSelectDataActivity's view fields to the views in its layout and attaches two click
 * handlers: the cancel button calls closePage and the confirm button calls confirm. The
 * constructor looks up every view by id, casts it to the field's type and assigns it. unbind
 * reverses this by nulling the fields and detaching the two listeners. Binding must happen after
 * the layout is set, and unbind may run only once.
 */
package com.lanridex.android.module.publish.select;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PublishSelectDataActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private PublishSelectDataActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View cancelView;
    private View confirmView;

    public PublishSelectDataActivity_ViewBinding(PublishSelectDataActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PublishSelectDataActivity_ViewBinding(final PublishSelectDataActivity target, View source) {
        super(target, source);

        this.target = target;

        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_word, "field 'searchEt'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancel' and method 'closePage'");
        target.cancel = Utils.castView(view, R.id.cancel_btn, "field 'cancel'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a fast double tap calls closePage once. The call is wrapped in the
        // onClickEventEnter/onClickEventExit hooks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.closePage();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.selectLayout = Utils.findRequiredView(source, R.id.select_layout, "field 'selectLayout'");
        target.selectTopicRecyclerView = Utils.findRequiredViewAsType(source, R.id.publish_select_topic_list, "field 'selectTopicRecyclerView'", SimpleRecyclerView.class);
        target.selectBlock = Utils.findRequiredView(source, R.id.publish_select_block, "field 'selectBlock'");
        target.blockName = Utils.findRequiredViewAsType(source, R.id.block_name, "field 'blockName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'recyclerView'", EpoxyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirm' and method 'confirm'");
        target.confirm = Utils.castView(view, R.id.confirm_btn, "field 'confirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.confirm();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mBottomBtnWarrper = Utils.findRequiredView(source, R.id.pub_select_btn_bottom, "field 'mBottomBtnWarrper'");
    }

    @Override
    public void unbind() {
        PublishSelectDataActivity target = this.target;
        // A second call fails loudly instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEt = null;
        target.cancel = null;
        target.selectLayout = null;
        target.selectTopicRecyclerView = null;
        target.selectBlock = null;
        target.blockName = null;
        target.recyclerView = null;
        target.confirm = null;
        target.mBottomBtnWarrper = null;

        // Detaching the listeners drops the anonymous classes' reference to the activity, so the
        // buttons no longer keep it reachable.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;

        // The base binding releases its own fields last, after this class's fields are cleared.
        super.unbind();
    }
}

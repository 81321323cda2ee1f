/*
 * ButterKnife binding for PublisherVsAcceptDialogFragment. The constructor looks up each view by
 * id in the inflated layout and assigns it to the fragment's field. It also wires the OK, back and
 * tip-close views to the fragment's onClick through debouncing listeners wrapped in NBS click
 * calls. unbind releases the fields and listeners and may run only once.
 */
package com.lanridex.android.common.view.dialog.publisherpk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PublisherVsAcceptDialogFragment_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind, which uses null as its already-cleared marker.
     */
    private PublisherVsAcceptDialogFragment target;

    /**
     * Kept so unbind can detach the listeners it set.
     */
    private View okBtnView;
    private View backBtnView;
    private View vsTipCloseView;

    public PublisherVsAcceptDialogFragment_ViewBinding(PublisherVsAcceptDialogFragment target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent from the layout, and the string names the
        // field in that error.
        target.vsTipLayout = Utils.findRequiredView(source, R.id.vs_tip_layout, "field 'vsTipLayout'");
        target.vsTipIv = Utils.findRequiredViewAsType(source, R.id.vs_tip_iv, "field 'vsTipIv'", ImageView.class);
        target.vsTipTv = Utils.findRequiredViewAsType(source, R.id.vs_tip_tv, "field 'vsTipTv'", TextView.class);
        target.idPublisherSubjectTv = Utils.findRequiredViewAsType(source, R.id.id_publisher_subject_tv, "field 'idPublisherSubjectTv'", TextView.class);
        target.idPublisherPointTv = Utils.findRequiredViewAsType(source, R.id.id_publisher_point_tv, "field 'idPublisherPointTv'", TextView.class);
        target.idPublisherTrackTv = Utils.findRequiredViewAsType(source, R.id.id_publisher_track_tv, "field 'idPublisherTrackTv'", TextView.class);
        target.idVsPointEdt = Utils.findRequiredViewAsType(source, R.id.id_vs_point_edt, "field 'idVsPointEdt'", ClearButtonEditText.class);
        target.btnLayout = Utils.findRequiredView(source, R.id.button_layout, "field 'btnLayout'");

        // OK is both a field and a click target, so one lookup serves both; castView checks that
        // it is a TextView.
        View view = Utils.findRequiredView(source, R.id.button_ok, "field 'okBtn' and method 'onClick'");
        target.okBtn = Utils.castView(view, R.id.button_ok, "field 'okBtn'", TextView.class);
        okBtnView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.numTv = Utils.findRequiredViewAsType(source, R.id.id_num_tv, "field 'numTv'", TextView.class);

        // back_btn and vs_tip_close have no fields; only their view is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, R.id.vs_tip_close, "method 'onClick'");
        vsTipCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        PublisherVsAcceptDialogFragment target = this.target;
        if (target == null){
            // A second unbind throws instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so this binding no longer holds the fragment after unbind.
        this.target = null;

        target.vsTipLayout = null;
        target.vsTipIv = null;
        target.vsTipTv = null;
        target.idPublisherSubjectTv = null;
        target.idPublisherPointTv = null;
        target.idPublisherTrackTv = null;
        target.idVsPointEdt = null;
        target.btnLayout = null;
        target.okBtn = null;
        target.numTv = null;

        // The anonymous listeners capture the fragment, so removing them drops the views'
        // references to it.
        okBtnView.setOnClickListener(null);
        okBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        vsTipCloseView.setOnClickListener(null);
        vsTipCloseView = null;
    }
}

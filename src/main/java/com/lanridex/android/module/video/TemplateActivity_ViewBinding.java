/*
 * Wires a TemplateActivity to its layout. The constructor finds each required view by id and
 * stores it in the activity's fields. It also attaches debounced click listeners to back_top_btn,
 * save_btn and back_btn that call onClick between instrumentation enter and exit calls. unbind
 * reverses this once, clearing the fields and listeners.
 */
package com.lanridex.android.module.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.CusSeekbar;
import com.lanridex.android.common.view.video.VideoPlayerWithProgress;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TemplateActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TemplateActivity target;

    /**
     * The clicked views are kept so unbind can detach their listeners.
     */
    private View view7f0901b8;

    private View view7f091513;

    private View view7f0901b5;

    @UiThread
    public TemplateActivity_ViewBinding(TemplateActivity target) {
        // Without a source view, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TemplateActivity_ViewBinding(final TemplateActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // string names the field in that error.
        target.videoPic = Utils.findRequiredViewAsType(source, R.id.video_pic, "field 'videoPic'", X5jImageView.class);
        target.player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'player'", VideoPlayerWithProgress.class);
        target.cusSeekbar = Utils.findRequiredViewAsType(source, R.id.id_layout_video_palyer_cusseekbar, "field 'cusSeekbar'", CusSeekbar.class);
        target.tvSeektime = Utils.findRequiredViewAsType(source, R.id.id_item_video_player_seektime_tv, "field 'tvSeektime'", TextView.class);
        target.bottomBtns = Utils.findRequiredViewAsType(source, R.id.bottom_btns, "field 'bottomBtns'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back_top_btn, "method 'onClick'");
        view7f0901b8 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before doClick runs, so a
        // quick double tap on back reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.save_btn, "method 'onClick'");
        view7f091513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
        view7f0901b5 = view;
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
        TemplateActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPic = null;
        target.player = null;
        target.cusSeekbar = null;
        target.tvSeektime = null;
        target.bottomBtns = null;

        view7f0901b8.setOnClickListener(null);
        view7f0901b8 = null;
        view7f091513.setOnClickListener(null);
        view7f091513 = null;
        view7f0901b5.setOnClickListener(null);
        view7f0901b5 = null;

        // The base binding is released last, after this class's own views and listeners.
        super.unbind();
    }
}

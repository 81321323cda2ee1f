/*
 * Binds HotCommentDetailActivity's layout views into its fields and wires three click targets to
 * its handlers, then tears everything down in unbind. Each lookup fails fast if a required view is
 * missing or has the wrong type. Two views, the comment text and the upward comment button, both
 * call onClickPublishComment, while the comment layout calls clickCommentNum. The clicked views
 * are kept in fields so unbind can detach their listeners before clearing the target.
 */
package com.lanridex.android.module.home.mycomment.hotcomment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.marqueeview.MarqueeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Provides unbinding for {@link HotCommentDetailActivity}
 */
public class HotCommentDetailActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Non-null between construction and unbind; unbind uses null to detect a second call.
     */
    private HotCommentDetailActivity target;
    /**
     * The three view fields below hold the clickable views only so unbind can remove their
     * listeners.
     */
    private View view7f09012b;
    private View view7f090133;
    private View view7f0903b0;

    public HotCommentDetailActivity_ViewBinding(HotCommentDetailActivity target) {
        // Without an explicit root, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public HotCommentDetailActivity_ViewBinding(final HotCommentDetailActivity target, View source) {
        // The base class binds its own views first; this class adds the detail-screen views on
        // top.
        super(target, source);

        this.target = target;

        View view;
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.article_detail_app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'toolbar'", Toolbar.class);
        // The back button id comes from the picture library's resource class, so that library's
        // layout must supply it.
        target.backBtn = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.back, "field 'backBtn'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_detail_content_list, "field 'recyclerView'", EpoxyRecyclerView.class);
        // The same view fills commentTv and receives a click handler, so it is looked up once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.article_detail_comment, "field 'commentTv' and method 'onClickPublishComment'");
        target.commentTv = Utils.castView(view, R.id.article_detail_comment, "field 'commentTv'", MarqueeView.class);
        view7f09012b = view;
        // The debouncing listener drops rapid repeat taps so the comment action is not started
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The instrumentation enter and exit calls bracket the handler so the click is
                // measured around it; the same pattern repeats below.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClickPublishComment();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.article_detail_comment_num, "field 'commentNumTv'", TextView.class);
        target.likeLayout = Utils.findRequiredViewAsType(source, R.id.like_layout, "field 'likeLayout'", LinearLayout.class);
        target.likeIv = Utils.findRequiredViewAsType(source, R.id.article_detail_like_icon, "field 'likeIv'", LottieAnimationView.class);
        target.likeTv = Utils.findRequiredViewAsType(source, R.id.article_detail_like_text, "field 'likeTv'", TextView.class);
        target.appbarTitle = Utils.findRequiredViewAsType(source, R.id.appbar_title, "field 'appbarTitle'", TextView.class);
        // shadowView is bound as a plain View with no cast.
        target.shadowView = Utils.findRequiredView(source, R.id.article_detail_shadow, "field 'shadowView'");
        // This button has no field; it only shares the publish-comment handler with commentTv.
        view = Utils.findRequiredView(source, R.id.article_detail_comment_up, "method 'onClickPublishComment'");
        view7f090133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClickPublishComment();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_layout, "method 'clickCommentNum'");
        view7f0903b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.clickCommentNum();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        HotCommentDetailActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view fields lets the activity drop its references to the layout.
        target.appBarLayout = null;
        target.toolbar = null;
        target.backBtn = null;
        target.recyclerView = null;
        target.commentTv = null;
        target.commentNumTv = null;
        target.likeLayout = null;
        target.likeIv = null;
        target.likeTv = null;
        target.appbarTitle = null;
        target.shadowView = null;

        // Listeners are removed so the views no longer hold the anonymous handlers that capture
        // the activity.
        view7f09012b.setOnClickListener(null);
        view7f09012b = null;
        view7f090133.setOnClickListener(null);
        view7f090133 = null;
        view7f0903b0.setOnClickListener(null);
        view7f0903b0 = null;

        // The base bindings are released last, after this class's own fields.
        super.unbind();
    }
}

/*
 * Binds the comment dialog fragment's views and click handlers from its layout. It fills three
 * view fields and attaches debounced click listeners, one calling onClickBack and four calling
 * onClickPub, each wrapped in action tracing calls. The listener views are kept so that unbind can
 * detach them and clear the target's fields.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ArticleCommentDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private ArticleCommentDetailFragment target;

    /**
     * Views holding listeners, kept only so unbind can remove those listeners.
     */
    private View commentBackView;
    private View commentEditView;
    private View commentImageSelectView;
    private View commentEmojiSelectView;
    private View commentAtUserView;

    @UiThread()
    public ArticleCommentDetailFragment_ViewBinding(ArticleCommentDetailFragment target, View source) {
        this.target = target;

        target.totalCountTv = Utils.findRequiredViewAsType(source, R.id.article_detail_comment_total_count, "field 'totalCountTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.article_detail_comment_back, "field 'commentBack' and method 'onClickBack'");
        target.commentBack = Utils.castView(view, R.id.article_detail_comment_back, "field 'commentBack'", ImageView.class);
        commentBackView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs the
        // re-enable it posts after a click, so a quick double tap calls onClickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClickBack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.article_detail_comment_edit, "field 'commentEdit' and method 'onClickPub'");
        target.commentEdit = Utils.castView(view, R.id.article_detail_comment_edit, "field 'commentEdit'", TextView.class);
        commentEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClickPub(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // These three buttons have no field and are bound only for clicks; onClickPub tells them
        // apart by view id.
        view = Utils.findRequiredView(source, R.id.comment_image_at_user, "method 'onClickPub'");
        commentAtUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClickPub(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, R.id.comment_image_select, "method 'onClickPub'");
        commentImageSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClickPub(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, R.id.comment_emoji_select, "method 'onClickPub'");
        commentEmojiSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClickPub(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    @CallSuper()
    public void unbind() {
        ArticleCommentDetailFragment target = this.target;
        // A second unbind throws, since target is already null.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalCountTv = null;
        target.commentBack = null;
        target.commentEdit = null;

        // Clearing the listeners means the views no longer call into the fragment after unbind.
        commentBackView.setOnClickListener(null);
        commentBackView = null;


        commentEditView.setOnClickListener(null);
        commentEditView = null;

        commentAtUserView.setOnClickListener(null);
        commentAtUserView = null;

        commentImageSelectView.setOnClickListener(null);
        commentImageSelectView = null;

        commentEmojiSelectView.setOnClickListener(null);
        commentEmojiSelectView = null;

    }

}

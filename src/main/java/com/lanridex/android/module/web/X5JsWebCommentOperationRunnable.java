package com.lanridex.android.module.web;

import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;

import java.util.List;

/**
 * A Runnable holding thirteen values from X5JsWebViewFragment's
 * CommentDialogView.showCommentOperationFragment, fixed when it is built. run forwards them to
 * CommentDialogView.openCommentOperationDialog. The List is held by reference, so changes to its
 * contents before run are visible.
 */
public final /* synthetic */ class X5JsWebCommentOperationRunnable implements Runnable {
    private final /* synthetic */ X5JsWebViewFragment.CommentDialogView f$0;
    private final /* synthetic */ long f$1;
    private final /* synthetic */ ArticleDetailInfo f$2;
    private final /* synthetic */ ArticleDetailCommentInfo f$3;
    private final /* synthetic */ long f$4;
    private final /* synthetic */ long f$5;
    private final /* synthetic */ String f$6;
    private final /* synthetic */ String f$7;
    private final /* synthetic */ boolean f$8;
    private final /* synthetic */ boolean f$9;
    private final /* synthetic */ boolean f$10;
    private final /* synthetic */ List f$11;
    private final /* synthetic */ boolean f$12;

    public /* synthetic */ X5JsWebCommentOperationRunnable(X5JsWebViewFragment.CommentDialogView commentDialogView, long j, ArticleDetailInfo articleDetailInfo, ArticleDetailCommentInfo articleDetailCommentInfo, long j2, long j3, String str, String str2, boolean z, boolean z2, boolean z3, List list, boolean z4) {
        this.f$0 = commentDialogView;
        this.f$1 = j;
        this.f$2 = articleDetailInfo;
        this.f$3 = articleDetailCommentInfo;
        this.f$4 = j2;
        this.f$5 = j3;
        this.f$6 = str;
        this.f$7 = str2;
        this.f$8 = z;
        this.f$9 = z2;
        this.f$10 = z3;
        this.f$11 = list;
        this.f$12 = z4;
    }

    @Override
    public final void run() {
        // Argument order must match the target method's parameters. The longs and the booleans
        // could be swapped among themselves without a compile error, silently passing wrong
        // values.
        this.f$0.openCommentOperationDialog(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12);
    }
}

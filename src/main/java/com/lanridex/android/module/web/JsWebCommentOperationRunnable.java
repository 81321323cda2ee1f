package com.lanridex.android.module.web;

import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;

import java.util.List;

/**
 * A Runnable holding thirteen values from CommentDialogView's showCommentOperationFragment, fixed
 * when it is built. run passes them on to CommentDialogView.openCommentOperationDialog. The List
 * is held by reference, so later changes to its contents are visible when run executes.
 */
public final /* synthetic */ class JsWebCommentOperationRunnable implements Runnable {
    private final /* synthetic */ JsWebViewFragment.CommentDialogView f$0;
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

    public /* synthetic */ JsWebCommentOperationRunnable(JsWebViewFragment.CommentDialogView commentDialogView, long j, ArticleDetailInfo articleDetailInfo, ArticleDetailCommentInfo articleDetailCommentInfo, long j2, long j3, String str, String str2, boolean z, boolean z2, boolean z3, List list, boolean z4) {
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
        // Arguments must follow the target method's parameter order. Three longs and four booleans
        // sit in positions where a swap would still compile but pass the wrong values.
        this.f$0.openCommentOperationDialog(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12);
    }
}

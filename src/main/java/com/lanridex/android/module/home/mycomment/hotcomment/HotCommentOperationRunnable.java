package com.lanridex.android.module.home.mycomment.hotcomment;

import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;

/**
 * Runnable that captures the arguments for HotCommentDetailActivity's showCommentOperationFragment
 * step and replays them later in one call. Fields are final, so the captured values cannot change
 * between construction and run().
 */
public final class HotCommentOperationRunnable implements Runnable {
    private final HotCommentDetailActivity f$0;
    private final long f$1;
    private final ArticleDetailInfo f$2;
    private final ArticleDetailCommentInfo f$3;
    private final long f$4;
    private final long f$5;
    private final String f$6;
    private final String f$7;
    private final boolean f$8;
    private final boolean f$9;
    private final boolean f$10;
    private final boolean f$11;

    public HotCommentOperationRunnable(HotCommentDetailActivity hotCommentDetailActivity, long firstLong, ArticleDetailInfo articleDetailInfo, ArticleDetailCommentInfo articleDetailCommentInfo, long secondLong, long thirdLong, String firstText, String secondText, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) {
        this.f$0 = hotCommentDetailActivity;
        this.f$1 = firstLong;
        this.f$2 = articleDetailInfo;
        this.f$3 = articleDetailCommentInfo;
        this.f$4 = secondLong;
        this.f$5 = thirdLong;
        this.f$6 = firstText;
        this.f$7 = secondText;
        this.f$8 = firstFlag;
        this.f$9 = secondFlag;
        this.f$10 = thirdFlag;
        this.f$11 = fourthFlag;
    }

    @Override
    public final void run() {
        // Arguments go out in constructor order. Three longs, two Strings and four booleans share
        // types, so a swapped field still compiles but passes the wrong value.
        this.f$0.openCommentOperationDialog(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11);
    }
}

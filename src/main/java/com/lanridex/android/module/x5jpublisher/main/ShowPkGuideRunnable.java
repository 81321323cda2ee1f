/*
 * Deferred task that, when run, asks the publisher activity to show its PK guide popup anchored at
 * the PK title view, with fixed prompt text, background and type tag.
 */
package com.lanridex.android.module.x5jpublisher.main;

import com.lanridex.android.R;

class ShowPkGuideRunnable implements Runnable {
    final  X5jPublisherActivity publisherActivity;

    ShowPkGuideRunnable(X5jPublisherActivity publisherActivity) {
        this.publisherActivity = publisherActivity;
    }

    @Override
    public void run() {
        publisherActivity.showPkGuidePop(publisherActivity.ivPkTitle, false, 0, 0, "PK赢大奖，送街贝！", R.mipmap.bg_guide_tl, "GUIDE_TYPE_PK");
    }
}

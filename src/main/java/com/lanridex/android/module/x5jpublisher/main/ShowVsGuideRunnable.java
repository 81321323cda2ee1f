/*
 * Deferred task that, when run, asks the publisher activity to show the guide popup anchored at
 * the VS title view, with fixed prompt text, background and type tag.
 */
package com.lanridex.android.module.x5jpublisher.main;

import com.lanridex.android.R;

class ShowVsGuideRunnable implements Runnable {
    final  X5jPublisherActivity publisherActivity;

    ShowVsGuideRunnable(X5jPublisherActivity publisherActivity) {
        this.publisherActivity = publisherActivity;
    }

    @Override
    public void run() {
        publisherActivity.showGuidePop(publisherActivity.ivVsTitle, false, 0, 0, "填写观点，发出挑战！", R.mipmap.bg_guide_tl, "GUIDE_TYPE_VS");
    }
}

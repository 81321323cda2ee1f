/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * mediation layer's reward video slot for one ad network.
 */
package com.seldenix.reward;

import android.app.Activity;

import com.seldenix.common.AdError;
import com.seldenix.core.MediationAd;

public abstract class BaseRewardVideoAd extends MediationAd {
    public interface RewardVideoListener {
        void sa_rewardVideoDidShow();

        void sa_rewardVideoDidExposure();

        void sa_rewardVideoShowFail(AdError error);

        void sa_rewardVideoDidClick();

        void sa_rewardVideoDidClose();

        void sa_rewardVideoDidSkip();

        void sa_rewardVideoDidRewardEffective(boolean effective);

        void sa_rewardVideoDidPlayFinish();
    }

    private String mediaExtra;
    private String userId;
    private RewardVideoListener rewardVideoListener;

    public String getMediaExtra() {
        return mediaExtra;
    }

    public String getUserId() {
        return userId;
    }

    public RewardVideoListener getRewardVideoListener() {
        return rewardVideoListener;
    }

    public abstract void showAd(Activity activity);
}

/*
 * Holds one boolean flag, filled from the JSON key is_reward.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

public class LikeResultInfo {
    /**
     *本次点赞是否有奖励
     */
    @SerializedName("is_reward")
    public boolean isReward;
}

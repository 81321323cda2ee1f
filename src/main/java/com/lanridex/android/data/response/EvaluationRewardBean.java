package com.lanridex.android.data.response;

import java.util.List;

/**
 * Reward ranking of a trial's evaluations (xhs/getTopRank): when it was published and who won
 * what.
 */
public class EvaluationRewardBean {

    private String release_time;
    private List<RankBean> rank;

    public String getRelease_time() {
        return release_time;
    }

    public List<RankBean> getRank() {
        return rank;
    }

    /**
     * One ranked evaluation: reward is the bounty in yuan as text, is_video 1 for a video.
     */
    public static class RankBean {

        private long uid;
        private String nick;
        private String avatar;
        private String honor_pic;
        private long aid;
        private int is_video;
        private String reward;

        public long getUid() {
            return uid;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getHonor_pic() {
            return honor_pic;
        }

        public long getAid() {
            return aid;
        }

        public int getIs_video() {
            return is_video;
        }

        public String getReward() {
            return reward;
        }
    }
}

/*
 * Stand-in for Tencent's GDT ad SDK (com.qq.e), which no registry serves: how an ad video plays.
 */
package com.qq.e.ads.cfg;

/**
 * Only stores the builder's three values and has no getters, unlike the GDT SDK's VideoOption,
 * whose player reads them back.
 */
public class VideoOption {
    private final boolean autoPlayMuted;
    private final int autoPlayPolicy;
    private final boolean needCoverImage;

    private VideoOption(Builder b) {
        autoPlayMuted = b.autoPlayMuted;
        autoPlayPolicy = b.autoPlayPolicy;
        needCoverImage = b.needCoverImage;
    }

    public static class Builder {
        private boolean autoPlayMuted = true;
        private int autoPlayPolicy;
        private boolean needCoverImage = true;

        public Builder setAutoPlayMuted(boolean muted) {
            autoPlayMuted = muted;
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            autoPlayPolicy = policy;
            return this;
        }

        public Builder setNeedCoverImage(boolean need) {
            needCoverImage = need;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}

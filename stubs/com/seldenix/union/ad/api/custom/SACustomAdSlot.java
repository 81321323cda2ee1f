/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the slot
 * settings handed to a network adaptor.
 */
package com.seldenix.union.ad.api.custom;

public class SACustomAdSlot {
    private final Builder builder;

    private SACustomAdSlot(Builder builder) {
        this.builder = builder;
    }

    public String getSlotId() {
        return builder.slotId;
    }

    public static class Builder {
        private String slotId;
        private int loadCount;
        private boolean bidAd;
        private String extra;
        private int adWidth;
        private int adHeight;
        private int biddingFloorPrice;
        private String mediaExtra;
        private String userId;

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setLoadCount(int loadCount) {
            this.loadCount = loadCount;
            return this;
        }

        public Builder setIsBidAd(boolean bidAd) {
            this.bidAd = bidAd;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setAdWidth(int adWidth) {
            this.adWidth = adWidth;
            return this;
        }

        public Builder setAdHeight(int adHeight) {
            this.adHeight = adHeight;
            return this;
        }

        /** The floor in cents. */
        public Builder setBiddingFloorPrice(int biddingFloorPrice) {
            this.biddingFloorPrice = biddingFloorPrice;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public SACustomAdSlot build() {
            return new SACustomAdSlot(this);
        }
    }
}

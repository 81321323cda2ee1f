/*
 * Stand-in for ByteDance's Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry
 * serves: the settings of an ad request.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;

    /**
     * Only the code id reaches the slot. Unlike the SDK's AdSlot, this one drops the builder's
     * image size, deep-link and ad-count settings.
     */
    private AdSlot(Builder b) {
        codeId = b.codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private String codeId;
        private int imageWidth;
        private int imageHeight;
        private boolean supportDeepLink;
        private int adCount = 1;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            imageWidth = width;
            imageHeight = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            supportDeepLink = support;
            return this;
        }

        public Builder setAdCount(int count) {
            adCount = count;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}

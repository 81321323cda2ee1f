/*
 * Pairs a progress value with its display text in a plain holder that has no annotations and no
 * Parcel support.
 */
package com.lanridex.android.data.response;

public class TrialProgressBean {

    /**
     * 1 2 3
     */
    private String trailProgress;

    /**
     * 申请 审批 试用
     */
    private String trialProgressContent;

    public String getTrailProgress() {
        return trailProgress;
    }

    /**
     * This is the only constructor, and it takes both values without checking either one, so both
     * may be null.
     */
    public TrialProgressBean(String trailProgress, String trialProgressContent) {
        this.trailProgress = trailProgress;
        this.trialProgressContent = trialProgressContent;
    }

    public void setTrailProgress(String trailProgress) {
        this.trailProgress = trailProgress;
    }

    public String getTrialProgressContent() {
        return trialProgressContent;
    }

    public void setTrialProgressContent(String trialProgressContent) {
        this.trialProgressContent = trialProgressContent;
    }
}

/*
 * Holds three tip strings with getters and setters and no Parcel support. It has no
 * @SerializedName annotations, so any name-based mapping sees the underscore field names as
 * written.
 */
package com.lanridex.android.data.response;

public class PublishTipBean {
    private String pic_tips;
    private String text_tips;
    private String textarea_tips;

    public String getPic_tips() {
        return pic_tips;
    }

    public void setPic_tips(String pic_tips) {
        this.pic_tips = pic_tips;
    }

    public String getText_tips() {
        return text_tips;
    }

    public void setText_tips(String text_tips) {
        this.text_tips = text_tips;
    }

    public String getTextarea_tips() {
        return textarea_tips;
    }

    public void setTextarea_tips(String textarea_tips) {
        this.textarea_tips = textarea_tips;
    }
}

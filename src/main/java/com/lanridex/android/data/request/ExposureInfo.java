/*
 * Records one exposure or click event as a Realm row that can also be serialized to JSON with
 * Gson. Each instance gets a random UUID primary key when it is constructed. The setters fill the
 * boxed fields; any field left unset stays null, and toString skips it.
 */
package com.lanridex.android.data.request;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.UUID;

public class ExposureInfo extends RealmObject {
    @Expose
    @SerializedName("ad_id")
    public String adId;

    @Expose
    @SerializedName("article_id")
    @RealmField(name = "article_id")
    public Long articleId;

    @Expose
    @SerializedName("click_id")
    @RealmField(name = "click_id")
    public String clickId;

    @Expose
    @SerializedName("click_type")
    @RealmField(name = "click_type")
    public String clickType;

    /**
     * Boxed wrapper types let a missing value stay null instead of defaulting to 0.
     */
    @Expose
    @SerializedName("duration")
    @RealmField(name = "duration")
    public Long duration;

    @PrimaryKey
    public String logId;

    @Expose
    @SerializedName("operation")
    @RealmField(name = "operation")
    public String operation;

    @Expose
    @SerializedName("posindex")
    @RealmField(name = "posindex")
    public Integer posIndex;

    @Expose
    @SerializedName("time")
    @RealmField(name = "time")
    public Long time;

    @Expose
    @SerializedName("utm_from")
    @RealmField(name = "utm_from")
    public String utmFrom;

    @Expose
    @SerializedName("utm_from_id")
    @RealmField(name = "utm_from_id")
    public String utmFromId;

    @Expose
    @SerializedName("xwj_event")
    @RealmField(name = "xwj_event")
    public String xwjEvent;

    /**
     * Realm requires a public no-argument constructor. Gson also uses this constructor when one
     * exists, so a deserialized instance gets a fresh logId as well.
     */
    public ExposureInfo() {
        logId = UUID.randomUUID().toString();
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * Setters take primitives and autobox them, so they cannot reset a field to null; assign the
     * public field directly for that.
     */
    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setPosIndex(int posIndex) {
        this.posIndex = posIndex;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUtmFrom(String utmFrom) {
        this.utmFrom = utmFrom;
    }

    public void setUtmFromId(String utmFromId) {
        this.utmFromId = utmFromId;
    }

    public void setXwjEvent(String xwjEvent) {
        this.xwjEvent = xwjEvent;
    }

    @Override
    public String toString() {
        // With only articleId set to 5, the result is ExposureInfo{logId=<uuid>, articleId=5}.
        // Field order follows these add calls, not the declaration order.
        return MoreObjects.toStringHelper("ExposureInfo")
                .add("logId", logId)
                .add("adId", adId)
                .add("articleId", articleId)
                .add("clickId", clickId)
                .add("clickType", clickType)
                .add("duration", duration)
                .add("operation", operation)
                .add("posIndex", posIndex)
                .add("time", time)
                .add("utmFrom", utmFrom)
                .add("utmFromId", utmFromId)
                .add("xwjEvent", xwjEvent)
                .omitNullValues()
                .toString();
    }
}

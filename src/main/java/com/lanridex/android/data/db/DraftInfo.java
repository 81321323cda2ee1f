/*
 * Holds one article draft as a Realm row: text, location, topic and group check-in fields, plus
 * linked photo edits, a video edit and a cover. All reads and writes go through the
 * realmGet$/realmSet$ accessors, so a Realm proxy instance serves its stored values instead of the
 * plain fields. toString, equals, hashCode and parceling are all built on those accessors. The
 * Parcel constructor must read values in exactly the order writeToParcel writes them. delete()
 * removes the linked video and image rows before the draft row itself.
 */
package com.lanridex.android.data.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Stream;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.module.publish.edit.PhotoEditResult;
import com.lanridex.android.module.publish.video.VideoEditResult;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lanridex_android_data_db_DraftInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * As a RealmObject it can be stored and queried by Realm; as a Parcelable it can be flattened into
 * a Parcel and rebuilt through CREATOR.
 */
public class DraftInfo extends RealmObject implements com_lanridex_android_data_db_DraftInfoRealmProxyInterface, Parcelable {
    /**
     * Used only by delete() to log each image entry as it is removed.
     */
    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * Being the primary key, no two stored drafts can share this value.
     */
    @PrimaryKey public String id; // 数据库的唯一键，草稿箱的id
    public int articleType; // 文章类型
    /**
     * Linked image rows. delete() removes them together with the draft, and a null list sent
     * through a Parcel comes back as an empty list.
     */
    public RealmList<PhotoEditResult> imageList; // 图片列表
    public String title; // 标题
    public String content; // 内容
    /**
     * Linked video edit row, removed in delete() before the draft row itself.
     */
    public VideoEditResult video;
    public long updateTime; // 最后修改日期
    public int publishMode; // 发布方式
    public int publishFrom; // 发布入口
    public long articleId; // 文章id
    public String topicList; // 话题列表
    public String entryPosition; // 入口位置
    public String latitude; // 纬度
    public String longitude; // 经度
    public PhotoEditResult cover; // 封面
    public String block;// 板块id
    public String brand;// 品牌
    public long emoticonId; // 贴纸Id
    public String treasureList;
    public String modifyDisabled;
    public String referrer;
    public String audio; // 音频

    // 以下为群签到独有字段
    public int isClock; // 是否需要群签到
    public String clockDate; // 群签到起始日期
    public int clockXimi; // 签到赠送喜米数

    /**
     * Reads through the accessors, so a managed instance prints its stored values. omitNullValues
     * drops null object fields, while primitive fields always appear, zeros included.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("DraftInfo")
            .add("articleId", realmGet$articleId())
            .add("articleType", realmGet$articleType())
            .add("block", realmGet$block())
            .add("brand", realmGet$brand())
            .add("content", realmGet$content())
            .add("cover", realmGet$cover())
            .add("emoticonId", realmGet$emoticonId())
            .add("entryPosition", realmGet$entryPosition())
            .add("id", realmGet$id())
            .add("imageList", realmGet$imageList())
            .add("latitude", realmGet$latitude())
            .add("longitude", realmGet$longitude())
            .add("modifyDisabled", realmGet$modifyDisabled())
            .add("publishFrom", realmGet$publishFrom())
            .add("publishMode", realmGet$publishMode())
            .add("referrer", realmGet$referrer())
            .add("audio", realmGet$audio())
            .add("title", realmGet$title())
            .add("topicList", realmGet$topicList())
            .add("treasureList", realmGet$treasureList())
            .add("updateTime", realmGet$updateTime())
            .add("video", realmGet$video())
            .add("isClock", realmGet$isClock())
            .add("clockDate", realmGet$clockDate())
            .add("clockXimi", realmGet$clockXimi())
            .omitNullValues()
            .toString();
    }

    /**
     * Only a Realm proxy subclass passes the instanceof check and gets its object context
     * injected; a plain new DraftInfo() stays unmanaged.
     */
    public DraftInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Rebuilds an unmanaged draft from a Parcel. Each read must match the type and position of the
     * matching write in writeToParcel. For example, swapping the readInt for publishMode with the
     * readLong for articleId would shift every later value.
     */
    protected DraftInfo(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readString());
        realmSet$articleType(in.readInt());
        realmSet$title(in.readString());
        realmSet$content(in.readString());
        realmSet$updateTime(in.readLong());
        realmSet$publishMode(in.readInt());
        realmSet$publishFrom(in.readInt());
        realmSet$articleId(in.readLong());
        realmSet$topicList(in.readString());
        realmSet$entryPosition(in.readString());
        realmSet$latitude(in.readString());
        realmSet$longitude(in.readString());
        realmSet$block(in.readString());
        realmSet$brand(in.readString());
        realmSet$emoticonId(in.readLong());
        realmSet$treasureList(in.readString());
        realmSet$modifyDisabled(in.readString());
        realmSet$referrer(in.readString());
        realmSet$audio(in.readString());
        realmSet$video(in.readParcelable(VideoEditResult.class.getClassLoader()));
        realmSet$cover(in.readParcelable(PhotoEditResult.class.getClassLoader()));

        // A fresh list is set first because readTypedList fills an existing list rather than
        // creating one.
        realmSet$imageList(new RealmList<>());
        in.readTypedList(realmGet$imageList(), PhotoEditResult.CREATOR);

        realmSet$isClock(in.readInt());
        realmSet$clockDate(in.readString());
        realmSet$clockXimi(in.readInt());
    }

    /**
     * Write order is the wire format that the Parcel constructor reads back. Adding a field means
     * adding it at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeInt(realmGet$articleType());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$content());
        dest.writeLong(realmGet$updateTime());
        dest.writeInt(realmGet$publishMode());
        dest.writeInt(realmGet$publishFrom());
        dest.writeLong(realmGet$articleId());
        dest.writeString(realmGet$topicList());
        dest.writeString(realmGet$entryPosition());
        dest.writeString(realmGet$latitude());
        dest.writeString(realmGet$longitude());
        dest.writeString(realmGet$block());
        dest.writeString(realmGet$brand());
        dest.writeLong(realmGet$emoticonId());
        dest.writeString(realmGet$treasureList());
        dest.writeString(realmGet$modifyDisabled());
        dest.writeString(realmGet$referrer());
        dest.writeString(realmGet$audio());
        // writeParcelable records the class name before the data, and a null value is written so
        // that readParcelable returns null on the other side.
        dest.writeParcelable(realmGet$video(), flags);
        dest.writeParcelable(realmGet$cover(), flags);
        // Writes the element count followed by each PhotoEditResult, matching readTypedList with
        // PhotoEditResult.CREATOR.
        dest.writeTypedList(realmGet$imageList());
        dest.writeInt(realmGet$isClock());
        dest.writeString(realmGet$clockDate());
        dest.writeInt(realmGet$clockXimi());
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Value equality over all 25 persisted fields read through the accessors, so a managed row and
     * an unmanaged copy with the same values compare equal. Two drafts that differ only in
     * updateTime, say 1000 against 1001, are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof DraftInfo)) return false;
        DraftInfo another = (DraftInfo) o;
        return realmGet$clockXimi() == another.realmGet$clockXimi() &&
                realmGet$isClock() == another.realmGet$isClock() &&
                realmGet$articleType() == another.realmGet$articleType() &&
                realmGet$updateTime() == another.realmGet$updateTime() &&
                realmGet$publishMode() == another.realmGet$publishMode() &&
                realmGet$publishFrom() == another.realmGet$publishFrom() &&
                realmGet$articleId() == another.realmGet$articleId() &&
                realmGet$emoticonId() == another.realmGet$emoticonId() &&
                Objects.equal(realmGet$id(), another.realmGet$id()) &&
                Objects.equal(realmGet$imageList(), another.realmGet$imageList()) &&
                Objects.equal(realmGet$title(), another.realmGet$title()) &&
                Objects.equal(realmGet$content(), another.realmGet$content()) &&
                Objects.equal(realmGet$video(), another.realmGet$video()) &&
                Objects.equal(realmGet$topicList(), another.realmGet$topicList()) &&
                Objects.equal(realmGet$entryPosition(), another.realmGet$entryPosition()) &&
                Objects.equal(realmGet$latitude(), another.realmGet$latitude()) &&
                Objects.equal(realmGet$longitude(), another.realmGet$longitude()) &&
                Objects.equal(realmGet$cover(), another.realmGet$cover()) &&
                Objects.equal(realmGet$block(), another.realmGet$block()) &&
                Objects.equal(realmGet$brand(), another.realmGet$brand()) &&
                Objects.equal(realmGet$treasureList(), another.realmGet$treasureList()) &&
                Objects.equal(realmGet$modifyDisabled(), another.realmGet$modifyDisabled()) &&
                Objects.equal(realmGet$referrer(), another.realmGet$referrer()) &&
                Objects.equal(realmGet$audio(), another.realmGet$audio()) &&
                Objects.equal(realmGet$clockDate(), another.realmGet$clockDate());
    }

    /**
     * Hashes the same 25 fields that equals compares, so equal drafts get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(realmGet$id(), realmGet$articleType(), realmGet$imageList(), realmGet$title(), realmGet$content(), realmGet$video(),
                realmGet$updateTime(), realmGet$publishMode(), realmGet$publishFrom(), realmGet$articleId(), realmGet$topicList(),
                realmGet$entryPosition(), realmGet$latitude(), realmGet$longitude(), realmGet$cover(), realmGet$block(), realmGet$brand(),
                realmGet$emoticonId(), realmGet$treasureList(), realmGet$modifyDisabled(), realmGet$referrer(), realmGet$audio(),
                realmGet$isClock(), realmGet$clockDate(), realmGet$clockXimi());
    }

    /**
     * Must run on a managed draft inside a Realm write transaction, because deleteFromRealm needs
     * one. Children are removed first, since Realm does not remove linked rows on its own and the
     * draft's links can no longer be read once the draft row is gone.
     */
    public void delete() {
        if(realmGet$video() != null) {
            realmGet$video().deleteFromRealm();
        }

        // Each image's localImageInfo and editorImageInfo rows are removed before the image rows
        // themselves, for the same reason the draft is removed last.
        if(realmGet$imageList() != null) {
            Stream.ofNullable(realmGet$imageList())
                    .forEach(photoEditResult -> {
                        logger.log(Logger.Level.D, "delete photoEditResult: {0}", photoEditResult);
                        // Null entries are logged and then skipped.
                        if(photoEditResult == null) return;
                        if(photoEditResult.realmGet$localImageInfo() != null) photoEditResult.realmGet$localImageInfo().deleteFromRealm();
                        if(photoEditResult.realmGet$editorImageInfo() != null) photoEditResult.realmGet$editorImageInfo().deleteFromRealm();
                    });
            // Removes every PhotoEditResult row in the list from Realm, which also empties the
            // list.
            realmGet$imageList().deleteAllFromRealm();
        }

        // The draft row goes last, after everything reached through its links has been removed.
        this.deleteFromRealm();
    }

    /**
     * A single static instance shared by all drafts and created once when the class loads.
     */
    public static final Output<Boolean> draftOptionOutput = Output.create();

    /**
     * Required by the Parcelable contract; it routes every unparcel through the protected Parcel
     * constructor.
     */
    public static final Creator<DraftInfo> CREATOR = new Creator<DraftInfo>() {
        @Override
        public DraftInfo createFromParcel(Parcel in) {
            return new DraftInfo(in);
        }

        @Override
        public DraftInfo[] newArray(int size) {
            return new DraftInfo[size];
        }
    };

    /**
     * Plain field getters. A Realm proxy overrides them to read from the database, which is why
     * the rest of the class calls them instead of reading fields directly.
     */
    @Override public long realmGet$articleId() {
        return articleId;
    }

    @Override public int realmGet$articleType() {
        return articleType;
    }

    @Override public String realmGet$audio() {
        return audio;
    }

    @Override public String realmGet$block() {
        return block;
    }

    @Override public String realmGet$brand() {
        return brand;
    }

    @Override public String realmGet$clockDate() {
        return clockDate;
    }

    @Override public int realmGet$clockXimi() {
        return clockXimi;
    }

    @Override public String realmGet$content() {
        return content;
    }

    @Override public PhotoEditResult realmGet$cover() {
        return cover;
    }

    @Override public long realmGet$emoticonId() {
        return emoticonId;
    }

    @Override public String realmGet$entryPosition() {
        return entryPosition;
    }

    @Override public String realmGet$id() {
        return id;
    }

    @Override public RealmList<PhotoEditResult> realmGet$imageList() {
        return imageList;
    }

    @Override public int realmGet$isClock() {
        return isClock;
    }

    @Override public String realmGet$latitude() {
        return latitude;
    }

    @Override public String realmGet$longitude() {
        return longitude;
    }

    @Override public String realmGet$modifyDisabled() {
        return modifyDisabled;
    }

    @Override public int realmGet$publishFrom() {
        return publishFrom;
    }

    @Override public int realmGet$publishMode() {
        return publishMode;
    }

    @Override public String realmGet$referrer() {
        return referrer;
    }

    @Override public String realmGet$title() {
        return title;
    }

    @Override public String realmGet$topicList() {
        return topicList;
    }

    @Override public String realmGet$treasureList() {
        return treasureList;
    }

    @Override public long realmGet$updateTime() {
        return updateTime;
    }

    @Override public VideoEditResult realmGet$video() {
        return video;
    }

    /**
     * Plain field setters. A Realm proxy overrides them to write to the database, so on a managed
     * draft they need an open write transaction.
     */
    @Override public void realmSet$articleId(long value) {
        articleId = value;
    }

    @Override public void realmSet$articleType(int value) {
        articleType = value;
    }

    @Override public void realmSet$audio(String value) {
        audio = value;
    }

    @Override public void realmSet$block(String value) {
        block = value;
    }

    @Override public void realmSet$brand(String value) {
        brand = value;
    }

    @Override public void realmSet$clockDate(String value) {
        clockDate = value;
    }

    @Override public void realmSet$clockXimi(int value) {
        clockXimi = value;
    }

    @Override public void realmSet$content(String value) {
        content = value;
    }

    @Override public void realmSet$cover(PhotoEditResult value) {
        cover = value;
    }

    @Override public void realmSet$emoticonId(long value) {
        emoticonId = value;
    }

    @Override public void realmSet$entryPosition(String value) {
        entryPosition = value;
    }

    @Override public void realmSet$id(String value) {
        id = value;
    }

    /**
     * Takes a raw RealmList; the Parcel constructor passes a new empty list here before filling
     * it.
     */
    @Override public void realmSet$imageList(RealmList value) {
        imageList = value;
    }

    @Override public void realmSet$isClock(int value) {
        isClock = value;
    }

    @Override public void realmSet$latitude(String value) {
        latitude = value;
    }

    @Override public void realmSet$longitude(String value) {
        longitude = value;
    }

    @Override public void realmSet$modifyDisabled(String value) {
        modifyDisabled = value;
    }

    @Override public void realmSet$publishFrom(int value) {
        publishFrom = value;
    }

    @Override public void realmSet$publishMode(int value) {
        publishMode = value;
    }

    @Override public void realmSet$referrer(String value) {
        referrer = value;
    }

    @Override public void realmSet$title(String value) {
        title = value;
    }

    @Override public void realmSet$topicList(String value) {
        topicList = value;
    }

    @Override public void realmSet$treasureList(String value) {
        treasureList = value;
    }

    @Override public void realmSet$updateTime(long value) {
        updateTime = value;
    }

    @Override public void realmSet$video(VideoEditResult value) {
        video = value;
    }
}

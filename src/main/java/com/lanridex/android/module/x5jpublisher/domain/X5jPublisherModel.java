/*
 * Holds the state of one post being composed (ids, title and body, attached topics, blocks and
 * treasures, scheduling, visibility, entry metadata) in one process-wide instance and carries it
 * across Android Parcels. getInstance lazily builds that instance and runs init() on it; clear()
 * drops it so the next getInstance returns a fresh one. The getters and add methods create the
 * three attachment lists on demand, so callers can append without null checks. writeToParcel, the
 * Parcel constructor and readFromParcel share one field order, sending enums as ordinals with -1
 * for null; objects built from a Parcel are separate from the shared instance.
 */
package com.lanridex.android.module.x5jpublisher.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.common.base.MoreObjects;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.CpgInfo;
import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.data.response.PkDetailInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.VsDetailInfo;
import com.lanridex.android.data.response.X5jPoiItem;
import com.lanridex.android.module.web.ModifyDisabled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class X5jPublisherModel implements Parcelable {
    /**
     * Assigned only after the new model has run init(); volatile makes a thread that sees it
     * non-null in getInstance's unlocked check also see init()'s writes.
     */
    private static volatile X5jPublisherModel mInstance;
    public String draftId;
    /**
     * IMAGE and NORMAL are the defaults set here and again in init(); after unparceling either
     * enum can be null if -1 was written.
     */
    public X5jPublisherMediaType mediaType = X5jPublisherMediaType.IMAGE;
    public X5jPublisherType publisherType = X5jPublisherType.NORMAL;
    public String title;
    public String content;
    public String titleHint;
    public String contentHint;
    public BrandInfo brandInfo; // 品牌
    /**
     * Can be null after unparceling or after setTopicInfos(null); getTopicInfos and addTopicInfo
     * then replace it with an empty list.
     */
    private List<TopicInfo> topicInfos; // 话题

    /**
     * Unlike the three attachment lists, this one is never created on demand, so getTopicProduct
     * can return null; it is not written to the Parcel and not compared in equals.
     */
    private List<ActivityVoteInfo> topicProduct; // 话题Product回显


    private List<ResBlockInfo> blockInfos; // 模块

    private List<TreasureInfo> treasureInfos; // 宝藏

    public ModifyDisabled modifyDisabled;

    public CpgInfo cpgInfo; // cpg信息

    public String referrer; //启动发布器的上一个页面

    public int articleType;

    public int isClock;

    public String clockDate;

    public int clockXimi;

    public BaseEvaluationPlatformBean cpInfo; // cp数据

    public boolean mIsEditor; // 发布器入口是否是编辑器
    //发布器一级入口富媒体类型
    public X5jPublisherMediaType rawMediaTypeForEditor = X5jPublisherMediaType.UNKNOW;
    public ImageTagInfo imageTagInfo; // 图片标签
    public long articleId; // 编辑的笔记id

    /**
     * Set by init() when the shared instance is created; because equals compares it, two fresh
     * models built at different milliseconds are not equal.
     */
    public long currentTimeMillis; // 初始化时间

    public long createTime; // 即笔记创建时间

    public long updateTime; // 最近一次更新时间

    public String position; // 打开发布器时的位置

    public int articleStatus;

    public int contentPasteNum;

    public int contentChangeNum;

    public String enterFrom; //入口

    public String jsJson; //发文入口JS位置

    public String templateUuid;

    public PubBehavior behavior;
    /**
     * 发文后返回的模块推荐数据
     */
    public ResBlockInfo recommendBlock;
    //第一次发布的时间
    public String firstPublishTime;
    //上个note的id
    public String preArticleId;
    //定时发布时间
    public long scheduledTimeMillis = -1L;
    //仅自己可见,内容
    public boolean ownVisible = false;
    /**
     * This field and the ones through vsDetail are parceled but left out of equals, hashCode and
     * toString; isHiddenPK is not parceled at all, so it reverts to false in an unparceled copy.
     */
    public X5jPoiItem location;
    public boolean isHiddenPK = false;
    public PkDetailInfo pkDetail;
    public VsDetailInfo vsDetail;



    /**
     * Private so that outside code reaches the shared model through getInstance; an instance built
     * here has no init() values until getInstance calls init().
     */
    private X5jPublisherModel () {

    }
    /**
     * Overwrites this object's fields from a Parcel in the same order the Parcel constructor uses,
     * which must match writeToParcel exactly; called on getInstance(), it restores saved state
     * into the shared model. topicProduct and isHiddenPK are not read and keep their current
     * values.
     */
    public void readFromParcel(Parcel source) {
        articleId = source.readLong();
        draftId = source.readString();
        int tmpMediaType = source.readInt();
        // An int of -1 decodes to null; any other value indexes values(), so for X5jPublisherType
        // a stored 4 becomes BLOCK. Reordering or removing enum constants changes what stored
        // ordinals mean.
        mediaType = tmpMediaType == -1 ? null : X5jPublisherMediaType.values()[tmpMediaType];
        int tmpPublisherType = source.readInt();
        publisherType = tmpPublisherType == -1 ? null : X5jPublisherType.values()[tmpPublisherType];
        title = source.readString();
        content = source.readString();
        titleHint = source.readString();
        contentHint = source.readString();
        brandInfo = source.readParcelable(BrandInfo.class.getClassLoader());
        topicInfos = source.createTypedArrayList(TopicInfo.CREATOR);
        blockInfos = source.createTypedArrayList(ResBlockInfo.CREATOR);
        treasureInfos = source.createTypedArrayList(TreasureInfo.CREATOR);
        modifyDisabled = source.readParcelable(ModifyDisabled.class.getClassLoader());
        cpgInfo = source.readParcelable(CpgInfo.class.getClassLoader());
        referrer = source.readString();
        articleType = source.readInt();
        isClock = source.readInt();
        clockDate = source.readString();
        clockXimi = source.readInt();
        cpInfo = source.readParcelable(BaseEvaluationPlatformBean.class.getClassLoader());
        // Booleans travel as a byte; any non-zero byte reads as true.
        mIsEditor = source.readByte() != 0;
        int tmpRawMediaForEditor = source.readInt();
        rawMediaTypeForEditor = tmpRawMediaForEditor == -1 ? null : X5jPublisherMediaType.values()[tmpRawMediaForEditor];
        imageTagInfo = source.readParcelable(ImageTagInfo.class.getClassLoader());
        currentTimeMillis = source.readLong();
        createTime = source.readLong();
        updateTime = source.readLong();
        position = source.readString();
        articleStatus = source.readInt();
        contentPasteNum = source.readInt();
        contentChangeNum = source.readInt();
        enterFrom = source.readString();
        jsJson = source.readString();
        templateUuid = source.readString();
        behavior = source.readParcelable(PubBehavior.class.getClassLoader());
        recommendBlock = source.readParcelable(ResBlockInfo.class.getClassLoader());
        firstPublishTime = source.readString();
        preArticleId = source.readString();
        scheduledTimeMillis = source.readLong();
        ownVisible = source.readByte() != 0;
        location = source.readParcelable(X5jPoiItem.class.getClassLoader());
        pkDetail = source.readParcelable(PkDetailInfo.class.getClassLoader());
        vsDetail = source.readParcelable(VsDetailInfo.class.getClassLoader());
    }

    /**
     * Double-checked locking: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock stops two racing threads from each building one.
     */
    public static X5jPublisherModel getInstance() {
        if(mInstance == null){
            synchronized (X5jPublisherModel.class){
                if (mInstance == null){
                    X5jPublisherModel model = new X5jPublisherModel();
                    // init() runs before the instance is published to mInstance, so no caller sees
                    // a model with its lists and behavior still unset.
                    model.init();
                    mInstance = model;
                }
            }
        }
        return mInstance;
    }

    /**
     * True only when title and content are null or empty and ListHelper.isEmpty holds for all
     * three attachment lists; hints, brand, cpg data, location and other fields are not consulted,
     * so empty text with one topic added gives false.
     */
    public boolean isEmpty(){
        return TextUtils.isEmpty(title)
                && TextUtils.isEmpty(content)
                && ListHelper.isEmpty(topicInfos)
                && ListHelper.isEmpty(blockInfos)
                && ListHelper.isEmpty(treasureInfos);
    }

    /**
     * Drops the shared instance and returns a newly built one from getInstance, carrying init()
     * values. The object this is called on is not changed, so callers still holding it, or holding
     * lists taken from it, keep the old data.
     */
    public X5jPublisherModel clear(){
        mInstance = null;
        return getInstance();
    }

    /**
     * Sets the start time and resets ids, text, template, both enums, the three lists and
     * behavior; fields it does not touch keep their declaration defaults, such as
     * scheduledTimeMillis -1 and rawMediaTypeForEditor UNKNOW.
     */
    private void init(){
        currentTimeMillis = System.currentTimeMillis();
        this.draftId = "";
        this.articleId = 0;
        this.title = "";
        this.content = "";
        this.templateUuid = "";
        this.publisherType = X5jPublisherType.NORMAL;
        this.mediaType = X5jPublisherMediaType.IMAGE;
        this.topicInfos = new ArrayList<>();
        this.blockInfos = new ArrayList<>();
        this.treasureInfos = new ArrayList<>();
        this.behavior = new PubBehavior();
    }

    /**
     * Returns the live list, not a copy, so adding or removing through it changes the model; a
     * null field is replaced with an empty list first.
     */
    public List<TopicInfo> getTopicInfos() {
        if (topicInfos == null) {
            topicInfos = new ArrayList<>();
        }
        return topicInfos;
    }

    /**
     * Stores the caller's list itself, so later changes on either side are shared; null is
     * accepted and the getter repairs it. Returns this for chaining.
     */
    public X5jPublisherModel setTopicInfos(List<TopicInfo> topicInfos) {
        this.topicInfos = topicInfos;
        return this;
    }

    public List<ResBlockInfo> getBlockInfos() {
        if (blockInfos == null) {
            blockInfos = new ArrayList<>();
        }
        return blockInfos;
    }

    public X5jPublisherModel setBlockInfos(List<ResBlockInfo> blockInfos) {
        this.blockInfos = blockInfos;
        return this;
    }

    public List<TreasureInfo> getTreasureInfos() {
        if (treasureInfos == null) {
            treasureInfos = new ArrayList<>();
        }
        return treasureInfos;
    }

    public X5jPublisherModel setTreasureInfos(List<TreasureInfo> treasureInfos) {
        this.treasureInfos = treasureInfos;
        return this;
    }

    /**
     * Creates the list on first use, so it works after setBlockInfos(null) or after unparceling a
     * null list.
     */
    public void addBlockInfo(ResBlockInfo resBlockInfo){
        if (blockInfos == null) blockInfos = new ArrayList<>();
        this.blockInfos.add(resBlockInfo);
    }

    public void addTopicInfo(TopicInfo topicInfo){
        if (topicInfos == null) topicInfos = new ArrayList<>();
        this.topicInfos.add(topicInfo);
    }

    /**
     * May return null: nothing assigns this list except setTopicProduct.
     */
    public List<ActivityVoteInfo> getTopicProduct() {
        return topicProduct;
    }

    public void setTopicProduct(List<ActivityVoteInfo> topicProduct) {
        this.topicProduct = topicProduct;
    }

    public void addTreasureInfo(TreasureInfo treasureInfo){
        if (treasureInfos == null) treasureInfos = new ArrayList<>();
        this.treasureInfos.add(treasureInfo);
    }

    /**
     * Empties the existing list in place, so a list passed earlier to setTopicInfos is emptied for
     * its owner too; a null field is left null.
     */
    public void clearTopics() {
        if (topicInfos != null) topicInfos.clear();
    }

    public void clearTreasures() {
        if (treasureInfos != null) treasureInfos.clear();
    }
    public void clearBlocks(){
        if (blockInfos != null) blockInfos.clear();
    }

    /**
     * Compares ids, counters, times, text, hints, enums, the three attachment lists and entry
     * metadata; fields such as topicProduct, recommendBlock, scheduledTimeMillis, ownVisible,
     * location and the PK and VS details are not compared. The getClass() test means a subclass
     * instance never equals a plain one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        X5jPublisherModel model = (X5jPublisherModel) o;
        return articleId == model.articleId &&
                articleType == model.articleType &&
                isClock == model.isClock &&
                clockXimi == model.clockXimi &&
                mIsEditor == model.mIsEditor &&
                currentTimeMillis == model.currentTimeMillis &&
                createTime == model.createTime &&
                updateTime == model.updateTime &&
                articleStatus == model.articleStatus &&
                contentPasteNum == model.contentPasteNum &&
                contentChangeNum == model.contentChangeNum &&
                Objects.equals(draftId, model.draftId) &&
                mediaType == model.mediaType &&
                publisherType == model.publisherType &&
                Objects.equals(title, model.title) &&
                Objects.equals(content, model.content) &&
                Objects.equals(titleHint, model.titleHint) &&
                Objects.equals(contentHint, model.contentHint) &&
                Objects.equals(brandInfo, model.brandInfo) &&
                Objects.equals(topicInfos, model.topicInfos) &&
                Objects.equals(blockInfos, model.blockInfos) &&
                Objects.equals(treasureInfos, model.treasureInfos) &&
                Objects.equals(modifyDisabled, model.modifyDisabled) &&
                Objects.equals(cpgInfo, model.cpgInfo) &&
                Objects.equals(referrer, model.referrer) &&
                Objects.equals(clockDate, model.clockDate) &&
                Objects.equals(cpInfo, model.cpInfo) &&
                rawMediaTypeForEditor == model.rawMediaTypeForEditor &&
                Objects.equals(imageTagInfo, model.imageTagInfo) &&
                Objects.equals(position, model.position) &&
                Objects.equals(enterFrom, model.enterFrom) &&
                Objects.equals(jsJson, model.jsJson) &&
                Objects.equals(templateUuid, model.templateUuid) &&
                Objects.equals(behavior, model.behavior);
    }

    /**
     * Hashes exactly the fields equals compares, so equal models hash alike; a field added to one
     * method has to be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(articleId, draftId, mediaType, publisherType, title, content, titleHint, contentHint, brandInfo, topicInfos, blockInfos, treasureInfos, modifyDisabled, cpgInfo, referrer, articleType, isClock, clockDate, clockXimi, cpInfo, mIsEditor, rawMediaTypeForEditor, imageTagInfo, currentTimeMillis, createTime, updateTime, position, articleStatus, contentPasteNum, contentChangeNum, enterFrom, jsJson, templateUuid, behavior);
    }

    @Override
    public String toString() {
        // omitNullValues drops null fields from the text; title and content are printed in full.
        // Fields outside this list, such as jsJson or behavior, never appear.
        return MoreObjects.toStringHelper("X5jPublisherModel")
                .add("articleId", articleId)
                .add("articleType", articleType)
                .add("blockInfos", blockInfos)
                .add("brandInfo", brandInfo)
                .add("clockDate", clockDate)
                .add("clockXimi", clockXimi)
                .add("content", content)
                .add("contentHint", contentHint)
                .add("cpgInfo", cpgInfo)
                .add("cpInfo", cpInfo)
                .add("createTime", createTime)
                .add("currentTimeMillis", currentTimeMillis)
                .add("draftId", draftId)
                .add("imageTagInfo", imageTagInfo)
                .add("isClock", isClock)
                .add("mediaType", mediaType)
                .add("mIsEditor", mIsEditor)
                .add("modifyDisabled", modifyDisabled)
                .add("position", position)
                .add("publisherType", publisherType)
                .add("referrer", referrer)
                .add("title", title)
                .add("titleHint", titleHint)
                .add("topicInfos", topicInfos)
                .add("treasureInfos", treasureInfos)
                .add("updateTime", updateTime)
                .add("templateUuid", templateUuid)
                .omitNullValues()
                .toString();
    }

    /**
     * Builds a separate object, not the shared instance, reading fields in writeToParcel's order;
     * init() is not run, so anything absent from the Parcel (topicProduct, isHiddenPK) keeps its
     * declaration default.
     */
    protected X5jPublisherModel(Parcel in) {
        articleId = in.readLong();
        draftId = in.readString();
        int tmpMediaType = in.readInt();
        mediaType = tmpMediaType == -1 ? null : X5jPublisherMediaType.values()[tmpMediaType];
        int tmpPublisherType = in.readInt();
        publisherType = tmpPublisherType == -1 ? null : X5jPublisherType.values()[tmpPublisherType];
        title = in.readString();
        content = in.readString();
        titleHint = in.readString();
        contentHint = in.readString();
        brandInfo = in.readParcelable(BrandInfo.class.getClassLoader());
        // A list written as null comes back as null, which the lazy getters later turn into an
        // empty list.
        topicInfos = in.createTypedArrayList(TopicInfo.CREATOR);
        blockInfos = in.createTypedArrayList(ResBlockInfo.CREATOR);
        treasureInfos = in.createTypedArrayList(TreasureInfo.CREATOR);
        modifyDisabled = in.readParcelable(ModifyDisabled.class.getClassLoader());
        cpgInfo = in.readParcelable(CpgInfo.class.getClassLoader());
        referrer = in.readString();

        articleType = in.readInt();
        isClock = in.readInt();
        clockDate = in.readString();
        clockXimi = in.readInt();
        cpInfo = in.readParcelable(BaseEvaluationPlatformBean.class.getClassLoader());
        mIsEditor = in.readByte() != 0;

        int tmpRawMediaTypeForEditor = in.readInt();
        rawMediaTypeForEditor = tmpRawMediaTypeForEditor == -1 ? null : X5jPublisherMediaType.values()[tmpRawMediaTypeForEditor];
        imageTagInfo = in.readParcelable(ImageTagInfo.class.getClassLoader());
        currentTimeMillis = in.readLong();
        createTime = in.readLong();
        updateTime = in.readLong();
        position = in.readString();
        articleStatus = in.readInt();
        contentPasteNum = in.readInt();
        contentChangeNum = in.readInt();
        enterFrom = in.readString();
        jsJson = in.readString();
        templateUuid = in.readString();
        // A null written by writeParcelable reads back as null, so behavior can be null on this
        // path even though init() always sets it.
        behavior = in.readParcelable(PubBehavior.class.getClassLoader());
        recommendBlock = in.readParcelable(ResBlockInfo.class.getClassLoader());
        firstPublishTime = in.readString();
        preArticleId = in.readString();
        scheduledTimeMillis = in.readLong();
        ownVisible = in.readByte() != 0;
        location = in.readParcelable(X5jPoiItem.class.getClassLoader());
        pkDetail = in.readParcelable(PkDetailInfo.class.getClassLoader());
        vsDetail = in.readParcelable(VsDetailInfo.class.getClassLoader());
    }

    /**
     * No file descriptors are written, so no special content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here defines the wire format and must match both the Parcel constructor and
     * readFromParcel; inserting or moving a write without the same change on the read side shifts
     * every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(articleId);
        dest.writeString(draftId);
        // Enums go out as ordinals with -1 for null; for example publisherType NORMAL writes 0 and
        // BLOCK writes 4.
        dest.writeInt(mediaType == null ? -1 : mediaType.ordinal());
        dest.writeInt(publisherType == null ? -1 : publisherType.ordinal());
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(titleHint);
        dest.writeString(contentHint);
        dest.writeParcelable(brandInfo, flags);
        // writeTypedList records a null list distinctly from an empty one, so the read side can
        // return null.
        dest.writeTypedList(topicInfos);
        dest.writeTypedList(blockInfos);
        dest.writeTypedList(treasureInfos);
        dest.writeParcelable(modifyDisabled, flags);
        dest.writeParcelable(cpgInfo, flags);
        dest.writeString(referrer);

        dest.writeInt(articleType);
        dest.writeInt(isClock);
        dest.writeString(clockDate);
        dest.writeInt(clockXimi);
        dest.writeParcelable(cpInfo, flags);
        dest.writeByte((byte) (mIsEditor ? 1 : 0));
        dest.writeInt(rawMediaTypeForEditor == null ? -1 : rawMediaTypeForEditor.ordinal());
        dest.writeParcelable(imageTagInfo, flags);
        dest.writeLong(currentTimeMillis);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        dest.writeString(position);
        dest.writeInt(articleStatus);
        dest.writeInt(contentPasteNum);
        dest.writeInt(contentChangeNum);
        dest.writeString(enterFrom);
        dest.writeString(jsJson);
        dest.writeString(templateUuid);
        dest.writeParcelable(behavior, flags);
        dest.writeParcelable(recommendBlock, flags);
        dest.writeString(firstPublishTime);
        dest.writeString(preArticleId);
        dest.writeLong(scheduledTimeMillis);
        dest.writeByte((byte) (ownVisible ? 1 : 0));
        dest.writeParcelable(location, flags);
        dest.writeParcelable(pkDetail, flags);
        dest.writeParcelable(vsDetail, flags);
    }

    /**
     * Used by the framework to rebuild models from a Parcel; each call yields a new object via the
     * Parcel constructor rather than the shared instance.
     */
    public static final Creator<X5jPublisherModel> CREATOR = new Creator<X5jPublisherModel>() {
        @Override
        public X5jPublisherModel createFromParcel(Parcel source) {
            return new X5jPublisherModel(source);
        }

        @Override
        public X5jPublisherModel[] newArray(int size) {
            return new X5jPublisherModel[size];
        }
    };
}

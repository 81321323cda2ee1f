/*
 * Models one article as it arrives from the server as JSON, with Gson filling each field from its
 * SerializedName key, and lets the same object move between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor are a strict pair: one writes the fields in a
 * fixed sequence and the other reads them back in that same sequence, and CREATOR calls the
 * constructor to rebuild an instance. The nested static classes are smaller records held in the
 * article's fields, and each keeps its own matching write and read pair. Three static Output
 * fields belong to the class rather than to any one article. getBanner and getDefaultShareContent
 * derive display values from the parsed fields.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Optional;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailInfo implements Parcelable {
    /**
     * Static, so a single Output exists for the loaded class and is shared by every caller. The
     * Optional wrapper lets an absent article be passed along as a value instead of as null.
     */
    public static final Output<Optional<ArticleDetailInfo>> articleOutput = Output.create();
    /**
     * Shared in the same way as articleOutput, but it carries only an Optional Long rather than a
     * whole article.
     */
    public static final Output<Optional<Long>> articleDeleteOutput = Output.create();
    /**
     * Also static and shared by every caller; its values are plain Boolean flags with no Optional
     * wrapper.
     */
    public static final Output<Boolean> articleTopOutput = Output.create();

    /**
     * id is written first with writeLong and read first with readLong. Changing its type means
     * changing both of those calls, or every later value in the parcel is read at the wrong
     * offset.
     */
    @SerializedName("id")
    public long            id;
    @SerializedName("uid")
    public String          uid;
    @SerializedName("nick")
    public String          nick;
    @SerializedName("avatar")
    public String          avatar;
    @SerializedName("mark")
    public String          mark;
    @SerializedName("idtype")
    public int             idType;
    @SerializedName("utype")
    public int             userType;
    @SerializedName("title")
    public String          title;
    @SerializedName("desc")
    public String          desc;
    /**
     * Gson fills this field from either the pict_url key or the pic key, so both response shapes
     * end up in the same field. getBanner falls back to it when there is neither a video nor a
     * banner entry.
     */
    @SerializedName(value = "pict_url", alternate = {"pic"})
    public ImageInfo       pictUrl;
    /**
     * The counters from here down to commentNum are held as String and passed through writeString,
     * so they are kept as the text the server sent and are never parsed as numbers in this class.
     */
    @SerializedName("like_num")
    public String          likeNum;
    @SerializedName("favorite_num")
    public String          favoriteNum;
    @SerializedName("goods_num")
    public String          goodsNum;
    @SerializedName("comment_num")
    public String          commentNum;
    @SerializedName("publish_time")
    public String          publishTime;
    /**
     * getBanner compares type against 2; that value switches the preview image to the video cover.
     */
    @SerializedName("type")
    public int             type;
    @SerializedName("content")
    public List<ArticleContentInfo> content;
    @SerializedName("banner")
    public List<ImageInfo> banner;
    @SerializedName("topic")
    public List<ArticleDetailTopic> topic;
    @SerializedName("newGoods")
    public List<ResSignInListInfo> newGoods;
    @SerializedName("egoods")
    public List<TreasureInfo> eGoods;
    @SerializedName("topicBoard")
    public List<ActivityVoteInfo> topicBoard;
    /**
     * goods is neither written by writeToParcel nor read by the Parcel constructor. An instance
     * rebuilt from a Parcel therefore has it null, even though ArticleDetailGoods is itself
     * Parcelable.
     */
    @SerializedName("goods")
    public ArticleDetailGoods goods;
    @SerializedName("is_owner")
    public boolean         isOwner;
    /**
     * Like goods, goodsList is left out of the parcel, so after a parcel round trip it is null.
     */
    @SerializedName("goods_list")
    public List<ArticleDetailGoods> goodsList;
    @SerializedName("is_favorite")
    public boolean         isFavorite;
    /**
     * isExpand has no SerializedName, so Gson matches it by its own field name. It is still
     * written and read as a byte, so its value survives a parcel round trip.
     */
    public boolean         isExpand;
    @SerializedName("is_like")
    public boolean         isLike;
    @SerializedName("is_follow")
    public boolean         isFollow;
    @SerializedName("follow_me")
    public boolean         followMe;
    @SerializedName("model")
    public int             model;
    @SerializedName("code")
    public String          code;
    @SerializedName("video")
    public VideoInfo       video;
    /**
     * Private, with no SerializedName, so Gson keys it by the field name lottery_params. It is
     * parceled right after video and is reached from outside through getLottery_params and
     * setLottery_params.
     */
    private LotteryParamsBean lottery_params;
    @SerializedName("is_recommend")
    public int             recommend;
    @SerializedName("isRec")
    public boolean         isRec;
    @SerializedName("count")
    public String          count;
    @SerializedName("add_time")
    public String          addTime;
    @SerializedName("rec_tips")
    public List<ArticleDetailMarkInfo> tipList;
    @SerializedName("rec_topic")
    public List<ArticleDetailMarkInfo> topicList;
    @SerializedName("artTags")
    public List<ArticleTagsInfo> artTags;
    @SerializedName("friend_record")
    public ArticleDetailRecordInfo recordInfo;
    @SerializedName("share_content")
    public ShareContent shareContent;
    @SerializedName("log_points")
    public LogPoints logPoints;
    @SerializedName("dislike_optional")
    public DislikeOptional dislikeOptional;
    @SerializedName("tags")
    public List<String> tags;
    @SerializedName("rec_had_fr")
    public boolean recHadFr;
    /**
     * stock is not written to the parcel, so an instance rebuilt from a Parcel has it set to 0.
     */
    @SerializedName("stock")
    public long stock;
    @SerializedName("reward")
    public RewardGiftInfo giftInfo;
    /**
     * isBusiness has no SerializedName and is not parceled, so after a parcel round trip it is
     * false whatever it held before.
     */
    public boolean isBusiness;

    /**
     * 系统推送过来的一些预留信息.
     */
    @SerializedName("extras")
    public PushExtrasInfo extra;

    @SerializedName("txtcontent")
    public List<TextContent> textContents;

    @SerializedName("bgcolor")
    public String bgColor;

    @SerializedName("rankid")
    public int rankId;

    @SerializedName("is_kol")
    public int isKol;

    @SerializedName("kol_intr")
    public String kolIntro;

    @SerializedName("kol_pic")
    public String kolPic;


    @SerializedName("rec_cmts")
    public List<RecComment> recComments;

    @SerializedName("times")
    public int times;

    @SerializedName("logo")
    public ImageInfo logo;

    @SerializedName("index_logo")
    public ImageInfo indexLogo;

    @SerializedName("jiequ")
    public ResBlockInfo jieQu;

    @SerializedName("brand")
    public BrandInfo brand;

    @SerializedName("mood")
    public EmoticonInfo moodInfo;

    /**
     * Keyed by its field name because it has no SerializedName. It is parceled between moodInfo
     * and illegal and is reached through getMztrack_params and setMztrack_params.
     */
    private AdContentInfo mztrack_params;

    @SerializedName("illegal")
    public int illegal;

    @SerializedName("isC5Tv")
    public boolean isC5Tv;

    @SerializedName("isUcTop")
    public boolean isUcTop;

    @SerializedName("isDigest")
    public boolean isDigest;

    @SerializedName("showTopicManage")
    public boolean showTopicManage;

    @SerializedName("avatarList")
    public List<String> avatarList;

    @SerializedName("read_num")
    public String readNum;

    @SerializedName("is_star")
    public int isStar;

    @SerializedName("artTitle")
    public String artTitle;

    @SerializedName("comments")
    public List<RecComment> comments;

    /**
     * articleindex comes from JSON and is carried through the parcel. It is a different value from
     * the private index field below.
     */
    @SerializedName("articleindex")
    public int articleindex;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * index is set only through setIndex and has no link to articleindex. It is not parceled, so a
     * rebuilt instance starts with index at 0.
     */
    private int index;

    @SerializedName("is_audio")
    public int isAudio;
    @SerializedName("audio")
    public AudioInfo audio;

    /**
     * Written with writeList and read back into a new ArrayList. A null list comes back as an
     * empty list rather than null, because readList adds nothing when the stored count is -1.
     */
    @SerializedName("article_types")
    public List<Integer> articleTypes;

    public LotteryParamsBean getLottery_params() {
        return lottery_params;
    }

    public void setLottery_params(LotteryParamsBean lottery_params) {
        this.lottery_params = lottery_params;
    }

    /**
     * Same parcel handling as articleTypes: a null list is restored as an empty ArrayList. Gson
     * keys it by the field name publish_platform.
     */
    private List<Integer> publish_platform;

    @SerializedName("status")
    public int status;

    /**
     * The annotation, not the field name, sets the JSON key, which is punishType. Renaming the
     * field is harmless, but editing the annotation changes which key fills it.
     */
    @SerializedName("punishType")
    public int publishType;
    /**
     * Filled from the punishStatus key and parceled right after publishType as an int.
     */
    @SerializedName("punishStatus")
    public int publishStatus;

    //审核不通过提示内容
    @SerializedName("tip_content")
    public String tipContent;
    /**
     * sellPriceXimi goes through writeLong and readLong, and sellPriceRmb through writeDouble and
     * readDouble. Each read must use the same width as its write, or every value after it is
     * misaligned.
     */
    @SerializedName("sell_price_ximi")
    public long sellPriceXimi;
    @SerializedName("sell_price_rmb")
    public double sellPriceRmb;

    @SerializedName("quota")
    public int quota;

    @SerializedName("is_rec_article")
    public boolean isRecArticle;

    @SerializedName("is_subject_perfect")
    public boolean isSubjectPerfect;

    @SerializedName("template")
    public Template template;

    @SerializedName("pendant")
    public String pendant;

    @SerializedName("own_visible")
    public int ownVisible;

    /**
     * 文章来源
     */
    @SerializedName("source")
    public int source;

    /**
     * 使用的简单经纬度
     */
    @SerializedName("position_info_main")
    public X5jPoiItem simpleLocation;

    /**
     * 使用的具体的经纬度
     */
    @SerializedName("position_info")
    public X5jPoiItem location;

    @SerializedName("pkDetail")
    public PkDetailInfo pkDetail;

    @SerializedName("challengeDetail")
    public VsDetailInfo vsDetail;

    @SerializedName("preArticleId")
    public int preArticleId;

    public List<Integer> getPublish_platform() {
        return publish_platform;
    }

    public void setPublish_platform(List<Integer> publish_platform) {
        this.publish_platform = publish_platform;
    }

    /**
     * 默认发表时间
     */
    @SerializedName("pre_publish_time")
    public String prePublishTime;
    @SerializedName("icon")
    public String icon;
    @SerializedName("theme_img")
    public ImageInfo themeImg;
    @SerializedName("head_color")
    public HeadColor headColor;
    @SerializedName("is_weed")
    public boolean isWeed;
    /**
     * 是否支持PK.
     */
    @SerializedName("is_pk")
    public int isPk;

    @SerializedName("assembly_type")
    public int assemblyType;
    @SerializedName("challenge_factions")
    public int challengeFactions;

    @SerializedName("challenge_point")
    public String challengePoint;

    @SerializedName("hotTagType")
    public String hotTagType;
    @SerializedName("hotTagTypeName")
    public String hotTagTypeName;

    @SerializedName("is_hate")
    public boolean isHate;

    @SerializedName("hate_num")
    public String hateNum;

    /**
     * bullets is the last value in the parcel. A new field should be appended after it in
     * writeToParcel and in the Parcel constructor alike, so earlier offsets stay unchanged.
     */
    @SerializedName("bullet_chat")
    public List<ArticleDetailCommentInfo> bullets;

    /**
     * Sets only id, uid, nick, avatar and type. Every other field keeps its Java default of 0,
     * false or null, lists included.
     */
    public ArticleDetailInfo(long id, String uid, String nick, String avatar, int type) {
        this.id = id;
        this.uid = uid;
        this.nick = nick;
        this.avatar = avatar;
        this.type = type;
    }

    /**
     * No-argument constructor for Gson and for callers that fill the public fields one by one.
     */
    public ArticleDetailInfo() {
    }

    public ShareDefaultInfo getDefaultShareContent() {
        // Returns null when no share_content was received. Otherwise it returns defaultInfo, which
        // can itself be null, so callers get null in both cases and must check for it.
        if (null == shareContent) {
            return null;
        }
        return shareContent.defaultInfo;
    }

    @Override
    public String toString() {
        // omitNullValues only affects desc and title, because id is a primitive long and is always
        // printed. With desc and title both null and id 7, the output is ArticleDetailInfo{id=7}.
        return MoreObjects.toStringHelper("ArticleDetailInfo")
                          .add("desc", desc)
                          .add("id", id)
                          .add("title", title)
                          .omitNullValues()
                          .toString();
    }

    /**
     * 获取预览图, 支持：视频，图文
     * @return 图文预览图
     */
    public ImageInfo getBanner() {
        // For type 2, width, height and cover are copied from video into a fresh ImageInfo on
        // every call. This branch needs video to be non-null, and changing the returned image does
        // not touch video.
        if (type == 2) {
            ImageInfo img = new ImageInfo();
            img.w = video.w;
            img.h = video.h;
            img.src = video.cover;
            return img;
        }
        // When ListHelper reports that banner has entries, the first one is returned; for three
        // banner images the result is banner.get(0). A null or empty banner list falls through to
        // pictUrl.
        if (ListHelper.hasData(banner)) {
            return banner.get(0);
        }
        // Last fallback. It is null when the response had neither pict_url nor pic.
        return pictUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout. The Parcel constructor reads the same fields in the
        // same order with the same primitive widths, so moving or adding a line here without the
        // matching change there shifts every value that follows.
        dest.writeLong(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeString(this.mark);
        dest.writeInt(this.idType);
        dest.writeInt(this.userType);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeParcelable(this.pictUrl, flags);
        dest.writeString(this.likeNum);
        dest.writeString(this.favoriteNum);
        dest.writeString(this.goodsNum);
        dest.writeString(this.commentNum);
        dest.writeString(this.publishTime);
        dest.writeInt(this.type);
        // writeTypedList stores -1 for a null list and createTypedArrayList turns that back into
        // null. A null list and an empty list therefore stay distinct after the round trip.
        dest.writeTypedList(this.content);
        dest.writeTypedList(this.banner);
        dest.writeTypedList(this.topic);
        dest.writeTypedList(this.newGoods);
        dest.writeTypedList(this.eGoods);
        dest.writeTypedList(this.topicBoard);
        // Each boolean takes one byte, 1 for true and 0 for false, and the constructor turns it
        // back into a boolean with != 0.
        dest.writeByte(this.isOwner ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFollow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.followMe ? (byte) 1 : (byte) 0);
        dest.writeInt(this.model);
        dest.writeString(this.code);
        // writeParcelable stores the object's class name before its contents, or a null marker for
        // null. readParcelable uses the class loader passed to it to find that class again and
        // returns null for the marker.
        dest.writeParcelable(this.video, flags);
        dest.writeParcelable(this.lottery_params, flags);
        dest.writeInt(this.recommend);
        dest.writeByte(this.isRec ? (byte) 1 : (byte) 0);
        dest.writeString(this.count);
        dest.writeString(this.addTime);
        dest.writeTypedList(this.tipList);
        dest.writeTypedList(this.topicList);
        dest.writeTypedList(this.artTags);
        dest.writeParcelable(this.recordInfo, flags);
        dest.writeParcelable(this.shareContent, flags);
        dest.writeParcelable(this.logPoints, flags);
        dest.writeParcelable(this.dislikeOptional, flags);
        // writeStringList is paired with createStringArrayList, which restores a null list as
        // null.
        dest.writeStringList(this.tags);
        dest.writeByte(this.recHadFr ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.giftInfo, flags);
        dest.writeParcelable(this.extra, flags);
        dest.writeTypedList(this.textContents);
        dest.writeString(this.bgColor);
        dest.writeInt(this.rankId);
        dest.writeInt(this.isKol);
        dest.writeString(this.kolIntro);
        dest.writeString(this.kolPic);
        dest.writeTypedList(this.recComments);
        dest.writeInt(this.times);
        dest.writeParcelable(this.logo, flags);
        dest.writeParcelable(this.indexLogo, flags);
        dest.writeParcelable(this.jieQu, flags);
        dest.writeParcelable(this.brand, flags);
        dest.writeParcelable(this.moodInfo, flags);
        dest.writeParcelable(this.mztrack_params, flags);
        dest.writeInt(this.illegal);
        dest.writeByte(this.isC5Tv ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUcTop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDigest ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showTopicManage ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.avatarList);
        dest.writeString(this.readNum);
        dest.writeInt(this.isStar);
        dest.writeString(this.artTitle);
        dest.writeTypedList(this.comments);
        dest.writeInt(this.articleindex);
        dest.writeInt(this.isAudio);
        dest.writeParcelable(this.audio, flags);
        // writeList tags each element with its value type, unlike writeTypedList, and must be read
        // with readList rather than createTypedArrayList.
        dest.writeList(this.articleTypes);
        dest.writeList(this.publish_platform);
        dest.writeInt(this.status);
        dest.writeInt(this.publishType);
        dest.writeInt(this.publishStatus);
        dest.writeString(this.tipContent);
        dest.writeLong(this.sellPriceXimi);
        dest.writeDouble(this.sellPriceRmb);
        dest.writeInt(this.quota);
        dest.writeByte(this.isRecArticle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSubjectPerfect ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.template, flags);
        dest.writeString(this.pendant);
        dest.writeInt(this.ownVisible);
        dest.writeInt(this.source);
        dest.writeParcelable(this.simpleLocation, flags);
        dest.writeParcelable(this.location, flags);
        dest.writeParcelable(this.pkDetail, flags);
        dest.writeParcelable(this.vsDetail, flags);
        dest.writeInt(this.preArticleId);
        dest.writeString(this.prePublishTime);
        dest.writeString(this.icon);
        dest.writeParcelable(this.themeImg, flags);
        dest.writeParcelable(this.headColor, flags);
        dest.writeByte(this.isWeed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isPk);
        dest.writeInt(this.assemblyType);
        dest.writeInt(this.challengeFactions);
        dest.writeString(this.challengePoint);
        dest.writeString(this.hotTagType);
        dest.writeString(this.hotTagTypeName);
        dest.writeByte(this.isHate ? (byte)1 : (byte)0);
        dest.writeString(this.hateNum);
        // read back with createTypedArrayList, so it must be written as a typed list
        dest.writeTypedList(this.bullets);
    }

    /**
     * Mirrors writeToParcel line for line. Fields that writeToParcel skips, namely goods,
     * goodsList, stock, isBusiness and index, keep their Java defaults here.
     */
    protected ArticleDetailInfo(Parcel in) {
        this.id = in.readLong();
        this.uid = in.readString();
        this.nick = in.readString();
        this.avatar = in.readString();
        this.mark = in.readString();
        this.idType = in.readInt();
        this.userType = in.readInt();
        this.title = in.readString();
        this.desc = in.readString();
        // ImageInfo's class loader is passed so readParcelable can resolve the app's own class by
        // the stored name.
        this.pictUrl = in.readParcelable(ImageInfo.class.getClassLoader());
        this.likeNum = in.readString();
        this.favoriteNum = in.readString();
        this.goodsNum = in.readString();
        this.commentNum = in.readString();
        this.publishTime = in.readString();
        this.type = in.readInt();
        this.content = in.createTypedArrayList(ArticleContentInfo.CREATOR);
        this.banner = in.createTypedArrayList(ImageInfo.CREATOR);
        this.topic = in.createTypedArrayList(ArticleDetailTopic.CREATOR);
        this.newGoods = in.createTypedArrayList(ResSignInListInfo.CREATOR);
        this.eGoods = in.createTypedArrayList(TreasureInfo.CREATOR);
        this.topicBoard = in.createTypedArrayList(ActivityVoteInfo.CREATOR);
        this.isOwner = in.readByte() != 0;
        this.isFavorite = in.readByte() != 0;
        this.isExpand = in.readByte() != 0;
        this.isLike = in.readByte() != 0;
        this.isFollow = in.readByte() != 0;
        this.followMe = in.readByte() != 0;
        this.model = in.readInt();
        this.code = in.readString();
        this.video = in.readParcelable(VideoInfo.class.getClassLoader());
        this.lottery_params = in.readParcelable(LotteryParamsBean.class.getClassLoader());
        this.recommend = in.readInt();
        this.isRec = in.readByte() != 0;
        this.count = in.readString();
        this.addTime = in.readString();
        this.tipList = in.createTypedArrayList(ArticleDetailMarkInfo.CREATOR);
        this.topicList = in.createTypedArrayList(ArticleDetailMarkInfo.CREATOR);
        this.artTags = in.createTypedArrayList(ArticleTagsInfo.CREATOR);
        this.recordInfo = in.readParcelable(ArticleDetailRecordInfo.class.getClassLoader());
        this.shareContent = in.readParcelable(ShareContent.class.getClassLoader());
        this.logPoints = in.readParcelable(LogPoints.class.getClassLoader());
        this.dislikeOptional = in.readParcelable(DislikeOptional.class.getClassLoader());
        this.tags = in.createStringArrayList();
        this.recHadFr = in.readByte() != 0;
        this.giftInfo = in.readParcelable(RewardGiftInfo.class.getClassLoader());
        this.extra = in.readParcelable(PushExtrasInfo.class.getClassLoader());
        this.textContents = in.createTypedArrayList(TextContent.CREATOR);
        this.bgColor = in.readString();
        this.rankId = in.readInt();
        this.isKol = in.readInt();
        this.kolIntro = in.readString();
        this.kolPic = in.readString();
        this.recComments = in.createTypedArrayList(RecComment.CREATOR);
        this.times = in.readInt();
        this.logo = in.readParcelable(ImageInfo.class.getClassLoader());
        this.indexLogo = in.readParcelable(ImageInfo.class.getClassLoader());
        this.jieQu = in.readParcelable(ResBlockInfo.class.getClassLoader());
        this.brand = in.readParcelable(BrandInfo.class.getClassLoader());
        this.moodInfo = in.readParcelable(EmoticonInfo.class.getClassLoader());
        this.mztrack_params = in.readParcelable(AdContentInfo.class.getClassLoader());
        this.illegal = in.readInt();
        this.isC5Tv = in.readByte() != 0;
        this.isUcTop = in.readByte() != 0;
        this.isDigest = in.readByte() != 0;
        this.showTopicManage = in.readByte() != 0;
        this.avatarList = in.createStringArrayList();
        this.readNum = in.readString();
        this.isStar = in.readInt();
        this.artTitle = in.readString();
        this.comments = in.createTypedArrayList(RecComment.CREATOR);
        this.articleindex = in.readInt();
        this.isAudio = in.readInt();
        this.audio = in.readParcelable(AudioInfo.class.getClassLoader());
        // The list is created first because readList appends into a list it is given rather than
        // returning a new one.
        this.articleTypes = new ArrayList<>();
        in.readList(this.articleTypes, Integer.class.getClassLoader());
        this.publish_platform = new ArrayList<>();
        in.readList(this.publish_platform,Integer.class.getClassLoader());
        this.status = in.readInt();
        this.publishType = in.readInt();
        this.publishStatus = in.readInt();
        this.tipContent = in.readString();
        this.sellPriceXimi = in.readLong();
        this.sellPriceRmb = in.readDouble();
        this.quota = in.readInt();
        this.isRecArticle = in.readByte() != 0;
        this.isSubjectPerfect = in.readByte() != 0;
        this.template = in.readParcelable(Template.class.getClassLoader());
        this.pendant = in.readString();
        this.ownVisible = in.readInt();
        this.source = in.readInt();
        this.simpleLocation = in.readParcelable(X5jPoiItem.class.getClassLoader());
        this.location = in.readParcelable(X5jPoiItem.class.getClassLoader());
        this.pkDetail = in.readParcelable(PkDetailInfo.class.getClassLoader());
        this.vsDetail = in.readParcelable(VsDetailInfo.class.getClassLoader());
        this.preArticleId = in.readInt();
        this.prePublishTime = in.readString();
        this.icon = in.readString();
        this.themeImg = in.readParcelable(ImageInfo.class.getClassLoader());
        this.headColor = in.readParcelable(HeadColor.class.getClassLoader());
        this.isWeed = in.readByte() != 0;
        this.isPk = in.readInt();
        this.assemblyType = in.readInt();
        this.challengeFactions = in.readInt();
        this.challengePoint = in.readString();
        this.hotTagType = in.readString();
        this.hotTagTypeName = in.readString();
        this.isHate = in.readByte() != 0;
        this.hateNum = in.readString();

        this.bullets = in.createTypedArrayList(ArticleDetailCommentInfo.CREATOR);
    }

    /**
     * Android locates this static field by the name CREATOR to rebuild instances. newArray builds
     * typed arrays of the requested size.
     */
    public static final Creator<ArticleDetailInfo> CREATOR = new Creator<ArticleDetailInfo>() {
        @Override
        public ArticleDetailInfo createFromParcel(Parcel source) {
            return new ArticleDetailInfo(source);
        }

        @Override
        public ArticleDetailInfo[] newArray(int size) {
            return new ArticleDetailInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the flattened form carries no file descriptors.
        return 0;
    }

    public AdContentInfo getMztrack_params() {
        return mztrack_params;
    }

    public void setMztrack_params(AdContentInfo mztrack_params) {
        this.mztrack_params = mztrack_params;
    }

    /**
     * A goods entry made of a title, a picture and tags. Equality and hashing cover all three, so
     * it can be matched or used as a key by value.
     */
    public static class ArticleDetailGoods implements Parcelable {

        @SerializedName("title")
        public String title;

        @SerializedName("pict")
        public ImageInfo pict;

        @SerializedName("tags")
        public List<String> tags;

        public ArticleDetailGoods() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            // Comparing getClass means, from this method, an instance of a subclass never equals a
            // plain ArticleDetailGoods.
            if (o == null || getClass() != o.getClass())
                return false;
            ArticleDetailGoods that = (ArticleDetailGoods) o;
            // Null-safe comparison of each field. pict is compared through ImageInfo's own equals.
            return java.util.Objects.equals(title, that.title) &&
                    java.util.Objects.equals(pict, that.pict) &&
                    java.util.Objects.equals(tags, that.tags);
        }

        @Override
        public int hashCode() {

            // Hashes the same three fields that equals compares, so equal goods always give equal
            // hashes.
            return java.util.Objects.hash(title, pict, tags);
        }

        public static final Creator<ArticleDetailGoods> CREATOR = new Creator<ArticleDetailGoods>() {
            @Override
            public ArticleDetailGoods createFromParcel(Parcel source) {
                return new ArticleDetailGoods(source);
            }

            @Override
            public ArticleDetailGoods[] newArray(int size) {
                return new ArticleDetailGoods[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeParcelable(this.pict, flags);
            dest.writeStringList(this.tags);
        }

        /**
         * Refills an existing instance in the same order that writeToParcel uses, exactly like the
         * Parcel constructor. All three must change together.
         */
        public void readFromParcel(Parcel source) {
            this.title = source.readString();
            this.pict = source.readParcelable(ImageInfo.class.getClassLoader());
            this.tags = source.createStringArrayList();
        }

        protected ArticleDetailGoods(Parcel in) {
            this.title = in.readString();
            this.pict = in.readParcelable(ImageInfo.class.getClassLoader());
            this.tags = in.createStringArrayList();
        }
    }

    /**
     * A record with a list of avatar strings and a description, with value-based equality and a
     * readable toString.
     */
    public static class TvCardInfo implements Parcelable {
        @SerializedName("avatar")
        public List<String> avatar;
        @SerializedName("desc")
        public String desc;

        public TvCardInfo() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Uses instanceof rather than getClass, so a subclass instance can compare equal, and
            // a null argument returns false.
            if (!(o instanceof TvCardInfo)) {
                return false;
            }
            TvCardInfo that = (TvCardInfo) o;
            // Guava's Objects.equal is null-safe, so two cards with null desc and equal avatar
            // lists compare equal.
            return Objects.equal(avatar, that.avatar) &&
                    Objects.equal(desc, that.desc);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(avatar, desc);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper("TvCardInfo")
                              .add("avatar", avatar)
                              .add("desc", desc)
                              .toString();
        }

        public static final Creator<TvCardInfo> CREATOR = new Creator<TvCardInfo>() {
            @Override
            public TvCardInfo createFromParcel(Parcel source) {
                return new TvCardInfo(source);
            }

            @Override
            public TvCardInfo[] newArray(int size) {
                return new TvCardInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(this.avatar);
            dest.writeString(this.desc);
        }

        protected TvCardInfo(Parcel in) {
            this.avatar = in.createStringArrayList();
            this.desc = in.readString();
        }
    }

    /**
     * Four string figures held in private fields with getters and setters. Gson keys them by their
     * field names because there are no SerializedName annotations. The only constructor takes a
     * Parcel.
     */
    public static class LotteryParamsBean implements Parcelable {

        private String lottery_user_nums;
        private String lottery_total_prize;
        private String plaza_user_nums;
        private String plaza_total_prize;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order lottery_user_nums, lottery_total_prize, plaza_user_nums,
            // plaza_total_prize must match the read order in the Parcel constructor.
            dest.writeString(this.lottery_user_nums);
            dest.writeString(this.lottery_total_prize);
            dest.writeString(this.plaza_user_nums);
            dest.writeString(this.plaza_total_prize);
        }

        public String getLottery_user_nums() {
            return lottery_user_nums;
        }

        public void setLottery_user_nums(String lottery_user_nums) {
            this.lottery_user_nums = lottery_user_nums;
        }

        public String getLottery_total_prize() {
            return lottery_total_prize;
        }

        public void setLottery_total_prize(String lottery_total_prize) {
            this.lottery_total_prize = lottery_total_prize;
        }

        public String getPlaza_user_nums() {
            return plaza_user_nums;
        }

        public void setPlaza_user_nums(String plaza_user_nums) {
            this.plaza_user_nums = plaza_user_nums;
        }

        public String getPlaza_total_prize() {
            return plaza_total_prize;
        }

        public void setPlaza_total_prize(String plaza_total_prize) {
            this.plaza_total_prize = plaza_total_prize;
        }

        protected LotteryParamsBean(Parcel in) {
            this.lottery_user_nums = in.readString();
            this.lottery_total_prize = in.readString();
            this.plaza_user_nums = in.readString();
            this.plaza_total_prize = in.readString();
        }

        public static final Parcelable.Creator<LotteryParamsBean> CREATOR = new Parcelable.Creator<LotteryParamsBean>() {
            @Override
            public LotteryParamsBean createFromParcel(Parcel source) {
                return new LotteryParamsBean(source);
            }

            @Override
            public LotteryParamsBean[] newArray(int size) {
                return new LotteryParamsBean[size];
            }
        };
    }

    public static class RecComment implements Parcelable {
        @SerializedName("id")
        public int id;

        @SerializedName("content")
        public String content;

        /**
         * uid here is a long, while the outer class holds uid as a String, so this one is parceled
         * with writeLong.
         */
        @SerializedName("uid")
        public long uid;

        @SerializedName("nick")
        public String nick;

        @SerializedName("hottag")
        public String hotTag;

        @SerializedName("like_num")
        public String likeNum;

        @SerializedName("is_like")
        public boolean isLike;


        @SerializedName("avatar")
        public String avatar;


        /**
         * 勋阶图片地址
         */
        @SerializedName("honor_pic")
        public String honorPic;

        /**
         * 勋阶名称
         */
        @SerializedName("name")
        public String name;

        public static final Creator<RecComment> CREATOR = new Creator<RecComment>() {
            @Override
            public RecComment createFromParcel(Parcel source) {
                return new RecComment(source);
            }

            @Override
            public RecComment[] newArray(int size) {
                return new RecComment[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parcel follows this write order (id, uid, nick, content, and so on), not the
            // field declaration order, and the Parcel constructor reads in this same order.
            dest.writeInt(this.id);
            dest.writeLong(this.uid);
            dest.writeString(this.nick);
            dest.writeString(this.content);
            dest.writeString(this.likeNum);
            dest.writeString(this.hotTag);
            dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
            dest.writeString(this.avatar);
            dest.writeString(this.honorPic);
            dest.writeString(this.name);
        }

        public RecComment() {
        }

        protected RecComment(Parcel in) {
            this.id = in.readInt();
            this.uid = in.readLong();
            this.nick = in.readString();
            this.content = in.readString();
            this.likeNum = in.readString();
            this.hotTag = in.readString();
            this.isLike = in.readByte() != 0;
            this.avatar = in.readString();
            this.honorPic = in.readString();
            this.name = in.readString();
        }

        @Override
        public String toString() {
            // avatar and honorPic are left out of the output, while name is included.
            return MoreObjects.toStringHelper("RecComment")
                              .add("content", content)
                              .add("hotTag", hotTag)
                              .add("id", id)
                              .add("isLike", isLike)
                              .add("likeNum", likeNum)
                              .add("nick", nick)
                              .add("uid", uid)
                              .add("name", name)
                              .toString();
        }
    }

    /**
     * A piece of text with a style type, both held as strings. Its only constructor reads from a
     * Parcel, and it relies on Gson to create instances from JSON.
     */
    public static class TextContent implements Parcelable {
        /**
         * 内容样式类型
         */
        @SerializedName("type")
        public String type;

        @SerializedName("content")
        public String content;

        /**
         * Reads type and then content, matching the order used by writeToParcel.
         */
        protected TextContent(Parcel in) {
            type = in.readString();
            content = in.readString();
        }

        public static final Creator<TextContent> CREATOR = new Creator<TextContent>() {
            @Override
            public TextContent createFromParcel(Parcel in) {
                return new TextContent(in);
            }

            @Override
            public TextContent[] newArray(int size) {
                return new TextContent[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(content);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper("TextContent")
                              .add("content", content)
                              .add("type", type)
                              .toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}

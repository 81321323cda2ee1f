/*
 * Carries the options and content a share action needs for one post, topic or item, built by
 * chaining setters that each return the same instance. The flags, ids, texts and the two nested
 * detail objects can cross an Android Parcel. writeToParcel emits them in one fixed order, the
 * Parcel constructor reads them back in that same order, and CREATOR wraps that constructor.
 * chatInfo, isDetail, articleTitle and isShowPictorial are not in that order, so they exist only
 * on the instance that was built and come back from CREATOR at null or false.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareDataInfo implements Parcelable {
    public boolean isShowChat;// 是否显示聊天
    public boolean isShowShareImg;// 是否显示分享图
    /**
     * Held as a plain Object, so it can hold any type. It is never written to the parcel.
     */
    public Object chatInfo; // 聊天内容
    public String shareId;
    public int shareFrom;
    public int integral; // 积分
    public boolean isOwner; // 是否是自己的动态
    public boolean isOnlyOwnerVisible; // 是否只有自己可见
    public boolean isDetail; // 分享进入的详情
    public boolean isTopic; // 来自话题
    public boolean isTopicAdmin; // 是否是管理员
    public boolean isMultiple; // 是否是套系
    public boolean isPublish; // 是否发布
    public boolean isBlack; // 是否有拉黑操作
    public boolean isLottery; // 是否有抽奖
    public String articleTitle; //原帖文章题目
    public String title;
    public String qrCodeTip; // 二维码提示
    public String fromNick;
    public String fromUid;
    public String posKey;
    public String avatar;
    public String followName;
    public String video;
    public String item_id; // 商品id
    public String item_type;
    public String webShareUrl;
    public String desc;

    public int shareType;
    public int articleType;
    /**
     * Starts at 0 on a newly built instance. The Parcel constructor overwrites it with whatever
     * value was written.
     */
    public int shareFromType = 0; // 进入详情的来源
    public boolean isShowPictorial;
    public long shareDuration; // 分享时长

    //存放一些字段的封装
    public ArticleDetailInfo articleDetailInfo;
    public ResTopicDetailInfo topicDetail;

    /**
     * Like the other setX methods, this stores the value and returns this so calls chain, e.g. new
     * ShareDataInfo().setShareId(id).setTitle(t).setShareType(n).
     */
    public ShareDataInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public ShareDataInfo setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
        return this;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public ShareDataInfo setShowPictorial(boolean showPictorial) {
        isShowPictorial = showPictorial;
        return this;
    }

    /**
     * Reads isShowPictorial, the same field that setShowPictorial writes, even though the getter's
     * name differs from the setter's.
     */
    public boolean getPictorial() {
        return isShowPictorial;
    }

    public ShareDataInfo setShareFromType(int shareFromType) {
        this.shareFromType = shareFromType;
        return this;
    }

    public int getShareFromType() {
        return shareFromType;
    }

    /**
     * All fields start at Java defaults (null, false, 0), and callers fill them through the
     * chained setters.
     */
    public ShareDataInfo() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Each
     * read consumes the next slot, so inserting, removing or reordering a line here without the
     * same change there misreads every later field.
     */
    protected ShareDataInfo(Parcel in) {
        shareId = in.readString();
        shareFrom = in.readInt();
        integral = in.readInt();
        // Each boolean travels as one byte. Any non-zero byte reads back as true, and the writer
        // only produces 1 or 0.
        isShowChat = in.readByte() != 0;
        isShowShareImg = in.readByte() != 0;
        isOwner = in.readByte() != 0;
        isOnlyOwnerVisible = in.readByte() != 0;
        isTopic = in.readByte() != 0;
        isTopicAdmin = in.readByte() != 0;
        isMultiple = in.readByte() != 0;
        isPublish = in.readByte() != 0;
        isBlack = in.readByte() != 0;
        isLottery = in.readByte() != 0;
        title = in.readString();
        qrCodeTip = in.readString();
        fromNick = in.readString();
        fromUid = in.readString();
        posKey = in.readString();
        avatar = in.readString();
        video = in.readString();
        shareType = in.readInt();
        articleType = in.readInt();
        shareFromType = in.readInt();
        shareDuration = in.readLong();
        item_id = in.readString();
        item_type = in.readString();
        desc = in.readString();
        // Nested objects are read with their own class loader so their CREATOR can be found. A
        // null written on the other side reads back as null.
        articleDetailInfo = in.readParcelable(ArticleDetailInfo.class.getClassLoader());
        topicDetail = in.readParcelable(ResTopicDetailInfo.class.getClassLoader());
        webShareUrl = in.readString();
        followName = in.readString();
    }

    public ShareDataInfo setWebShareUrl(String webShareUrl) {
        this.webShareUrl = webShareUrl;
        return this;
    }

    public ShareDataInfo setFollowName(String followName) {
        this.followName = followName;
        return this;
    }

    public ShareDataInfo setChatInfo(Object chatInfo) {
        this.chatInfo = chatInfo;
        return this;
    }

    public ShareDataInfo setShowChat(boolean showChat) {
        isShowChat = showChat;
        return this;
    }

    public ShareDataInfo setShowShareImg(boolean showShareImg) {
        isShowShareImg = showShareImg;
        return this;
    }

    public ShareDataInfo setVideo(String video) {
        this.video = video;
        return this;
    }

    public ShareDataInfo setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public ShareDataInfo setShareId(String shareId) {
        this.shareId = shareId;
        return this;
    }

    public ShareDataInfo setShareFrom(int shareFrom) {
        this.shareFrom = shareFrom;
        return this;
    }

    public ShareDataInfo setIntegral(int integral) {
        this.integral = integral;
        return this;
    }

    public ShareDataInfo setOwner(boolean owner) {
        isOwner = owner;
        return this;
    }

    public ShareDataInfo setOnlyOwnerVisible(boolean onlyOwnerVisible) {
        isOnlyOwnerVisible = onlyOwnerVisible;
        return this;
    }

    public ShareDataInfo setDetail(boolean detail) {
        isDetail = detail;
        return this;
    }

    public ShareDataInfo setTopic(boolean topic) {
        isTopic = topic;
        return this;
    }

    public ShareDataInfo setTopicAdmin(boolean admin) {
        isTopicAdmin = admin;
        return this;
    }

    public ShareDataInfo setMultiple(boolean multiple) {
        isMultiple = multiple;
        return this;
    }

    public ShareDataInfo setPublish(boolean publish) {
        isPublish = publish;
        return this;
    }

    public ShareDataInfo setBlack(boolean black) {
        isBlack = black;
        return this;
    }

    public ShareDataInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareDataInfo setQrCodeTip(String qrCodeTip) {
        this.qrCodeTip = qrCodeTip;
        return this;
    }

    public ShareDataInfo setFromNick(String fromNick) {
        this.fromNick = fromNick;
        return this;
    }

    public ShareDataInfo setFromUid(String fromUid) {
        this.fromUid = fromUid;
        return this;
    }

    public ShareDataInfo setPosKey(String posKey) {
        this.posKey = posKey;
        return this;
    }

    public ShareDataInfo setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    public boolean isLottery() {
        return isLottery;
    }

    public ShareDataInfo setLottery(boolean lottery) {
        isLottery = lottery;
        return this;
    }

    public ShareDataInfo setArticleType(int type) {
        this.articleType = type;
        return this;
    }

    public ShareDataInfo setItemId(String item_id) {
        this.item_id = item_id;
        return this;
    }

    public String getItemId() {
        return item_id;
    }

    public ShareDataInfo setItemType(String item_type) {
        this.item_type = item_type;
        return this;
    }

    public String getItemType() {
        return item_type;
    }

    public ShareDataInfo setArticleDetailInfo(ArticleDetailInfo articleDetailInfo) {
        this.articleDetailInfo = articleDetailInfo;
        return this;
    }

    public ShareDataInfo setTopicDetailInfo(ResTopicDetailInfo topicDetailInfo) {
        this.topicDetail = topicDetailInfo;
        return this;
    }

    public ShareDataInfo setShareDuration(long shareDuration) {
        this.shareDuration = shareDuration;
        return this;
    }

    /**
     * Writes the parcelled fields in the order the Parcel constructor reads them: a string, two
     * ints, ten flag bytes, seven strings, two ints, a long, three strings, two nested objects,
     * then two strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shareId);
        dest.writeInt(shareFrom);
        dest.writeInt(integral);
        // true becomes byte 1 and false becomes byte 0, matching the != 0 test on read.
        dest.writeByte((byte) (isShowChat ? 1 : 0));
        dest.writeByte((byte) (isShowShareImg ? 1 : 0));
        dest.writeByte((byte) (isOwner ? 1 : 0));
        dest.writeByte((byte) (isOnlyOwnerVisible ? 1 : 0));
        dest.writeByte((byte) (isTopic ? 1 : 0));
        dest.writeByte((byte) (isTopicAdmin ? 1 : 0));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isPublish ? 1 : 0));
        dest.writeByte((byte) (isBlack ? 1 : 0));
        dest.writeByte((byte) (isLottery ? 1 : 0));
        dest.writeString(title);
        dest.writeString(qrCodeTip);
        dest.writeString(fromNick);
        dest.writeString(fromUid);
        dest.writeString(posKey);
        dest.writeString(avatar);
        dest.writeString(video);
        dest.writeInt(shareType);
        dest.writeInt(articleType);
        dest.writeInt(shareFromType);
        dest.writeLong(shareDuration);
        dest.writeString(item_id);
        dest.writeString(item_type);
        dest.writeString(desc);
        // writeParcelable records the nested object's class along with its data so the reader can
        // rebuild it. A null is written as a marker and read back as null. flags is passed down
        // unchanged.
        dest.writeParcelable(articleDetailInfo, flags);
        dest.writeParcelable(topicDetail, flags);
        dest.writeString(webShareUrl);
        dest.writeString(followName);
    }

    @Override
    public int describeContents() {
        // None of the written values is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Android recreates instances from a parcel through this field, and it delegates to the
     * protected constructor.
     */
    public static final Creator<ShareDataInfo> CREATOR = new Creator<ShareDataInfo>() {
        @Override
        public ShareDataInfo createFromParcel(Parcel in) {
            return new ShareDataInfo(in);
        }

        @Override
        public ShareDataInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new ShareDataInfo[size];
        }
    };
}

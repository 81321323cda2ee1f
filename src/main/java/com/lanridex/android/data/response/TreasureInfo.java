/*
 * Represents one goods item that Gson decodes from JSON and that Android passes between components
 * as a Parcel. Gson fills the public fields by their @SerializedName keys, and some fields take
 * alternate keys so one class can read several list payloads. The parcel constructor,
 * readFromParcel and writeToParcel move almost every field in one fixed order, and all three must
 * keep that order. The nested TreasureBoardInfo is parceled and compared the same way inside
 * board. The item is also a list row of view type 1 and holds an expand/collapse StatusType that
 * the Parcel methods never write.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.common.view.expandabletextview.app.StatusType;
import com.lanridex.android.common.view.expandabletextview.model.ExpandableStatusFix;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.List;
import java.util.Objects;

public class TreasureInfo implements Parcelable, MultiItemEntity, ExpandableStatusFix {
    /**
     * Gson reads this object from either the pic or the pict key, and it writes it back under pic
     * when it serializes.
     */
    @SerializedName(value = "pic", alternate = {"pict"})
    public ImageInfo pic;
    @SerializedName("rgb")
    public String rgb;
    @SerializedName("color")
    public String color;
    /**
     * Parceled as an int, but equals and hashCode leave it out, so items that differ only in this
     * value compare equal.
     */
    @SerializedName("card_data_type")
    public int dataType;
    @SerializedName("newcpscore")
    public String newCpscore;
    @SerializedName("is_publish")
    public String isPublish;//是否是爆款
    @SerializedName("blogger_score")
    public String bloggerScore;//达人推荐分
    @SerializedName("gid")
    public String gid;//宝贝id
    @SerializedName("attr")
    public String attr;
    @SerializedName("title")
    public String title;
    /**
     * Filled from either the tags or the emotion_tags key. It is parceled as a typed list, so a
     * null list is still null after unparceling.
     */
    @SerializedName(value = "tags", alternate = {"emotion_tags"})//个人纪列表会有
    public List<EvaluationTagInfo> tags;
    /**
     * Unlike tags, this string list is not written to the Parcel and is not part of equals or
     * hashCode, so it is null on any copy built by the parcel constructor.
     */
    @SerializedName("tag")//榜单列表会有
    public List<String> tag;
    @SerializedName("emotionTag")//上热门活动列表会有
    public String emotionTag;
    @SerializedName("series_id")
    public String seriesId;
    /**
     * Reads both the isCollect and the is_collect key. It travels through the Parcel as a single
     * byte, 1 for true and 0 for false.
     */
    @SerializedName(value = "isCollect", alternate = {"is_collect"})
    public boolean isCollect;//是否收藏
    @SerializedName("cpscore")
    public float cpscore;//达人推荐得分
    @SerializedName("cpnum")
    public String cpnum;//已录入达人数量
    @SerializedName("description")
    public String description;//宝贝描述
    /**
     * Nested board data that travels through readParcelable and writeParcelable and is compared by
     * TreasureBoardInfo's own equals.
     */
    @SerializedName("board")
    public TreasureBoardInfo board;//所属货架信息
    @SerializedName("score")
    public float score;//宝贝评分
    @SerializedName("cnum")
    public String cnum;//收录总热度
    @SerializedName("rank")
    public String rank;//排名
    @SerializedName("pre_rank")
    public String preRank;
    @SerializedName("brand_id")
    public String brandId;
    @SerializedName("brand_name")
    public String brandName;
    @SerializedName("cptags")
    public List<EvaluationTagInfo> cptags;
    @SerializedName("xilie")
    public String xilie;//所属系列
    @SerializedName("is_toast")
    public String isToast;
    @SerializedName("cat_name")
    public String catName;
    @SerializedName("fr_name")
    public String frName;
    @SerializedName("cat")
    public String cat;
    @SerializedName("cate_id")
    public String cateId;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("is_expand")
    public boolean isExpand; //内容是否已展开
    /**
     * Backs the ExpandableStatusFix accessors at the end of the class. The Parcel methods, equals
     * and hashCode never touch it, so a parceled copy starts with a null status.
     */
    private StatusType status;
    @SerializedName("boardList")
    public List<TreasureInBoard> boardList;
    @SerializedName("is_cp")
    public boolean isCp;//是否是达人评价
    /**
     * Stays false unless a payload or caller sets it, and it is parceled as a byte right after
     * isExpand.
     */
    public boolean isHaveColor = false;
    @SerializedName("uid")
    public String uid;//创建者id
    @SerializedName("nick")
    public String nick;//创建者昵称
    @SerializedName("avatar")
    public String avatar;//创建者头像
    @SerializedName("content_desc")
    public String contentDesc;//描述文案
    /**
     * Written last to the Parcel, but, like dataType, it is left out of equals and hashCode.
     */
    @SerializedName("log_points")
    public LogPoints logPoints;//推荐流日志数据
    @SerializedName("extras")
    public PushExtrasInfo extras;//推荐流日志数据

    /**
     * Gson uses this no-argument constructor when it builds an item from JSON and then sets the
     * fields one by one.
     */
    public TreasureInfo() {

    }

    /**
     * Sets only the id and title, and every other field keeps its default: null references, zero
     * numbers and false flags.
     */
    public TreasureInfo(String gid, String title) {
        this.gid = gid;
        this.title = title;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no keys, so
     * adding, removing or moving a field here without the same change in writeToParcel and
     * readFromParcel shifts every later value into the wrong field.
     */
    protected TreasureInfo(Parcel in) {
        gid = in.readString();
        title = in.readString();
        // The class loader of the target type lets the Parcel find that type's CREATOR when it
        // unmarshals the nested object.
        pic = in.readParcelable(ImageInfo.class.getClassLoader());
        brandId = in.readString();
        brandName = in.readString();
        attr = in.readString();
        rgb = in.readString();
        color = in.readString();
        // Returns null when the writer passed a null list, because writeTypedList marks a null
        // list with a length of -1.
        tags = in.createTypedArrayList(EvaluationTagInfo.CREATOR);
        emotionTag = in.readString();
        // Each boolean takes one byte, and any nonzero byte reads back as true.
        isCollect = in.readByte() != 0;
        isCp = in.readByte() != 0;
        isExpand = in.readByte() != 0;
        isHaveColor = in.readByte() != 0;
        cpscore = in.readFloat();
        cpnum = in.readString();
        description = in.readString();
        board = in.readParcelable(TreasureBoardInfo.class.getClassLoader());
        score = in.readFloat();
        cnum = in.readString();
        rank = in.readString();
        preRank = in.readString();
        isToast = in.readString();
        cptags = in.createTypedArrayList(EvaluationTagInfo.CREATOR);
        isPublish = in.readString();
        bloggerScore = in.readString();
        boardList = in.createTypedArrayList(TreasureInBoard.CREATOR);
        newCpscore = in.readString();
        xilie = in.readString();
        cat = in.readString();
        catName = in.readString();
        cateId = in.readString();
        frName = in.readString();
        cnName = in.readString();
        // dataType is the only int in the sequence, so it has to be read with readInt at this
        // exact position.
        dataType = in.readInt();
        seriesId = in.readString();
        uid = in.readString();
        nick = in.readString();
        avatar = in.readString();
        contentDesc = in.readString();
        extras = in.readParcelable(PushExtrasInfo.class.getClassLoader());
        logPoints = in.readParcelable(LogPoints.class.getClassLoader());
    }

    /**
     * Lets Android rebuild single items and arrays of items. createFromParcel delegates to the
     * parcel constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<TreasureInfo> CREATOR = new Creator<TreasureInfo>() {
        @Override
        public TreasureInfo createFromParcel(Parcel in) {
            return new TreasureInfo(in);
        }

        @Override
        public TreasureInfo[] newArray(int size) {
            return new TreasureInfo[size];
        }
    };

    /**
     * Every instance reports view type 1, so a multi-type adapter from the
     * BaseRecyclerViewAdapterHelper library shows each of them with the layout it registered for
     * type 1.
     */
    @Override
    public int getItemType() {
        return 1;
    }


    /**
     * Refills this existing instance in the same sequence the parcel constructor uses and
     * overwrites every parceled field. The fields outside that sequence, tag and status, keep
     * their current values.
     */
    public void readFromParcel(Parcel parcel) {
        this.gid = parcel.readString();
        this.title = parcel.readString();
        this.pic = parcel.readParcelable(ImageInfo.class.getClassLoader());
        this.brandId = parcel.readString();
        this.brandName = parcel.readString();
        this.attr = parcel.readString();
        this.rgb = parcel.readString();
        this.color = parcel.readString();
        this.tags = parcel.createTypedArrayList(EvaluationTagInfo.CREATOR);
        this.emotionTag = parcel.readString();
        this.isCollect = parcel.readByte() != 0;
        this.isCp = parcel.readByte() != 0;
        this.isExpand = parcel.readByte() != 0;
        this.isHaveColor = parcel.readByte() != 0;
        this.cpscore = parcel.readFloat();
        this.cpnum = parcel.readString();
        this.description = parcel.readString();
        this.board = parcel.readParcelable(TreasureBoardInfo.class.getClassLoader());
        this.score = parcel.readFloat();
        this.cnum = parcel.readString();
        this.rank = parcel.readString();
        this.preRank = parcel.readString();
        this.isToast = parcel.readString();
        this.cptags = parcel.createTypedArrayList(EvaluationTagInfo.CREATOR);
        this.isPublish = parcel.readString();
        this.bloggerScore = parcel.readString();
        this.boardList = parcel.createTypedArrayList(TreasureInBoard.CREATOR);
        this.newCpscore = parcel.readString();
        this.xilie = parcel.readString();
        this.cat = parcel.readString();
        this.catName = parcel.readString();
        this.cateId = parcel.readString();
        this.frName = parcel.readString();
        this.cnName = parcel.readString();
        this.dataType = parcel.readInt();
        this.seriesId = parcel.readString();
        this.uid = parcel.readString();
        this.nick = parcel.readString();
        this.avatar = parcel.readString();
        this.contentDesc = parcel.readString();
        this.extras = parcel.readParcelable(PushExtrasInfo.class.getClassLoader());
        this.logPoints = parcel.readParcelable(LogPoints.class.getClassLoader());
    }

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the sequence that both the parcel constructor and readFromParcel read back. For
     * example, an item with gid "g1", title "t" and a null pic writes two strings first, then the
     * null entry that writeParcelable records, and readParcelable turns that entry back into null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.gid);
        parcel.writeString(this.title);
        // The caller's flags are passed on to every nested Parcelable write.
        parcel.writeParcelable(this.pic, flags);
        parcel.writeString(this.brandId);
        parcel.writeString(this.brandName);
        parcel.writeString(this.attr);
        parcel.writeString(this.rgb);
        parcel.writeString(this.color);
        parcel.writeTypedList(this.tags);
        parcel.writeString(this.emotionTag);
        // Writes true as 1 and false as 0, to match the != 0 checks in both readers.
        parcel.writeByte(this.isCollect ? (byte) 1 : 0);
        parcel.writeByte(this.isCp ? (byte) 1 : 0);
        parcel.writeByte(this.isExpand ? (byte) 1 : 0);
        parcel.writeByte(this.isHaveColor ? (byte) 1 : 0);
        parcel.writeFloat(this.cpscore);
        parcel.writeString(this.cpnum);
        parcel.writeString(this.description);
        parcel.writeParcelable(this.board, flags);
        parcel.writeFloat(this.score);
        parcel.writeString(this.cnum);
        parcel.writeString(this.rank);
        parcel.writeString(this.preRank);
        parcel.writeString(this.isToast);
        parcel.writeTypedList(this.cptags);
        parcel.writeString(this.isPublish);
        parcel.writeString(this.bloggerScore);
        parcel.writeTypedList(this.boardList);
        parcel.writeString(this.newCpscore);
        parcel.writeString(this.xilie);
        parcel.writeString(this.cat);
        parcel.writeString(this.catName);
        parcel.writeString(this.cateId);
        parcel.writeString(this.frName);
        parcel.writeString(this.cnName);
        // Any change to dataType's type has to change readInt at the same position in both
        // readers.
        parcel.writeInt(this.dataType);
        parcel.writeString(this.seriesId);
        parcel.writeString(this.uid);
        parcel.writeString(this.nick);
        parcel.writeString(this.avatar);
        parcel.writeString(this.contentDesc);
        // extras comes before logPoints, and both readers use the same order.
        parcel.writeParcelable(this.extras, flags);
        parcel.writeParcelable(this.logPoints, flags);
    }

    /**
     * Board data nested in board. It is parceled field by field in its own order, which starts
     * with rank rather than id, and it is compared on all eleven of its fields.
     */
    public static class TreasureBoardInfo implements Parcelable {

        @SerializedName("id")
        public String id;
        @SerializedName("bdid")
        public String bdid;
        @SerializedName("title")
        public String title;
        @SerializedName("desc")
        public String desc;
        @SerializedName("cnum")
        public String cnum;
        @SerializedName("rank")
        public String rank;
        @SerializedName("board_month")
        public String boardMonth;//第几期货架
        @SerializedName("board_pic")
        public String boardPic;//货架Bar图
        @SerializedName("bg_pic")
        public String bgPic;//背景图
        @SerializedName("color")
        public String color;//宝贝描述下的文字及按钮
        @SerializedName("share_content")
        public ShareContent shareContent;//分享内容

        public TreasureBoardInfo() {
        }

        /**
         * Reads in the order writeToParcel below writes. shareContent comes last and is read with
         * its own class loader.
         */
        protected TreasureBoardInfo(Parcel in) {
            rank = in.readString();
            title = in.readString();
            bdid = in.readString();
            id = in.readString();
            desc = in.readString();
            boardMonth = in.readString();
            boardPic = in.readString();
            cnum = in.readString();
            bgPic = in.readString();
            color = in.readString();
            shareContent = in.readParcelable(ShareContent.class.getClassLoader());
        }

        public static final Creator<TreasureBoardInfo> CREATOR = new Creator<TreasureBoardInfo>() {
            @Override
            public TreasureBoardInfo createFromParcel(Parcel in) {
                return new TreasureBoardInfo(in);
            }

            @Override
            public TreasureBoardInfo[] newArray(int size) {
                return new TreasureBoardInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here, starting with rank and ending with shareContent, must stay in step with
         * the parcel constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.rank);
            dest.writeString(this.title);
            dest.writeString(this.bdid);
            dest.writeString(this.id);
            dest.writeString(this.desc);
            dest.writeString(this.boardMonth);
            dest.writeString(this.boardPic);
            dest.writeString(this.cnum);
            dest.writeString(this.bgPic);
            dest.writeString(this.color);
            dest.writeParcelable(this.shareContent,flags);
        }

        /**
         * Only another object of exactly this class can be equal, and every one of the eleven
         * fields must match by Objects.equals, where two nulls count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TreasureBoardInfo that = (TreasureBoardInfo) o;
            return Objects.equals(rank, that.rank) &&
                    Objects.equals(title, that.title) &&
                    Objects.equals(bdid, that.bdid) &&
                    Objects.equals(id, that.id) &&
                    Objects.equals(desc, that.desc) &&
                    Objects.equals(boardMonth, that.boardMonth) &&
                    Objects.equals(boardPic, that.boardPic) &&
                    Objects.equals(cnum, that.cnum) &&
                    Objects.equals(bgPic, that.bgPic) &&
                    Objects.equals(color, that.color) &&
                    Objects.equals(shareContent, that.shareContent);
        }

        /**
         * Hashes the same eleven fields that equals compares, so equal boards always have the same
         * hash code.
         */
        @Override
        public int hashCode() {
            return Objects.hash(rank, title, bdid, id, desc, boardMonth, boardPic, cnum, bgPic, color, shareContent);
        }
    }

    /**
     * Compares exactly the 40 fields that hashCode hashes. dataType, tag, logPoints and status are
     * outside both methods, so items that differ only in those fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // TreasureInfo.
        if (o == null || getClass() != o.getClass()) return false;
        TreasureInfo that = (TreasureInfo) o;
        return isCollect == that.isCollect &&
                isCp == that.isCp &&
                isExpand == that.isExpand &&
                isHaveColor == that.isHaveColor &&
                Float.compare(that.cpscore, cpscore) == 0 &&
                Float.compare(that.score, score) == 0 &&
                Objects.equals(gid, that.gid) &&
                Objects.equals(title, that.title) &&
                Objects.equals(pic, that.pic) &&
                Objects.equals(brandId, that.brandId) &&
                Objects.equals(brandName, that.brandName) &&
                Objects.equals(attr, that.attr) &&
                Objects.equals(rgb, that.rgb) &&
                Objects.equals(color, that.color) &&
                Objects.equals(tags, that.tags) &&
                Objects.equals(emotionTag, that.emotionTag) &&
                Objects.equals(cpnum, that.cpnum) &&
                Objects.equals(description, that.description) &&
                Objects.equals(board, that.board) &&
                Objects.equals(cnum, that.cnum) &&
                Objects.equals(rank, that.rank) &&
                Objects.equals(preRank, that.preRank) &&
                Objects.equals(isToast, that.isToast) &&
                Objects.equals(cptags, that.cptags) &&
                Objects.equals(isPublish, that.isPublish) &&
                Objects.equals(bloggerScore, that.bloggerScore) &&
                Objects.equals(newCpscore, that.newCpscore) &&
                Objects.equals(xilie, that.xilie) &&
                Objects.equals(cat, that.cat) &&
                Objects.equals(catName, that.catName) &&
                Objects.equals(cateId, that.cateId) &&
                Objects.equals(frName, that.frName) &&
                Objects.equals(cnName, that.cnName) &&
                Objects.equals(boardList, that.boardList) &&
                Objects.equals(seriesId, that.seriesId) &&
                Objects.equals(uid, that.uid) &&
                Objects.equals(nick, that.nick) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(contentDesc, that.contentDesc) &&
                Objects.equals(extras, that.extras);
    }

    /**
     * Objects.hash boxes the primitives. Any field added to equals must also be added here, or two
     * equal items could get different hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(gid, title, pic, brandId, brandName, attr, rgb, color, tags, emotionTag, isCollect, isCp, isExpand
                , isHaveColor, cpscore, cpnum, description, board, score, cnum, rank, preRank, isToast, cptags, isPublish, bloggerScore
                , newCpscore, xilie, cat, catName, cateId, frName, cnName, boardList, seriesId, uid, nick, avatar, contentDesc
                , extras);
    }

    /**
     * Stores the expand state for ExpandableStatusFix, and the Parcel methods, equals and hashCode
     * never read it.
     */
    @Override
    public void setStatus(StatusType viewType) {
        this.status = viewType;
    }

    /**
     * Returns null until setStatus has been called on this instance.
     */
    @Override
    public StatusType getStatus() {
        return status;
    }

}

/*
 * Holds twelve boolean flags, mapped from JSON keys by Gson, that mark which parts of an edit page
 * may not be changed. It can be passed between components as a Parcelable. In the parcel each flag
 * is one byte, 1 for true and 0 for false. The parcel order differs from the declaration order, so
 * the Parcel constructor and writeToParcel must keep the same sequence.
 */
package com.lanridex.android.module.web;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

public class ModifyDisabled implements Parcelable {

    //九宫格数据   判断能不能对其（modifyDisabled==true 不能对其 false 可以编辑）
    @SerializedName("block")
    public boolean block;
    //金句   判断能不能对其（modifyDisabled==true 不能编辑 false 可以编辑）
    @SerializedName("evaluationSwitch")
    public boolean evaluationSwitch;
    //是否是一图页(带封面)  判断能不能对其（modifyDisabled==true 不能对其 false 可以编辑）
    @SerializedName("blockPage")
    public boolean blockPage;
    //单图数据 判断能不能对其（modifyDisabled==true 不能对其 false 可以编辑）
    @SerializedName("simpleBlock")
    public boolean simpleBlock;
    //文字描述是否可以编辑
    @SerializedName("content")
    public boolean content;
    //图片编辑限制
    @SerializedName("imageList")
    public boolean imageList;
    //品牌限制
    @SerializedName("linkedBrand")
    public boolean linkedBrand;
    //宝贝限制
    @SerializedName("linkedTreasure")
    public boolean linkedTreasure;
    //标题限制
    @SerializedName("title")
    public boolean title;
    //话题限制
    @SerializedName("topicList")
    public boolean topicList;
    @SerializedName("acceptVs")
    public boolean acceptVs;
    //视频无法编辑
    @SerializedName("videoInfo")
    public boolean videoInfo;

    /**
     * Flags not present in the JSON stay at Java's default of false.
     */
    public ModifyDisabled() {
    }

    /**
     * Reads twelve bytes in the same order writeToParcel wrote them, treating any nonzero byte as
     * true. A new field must take the same position in both methods, or every later flag shifts by
     * one.
     */
    protected ModifyDisabled(Parcel in) {
        this.acceptVs = in.readByte() != 0;
        this.topicList = in.readByte() != 0;
        this.evaluationSwitch = in.readByte() != 0;
        this.block = in.readByte() != 0;
        this.blockPage = in.readByte() != 0;
        this.simpleBlock = in.readByte() != 0;
        this.imageList = in.readByte() != 0;
        this.title = in.readByte() != 0;
        this.content = in.readByte() != 0;
        this.videoInfo = in.readByte() != 0;
        this.linkedBrand = in.readByte() != 0;
        this.linkedTreasure = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, with only title true the bytes written are 0,0,0,0,0,0,0,1,0,0,0,0, since
        // title is eighth.
        dest.writeByte((byte) (this.acceptVs ? 1 : 0));
        dest.writeByte((byte) (this.topicList ? 1 : 0));
        dest.writeByte((byte) (this.evaluationSwitch ? 1 : 0));
        dest.writeByte((byte) (this.block ? 1 : 0));
        dest.writeByte((byte) (this.blockPage ? 1 : 0));
        dest.writeByte((byte) (this.simpleBlock ? 1 : 0));
        dest.writeByte((byte) (this.imageList ? 1 : 0));
        dest.writeByte((byte) (this.title ? 1 : 0));
        dest.writeByte((byte) (this.content ? 1 : 0));
        dest.writeByte((byte) (this.videoInfo ? 1 : 0));
        dest.writeByte((byte) (this.linkedBrand ? 1 : 0));
        dest.writeByte((byte) (this.linkedTreasure ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android's Parcelable contract looks this field up to rebuild instances, for example from
     * getParcelableExtra.
     */
    public static final Creator<ModifyDisabled> CREATOR = new Creator<ModifyDisabled>() {
        @Override
        public ModifyDisabled createFromParcel(Parcel source) {
            return new ModifyDisabled(source);
        }

        @Override
        public ModifyDisabled[] newArray(int size) {
            return new ModifyDisabled[size];
        }
    };

    @Override
    public String toString() {
        // Every value here is a boolean, so omitNullValues never drops an entry.
        return MoreObjects.toStringHelper("ModifyDisabled")
                .add("block", block)
                .add("evaluationSwitch", evaluationSwitch)
                .add("blockPage", blockPage)
                .add("simpleBlock", simpleBlock)
                .add("content", content)
                .add("imageList", imageList)
                .add("linkedBrand", linkedBrand)
                .add("linkedTreasure", linkedTreasure)
                .add("title", title)
                .add("topicList", topicList)
                .add("acceptVs", acceptVs)
                .add("videoInfo", videoInfo)
                .omitNullValues()
                .toString();
    }
}

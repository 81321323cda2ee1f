/*
 * Holds the outcome of one video edit: trim range, cover frame, filter, cover and video sizes, and
 * the file path of each processing stage. It moves between screens through the Parcel constructor
 * and writeToParcel, which read and write the fifteen fields in one fixed order. It also persists
 * through Realm, whose proxy accessors at the end get and set the same public fields. Fields that
 * are never set keep the defaults declared below.
 */
package com.lanridex.android.module.publish.video;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_lanridex_android_module_publish_video_VideoEditResultRealmProxyInterface;

/**
 * Result of the video editor, stored in Realm and passed between screens as a {@link Parcelable}.
 */
public class VideoEditResult extends RealmObject implements Parcelable, com_lanridex_android_module_publish_video_VideoEditResultRealmProxyInterface {

    /**
     * Android finds this field by reflection when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<VideoEditResult> CREATOR = new Creator<VideoEditResult>() {
        @Override
        public VideoEditResult createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which must consume values in exactly the order
            // writeToParcel produced them.
            return new VideoEditResult(in);
        }

        @Override
        public VideoEditResult[] newArray(int size) {
            // Returns an array of nulls sized for the caller to fill.
            return new VideoEditResult[size];
        }
    };

    /**
     * 裁剪开始位置
     */
    public long trimmerStartMs;
    /**
     * 裁剪结束位置
     */
    public long trimmerEndMs;
    /**
     * 封面帧的位置
     */
    public long coverMs;
    /**
     * 滤镜名称
     */
    public String filterName = "normal";
    /**
     * 封面GIF位置
     */
    public String coverGifPath;
    /**
     * 封面图片
     */
    public String coverImagePath;
    /**
     * 视频的尺寸
     */
    public int videoWidth = 300;
    /**
     * The defaults 300 by 400 give a 3:4 portrait frame until a real size is supplied, for example
     * through the three-argument constructor.
     */
    public int videoHeight = 400;

    /**
     * 封面图片尺寸
     */
    public int coverWidth = 240;
    /**
     * The cover defaults to 240 by 400, a 3:5 ratio, which differs from the video default.
     */
    public int coverHeight = 400;

    /**
     * 使用过滤镜处理后的视频
     */
    public String videoFilterPath;
    /**
     * 视频路径
     */
    public String videoPath;
    /**
     * 裁剪视频的路径
     */
    public String videoTrimmerPath;
    /**
     * 原始视频路径
     */
    public String videoSourcePath;
    /**
     * 转码后的视频
     */
    public String videoTranscoderPath;

    /**
     * Leaves every field at its declared default, so filterName is "normal" and the sizes are
     * 300x400 and 240x400.
     */
    public VideoEditResult() {

    }

    /**
     * The given path goes into videoPath, not videoSourcePath, which stays null; the cover size
     * and filter keep their defaults.
     */
    public VideoEditResult(String sourcePath,int width,int height) {
        this.videoPath = sourcePath;
        this.videoWidth = width;
        this.videoHeight = height;
    }

    /**
     * Reads longs, strings and ints in the same sequence as writeToParcel; inserting or reordering
     * one read without the matching write shifts every later value. readString returns null where
     * null was written, so unset paths stay null and can replace the "normal" default of
     * filterName.
     */
    protected VideoEditResult(Parcel in) {
        trimmerStartMs = in.readLong();
        trimmerEndMs = in.readLong();
        coverMs = in.readLong();
        filterName = in.readString();
        coverGifPath = in.readString();
        coverImagePath = in.readString();
        videoWidth = in.readInt();
        videoHeight = in.readInt();

        coverWidth = in.readInt();
        coverHeight = in.readInt();

        videoFilterPath = in.readString();
        videoPath = in.readString();
        videoTrimmerPath = in.readString();
        videoSourcePath = in.readString();
        videoTranscoderPath = in.readString();
    }

    /**
     * Zero means the parcel carries no file descriptors; only primitives and strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each added field must be written here and read back at the same position in the Parcel
     * constructor. Strings may be null, and writeString keeps that null for the reader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(trimmerStartMs);
        dest.writeLong(trimmerEndMs);
        dest.writeLong(coverMs);
        dest.writeString(filterName);
        dest.writeString(coverGifPath);
        dest.writeString(coverImagePath);
        dest.writeInt(videoWidth);
        dest.writeInt(videoHeight);
        dest.writeInt(coverWidth);
        dest.writeInt(coverHeight);
        dest.writeString(videoFilterPath);
        dest.writeString(videoPath);
        dest.writeString(videoTrimmerPath);
        dest.writeString(videoSourcePath);
        dest.writeString(videoTranscoderPath);
    }

    /**
     * Lists fields alphabetically, not in parcel order, so it cannot serve as a guide to the
     * serialized layout.
     */
    @Override
    public String toString() {
        return "VideoEditResult{" +
                "coverGifPath='" + coverGifPath + '\'' +
                ", coverHeight=" + coverHeight +
                ", coverImagePath='" + coverImagePath + '\'' +
                ", coverMs=" + coverMs +
                ", coverWidth=" + coverWidth +
                ", filterName='" + filterName + '\'' +
                ", trimmerEndMs=" + trimmerEndMs +
                ", trimmerStartMs=" + trimmerStartMs +
                ", videoFilterPath='" + videoFilterPath + '\'' +
                ", videoHeight=" + videoHeight +
                ", videoPath='" + videoPath + '\'' +
                ", videoSourcePath='" + videoSourcePath + '\'' +
                ", videoTranscoderPath='" + videoTranscoderPath + '\'' +
                ", videoTrimmerPath='" + videoTrimmerPath + '\'' +
                ", videoWidth=" + videoWidth +
                '}';
    }

    /**
     * Realm proxies override these accessors. On a plain instance they read and write the fields.
     */
    @Override
    public long realmGet$trimmerStartMs() {
        return trimmerStartMs;
    }

    @Override
    public long realmGet$trimmerEndMs() {
        return trimmerEndMs;
    }

    @Override
    public long realmGet$coverMs() {
        return coverMs;
    }

    @Override
    public String realmGet$filterName() {
        return filterName;
    }

    @Override
    public String realmGet$coverGifPath() {
        return coverGifPath;
    }

    @Override
    public String realmGet$coverImagePath() {
        return coverImagePath;
    }

    @Override
    public int realmGet$videoWidth() {
        return videoWidth;
    }

    @Override
    public int realmGet$videoHeight() {
        return videoHeight;
    }

    @Override
    public int realmGet$coverWidth() {
        return coverWidth;
    }

    @Override
    public int realmGet$coverHeight() {
        return coverHeight;
    }

    @Override
    public String realmGet$videoFilterPath() {
        return videoFilterPath;
    }

    @Override
    public String realmGet$videoPath() {
        return videoPath;
    }

    @Override
    public String realmGet$videoTrimmerPath() {
        return videoTrimmerPath;
    }

    @Override
    public String realmGet$videoSourcePath() {
        return videoSourcePath;
    }

    @Override
    public String realmGet$videoTranscoderPath() {
        return videoTranscoderPath;
    }

    /**
     * Setters, like the getters, assign the plain field directly with no validation, so any long,
     * int or null string is accepted.
     */
    @Override
    public void realmSet$trimmerStartMs(long value) {
        this.trimmerStartMs = value;
    }

    @Override
    public void realmSet$trimmerEndMs(long value) {
        this.trimmerEndMs = value;
    }

    @Override
    public void realmSet$coverMs(long value) {
        this.coverMs = value;
    }

    @Override
    public void realmSet$filterName(String value) {
        this.filterName = value;
    }

    @Override
    public void realmSet$coverGifPath(String value) {
        this.coverGifPath = value;
    }

    @Override
    public void realmSet$coverImagePath(String value) {
        this.coverImagePath = value;
    }

    @Override
    public void realmSet$videoWidth(int value) {
        this.videoWidth = value;
    }

    @Override
    public void realmSet$videoHeight(int value) {
        this.videoHeight = value;
    }

    @Override
    public void realmSet$coverWidth(int value) {
        this.coverWidth = value;
    }

    @Override
    public void realmSet$coverHeight(int value) {
        this.coverHeight = value;
    }

    @Override
    public void realmSet$videoFilterPath(String value) {
        this.videoFilterPath = value;
    }

    @Override
    public void realmSet$videoPath(String value) {
        this.videoPath = value;
    }

    @Override
    public void realmSet$videoTrimmerPath(String value) {
        this.videoTrimmerPath = value;
    }

    @Override
    public void realmSet$videoSourcePath(String value) {
        this.videoSourcePath = value;
    }

    @Override
    public void realmSet$videoTranscoderPath(String value) {
        this.videoTranscoderPath = value;
    }
}

/*
 * Holds one live room's data: identifiers, counters, stream URLs, timing, the owner, a list of
 * anchors, online users, share and play settings, and reporting flags with their intervals.
 * Private fields sit behind getters and setters, and some setters return this so that calls can be
 * chained. writeToParcel writes every field in a fixed order and the Parcel constructor reads them
 * back in that same order, so the two must change together. Nested objects, typed lists and
 * nullable Long values each use a different Parcel call.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef.AnchorInfo;

import java.util.List;

public class X5jRoomInfo implements Parcelable {

    private String room_id;         // 房间ID
    /**
     * A boxed Long rather than a long, so it can be null. This is why the parcel code uses
     * writeValue and readValue for it and for begin_time.
     */
    private Long uid;              // 房间所属用户ID
    private int type;               // 房间类型
    private String title;           // 直播间标题
    private String cover;           // 封面url
    private int like_nums;          // 点赞数
    private int like_users;          // 累计点赞用户数
    /**
     * Written to the parcel between like_users and view_nums, matching the read order, but not set
     * by the seventeen-argument constructor.
     */
    private int online_users;       // 当前在线人数
    private int view_nums;          // 累计观看人数
    private int view_users;          // 累计观看用户数
    private int status;             // 房间开播状态
    private String play_url;        // 播放流RTMP链接
    private String play_flv_url;    // 播放流FLV链接
    private String play_hls_url;    // 播放流HLS链接
    /**
     * begin_time is a Long while end_time is a String, so the two times travel through the parcel
     * in different forms.
     */
    private Long begin_time;      // 房间开始时间
    private String end_time;        // 房间结束时间
    private User user;              // 房主用户信息
    /**
     * The element type AnchorInfo comes from another package, and the parcel code relies on that
     * class exposing a CREATOR.
     */
    private List<AnchorInfo> anchors; // 连麦用户列表
    private ShareContent share_content;
    private String goods_source;// 商品来源

    /**
     * Each reporting flag has a long interval beside it. The flags travel as one byte each and the
     * intervals as eight-byte longs.
     */
    private boolean report_delay;// 是否上报延时
    private long report_delay_interval;
    private boolean report_play_event;
    private long report_play_event_interval;

    private List<UserPageOtherInfo> online_users_list; //在线用户列表
    /**
     * Written last and read last. A new field should be added at the same position in both
     * writeToParcel and the Parcel constructor.
     */
    private PlayConfig play_config;

    public X5jRoomInfo() {

    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getLike_nums() {
        return like_nums;
    }

    public void setLike_nums(int like_nums) {
        this.like_nums = like_nums;
    }

    public List<UserPageOtherInfo> getOnline_users_list() {
        return online_users_list;
    }

    /**
     * Unlike the plain setters, this one returns the instance so that several settings can be
     * chained in one expression, for example setOnline_users(5).setReport_delay(true).
     */
    public X5jRoomInfo setOnline_users_list(List<UserPageOtherInfo> online_users_list) {
        this.online_users_list = online_users_list;
        return this;
    }

    public long getReport_delay_interval() {
        return report_delay_interval;
    }

    public X5jRoomInfo setReport_delay_interval(long report_delay_interval) {
        this.report_delay_interval = report_delay_interval;
        return this;
    }

    public boolean isReport_play_event() {
        return report_play_event;
    }

    public X5jRoomInfo setReport_play_event(boolean report_play_event) {
        this.report_play_event = report_play_event;
        return this;
    }

    public long getReport_play_event_interval() {
        return report_play_event_interval;
    }

    public X5jRoomInfo setReport_play_event_interval(long report_play_event_interval) {
        this.report_play_event_interval = report_play_event_interval;
        return this;
    }

    public boolean isReport_delay() {
        return report_delay;
    }

    public X5jRoomInfo setReport_delay(boolean report_delay) {
        this.report_delay = report_delay;
        return this;
    }

    public PlayConfig getPlay_config() {
        return play_config;
    }

    public X5jRoomInfo setPlay_config(PlayConfig play_config) {
        this.play_config = play_config;
        return this;
    }

    public int getLike_users() {
        return like_users;
    }

    public void setLike_users(int like_users) {
        this.like_users = like_users;
    }

    public int getView_nums() {
        return view_nums;
    }

    public void setView_nums(int view_nums) {
        this.view_nums = view_nums;
    }

    public int getView_users() {
        return view_users;
    }

    public void setView_users(int view_users) {
        this.view_users = view_users;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public int getOnline_users() {
        return online_users;
    }

    public X5jRoomInfo setOnline_users(int online_users) {
        this.online_users = online_users;
        return this;
    }

    public String getPlay_flv_url() {
        return play_flv_url;
    }

    public void setPlay_flv_url(String play_flv_url) {
        this.play_flv_url = play_flv_url;
    }

    public String getPlay_hls_url() {
        return play_hls_url;
    }

    public void setPlay_hls_url(String play_hls_url) {
        this.play_hls_url = play_hls_url;
    }

    public Long getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(Long begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<AnchorInfo> getAnchors() {
        return anchors;
    }

    public void setAnchors(List<AnchorInfo> anchors) {
        this.anchors = anchors;
    }

    public String getGoods_source() {
        return goods_source;
    }

    public X5jRoomInfo setGoods_source(String goods_source) {
        this.goods_source = goods_source;
        return this;
    }

    public ShareContent getShare_content() {
        return share_content;
    }

    public X5jRoomInfo setShare_content(ShareContent share_content) {
        this.share_content = share_content;
        return this;
    }

    /**
     * Fills seventeen fields. online_users, share_content, goods_source, the reporting flags and
     * intervals, online_users_list and play_config are not parameters, so they keep their defaults
     * of 0, false or null.
     */
    public X5jRoomInfo(String room_id, Long uid, int type, String title, String cover, int like_nums, int like_users, int view_nums, int view_users, int status, String play_url, String play_flv_url, String play_hls_url, Long begin_time, String end_time, User user, List<AnchorInfo> anchors) {
        this.room_id = room_id;
        this.uid = uid;
        this.type = type;
        this.title = title;
        this.cover = cover;
        this.like_nums = like_nums;
        this.like_users = like_users;
        this.view_nums = view_nums;
        this.view_users = view_users;
        this.status = status;
        this.play_url = play_url;
        this.play_flv_url = play_flv_url;
        this.play_hls_url = play_hls_url;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.user = user;
        this.anchors = anchors;
    }

    /**
     * Returns 0, declaring no file descriptors among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.room_id);
        // writeValue writes a type tag before the value, so a null uid is kept as null, which
        // writeLong could not represent.
        dest.writeValue(this.uid);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.cover);
        dest.writeInt(this.like_nums);
        dest.writeInt(this.like_users);
        dest.writeInt(this.online_users);
        dest.writeInt(this.view_nums);
        dest.writeInt(this.view_users);
        dest.writeInt(this.status);
        dest.writeString(this.play_url);
        dest.writeString(this.play_flv_url);
        dest.writeString(this.play_hls_url);
        dest.writeValue(this.begin_time);
        dest.writeString(this.end_time);
        // The user object is written with its class name so the reader can rebuild it, and a null
        // user is read back as null.
        dest.writeParcelable(this.user, flags);
        // A typed list carries no class names, so the reader rebuilds every anchor with
        // AnchorInfo.CREATOR as exactly that type. A null list reads back as null.
        dest.writeTypedList(this.anchors);
        dest.writeParcelable(this.share_content, flags);
        dest.writeString(this.goods_source);
        // true is written as byte 1 and false as 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.report_delay ? (byte) 1 : (byte) 0);
        dest.writeLong(this.report_delay_interval);
        dest.writeByte(this.report_play_event ? (byte) 1 : (byte) 0);
        dest.writeLong(this.report_play_event_interval);
        dest.writeTypedList(this.online_users_list);
        dest.writeParcelable(this.play_config, flags);
    }

    /**
     * Mirrors writeToParcel field for field. Reading online_users after view_nums instead of
     * before, for instance, would swap those two counts with no error, since both are ints.
     */
    protected X5jRoomInfo(Parcel in) {
        this.room_id = in.readString();
        // readValue returns an Object, so the cast restores the Long. A null survives because
        // writeValue recorded it with its own tag.
        this.uid = (Long) in.readValue(Long.class.getClassLoader());
        this.type = in.readInt();
        this.title = in.readString();
        this.cover = in.readString();
        this.like_nums = in.readInt();
        this.like_users = in.readInt();
        this.online_users = in.readInt();
        this.view_nums = in.readInt();
        this.view_users = in.readInt();
        this.status = in.readInt();
        this.play_url = in.readString();
        this.play_flv_url = in.readString();
        this.play_hls_url = in.readString();
        this.begin_time = (Long) in.readValue(Long.class.getClassLoader());
        this.end_time = in.readString();
        this.user = in.readParcelable(User.class.getClassLoader());
        // Each typed list is rebuilt as a new ArrayList through its element class's CREATOR.
        this.anchors = in.createTypedArrayList(AnchorInfo.CREATOR);
        this.share_content = in.readParcelable(ShareContent.class.getClassLoader());
        this.goods_source = in.readString();
        // Reads the byte written for report_delay, so 1 gives true and 0 gives false.
        this.report_delay = in.readByte() != 0;
        this.report_delay_interval = in.readLong();
        this.report_play_event = in.readByte() != 0;
        this.report_play_event_interval = in.readLong();
        this.online_users_list = in.createTypedArrayList(UserPageOtherInfo.CREATOR);
        this.play_config = in.readParcelable(PlayConfig.class.getClassLoader());
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild rooms from a parcel.
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array.
     */
    public static final Creator<X5jRoomInfo> CREATOR = new Creator<X5jRoomInfo>() {
        @Override
        public X5jRoomInfo createFromParcel(Parcel source) {
            return new X5jRoomInfo(source);
        }

        @Override
        public X5jRoomInfo[] newArray(int size) {
            return new X5jRoomInfo[size];
        }
    };
}

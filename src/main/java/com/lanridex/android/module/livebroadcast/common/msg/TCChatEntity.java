/*
 * Holds one chat message for a live room list: sender name, content, a type that doubles as the
 * list item type, medal picture and level, and sender id. Instances come from the constructors or
 * convertToTCChatEntity on an HTTP payload, are changed through setters, and travel as a
 * Parcelable whose write and read order must stay identical.
 */
package com.lanridex.android.module.livebroadcast.common.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanridex.android.data.response.TCChatEntityHttp;

/**
 * 聊天信息实体
 **/
public class TCChatEntity implements MultiItemEntity,Parcelable {

    /**
     * Read through getSenderName, which swaps null for an empty string, or getGrpSendName, which
     * returns it raw.
     */
    private String grpSendName;
    private String content;// 内容
    /**
     * Also returned by getItemType, so it selects the list layout.
     */
    private int type;// 聊天类型
    private String honorPic;
    /**
     * Medal level; 0 when never set.
     */
    private int honor;
    private String senderId;

    public TCChatEntity() {

    }

    /**
     * 聊天信息实体构造方法
     *
     * @param senderName 发送者
     * @param content 发送内容
     * @param type 消息类型
     * @param honorPic 勋章图片
     */
    public TCChatEntity(String senderName, String content, int type, String honorPic) {
        this.grpSendName = senderName;
        this.content = content;
        this.type = type;
        this.honorPic = honorPic;
    }

    public TCChatEntity(String senderName, String content, int type, String honorPic,int honor) {
        this.grpSendName = senderName;
        this.content = content;
        this.type = type;
        this.honorPic = honorPic;
        this.honor = honor;
    }

    public TCChatEntity(String senderName, String content, int type, String honorPic,int honor,String senderId) {
        this.grpSendName = senderName;
        this.content = content;
        this.type = type;
        this.honorPic = honorPic;
        this.honor = honor;
        this.senderId = senderId;
    }

    /**
     * For messages without a sender: name, medal picture and id stay null and honor stays 0.
     */
    public TCChatEntity(String content, int type) {
        this.content = content;
        this.type = type;
    }

    /**
     * 获取发送者,为空时返回空字符串
     */
    public String getSenderName() {
        if(grpSendName == null){
            return "";
        }
        return grpSendName;
    }

    /**
     * 设置发送者
     */
    public void setSenderName(String senderName) {
        this.grpSendName = senderName;
    }

    /**
     * 获取发送内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 设置发送内容
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 获取消息类型
     */
    public int getType() {
        return type;
    }

    /**
     * 设置消息类型
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 获取用户房间勋章
     */
    public String getHonorPic() {
        return honorPic;
    }

    /**
     * These setters return this so calls chain, e.g. new TCChatEntity(text,
     * t).setHonor(2).setSenderId(id); the earlier setters return void.
     */
    public TCChatEntity setHonorPic(String honorPic) {
        this.honorPic = honorPic;
        return this;
    }

    /**
     * 获取用户房间勋章等级
     */
    public int getHonor() {
        return honor;
    }

    public TCChatEntity setHonor(int honor) {
        this.honor = honor;
        return this;
    }

    public String getSenderId() {
        return senderId;
    }

    public TCChatEntity setSenderId(String senderId) {
        this.senderId = senderId;
        return this;
    }

    public String getGrpSendName() {
        return grpSendName;
    }

    public TCChatEntity setGrpSendName(String grpSendName) {
        this.grpSendName = grpSendName;
        return this;
    }

    public static TCChatEntity convertToTCChatEntity(TCChatEntityHttp src){
        // A null source gives null.
        if(src!= null){
            String nick        = "";
            String honorPicUrl = "";
            String uid         = "";
            int    honorlevel  = 0;
            // Without userInfo the sender fields stay empty strings and level 0; with userInfo its
            // values are copied as they are, nulls included.
            if(src.userInfo != null){
                nick            = src.userInfo.nick;
                honorPicUrl     = src.userInfo.honorPic;
                honorlevel      = src.userInfo.honor;
                uid             = src.userInfo.uid;
            }
            // Converted messages always get type 0.
            return new TCChatEntity(nick, src.content, 0, honorPicUrl, honorlevel,uid);
        }
        return null;
    }

    @Override
    public int getItemType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor exactly, or strings and ints would be read
        // into the wrong fields.
        dest.writeString(this.grpSendName);
        dest.writeString(this.content);
        dest.writeInt(this.type);
        dest.writeString(this.honorPic);
        dest.writeInt(this.honor);
        dest.writeString(this.senderId);
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected TCChatEntity(Parcel in) {
        this.grpSendName = in.readString();
        this.content = in.readString();
        this.type = in.readInt();
        this.honorPic = in.readString();
        this.honor = in.readInt();
        this.senderId = in.readString();
    }

    public static final Parcelable.Creator<TCChatEntity> CREATOR = new Parcelable.Creator<TCChatEntity>() {
        @Override
        public TCChatEntity createFromParcel(Parcel source) {
            return new TCChatEntity(source);
        }

        @Override
        public TCChatEntity[] newArray(int size) {
            return new TCChatEntity[size];
        }
    };
}

/*
 * Models one chat message as a Realm object that Gson can also build from JSON, mapping annotated
 * fields to their wire keys and the others by field name. Each new instance gets a random UUID
 * string as its primary key id and a contentType of 1. The eight-argument constructor runs that
 * default setup through this() and then overwrites the sender, recipient, content, time, status
 * and both type fields. All state flows through the realmGet$/realmSet$ pairs, which equals,
 * hashCode and toString also use, so a managed Realm proxy can serve them.
 */
package com.lanridex.android.data.db;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lanridex_android_data_db_ChatMsgRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

/**
 * A single chat message stored in realm.
 */
public class ChatMsg extends RealmObject implements com_lanridex_android_data_db_ChatMsgRealmProxyInterface {

    @SerializedName("add_time")
    public long addTime;

    @SerializedName("chat_id")
    public String chatId;

    @SerializedName("content")
    public String content;

    /**
     * There are two type fields: contentNewType is a string sent as n_type, and contentType is an
     * int sent as c_type; the constructors set them independently.
     */
    @SerializedName("n_type")
    public String contentNewType;

    @SerializedName("c_type")
    public int contentType;

    @SerializedName("fuid")
    public String from;

    /**
     * id has no serialized name, so Gson fills it only from a JSON key literally named id.
     * Otherwise the UUID assigned in the no-argument constructor stays, because Gson uses a
     * no-argument constructor when one exists.
     */
    @PrimaryKey
    public String id;

    /**
     * reason and status carry no annotation, so they travel under their field names.
     */
    public String reason;

    @SerializedName("show_emoji")
    public boolean showEmoji;

    public int status;

    @SerializedName("task_id")
    public String taskId;

    @SerializedName("tip")
    public String tip;

    @SerializedName("tuid")
    public String to;

    /**
     * Runs for every instance, including Gson-built ones and, through this(), the eight-argument
     * constructor, so each message starts with a fresh id.
     */
    public ChatMsg() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The id is assigned before any caller-supplied value, so a new message never starts with
        // a null primary key; the value is the 36-character form of a random UUID.
        realmSet$id(UUID.randomUUID().toString());
        // contentType defaults to 1 unless the other constructor or JSON replaces it.
        realmSet$contentType(1);
    }

    // status is stored along with the other fields
    public ChatMsg(String chatId, String from, String to, String content, long addTime, int status,
            String contentNewType, int contentType) {
        // this() runs first, so the generated id and default contentType are in place before the
        // arguments are copied; of those defaults, only contentType is overwritten below.
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$chatId(chatId);
        realmSet$from(from);
        realmSet$to(to);
        realmSet$content(content);
        realmSet$addTime(addTime);
        realmSet$status(status);
        realmSet$contentNewType(contentNewType);
        // The assignment is unconditional, so passing 0 stores 0, not the default 1.
        realmSet$contentType(contentType);
    }

    @Override public int hashCode() {
        // Hashes ten of the thirteen values. Each of them is also compared in equals, so equal
        // messages still hash alike, while messages that differ only in showEmoji, taskId or
        // contentNewType get the same hash.
        return Objects.hashCode(realmGet$id(), realmGet$chatId(), realmGet$from(), realmGet$to(), realmGet$content(),
                realmGet$addTime(), realmGet$contentType(), realmGet$status(), realmGet$reason(), realmGet$tip());
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMsg)) {
            return false;
        }

        ChatMsg that = (ChatMsg) obj;

        // Compares all thirteen values, not only id: two messages sharing an id with status 0 and
        // 1 are unequal. Strings use the null-safe Objects.equal, so a null tip on both sides
        // matches.
        return realmGet$addTime() == that.realmGet$addTime()
                && realmGet$contentType() == that.realmGet$contentType()
                && realmGet$showEmoji() == that.realmGet$showEmoji()
                && realmGet$status() == that.realmGet$status()
                && Objects.equal(realmGet$id(), that.realmGet$id())
                && Objects.equal(realmGet$chatId(), that.realmGet$chatId())
                && Objects.equal(realmGet$taskId(), that.realmGet$taskId())
                && Objects.equal(realmGet$from(), that.realmGet$from())
                && Objects.equal(realmGet$to(), that.realmGet$to())
                && Objects.equal(realmGet$content(), that.realmGet$content())
                && Objects.equal(realmGet$reason(), that.realmGet$reason())
                && Objects.equal(realmGet$contentNewType(), that.realmGet$contentNewType())
                && Objects.equal(realmGet$tip(), that.realmGet$tip());
    }

    @Override public String toString() {
        // Prints all thirteen values by name through the accessors, so a proxy's stored values
        // appear instead of raw fields.
        return MoreObjects.toStringHelper("ChatMsg")
                .add("addTime", realmGet$addTime())
                .add("chatId", realmGet$chatId())
                .add("taskId", realmGet$taskId())
                .add("content", realmGet$content())
                .add("contentType", realmGet$contentType())
                .add("showEmoji", realmGet$showEmoji())
                .add("from", realmGet$from())
                .add("id", realmGet$id())
                .add("reason", realmGet$reason())
                .add("status", realmGet$status())
                .add("to", realmGet$to())
                .add("contentNewType", realmGet$contentNewType())
                .add("tip", realmGet$tip())
                .toString();
    }

    /**
     * Each getter returns its field unchanged; a Realm proxy subclass can override it to read a
     * managed row.
     */
    @Override
    public long realmGet$addTime() {
        return addTime;
    }

    @Override
    public String realmGet$chatId() {
        return chatId;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$contentNewType() {
        return contentNewType;
    }

    @Override
    public int realmGet$contentType() {
        return contentType;
    }

    @Override
    public String realmGet$from() {
        return from;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    @Override
    public boolean realmGet$showEmoji() {
        return showEmoji;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$taskId() {
        return taskId;
    }

    @Override
    public String realmGet$tip() {
        return tip;
    }

    @Override
    public String realmGet$to() {
        return to;
    }

    /**
     * The setters store values as given, with no range or null check, so status or contentType can
     * hold any int and strings may be null.
     */
    @Override
    public void realmSet$addTime(long addTime) {
        this.addTime = addTime;
    }

    @Override
    public void realmSet$chatId(String chatId) {
        this.chatId = chatId;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$contentNewType(String contentNewType) {
        this.contentNewType = contentNewType;
    }

    @Override
    public void realmSet$contentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public void realmSet$from(String from) {
        this.from = from;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$reason(String reason) {
        this.reason = reason;
    }

    @Override
    public void realmSet$showEmoji(boolean showEmoji) {
        this.showEmoji = showEmoji;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$taskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public void realmSet$tip(String tip) {
        this.tip = tip;
    }

    @Override
    public void realmSet$to(String to) {
        this.to = to;
    }
}

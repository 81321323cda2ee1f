/*
 * Holds one chat conversation summary as a Realm model that Gson can also fill from JSON, with
 * each annotated field read from the JSON key named in its annotation. Every read and write goes
 * through the realmGet$/realmSet$ accessor pairs. On a plain instance these touch the fields
 * directly, and the constructor lets a managed Realm proxy subclass attach its object context.
 * equals, hashCode and toString all read through the accessors rather than the fields, so a
 * proxy's overrides are honoured.
 */
package com.lanridex.android.data.db;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lanridex_android_data_db_ChatConversationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * realm存储的聊天会话信息
 */
public class ChatConversation extends RealmObject
        implements com_lanridex_android_data_db_ChatConversationRealmProxyInterface {

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("content")
    public String content;

    @SerializedName("honor_pic")
    public String honorPic;

    /**
     * isTop is an int flag taken from the JSON key istop, and equals compares it numerically, so a
     * conversation with 0 differs from one with 1.
     */
    @SerializedName("istop")
    public int isTop;

    /**
     * myUid has no serialized name, so Gson maps it by its own field name; it still takes part in
     * equals, hashCode and toString.
     */
    public String myUid;

    @SerializedName("nick")
    public String nick;

    @SerializedName("pendant")
    public String pendant;

    @SerializedName("time")
    public long time;

    /**
     * toUid is the Realm primary key, so one Realm holds at most one conversation per toUid value;
     * JSON supplies it as touid.
     */
    @SerializedName("touid")
    @PrimaryKey
    public String toUid;

    @SerializedName("unreads")
    public int unReads;

    public ChatConversation() {
        // The check is true only for a Realm-generated proxy subclass; for a plain new
        // ChatConversation() it is false and nothing is injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override public int hashCode() {
        // Hashes the same ten values that equals compares, so equal conversations always hash
        // alike; Objects.hashCode accepts null strings.
        return Objects.hashCode(realmGet$isTop(), realmGet$time(), realmGet$content(), realmGet$unReads(),
                realmGet$toUid(), realmGet$nick(), realmGet$avatar(), realmGet$pendant(), realmGet$honorPic(),
                realmGet$myUid());
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatConversation)) {
            return false;
        }

        ChatConversation that = (ChatConversation) obj;

        // Compares every stored value, not just the primary key: two conversations with toUid "a"
        // whose unReads are 2 and 3 are not equal. Primitives are checked with == first, and
        // strings with the null-safe Objects.equal, so two null nicks count as equal.
        return realmGet$isTop() == that.realmGet$isTop()
                && realmGet$time() == that.realmGet$time()
                && realmGet$unReads() == that.realmGet$unReads()
                && Objects.equal(realmGet$content(), that.realmGet$content())
                && Objects.equal(realmGet$toUid(), that.realmGet$toUid())
                && Objects.equal(realmGet$nick(), that.realmGet$nick())
                && Objects.equal(realmGet$avatar(), that.realmGet$avatar())
                && Objects.equal(realmGet$pendant(), that.realmGet$pendant())
                && Objects.equal(realmGet$honorPic(), that.realmGet$honorPic())
                && Objects.equal(realmGet$myUid(), that.realmGet$myUid());
    }

    @Override public String toString() {
        // Lists all ten values by name through the accessors; a null string field prints as null
        // instead of throwing.
        return MoreObjects.toStringHelper("ChatConversation").add("avatar", realmGet$avatar())
                .add("pendant", realmGet$pendant())
                .add("honorPic", realmGet$honorPic())
                .add("content", realmGet$content())
                .add("myUid", realmGet$myUid())
                .add("nick", realmGet$nick())
                .add("time", realmGet$time())
                .add("isTop", realmGet$isTop())
                .add("toUid", realmGet$toUid())
                .add("unReads", realmGet$unReads())
                .toString();
    }

    /**
     * Each accessor here only reads or writes its field; a Realm proxy subclass can override them
     * to serve a managed object.
     */
    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$honorPic() {
        return honorPic;
    }

    @Override
    public int realmGet$isTop() {
        return isTop;
    }

    @Override
    public String realmGet$myUid() {
        return myUid;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public String realmGet$pendant() {
        return pendant;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$toUid() {
        return toUid;
    }

    @Override
    public int realmGet$unReads() {
        return unReads;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$honorPic(String honorPic) {
        this.honorPic = honorPic;
    }

    @Override
    public void realmSet$isTop(int isTop) {
        this.isTop = isTop;
    }

    @Override
    public void realmSet$myUid(String myUid) {
        this.myUid = myUid;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public void realmSet$pendant(String pendant) {
        this.pendant = pendant;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

    @Override
    public void realmSet$toUid(String toUid) {
        this.toUid = toUid;
    }

    @Override
    public void realmSet$unReads(int unReads) {
        this.unReads = unReads;
    }
}

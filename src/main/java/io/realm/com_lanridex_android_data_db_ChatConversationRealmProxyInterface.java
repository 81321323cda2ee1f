/*
 * Declares the realmGet$/realmSet$ accessor pairs that Realm uses to read and write each stored
 * field of a chat conversation record. The fields are profile strings, content, two user ids, a
 * top flag, an unread count and a time.
 */
package io.realm;


public interface com_lanridex_android_data_db_ChatConversationRealmProxyInterface {
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$honorPic();
    public void realmSet$honorPic(String value);
    /**
     * isTop and unReads are stored as int, and time as long.
     */
    public int realmGet$isTop();
    public void realmSet$isTop(int value);
    public String realmGet$myUid();
    public void realmSet$myUid(String value);
    public String realmGet$nick();
    public void realmSet$nick(String value);
    public String realmGet$pendant();
    public void realmSet$pendant(String value);
    public long realmGet$time();
    public void realmSet$time(long value);
    public String realmGet$toUid();
    public void realmSet$toUid(String value);
    public int realmGet$unReads();
    public void realmSet$unReads(int value);
}

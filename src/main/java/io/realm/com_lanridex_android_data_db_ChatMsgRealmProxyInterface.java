/*
 * Declares the realmGet$/realmSet$ accessor pairs that Realm uses to read and write each stored
 * field of a chat message. The fields are sender and receiver, chat and task ids, content, status,
 * tip, reason and an emoji flag.
 */
package io.realm;


public interface com_lanridex_android_data_db_ChatMsgRealmProxyInterface {
    public long realmGet$addTime();
    public void realmSet$addTime(long value);
    public String realmGet$chatId();
    public void realmSet$chatId(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$contentNewType();
    public void realmSet$contentNewType(String value);
    /**
     * contentType is stored as an int, while contentNewType is a separate String field. Setting
     * one does not change the other.
     */
    public int realmGet$contentType();
    public void realmSet$contentType(int value);
    public String realmGet$from();
    public void realmSet$from(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$reason();
    public void realmSet$reason(String value);
    /**
     * showEmoji is the only boolean field of this record.
     */
    public boolean realmGet$showEmoji();
    public void realmSet$showEmoji(boolean value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$taskId();
    public void realmSet$taskId(String value);
    public String realmGet$tip();
    public void realmSet$tip(String value);
    public String realmGet$to();
    public void realmSet$to(String value);
}

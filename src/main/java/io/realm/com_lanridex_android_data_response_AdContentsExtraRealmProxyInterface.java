/*
 * Declares the Realm accessor pairs for an ad's extra data. It holds navigation strings (page,
 * tab, url, title), numeric and string ids, and a list of tracking URLs.
 */
package io.realm;


public interface com_lanridex_android_data_response_AdContentsExtraRealmProxyInterface {
    public String realmGet$actionName();
    public void realmSet$actionName(String value);
    public String realmGet$page();
    public void realmSet$page(String value);
    public String realmGet$tab();
    public void realmSet$tab(String value);
    public long realmGet$numId();
    public void realmSet$numId(long value);
    public String realmGet$strId();
    public void realmSet$strId(String value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$navId();
    public void realmSet$navId(int value);
    /**
     * trackUrl is a RealmList of strings, so the list is stored and managed by Realm rather than
     * as a plain Java list.
     */
    public RealmList<String> realmGet$trackUrl();
    public void realmSet$trackUrl(RealmList<String> value);
}

package io.realm;


/**
 * Declares the Realm accessor pairs for one image tag. Every field is a String except type, which
 * is an int.
 */
public interface com_lanridex_android_data_response_ImageTagInfoRealmProxyInterface {
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$coordinate();
    public void realmSet$coordinate(String value);
    public String realmGet$direction();
    public void realmSet$direction(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$pic();
    public void realmSet$pic(String value);
    /**
     * type is the one int field. The rest, including coordinate and color, are kept as strings.
     */
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$brandName();
    public void realmSet$brandName(String value);
    public String realmGet$catId();
    public void realmSet$catId(String value);
}

/*
 * Plain copy of a Realm-backed image tag, with one public field per source value and a no-argument
 * constructor for empty instances.
 */
package com.lanridex.android.data.response;

public class NormalImageTagInfo {
    public int type;
    public String id;
    public String content;
    public String pic;
    public String direction;
    public String coordinate;

    public NormalImageTagInfo() {

    }

    /**
     * Copies all six values; a null argument leaves type at 0 and the strings null.
     */
    public NormalImageTagInfo(ImageTagInfo imageTagInfo) {
        if (imageTagInfo != null) {
            this.type = imageTagInfo.realmGet$type();
            this.id = imageTagInfo.realmGet$id();
            this.content = imageTagInfo.realmGet$content();
            this.pic = imageTagInfo.realmGet$pic();
            this.direction = imageTagInfo.realmGet$direction();
            this.coordinate = imageTagInfo.realmGet$coordinate();
        }
    }
}

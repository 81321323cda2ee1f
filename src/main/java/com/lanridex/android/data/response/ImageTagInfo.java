/*
 * Models one tag placed on an image: a typed label with text, an optional picture, colour, brand
 * and category ids, a side (left or right) and a position stored as an "x,y" string. Gson fills
 * the public fields from JSON keys, Realm persists the object through the realmGet$/realmSet$
 * accessors, and Parcelable lets it pass between Android components. Parcelling, equality and
 * hashing all go through the accessors over the same nine values. getCoordinateF/setCoordinate and
 * getDirectionEnum/setDirectionEnum convert the two string fields to and from the float pair and
 * DIRECTION values a tag view uses.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.licrafter.tagview.DIRECTION;
import com.lanridex.android.R;

import io.realm.RealmObject;
import io.realm.com_lanridex_android_data_response_ImageTagInfoRealmProxyInterface;

import java.util.Random;

public class ImageTagInfo extends RealmObject  implements Parcelable, Cloneable, com_lanridex_android_data_response_ImageTagInfoRealmProxyInterface {

    @SerializedName("content")
    public String content;
    /**
     * Position as "x,y"; getCoordinateF parses it and falls back to 0.5 for each half that is
     * missing or fails to parse.
     */
    @SerializedName("coordinate")
    public String coordinate;
    /**
     * Only the exact string "left" counts as left in getDirectionEnum; anything else, including
     * null, counts as right.
     */
    @SerializedName("direction")
    public String direction;
    @SerializedName("id")
    public String id;
    @SerializedName("pic")
    public String pic;
    /**
     * Picks the icon in getTagIcon: 1, 2 and 3 each have their own icon, and every other value
     * gets the custom one.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("color")
    public String color;
    @SerializedName("brandName")
    public String brandName;
    @SerializedName("catId")
    public String catId;

    public ImageTagInfo() {
    }



    /**
     * Leaves pic, colour, brand, category, direction and coordinate null, so the tag shows centred
     * and on the right until they are set.
     */
    public ImageTagInfo(int type,String id,String content) {
        this.type = type;
        this.id = id;
        this.content = content;
    }
    public ImageTagInfo(int type,String id,String content,String pic) {
        this.type = type;
        this.id = id;
        this.content = content;
        this.pic = pic;
    }

    /**
     * Reads back in exactly the order writeToParcel writes: type, id, content, pic, color,
     * brandName, catId, direction, coordinate. Reordering either side shifts every later value
     * into the wrong field.
     */
    protected ImageTagInfo(Parcel in) {
        this.type = in.readInt();
        this.id = in.readString();
        this.content = in.readString();
        this.pic = in.readString();
        this.color = in.readString();
        this.brandName = in.readString();
        this.catId = in.readString();
        this.direction = in.readString();
        this.coordinate = in.readString();
    }
    /**
     * For example, type 2 yields the brand icon, while 0 or 4 falls to the default custom icon.
     */
    public int getTagIcon() {
        switch (type) {
            case 1:
                return R.mipmap.icon_tag_user;
            case 2:
                return R.mipmap.icon_tag_brand;
            case 3:
                return R.mipmap.icon_tag_shop;
            default:
                return R.mipmap.icon_tag_custom;
        }
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<ImageTagInfo> CREATOR = new Creator<ImageTagInfo>() {
        @Override
        public ImageTagInfo createFromParcel(Parcel in) {
            return new ImageTagInfo(in);
        }

        @Override
        public ImageTagInfo[] newArray(int size) {
            return new ImageTagInfo[size];
        }
    };


    //copy 一个对象，不支持克隆时返回自身
    public ImageTagInfo copy() {
        // Object.clone copies the field references, giving a shallow copy; the fields are Strings
        // and an int, so later assignments on the copy do not reach the original.
        try {
            return  (ImageTagInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes through the accessors rather than the fields so a Realm-managed instance
        // contributes its stored values; the order must match the Parcel constructor.
        dest.writeInt(realmGet$type());
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$content());
        dest.writeString(realmGet$pic());
        dest.writeString(realmGet$color());
        dest.writeString(realmGet$brandName());
        dest.writeString(realmGet$catId());
        dest.writeString(realmGet$direction());
        dest.writeString(realmGet$coordinate());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine values that equals compares, so equal tags always get equal hash
        // codes.
        return Objects.hashCode(realmGet$type(),realmGet$id(),realmGet$content(),realmGet$pic(),realmGet$color(),realmGet$brandName(),realmGet$catId(),realmGet$direction(),realmGet$coordinate());
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        // instanceof rather than a class check lets a Realm proxy subclass and a plain instance
        // compare equal when their values match.
        if(!(obj instanceof ImageTagInfo)){
            return false;
        }
        ImageTagInfo anothImageTagInfo = (ImageTagInfo) obj;
        return realmGet$type() == anothImageTagInfo.realmGet$type()
                && Objects.equal(realmGet$id(),anothImageTagInfo.realmGet$id())
                && Objects.equal(realmGet$content(),anothImageTagInfo.realmGet$content())
                && Objects.equal(realmGet$pic(),anothImageTagInfo.realmGet$pic())
                && Objects.equal(realmGet$color(),anothImageTagInfo.realmGet$color())
                && Objects.equal(realmGet$brandName(),anothImageTagInfo.realmGet$brandName())
                && Objects.equal(realmGet$catId(),anothImageTagInfo.realmGet$catId())
                && Objects.equal(realmGet$direction(),anothImageTagInfo.realmGet$direction())
                && Objects.equal(realmGet$coordinate(),anothImageTagInfo.realmGet$coordinate());
    }

    @Override
    public String toString() {
        return "ImageTagInfo{" +
                "content='" + content + '\'' +
                ", coordinate='" + coordinate + '\'' +
                ", direction='" + direction + '\'' +
                ", id='" + id + '\'' +
                ", pic='" + pic + '\'' +
                ", color='" + color + '\'' +
                ", brandName='" + brandName + '\'' +
                ", catId='" + catId + '\'' +
                ", type=" + type +
                '}';
    }

    /**
     * Traces: "0.3,0.7" gives [0.3, 0.7]; "0.3" leaves index 1 out of range, which is caught,
     * giving [0.3, 0.5]; "x,0.2" gives [0.5, 0.2]; null or empty gives [0.5, 0.5].
     */
    public float[] getCoordinateF() {
        if(TextUtils.isEmpty(coordinate)){
            return new float[]{0.5f,0.5f};//居中显示
        }
        String[] strings = coordinate.split(",");
        // Pre-filling with 0.5 means each half that fails to parse keeps the centre value,
        // independently of the other half.
        float array[] = new float[]{0.5f, 0.5f};
        try {
            array[0] = Float.parseFloat(strings[0]);
        }catch (Exception e){
        }
        try {
            array[1] = Float.parseFloat(strings[1]);
        }catch (Exception e){
        }
        return array;
    }

    public void setCoordinate(float x,float y) {
        // Float concatenation uses Float.toString, so (0.25f, 0.75f) becomes "0.25,0.75", which
        // getCoordinateF parses back to the same pair.
        coordinate = x + "," + y;
    }

    public void setRandomCoordinate(Random random) {
        setCoordinate(0.5f,0.5f);
    }
    /**
     * Maps back to only two constants, so a tag saved from LEFT_TOP comes back as LEFT_CENTER.
     */
    public DIRECTION getDirectionEnum() {
        if(TextUtils.equals(direction,"left")){
            return DIRECTION.LEFT_CENTER;
        }else {
            return DIRECTION.RIGHT_CENTER;
        }
    }

    /**
     * Collapses the five LEFT_* constants to "left" and every other constant to "right"; a null
     * argument throws NullPointerException from the enum switch.
     */
    public void setDirectionEnum(DIRECTION direction) {
        switch (direction){
            case LEFT_CENTER:
            case LEFT_TOP:
            case LEFT_TOP_STRAIGHT:
            case LEFT_BOTTOM:
            case LEFT_BOTTOM_STRAIGHT:
                this.direction = "left";
                break;
            default:
                this.direction = "right";
                break;
        }
    }

    /**
     * Realm proxies override these accessors. On a plain instance they read and write the fields.
     */
    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$coordinate() {
        return coordinate;
    }

    @Override
    public String realmGet$direction() {
        return direction;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$pic() {
        return pic;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public String realmGet$brandName() {
        return brandName;
    }

    @Override
    public String realmGet$catId() {
        return catId;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public void realmSet$coordinate(String value) {
        this.coordinate = value;
    }

    @Override
    public void realmSet$direction(String value) {
        this.direction = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$pic(String value) {
        this.pic = value;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }

    @Override
    public void realmSet$color(String value) {
        this.color = value;
    }

    @Override
    public void realmSet$brandName(String value) {
        this.brandName = value;
    }

    @Override
    public void realmSet$catId(String value) {
        this.catId = value;
    }
}

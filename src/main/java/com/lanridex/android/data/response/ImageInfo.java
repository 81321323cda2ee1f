/*
 * Describes one image, with its source, size, mime type, colour, tags and original-image info, as
 * a Realm model object that is also Parcelable and serialized through a custom Gson adapter. Every
 * constructor first injects the Realm object context when the instance is a Realm proxy. It then
 * sets fields through the realmGet$/realmSet$ accessors, which here read and write the plain
 * fields. Parcel data, equals, hashCode and toString cover src, w, h, mimeType, rgb and tag but
 * not original_info.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.common.base.IsEmpty;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.http.ImageInfoTypeAdapter;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_lanridex_android_data_response_ImageInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The annotation makes Gson use ImageInfoTypeAdapter for this type instead of reflective field
 * mapping.
 */
@JsonAdapter(ImageInfoTypeAdapter.class)
public class ImageInfo extends RealmObject implements Parcelable, IsEmpty,
        com_lanridex_android_data_response_ImageInfoRealmProxyInterface {

    public static boolean isRemoteUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^http(s)?://.*$");
        return pattern.matcher(url).matches();
    }

    /**
     * height
     */
    @SerializedName("h")
    public int h;
    /**
     * mime type
     */
    @SerializedName("t")
    public String mimeType;
    /**
     * rgb color
     */
    @SerializedName("rgb")
    public String rgb;
    
    /**
     * src
     */
    @SerializedName("src")
    public String src;
    
    /**
     * image tags
     */
    @SerializedName("tag")
    public RealmList<ImageTagInfo> tag;
    
    /**
     * width
     */
    @SerializedName("w")
    public int w;

    /**
     * A copy built from a Parcel has this null, because writeToParcel leaves it out.
     */
    @SerializedName("original_info")
    public OriginalInfo original_info;

    
    public ImageInfo() {
        // For a Realm proxy subclass the object context is injected before any realmSet$ call
        // below runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    
    public ImageInfo(String src) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$src(src);
    }
    
    public ImageInfo(String src, int w, int h, String mimeType) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$src(src);
        realmSet$w(w);
        realmSet$h(h);
        realmSet$mimeType(mimeType);
    }

    
    public ImageInfo(String src, int w, int h, String mimeType, List<ImageTagInfo> infos) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$src(src);
        realmSet$w(w);
        realmSet$h(h);
        realmSet$mimeType(mimeType);

        // After this constructor tag is a fresh non-null RealmList, left empty when infos is null
        // or empty, so callers can iterate it without a null check.
        realmSet$tag(new RealmList<>());
        if (!ListHelper.isEmpty(infos)) {
            realmGet$tag().addAll(infos);
        }
    }
       
    public ImageInfo(String src, int w, int h, String mimeType, List<ImageTagInfo> infos,OriginalInfo info) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$src(src);
        realmSet$w(w);
        realmSet$h(h);
        realmSet$mimeType(mimeType);

        realmSet$original_info(info);

        realmSet$tag(new RealmList<>());
        if (!ListHelper.isEmpty(infos)) {
            realmGet$tag().addAll(infos);
        }
    }

    public static final Creator<ImageInfo> CREATOR =
            new Creator<ImageInfo>() {
                @Override
                public ImageInfo createFromParcel(Parcel in) {
                    return new ImageInfo(in);
                }
    
                @Override
                public ImageInfo[] newArray(int size) {
                    return new ImageInfo[size];
                }
            };
    
    /**
     * Reads src, w, h, mimeType, rgb, then the tag list, the same order writeToParcel writes them.
     */
    protected ImageInfo(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$src(in.readString());
        realmSet$w(in.readInt());
        realmSet$h(in.readInt());
        realmSet$mimeType(in.readString());
        realmSet$rgb(in.readString());
        // A new list is created first because readTypedList fills an existing list rather than
        // returning one.
        realmSet$tag(new RealmList<>());
        in.readTypedList(realmGet$tag(), ImageTagInfo.CREATOR);
    }
    
    /**
     * Applies the static URL check to this image's src.
     */
    public boolean isRemoteUrl() {
        return isRemoteUrl(realmGet$src());
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$src());
        dest.writeInt(realmGet$w());
        dest.writeInt(realmGet$h());
        dest.writeString(realmGet$mimeType());
        dest.writeString(realmGet$rgb());
        dest.writeTypedList(realmGet$tag());
    }
    
    /**
     * Uses instanceof, so a Realm proxy subclass can equal a plain instance with the same w, h,
     * src, mimeType, tag and rgb.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageInfo)) {
            return false;
        }
        ImageInfo imageInfo = (ImageInfo) o;
        return realmGet$w() == imageInfo.realmGet$w() &&
                realmGet$h() == imageInfo.realmGet$h() &&
                Objects.equal(realmGet$src(), imageInfo.realmGet$src()) &&
                Objects.equal(realmGet$mimeType(), imageInfo.realmGet$mimeType()) &&
                Objects.equal(realmGet$tag(), imageInfo.realmGet$tag()) &&
                Objects.equal(realmGet$rgb(), imageInfo.realmGet$rgb());
    }
    
    @Override
    public int hashCode() {
        // Hashes the same six values equals compares, so objects that are equal get equal hash
        // codes.
        return Objects.hashCode(realmGet$src(), realmGet$w(), realmGet$h(), realmGet$mimeType(),realmGet$tag(),realmGet$rgb());
    }
    
    @Override
    public String toString() {
        // omitNullValues drops null entries, such as a missing rgb, from the output; the two ints
        // always appear.
        return MoreObjects.toStringHelper("ImageInfo")
                               .add("h", realmGet$h())
                               .add("mimeType", realmGet$mimeType())
                               .add("rgb", realmGet$rgb())
                               .add("src", realmGet$src())
                               .add("tag", realmGet$tag())
                               .add("w", realmGet$w())
                               .omitNullValues()
                               .toString();
    }
    
    /**
     * True when src ends in .gif ignoring case, with Locale.US keeping the lower-casing
     * independent of the device locale, or when mimeType equals MimeType.GIF's string form;
     * "a.GIF" is true with any mimeType.
     */
    public boolean isGif() {
        return (realmGet$src() != null && realmGet$src().toLowerCase(Locale.US).endsWith(".gif")) ||
                       TextUtils.equals(realmGet$mimeType(), MimeType.GIF.toString());
    }

    /**
     * Counts as empty whenever src is null or empty, regardless of size, type or tags.
     */
    @Override
    public boolean isFieldsEmpty() {
        return TextUtils.isEmpty(realmGet$src());
    }

    /**
     * These accessors implement the Realm proxy interface and simply read or write the fields on
     * this class.
     */
    @Override
    public int realmGet$h() {
        return h;
    }

    @Override
    public String realmGet$mimeType() {
        return mimeType;
    }

    @Override
    public OriginalInfo realmGet$original_info() {
        return original_info;
    }

    @Override
    public String realmGet$rgb() {
        return rgb;
    }

    @Override
    public String realmGet$src() {
        return src;
    }

    @Override
    public RealmList<ImageTagInfo> realmGet$tag() {
        return tag;
    }

    @Override
    public int realmGet$w() {
        return w;
    }

    @Override
    public void realmSet$h(int h) {
        this.h = h;
    }

    @Override
    public void realmSet$mimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void realmSet$original_info(OriginalInfo original_info) {
        this.original_info = original_info;
    }

    @Override
    public void realmSet$rgb(String rgb) {
        this.rgb = rgb;
    }

    @Override
    public void realmSet$src(String src) {
        this.src = src;
    }

    @Override
    public void realmSet$tag(RealmList<ImageTagInfo> tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$w(int w) {
        this.w = w;
    }
}

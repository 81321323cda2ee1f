/*
 * Carries the extra fields of a push notification. Gson fills it through the SerializedName keys,
 * or the JSONObject constructor fills it key by key. It then moves between components as a
 * Parcelable. A Parcel stores values without names, so the Parcel constructor and readFromParcel
 * must read fields in exactly the order writeToParcel writes them. A new field has to go into the
 * same position in all three. isFieldsEmpty decides emptiness from page alone.
 */
package com.lanridex.android.module.push;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.common.base.IsEmpty;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.TopicInfo;

import java.util.List;

import org.json.JSONObject;

public class PushExtrasInfo implements Parcelable, IsEmpty {

  @SerializedName("shareImage") public ImageInfo shareImage;
  /**
   * Gson accepts either pushId or id for this field. The JSONObject constructor reads only pushId.
   */
  @SerializedName(alternate = { "id" }, value = "pushId") public String pushId;
  @SerializedName("shareInfo") public ShareDefaultInfo shareInfo;
  @SerializedName("topicJson") public TopicInfo topicJson;
  /**
   * PushOpenClickActivity switches on this value, comparing it against the PushActionName
   * constants, to decide where a tapped notification leads.
   */
  @SerializedName("action_name") public String actionName;
  @SerializedName("page") public String page;
  @SerializedName("tab") public String tab;
  /**
   * The JSONObject constructor leaves this at 0 when the key is missing.
   */
  @SerializedName("numId") public long numId;
  @SerializedName("strId") public String strId;
  @SerializedName("orderid") public String orderid;
  @SerializedName("actype") public String actype;
  @SerializedName("title") public String title;
  @SerializedName("index") public String index;
  @SerializedName("exit") public boolean exit;
  @SerializedName("url") public String url;
  @SerializedName("nick") public String nick;
  @SerializedName("avatar") public String avatar;
  @SerializedName("type") public String type;
  @SerializedName("topicTab") public String topicTab;
  @SerializedName("topicName") public String topicName;
  @SerializedName("name") public String name;
  @SerializedName("spId") public String spId;
  @SerializedName("uid") public String uid;
  @SerializedName("commentId") public long commentId;
  @SerializedName("commentPid") public long commentPid;
  @SerializedName("navId") public int navId;
  @SerializedName("isLive") public int isLive;
  @SerializedName("jsJson") public String jsJson;
  /**
   * Only Gson and the parcel fill this list. The JSONObject constructor leaves it null.
   */
  @SerializedName("track_url") public List<String> trackUrl;
  @SerializedName("messageBg") public String messageBg;
  @SerializedName("link_title") public String linkTitle;
  /**
   * Has no SerializedName key and is not read by the JSONObject constructor. Callers attach it
   * through setObject, and it travels in the parcel with its class name.
   */
  public Parcelable object;

  /**
   * Required by the Parcelable contract. createFromParcel delegates to the protected Parcel
   * constructor, and newArray only allocates an empty array.
   */
  public static final Creator<PushExtrasInfo> CREATOR = new Creator<PushExtrasInfo>() {
    @Override
    public PushExtrasInfo createFromParcel(Parcel source) {
      return new PushExtrasInfo(source);
    }

    @Override
    public PushExtrasInfo[] newArray(int size) {
      return new PushExtrasInfo[size];
    }
  };

  public PushExtrasInfo() {
  }

  /**
   * Uses the opt getters throughout, so a missing key gives an empty string, 0 or false instead of
   * an exception. shareImage, shareInfo, topicJson, trackUrl, commentId, commentPid and object are
   * not read here and keep their defaults.
   */
  public PushExtrasInfo(JSONObject jsonObject) {
    actionName = jsonObject.optString("action_name");
    page = jsonObject.optString("page");
    tab = jsonObject.optString("tab");
    numId = jsonObject.optLong("numId");
    strId = jsonObject.optString("strId");
    title = jsonObject.optString("title");
    index = jsonObject.optString("index");
    exit = jsonObject.optBoolean("exit");
    url = jsonObject.optString("url");
    pushId = jsonObject.optString("pushId");
    nick = jsonObject.optString("nick");
    avatar = jsonObject.optString("avatar");
    type = jsonObject.optString("type");
    topicTab = jsonObject.optString("topicTab");
    topicName = jsonObject.optString("topicName");
    orderid = jsonObject.optString("orderid");
    actype = jsonObject.optString("actype");
    name = jsonObject.optString("name");
    navId = jsonObject.optInt("navId");
    jsJson = jsonObject.optString("jsJson");
    spId = jsonObject.optString("spId");
    uid = jsonObject.optString("uid");
    messageBg = jsonObject.optString("messageBg");
    // Prefers link_title and falls back to linkTitle, or to an empty string when neither exists.
    // For example, {"linkTitle":"A"} gives A, while {"link_title":"B","linkTitle":"A"} gives B.
    linkTitle = jsonObject.optString("link_title", jsonObject.optString("linkTitle"));
    isLive = jsonObject.optInt("isLive");
  }

  /**
   * Meant for logging. The nested objects shareImage, shareInfo, topicJson and object are left
   * out.
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PushExtrasInfo")
        .add("actionName", actionName)
        .add("exit", exit)
        .add("numId", numId)
        .add("page", page)
        .add("pushId", pushId)
        .add("strId", strId)
        .add("tab", tab)
        .add("title", title)
        .add("index", index)
        .add("url", url)
        .add("nick", nick)
        .add("avatar", avatar)
        .add("type", type)
        .add("topicTab", topicTab)
        .add("topicName", topicName)
        .add("orderid", orderid)
        .add("actype", actype)
        .add("name", name)
        .add("jsJson", jsJson)
        .add("spId", spId)
        .add("uid", uid)
        .add("trackUrl", trackUrl)
        .add("commentId", commentId)
        .add("commentPid", commentPid)
        .add("messageBg", messageBg)
        .add("linkTitle", linkTitle)
        .add("isLive", isLive)
        .toString();
  }

  /**
   * Only page counts, so an instance with a url and pushId but an empty or null page still reports
   * empty.
   */
  @Override public boolean isFieldsEmpty() {
    return TextUtils.isEmpty(page);
  }

  public Parcelable getObject() {
    return object;
  }

  /**
   * Returns this so the call can be chained onto construction.
   */
  public PushExtrasInfo setObject(Parcelable object) {
    this.object = object;
    return this;
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.actionName);
    dest.writeString(this.page);
    dest.writeString(this.tab);
    dest.writeLong(this.numId);
    dest.writeString(this.strId);
    dest.writeString(this.title);
    dest.writeString(this.index);
    dest.writeString(this.orderid);
    dest.writeString(this.actype);
    // The boolean travels as byte 1 or 0 and is read back as byte != 0.
    dest.writeByte(this.exit ? (byte) 1 : (byte) 0);
    dest.writeString(this.url);
    dest.writeString(this.pushId);
    dest.writeString(this.nick);
    dest.writeString(this.avatar);
    dest.writeString(this.type);
    dest.writeString(this.topicTab);
    dest.writeString(this.topicName);
    dest.writeString(this.name);
    // writeParcelable records the concrete class name before the content, or a null marker, so the
    // reader can rebuild it or restore null.
    dest.writeParcelable(this.object, flags);
    dest.writeInt(this.navId);
    dest.writeString(this.jsJson);
    dest.writeString(this.spId);
    dest.writeString(this.uid);
    // The list is prefixed with its size, with -1 standing for null. createStringArrayList can
    // therefore restore null and an empty list as different values.
    dest.writeStringList(this.trackUrl);
    dest.writeLong(this.commentId);
    dest.writeLong(this.commentPid);
    dest.writeString(this.messageBg);
    dest.writeString(this.linkTitle);
    dest.writeInt(this.isLive);
    // The three nested Parcelables come last. Each is read back with its own type's class loader.
    dest.writeParcelable(this.shareInfo, flags);
    dest.writeParcelable(this.topicJson, flags);
    dest.writeParcelable(this.shareImage, flags);
  }

  /**
   * Refills an existing instance in place. It must stay step for step identical to the Parcel
   * constructor below and to writeToParcel, or every later field is read from the wrong offset.
   */
  public void readFromParcel(Parcel source) {
    this.actionName = source.readString();
    this.page = source.readString();
    this.tab = source.readString();
    this.numId = source.readLong();
    this.strId = source.readString();
    this.title = source.readString();
    this.index = source.readString();
    this.orderid = source.readString();
    this.actype = source.readString();
    this.exit = source.readByte() != 0;
    this.url = source.readString();
    this.pushId = source.readString();
    this.nick = source.readString();
    this.avatar = source.readString();
    this.type = source.readString();
    this.topicTab = source.readString();
    this.topicName = source.readString();
    this.name = source.readString();
    // The attached object's class is resolved with this class's loader, because its concrete type
    // is not known here.
    this.object = source.readParcelable(PushExtrasInfo.class.getClassLoader());
    this.navId = source.readInt();
    this.jsJson = source.readString();
    this.spId = source.readString();
    this.uid = source.readString();
    this.trackUrl = source.createStringArrayList();
    this.commentId = source.readLong();
    this.commentPid = source.readLong();
    this.messageBg = source.readString();
    this.linkTitle = source.readString();
    this.isLive = source.readInt();
    this.shareInfo = source.readParcelable(ShareDefaultInfo.class.getClassLoader());
    this.topicJson = source.readParcelable(TopicInfo.class.getClassLoader());
    this.shareImage = source.readParcelable(ImageInfo.class.getClassLoader());
  }

  /**
   * Used by CREATOR. Reads every field in writeToParcel order into a new instance.
   */
  protected PushExtrasInfo(Parcel in) {
    this.actionName = in.readString();
    this.page = in.readString();
    this.tab = in.readString();
    this.numId = in.readLong();
    this.strId = in.readString();
    this.title = in.readString();
    this.index = in.readString();
    this.orderid = in.readString();
    this.actype = in.readString();
    this.exit = in.readByte() != 0;
    this.url = in.readString();
    this.pushId = in.readString();
    this.nick = in.readString();
    this.avatar = in.readString();
    this.type = in.readString();
    this.topicTab = in.readString();
    this.topicName = in.readString();
    this.name = in.readString();
    this.object = in.readParcelable(PushExtrasInfo.class.getClassLoader());
    this.navId = in.readInt();
    this.jsJson = in.readString();
    this.spId = in.readString();
    this.uid = in.readString();
    this.trackUrl = in.createStringArrayList();
    this.commentId = in.readLong();
    this.commentPid = in.readLong();
    this.messageBg = in.readString();
    this.linkTitle = in.readString();
    this.isLive = in.readInt();
    this.shareInfo = in.readParcelable(ShareDefaultInfo.class.getClassLoader());
    this.topicJson = in.readParcelable(TopicInfo.class.getClassLoader());
    this.shareImage = in.readParcelable(ImageInfo.class.getClassLoader());
  }
}

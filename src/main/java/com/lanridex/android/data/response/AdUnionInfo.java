/*
 * Models ad-union configuration: per-network app ids plus the ad slot for each of three pages.
 * Each type reports through isFieldsEmpty whether it holds usable data. AdUnionInfo counts as
 * empty when either of its parts is empty, and PagesInfo only when all three pages are. AdInfo is
 * empty when its type is 0 or its adId is null or "". AppIdInfo is empty only when both ids are
 * null or "".
 */
package com.lanridex.android.data.response;

import android.text.TextUtils;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.common.base.IsEmpty;
import com.lanridex.android.common.utils.ObjectUtils;

public class AdUnionInfo implements IsEmpty {

  @SerializedName("appId")
  public AppIdInfo appId;
  @SerializedName("pages")
  public PagesInfo pages;

  @Override
  public boolean isFieldsEmpty() {
    // Uses ||, so a single empty part makes the whole record empty, unlike the && rule inside
    // PagesInfo and AppIdInfo.
    return ObjectUtils.isEmpty(appId) || ObjectUtils.isEmpty(pages);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AdUnionInfo")
        .add("appId", appId)
        .add("pages", pages)
        .omitNullValues()
        .toString();
  }

  public static class PagesInfo implements IsEmpty {

    @SerializedName("feed")
    public AdInfo feed;
    @SerializedName("rec")
    public AdInfo rec;
    @SerializedName("splash")
    public AdInfo splash;

    @Override
    public String toString() {
      return MoreObjects.toStringHelper("PagesInfo")
          .add("feed", feed)
          .add("rec", rec)
          .add("splash", splash)
          .omitNullValues()
          .toString();
    }

    @Override
    public boolean isFieldsEmpty() {
      // Example: a feed slot that is set, with rec and splash both empty, still counts as
      // non-empty, since all three must be empty.
      return ObjectUtils.isEmpty(feed) && ObjectUtils.isEmpty(rec) && ObjectUtils.isEmpty(splash);
    }
  }

  public static class AdInfo implements IsEmpty {

    @SerializedName("index")
    public int index;
    @SerializedName("type")
    public int type;
    @SerializedName("adId")
    public String adId;

    @Override
    public String toString() {
      // index and type are ints and never null, so omitNullValues can drop only adId.
      return MoreObjects.toStringHelper("AdInfo")
          .add("adId", adId)
          .add("index", index)
          .add("type", type)
          .omitNullValues()
          .toString();
    }

    @Override
    public boolean isFieldsEmpty() {
      // type 0 means no slot even when adId is set. For example, type 2 with adId "" is still
      // empty, and so is type 0 with adId "x".
      return type == 0 || TextUtils.isEmpty(adId);
    }
  }

  public static class AppIdInfo implements IsEmpty {

    @SerializedName("gdt")
    public String gdt;
    @SerializedName("csj")
    public String csj;

    @Override
    public String toString() {
      return MoreObjects.toStringHelper("AppIdInfo")
          .add("csj", csj)
          .add("gdt", gdt)
          .omitNullValues()
          .toString();
    }

    @Override
    public boolean isFieldsEmpty() {
      // Needs both ids missing, so one network's id alone keeps the record non-empty.
      return TextUtils.isEmpty(gdt) && TextUtils.isEmpty(csj);
    }
  }
}

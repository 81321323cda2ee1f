/*
 * Same envelope as PageData, but the page numbers arrive as strings, and there is no lastPage
 * check over them.
 */
package com.lanridex.android.data.response;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageDataString<C> {
  @SerializedName("page") public PageString page;
  @SerializedName("pageContent") public List<C> pageContent;
  @SerializedName("total") public int total;
  @SerializedName("maxid") public String maxid;

  public static class PageString {
    public static final int FIRST_PAGE_NUM = 1;
    public static final int DEFAULT_PAGE_SIZE = 40;

    /**
     * As strings, the page numbers keep whatever text the response sends.
     */
    @SerializedName("currentPageNo") public String currentPageNo;
    @SerializedName("newNum") public int newNum;
    @SerializedName("nextPageNo") public String nextPageNo;
    @SerializedName("rankid") public int rankId;
    @SerializedName("title") public String title;
    @SerializedName("total") public int total;

    /**
     * Unlike PageData's version, both page numbers can be null here, and they are then dropped
     * from the output.
     */
    @Override public String toString() {
      return MoreObjects.toStringHelper("Page")
          .add("currentPageNo", currentPageNo)
          .add("newNum", newNum)
          .add("nextPageNo", nextPageNo)
          .add("rankId", rankId)
          .add("title", title)
          .add("total", total)
          .omitNullValues()
          .toString();
    }
  }

  /**
   * Labelled "PageData", like the numeric variant, so their text output does not tell the two
   * apart.
   */
  @Override public String toString() {
    return MoreObjects.toStringHelper("PageData")
        .add("page", page)
        .add("pageContent", pageContent)
        .toString();
  }
}

/*
 * Generic page envelope deserialized by Gson: pageContent carries the items of type C, and Page
 * carries the paging position and counts. Page.lastPage tells whether a next page exists. Both
 * toString methods use Guava's MoreObjects helper to build readable text.
 */
package com.lanridex.android.data.response;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PageData<C> {
  @SerializedName("page") public Page page;
  @SerializedName("remark") public String remark;
  @SerializedName("pageContent") public List<C> pageContent;
  @SerializedName("total") public int total;
  @SerializedName("maxid") public String maxid;

  public static class Page implements Serializable {
    public static final int FIRST_PAGE_NUM = 1;
    public static final int DEFAULT_PAGE_SIZE = 40;

    @SerializedName("currentPageNo") public int currentPageNo;
    @SerializedName("newNum") public int newNum;
    @SerializedName("nextPageNo") public int nextPageNo;
    @SerializedName("rankid") public int rankId;
    @SerializedName("sid") public String sid;
    @SerializedName("title") public String title;
    @SerializedName("total") public int total;
    @SerializedName("waitReviewOrdersCount") public int waitReviewOrdersCount;

    /**
     * True when there is no usable next page number. A value of 0, a negative value, or a missing
     * key (an int defaults to 0) all count as the last page, while nextPageNo 2 means more pages
     * follow.
     */
    public boolean lastPage() {
      return nextPageNo < 1;
    }

    /**
     * Only sid and title can be null, so omitNullValues drops just those; waitReviewOrdersCount is
     * not printed.
     */
    @Override public String toString() {
      return MoreObjects.toStringHelper("Page")
          .add("currentPageNo", currentPageNo)
          .add("newNum", newNum)
          .add("nextPageNo", nextPageNo)
          .add("rankId", rankId)
          .add("sid", sid)
          .add("title", title)
          .add("total", total)
          .omitNullValues()
          .toString();
    }
  }

  /**
   * Prints only page and the item list, leaving out remark, total and maxid; nulls are not omitted
   * here and print as null.
   */
  @Override public String toString() {
    return MoreObjects.toStringHelper("PageData")
        .add("page", page)
        .add("pageContent", pageContent)
        .toString();
  }
}

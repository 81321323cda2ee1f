/*
 * Minimal Gson target for a JSON object holding a "list" array of C and a "count" kept as a
 * string.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageList<C> {
  @SerializedName("count") public String count;
  @SerializedName("list") public List<C> list;
}

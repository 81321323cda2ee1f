/*
 * Adds an avatars list of strings, read from JSON, to a page of ArticleFocusListInfo items.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XhsCpPageData extends PageData<ArticleFocusListInfo>{
    @SerializedName("avatars")
    public List<String> avatars;
}

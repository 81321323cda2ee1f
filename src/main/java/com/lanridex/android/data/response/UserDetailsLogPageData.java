/*
 * Extends PageData over UserDetailsLog entries with a desc string from JSON.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

public class UserDetailsLogPageData extends PageData<UserDetailsLog>{

    @SerializedName("desc")
    public String desc;

}

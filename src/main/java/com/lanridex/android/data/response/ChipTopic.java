/*
 * A ResGoodsInfo variant with a second picture, pictUrlRight, which is added on top of the
 * parent's equals and hashCode.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

public class ChipTopic extends ResGoodsInfo {
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (pictUrlRight != null ? pictUrlRight.hashCode() : 0);
        return result;
    }

    @SerializedName("pict_url_right")
    public ImageInfo pictUrlRight; //商品图2

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChipTopic)) return false;
        if (!super.equals(other)) return false;
        ChipTopic info = (ChipTopic) other;
        // A null pictUrlRight equals only another null; otherwise ImageInfo.equals decides.
        return pictUrlRight != null ? pictUrlRight.equals(info.pictUrlRight) : info.pictUrlRight == null;
    }
}

/*
 * A ResGoodsInfo variant that adds a count and a nested list of goods, extending the parent's
 * equals and hashCode with those two fields.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChipGoods extends ResGoodsInfo {

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the new fields into the parent's hash with the usual multiplier of 31.
        result = 31 * result + count;
        result = 31 * result + (goods != null ? goods.hashCode() : 0);
        return result;
    }

    @SerializedName("count")
    public int count;
    @SerializedName("goods")
    public List<ResGoodsInfo> goods;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChipGoods)) return false;
        if (!super.equals(other)) return false;
        ChipGoods info = (ChipGoods) other;
        if (count != info.count) return false;
        // Compares lists element by element through ResGoodsInfo.equals, and two null lists count
        // as equal.
        return goods != null ? goods.equals(info.goods) : info.goods == null;
    }
}

/*
 * Shows TreasureInBoard items in item_treasure_inboard rows, writing the title and rank as one
 * label: title "A" with rank 3 gives "A·第3名". A null item leaves the row's text unchanged.
 */
package com.lanridex.android.module.video;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.data.response.TreasureInBoard;

import java.util.List;

public class TreasureInboardAdapter extends BaseQuickAdapter<TreasureInBoard, BaseViewHolder> {

    public TreasureInboardAdapter(List<TreasureInBoard> goodsList) {
        super(R.layout.item_treasure_inboard, goodsList);
    }

    @Override
    protected void convert(BaseViewHolder holder, TreasureInBoard item) {
        if (item != null) {

            holder.setText(R.id.id_goods_inbrand_tv, item.title + "·第" + item.rank + "名");

        }
    }

}

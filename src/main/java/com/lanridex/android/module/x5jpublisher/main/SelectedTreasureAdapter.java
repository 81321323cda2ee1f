/*
 * Holds the treasures chosen for a post. Each row shows an image, the title with an optional
 * color, and the brand, plus a delete icon that reports child clicks. addDataNoRepeat keeps gid
 * values unique within the list.
 */
package com.lanridex.android.module.x5jpublisher.main;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public class SelectedTreasureAdapter extends BaseQuickAdapter<TreasureInfo, BaseViewHolder> implements DraggableModule {
    /**
     * Set once by the constructor. When true, every row hides its delete icon, so no row can give
     * a delete click.
     */
    private boolean editForbid;

    public SelectedTreasureAdapter(List<TreasureInfo> d, boolean forbid) {
        super(R.layout.item_selected_treasure_publisher, d);
        editForbid = forbid;
        addChildClickViewIds(R.id.id_item_selected_treasure_del_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureInfo item) {
        // ofNullable gives at most one element, so the image is loaded only when pic is not null.
        // Without a pic the view is cleared, so a recycled row shows no earlier image.
        if (item.pic == null) {
            helper.setImageDrawable(R.id.id_item_selected_treasure_iv, null);
        }
        Stream.ofNullable(item.pic).findFirst().ifPresent(
                imageInfo -> GlideUtils.getInstance().loadImage(getContext(), ImageConfigImpl
                        .builder().imageView(helper.findView(R.id.id_item_selected_treasure_iv)).url(item.pic.realmGet$src()).build())
        );
        helper.setGone(R.id.id_item_selected_treasure_del_iv, editForbid);
        // The color goes straight after the title with no separator and is left out when empty;
        // for example, title "Coat" and color "Red" display as "CoatRed".
        helper.setText(
                R.id.id_item_selected_treasure_title_tv,
                item.title + (TextUtils.isEmpty(item.color) ? "" : item.color));
        helper.setText(R.id.id_item_selected_treasure_brand_tv, item.brandName);
    }

    /**
     * Appends the item and returns true only if no current treasure has the same gid. A null data
     * list counts as empty, and two null gids match through TextUtils.equals.
     */
    public boolean addDataNoRepeat(TreasureInfo item) {
        Optional<TreasureInfo> optional = Stream.ofNullable(getData())
                .filter(treasure -> TextUtils.equals(treasure.gid, item.gid))
                .findFirst();
        boolean isExistTreasure = optional.isPresent();
        if (!isExistTreasure) {
            super.addData(item);
        }

        return !isExistTreasure;
    }
}

/*
 * A menu adapter that marks one entry as selected. mCurSelectedPos holds that entry's layout
 * position, and convert shows the selected icon for it and the normal icon for every other row.
 */
package com.lanridex.android.module.x5jpublisher.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.data.response.X5jPublisherContentMenu;

public class PublisherContentMenuAdapter extends BaseQuickAdapter<X5jPublisherContentMenu, BaseViewHolder> implements DraggableModule {
    public int mCurSelectedPos = 0;

    public PublisherContentMenuAdapter() {
        super(R.layout.item_publisher_content_menu);
    }

    /**
     * The whole list is redrawn only when the position actually changes, so both the previously
     * selected row and the new one are rebound.
     */
    public void setSelectPosition(int position) {
        if(mCurSelectedPos != position) {
            mCurSelectedPos = position;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, X5jPublisherContentMenu item) {
        // The title turns to the highlight color only when the row is selected and its
        // selectedIconRes differs from iconRes. An item with the same icon for both states keeps
        // the normal title color even when selected.
        boolean isSelect = (mCurSelectedPos == helper.getLayoutPosition());

        helper.setText(R.id.id_item_publisher_conentmenu_title_tv, item.title)
        .setTextColorRes(R.id.id_item_publisher_conentmenu_title_tv,
                (isSelect
                        && item.selectedIconRes != item.iconRes)
                        ? R.color.tv_profile_tag
                        : R.color.textTitle)
        .setImageResource(R.id.id_item_publisher_conentmenu_icon_iv,
                isSelect ? item.selectedIconRes : item.iconRes);
    }
}

/*
 * Shows each CepingKeys entry's title in a single text view of the
 * item_publisher_second_content_menu layout.
 */
package com.lanridex.android.module.x5jpublisher.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.module.x5jpublisher.domain.CepingKeys;

public class PublisherSecondContentMenuAdapter extends BaseQuickAdapter<CepingKeys, BaseViewHolder> implements DraggableModule {
    public int mCurSelectedPos = 0;

    public PublisherSecondContentMenuAdapter() {
        super(R.layout.item_publisher_second_content_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, CepingKeys item) {
        helper.setText(R.id.id_item_second_menu_title_tv, item.title);
    }
}

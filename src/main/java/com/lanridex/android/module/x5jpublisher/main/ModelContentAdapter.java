/*
 * Shows each TemplateTitle's title in a single text view, using the list given to the constructor.
 * ContentMenuModelAdapter creates one of these for each of its rows.
 */
package com.lanridex.android.module.x5jpublisher.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.data.response.TemplateTitle;

import java.util.List;

public class ModelContentAdapter extends BaseQuickAdapter<TemplateTitle, BaseViewHolder> implements DraggableModule {

    public ModelContentAdapter(List<TemplateTitle> d) {
        super(R.layout.item_publisher_model_content, d);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateTitle item) {
        helper.setText(R.id.id_item_publisher_menu_model_content_tv, item.title);
    }
}

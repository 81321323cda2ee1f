/*
 * A list adapter for PublisherTemplate items in which each row shows the template title above a
 * nested vertical list of its templateTitles. Taps on the row's click view are reported through
 * the adapter's child-click listener.
 */
package com.lanridex.android.module.x5jpublisher.main;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.data.response.PublisherTemplate;

public class ContentMenuModelAdapter extends BaseQuickAdapter<PublisherTemplate, BaseViewHolder> implements DraggableModule {

    public ContentMenuModelAdapter() {
        super(R.layout.item_publisher_model);
        addChildClickViewIds(R.id.id_item_publisher_model_click_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublisherTemplate item) {
        helper.setText(R.id.id_item_publisher_model_title_tv, item.title);

        // A new layout manager and ModelContentAdapter are set on every bind, so a recycled row
        // shows the current item's titles instead of the previous item's.
        RecyclerView rv = helper.getView(R.id.id_item_publisher_model_rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rv.setAdapter(new ModelContentAdapter(item.templateTitles));
    }
}

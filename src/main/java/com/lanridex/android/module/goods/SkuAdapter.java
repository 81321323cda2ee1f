/*
 * Shows one row per SKU group, each with its tags in a flow layout where at most one tag can be
 * selected. A tag tap toggles that tag and clears its siblings. It then records or removes the
 * group's choice in a map keyed by row position and tells the owner the chosen tag's image URL.
 */
package com.lanridex.android.module.goods;

import android.content.Context;
import android.widget.TextView;

import com.lanridex.android.R;
import com.lanridex.android.common.adapter.CommonAdapter;
import com.lanridex.android.common.adapter.CommonViewHolder;
import com.lanridex.android.common.view.flowlayout.TagFlowLayout;
import com.lanridex.android.data.response.SkuListBean;

import java.util.HashMap;
import java.util.List;

public class SkuAdapter extends CommonAdapter<SkuListBean> {

    private CallBack callBack;
    /**
     * Maps a row position to the name of the tag selected in that row. A row with no selection has
     * no entry, so the map size is the number of groups chosen so far.
     */
    private HashMap<Integer, String> skuString = new HashMap<>();

    public SkuAdapter(Context context, List<SkuListBean> datas, CallBack callBack, int layoutId) {
        super(context, datas, layoutId);
        this.callBack = callBack;
    }

    @Override
    protected void bindData(CommonViewHolder viewHolder, SkuListBean skuListBean, int position) {
        TagFlowLayout fl_sku = viewHolder.getView(R.id.fl_sku);
        TextView tv_skuAdapter_sku = viewHolder.getView(R.id.tv_skuAdapter_sku);
        tv_skuAdapter_sku.setText(skuListBean.getTagName());
        // A fresh SkuTagAdapter is built on each bind over the bean's own tag list. Selection
        // flags set in the click handler are therefore seen on the next refresh.
        SkuTagAdapter skuTagAdapter = new SkuTagAdapter(context, skuListBean.getTagBean());
        fl_sku.setAdapter(skuTagAdapter);

        fl_sku.setOnTagClickListener((view, position1, parent) -> {
            // The tapped tag is toggled first and the others cleared afterwards, so the tapped tag
            // keeps its new state. For example, tapping selected tag 2 deselects it and leaves
            // none selected.
            skuListBean.getTagBean().get(position1).setSelected(!skuListBean.getTagBean().get(position1).isSelected());
            for (int i = 0; i < skuListBean.getTagBean().size(); i++) {
                if (i != position1) {
                    skuListBean.getTagBean().get(i).setSelected(false);

                }
            }

            // When a tag is selected, the row's entry is overwritten with that tag's name and its
            // spec image URL is passed on. When deselected, the entry is removed and an empty
            // string is passed instead.
            if (skuListBean.getTagBean().get(position1).isSelected()) {
                skuString.put(position, skuListBean.getTagBean().get(position1).getSkuName());
                callBack.getSkuList(skuListBean.getTagBean().get(position1).getSpec_image_url());
            } else {
                skuString.remove(position);
                callBack.getSkuList("");
            }
            // Only this row's tag adapter is refreshed, because a tap never changes tags in other
            // groups.
            skuTagAdapter.notifyDataChanged();
            return false;
        });

    }


    /**
     * Returns the live map, not a copy, so later tag taps change what the caller holds.
     */
    public HashMap<Integer, String> getSku() {
        return skuString;
    }

    public interface CallBack {
        void getSkuList(String count);
    }
}

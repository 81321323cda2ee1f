/*
 * Supplies the tag views for a FlowLayout that lists after-sale reason options. For each position
 * it inflates one TextView from a layout, sets the SKU name as its text, and styles it by that
 * item's selected flag.
 */
package com.lanridex.android.module.goods.aftersale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.view.flowlayout.FlowLayout;
import com.lanridex.android.common.view.flowlayout.TagAdapter;
import com.lanridex.android.data.response.SkuTagBean;

import java.util.List;

public class AfterSaleReasonAdapter extends TagAdapter {

    private LayoutInflater inflater;
    private List<SkuTagBean> dataBean;

    public AfterSaleReasonAdapter(Context context, List<SkuTagBean> dataBean) {
        super(dataBean);
        this.inflater = LayoutInflater.from(context);
        this.dataBean = dataBean;

    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        TextView view = (TextView) inflater.inflate(R.layout.aftersale_adapter, parent, false);
        view.setText(dataBean.get(position).getSkuName());

        // Styling is read from the item's selected flag only when the view is built, so changing a
        // flag alone does not restyle a tag that is already shown.
        if (dataBean.get(position).isSelected()) {
            view.setBackground(App.getApp().getDrawable(R.drawable.shape_bg_xhs_submmit_enable));
            view.setTextColor(App.getApp().getResources().getColor(R.color.white));
        } else {
            view.setBackground(App.getApp().getDrawable(R.drawable.bg_reason_background));
            view.setTextColor(App.getApp().getResources().getColor(R.color.color_8e8e8e));
        }

        return view;
    }
}

/*
 * Renders each spec value as a TextView tag inside a FlowLayout. A tag whose selected flag is set
 * gets the selected background and text colour, and any other tag gets the plain ones.
 */
package com.lanridex.android.module.goods;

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

public class SkuTagAdapter extends TagAdapter {
    private LayoutInflater inflater;
    /**
     * The same list is given to the superclass. getView reads the bean at the requested position
     * from it, so selected flags must be set in this list before views are rebuilt.
     */
    private List<SkuTagBean> dataBean;
    public SkuTagAdapter(Context context, List<SkuTagBean> mTagValues) {
        super(mTagValues);
        inflater = LayoutInflater.from(context);
        this.dataBean = mTagValues;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // Inflated with attachToRoot false, so the returned view is not yet added to parent.
        TextView tv = (TextView) inflater.inflate(R.layout.skutag_adapter,parent,false);
        tv.setText(dataBean.get(position).getSkuName());
        if(dataBean.get(position).isSelected()){
            tv.setBackground(App.getApp().getDrawable(R.drawable.sku_slected_background));
            tv.setTextColor(App.getApp().getResources().getColor(R.color.zero_task_text_color));
        }else {
            tv.setBackground(App.getApp().getDrawable(R.drawable.progress_h_bg));
            tv.setTextColor(App.getApp().getResources().getColor(R.color.color_404040));
        }
        return tv;
    }
}

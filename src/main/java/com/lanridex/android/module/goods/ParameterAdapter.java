/*
 * Fills one row per goods parameter with its attribute name and value. The name column gets a
 * fixed width, measured from a four-character sample label with the row's own Paint, so the names
 * line up across rows.
 */
package com.lanridex.android.module.goods;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.adapter.CommonAdapter;
import com.lanridex.android.common.adapter.CommonViewHolder;
import com.lanridex.android.data.response.GoodsDetailBean;

import java.util.List;

public class ParameterAdapter extends CommonAdapter<GoodsDetailBean.ItemParamsBean> {
    public ParameterAdapter(Context context, List<GoodsDetailBean.ItemParamsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void bindData(CommonViewHolder viewHolder, GoodsDetailBean.ItemParamsBean goodsDetailDataBean, int position) {
        View  view_parameter= viewHolder.getView(R.id.view_parameter);
        // Rows are recycled, so both branches are needed. The first row hides view_parameter, and
        // every other row must show it again in case the view was hidden on an earlier bind.
        if (position==0){
            view_parameter.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view_parameter, View.GONE);
        }else{
            view_parameter.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view_parameter, View.VISIBLE);
        }
        TextView parameterName=  viewHolder.getView(R.id.tv_paramterAdapter_paramterName);
        TextView paramterContent=  viewHolder.getView(R.id.tv_paramterAdapter_paramterContent);

        // The width comes from the sample label, not the actual name. Names longer than that
        // sample are laid out within the same fixed width.
        parameterName.setWidth(getTextWidth(parameterName.getPaint(), "规格属性"));
        parameterName.setText(goodsDetailDataBean.getAttribute_name());
        paramterContent.setText(goodsDetailDataBean.getAttribute_value_name());

    }


    /**
     * Sums the rounded-up width of each character. For example, widths 12.3, 12.3, 12.0 and 12.7
     * give 13 + 13 + 12 + 13 = 51. A null or empty string returns 0.
     */
    public  int getTextWidth(Paint paint,String str){
        int iRet=0;
        if (str!=null&&str.length()>0){
            int len=str.length();
            float[] widths=new float[len];
            paint.getTextWidths(str,widths);
            for(int j=0;j<len;j++){
                iRet+=(int)Math.ceil(widths[j]);
            }
        }
        return iRet;
    }




}

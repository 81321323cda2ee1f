/*
 * Draws evaluation tags inside a FlowLayout: each LipstickShopDetailEvaluateBean becomes a title
 * plus a bracketed total, styled by its selected flag. A tap only reports the item's position
 * through OnClickCallBack, so the caller changes the selection itself.
 */
package com.lanridex.android.module.board.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.view.flowlayout.FlowLayout;
import com.lanridex.android.common.view.flowlayout.TagAdapter;
import com.lanridex.android.data.response.LipstickShopDetailEvaluateBean;

import java.util.List;

/**
 * 类描述：口红详情适配器
 */
public class LipstickShopDetailAdapter extends TagAdapter {
    private LayoutInflater inflater;
    /**
     * The same list is handed to the TagAdapter superclass; getView indexes it by position, so
     * every position must fall within its size.
     */
    private List<LipstickShopDetailEvaluateBean> dataBean;
    /**
     * May be null, and then taps do nothing.
     */
    private LipstickShopDetailAdapter.OnClickCallBack callBack;

    public LipstickShopDetailAdapter(Context context, List<LipstickShopDetailEvaluateBean> dataBean, LipstickShopDetailAdapter.OnClickCallBack callBack) {
        super(dataBean);
        inflater = LayoutInflater.from(context);
        this.dataBean = dataBean;
        this.callBack = callBack;
    }

    @Override
    public View getView(FlowLayout parent, final int position, Object o) {
        // A fresh view is inflated on every call with nothing reused, so both branches below set
        // every color and the background explicitly.
        View convertView = inflater.inflate(R.layout.holder_lipstickshopdetail_tag_adapter, parent, false);
        TextView tv_lipstickShopDetail_tagtitle = convertView.findViewById(R.id.tv_lipstickShopDetail_tagtitle);
        TextView tv_lipstickShopDetail_tagNumber = convertView.findViewById(R.id.tv_lipstickShopDetail_tagNumber);
        LinearLayout ll_lipstickShopDetail = convertView.findViewById(R.id.ll_lipstickShopDetail);
        // A bean whose getTotal() is 12 shows as (12) next to its title.
        tv_lipstickShopDetail_tagNumber.setText("(" + dataBean.get(position).getTotal() + ")");
        tv_lipstickShopDetail_tagtitle.setText(dataBean.get(position).getTitle());
        // The selected state uses color_05B0A8 and bg_dbfffff_radius; any other uses color_666666
        // and bg_button_f7f7f7.
        if (dataBean.get(position).isSelect()) {
            tv_lipstickShopDetail_tagtitle.setTextColor(App.getApp().getResources().getColor(R.color.color_05B0A8));
            tv_lipstickShopDetail_tagNumber.setTextColor(App.getApp().getResources().getColor(R.color.color_05B0A8));
            ll_lipstickShopDetail.setBackground(App.getApp().getResources().getDrawable(R.drawable.bg_dbfffff_radius));
        } else {
            tv_lipstickShopDetail_tagtitle.setTextColor(App.getApp().getResources().getColor(R.color.color_666666));
            tv_lipstickShopDetail_tagNumber.setTextColor(App.getApp().getResources().getColor(R.color.color_666666));
            ll_lipstickShopDetail.setBackground(App.getApp().getResources().getDrawable(R.drawable.bg_button_f7f7f7));
        }

        // The whole row is the tap target, not just the text; VdsAgent is told of the click first,
        // then the callback gets the position captured when this view was built.
        ll_lipstickShopDetail.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (callBack != null) {
                callBack.clickPosition(position);
            }
        });

        return convertView;
    }

    public interface OnClickCallBack {
        void clickPosition(int position);
    }
}

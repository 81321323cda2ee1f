/*
 * Shows each TopicBean.YyBean as a row with a title and an image. A tap copies the item's extras
 * into a PushExtrasInfo and opens the page they describe through PushIntentService. The CallBack
 * reports two events for the item and its position: "StoreAdExposure" every time bindData runs and
 * "OpenGoods" on each tap, before the page opens.
 */
package com.lanridex.android.module.xhs.special;

import android.content.Context;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.adapter.CommonAdapter;
import com.lanridex.android.common.adapter.CommonViewHolder;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.statistics.ISaNames;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.data.response.TopicBean;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;

import java.util.List;

public class SpecialDetailAdapter extends CommonAdapter<TopicBean.YyBean> {

    /**
     * Must not be null, because bindData and the click handler call it without checking.
     */
    private CallBack callBack;

    public SpecialDetailAdapter(Context context, List<TopicBean.YyBean> mDatas,CallBack callBack, int layoutId) {
        super(context, mDatas, layoutId);
        this.callBack = callBack;
    }

    @Override
    protected void bindData(CommonViewHolder holder, final TopicBean.YyBean bean, final int position) {
        X5jImageView ivPic = (X5jImageView) holder.getView(R.id.iv_firstLook_img);
        TextView tvName = (TextView) holder.getView(R.id.tv_firstLook_title);

        tvName.setText(bean.getTopic_title());

        ImageLoader.loadImage(ivPic,bean.getPic(),ImageLoader.MEDIUM_QUALITY);
        // The handler is replaced on each bind, so it always uses the bean and position of the
        // latest bind.
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            PushExtrasInfo extras = new PushExtrasInfo();
            // The extras object of the bean is read once per field, so a bean without extras
            // throws here on tap.
            extras.actionName = bean.getExtras().getAction_name();
            extras.page = bean.getExtras().getPage();
            extras.numId = bean.getExtras().getNumId();
            extras.strId = bean.getExtras().getStrId();
            extras.uid = bean.getExtras().getUid();
            extras.tab = bean.getExtras().getTab();
            extras.url = bean.getExtras().getUrl();
            callBack.clickAdExposure(position,"OpenGoods",bean);
            PushIntentService.handleActionOpenPage(context,
                SaDataHelper.nextSaPageInfo((ISaNames) context),extras);
        });
        // This runs on every bind, so a row bound again counts as another exposure.
        callBack.clickAdExposure(position,"StoreAdExposure",bean);
    }

    public interface CallBack {
        void clickAdExposure(int position,String type,TopicBean.YyBean bean);
    }

}

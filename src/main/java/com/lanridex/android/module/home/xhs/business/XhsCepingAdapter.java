/*
 * Binds each XhsCpgActivityInfo to an item_xhsceping row. A row has a title in a custom typeface,
 * a participation line, a rounded cover image, a pile of up to three participant avatars and a
 * status badge. convert runs on every bind, and item.status decides whether the participation line
 * and avatar pile appear, plus the badge text and background. updatePlatView rebuilds the avatar
 * pile each time, because the list recycles rows.
 */
package com.lanridex.android.module.home.xhs.business;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.data.response.XhsCpgActivityInfo;

import java.util.List;

public class XhsCepingAdapter extends BaseQuickAdapter<XhsCpgActivityInfo, BaseViewHolder> {
    public XhsCepingAdapter(List<XhsCpgActivityInfo> data) {
        super(R.layout.item_xhsceping, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XhsCpgActivityInfo item) {
        helper.setText(R.id.id_item_xhsceping_title_tv, item.activityTitle);
        TextView tv = helper.getView(R.id.id_item_xhsceping_title_tv);
        tv.setTypeface(TypefaceHelper.getInstance().youshe);
        // A missing number shows as "0" and readNum is appended as is; number "12" with readNum
        // 300 gives "12人参与·300次浏览".
        helper.setText(R.id.id_item_xhsceping_join_desc_tv, (TextUtils.isEmpty(item.number) ? "0" : item.number) + "人参与·" + item.readNum + "次浏览");
        // The participation line is shown for every status except 0.
        helper.setVisible(R.id.id_item_xhsceping_join_desc_tv, item.status != 0);
        GlideUtils.getInstance().loadRoundTransImage(getContext(), ImageConfigImpl.builder()
                .imageRadius(4)
                .url(!TextUtils.isEmpty(item.topPic) ? item.topPic : "")
                .placeholder(R.mipmap.error_item_image)
                .imageView(helper.findView(R.id.id_item_xhsceping_pic_iv))
                .build());
        // The pile is hidden when there are no avatars or the activity has status 0; otherwise it
        // is shown and refilled.
        if (ListHelper.isEmpty(item.avatars) || item.status == 0) {
            //头像
            helper.setGone(R.id.id_item_xhsceping_join_pl, true);
        } else {
            helper.setGone(R.id.id_item_xhsceping_join_pl, false);
            PileLayout pl = helper.findView(R.id.id_item_xhsceping_join_pl);
            updatePlatView(item.avatars, pl);
        }
        //状态
        helper.setBackgroundResource(R.id.id_item_xhsceping_statue_tv, R.mipmap.bg_xhsbusiness_ceping_status_unactive);
        switch (item.status) {
            case 0:
                //未开始
                helper.setText(R.id.id_item_xhsceping_statue_tv, "未开始");
                break;
            case 1:
                //进行中
                helper.setText(R.id.id_item_xhsceping_statue_tv, "进行中");
                helper.setBackgroundResource(R.id.id_item_xhsceping_statue_tv, R.mipmap.bg_xhsbusiness_ceping_status_activity);
                break;
            // Every status other than 0 and 1, including negative values, shows the ended label.
            default:
                //已结束
                helper.setText(R.id.id_item_xhsceping_statue_tv, "已结束");
                break;
        }
    }

    /**
     * 更新view视图，将人数拼接好
     *
     * @param platHeadUrlList
     */
    private void updatePlatView(List<String> platHeadUrlList, PileLayout pileLayout) {
        if (ListHelper.isEmpty(platHeadUrlList)) {
            return;
        }
        pileLayout.setVisibility(View.VISIBLE);
        // The visibility change is also reported to VdsAgent.
        VdsAgent.onSetViewVisibility((View) pileLayout, View.VISIBLE);
        LayoutInflater layoutInflater = LayoutInflater.from(App.getApp());
        // Old avatars must be cleared first, or views from earlier bindings of this recycled row
        // would pile up.
        pileLayout.removeAllViews();
        // forEach cannot break, so the cap comes from the child count: once three views exist, the
        // remaining urls are skipped. Null urls are skipped and do not count, so five urls with
        // the second one null add the first, third and fourth.
        Stream.ofNullable(platHeadUrlList).forEach(s -> {
            if (s != null) {
                int childCount = pileLayout.getChildCount();
                if (childCount >= 3) {
                    return;
                }
                X5jCircleImageView circleImageView = (X5jCircleImageView) layoutInflater
                        .inflate(R.layout.item_xhs_special_detail_platy, pileLayout, false);
                // The 1dp white border is converted to pixels for the view.
                circleImageView.setBorderWidth(DisplayUtil.dip2px(App.getApp(), 1f));
                circleImageView.setBorderColor(App.getApp().getResources().getColor(R.color.white));
                circleImageView.setImageUrl(s);
                pileLayout.addView(circleImageView);
            }
        });
    }
}

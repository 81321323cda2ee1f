/*
 * Fills each menu row from an ad entry. It sets the zone title and description, shows the
 * star-wish badge only when starwish is 1, and loads the icon through GlideUtils.
 */
package com.lanridex.android.module.home.xhs.business;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.data.response.AdContentInfo;

import java.util.List;

public class XhsBusinessMenuAdapter extends BaseQuickAdapter<AdContentInfo, BaseViewHolder> {

    public XhsBusinessMenuAdapter(List<AdContentInfo> data) {
        super(R.layout.item_xhsbusniess_menu, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AdContentInfo item) {
        helper.setText(R.id.id_xhsbusniess_menu_title_tv, item.realmGet$xhsZoneTitle());
        helper.setText(R.id.id_xhsbusniess_menu_title_desc_tv, item.realmGet$xhsZoneDesc());
        // Any starwish value other than 1 hides the badge.
        helper.setVisible(R.id.iv_star_wish, item.realmGet$starwish() == 1);
        GlideUtils.getInstance().loadImage(getContext(), ImageConfigImpl.builder()
                .url(item.realmGet$pic() != null && !TextUtils.isEmpty(item.realmGet$pic().realmGet$src())
                        ? item.realmGet$pic().realmGet$src() : "")
                .imageView((ImageView) helper.findView(R.id.id_xhsbusniess_menu_icon_tv)).build());
    }
}

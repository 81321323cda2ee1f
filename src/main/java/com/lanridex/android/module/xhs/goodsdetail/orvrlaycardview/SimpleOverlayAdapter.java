/*
 * Supplies the overlay card pager with its page layout; each constructor keeps the activity's
 * inflater, and the one-argument form uses the error image as both placeholder and error fallback.
 */
package com.lanridex.android.module.xhs.goodsdetail.orvrlaycardview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.lanridex.android.R;

public class SimpleOverlayAdapter extends BaseOverlayPageAdapter {

    private LayoutInflater mInflater;

    public SimpleOverlayAdapter(Activity activity) {
        super(activity, new RequestOptions()
                .error(R.mipmap.error_item_image)
                .placeholder(R.mipmap.error_item_image));
        mInflater = LayoutInflater.from(activity);
    }

    public SimpleOverlayAdapter(Activity activity, RequestOptions options) {
        super(activity, options);
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    protected View itemView() {
        // With no parent given, the card is returned unattached, so the base adapter can add it to
        // the pager container itself.
        return mInflater.inflate(R.layout.orerlay_adapter, null);
    }

}

/*
 * Looks up the five views of a shop card row by id, stores them in a ShopInfoItem.Holder, and
 * clears them on unbind. Each lookup throws if the id is missing or the view has another type.
 */
package com.lanridex.android.module.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ShopInfoItem$Holder_ViewBinding implements Unbinder {
    private ShopInfoItem.Holder target;

    public ShopInfoItem$Holder_ViewBinding(ShopInfoItem.Holder target, View source) {
        this.target = target;

        target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon_img, "field 'shopIcon'", ImageView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.shop_desc_value, "field 'desc'", TextView.class);
        target.service = Utils.findRequiredViewAsType(source, R.id.shop_service_value, "field 'service'", TextView.class);
        target.logistics = Utils.findRequiredViewAsType(source, R.id.shop_logistics_value, "field 'logistics'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopInfoItem.Holder target = this.target;
        // target doubles as the bound flag: once it is null, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the holder's fields drops its references to the row's views.
        target.shopIcon = null;
        target.shopName = null;
        target.desc = null;
        target.service = null;
        target.logistics = null;
    }
}

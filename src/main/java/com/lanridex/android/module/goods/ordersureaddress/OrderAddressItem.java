/*
 * Describes one row of the address list for Epoxy. The controller sets its attributes, and bind
 * writes the bean's name, phone, joined address and default icon into the row's holder. equals and
 * hashCode let Epoxy tell whether a row with the same id changed. The Holder hands the default,
 * edit and delete buttons to bindClicks, so their taps reach the clickListener by view id.
 */
package com.lanridex.android.module.goods.ordersureaddress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.AddressInfoBean;

import java.util.Objects;

/**
 * The layout names the row view inflated for this model; the concrete OrderAddressItem_ that the
 * controller builds comes from this abstract class.
 */
@EpoxyModelClass(layout = R.layout.adapter_address)
abstract class OrderAddressItem extends EpoxyModelWithHolder<OrderAddressItem.Holder> {

    @EpoxyAttribute
    View.OnClickListener clickListener;
    /**
     * The bean that bind reads every shown value from; the flat string and flag attributes below
     * are not read by bind and take part only in equals and hashCode.
     */
    @EpoxyAttribute()
    AddressInfoBean data;
    @EpoxyAttribute
    String addressId;
    @EpoxyAttribute
    String username;
    @EpoxyAttribute
    String province;
    @EpoxyAttribute
    String city;
    @EpoxyAttribute
    String county;
    @EpoxyAttribute
    boolean isDef;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Passes the listener to the holder on every bind, so a recycled row takes the current
        // model's listener.
        holder.onClickListener = clickListener;

        // The four parts are joined with no separator, e.g. "A", "B", "C", "D" shows "ABCD"; a
        // null part shows as the text null.
        holder.tv_adapterAddress_details.setText(data.getProvince() + data.getCity() + data.getCounty() + data.getAdrdetail());
        holder.tv_adapterAddress_name.setText(data.getUsername());
        holder.tv_adapterAddress_phone.setText(data.getTelephone());
        // The flag is read from the bean, not from the isDef attribute.
        if (data.isIs_def()) {
            holder.iv_adapterAddress_isDefault.setImageResource(R.mipmap.ic_address_check);
        } else {
            holder.iv_adapterAddress_isDefault.setImageResource(R.mipmap.ic_address_check_un);

        }


    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        OrderAddressItem that = (OrderAddressItem) o;
        // clickListener compares by reference unless its class defines equals, which a lambda does
        // not.
        return isDef == that.isDef &&
                Objects.equals(clickListener, that.clickListener) &&
                Objects.equals(data, that.data) &&
                Objects.equals(addressId, that.addressId) &&
                Objects.equals(username, that.username) &&
                Objects.equals(province, that.province) &&
                Objects.equals(city, that.city) &&
                Objects.equals(county, that.county);
    }

    @Override
    public int hashCode() {

        // Hashes the same fields that equals compares, plus the base hash, so equal models hash
        // equal.
        return Objects.hash(super.hashCode(), clickListener, data, addressId, username, province, city, county, isDef);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.tv_adapterAddress_name)
        TextView tv_adapterAddress_name;
        @BindView(R.id.tv_adapterAddress_phone)
        TextView tv_adapterAddress_phone;
        @BindView(R.id.tv_adapterAddress_details)
        TextView tv_adapterAddress_details;

        @BindView(R.id.ll_adapterAddress_default)
        LinearLayout ll_adapterAddress_default;
        @BindView(R.id.ll_adapterAddress_edit)
        LinearLayout ll_adapterAddress_edit;
        @BindView(R.id.ll_adapterAddress_delete)
        LinearLayout ll_adapterAddress_delete;
        @BindView(R.id.iv_adapterAddress_isDefault)
        ImageView iv_adapterAddress_isDefault;


        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // super.bindView runs first so base setup is done before the three buttons are
            // registered; these are the ids the controller's listener switches on.
            bindClicks(itemView, ll_adapterAddress_default, ll_adapterAddress_edit, ll_adapterAddress_delete);
        }
    }
}

/*
 * Describes one product tile for Epoxy: the controller fills its attributes, and bind copies them
 * onto the Holder's views, loads the picture at small-icon size and hides the brand or colour line
 * when its text is empty.
 */
package com.lanridex.android.module.home.my.treasure;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;

/**
 * One treasure (product) tile of the treasure cabinet: its picture, name, brand and colour or
 * shade. A tap opens the product's rating page (the controller's listener).
 */
@EpoxyModelClass
public abstract class TreasureCabinetItem extends EpoxyModelWithHolder<TreasureCabinetItem.Holder> {

    @EpoxyAttribute
    TreasureInfo info;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String brandName;
    @EpoxyAttribute
    ImageInfo pic;
    /**
     * The colour or shade (TreasureInfo.attr).
     */
    @EpoxyAttribute
    String color;
    @EpoxyAttribute
    String userId;
    @EpoxyAttribute
    boolean fromUserAccount;
    /**
     * DoNotHash leaves only whether a listener is set in the model's hash and equality, so a fresh
     * lambda on each build does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The holder receives the listener on every bind, null included, so a recycled view never
        // keeps the listener of a previous tile.
        holder.onClickListener = listener;
        ImageLoader.loadImage(holder.image, pic, ImageLoader.SMALL_ICON);
        holder.title.setText(title);
        setText(holder.brand, brandName);
        setText(holder.color, color);
    }

    /**
     * Empty or null text hides the view with GONE so the layout closes the gap; the new visibility
     * is also passed to VdsAgent.
     */
    private static void setText(TextView view, String text) {
        view.setText(text);
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.treasure_cabinet_image)
        X5jImageView image;
        @BindView(R.id.treasure_cabinet_title)
        TextView title;
        @BindView(R.id.treasure_cabinet_brand)
        TextView brand;
        @BindView(R.id.treasure_cabinet_color)
        TextView color;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}

/*
 * Epoxy model for one brand row. bind copies the click listener into the holder, writes title into
 * the text view and passes the icon string to ImageLoader at medium quality.
 */
package com.lanridex.android.module.publish.brand;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageTagInfo;

abstract class BrandItem extends EpoxyModelWithHolder<BrandItem.Holder> {

    View.OnClickListener clickListener;

    /**
     * brandInfo is not read in bind, equals or hashCode here.
     */
    ImageTagInfo brandInfo;

    String icon;
    String title;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.title.setText(title);
        ImageLoader.loadImage(holder.icon, icon, ImageLoader.MEDIUM_QUALITY);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrandItem)) return false;
        if (!super.equals(o)) return false;
        BrandItem brandItem = (BrandItem) o;
        // Only icon and title decide equality, so two models that differ only in clickListener or
        // brandInfo count as equal. Objects.equal treats two nulls as equal.
        return Objects.equal(icon, brandItem.icon) &&
                Objects.equal(title, brandItem.title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), icon, title);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_icon)
        ImageView icon;
        @BindView(R.id.item_title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // bindClicks is given the root item view after the base bindView has run.
            bindClicks(itemView);
        }
    }

}

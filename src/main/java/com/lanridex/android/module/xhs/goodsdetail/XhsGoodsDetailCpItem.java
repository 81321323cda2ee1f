/*
 * Epoxy row model for one entry in the goods detail list. It shows an image and an optional title
 * and hands a click listener to its holder, whose views are filled by the ButterKnife binding.
 * Only the base state, the image and the title decide equality, so a change to info or
 * clickListener alone does not trigger a rebind.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.ImageInfo;

@EpoxyModelClass(layout = R.layout.item_xhs_item_cp_item)
public abstract class XhsGoodsDetailCpItem extends EpoxyModelWithHolder<XhsGoodsDetailCpItem.Holder> {

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.iv_image)
        X5jImageView bgImage;
        @BindView(butterknife.R.id.title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }

    @EpoxyAttribute
    ImageInfo bgImage;

    @EpoxyAttribute
    String title;

    /**
     * info and clickListener are marked DoNotHash and are also left out of equals below.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    ArticleFocusListInfo info;

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is set on every bind, including null, so a recycled holder never keeps the
        // previous item's listener.
        holder.onClickListener = clickListener;
        ImageLoader.loadImage(holder.bgImage, bgImage, ImageLoader.MEDIUM_QUALITY);
        // TextUtils.isEmpty is true for both null and "", so a missing title hides the view with
        // GONE and frees its space.
        int visibility = TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
        holder.title.setVisibility(visibility);
        // Reports the same visibility value to the GrowingIO SDK right after it is set.
        VdsAgent.onSetViewVisibility(holder.title, visibility);
        holder.title.setText(title);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof XhsGoodsDetailCpItem)) return false;
        if (!super.equals(o)) return false;

        XhsGoodsDetailCpItem that = (XhsGoodsDetailCpItem) o;

        if (!Objects.equal(bgImage, that.bgImage)) return false;
        return Objects.equal(title, that.title);
    }

    @Override
    public int hashCode() {
        // Mirrors equals, so equal models always have equal hashes.
        return Objects.hashCode(super.hashCode(), bgImage, title);
    }
}

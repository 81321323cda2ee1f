/*
 * An Epoxy model for one search row in a single layout that holds two sub-layouts. isGood selects
 * the goods sub-layout, filled from treasureInfo, or the brand sub-layout, filled from
 * brandListInfo. bind shows one sub-layout and hides the other. equals and hashCode compare the
 * data fields and isGood but leave out clickListener, so a change of listener alone does not count
 * as a model change.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.BrandListInfoBean;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.Objects;

@EpoxyModelClass(layout = R.layout.item_goods_brand_search)
public abstract class GoodsBrandSearchItem extends EpoxyModelWithHolder<GoodsBrandSearchItem.Holder> {

    @EpoxyAttribute
    BrandListInfoBean brandListInfo;

    @EpoxyAttribute
    TreasureInfo treasureInfo;

    @EpoxyAttribute
    boolean isGood;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is handed to the holder, whose bindView calls bindClicks on the item view.
        holder.onClickListener = clickListener;

        // If isGood is set but treasureInfo is null, control falls through to the brand branch. If
        // brandListInfo is also null, neither branch runs and the holder's views are left as they
        // were.
        if(isGood && treasureInfo != null){
            holder.brandLayout.setVisibility(View.GONE);
            holder.goodLayout.setVisibility(View.VISIBLE);

            ImageLoader.loadImage(
                    holder.goodImage,
                    treasureInfo.pic,
                    ImageLoader.MEDIUM_QUALITY
            );

            holder.goodTitle.setText(treasureInfo.title);
            // The status tag is shown only when the goods entry has isCollect set.
            holder.goodStatusTag.setVisibility(
                    treasureInfo.isCollect ?
                            View.VISIBLE :
                            View.GONE
            );
            holder.goodBrand.setText(treasureInfo.brandName);
            // Only the first tag is shown. A null first element hides the tag view even when the
            // list has entries.
            if(ListHelper.hasData(treasureInfo.tags)){
                holder.goodTag.setVisibility(View.VISIBLE);
                EvaluationTagInfo evaluationTagInfo = treasureInfo.tags.get(0);
                if(evaluationTagInfo != null) {
                    holder.goodTag.setText(evaluationTagInfo.title);
                } else {
                    holder.goodTag.setVisibility(View.GONE);
                }
            } else {
                holder.goodTag.setVisibility(View.GONE);
            }
        } else if (brandListInfo != null) {
            holder.brandLayout.setVisibility(View.VISIBLE);
            holder.goodLayout.setVisibility(View.GONE);
            ImageLoader.loadImage(holder.brandImage,brandListInfo.getPic(),ImageLoader.MEDIUM_QUALITY);
            // Uses the Chinese name unless it is null or empty, and the French name otherwise. For
            // example, a cnName of "" shows getFrName().
            holder.brandTitle.setText(TextUtils.isEmpty(brandListInfo.getCnName()) ? brandListInfo.getFrName() : brandListInfo.getCnName());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals compares the base model's state first, so two models that differ there
        // never count as equal.
        if (!super.equals(o)) return false;
        GoodsBrandSearchItem that = (GoodsBrandSearchItem) o;
        return isGood == that.isGood &&
                Objects.equals(brandListInfo, that.brandListInfo) &&
                Objects.equals(treasureInfo, that.treasureInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so models that are equal always have equal
        // hashes.
        return Objects.hash(super.hashCode(), brandListInfo, treasureInfo, isGood);
    }

    public static class Holder extends BaseEpoxyHolder {

        /**
         * Each annotated field is filled by the matching ViewBinding class from the view with this
         * id.
         */
        @BindView(R.id.brand_layout)
        View brandLayout;
        @BindView(R.id.brand_image)
        X5jImageView brandImage;
        @BindView(R.id.brand_title)
        TextView brandTitle;

        @BindView(R.id.good_layout)
        View goodLayout;
        @BindView(R.id.good_image)
        X5jImageView goodImage;
        @BindView(R.id.good_title)
        TextView goodTitle;
        @BindView(R.id.good_status_tag)
        TextView goodStatusTag;
        @BindView(R.id.good_brand)
        TextView goodBrand;
        @BindView(R.id.good_tag)
        TextView goodTag;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}

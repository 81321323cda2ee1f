/*
 * Shows a hot-comment detail list cell: an optional image above an optional title, where either
 * part is collapsed to GONE when its data is missing. The Epoxy attributes are set on the model,
 * and bind copies them into a Holder whose views are found by id. The attach hook stretches the
 * cell across every column of a staggered grid. Equality covers only the image and the title.
 */
package com.lanridex.android.module.home.mycomment.hotcomment;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;

@EpoxyModelClass(layout = R.layout.item_hotcomment_img_text)
public abstract class HotCommentDetailImgTextItem extends EpoxyModelWithHolder<HotCommentDetailImgTextItem.Holder> {

    @EpoxyAttribute
    ImageInfo imageInfo;
    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Holders are recycled between models, so the listener is reassigned on every bind rather
        // than left from the previous model.
        holder.onClickListener = clickListener;
        // Both branches set visibility explicitly because a recycled view keeps whatever
        // visibility its last model gave it.
        if (imageInfo != null) {
            ImageLoader.loadImage(holder.itemImgTextImage, imageInfo, false, ImageLoader.HIGH_QUALITY);
            holder.itemImgTextImage.setVisibility(View.VISIBLE);
        } else {
            holder.itemImgTextImage.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the title.
        if(!TextUtils.isEmpty(title)) {
            holder.itemImgTextTitle.setText(title);
            // LinkMovementMethod lets the TextView pass taps to link spans in its text.
            holder.itemImgTextTitle.setMovementMethod(LinkMovementMethod.getInstance());
            holder.itemImgTextTitle.setVisibility(View.VISIBLE);
        } else {
            holder.itemImgTextTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // The cast is guarded because other layout managers use other params types; under a
        // staggered grid, setFullSpan(true) makes the cell take the whole row.
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) params;
            layoutParams.setFullSpan(true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if (!(o instanceof HotCommentDetailImgTextItem)) {
            return false;
        }
        // clickListener is left out, so models that differ only in their handler compare equal
        // here.
        if (super.equals(o)) {
            HotCommentDetailImgTextItem that = (HotCommentDetailImgTextItem) o;
            return Objects.equal(imageInfo, that.imageInfo) && Objects.equal(title, that.title);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(),imageInfo, title);
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.item_img_text_image)
        RatioImageView itemImgTextImage;
        @BindView(R.id.item_img_text_title)
        TextView itemImgTextTitle;

        @Override
        protected void bindView(@NonNull View view) {
            super.bindView(view);
            // Only the image view is registered for clicks; the title is not.
            bindClicks(itemImgTextImage);
        }
    }

}

/*
 * Puts one treasure-board card's strings onto a holder whose views are found by id. Whether the
 * colour cover shows depends on whether the colour string parses. equals and hashCode cover the
 * base model and the four display strings, so the list binds the card again when any of them
 * changes.
 */
package com.lanridex.android.module.search.evaluation;

import android.graphics.Color;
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
import com.lanridex.android.data.response.TreasureBoardAllListInfo;

import java.util.Objects;

/**
 * One card of the treasure-board strip above the evaluation search results: the board's cover,
 * tinted with its colour when it has one (as the board list's cards are), its title and
 * description. A tap on the card goes to onClickListener.
 */
@EpoxyModelClass
public abstract class EvaluationTreasureBoardItem extends EpoxyModelWithHolder<EvaluationTreasureBoardItem.Holder> {
    @EpoxyAttribute String image;
    @EpoxyAttribute String color;
    @EpoxyAttribute String title;
    @EpoxyAttribute String desc;
    @EpoxyAttribute TreasureBoardAllListInfo info;
    @EpoxyAttribute View.OnClickListener onClickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is handed to the holder on every bind, so a recycled holder never keeps the
        // previous card's handler.
        holder.onClickListener = onClickListener;
        ImageLoader.loadImage(holder.boardImage, image, ImageLoader.MEDIUM_QUALITY);
        // The cover starts hidden and becomes visible only after both the colour and the alpha
        // have been applied. For example, "#1A2B3C" shows the cover, while null or "" leaves it
        // GONE.
        int coverVisibility = View.GONE;
        if (!TextUtils.isEmpty(color)) {
            try {
                holder.boardImageCover.setBackgroundColor(Color.parseColor(color));
                holder.boardImageCover.setAlpha(0.9f);
                coverVisibility = View.VISIBLE;
            } catch (IllegalArgumentException e) {
                // a colour the platform can't read leaves the cover off
            }
        }
        // The visibility is set on every bind, so a recycled holder loses a cover it showed for an
        // earlier card.
        holder.boardImageCover.setVisibility(coverVisibility);
        // VdsAgent receives the same value that was just applied to the view.
        VdsAgent.onSetViewVisibility(holder.boardImageCover, coverVisibility);
        holder.boardTitle.setText(title);
        holder.boardDesc.setText(desc);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        EvaluationTreasureBoardItem that = (EvaluationTreasureBoardItem) o;
        // The comparison covers image, color, title and desc on top of the base model's equality.
        return Objects.equals(image, that.image) && Objects.equals(color, that.color)
                && Objects.equals(title, that.title) && Objects.equals(desc, that.desc);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), image, color, title, desc);
    }

    /**
     * The views are bound by the matching EvaluationTreasureBoardItem$Holder_ViewBinding.
     */
    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.board_image)
        X5jImageView boardImage;
        @BindView(R.id.board_image_cover)
        View boardImageCover;
        @BindView(R.id.board_title)
        TextView boardTitle;
        @BindView(R.id.board_desc)
        TextView boardDesc;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Click wiring follows the base view binding, so the card's views are in place before
            // clicks are attached.
            bindClicks(itemView);
        }
    }
}

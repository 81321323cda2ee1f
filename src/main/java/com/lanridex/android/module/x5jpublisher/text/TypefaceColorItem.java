/*
 * Epoxy model for one swatch in the caption color list. On bind it shows the resource given as
 * resouce in the holder's image view and hands the click listener to the holder. The holder's
 * bindView calls bindClicks on the item view.
 */
package com.lanridex.android.module.x5jpublisher.text;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 字幕编辑字体颜色
 */
@EpoxyModelClass(layout = R.layout.item_video_edit_text_typeface_color)
public abstract class TypefaceColorItem extends EpoxyModelWithHolder<TypefaceColorItem.Holder> {

    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    int resouce;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // Stored on the holder on each bind, so a reused view uses the listener of its current
        // model.
        holder.onClickListener = clickListener;
        holder.ivTypefaceColor.setImageResource(resouce);
    }

    static class Holder extends BaseEpoxyHolder {
        /**
         * Filled by the holder's ButterKnife view binding.
         */
        @BindView(R.id.iv_typefaceColor)
        ImageView ivTypefaceColor;

        @Override
        protected void bindView(@NotNull View view) {
            super.bindView(view);
            bindClicks(view);
        }
    }


}

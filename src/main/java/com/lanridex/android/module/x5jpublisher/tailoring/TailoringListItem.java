/*
 * Shows one shot in the tailoring strip. Binding loads the frame at path through
 * PictureSelectionConfig's static image engine, writes the duration and fades unselected items.
 * Unbinding drops the click listener.
 */
package com.lanridex.android.module.x5jpublisher.tailoring;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.util.Locale;

/**
 * One shot of the template in the tailoring screen's strip: the material's frame, how long the
 * shot lasts (seconds with one decimal), marked when it is the one being cut.
 */
@EpoxyModelClass(layout = R.layout.item_tailoring_list)
abstract class TailoringListItem extends EpoxyModelWithHolder<TailoringListItem.Holder> {

    @EpoxyAttribute
    String path;

    @EpoxyAttribute
    long duration;

    @EpoxyAttribute
    boolean selected;

    /**
     * Left out of the hash, so a new lambda on each model build does not count as a change; only
     * whether it is null still counts.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // With no image engine set, the frame is not loaded.
        if (PictureSelectionConfig.imageEngine != null) {
            PictureSelectionConfig.imageEngine.loadGridImage(holder.itemView.getContext(), path, holder.image);
        }
        // Duration is in microseconds, so 2,500,000 becomes "2.5s"; Locale.US keeps a dot as the
        // decimal mark.
        holder.time.setText(String.format(Locale.US, "%.1fs", duration / 1000000f));
        // Selection drives both the view's selected state and full opacity; other items show at
        // 0.6.
        holder.itemView.setSelected(selected);
        holder.itemView.setAlpha(selected ? 1f : 0.6f);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        // A recycled view must not keep this model's listener.
        holder.itemView.setOnClickListener(null);
    }

    static class Holder extends EpoxyHolder {
        View itemView;
        ImageView image;
        TextView time;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            image = itemView.findViewById(R.id.iv_image);
            time = itemView.findViewById(R.id.tv_time);
        }
    }
}

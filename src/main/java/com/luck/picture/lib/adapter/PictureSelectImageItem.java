/*
 * Describes one selected-image cell. On bind it attaches the click listener to the delete view
 * and, when both the context and the shared image engine exist, loads path into the image view.
 * Holder looks up those two views in the item layout.
 */
package com.luck.picture.lib.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.util.Objects;

public abstract class PictureSelectImageItem extends EpoxyModelWithHolder<PictureSelectImageItem.Holder> {

    String path;
    Context context;
    View.OnClickListener listener;


    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Set on every bind, so a recycled view takes this model's listener, and a null listener
        // clears the old one.
        holder.del.setOnClickListener(listener);
        // Without a context or a configured engine, the image view keeps whatever image it showed
        // before.
        if (context != null && PictureSelectionConfig.imageEngine != null) {
            PictureSelectionConfig.imageEngine.loadGridImage(context, path, holder.image);
        }
    }

    public static class Holder extends EpoxyHolder {
        ImageView image;
        ImageView del;
        View.OnClickListener onClickListener;
        @Override
        protected void bindView(View itemView) {
            image = itemView.findViewById(R.id.iv_pic);
            del = itemView.findViewById(R.id.iv_del);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        PictureSelectImageItem that = (PictureSelectImageItem) o;

        // Besides the base model's fields, only path decides equality here; context and listener
        // are ignored.
        return Objects.equals(path, that.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), path);
    }
}

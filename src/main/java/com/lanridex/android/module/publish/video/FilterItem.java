/*
 * Binds one selectable filter tile: bind copies the name, image and select flag onto the holder's
 * views and passes the model's click listener to the holder. Holder keeps that listener, and
 * clickItem calls it when the item's root view is clicked. equals and hashCode cover select, name
 * and image, but not the listener.
 */
package com.lanridex.android.module.publish.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

public abstract class FilterItem extends EpoxyModelWithHolder<FilterItem.Holder> {
    boolean select;
    String name;
    String image;
    View.OnClickListener listener;

    @Override
    public void bind(@NonNull FilterItem.Holder holder) {
        super.bind(holder);
        holder.name.setText(name);
        // The image string is loaded through ImageLoader in its ASSETS mode.
        ImageLoader.loadImage(holder.image, image, ImageLoader.ASSETS);
        // GONE rather than INVISIBLE, so the marker takes no layout space when the item is not
        // selected.
        int visibility = select ? View.VISIBLE : View.GONE;
        holder.select.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(holder.select, visibility);
        holder.name.setTextColor(ContextCompat.getColor(holder.getContext(),
                select ? R.color.colorAccent : R.color.xwjCancel));
        // The holder reads this at click time, so a rebind swaps the handler without touching the
        // view.
        holder.listener = listener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilterItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        FilterItem that = (FilterItem) o;

        // Guava's Objects.equal counts two nulls as equal, so two models with no name still match.
        return !(select != that.select || !Objects.equal(name, that.name) || !Objects.equal(image, that.image));

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), select, name, image);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.filter_image)
        ImageView image;
        @BindView(R.id.filter_name)
        TextView name;
        @BindView(R.id.filter_select)
        View select;
        View.OnClickListener listener;

        /**
         * With no id given, the handler sits on the item's root view, as the binding class shows;
         * a null listener makes a click do nothing.
         */
        @OnClick
        void clickItem(View itemView) {
            if (listener != null) {
                listener.onClick(itemView);
            }
        }
    }
}

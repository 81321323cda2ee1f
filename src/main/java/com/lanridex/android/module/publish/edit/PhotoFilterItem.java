/*
 * Models one filter thumbnail in an Epoxy list. bind copies the bitmap, the name, the selection
 * state and the click listener into the Holder's views. A tap on the item goes through the holder
 * to that listener. equals and hashCode compare only name, bitmap and select plus the base model
 * state.
 */
package com.lanridex.android.module.publish.edit;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

@EpoxyModelClass
public abstract class PhotoFilterItem extends EpoxyModelWithHolder<PhotoFilterItem.Holder> {
    /**
     * Holds the bound views and the listener that bind most recently stored.
     */
    static class Holder extends BaseEpoxyHolder{

        @BindView(R.id.iv_editor_photo) ImageView imageView;
        @BindView(R.id.tv_editor_name) TextView name;
        @BindView(R.id.filter_select)  View select;

        View.OnClickListener listener;

        /**
         * Taps are ignored while no listener has been bound.
         */
        @OnClick
        void click(View view) {
            if (listener == null) {
                return;
            }
            listener.onClick(view);
        }
    }

    @EpoxyAttribute
    Bitmap bitmap;
    @EpoxyAttribute
    String name;
    @EpoxyAttribute
    boolean select;
    /**
     * code is set through the builder but is read neither in bind nor in equals.
     */
    @EpoxyAttribute
    String code;
    /**
     * hash = false leaves the listener out of Epoxy's change check, so a new listener instance
     * alone does not count as a model change.
     */
    @EpoxyAttribute(hash = false) View.OnClickListener listener;


    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.name.setText(name);
        // Marking the name selected lets a state-based text style follow the selection.
        holder.name.setSelected(select);
        // An unselected item removes the marker from the layout rather than only hiding it.
        int visibility = select? View.VISIBLE : View.GONE;
        holder.select.setVisibility(visibility);
        // Reports the visibility change to the analytics agent after it is applied.
        VdsAgent.onSetViewVisibility(holder.select, visibility);
        holder.imageView.setImageBitmap(bitmap);

        // The listener is stored, not attached to a view; the root view's click binding reads it
        // on each tap.
        holder.listener = listener;


    }



    /**
     * code and listener are excluded, so two models that differ only in these are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        PhotoFilterItem that = (PhotoFilterItem) o;

        if (select != that.select) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        // The bitmap is compared with Bitmap.equals, and two null bitmaps count as equal.
        return bitmap != null ? bitmap.equals(that.bitmap) : that.bitmap == null;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal models always hash alike.
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (bitmap != null ? bitmap.hashCode() : 0);
        result = 31 * result + (select ? 1 : 0);
        return result;
    }
}

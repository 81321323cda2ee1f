/*
 * Renders one shot cell from the Epoxy attributes set by the controller. If the cell has an image
 * path, the image is loaded through the picture library's image engine. If it has none, only a
 * selection highlight can appear. The cell also shows a rounded duration in seconds and the title.
 * The root view and the delete icon share one click listener. equals and hashCode compare the
 * displayed data but not the listener.
 */
package com.lanridex.android.module.x5jpublisher.pictureselector.photoalbumselector;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.util.Objects;

@EpoxyModelClass(layout = 2131558564)
public abstract class PictureAlbumSelectImageItem extends EpoxyModelWithHolder<PictureAlbumSelectImageItem.Holder> {

    @EpoxyAttribute
    boolean selected;
    @EpoxyAttribute
    String path;
    @EpoxyAttribute
    double druation;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute({EpoxyAttribute.Option.NoGetter,EpoxyAttribute.Option.DoNotHash})
    View.OnClickListener listener;

    /**
     * Reused across binds and cleared before each format, so text from an earlier bind never
     * carries over.
     */
    private StringBuilder mShowDuration = new StringBuilder();
    @Override
    public void bind(PictureAlbumSelectImageItem.Holder holder) {
        super.bind(holder);
        holder.root.setOnClickListener(listener);
        holder.del.setOnClickListener(listener);
        // With no path, the highlight follows selected and the picture is hidden; with a path, the
        // highlight is hidden even for the selected cell. Each visibility change is also passed to
        // VdsAgent.
        if(TextUtils.isEmpty(path)) {
            holder.picAlbumSelectedView.setVisibility(selected ? View.VISIBLE : View.GONE);
            VdsAgent.onSetViewVisibility(holder.picAlbumSelectedView, selected ? View.VISIBLE : View.GONE);
            holder.picContainer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.picContainer, View.GONE);
        }else {
            holder.picAlbumSelectedView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.picAlbumSelectedView, View.GONE);
            holder.picContainer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.picContainer, View.VISIBLE);
            // With no engine configured, the image view is left as it was.
            if (PictureSelectionConfig.imageEngine != null) {
                PictureSelectionConfig.imageEngine.loadGridImage(holder.getContext(), path, holder.image);
            }
        }
        // druation is in microseconds, shown rounded to a tenth of a second: 2,460,000 gives
        // "2.5s" and 2,960,000 gives "3.0s". Zero or less clears the text.
        if (druation>0){
            String nssecond = getSec((long) druation);
            String msseconds = getLongMill((long) druation);
            mShowDuration.setLength(0);
            mShowDuration.append(nssecond+ ".");
            mShowDuration.append(msseconds + "s");

            holder.druationText.setText(mShowDuration.toString());
        } else {
            holder.druationText.setText("");
        }
        holder.title.setText(title);
    }

    /**
     * Adding 50,000 µs before dividing rounds to the nearest tenth. For example, 1,949,999 becomes
     * 1,999,999, giving whole seconds of 1.
     */
    public String getSec(long micros){
        return "" + (int) ((micros + 50000) / 1000000D);
    }

    public String getLongMill(long micros){
        // Gives the tenths digit after the same rounding. For example, 1,949,999 → 19.99999 → 19,
        // and 19 % 10 = 9, so the cell shows "1.9s".
        long seconds = (int) ((micros + 50000) / 100000D) % 10;
        return "" + seconds;
    }

        /**
         * Compares the superclass state plus selected, duration, path and title; the listener is
         * left out, so a model differing only in its listener counts as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;
            PictureAlbumSelectImageItem that = (PictureAlbumSelectImageItem) o;
            return selected == that.selected && Double.compare(that.druation, druation) == 0 && Objects.equals(path, that.path) && Objects.equals(title, that.title);
        }

        @Override
        public int hashCode() {
            return Objects.hash(super.hashCode(), selected, path, druation, title);
        }

        /**
         * Fields are filled by the matching view binding when the holder binds its item view;
         * bindView adds nothing beyond the base holder.
         */
        public static class Holder extends BaseEpoxyHolder {
        @BindView(com.umeng.R.id.root)
        View root;

        @BindView(R.id.pic_album_selected_view)
        View picAlbumSelectedView;

        @BindView(R.id.pic_container)
        RelativeLayout picContainer;

        @BindView(R.id.iv_pic)
        ImageView image;

        @BindView(R.id.iv_del)
        ImageView del;

        @BindView(R.id.tv_druation)
        TextView druationText;

        @BindView(R.id.tv_title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
        }
    }
}

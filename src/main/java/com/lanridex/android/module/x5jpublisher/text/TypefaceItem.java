/*
 * Draws one typeface row: the typeface image from resouce, a selection marker, and either a
 * download arrow, a progress bar or neither, depending on the download and local flags. Holder
 * gets its views through field bindings and receives the click listener on each bind.
 */
package com.lanridex.android.module.x5jpublisher.text;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

public abstract class TypefaceItem extends EpoxyModelWithHolder<TypefaceItem.Holder> {

    int resouce;

    View.OnClickListener clickListener;

    boolean isSelect;

    boolean isDownload;

    boolean isLocal;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        holder.onClickListener = clickListener;

        holder.ivTypeface.setImageResource(resouce);
        // Visibility changes are also reported to VdsAgent after the view call.
        int selectVisibility = isSelect ? View.VISIBLE : View.GONE;
        holder.typefaceSelect.setVisibility(selectVisibility);
        VdsAgent.onSetViewVisibility(holder.typefaceSelect, selectVisibility);
        // The flags map to three states. Downloading and not local shows the progress bar. Neither
        // flag shows the arrow. Local and not downloading hides both. With both flags true no
        // branch runs, and the views keep whatever the reused holder last showed.
        if (isDownload && !isLocal) {
            holder.downloadArrow.setVisibility(View.GONE);
            holder.progress.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.progress, View.VISIBLE);
        }
        if (!isDownload && !isLocal) {
            holder.downloadArrow.setVisibility(View.VISIBLE);
            holder.progress.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.progress, View.GONE);
        }
        if (isLocal && !isDownload) {
            holder.downloadArrow.setVisibility(View.GONE);
            holder.progress.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.progress, View.GONE);
        }
    }

    static class Holder extends BaseEpoxyHolder {


        @BindView(R.id.typeface_select)
        View typefaceSelect;
        @BindView(R.id.iv_typeface)
        ImageView ivTypeface;
        @BindView(R.id.download_arrow)
        ImageView downloadArrow;
        @BindView(R.id.progress)
        ProgressBar progress;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}

/*
 * Binds the title row of a send list: bind writes the text and shows or hides the heading view,
 * using the two views its Holder looked up when the row's view was made.
 */
package com.lanridex.android.module.livebroadcast.anchor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

/**
 * The title row over the live room's goods or notes list; the anchor's list also shows the
 * "讲解" (present it) column heading.
 */
public abstract class LiveSendTitleItem extends EpoxyModelWithHolder<LiveSendTitleItem.Holder> {

    String title;
    boolean showSendTitle;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        holder.title.setText(title);
        // GONE rather than INVISIBLE, so rows with showSendTitle false leave no space for the
        // heading; VdsAgent is given the same value.
        int visibility = showSendTitle ? View.VISIBLE : View.GONE;
        holder.sendTitle.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(holder.sendTitle, visibility);
    }

    public static class Holder extends BaseEpoxyHolder {
        TextView title;
        View sendTitle;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            title = itemView.findViewById(R.id.live_send_title);
            sendTitle = itemView.findViewById(R.id.live_send_title_send);
        }
    }
}

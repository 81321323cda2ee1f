/*
 * Epoxy model for one article row in the send list. The controller sets its attributes, then bind
 * copies them into the Holder: three flags show or hide the selected mask, countdown mask and
 * living label, and the strings fill the image, title, avatar and nick. equals and hashCode decide
 * whether Epoxy sees a rebuilt row as changed.
 */
package com.lanridex.android.module.livebroadcast.anchor;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.LiveArticleInfo;

public abstract class LiveArticleSendItem extends EpoxyModelWithHolder<LiveArticleSendItem.Holder> {
    @EpoxyAttribute
    boolean selected;
    @EpoxyAttribute
    boolean send;
    @EpoxyAttribute
    boolean sended;
    @EpoxyAttribute
    String pic;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String avatar;
    @EpoxyAttribute
    String honorpic;
    @EpoxyAttribute
    String nick;

    @EpoxyAttribute
    LiveArticleInfo info;
    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Assigned on every bind, so a recycled holder does not keep the previous row's listener.
        holder.onClickListener = clickListener;
        // GONE rather than INVISIBLE, so hidden masks take no layout space.
        int selectedVisibility = selected ? View.VISIBLE : View.GONE;
        holder.selectedMask.setVisibility(selectedVisibility);
        // Each visibility change is also reported to VdsAgent right after the view itself changes.
        VdsAgent.onSetViewVisibility(holder.selectedMask, selectedVisibility);
        int sendVisibility = send ? View.VISIBLE : View.GONE;
        holder.countdowndMask.setVisibility(sendVisibility);
        VdsAgent.onSetViewVisibility(holder.countdowndMask, sendVisibility);
        int sendedVisibility = sended ? View.VISIBLE : View.GONE;
        holder.articleLiving.setVisibility(sendedVisibility);
        VdsAgent.onSetViewVisibility(holder.articleLiving, sendedVisibility);

        ImageLoader.loadImage(holder.image, pic, ImageLoader.MEDIUM_QUALITY);

        holder.title.setText(title);

        // The result of setAvatarUrl is chained into setVipType, so honorpic sets the badge on the
        // same avatar view.
        holder.avatar
                .setAvatarUrl(avatar)
                .setVipType(honorpic);
        holder.nick.setText(nick);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveArticleSendItem)) return false;
        if (!super.equals(o)) return false;
        LiveArticleSendItem that = (LiveArticleSendItem) o;
        // Compares the three flags and five display strings after the superclass check; info and
        // clickListener are not compared, so a change in only those two does not by itself make
        // the row count as changed.
        return selected == that.selected &&
                send == that.send &&
                sended == that.sended &&
                Objects.equal(pic, that.pic) &&
                Objects.equal(title, that.title) &&
                Objects.equal(avatar, that.avatar) &&
                Objects.equal(honorpic, that.honorpic) &&
                Objects.equal(nick, that.nick);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping the two consistent.
        return Objects.hashCode(super.hashCode(), selected, send, sended, pic, title, avatar, honorpic, nick);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.selected_mask)
        View selectedMask;
        @BindView(R.id.countdown_mask)
        TextView countdowndMask;

        @BindView(R.id.image)
        X5jImageView image;
        @BindView(R.id.article_living)
        TextView articleLiving;
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.avatar)
        AvatarVipView avatar;
        @BindView(R.id.nick)
        TextView nick;


        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Click wiring runs after the superclass has bound the item view.
            bindClicks(itemView);
        }
    }
}

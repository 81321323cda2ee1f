/*
 * Epoxy model for a checkable article row showing an index, a picture, a title, an author avatar
 * with its honor badge, a nickname and a check state. The Holder gets its views bound and its
 * clicks wired. bind copies the model's attributes into the holder each time the row is shown.
 * equals and hashCode cover the displayed attributes, so Epoxy can tell whether a row needs
 * rebinding.
 */
package com.lanridex.android.module.livebroadcast.dialog.link;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.LiveArticleInfo;

import java.util.Objects;

public abstract class LiveArticleCheckItem extends EpoxyModelWithHolder<LiveArticleCheckItem.Holder> {

    @EpoxyAttribute
    boolean checked;

    @EpoxyAttribute
    String index;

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

    /**
     * Neither clickListener nor info takes part in equals or hashCode, so models that differ only
     * in these compare as equal.
     */
    @EpoxyAttribute
    View.OnClickListener clickListener;

    /**
     * Carried along with the model; bind does not read it.
     */
    @EpoxyAttribute
    LiveArticleInfo info;


    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.bg)
        View bg;

        @BindView(R.id.index)
        TextView index;

        @BindView(R.id.image)
        X5jImageView image;

        @BindView(butterknife.R.id.title)
        TextView title;

        @BindView(R.id.avatar)
        AvatarVipView avatar;

        @BindView(R.id.nick)
        TextView nick;

        @BindView(R.id.checkbox)
        ImageView checkBox;

        /**
         * Clicks are wired on the whole item view after the base holder has bound it.
         */
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            this.bindClicks(itemView);
        }
    }

    @Override
    public void bind(LiveArticleCheckItem.Holder holder) {
        super.bind(holder);
        // Set on every bind, including to null, so a recycled holder does not keep the previous
        // row's listener.
        holder.onClickListener = clickListener;
        // checked picks both the checkbox icon and the row background, so the two always switch
        // together.
        holder.checkBox.setBackground(holder.getContext().getResources().getDrawable(checked ? R.mipmap.ic_select_checked : R.mipmap.ic_select_uncheck));
        holder.bg.setBackground(holder.getContext().getResources().getDrawable(checked ? R.drawable.bg_live_collection_select : R.drawable.bg_live_collection_unselect));
        holder.index.setText(index);
        ImageLoader.loadImage(holder.image, pic, ImageLoader.MEDIUM_QUALITY);
        holder.title.setText(title);
        holder.avatar.setAvatarUrl(avatar)
                .setVipType(honorpic);
        holder.nick.setText(nick);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Fields of the base model are compared before this class's own attributes.
        if (!super.equals(o)) return false;
        LiveArticleCheckItem that = (LiveArticleCheckItem) o;
        return checked == that.checked &&
                Objects.equals(index, that.index) &&
                Objects.equals(pic, that.pic) &&
                Objects.equals(title, that.title) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(honorpic, that.honorpic) &&
                Objects.equals(nick, that.nick);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal models get equal hashes.
        return Objects.hash(super.hashCode(), checked, index, pic, title, avatar, honorpic, nick);
    }
}

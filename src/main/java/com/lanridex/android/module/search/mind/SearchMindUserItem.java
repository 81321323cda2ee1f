/*
 * Epoxy model for one user row in the search suggestions: bind fills the holder's avatar, name and
 * description views from the stored attributes, equals and hashCode tell Epoxy's diffing when a
 * row changed, and Holder binds the three views. The class is abstract, so it is used through a
 * subclass.
 */
package com.lanridex.android.module.search.mind;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.SearchMindInfo;

import java.util.Objects;

/**
 * Row for a user among the search suggestions: avatar with its honour badge, nickname and a line
 * of article and fan counts (an empty count shows as 0); a tap on the row goes to clickListener.
 */
public abstract class SearchMindUserItem extends EpoxyModelWithHolder<SearchMindUserItem.Holder> {
    @EpoxyAttribute String logo;
    @EpoxyAttribute String title;
    @EpoxyAttribute String honorPic;
    @EpoxyAttribute String articleNum;
    @EpoxyAttribute String fansNum;
    @EpoxyAttribute View.OnClickListener clickListener;
    @EpoxyAttribute SearchMindInfo searchMindInfo;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // The listener is handed to the holder on every bind, so a reused holder picks up this
        // row's listener.
        holder.onClickListener = clickListener;
        holder.userAvatar.setAvatarUrl(logo).setVipType(honorPic);
        holder.userName.setText(title);
        // Empty or null counts become "0": with articleNum null and fansNum "12", the format
        // receives "0" and "12".
        String articleText = TextUtils.isEmpty(articleNum) ? String.valueOf(0) : articleNum;
        String fansText = TextUtils.isEmpty(fansNum) ? String.valueOf(0) : fansNum;
        holder.userDesc.setText(holder.getContext().getString(R.string.user_item_desc, articleText, fansText));
    }

    /**
     * clickListener and searchMindInfo take no part, so models that differ only in them are equal
     * and Epoxy will not rebind for that difference alone.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SearchMindUserItem that = (SearchMindUserItem) o;
        return Objects.equals(logo, that.logo) && Objects.equals(title, that.title)
                && Objects.equals(honorPic, that.honorPic) && Objects.equals(articleNum, that.articleNum)
                && Objects.equals(fansNum, that.fansNum);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals plus the superclass hash, keeping the two
        // consistent.
        return Objects.hash(super.hashCode(), logo, title, honorPic, articleNum, fansNum);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.user_avatar)
        AvatarVipView userAvatar;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.user_desc)
        TextView userDesc;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}

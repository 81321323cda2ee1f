/*
 * Binds one user row of the tag search list from plain fields set on the model. bind copies each
 * field to the holder's views, with defaults for empty counts. The follow label comes from
 * comparing owner with uid and from the two follow flags. equals and hashCode cover every field
 * except the click listener, so Epoxy rebinds a row only when something shown, or isAdmin,
 * changes.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

/**
 * A followed user offered as a tag: avatar with badge and pendant, nickname, fan and note counts,
 * and how the two follow each other ("互相关注" or "已关注", nothing for oneself). A tap goes to the
 * click listener, which makes the user a tag.
 */
public abstract class XWJTagsSearchUserItem extends EpoxyModelWithHolder<XWJTagsSearchUserItem.Holder> {
    /**
     * The viewer's uid; when it equals uid, the row is the viewer's own and shows no follow label.
     */
    String owner;
    String uid;
    String avatar;
    String pendant;
    String honorPic;
    String nickname;
    /**
     * Counts come as text; an empty or null value shows as 0.
     */
    String fansCount;
    String articleCount;
    boolean isFollow;
    boolean followMe;
    /**
     * No view in bind uses this flag; it only takes part in equality.
     */
    boolean isAdmin;
    boolean isSelect;
    /**
     * Left out of equals and hashCode, so a model that differs only in this listener does not
     * count as changed.
     */
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The holder keeps the listener for the clicks it binds on its item view.
        holder.onClickListener = clickListener;
        holder.avatar.setAvatarUrl(avatar).setVipType(honorPic).setPendantUrl(pendant);
        holder.nick.setText(nickname);
        // Example: fansCount "" and articleCount "12" give "粉丝 0 · 笔记 12".
        holder.desc.setText("粉丝 " + (TextUtils.isEmpty(fansCount) ? "0" : fansCount)
                + " · 笔记 " + (TextUtils.isEmpty(articleCount) ? "0" : articleCount));
        // Cases: same uid gives no label; isFollow with followMe gives "互相关注"; isFollow alone
        // gives "已关注"; followMe alone gives no label. Two null uids count as equal, so the label
        // is hidden.
        String relation = TextUtils.equals(owner, uid) ? null : isFollow && followMe ? "互相关注" : isFollow ? "已关注" : null;
        holder.relation.setVisibility(relation == null ? View.GONE : View.VISIBLE);
        holder.relation.setText(relation);
        // The selected state lets selector drawables on the row mark the chosen user.
        holder.itemView.setSelected(isSelect);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof XWJTagsSearchUserItem)) return false;
        // EpoxyModel.equals also compares the id and the layout.
        if (!super.equals(o)) return false;
        XWJTagsSearchUserItem that = (XWJTagsSearchUserItem) o;
        return isFollow == that.isFollow && followMe == that.followMe && isAdmin == that.isAdmin
                && isSelect == that.isSelect && Objects.equals(owner, that.owner) && Objects.equals(uid, that.uid)
                && Objects.equals(avatar, that.avatar) && Objects.equals(pendant, that.pendant)
                && Objects.equals(honorPic, that.honorPic) && Objects.equals(nickname, that.nickname)
                && Objects.equals(fansCount, that.fansCount) && Objects.equals(articleCount, that.articleCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), owner, uid, avatar, pendant, honorPic, nickname, fansCount,
                articleCount, isFollow, followMe, isAdmin, isSelect);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.avatar)
        AvatarVipView avatar;
        @BindView(R.id.nick)
        TextView nick;
        @BindView(R.id.user_desc)
        TextView desc;
        @BindView(R.id.follow_status)
        TextView relation;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}

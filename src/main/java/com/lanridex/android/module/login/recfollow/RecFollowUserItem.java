/*
 * Describes one recommended user as a list row: the model holds the user's avatar, name, id type,
 * checked state and article list, and bind copies them onto a Holder's views. When its views are
 * bound, the Holder sets up a horizontal nested list whose paging controller turns each
 * ArticleDetailInfo into a sub-item, so bind only has to pass the article list to that controller.
 * equals and hashCode decide whether Epoxy treats a row as changed.
 */
package com.lanridex.android.module.login.recfollow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.module.home.focus.findfriend.FindFriendRecUserSubItem_;

import java.util.List;

abstract class RecFollowUserItem extends EpoxyModelWithHolder<RecFollowUserItem.Holder> {
    boolean checkValue;

    String uid;

    List<ArticleDetailInfo> articles;

    String avatar;

    String name;

    int idType;

    View.OnClickListener clickListener;

    IView iView;

    UserPageInfo info;

    /**
     * Compares only the displayed values plus checkValue and uid. clickListener, iView and info
     * are left out here, so two models that differ only in those still pass this check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecFollowUserItem)) return false;
        if (!super.equals(o)) return false;
        RecFollowUserItem item = (RecFollowUserItem) o;
        return checkValue == item.checkValue &&
                idType == item.idType &&
                Objects.equal(articles, item.articles) &&
                Objects.equal(avatar, item.avatar) &&
                Objects.equal(name, item.name) &&
                Objects.equal(uid, item.uid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), articles, avatar, name, idType, checkValue, uid);
    }

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        holder.iView = iView;
        holder.onClickListener = clickListener;
        holder.avatarView.setAvatarUrl(avatar);
        holder.avatarView.setVipType(idType);
        holder.nameTv.setText(name);
        // The nested controller is created in bindView, so the holder's views must already be
        // bound when this runs.
        holder.controller.refreshList(articles);
        // True shows the user_check image and false shows cancel_check.
        holder.checkImage.setImageResource(checkValue ? R.mipmap.user_check : R.mipmap.cancel_check);
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.item_find_friend_rec_avatar)
        AvatarVipView avatarView;

        @BindView(R.id.item_find_friend_rec_nick)
        TextView nameTv;

        @BindView(R.id.find_friend_rec_user_list)
        SimpleRecyclerView recyclerView;

        @BindView(R.id.check)
        ImageView checkImage;

        private SimplePagingController controller;
        IView iView;


        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            bindClicks(itemView, avatarView, nameTv);
            // A horizontal layout manager places the article cards in one row that scrolls
            // sideways.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // buildModels returns the controller that bind later feeds, and each list element goes
            // through getUserCardItem to become a model.
            controller = recyclerView.buildModels(ArticleDetailInfo.class, this::getUserCardItem);
        }

        /**
         * Uses the article's id as the sub-item id, so two articles with the same id map to the
         * same model id.
         */
        private FindFriendRecUserSubItem_ getUserCardItem(ArticleDetailInfo item) {
            return new FindFriendRecUserSubItem_()
                    .id(item.id)
                    .info(item)
                    .imageInfo(item.pictUrl)
                    .nick(item.nick)
                    .idType(item.idType)
                    .title(item.title)
                    .desc(item.desc)
                    ;
        }
    }
}

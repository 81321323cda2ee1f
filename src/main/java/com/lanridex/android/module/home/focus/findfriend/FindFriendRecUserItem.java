/*
 * An Epoxy model for a recommended-user card: bind copies the model's fields onto a Holder,
 * showing avatar, name, a follow button styled by the follow state, a line of activity or fan
 * text, and a horizontal row of article cards. The Holder sets up that row once in bindView,
 * creating a paging controller whose items are built per ArticleDetailInfo, and each bind then
 * pushes the model's articles into it. Article clicks route to the article detail page using the
 * iView most recently handed to the holder by bind.
 */
package com.lanridex.android.module.home.focus.findfriend;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.List;
import java.util.Objects;

public abstract class FindFriendRecUserItem extends EpoxyModelWithHolder<FindFriendRecUserItem.Holder> {

    IView iView;

    List<ArticleDetailInfo> articles;

    String avatar;

    String pendant;

    String honorPic;

    String name;

    int idType;

    boolean isFollow;

    boolean followMe;

    String fansNum;

    List<String> tips;

    UserPageInfo info;

    View.OnClickListener clickListener;
    int utype;
    /**
     * Equality and the hash cover the displayed fields plus utype; iView, info and clickListener
     * are left out, so models that differ only in those compare equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        FindFriendRecUserItem that = (FindFriendRecUserItem) object;
        return idType == that.idType &&
                isFollow == that.isFollow &&
                followMe == that.followMe &&
                utype == that.utype &&
                Objects.equals(articles, that.articles) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(pendant, that.pendant) &&
                Objects.equals(honorPic, that.honorPic) &&
                Objects.equals(name, that.name) &&
                Objects.equals(fansNum, that.fansNum) &&
                Objects.equals(tips, that.tips);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), articles, avatar, pendant, honorPic, name, idType, isFollow, followMe, fansNum, tips,utype);
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The holder is reused across models, so iView and the listener are reassigned on every
        // bind; article clicks read holder.iView at click time rather than at creation.
        holder.iView = iView;
        holder.onClickListener = clickListener;
        holder.avatarView.setAvatarUrl(avatar).setVipType(honorPic).setPendantUrl(pendant);
        holder.nameTv.setText(name);

        // 文案
        String msg = "";
        String color = "";
        int btnBg = 0;
        // Four labels come from the two flags: isFollow picks the colour and drawable pair, and
        // followMe picks between the two labels of that pair.
        if (isFollow) {
            msg = followMe ? "互相关注": "已关注";
            color = "#CCCCCC";
            btnBg = R.drawable.shape_articledetail_follow_gray;
        } else {
            msg = followMe ? "回关": "关注";
            color = "#05B0A8";
            btnBg = R.drawable.shape_articledetail_follow_green;
        }
        holder.followBtn.setText(msg);
        holder.followBtn.setTextColor(Color.parseColor(color));
        holder.followBtn.setBackgroundResource(btnBg);

        // Relies on controller having been created in bindView before the first bind.
        holder.controller.refreshList(articles);

        holder.actionTv.setText(getActionString());
    }

    /**
     * A utype from 1 to 4 maps to one fixed string each; any other value yields the fans text plus
     * up to two tips. For example, utype 0, fansNum "12" and tips [a, b, c] give the funs string
     * followed by "12 a b".
     */
    private String getActionString() {
        String actionStr = "";
        switch (utype){
            case 1:
                actionStr = App.getApp().getString(R.string.text_has_interact);
                break;
            case 2:
                actionStr = App.getApp().getString(R.string.text_has_zan);
                break;
            case 3:
                actionStr = App.getApp().getString(R.string.text_has_interew);
                break;
            case 4:
                actionStr = App.getApp().getString(R.string.text_has_judge);
                break;
            default:
                actionStr = App.getApp().getString(R.string.funs) + fansNum;
                StringBuilder sb = new StringBuilder(actionStr);
                // Stops at the shorter of tips and two entries; tips must be non-null whenever
                // utype is outside 1 to 4.
                for (int i =0;i< tips.size() && i <2;i++){
                    sb.append(" ").append(tips.get(i));
                }
                actionStr = sb.toString();
                break;
        }
        return actionStr;
    }

    public static class Holder extends BaseEpoxyHolder {
        IView iView;
        @BindView(R.id.item_find_friend_rec_avatar)
        AvatarVipView avatarView;
        @BindView(R.id.item_find_friend_rec_nick)
        TextView nameTv;
        @BindView(R.id.id_item_find_friend_action_tv)
        TextView actionTv;
        @BindView(R.id.item_find_friend_rec_follow)
        TextView followBtn;
        @BindView(R.id.find_friend_rec_user_list)
        SimpleRecyclerView recyclerView;
        private SimplePagingController controller;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView, avatarView, nameTv, followBtn);

            // Articles scroll horizontally; the controller maps each ArticleDetailInfo to a
            // FindFriendRecUserSubItem_ through getUserCardItem.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            controller = recyclerView.buildModels(ArticleDetailInfo.class, info -> {
                return this.getUserCardItem(info);
            });
        }

        private FindFriendRecUserSubItem_ getUserCardItem(ArticleDetailInfo info) {
            // The sub item id is the article id, giving each article a stable id within the row.
            return new FindFriendRecUserSubItem_()
                    .id(info.id).info(info).imageInfo(info.pictUrl)
                    .nick(info.nick)
                    .idType(info.idType)
                    .title(info.title).desc(info.desc)
                    .listener((model, parentView, clickedView, position) -> {
                        ArticleDetailInfo articleDetailInfo = model.info();
                        Context context = clickedView.getContext();
                        // Clicks are ignored when the model holds no article or the view has no
                        // context.
                        if (articleDetailInfo == null || context == null) {
                            return;
                        }
                        // Opens the detail page with the page info derived from the holder's iView
                        // and the source label "Others".
                        RouterHelper.openArticleDetail(context, SaDataHelper.viewSaPageInfo(iView), articleDetailInfo.id, articleDetailInfo, false, "Others");
                    });
        }
    }
}

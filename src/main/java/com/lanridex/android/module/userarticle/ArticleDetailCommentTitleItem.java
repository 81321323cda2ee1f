/*
 * Epoxy model for a row that shows a count line, the viewer's avatar and an input prompt. bind
 * copies the model's fields into the Holder's views and gives the Holder the two click listeners,
 * which its bound click methods then call. onViewAttachedToWindow makes the row span every column
 * in a staggered grid. equals and hashCode decide which field changes count as a change to the
 * model.
 */
package com.lanridex.android.module.userarticle;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;
import java.util.Random;

public abstract class ArticleDetailCommentTitleItem extends EpoxyModelWithHolder<ArticleDetailCommentTitleItem.Holder> {

    /**
     * Count text; bind hides titleBox when it is null, empty or "0".
     */
    String num;
    String avatar;
    String pendant;
    int idType;
    boolean loading;
    boolean isOwner;
    View.OnClickListener numClick;
    View.OnClickListener inputClick;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.avatarIv.setAvatarUrl(avatar)
                .setVipType(idType)
                .setPendantUrl(pendant);
        // Example: num "12" puts the formatted count in moreBtn and shows titleBox. num null, ""
        // or "0" sets titleBox to GONE, so the row takes no space.
        if (!TextUtils.isEmpty(num) && !TextUtils.equals(num, "0")) {
            holder.moreBtn.setText(holder.getContext().getString(R.string.article_comment_num_tv, num));
            holder.titleBox.setVisibility(View.VISIBLE);
            // Each visibility change is also reported to VdsAgent with the same value.
            VdsAgent.onSetViewVisibility(holder.titleBox, View.VISIBLE);
        } else {
            holder.titleBox.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.titleBox, View.GONE);
        }

        holder.inputTv.setText(null);
        if (isOwner) {
            holder.inputTv.setText(R.string.comment_owner_hint);
        }else{
            // Visitors get one of six hint strings picked at random on every bind, so binding the
            // same model again can show a different hint.
            String[] hintArr = new String[6];
            hintArr[0] = holder.getContext().getString(R.string.comment_visitor_article_short_hint1);
            hintArr[1] = holder.getContext().getString(R.string.comment_visitor_article_short_hint2);
            hintArr[2] = holder.getContext().getString(R.string.comment_visitor_article_short_hint3);
            hintArr[3] = holder.getContext().getString(R.string.comment_visitor_article_short_hint4);
            hintArr[4] = holder.getContext().getString(R.string.comment_visitor_article_short_hint5);
            hintArr[5] = holder.getContext().getString(R.string.comment_visitor_article_short_hint6);
            if (hintArr.length > 0) {
                // 生成0-axIndex之间的随机数
                int axIndex = hintArr.length - 1;
                // With six hints axIndex is 5, and nextInt(6) returns 0 to 5, which is a valid
                // index into hintArr.
                int rand = new Random().nextInt(axIndex - 0 + 1) + 0;

                if (rand < hintArr.length) {
                    String hint = hintArr[rand];
                    holder.inputTv.setText(hint);
                }
            }
        }

        // The Holder keeps the latest listeners. Its click methods read them when a click happens
        // and do nothing while they are null.
        holder.numClick = numClick;
        holder.inputClick = inputClick;

    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // This applies only under a StaggeredGridLayoutManager; with other layout params the row
        // is left unchanged.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams)lp).setFullSpan(true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ArticleDetailCommentTitleItem item = (ArticleDetailCommentTitleItem) o;
        // numClick and inputClick are not compared, so a model that differs only in its listeners
        // still counts as equal.
        return idType == item.idType && loading == item.loading && isOwner == item.isOwner && Objects.equals(num, item.num) && Objects.equals(avatar, item.avatar) && Objects.equals(pendant, item.pendant);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal models get equal hashes.
        return Objects.hash(super.hashCode(), num, avatar, pendant, idType, loading, isOwner);
    }

    /**
     * ArticleDetailCommentTitleItem$Holder_ViewBinding fills these view fields and sends clicks on
     * titleBox and inputBox to the two methods below.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_article_comment_title) View titleBox;
        @BindView(R.id.item_article_comment_more) TextView moreBtn;
        @BindView(R.id.item_article_comment_layout) View inputBox;
        @BindView(R.id.item_article_comment_avatar) AvatarVipView avatarIv;
        @BindView(R.id.item_article_comment_con) TextView inputTv;

        View.OnClickListener numClick;
        View.OnClickListener inputClick;

        @OnClick(R.id.item_article_comment_title) void clickNumItem(View v) {
            if (numClick != null) {
                numClick.onClick(v);
            }
        }

        @OnClick(R.id.item_article_comment_layout) void clickInputBox(View v) {
            if (inputClick != null) {
                inputClick.onClick(v);
            }
        }

    }

}

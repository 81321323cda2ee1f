/*
 * Epoxy model for one row of a live goods list: bind writes index, image, title and two prices
 * into the holder's views and feeds the row's article entries into a nested vertical list whose
 * visibility follows showChild. The holder builds that nested list once, in bindView, turning each
 * LiveArticleInfo into a LiveGoodsChildItem_. Those child rows open an article page or a video
 * player on click. equals and hashCode decide which attribute changes make Epoxy rebind the row.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

@EpoxyModelClass
public abstract class LiveGoodsItem extends EpoxyModelWithHolder<LiveGoodsItem.Holder> {
    @EpoxyAttribute
    LiveGoodsContract.View iView;
    @EpoxyAttribute
    String index;
    @EpoxyAttribute
    String pic;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    int actType;
    /**
     * syj and spj are divided by 100 in bind and shown with two decimals, so 1999 displays as
     * 19.99.
     */
    @EpoxyAttribute
    long syj;
    @EpoxyAttribute
    long spj;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    LiveGoodsInfo info;
    @EpoxyAttribute
    List<LiveArticleInfo> list;
    /**
     * When true the nested child list is shown with an up arrow; otherwise it is hidden and the
     * arrow points down.
     */
    @EpoxyAttribute
    boolean showChild;
    /**
     * Only the value "xhs" changes the spj label; any other value, null included, gets the short
     * prefix.
     */
    @EpoxyAttribute
    String source;

    /**
     * The pattern keeps at least one integer digit and exactly two decimals: 0.05 formats as
     * "0.05" and 19.999 rounds to "20.00".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    public void bind(@NonNull LiveGoodsItem.Holder holder) {
        super.bind(holder);
        // The holder is reused across rows, so the listener and iView are copied on every bind;
        // the child click handler reads iView from the holder at click time and so uses the
        // current row's view.
        holder.onClickListener = clickListener;
        holder.iView = iView;


        holder.goodsIndex.setText(index);
        ImageLoader.loadImage(holder.goodsImage, pic, ImageLoader.MEDIUM_QUALITY);
        holder.goodsTitle.setText(title);
        // Example: syj 1999 becomes 19.99 and shows " ¥19.99"; syj 0 shows the fixed free label
        // instead of any price.
        String syjStr = df.format(syj / 100.0d);
        String spjStr = df.format(spj / 100.0d);
        holder.syjText.setText(syj == 0 ? "免费" : " ¥" + syjStr);
        // spj is always shown; with source "xhs" it gets the longer prefix, otherwise just "¥" and
        // the amount.
        holder.spjText.setText("xhs".equals(source) ? "商品价 ¥" + spjStr : "¥" + spjStr);

        // The expand button appears only when ListHelper.hasData reports entries in list.
        holder.goodsChildBtn.setVisibility(ListHelper.hasData(list) ? View.VISIBLE : View.GONE);
        // controller is created in Holder.bindView, and the null check skips the refresh if it is
        // absent; the nested list is refreshed even while hidden, so expanding shows current
        // entries without another bind.
        if (holder.controller != null) {
            holder.controller.refreshList(list);
        }

        // Visibility and icon are set in both branches, because a reused holder may still show the
        // previous row's state; VdsAgent is told of the same visibility change.
        if (showChild) {
            holder.childList.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.childList, View.VISIBLE);
            holder.goodsChildBtn.setImageResource(R.mipmap.ic_live_arrow_up);
        } else {
            holder.childList.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.childList, View.GONE);
            holder.goodsChildBtn.setImageResource(R.mipmap.ic_live_arrow_down);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the listed fields take part; clickListener, info and source are not compared, so a
        // change to any of them alone leaves the models equal.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        LiveGoodsItem liveGoodsItem = (LiveGoodsItem) o;
        return actType == liveGoodsItem.actType &&
                syj == liveGoodsItem.syj &&
                spj == liveGoodsItem.spj &&
                showChild == liveGoodsItem.showChild &&
                Objects.equals(iView, liveGoodsItem.iView) &&
                Objects.equals(index, liveGoodsItem.index) &&
                Objects.equals(pic, liveGoodsItem.pic) &&
                Objects.equals(title, liveGoodsItem.title) &&
                Objects.equals(list, liveGoodsItem.list);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models always hash equal.
        return Objects.hash(super.hashCode(), iView, index, pic, title, actType, syj, spj, list, showChild);
    }


    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.child_list)
        SimpleRecyclerView childList;
        @BindView(R.id.goods_index)
        TextView goodsIndex;
        @BindView(R.id.goods_image)
        X5jImageView goodsImage;
        @BindView(R.id.goods_title)
        TextView goodsTitle;
        @BindView(R.id.syj_text)
        TextView syjText;
        @BindView(R.id.spj_text)
        TextView spjText;
        @BindView(R.id.goods_child_btn)
        ImageView goodsChildBtn;
        @BindView(R.id.goods_notes)
        TextView goodsNotes;
        @BindView(R.id.goods_link_article)
        TextView goodsLinkArticle;

        /**
         * Built once per holder in bindView and reused by every later bind that refreshes the
         * nested list.
         */
        SimplePagingController controller;
        IView iView;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);
            childList.setLayoutManager(linearLayoutManager);
            // Each LiveArticleInfo passed to a refresh is mapped to a child model through
            // getChildListModel.
            controller = childList.buildModels(LiveArticleInfo.class, this::getChildListModel);
            bindClicks(itemView, goodsChildBtn, goodsNotes, goodsLinkArticle);

        }

        public EpoxyModel getChildListModel(LiveArticleInfo item) {
            // Child rows use articleId as their Epoxy id; the click lambda reads info from the
            // clicked model rather than from item.
            return new LiveGoodsChildItem_().id(item.articleId).pic(item.picture).title(item.title).info(item).clickListener((model, parentView, clickedView, position) -> {
                if (model != null && model.info != null) {
                    LiveArticleInfo info = model.info;
                    // type 1 opens the article page and type 2 the video player, both by
                    // articleId; any other type does nothing on click.
                    if (info.type == 1) {
                        RouterHelper.openArticleDetail(clickedView.getContext(), SaDataHelper.viewSaPageInfo(iView), info.articleId, "Others");
                    } else if (info.type == 2) {
                        RouterHelper.openVideoPlayer(clickedView.getContext(), SaDataHelper.viewSaPageInfo(iView), info.articleId, null, false, "Others");
                    }
                }
            });
        }
    }
}

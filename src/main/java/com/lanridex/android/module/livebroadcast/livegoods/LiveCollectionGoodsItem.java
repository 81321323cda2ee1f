/*
 * Epoxy model for one goods row in the collection picker. bind loads the picture, formats the two
 * prices, and shows either a check mark or a disabled background depending on checked and
 * enableCheck. equals and hashCode decide whether Epoxy treats a rebuilt model as changed, and the
 * Holder wires up the row's views and click handling.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.text.DecimalFormat;
import java.util.List;

@EpoxyModelClass
public abstract class LiveCollectionGoodsItem extends EpoxyModelWithHolder<LiveCollectionGoodsItem.Holder> {
    /**
     * Two decimals with at least one integer digit, e.g. 1234 / 100.0 gives "12.34" and 5 / 100.0
     * gives "0.05".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @EpoxyAttribute
    LiveGoodsContract.View iView;

    @EpoxyAttribute
    String index;

    @EpoxyAttribute
    String pic;

    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    String source;

    @EpoxyAttribute
    int actType;

    /**
     * Both amounts are stored in hundredths and divided by 100 only for display.
     */
    @EpoxyAttribute
    long syj;

    @EpoxyAttribute
    long spj;

    @EpoxyAttribute
    List<LiveArticleInfo> list;

    @EpoxyAttribute
    boolean checked;

    @EpoxyAttribute
    boolean enableCheck;

    /**
     * Read by the controller's click handler for its goodsId; left out of equals and hashCode.
     */
    @EpoxyAttribute
    LiveGoodsInfo info;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The click listener and view are set on the holder at every bind, since a holder is
        // reused across rows.
        holder.onClickListener = clickListener;
        holder.iView = iView;
        ImageLoader.loadImage(holder.goodsImage, pic, ImageLoader.MEDIUM_QUALITY);
        holder.goodsTitle.setText(this.title);

        String syjStr = df.format(syj / 100.0);
        String pzjStr = df.format(spj / 100.0);
        // A zero amount shows "免费" instead of a price; any other amount gets a " ¥" prefix, e.g.
        // 1999 gives " ¥19.99".
        holder.syjText.setText((syj == 0) ? "免费" : " ¥" + syjStr);
        // Goods whose source is "xhs" get a longer label before the market price, while other
        // sources show just "¥".
        holder.spjText.setText(("xhs".equals(source) ? "商品价 ¥" : "¥") +  pzjStr);

        holder.mIvChecked.setImageResource(checked ? R.mipmap.ic_select_checked : R.mipmap.ic_select_uncheck);
        // Enabled rows show the checkbox on a transparent background; disabled rows make it
        // INVISIBLE, which keeps its space, and use the selected background.
        if (enableCheck) {
            holder.mIvChecked.setVisibility(View.VISIBLE);
            holder.mClItemWarrper.setBackgroundColor(App.getApp().getResources().getColor(R.color.transparent));
        } else {
            holder.mIvChecked.setVisibility(View.INVISIBLE);
            holder.mClItemWarrper.setBackgroundResource(R.drawable.bg_live_collection_select);
        }
        // The nested list is refreshed only when a controller has been attached to the holder.
        if (holder.controller != null) {
            holder.controller.refreshList(list);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveCollectionGoodsItem)) return false;
        if (!super.equals(o)) return false;
        LiveCollectionGoodsItem that = (LiveCollectionGoodsItem) o;
        // clickListener, list and info are not compared, so a rebuild that changes only those
        // fields is not seen as a change.
        return actType == that.actType &&
                syj == that.syj &&
                spj == that.spj &&
                checked == that.checked &&
                enableCheck == that.enableCheck &&
                Objects.equal(iView, that.iView) &&
                Objects.equal(index, that.index) &&
                Objects.equal(pic, that.pic) &&
                Objects.equal(title, that.title) &&
                Objects.equal(source, that.source);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps the two consistent.
        return Objects.hashCode(super.hashCode(), iView, index, pic, title, source, actType, syj, spj, checked, enableCheck);
    }

    static class Holder extends BaseEpoxyHolder {
        IView iView;
        SimplePagingController controller;
        @BindView(R.id.collection_checkbox)
        ImageView mIvChecked;
        @BindView(R.id.goods_image)
        X5jImageView goodsImage;
        @BindView(R.id.goods_title)
        TextView goodsTitle;
        @BindView(R.id.syj_text)
        TextView syjText;
        @BindView(R.id.spj_text)
        TextView spjText;
        @BindView(R.id.goods_item_warrper_cl)
        ConstraintLayout mClItemWarrper;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Click wiring is done after the base class has bound the item view.
            bindClicks(itemView);
        }
    }
}

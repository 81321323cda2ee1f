/*
 * Renders one goods entry of a live broadcast list as an Epoxy model. bind copies the attributes
 * onto the views held by Holder, showing three overlays from boolean flags and formatting two
 * prices from values divided by 100. Holder's views are filled by
 * LiveGoodsSendItem$Holder_ViewBinding. equals and hashCode cover every attribute except
 * clickListener, so a new listener alone does not mark an entry as changed.
 */
package com.lanridex.android.module.livebroadcast.anchor;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.text.DecimalFormat;

@EpoxyModelClass(layout = R.layout.item_live_goods_send)
public abstract class LiveGoodsSendItem extends EpoxyModelWithHolder<LiveGoodsSendItem.Holder> {

    @EpoxyAttribute
    boolean send;

    @EpoxyAttribute
    boolean sended;

    @EpoxyAttribute
    boolean speaking;

    @EpoxyAttribute
    boolean selected;

    @EpoxyAttribute
    String pic;

    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    String source;

    @EpoxyAttribute
    int actType;

    @EpoxyAttribute
    long syj;

    @EpoxyAttribute
    long spj;

    /**
     * With hash = false, LiveGoodsSendItem_ checks only whether the listener is null, and this
     * class's own equals and hashCode skip it entirely.
     */
    @EpoxyAttribute(hash = false)
    View.OnClickListener clickListener;

    /**
     * LiveGoodsSendItem_ checks only whether info is null, but it calls this class's equals and
     * hashCode through super, and those compare info by value.
     */
    @EpoxyAttribute(hash = false)
    LiveGoodsInfo info;

    /**
     * Gives two decimals and at least one integer digit: after division by 100, a value of 5
     * prints as 0.05 and 1999 prints as 19.99.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    public void bind(LiveGoodsSendItem.Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        // Holders are reused across rows, so every overlay is set to VISIBLE or GONE on each bind;
        // setting only the VISIBLE case would leave a previous item's overlay showing.
        int countdownVisibility = send ? View.VISIBLE : View.GONE;
        holder.countdownMask.setVisibility(countdownVisibility);
        // Each setVisibility is followed by a VdsAgent call with the same value, so the two calls
        // stay paired whenever a visibility changes.
        VdsAgent.onSetViewVisibility(holder.countdownMask, countdownVisibility);
        int selectedVisibility = selected ? View.VISIBLE : View.GONE;
        holder.selectedMask.setVisibility(selectedVisibility);
        VdsAgent.onSetViewVisibility(holder.selectedMask, selectedVisibility);
        // The badge under the comment above goodsLiving shows when either sended or speaking is
        // true, and is hidden only when both are false.
        int livingVisibility = sended || speaking ? View.VISIBLE : View.GONE;
        holder.goodsLiving.setVisibility(livingVisibility);
        VdsAgent.onSetViewVisibility(holder.goodsLiving, livingVisibility);
        ImageLoader.loadImage(holder.goodsImage, pic, ImageLoader.MEDIUM_QUALITY);
        holder.goodsTitle.setText(title);
        // Both prices are divided as doubles, so syj = 1999 gives 19.99 and syj = 7 gives 0.07
        // rather than integer-truncated 0.
        String syj_price = df.format(syj/100d);
        String spj_price = df.format(spj/100d);
        // A zero syj replaces the price with the fixed label; any other value, for example 1999,
        // renders as " ¥19.99" with a leading space.
        holder.syjText.setText(syj == 0 ? "免费" : " ¥" + syj_price);
        // Only a source exactly equal to "xhs" gets the longer prefix; because equals is called on
        // the literal, a null source falls safely to the plain "¥" form.
        holder.spjText.setText("xhs".equals(source) ? "商品价 ¥" + spj_price : ("¥" + spj_price));
    }

    /**
     * Its fields are set by LiveGoodsSendItem$Holder_ViewBinding from the R ids below and then
     * read in bind.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.countdown_mask)
        TextView countdownMask;

        @BindView(R.id.goods_image)
        X5jImageView goodsImage;

        @BindView(R.id.goods_title)
        TextView goodsTitle;

        //正在讲解
        @BindView(R.id.goods_living)
        TextView goodsLiving;

        @BindView(R.id.syj_text)
        TextView syjText;

        @BindView(R.id.spj_text)
        TextView spjText;

        @BindView(R.id.selected_mask)
        View selectedMask;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The instanceof test lets a LiveGoodsSendItem_ compare equal to another
        // LiveGoodsSendItem_ holding the same values.
        if (!(o instanceof LiveGoodsSendItem)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        LiveGoodsSendItem item = (LiveGoodsSendItem)o;

        // The result is true only when every listed field matches; clickListener is deliberately
        // absent, matching hashCode.
        return !(this.send != item.send ||
                this.sended != item.sended ||
                this.speaking != item.speaking ||
                this.selected != item.selected ||
                this.actType != item.actType ||
                this.syj != item.syj ||
                this.spj != item.spj ||
                !Objects.equal(this.pic, item.pic) ||
                !Objects.equal(this.title, item.title) ||
                !Objects.equal(this.source, item.source) ||
                !Objects.equal(this.info, item.info));
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so two items that are equal also have equal
        // hashes.
        return Objects.hashCode(super.hashCode(),
                this.send,
                this.sended,
                this.speaking,
                this.selected,
                this.pic,
                this.title,
                this.source,
                this.actType,
                this.syj,
                this.spj,
                this.info);
    }
}

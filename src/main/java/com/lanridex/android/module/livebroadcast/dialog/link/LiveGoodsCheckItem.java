/*
 * Model for one selectable goods row. bind writes the index, picture, title and two prices into
 * the holder's views, and switches the checkbox image and the row background between checked and
 * unchecked drawables. Prices come from long values formatted with two decimals, and source picks
 * the prefix shown before the second price. equals and hashCode cover checked, index, pic, title,
 * actType, syj, spj and source, and Epoxy uses them to decide whether a row needs rebinding.
 */
package com.lanridex.android.module.livebroadcast.dialog.link;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.text.DecimalFormat;

@EpoxyModelClass(layout = R.layout.item_live_collection_goods_check)
public abstract class LiveGoodsCheckItem extends EpoxyModelWithHolder<LiveGoodsCheckItem.Holder> {

    /**
     * One formatter per model instance, since DecimalFormat is not thread-safe. "#0.00" keeps at
     * least one integer digit and exactly two decimals, so 5 formats as 0.05.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    @EpoxyAttribute
    boolean checked;

    @EpoxyAttribute
    String index;

    @EpoxyAttribute
    String pic;

    @EpoxyAttribute
    String title;

    /**
     * actType is part of equals and hashCode, but bind never reads it.
     */
    @EpoxyAttribute
    int actType;

    @EpoxyAttribute
    long syj;

    @EpoxyAttribute
    long spj;

    @EpoxyAttribute
    String source;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @EpoxyAttribute
    LiveGoodsInfo info;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        // The holder keeps the listener from the most recent bind.
        holder.onClickListener = clickListener;
        holder.checkBox.setBackground(holder.getContext().getResources().getDrawable(checked ? R.mipmap.ic_select_checked : R.mipmap.ic_select_uncheck));
        holder.bg.setBackground(holder.getContext().getResources().getDrawable(checked ? R.drawable.bg_live_collection_select : R.drawable.bg_live_collection_unselect));

        holder.index.setText(index);
        ImageLoader.loadImage(holder.goodsImage, pic, ImageLoader.MEDIUM_QUALITY);
        holder.goodsTitle.setText(title);

        // prices are stored in cents
        String syjPrice = df.format(syj / 100.0);
        // Example: syj 1999 shows " ¥19.99" with a leading space, while syj 0 shows the fixed
        // literal instead. For spj 1999, the longer prefix is used only when source equals "xhs",
        // and a null source falls to the plain "¥19.99".
        String spjPrice = df.format(spj / 100.0);
        holder.syjText.setText(syj == 0 ? "免费" :  " ¥" + syjPrice);
        holder.spjText.setText("xhs".equals(source) ? "商品价 ¥" + spjPrice :  "¥" + spjPrice);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // clickListener and info are not compared here, so two models that differ only in those
        // are equal.
        if (!(o instanceof LiveGoodsCheckItem)) return false;
        if (!super.equals(o)) return false;
        LiveGoodsCheckItem that = (LiveGoodsCheckItem) o;
        return checked == that.checked &&
                actType == that.actType &&
                syj == that.syj &&
                spj == that.spj &&
                Objects.equal(index, that.index) &&
                Objects.equal(pic, that.pic) &&
                Objects.equal(title, that.title) &&
                Objects.equal(source, that.source);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), checked, index, pic, title, actType, syj, spj, source);
    }

    /**
     * Its views are filled from item_live_collection_goods_check by
     * LiveGoodsCheckItem$Holder_ViewBinding.
     */
    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.bg)
        View bg;
        @BindView(R.id.goods_index)
        TextView index;
        @BindView(R.id.goods_image)
        X5jImageView goodsImage;
        @BindView(R.id.goods_title)
        TextView goodsTitle;
        @BindView(R.id.syj_text)
        TextView syjText;
        @BindView(R.id.spj_text)
        TextView spjText;
        @BindView(R.id.checkbox)
        ImageView checkBox;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // bindClicks runs only after the parent's bindView has received itemView.
            bindClicks(itemView);
        }
    }
}

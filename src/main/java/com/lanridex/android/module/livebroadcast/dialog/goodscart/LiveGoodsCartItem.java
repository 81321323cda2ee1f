/*
 * Defines the row model for one goods entry in the live goods cart. bind copies the model's index,
 * title, image, live flag and two prices into a Holder whose views come from its @BindView fields.
 * Prices are held as whole longs and shown divided by 100 with two decimals. equals and hashCode
 * cover every field plus the base model's, so two models holding the same data compare equal.
 */
package com.lanridex.android.module.livebroadcast.dialog.goodscart;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.text.DecimalFormat;

public abstract class LiveGoodsCartItem extends EpoxyModelWithHolder<LiveGoodsCartItem.Holder> {

    String index;
    String pic;
    String title;
    String source;
    int actType;
    long syj;
    long spj;
    boolean isLiving;
    View.OnClickListener clickListener;
    LiveGoodsInfo info;

    /**
     * Pattern #0.00 keeps at least one integer digit and exactly two decimals, so an input of 5
     * becomes 0.05 after the division in bind.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Overwritten on every bind, including with null, so a reused holder does not keep the
        // listener of a model it showed earlier.
        holder.onClickListener = clickListener;
        holder.goodsIndex.setText(index);
        int livingVisibility = isLiving ? View.VISIBLE : View.GONE;
        holder.goodsLiving.setVisibility(livingVisibility);
        // The same visibility value is reported to VdsAgent right after it is applied to the view.
        VdsAgent.onSetViewVisibility(holder.goodsLiving, livingVisibility);
        ImageLoader.loadImage(holder.goodsImage, pic, ImageLoader.MEDIUM_QUALITY);
        holder.goodsTitle.setText(title);
        // Dividing by 100d keeps the cents: syj 1999 gives 19.99 and spj 500 gives 5.00.
        String syjPrice = df.format(syj / 100d);
        String spjPrice = df.format(spj / 100d);
        // A zero syj shows the fixed 免费 label instead of a price. Any other value is shown with a
        // leading space before the ¥ sign.
        holder.syjText.setText(syj == 0 ? "免费" : " ¥" + syjPrice);
        // Only a source exactly equal to "xhs" adds the 商品价 prefix. The literal is the receiver,
        // so a null source takes the plain ¥ branch without throwing.
        holder.spjText.setText("xhs".equals(source) ? "商品价 ¥" + spjPrice : "¥" + spjPrice);

    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.goods_index)
        TextView goodsIndex;
        @BindView(R.id.goods_living)
        TextView goodsLiving;
        @BindView(R.id.goods_image)
        X5jImageView goodsImage;
        @BindView(R.id.goods_title)
        TextView goodsTitle;
        @BindView(R.id.syj_text)
        TextView syjText;
        @BindView(R.id.spj_text)
        TextView spjText;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(new View[]{itemView});
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveGoodsCartItem)) return false;
        if (!super.equals(o)) return false;
        LiveGoodsCartItem item = (LiveGoodsCartItem) o;
        return actType == item.actType &&
                syj == item.syj &&
                spj == item.spj &&
                isLiving == item.isLiving &&
                Objects.equal(index, item.index) &&
                Objects.equal(pic, item.pic) &&
                Objects.equal(title, item.title) &&
                Objects.equal(source, item.source) &&
                Objects.equal(clickListener, item.clickListener) &&
                Objects.equal(info, item.info) &&
                Objects.equal(df, item.df);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), index, pic, title, source, actType, syj, spj, isLiving, clickListener, info, df);
    }
}

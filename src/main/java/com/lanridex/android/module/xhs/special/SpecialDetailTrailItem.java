/*
 * Epoxy list model for one trial product card. Epoxy sets the annotated attributes, and bind
 * copies them into the reused Holder's views: it formats prices, chooses which reward labels
 * appear, rebuilds the platform icon row and, for type 2, puts an icon before the title. Each bind
 * also reports an exposure event through SaDataHelper with the item id and a scene code picked
 * from type. Because holders are recycled, bind resets each view whose state differs between items
 * before setting it. equals and hashCode rest on the same five string attributes plus the
 * superclass state.
 */
package com.lanridex.android.module.xhs.special;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.CenterAlignImageSpan;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

@EpoxyModelClass(layout = R.layout.item_xhs_special_detail_trail)
abstract class SpecialDetailTrailItem extends EpoxyModelWithHolder<SpecialDetailTrailItem.Holder> {
    /**
     * Image URL loaded into ivTrailImg through Glide.
     */
    @EpoxyAttribute
    String fmt;
    @EpoxyAttribute
    String name;
    /**
     * syj and spjg are numeric strings parsed in bind; syj is the shown price, where zero displays
     * as free, and spjg the struck-through price.
     */
    @EpoxyAttribute
    String syj;
    @EpoxyAttribute
    String spjg;
    @EpoxyAttribute
    String newuserop;
    /**
     * Platform codes "1" to "7", each turned into one icon; a null or empty list hides the icon
     * row.
     */
    @EpoxyAttribute
    List<String> fbpt;
    @EpoxyAttribute
    int detailId;
    /**
     * type 0, 1 or 2 picks the reward label, the scene code and whether the title gets an icon;
     * emvrank 0 or 1 picks which reward views are shown.
     */
    @EpoxyAttribute
    int type;
    @EpoxyAttribute
    int emvrank;
    /**
     * Numeric string, parsed only when a cash-back label is shown.
     */
    @EpoxyAttribute
    String cashback;
    /**
     * Only the value 6 makes the deadline view visible.
     */
    @EpoxyAttribute
    int status;
    @EpoxyAttribute
    SpecialDetailContract.View iView;

    /**
     * Two fixed decimals with at least one integer digit: 19.9 becomes 19.90 and 0.5 becomes 0.50.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Left out of the hash, so a new listener instance alone does not make Epoxy treat the model
     * as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Passes this model's listener to the recycled holder, replacing the listener left from
        // its previous item.
        holder.onClickListener = clickListener;
        // The applicant line falls back to a fixed invitation when newuserop is null or empty.
        if (TextUtils.isEmpty(newuserop)) {
            holder.tvTrailNewuserop.setText("等你来试用");
        } else {
            holder.tvTrailNewuserop.setText(newuserop + "刚刚申请了试用");
        }
        // Both prices must parse as numbers: a null string throws NullPointerException and other
        // non-numeric text throws NumberFormatException, which aborts the bind.
        double syjDouble = Double.parseDouble(syj);//转化为double型
        double spjgDouble = Double.parseDouble(spjg);
        // OR-ing the flag keeps the existing paint flags, and repeated binds leave the flag set
        // only once.
        holder.tvTrailPrice.setPaintFlags(holder.tvTrailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置删除线
        holder.tvTrailPrice.setText("¥" + df.format(spjgDouble));
        // A price of exactly zero reads as free rather than ¥0.00.
        holder.tvTrailSyj.setText(syjDouble == 0 ? "免费" : "¥" + df.format(syjDouble));
        GlideUtils.getInstance().loadImage(App.getApp(), ImageConfigImpl.builder()
                .url(fmt)
                .imageView(holder.ivTrailImg).build());
        //status为6时显示tvTrailAdaptereadline，否则不显示
        if (status == 6) {
            holder.tvTrailAdaptereadline.setVisibility(View.VISIBLE);
        } else {
            holder.tvTrailAdaptereadline.setVisibility(View.GONE);
        }
        // Both reward views are hidden first because a recycled holder may still show them; for an
        // emvrank other than 0 or 1 they stay hidden.
        holder.tvTrailRecurrence.setVisibility(View.GONE);//复用需初始化
        holder.tvTrailMoney.setVisibility(View.GONE);
        // With emvrank 0, only tvTrailMoney shows, holding the label for the type. With emvrank 1,
        // tvTrailRecurrence takes the free or cash-back label and tvTrailMoney shows the top
        // reward text. Example: emvrank 1, type 1 and cashback "5" give "返¥5.00" plus "top赏金".
        switch (emvrank) {
            case 0:
                switch (type) {//0=》免费品 1=》返现品 2=》top品
                    case 0://免费品
                        holder.tvTrailMoney.setText("免费试用");
                        break;
                    case 1://返现品
                        double cashbackDouble = Double.parseDouble(cashback);
                        holder.tvTrailMoney.setText("返¥" + df.format(cashbackDouble));
                        break;
                    case 2://top品
                        holder.tvTrailMoney.setText("top赏金");
                        break;
                }
                holder.tvTrailMoney.setVisibility(View.VISIBLE);
                break;
            case 1:
                switch (type) {//0=》免费品 1=》返现品 2=》top品
                    case 0://免费品
                        holder.tvTrailRecurrence.setText("免费试用");
                        break;
                    default:
                        // Every non-zero type, 2 included, gets a cash-back amount here, so
                        // cashback must parse for those items.
                        double cashbackDouble = Double.parseDouble(cashback);
                        holder.tvTrailRecurrence.setText("返¥" + df.format(cashbackDouble));
                        break;
                }
                holder.tvTrailRecurrence.setVisibility(View.VISIBLE);
                holder.tvTrailMoney.setText("top赏金");
                holder.tvTrailMoney.setVisibility(View.VISIBLE);
                break;
        }
        // Types outside 0 to 2 leave the scene empty.
        String scene = "";
        switch (type) {
            case 0:
                scene = "711";
                break;
            case 1:
                scene = "712";
                break;
            case 2:
                scene = "713";
                break;
        }
        // Fires on every bind, so an item that scrolls back into view is reported again.
        SaDataHelper.showGoodsDetail(SaDataHelper.viewSaPageInfo(iView), "GoodsExposure", String.valueOf(detailId), "", scene, "712");
        if (ListHelper.hasData(fbpt)) {
            holder.platIcons.setVisibility(View.VISIBLE);
            LayoutInflater platyInflater = LayoutInflater.from(App.getApp());
            // Old icons are removed first; without this, a recycled holder would keep adding icons
            // on each bind.
            holder.platIcons.removeAllViews();
            // Null entries are skipped. Every other code inflates one icon without attaching it,
            // then adds it to the row.
            Stream.ofNullable(fbpt).forEach(item -> {
                if (item != null) {
                    X5jCircleImageView platIcons = (X5jCircleImageView) platyInflater.inflate(R.layout.item_xhs_special_detail_platy, holder.platIcons, false);
                    platIcons.setBorderWidth(DisplayUtil.dip2px(App.getApp(), 0.0F));
                    platIcons.setBorderColor(App.getApp().getResources().getColor(R.color.white));
                    // Codes outside 1 to 7 keep resource id 0.
                    int actualImageResId = 0;
                    switch (item) {
                        case "1":
                            actualImageResId = R.mipmap.ic_auth_xwj_applyed;
                            break;
                        case "2":
                            actualImageResId = R.mipmap.ic_auth_weibo;
                            break;
                        case "3":
                            actualImageResId = R.mipmap.ic_auth_bili;
                            break;
                        case "4":
                            actualImageResId = R.mipmap.ic_auth_xhs;
                            break;
                        case "5":
                            actualImageResId = R.mipmap.ic_auth_dy;
                            break;
                        case "6":
                            actualImageResId = R.mipmap.ic_profile_green_circle;
                            break;
                        case "7":
                            actualImageResId = R.mipmap.ic_profile_ks_circle;
                            break;
                    }
                    platIcons.setActualImageResource(actualImageResId);
                    holder.platIcons.addView(platIcons);
                }
            });
        } else {
            holder.platIcons.setVisibility(View.GONE);
        }
        if (type != 2) {
            holder.tvTrailTitle.setText(name);
        } else {
            // For type 2, the title starts with a centered icon. The text is built as "icon " +
            // name, and the image span covers its first four characters, leaving the space before
            // the name. Example: name "Cup" gives "icon Cup" with the span over 0 to 4.
            Drawable d = App.getApp().getResources().getDrawable(R.mipmap.ic_xhs_tsy);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            CenterAlignImageSpan drawable = new CenterAlignImageSpan(d);
            SpannableString spannableString = new SpannableString("icon " + name);
            spannableString.setSpan(drawable, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//用图标替换前4个字符
            holder.tvTrailTitle.setText(spannableString);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Equality needs the superclass check plus the five string attributes; the int attributes,
        // fbpt, cashback and iView do not take part.
        if (!super.equals(o)) return false;
        SpecialDetailTrailItem item = (SpecialDetailTrailItem) o;
        return Objects.equals(fmt, item.fmt) &&
                Objects.equals(name, item.name) &&
                Objects.equals(syj, item.syj) &&
                Objects.equals(spjg, item.spjg) &&
                Objects.equals(newuserop, item.newuserop);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal models get equal hashes.
        return Objects.hash(super.hashCode(), fmt, name, syj, spjg, newuserop);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.iv_trail_img)
        ImageView ivTrailImg;
        @BindView(R.id.tv_trail_title)
        TextView tvTrailTitle;
        @BindView(R.id.tv_trail_syj)
        TextView tvTrailSyj;
        @BindView(R.id.tv_trail_price)
        TextView tvTrailPrice;
        @BindView(R.id.tv_trail_newuserop)
        TextView tvTrailNewuserop;
        @BindView(R.id.tv_trail_money)
        TextView tvTrailMoney;
        @BindView(R.id.tv_trail_recurrence)
        TextView tvTrailRecurrence;
        @BindView(R.id.tv_trailAdapter_deadline)
        TextView tvTrailAdaptereadline;
        @BindView(R.id.ll_trailAdapter_shopDetail)
        LinearLayout llTrailAdapterShopDetail;
        @BindView(R.id.plat_icons)
        PileLayout platIcons;

        @Override
        protected void bindView(View parent) {
            super.bindView(parent);
            bindClicks(parent);
        }
    }
}

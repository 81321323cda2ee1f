/*
 * Renders one row of a list from a TopicSpBean as a model with a view holder. The bind method runs
 * top to bottom over the holder: cover image, promotion badges and bottom strip, a weekly notice
 * label, a title with an optional leading icon, a quantity line, a row of platform icons and a
 * struck-through price. Holders are recycled, so each optional view is first reset and then set
 * from the current data. Later steps can overwrite what earlier ones set. The equals and hashCode
 * methods compare only the base model state and data, which decides when two models count as the
 * same content.
 */
package com.lanridex.android.module.home.xhs.landingpage;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.CenterAlignImageSpan;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.TopicSpBean;

import java.text.DecimalFormat;
import java.util.Objects;

@EpoxyModelClass(layout = R.layout.item_xhs_business_list)
public abstract class XhsBusinessItem extends EpoxyModelWithHolder<XhsBusinessItem.Holder> {

    @EpoxyAttribute TopicSpBean data;
    @EpoxyAttribute View.OnClickListener listener;

    /**
     * The pattern always shows at least one integer digit and exactly two decimals, so 12.5
     * becomes "12.50" and 0.5 becomes "0.50". Rounding uses DecimalFormat's default half-even
     * mode.
     */
    private   DecimalFormat df = new DecimalFormat("#0.00");

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.iv_trailImg_background) ImageView ivTrailImgBackground;
        @BindView(R.id.id_xhsbusiness_item_price_warrper_ll) LinearLayout mLlPriceWarrper;
        @BindView(R.id.id_xhsbusiness_topic_desc_tv) TextView id_xhsbusiness_topic_desc_tv;
        @BindView(R.id.id_xhsbusiness_item_topicbottom_desc_tv) TextView id_xhsbusiness_item_topicbottom_desc_tv;
        @BindView(R.id.id_xhsbusiness_item_topicbottom_warrper_fl) FrameLayout id_xhsbusiness_item_topicbottom_warrper_fl;
        @BindView(R.id.id_xhsbusiness_item_nextweek_tv) TextView id_xhsbusiness_item_nextweek_tv;
        @BindView(R.id.tv_trail_title) TextView tv_trail_title;
        @BindView(R.id.id_xhsbusiness_item_product_num_tv) TextView id_xhsbusiness_item_product_num_tv;
        @BindView(R.id.tv_trail_price) TextView tv_trail_price;
        @BindView(R.id.plat_icons) PileLayout plat_icons;

        @Override protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(300, new View[] { itemView });
        }
    }

    /**
     * The listener is left out on purpose, so two models whose only difference is the click
     * listener still compare as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        XhsBusinessItem item = (XhsBusinessItem) o;
        return Objects.equals(data, item.data);
    }

    @Override
    public int hashCode() {
        // It hashes the same fields that equals compares, which keeps equal models at equal hash
        // codes.
        return Objects.hash(super.hashCode(), data);
    }

    @Override public void bind(Holder holder) {
        super.bind(holder);
        // The listener is assigned before the null check on data, so a row with no data still gets
        // the click listener.
        holder.onClickListener = listener;

        if (data == null) {
            return;
        }

        // A null or empty fmt is passed on as an empty url, and the error image is given as the
        // placeholder.
        GlideUtils.getInstance().loadImage(holder.getContext(),
                ImageConfigImpl.builder()
                        .url(data != null && !TextUtils.isEmpty(data.fmt) ? data.fmt : "")
                        .placeholder(R.mipmap.error_item_image)
                        .imageView(holder.ivTrailImgBackground)
                        .build());
        // The bottomMargin of this params object is changed in place as the badge branches below
        // run.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.mLlPriceWarrper.getLayoutParams();

        // Both badge views are hidden and the margin is set back to 8dp first, so a recycled
        // holder that last showed a ranked row does not keep its badge. Each setVisibility call is
        // followed by VdsAgent.onSetViewVisibility with the same value.
        holder.id_xhsbusiness_topic_desc_tv.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.id_xhsbusiness_topic_desc_tv, View.GONE);
        holder.id_xhsbusiness_item_topicbottom_warrper_fl.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.id_xhsbusiness_item_topicbottom_warrper_fl, View.GONE);
        lp .bottomMargin = dp(holder, 8);
        // A ranked row shows the red badge and the bottom reward strip, and the margin drops to
        // 0dp so the strip sits directly under the price row.
        if (data.emvrank == 1) {
            holder.id_xhsbusiness_topic_desc_tv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.id_xhsbusiness_topic_desc_tv, View.VISIBLE);
            holder.id_xhsbusiness_topic_desc_tv.setText("TOP赏金·赢千元奖励");
            holder.id_xhsbusiness_topic_desc_tv.setBackgroundResource(R.mipmap.bg_xhs_item_topics_red);
            holder.id_xhsbusiness_topic_desc_tv.setTextColor(holder.getContext().getResources().getColor(R.color.white));

            holder.id_xhsbusiness_item_topicbottom_warrper_fl.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.id_xhsbusiness_item_topicbottom_warrper_fl, View.VISIBLE);
            // With no envrankSetting, the reward falls back to "0". A reward of "500" yields the
            // text 测评赢现金奖励500元.
            String reward = data.envrankSetting == null ? "0" : data.envrankSetting.getReward();
            holder.id_xhsbusiness_item_topicbottom_desc_tv.setText("测评赢现金奖励"+reward+"元");
            lp .bottomMargin = dp(holder, 0);
        }
        // This check runs after the emvrank branch. When both flags are 1, it replaces the badge
        // text, background and colour and puts the margin back to 8dp, while the bottom strip
        // stays visible.
        if(data.isKhList == 1){
            holder.id_xhsbusiness_topic_desc_tv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.id_xhsbusiness_topic_desc_tv, View.VISIBLE);
            holder.id_xhsbusiness_topic_desc_tv.setText("星试力排行榜专享");
            holder.id_xhsbusiness_topic_desc_tv.setBackgroundResource(R.mipmap.bg_xhs_item_topics);
            holder.id_xhsbusiness_topic_desc_tv.setTextColor(holder.getContext().getResources().getColor(R.color.color_815407));
            lp .bottomMargin = dp(holder, 8);
        }

        String nextWeekNoticeText = "";
        // Only the values 1 and 2 show the label. Any other value hides it and clears its text.
        if (data.nextWeekNotice == 1) {
            holder.id_xhsbusiness_item_nextweek_tv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.id_xhsbusiness_item_nextweek_tv, View.VISIBLE);
            nextWeekNoticeText = "下周预告";
        } else if (data.nextWeekNotice == 2) {
            holder.id_xhsbusiness_item_nextweek_tv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.id_xhsbusiness_item_nextweek_tv, View.VISIBLE);
            nextWeekNoticeText = "本周预告";
        } else{
            nextWeekNoticeText = "";
            holder.id_xhsbusiness_item_nextweek_tv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.id_xhsbusiness_item_nextweek_tv, View.GONE);
        }
        holder.id_xhsbusiness_item_nextweek_tv.setText(nextWeekNoticeText);

        // The trailing space keeps the brand apart from the name: brandname "A" with name "B"
        // gives "A B", and an empty brand gives just "B".
        final String brandName = TextUtils.isEmpty(data.brandname) ? "" : data.brandname + " ";
        // isBonus takes precedence, so a bonus row gets the reward icon even when unionType is
        // "1".
        if (1 == data.isBonus){
            holder.tv_trail_title.setText(getSpannableString(R.mipmap.icon_mustrewarded,brandName + data.name));
        } else if ("1".equals(data.unionType)) {
            holder.tv_trail_title.setText(getSpannableString(R.mipmap.icon_xhsbusiness_china,brandName + data.name));
        } else {
            holder.tv_trail_title.setText(brandName + data.name);
        }
        holder.id_xhsbusiness_item_product_num_tv.setText("提供"+data.kc+"份");
        // An empty platform list hides the icon row, so a recycled holder does not show the
        // previous row's icons.
        if (!ListHelper.isEmpty(data.fbpt)) {
            updatePlatView(data, holder.plat_icons);
        } else {
            holder.plat_icons.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.plat_icons, View.GONE);
        }
        // The strike-through flag is OR'd onto the existing flags, which keeps any others, and it
        // is applied on every bind.
        holder.tv_trail_price.setPaintFlags(holder.tv_trail_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // spjg should be numeric text. Null or non-numeric text leaves the price empty.
        try {
            // For example, "19.9" is parsed and shown as "¥19.90".
            double price = Double.parseDouble(data.spjg);
            holder.tv_trail_price.setText("¥" + df.format(price));
        } catch (NumberFormatException | NullPointerException e) {
            holder.tv_trail_price.setText("");
        }
    }

    /**
     * Converts dp to pixels using the screen density, rounding to the nearest pixel. With density
     * 3.0 and 8dp, the result is 8 × 3.0 + 0.5 = 24.5, truncated to 24. A missing holder or
     * context gives 0.
     */
    public int dp(Holder holder,float dp) {
        if(holder==null || holder.getContext()==null) {
            return 0;
        }
        float scale = holder.getContext().getResources().getDisplayMetrics().density;
        return (int)(dp * scale + 0.5);
    }

    /**
     * Fills the pile with one inflated circular image per non-null platform code. It first removes
     * the existing children, so icons from an earlier bind are not left behind. Each image is
     * inflated without attaching to the pile and is then added explicitly, in list order. The
     * codes "1" to "7" each select one icon. Any other code leaves res at 0, and that value is
     * still passed to the image view.
     */
    private void updatePlatView(TopicSpBean data, PileLayout view) {
        view.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(App.getApp());
        view.removeAllViews();
        Stream.ofNullable(data.fbpt)
                .forEach(fb -> {
                    if (fb == null) return;
                    X5jCircleImageView imageView = (X5jCircleImageView) inflater.inflate(R.layout.item_xhs_special_detail_platy, view, false);
                    imageView.setBorderWidth(DisplayUtil.dip2px(App.getApp() , 0f));
                    imageView.setBorderColor(App.getApp() .getResources().getColor(R.color.white));
                    int res = 0;
                    switch (fb) {
                        case "1":
                            res = R.mipmap.ic_auth_xwj_applyed;
                            break;
                        case "2":
                            res = R.mipmap.ic_auth_weibo;
                            break;
                        case "3":
                            res = R.mipmap.ic_auth_bili;
                            break;
                        case "4":
                            res = R.mipmap.ic_auth_xhs;
                            break;
                        case "5":
                            res = R.mipmap.ic_auth_dy;
                            break;
                        case "6":
                            res = R.mipmap.ic_profile_green_circle;
                            break;
                        case "7":
                            res = R.mipmap.ic_profile_ks_circle;
                            break;
                    }
                    imageView.setActualImageResource(res);
                    view.addView(imageView);
                });
    }

    /**
     * Builds "icon " followed by the name and lays the drawable over the four characters "icon",
     * so the space separates the image from the text. The drawable bounds are set to its intrinsic
     * size so the span has a size to draw at.
     */
    private SpannableString getSpannableString(int res, String nameString) {
        Drawable drawable = App.getApp().getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        SpannableString ss = new SpannableString("icon " + nameString);
        ss.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

}

/*
 * Binds a mixed feed of XhsQualitySp items into a RecyclerView list, choosing one of four row
 * layouts by item type: article, product, ad and evaluation collection. convert sends each item to
 * a private binder that reads the matching nested object, loads images through the Glide helpers
 * and sets texts and visibility on the recycled holder. Article and collection rows resize their
 * image after a short delay from the source width and height. Product and ad rows also report
 * exposure events through SaDataHelper, using page info taken from the adapter's context.
 * Load-more support comes from the LoadMoreModule interface.
 */
package com.lanridex.android.module.home.xhs.business;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.AdPosInfo;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.CenterAlignImageSpan;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.EmvInfo;
import com.lanridex.android.data.response.SpInfo;
import com.lanridex.android.data.response.TopicSpBean;
import com.lanridex.android.data.response.XhsQualitySp;

import java.text.DecimalFormat;
import java.util.List;

public class BusinessDataAdapter extends BaseMultiItemQuickAdapter<XhsQualitySp, BaseViewHolder> implements LoadMoreModule {

    /**
     * Formats prices with at least one integer digit and exactly two decimals, e.g. 12.5 → "12.50"
     * and 0.5 → "0.50". One instance serves all rows.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    /**
     * Each addItemType pairs a type number with the layout inflated for rows of that type, and
     * convert must switch on the same four numbers.
     */
    public BusinessDataAdapter(List<XhsQualitySp> data) {
        super(data);

        addItemType(0, R.layout.item_xhsbusiness_article);
        addItemType(1, R.layout.item_xhsbusiness_product);
        addItemType(5, R.layout.item_xhsbusiness_ad);
        addItemType(12, R.layout.item_xhsbusiness_assess_collection);

    }

    @Override
    protected void convert(BaseViewHolder holder, XhsQualitySp item) {
        // Each case passes only the nested object for its type. An item whose type is none of
        // these four keeps its inflated layout with nothing bound.
        switch (item.getItemType()) {
            case 0:
                updateArticleUI(holder, item.article);
                break;
            case 1:
                updateProductUI(holder, item.product);
                break;
            case 5:
                updateADUI(holder, item.ad);
                break;
            case 12:
                updateAssessCollection(holder, item.emvInfo);
                break;
        }
    }

    /**
     * Draws an evaluation collection row: a rounded product cover from spInfo, plus a large
     * article image with title and video mark. A null emvInfo leaves the row unbound, while a null
     * spInfo skips only the cover.
     */
    private void updateAssessCollection(BaseViewHolder holder, EmvInfo emvInfo) {
        if (emvInfo == null) {
            return;
        }
        if (emvInfo.spInfo != null) {
            SpInfo spInfo = emvInfo.spInfo;
            // Cover source order is fmt if non-empty, else the first lbt entry, else an empty URL
            // so the placeholder shows.
            String url = !TextUtils.isEmpty(spInfo.fmt) ?
                    spInfo.fmt :
                    ListHelper.hasData(spInfo.lbt) ? spInfo.lbt.get(0).realmGet$src() : "";
            ImageConfigImpl imageConfig = ImageConfigImpl.builder()
                    .imageRadius(1)
                    .url(url).placeholder(R.mipmap.error_item_image)
                    .imageView(holder.findView(R.id.mIvSp)).build();
            GlideUtils.getInstance().loadRoundTransImage(getContext(), imageConfig);
        }
        ArticleDetailInfo article = emvInfo.article;
        String url2 = null;
        // A video cover takes priority over the picture; with neither, url2 stays null.
        if (article != null) {
            if (article.video != null) {
                url2 = article.video.cover;
            } else if (article.pictUrl != null) {
                url2 = !TextUtils.isEmpty(article.pictUrl.realmGet$src()) ? article.pictUrl.realmGet$src() : "";
            }
        }
        RatioImageView mIvImage = (RatioImageView) holder.findView(R.id.iv_articleListEnvaluation_background);
        // The height is reset 200 ms later inside the posted task, because getWidth returns 0
        // until the view has been laid out. The source aspect height/width snaps to one of three
        // values: below 1 becomes 0.75, above 1 becomes 4/3, and exactly 1 stays. For example
        // 1080×720 gives 0.667 → 0.75, 720×1280 gives 1.78 → 4/3, and a zero width or height keeps
        // 1.0.
        mIvImage.postDelayed(() -> {
            float ratio = 1.0f;
            int width = 0;
            int height = 0;
            if (article != null) {
                if (article.video != null) {
                    width = article.video.w;
                    height = article.video.h;
                } else if (article.pictUrl != null) {
                    width = article.pictUrl.realmGet$w();
                    height = article.pictUrl.realmGet$h();
                }
            }
            if (width != 0 && height != 0) {
                ratio = (float) height / width;
            }
            if (ratio < 1) {
                ratio = 0.75f;
            } else if (ratio != 1) {
                if (ratio > 1) {
                    ratio = (float) 4 / 3;
                }
            }
            ViewUtils.resetViewHeight(mIvImage, ratio, mIvImage.getWidth());
        }, 200);
        ImageLoader.loadImage(mIvImage, url2, ImageLoader.MEDIUM_QUALITY);
        // The image call above runs even without an article; only the title and the video mark
        // need it.
        if (article == null) {
            return;
        }
        // The title collapses when empty, but ivVideo switches between visible and invisible, so
        // it keeps its space and shows only for article type 2.
        holder.setGone(R.id.tv_articleListEnvaluation_title, TextUtils.isEmpty(article.title));
        holder.setText(R.id.tv_articleListEnvaluation_title, article.title);
        holder.setVisible(R.id.ivVideo, article.type == 2);
    }

    /**
     * Draws an ad row. An exposure is recorded each time the row is bound, then the picture loads,
     * with the placeholder when the picture or its src is missing.
     */
    private void updateADUI(BaseViewHolder holder, AdContentInfo data) {
        if (data == null) return;
        exposureAd(holder, data);
        GlideUtils.getInstance().loadImage(getContext(),
                ImageConfigImpl.builder().url(data != null && data.realmGet$pic() != null && !TextUtils.isEmpty(data.realmGet$pic().realmGet$src()) ?
                        data.realmGet$pic().realmGet$src() : "")
                        .placeholder(R.mipmap.error_item_image)
                        .imageView(holder.findView(R.id.iv_trailImg_background))
                        .build());
    }

    private void exposureAd(BaseViewHolder holder, AdContentInfo data) {
        // The adapter's context is cast to IView, so it must implement IView or binding throws
        // ClassCastException.
        SaPageInfo saPageInfo = SaDataHelper.viewSaPageInfo((IView) getContext());
        saPageInfo.referrerArea = "AdCard";
        // If parse returns null, followName and index are skipped and the exposure call receives
        // null.
        AdPosInfo adPosInfo = AdPosInfo.parse(String.valueOf(data.realmGet$id()), "", "3032");
        if (adPosInfo != null) {
            if (data.realmGet$extras() != null) {
                adPosInfo.followName = data.realmGet$extras().realmGet$page();
            }
            // The index is the row's layout position at bind time.
            adPosInfo.index = holder.getLayoutPosition();
        }
        SaDataHelper.onXhsAdPosExposure(adPosInfo, saPageInfo);
    }


    /**
     * 文章 item
     */
    private void updateArticleUI(BaseViewHolder holder, ArticleDetailInfo data) {
        // Image choice matches the collection row: video cover first, then picture src, else null.
        String url = null;
        if (data != null) {
            if (data.video != null) {
                url = data.video.cover;
            } else if (data.pictUrl != null) {
                url = !TextUtils.isEmpty(data.pictUrl.realmGet$src()) ? data.pictUrl.realmGet$src() : "";
            }
        }
        RatioImageView mIvImage = (RatioImageView) holder.findView(R.id.iv_trailImg_background);
        // Same delayed snapping as the collection row: 0.75 for wider sources, 4/3 for taller
        // ones, and 1 for square or unknown size.
        mIvImage.postDelayed(() -> {
            float ratio = 1.0f;
            int width = 0;
            int height = 0;
            if (data != null) {
                if (data.video != null) {
                    width = data.video.w;
                    height = data.video.h;
                } else if (data.pictUrl != null) {
                    width = data.pictUrl.realmGet$w();
                    height = data.pictUrl.realmGet$h();
                }
            }
            if (width != 0 && height != 0) {
                ratio = (float) height / width;
            }
            if (ratio < 1) {
                ratio = 0.75f;
            } else if (ratio != 1) {
                if (ratio > 1) {
                    ratio = (float) 4 / 3;
                }
            }
            ViewUtils.resetViewHeight(mIvImage, ratio, mIvImage.getWidth());
        }, 200);
        ImageLoader.loadImage(mIvImage, url, ImageLoader.MEDIUM_QUALITY);
        // Only the image is drawn without data; the author, likes and title below all read it.
        if (data == null) {
            return;
        }
        AvatarVipView mIvFace = holder.findView(R.id.id_xhsbusiness_item_av);
        mIvFace.setAvatarBorderWithColor(data.avatar, 1, R.color.color_33262626);
        holder.setText(R.id.id_xhsbusiness_item_usernick_tv, data.nick);

        // setCompoundDrawables draws with the drawable's own bounds, which default to empty, so
        // the star is first sized to a dip_13 square.
        int widthheight = getContext().getResources().getDimensionPixelOffset(R.dimen.dip_13);
        Drawable mStartDrawable = getContext().getResources().getDrawable(R.mipmap.icon_xhsbusiness_start);
        mStartDrawable.setBounds(0, 0, widthheight, widthheight);
        TextView mStartNumTv = (TextView) holder.findView(R.id.id_xhsbusiness_item_userstarts_tv);
        mStartNumTv.setCompoundDrawables(mStartDrawable, null, null, null);
        holder.setText(R.id.id_xhsbusiness_item_userstarts_tv, data.likeNum);

        holder.setGone(R.id.tv_trail_title, TextUtils.isEmpty(data.title));
        holder.setText(R.id.tv_trail_title, data.title);
        holder.setVisible(R.id.ivVideo, data.type == 2);
    }

    /**
     * 商品 item
     */
    private void updateProductUI(BaseViewHolder holder, TopicSpBean data) {
        // Draws a product row. Holders are recycled, so badges, bottom margin and labels are reset
        // and then set from this item.
        if (data == null) {
            return;
        }
        GlideUtils.getInstance().loadImage(getContext(),
                ImageConfigImpl.builder().url(data != null && !TextUtils.isEmpty(data.fmt) ?
                        data.fmt : "")
                        .placeholder(R.mipmap.error_item_image)
                        .imageView(holder.findView(R.id.iv_trailImg_background))
                        .build());
        LinearLayout mExchangComl = (LinearLayout) holder.findView(R.id.id_xhsbusiness_item_price_warrper_ll);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mExchangComl.getLayoutParams();

        // Reset step: both badge views are hidden and the bottom margin returns to 8dp, so a row
        // last used for a top-ranked item loses its red badge and bar.
        holder.setGone(R.id.id_xhsbusiness_topic_desc_tv, true);
        holder.setGone(R.id.id_xhsbusiness_item_topicbottom_warrper_fl, true);
        lp.bottomMargin = dp(8);
        // emvrank 1 shows the red badge and the reward bar, with the reward falling back to "0"
        // when envrankSetting is null, and drops the margin to 0.
        if (data.emvrank == 1) {//top
            holder.setVisible(R.id.id_xhsbusiness_topic_desc_tv, true);
            holder.setText(R.id.id_xhsbusiness_topic_desc_tv, "TOP赏金·赢千元奖励");
            holder.setTextColorRes(R.id.id_xhsbusiness_topic_desc_tv, R.color.white);
            holder.setBackgroundResource(R.id.id_xhsbusiness_topic_desc_tv, R.mipmap.bg_xhs_item_topics_red);

            holder.setVisible(R.id.id_xhsbusiness_item_topicbottom_warrper_fl, true);
            holder.setText(R.id.id_xhsbusiness_item_topicbottom_desc_tv, "测评赢现金奖励" + (data.envrankSetting == null ? "0" : data.envrankSetting.getReward()) + "元");
            //调整高度
            lp.bottomMargin = dp(0);
        }
        // This runs after the rank branch, so when both flags are 1 its text, colour and
        // background win and the margin returns to 8dp, while the reward bar stays visible.
        if (data.isKhList == 1) {//star
            holder.setVisible(R.id.id_xhsbusiness_topic_desc_tv, true);
            holder.setText(R.id.id_xhsbusiness_topic_desc_tv, "星试力排行榜专享");
            holder.setBackgroundResource(R.id.id_xhsbusiness_topic_desc_tv, R.mipmap.bg_xhs_item_topics);
            holder.setTextColorRes(R.id.id_xhsbusiness_topic_desc_tv, R.color.color_815407);

            lp.bottomMargin = dp(8);
        }
        String nextweek = "";
        // nextWeekNotice values 1 and 2 choose the two notice labels; any other value hides the
        // label and clears its text.
        if (data.nextWeekNotice == 1) {
            holder.setGone(R.id.id_xhsbusiness_item_nextweek_tv, false);
            nextweek = "下周预告";
        } else if (data.nextWeekNotice == 2) {
            holder.setGone(R.id.id_xhsbusiness_item_nextweek_tv, false);
            nextweek = "本周预告";
        } else {
            holder.setGone(R.id.id_xhsbusiness_item_nextweek_tv, true);
        }
        holder.setText(R.id.id_xhsbusiness_item_nextweek_tv, nextweek);

        String prix = "";
        // A present brand prefixes the name with one space, e.g. brand "A" and name "B" give "A
        // B". The bonus icon wins over the unionType "1" icon, and with neither the title is plain
        // text.
        if (!TextUtils.isEmpty(data.brandname)) {
            prix = data.brandname + " ";
        }
        if (1 == data.isBonus) {//有赏金
            holder.setText(R.id.tv_trail_title, getSpannableString(R.mipmap.icon_mustrewarded, prix + data.name));
        } else {
            if ("1".equals(data.unionType)) {
                holder.setText(R.id.tv_trail_title, getSpannableString(R.mipmap.icon_xhsbusiness_china, prix + data.name));
            } else
                holder.setText(R.id.tv_trail_title, prix + data.name);
        }
        holder.setText(R.id.id_xhsbusiness_item_product_num_tv, "提供" + data.kc + "份");
        // Platform icons are rebuilt only for a non-empty fbpt; otherwise the pile is hidden.
        if (!ListHelper.isEmpty(data.fbpt)) {
            PileLayout viewGroup = (PileLayout) holder.findView(R.id.plat_icons);
            updatePlatView(data, viewGroup);
        } else {
            holder.setGone(R.id.plat_icons, true);
        }
        // spjg must hold a parseable number, since Double.parseDouble throws on null or
        // non-numeric text. The price is struck through and formatted by df, e.g. "99" → "¥99.00".
        double price = Double.parseDouble(data.spjg);
        TextView price_trial = (TextView) holder.findView(R.id.tv_trail_price);
        price_trial.setPaintFlags(price_trial.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tv_trail_price, "¥" + df.format(price));
        // A goods exposure is reported on every bind, with the same IView cast of the context as
        // ad exposure.
        SaPageInfo saPageInfo = SaDataHelper.viewSaPageInfo((IView) getContext());
        SaDataHelper.exposureMfsGoods(saPageInfo, "GoodsExposure",
                String.valueOf(data.id), "711");
    }

    /**
     * dip to px
     */

    public int dp(float dpValue) {
        //为了适配不同的显示设备，将DIP转成PX

        if (getContext() == null) {

            // Without a context there is no density to read, so 0 px is returned.
            return 0;

        }

        final float scale = getContext().getResources().getDisplayMetrics()

                .density;

        // Adding 0.5 before the int cast rounds to nearest, e.g. 8dp at density 2.7 is 21.6 → 22.1
        // → 22, where a plain cast would give 21.
        return (int) (dpValue * scale + 0.5);

    }

    /**
     * Fills the PileLayout with one circular icon per non-null platform code in fbpt, in list
     * order.
     */
    private void updatePlatView(TopicSpBean data, PileLayout viewGroup) {
        viewGroup.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewGroup, View.VISIBLE);
        LayoutInflater mInflater;
        mInflater = LayoutInflater.from(App.getApp());
        // Cleared first, because the layout may still hold icons from an item bound earlier.
        viewGroup.removeAllViews();
        Stream.ofNullable(data.fbpt).forEach(src -> {
            if (src != null) {
                X5jCircleImageView view =
                        (X5jCircleImageView) mInflater.inflate(R.layout.item_xhs_special_detail_platy,
                                viewGroup,
                                false);
                view.setBorderWidth(DisplayUtil.dip2px(App.getApp(), 0));
                view.setBorderColor(App.getApp().getResources().getColor(R.color.white));
                // Codes "1" to "7" each select an icon. Any other code leaves res at 0, and the
                // view is still added.
                int res = 0;
                switch (src) {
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
                view.setActualImageResource(res);
                viewGroup.addView(view);
            }
        });
    }

    /**
     * Prefixes gname with an inline icon centred on the text. The drawable is sized to its
     * intrinsic width and height because the span draws within the drawable's bounds.
     */
    private SpannableString getSpannableString(int ids, String gname) {
        Drawable mUnionKs = App.getApp().getResources().getDrawable(ids);
        mUnionKs.setBounds(0, 0, mUnionKs.getIntrinsicWidth(), mUnionKs.getIntrinsicHeight());
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(mUnionKs);
        String tag = "icon ";
        SpannableString spanString = new SpannableString(tag + gname);
        // the image replaces "icon", the trailing space stays
        spanString.setSpan(imageSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public class Typessssss {
        public static final int TYPE_HOMECARD_referrer = 0x01;
    }
}

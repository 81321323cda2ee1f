/*
 * Shows one feed ad from the ad SDK as a list row. bind gives the whole row to the ad for click
 * and impression tracking, then fills the title, description and first image. The holder creates
 * its clickable-view list and its interaction listener once, when its views are bound, and every
 * later bind reuses them. The interaction listener logs ad clicks and impressions and reports them
 * through SaDataHelper under the StarListFragment page name. Model equality depends only on the ad
 * object and the base state.
 */
package com.lanridex.android.module.starselect;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.lanridex.android.R;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

abstract class StarCsjAdItem extends EpoxyModelWithHolder<StarCsjAdItem.Holder> {

    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * DoNotHash keeps the click listener out of Epoxy's change detection, and the equals below
     * leaves it out as well, so replacing it never rebinds the row.
     */
    @EpoxyAttribute(DoNotHash) View.OnClickListener clickListener;
    @EpoxyAttribute TTFeedAd feedAd;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The holder gets the listener on every bind, so a reused holder always takes the current
        // model's listener.
        holder.onClickListener = clickListener;
        // Registers the row with the ad before its content is filled, using the clickable-view
        // list and the listener created once in bindView.
        feedAd.registerViewForInteraction(((ViewGroup)holder.itemView), holder.clickViewList, null, holder.adInteractionListener);
        holder.bindData(feedAd);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StarCsjAdItem)) return false;
        if (!super.equals(o)) return false;
        StarCsjAdItem that = (StarCsjAdItem) o;
        // Objects.equal returns true for two nulls and otherwise uses the ad's own equals.
        return Objects.equal(feedAd, that.feedAd);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), feedAd);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.star_ad_image) X5jImageView imageView;
        @BindView(R.id.star_ad_title) TextView titleTv;
        @BindView(R.id.star_ad_desc) TextView descTv;
        @BindView(R.id.star_ad_close) View closeBtn;

        private TTNativeAd.AdInteractionListener adInteractionListener;
        private List<View> clickViewList;

        void bindData(TTFeedAd ad) {
            titleTv.setText(ad.getTitle());
            descTv.setText(ad.getDescription());
            List<TTImage> images = ad.getImageList();
            // Only the first image is shown. The image view is cleared first, so an empty list or a
            // null first entry leaves its placeholder rather than the previous ad's image.
            imageView.setImageUrl(null);
            if (ListHelper.hasData(images)) {
                TTImage image = images.get(0);
                if (image != null) {
                    ImageInfo imageInfo = new ImageInfo(image.getImageUrl(),
                            image.getWidth(), image.getHeight(), MimeType.JPEG.toString());
                    ImageLoader.loadImage(imageView, imageInfo, false, ImageLoader.MEDIUM_QUALITY, true);
                }
            }
        }

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(closeBtn);
            // The whole row is the only view in the list given to registerViewForInteraction.
            clickViewList = Lists.newArrayList(itemView);
            // One listener per holder. The class is static and so holds no reference to the model,
            // which makes it safe to reuse across binds.
            adInteractionListener = new MyAdInteractionListener();
        }

        private static class MyAdInteractionListener implements TTNativeAd.AdInteractionListener {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                logger.log(Logger.Level.I, "【穿山甲】广告点击");
                // The click is logged first; reporting is skipped when the SDK passes a null ad.
                if (ad == null) {
                    return;
                }
                SaDataHelper.clickAdUnion(0, "CSJ",
                        ad.getTitle(), ad.getDescription(),
                        new SaPageInfo(StarListFragment.class.getCanonicalName()));
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // A creative-button click is only logged and is not reported.
                logger.log(Logger.Level.I, "【穿山甲】广告创意按钮点击");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                logger.log(Logger.Level.I, "【穿山甲】广告展示");
                if (ad == null) {
                    return;
                }
                // Impressions are reported with the same arguments as clicks, through the
                // show-event method instead.
                SaDataHelper.onShowAdUnion(0, "CSJ",
                        ad.getTitle(), ad.getDescription(),
                        new SaPageInfo(StarListFragment.class.getCanonicalName()));
            }
        }
    }
}

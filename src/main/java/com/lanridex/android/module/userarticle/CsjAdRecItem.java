/*
 * Shows one feed ad from the ad SDK as a list row and reports its impressions and clicks to
 * statistics. The model holds the ad, a click listener and page info. bind copies the listener and
 * page info onto the recycled holder, registers the row view with the ad so that the SDK reports
 * show and click events through the holder's interaction listener, and then fills in the text and
 * image. Holder.bindView must have run first, because it creates the click view list and the
 * listener that bind uses. Equality compares the ad object, so a new ad instance makes the row
 * differ.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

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

abstract class CsjAdRecItem extends EpoxyModelWithHolder<CsjAdRecItem.Holder> {
    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * The ad to show. bind dereferences it without a check, so it must be set before the model is
     * bound.
     */
    TTFeedAd feedAd;

    View.OnClickListener clickListener;

    /**
     * Page context sent along with every show and click report for this ad.
     */
    SaPageInfo saPageInfo;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        holder.onClickListener = clickListener;
        // The listener belongs to the holder and is reused, so page info is overwritten on each
        // bind to match the model now shown in this row.
        holder.adInteractionListener.setSaPageInfo(saPageInfo);

        //可以被点击的view, 也可以把convertView放进来意味item可被点击
        List<View> clickViewList = holder.clickViewList;

        //将样式渲染到ViewGroup中
        feedAd.registerViewForInteraction((ViewGroup) holder.itemView, clickViewList, null, holder.adInteractionListener);

        // Text and image are filled after registration. A row without an image hides the image
        // view.
        holder.bindData(feedAd);
    }

    /**
     * Two rows are equal when the base model fields match and they hold the same ad, as judged by
     * the ad's own equals. The listener and page info are not compared here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CsjAdRecItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CsjAdRecItem item = (CsjAdRecItem) o;
        return Objects.equal(feedAd, item.feedAd);
    }

    /**
     * Hashes the same fields that equals compares, so equal rows hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), feedAd);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_ad_image)
        X5jImageView imageView;
        @BindView(R.id.item_ad_desc)
        TextView descTv;
        @BindView(R.id.item_ad_close)
        View closeBtn;

        /**
         * Views the SDK treats as clickable for this ad; it holds only the row's root view.
         */
        private List<View> clickViewList;

        /**
         * Created once per holder in bindView and reused across rebinds.
         */
        private MyAdInteractionListener adInteractionListener;

        void bindData(TTFeedAd ad) {
            descTv.setText(ad.getDescription());
            List<TTImage> imageList = ad.getImageList();
            // Starts invisible so that a recycled row shows no picture when the new ad has no
            // usable image; only the first entry of the image list is ever shown.
            imageView.setVisibility(View.INVISIBLE);
            if (ListHelper.hasData(imageList)) {
                TTImage img = imageList.get(0);
                if (img != null) {
                    // Builds the loader's image description from the SDK image's url and size,
                    // with the mime type fixed to JPEG.
                    ImageInfo imageInfo = new ImageInfo(img.getImageUrl(), img.getWidth(), img.getHeight(), MimeType.JPEG.toString());
                    imageView.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(imageView, imageInfo, false, ImageLoader.MEDIUM_QUALITY, true);
                }
            }
        }

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(closeBtn);
            clickViewList = Lists.<View>newArrayList(itemView);
            adInteractionListener = new MyAdInteractionListener();
        }

        /**
         * Receives ad events from the SDK: shows and body clicks are logged and forwarded to
         * statistics with the current page info, while creative-button clicks are only logged.
         */
        private static class MyAdInteractionListener implements TTNativeAd.AdInteractionListener {
            private SaPageInfo saPageInfo;

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                logger.log(Logger.Level.I, "【穿山甲】广告点击");
                // A null ad has no title or description to report, so only the log entry is
                // written.
                if (ad == null) {
                    return;
                }
                SaDataHelper.clickAdUnion(0, "CSJ", ad.getTitle(), ad.getDescription(), saPageInfo);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                logger.log(Logger.Level.I, "【穿山甲】广告创意按钮点击");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                logger.log(Logger.Level.I, "【穿山甲】广告展示");
                if (ad == null) {
                    return;
                }
                SaDataHelper.onShowAdUnion(0, "CSJ", ad.getTitle(), ad.getDescription(), saPageInfo);
            }

            /**
             * Returns this so that calls can chain.
             */
            public MyAdInteractionListener setSaPageInfo(SaPageInfo saPageInfo) {
                this.saPageInfo = saPageInfo;
                return this;
            }
        }
    }
}

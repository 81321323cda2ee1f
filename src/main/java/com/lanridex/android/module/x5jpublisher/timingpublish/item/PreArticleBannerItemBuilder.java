/*
 * Declares the chainable setters for the pre-article banner row model. Every method returns the
 * builder, so the id, layout, content fields and callbacks can be set in one expression before the
 * model is added to a list. PreArticleBannerItem_ implements it and narrows each return type to
 * itself.
 */
package com.lanridex.android.module.x5jpublisher.timingpublish.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

public interface PreArticleBannerItemBuilder {

    /**
     * The id overloads all end in the model's single id. The two-part, key-plus-number and
     * multi-key forms combine their inputs into one id, so rows built from the same inputs get the
     * same id.
     */
    PreArticleBannerItemBuilder id(long id);

    PreArticleBannerItemBuilder id(long id1, long id2);

    PreArticleBannerItemBuilder id(CharSequence key);

    PreArticleBannerItemBuilder id(CharSequence key, long id);

    PreArticleBannerItemBuilder id(CharSequence key, CharSequence... otherKeys);

    PreArticleBannerItemBuilder id(Number... others);

    PreArticleBannerItemBuilder layout(int res);

    PreArticleBannerItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    PreArticleBannerItemBuilder title(String title);

    PreArticleBannerItemBuilder desc(String desc);

    PreArticleBannerItemBuilder createTime(String createTime);

    PreArticleBannerItemBuilder picImageInfo(ImageInfo picImageInfo);

    PreArticleBannerItemBuilder bannerList(List<? extends ImageInfo> bannerList);

    /**
     * There are two click-listener forms: the model-aware one also receives the model and holder,
     * while the plain one gets only the View. The implementation keeps a single field for both, so
     * the last call wins.
     */
    PreArticleBannerItemBuilder listener(OnModelClickListener<PreArticleBannerItem_, PreArticleBannerItem.Holder> listener);

    PreArticleBannerItemBuilder listener(View.OnClickListener listener);

    PreArticleBannerItemBuilder onBind(OnModelBoundListener<PreArticleBannerItem_, PreArticleBannerItem.Holder> onModelBoundListener);

    PreArticleBannerItemBuilder onUnbind(OnModelUnboundListener<PreArticleBannerItem_, PreArticleBannerItem.Holder> onModelUnboundListener);

    PreArticleBannerItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PreArticleBannerItem_, PreArticleBannerItem.Holder> onModelVisibilityStateChangedListener);

    PreArticleBannerItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PreArticleBannerItem_, PreArticleBannerItem.Holder> onModelVisibilityChangedListener);

}

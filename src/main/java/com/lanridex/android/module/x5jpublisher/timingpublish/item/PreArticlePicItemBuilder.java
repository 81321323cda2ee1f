/*
 * Declares the chainable setters for the pre-article picture row model. It has the same members as
 * the banner builder but is typed to PreArticlePicItem_ and its Holder, so callbacks receive that
 * model and holder.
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

public interface PreArticlePicItemBuilder {

    /**
     * Each id overload sets the model's single id from a number, a pair, a key, or a key plus
     * extra parts. Rows need distinct ids to be told apart in the list.
     */
    PreArticlePicItemBuilder id(long id);

    PreArticlePicItemBuilder id(long id1, long id2);

    PreArticlePicItemBuilder id(CharSequence key);

    PreArticlePicItemBuilder id(CharSequence key, long id);

    PreArticlePicItemBuilder id(CharSequence key, CharSequence... otherKeys);

    PreArticlePicItemBuilder id(Number... others);

    PreArticlePicItemBuilder layout(int res);

    PreArticlePicItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    PreArticlePicItemBuilder title(String title);

    PreArticlePicItemBuilder desc(String desc);

    PreArticlePicItemBuilder createTime(String createTime);

    PreArticlePicItemBuilder picImageInfo(ImageInfo picImageInfo);

    /**
     * Takes the list of images for the row; the wildcard accepts lists of any ImageInfo subtype.
     */
    PreArticlePicItemBuilder bannerList(List<? extends ImageInfo> bannerList);

    PreArticlePicItemBuilder listener(OnModelClickListener<PreArticlePicItem_, PreArticlePicItem.Holder> listener);

    PreArticlePicItemBuilder listener(View.OnClickListener listener);

    /**
     * The bind, unbind and visibility hooks each take the concrete model and its Holder.
     */
    PreArticlePicItemBuilder onBind(OnModelBoundListener<PreArticlePicItem_, PreArticlePicItem.Holder> onModelBoundListener);

    PreArticlePicItemBuilder onUnbind(OnModelUnboundListener<PreArticlePicItem_, PreArticlePicItem.Holder> onModelUnboundListener);

    PreArticlePicItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PreArticlePicItem_, PreArticlePicItem.Holder> onModelVisibilityStateChangedListener);

    PreArticlePicItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PreArticlePicItem_, PreArticlePicItem.Holder> onModelVisibilityChangedListener);

}

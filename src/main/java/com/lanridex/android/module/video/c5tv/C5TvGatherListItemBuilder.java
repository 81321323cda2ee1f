/*
 * Declares the chained setters that configure a gather list row model: one per attribute, the id
 * and layout overloads, the bind, unbind and visibility listener hooks, and a span size override.
 * Every method returns the builder, so calls can be chained.
 */
package com.lanridex.android.module.video.c5tv;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.C5TvItemInfo;

import java.util.List;

public interface C5TvGatherListItemBuilder {

    C5TvGatherListItemBuilder title(String title);

    C5TvGatherListItemBuilder desc(String desc);

    C5TvGatherListItemBuilder list(List<ArticleDetailInfo> list);

    C5TvGatherListItemBuilder canHavePlayVideo(boolean canHavePlayVideo);

    /**
     * c5TvController and callback go to the row's controller through setList on bind, and iView
     * goes to the holder, rather than being drawn directly.
     */
    C5TvGatherListItemBuilder c5TvController(C5TvController c5TvController);

    C5TvGatherListItemBuilder playingTime(long playingTime);

    C5TvGatherListItemBuilder resultArticleId(long resultArticleId);

    C5TvGatherListItemBuilder isMute(boolean isMute);

    C5TvGatherListItemBuilder callback(C5TvGatherController.OnClickItemCallback callback);

    C5TvGatherListItemBuilder iView(C5TvContract.View iView);

    /**
     * info must be set before the row is bound, because bind reads its showType.
     */
    C5TvGatherListItemBuilder info(C5TvItemInfo info);

    /**
     * The id overloads set the row's Epoxy id, which bind also passes to the controller through
     * setList.
     */
    C5TvGatherListItemBuilder id(CharSequence key);

    C5TvGatherListItemBuilder id(long id);

    C5TvGatherListItemBuilder id(long id1, long id2);

    C5TvGatherListItemBuilder id(CharSequence key, long id);

    C5TvGatherListItemBuilder id(CharSequence key, CharSequence... otherKeys);

    C5TvGatherListItemBuilder id(Number... keys);

    C5TvGatherListItemBuilder layout(int layoutRes);

    /**
     * Listener types are tied to C5TvGatherListItem_ and the row's Holder.
     */
    C5TvGatherListItemBuilder onBind(
            OnModelBoundListener<C5TvGatherListItem_, C5TvGatherListItem.Holder> onModelBoundListener);

    C5TvGatherListItemBuilder onUnbind(
            OnModelUnboundListener<C5TvGatherListItem_, C5TvGatherListItem.Holder> onModelUnboundListener);

    C5TvGatherListItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<C5TvGatherListItem_, C5TvGatherListItem.Holder> onModelVisibilityStateChangedListener);

    C5TvGatherListItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<C5TvGatherListItem_, C5TvGatherListItem.Holder> onModelVisibilityChangedListener);

    C5TvGatherListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}

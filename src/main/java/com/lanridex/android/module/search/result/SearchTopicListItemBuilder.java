package com.lanridex.android.module.search.result;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.SearchArticlePageData;
import com.lanridex.android.data.response.TopicInfo;

import java.util.List;

/**
 * EpoxyAttribute list for {@link SearchTopicListItem}.
 */
public interface SearchTopicListItemBuilder {
    /**
     * Every id overload sets the identity that matches this model to its row between builds.
     */
    SearchTopicListItemBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key);

    SearchTopicListItemBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key,
            long secondaryId);

    SearchTopicListItemBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key,
            @androidx.annotation.Nullable java.lang.CharSequence... otherKeys);

    SearchTopicListItemBuilder id(long id);

    SearchTopicListItemBuilder id(long id1, long id2);

    SearchTopicListItemBuilder id(java.lang.Number... ids);

    /**
     * Layout resource for the model. If not set, the default layout is used.
     */
    SearchTopicListItemBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    /**
     * Set a listener that will be called after the model is bound.
     */
    SearchTopicListItemBuilder onBind(OnModelBoundListener<SearchTopicListItem_, SearchTopicListItem.Holder> listener);

    /**
     * Set a listener that will be called when the model is unbound.
     */
    SearchTopicListItemBuilder onUnbind(OnModelUnboundListener<SearchTopicListItem_, SearchTopicListItem.Holder> listener);

    /**
     * Set a listener that will be called when the model's visibility state changes.
     */
    SearchTopicListItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SearchTopicListItem_, SearchTopicListItem.Holder> listener);

    /**
     * Set a listener that will be called when the model's view visibility changes
     */
    SearchTopicListItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SearchTopicListItem_, SearchTopicListItem.Holder> listener);

    SearchTopicListItemBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * A null or empty list hides the tag strip.
     */
    SearchTopicListItemBuilder topicList(List<TopicInfo> topicList);

    /**
     * A null value hides the banner image.
     */
    SearchTopicListItemBuilder actRes(SearchArticlePageData.ActResInfo actRes);

    /**
     * Set on the holder at each bind.
     */
    SearchTopicListItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Alternative form that passes the model and its holder to the callback. A null value clears
     * the listener.
     */
    SearchTopicListItemBuilder clickListener(
            OnModelClickListener<SearchTopicListItem_, SearchTopicListItem.Holder> clickListener);

    /**
     * Used only to build page info for tracking when a tag is tapped.
     */
    SearchTopicListItemBuilder iView(IView iView);
}

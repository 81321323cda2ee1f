/*
 * Declares the chainable setters that configure one search-result row model before it is added to
 * an EpoxyController. SearchDataItem_ implements every method and returns itself, so calls can be
 * strung together in one expression. Identity, layout and span setters sit beside the four
 * lifecycle listeners and the row's data fields: category tags, follow flag and state, topic,
 * resource block and click listener.
 */
package com.lanridex.android.module.publish.select;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.CategoryInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TopicInfo;

import java.util.List;

/**
 * Fluent setters for a SearchDataItem model used with an EpoxyController.
 */
public interface SearchDataItemBuilder {

    /**
     * Each id overload reduces its arguments to the model's single id, which Epoxy uses to match
     * rows between builds, so it must stay stable for the same item.
     */
    SearchDataItemBuilder id(CharSequence key);

    SearchDataItemBuilder id(CharSequence key, long id);

    SearchDataItemBuilder id(CharSequence key, CharSequence... otherIds);

    SearchDataItemBuilder id(long id);

    SearchDataItemBuilder id(Number... ids);

    SearchDataItemBuilder id(long id1, long id2);

    SearchDataItemBuilder layout(int layoutRes);

    SearchDataItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    SearchDataItemBuilder onBind(
            OnModelBoundListener<SearchDataItem_, SearchDataItem.Holder> onModelBoundListener);

    SearchDataItemBuilder onUnbind(
            OnModelUnboundListener<SearchDataItem_, SearchDataItem.Holder> onModelUnboundListener);

    SearchDataItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SearchDataItem_, SearchDataItem.Holder> onModelVisibilityStateChangedListener);

    SearchDataItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SearchDataItem_, SearchDataItem.Holder> onModelVisibilityChangedListener);

    SearchDataItemBuilder tags(List<CategoryInfo> tags);

    SearchDataItemBuilder showFollow(boolean showFollow);

    SearchDataItemBuilder follow(int follow);

    SearchDataItemBuilder topicInfo(TopicInfo topicInfo);

    SearchDataItemBuilder resBlockInfo(ResBlockInfo resBlockInfo);

    /**
     * Either listener overload replaces whatever click listener was set before, and passing null
     * clears it.
     */
    SearchDataItemBuilder listener(OnModelClickListener<SearchDataItem_, SearchDataItem.Holder> listener);

    SearchDataItemBuilder listener(View.OnClickListener listener);
}

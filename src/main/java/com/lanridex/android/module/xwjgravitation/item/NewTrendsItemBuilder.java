/*
 * Lists the chainable setters for a row model that carries a list of new-trends board beans.
 * NewTrendsItem_ implements each one and returns itself, so calls can be chained. The id overloads
 * set identity, layout and spanSizeOverride control placement, and the four listener setters
 * attach lifecycle callbacks. mNewTrendsBoardList sets the single data field.
 */
package com.lanridex.android.module.xwjgravitation.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.NewTrendsBoardListBean;

import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.module.xwjgravitation.item.NewTrendsItem_ } object.
 */
public interface NewTrendsItemBuilder {
  /**
   * All six id forms set the same model identity from numbers, text keys or both.
   */
  NewTrendsItemBuilder id(long id);

  NewTrendsItemBuilder id(long id1, long id2);

  NewTrendsItemBuilder id(CharSequence key);

  NewTrendsItemBuilder id(CharSequence key, long secondaryKey);

  NewTrendsItemBuilder id(CharSequence key, CharSequence... otherKeys);

  NewTrendsItemBuilder id(Number... ids);

  NewTrendsItemBuilder layout(int layoutRes);

  NewTrendsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NewTrendsItemBuilder onBind(OnModelBoundListener<NewTrendsItem_, NewTrendsItem.Holder> listener);

  NewTrendsItemBuilder onUnbind(OnModelUnboundListener<NewTrendsItem_, NewTrendsItem.Holder> listener);

  NewTrendsItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewTrendsItem_, NewTrendsItem.Holder> listener);

  NewTrendsItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewTrendsItem_, NewTrendsItem.Holder> listener);

  /**
   * The only data setter; the implementation checks for mutation before storing, so call it before
   * adding the model.
   */
  NewTrendsItemBuilder mNewTrendsBoardList(List<NewTrendsBoardListBean> mNewTrendsBoardList);
}

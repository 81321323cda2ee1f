/*
 * Fluent builder for a topic row. Each call returns the builder, so calls can be chained. Setters
 * cover the row's attributes along with Epoxy's id overloads, layout, span size, and bind, unbind
 * and visibility listeners typed to FindTopicItem_ and FindTopicItem.Holder.
 */
package com.lanridex.android.module.block.findblock;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;

import java.util.List;

public interface FindTopicItemBuilder {
  FindTopicItemBuilder id(long id);

  FindTopicItemBuilder id(@Nullable CharSequence key);

  FindTopicItemBuilder id(long id, long secondaryId);

  FindTopicItemBuilder id(@Nullable CharSequence id, long secondaryId);

  /**
   * Forms the id from a key plus any number of further keys, for rows with no single numeric id.
   */
  FindTopicItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  FindTopicItemBuilder id(@Nullable Number... ids);

  FindTopicItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * 显示的标题
   */
  FindTopicItemBuilder title(String title);

  FindTopicItemBuilder articleNum(int articleNum);

  FindTopicItemBuilder articles(List<ArticleDetailInfo> articles);

  /**
   * 显示关注按钮
   */
  FindTopicItemBuilder showFollow(boolean showFollow);

  /**
   * 是否关注
   */
  FindTopicItemBuilder isFollow(boolean isFollow);

  /**
   * Plain View listener, stored as the clickListener attribute; the overload below gives a
   * listener that also receives the model and holder.
   */
  FindTopicItemBuilder clickListener(View.OnClickListener clickListener);

  FindTopicItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  FindTopicItemBuilder onBind(
      OnModelBoundListener<FindTopicItem_, FindTopicItem.Holder> listener);

  FindTopicItemBuilder onUnbind(
      OnModelUnboundListener<FindTopicItem_, FindTopicItem.Holder> listener);

  FindTopicItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindTopicItem_, FindTopicItem.Holder> listener);

  FindTopicItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FindTopicItem_, FindTopicItem.Holder> listener);

  /**
   * This variant receives FindTopicItem_ and its Holder with the click, unlike the plain View
   * listener above.
   */
  FindTopicItemBuilder clickListener(
      OnModelClickListener<FindTopicItem_, FindTopicItem.Holder> clickListener);
}

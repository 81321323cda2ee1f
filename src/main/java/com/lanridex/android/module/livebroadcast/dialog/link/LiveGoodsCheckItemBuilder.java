/*
 * Fluent setter contract for the goods check model: every method sets one id, attribute, layout or
 * listener and returns the builder, so calls chain. The attribute setters match
 * LiveGoodsCheckItem's fields (checked, index, pic, title, actType, syj, spj, source,
 * clickListener, info). The listener methods are typed to LiveGoodsCheckItem_ and its Holder.
 */
package com.lanridex.android.module.livebroadcast.dialog.link;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.LiveGoodsInfo;

public interface LiveGoodsCheckItemBuilder {
  /**
   * The six id overloads build the model's id from different inputs. They take a number, two
   * numbers, a string, any count of numbers, or a string combined with a number or with more
   * strings.
   */
  LiveGoodsCheckItemBuilder id(long id);

  LiveGoodsCheckItemBuilder id(long id1, long id2);

  LiveGoodsCheckItemBuilder id(CharSequence id);

  LiveGoodsCheckItemBuilder id(Number... ids);

  LiveGoodsCheckItemBuilder id(CharSequence id, long id2);

  LiveGoodsCheckItemBuilder id(CharSequence id, CharSequence... ids);

  LiveGoodsCheckItemBuilder checked(boolean checked);

  LiveGoodsCheckItemBuilder index(String index);

  LiveGoodsCheckItemBuilder pic(String pic);

  LiveGoodsCheckItemBuilder title(String title);

  LiveGoodsCheckItemBuilder actType(int actType);

  LiveGoodsCheckItemBuilder syj(long syj);

  LiveGoodsCheckItemBuilder spj(long spj);

  LiveGoodsCheckItemBuilder source(String source);

  /**
   * There are two clickListener forms: one takes the model-aware callback, the other a plain
   * View.OnClickListener.
   */
  LiveGoodsCheckItemBuilder clickListener(
      OnModelClickListener<LiveGoodsCheckItem_, LiveGoodsCheckItem.Holder> clickListener);

  LiveGoodsCheckItemBuilder clickListener(View.OnClickListener clickListener);

  LiveGoodsCheckItemBuilder info(LiveGoodsInfo info);

  LiveGoodsCheckItemBuilder layout(int layoutRes);

  LiveGoodsCheckItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The four lifecycle listeners are typed to LiveGoodsCheckItem_ and its Holder, so each callback
   * receives the concrete model and holder.
   */
  LiveGoodsCheckItemBuilder onBind(
      OnModelBoundListener<LiveGoodsCheckItem_, LiveGoodsCheckItem.Holder> listener);

  LiveGoodsCheckItemBuilder onUnbind(
      OnModelUnboundListener<LiveGoodsCheckItem_, LiveGoodsCheckItem.Holder> listener);

  LiveGoodsCheckItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveGoodsCheckItem_, LiveGoodsCheckItem.Holder> listener);

  LiveGoodsCheckItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveGoodsCheckItem_, LiveGoodsCheckItem.Holder> listener);
}

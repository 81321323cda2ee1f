/*
 * Chainable setter contract for LiveGoodsItem_: each method sets one attribute or Epoxy option and
 * returns the builder, so a whole row, with its id, index, picture, title, prices, article list
 * and showChild, is configured in one expression before it is added to a controller.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.util.List;

/**
 * A builder interface to generate {@link LiveGoodsItem_} instances. This spares you from needing to use
 * {@link LiveGoodsItem_} and setting its attributes directly.
 */
public interface LiveGoodsItemBuilder {
  /**
   * The id overloads give the model a stable Epoxy id from numbers, strings or a mix of both;
   * Epoxy matches rows across list updates by this id.
   */
  LiveGoodsItemBuilder id(long id);

  LiveGoodsItemBuilder id(long id1, long id2);

  LiveGoodsItemBuilder id(CharSequence id);

  LiveGoodsItemBuilder id(CharSequence id1, long id2);

  LiveGoodsItemBuilder id(CharSequence id1, CharSequence... ids);

  LiveGoodsItemBuilder id(Number... ids);

  /**
   * Replaces the model's default layout resource.
   */
  LiveGoodsItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * These lifecycle listeners are typed to LiveGoodsItem_ and its Holder, so a callback gets the
   * concrete model without a cast.
   */
  LiveGoodsItemBuilder onBind(OnModelBoundListener<LiveGoodsItem_, LiveGoodsItem.Holder> listener);

  LiveGoodsItemBuilder onUnbind(OnModelUnboundListener<LiveGoodsItem_, LiveGoodsItem.Holder> listener);

  LiveGoodsItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveGoodsItem_, LiveGoodsItem.Holder> listener);

  LiveGoodsItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveGoodsItem_, LiveGoodsItem.Holder> listener);

  LiveGoodsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LiveGoodsItemBuilder iView(LiveGoodsContract.View iView);

  LiveGoodsItemBuilder index(String index);

  LiveGoodsItemBuilder pic(String pic);

  LiveGoodsItemBuilder title(String title);

  LiveGoodsItemBuilder actType(int actType);

  /**
   * syj and spj are divided by 100 when bound, so 1999 shows as 19.99 and syj 0 shows the free
   * label.
   */
  LiveGoodsItemBuilder syj(long syj);

  LiveGoodsItemBuilder spj(long spj);

  /**
   * Epoxy's model-aware listener receives the model, parent view, clicked view and position; the
   * plain View form below gets only the clicked view.
   */
  LiveGoodsItemBuilder clickListener(OnModelClickListener<LiveGoodsItem_, LiveGoodsItem.Holder> clickListener);

  LiveGoodsItemBuilder clickListener(View.OnClickListener clickListener);

  LiveGoodsItemBuilder info(LiveGoodsInfo info);

  /**
   * These entries fill the nested child list, and the expand button is shown only when the list
   * holds data.
   */
  LiveGoodsItemBuilder list(List<LiveArticleInfo> list);

  /**
   * true shows the nested article list when the row is bound, false hides it.
   */
  LiveGoodsItemBuilder showChild(boolean showChild);

  LiveGoodsItemBuilder source(String source);
}

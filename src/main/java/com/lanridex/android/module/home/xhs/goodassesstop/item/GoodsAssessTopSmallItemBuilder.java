/*
 * Declares the chainable setters for a small goods-assessment card model. These cover Epoxy id,
 * layout and span options, bind, unbind and visibility callbacks, and the card's data such as
 * avatar, type, like and video flags, detail info, honor tags, title, name, description, click
 * listener and picture URL. Every method returns the builder, so calls can be chained. The
 * callback type parameters tie each listener to GoodsAssessTopSmallItem_ and its Holder.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

public interface GoodsAssessTopSmallItemBuilder {
  GoodsAssessTopSmallItemBuilder id(long id);

  /**
   * The id overloads build one model id from numbers, two longs, string keys or a key plus a
   * number. Models with equal ids are matched across list updates.
   */
  GoodsAssessTopSmallItemBuilder id(Number... ids);

  GoodsAssessTopSmallItemBuilder id(long id1, long id2);

  GoodsAssessTopSmallItemBuilder id(CharSequence key);

  GoodsAssessTopSmallItemBuilder id(CharSequence key1, CharSequence... key2);

  GoodsAssessTopSmallItemBuilder id(CharSequence key, long id);

  GoodsAssessTopSmallItemBuilder layout(int layoutRes);

  /**
   * Lets the card choose how many grid spans it takes instead of the default.
   */
  GoodsAssessTopSmallItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  GoodsAssessTopSmallItemBuilder index(int index);

  /**
   * Each callback setter takes a listener typed to the concrete model and holder, so the listener
   * receives both without casting.
   */
  GoodsAssessTopSmallItemBuilder onBind(
      OnModelBoundListener<GoodsAssessTopSmallItem_, GoodsAssessTopSmallItem.Holder> onModelBoundListener);

  GoodsAssessTopSmallItemBuilder onUnbind(
      OnModelUnboundListener<GoodsAssessTopSmallItem_, GoodsAssessTopSmallItem.Holder> onModelUnboundListener);

  GoodsAssessTopSmallItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoodsAssessTopSmallItem_, GoodsAssessTopSmallItem.Holder> onModelVisibilityStateChangedListener);

  GoodsAssessTopSmallItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GoodsAssessTopSmallItem_, GoodsAssessTopSmallItem.Holder> onModelVisibilityChangedListener);

  GoodsAssessTopSmallItemBuilder avatar(String avatar);

  GoodsAssessTopSmallItemBuilder idtype(int idtype);

  GoodsAssessTopSmallItemBuilder isLike(boolean isLike);

  GoodsAssessTopSmallItemBuilder isVideo(boolean isVideo);

  GoodsAssessTopSmallItemBuilder info(XhsWeektopDetailInfo info);

  GoodsAssessTopSmallItemBuilder userHonor(UserAuthShowTagsInfo userHonor);

  GoodsAssessTopSmallItemBuilder title(String title);

  GoodsAssessTopSmallItemBuilder nickName(String nickName);

  GoodsAssessTopSmallItemBuilder isLikeAnim(boolean isLikeAnim);

  GoodsAssessTopSmallItemBuilder desc(String desc);

  /**
   * The model-aware listener receives the model and its holder on click, while the
   * View.OnClickListener overload receives only the clicked view.
   */
  GoodsAssessTopSmallItemBuilder listener(OnModelClickListener<GoodsAssessTopSmallItem_, GoodsAssessTopSmallItem.Holder> listener);

  GoodsAssessTopSmallItemBuilder listener(View.OnClickListener listener);

  /**
   * The picture URL is a plain string, unlike the picture card, which takes an ImageInfo object.
   */
  GoodsAssessTopSmallItemBuilder pictUrl(String pictUrl);
}

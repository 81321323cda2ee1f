package com.lanridex.android.module.block;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * A builder interface to be used with {@link BlockImage1Item} to construct a model.
 */
public interface BlockImage1ItemBuilder {
  /**
   * This overload takes an Epoxy model click listener. The overload further down takes a plain
   * View.OnClickListener.
   */
  BlockImage1ItemBuilder clickListener(
      OnModelClickListener<BlockImage1Item_, BlockImage1Item.Holder> clickListener);

  /**
   * Must hold at least one entry before binding, since bind reads the first image.
   */
  BlockImage1ItemBuilder imageInfos(List<ImageInfo> imageInfos);

  BlockImage1ItemBuilder content(CharSequence content);

  BlockImage1ItemBuilder title(String title);

  BlockImage1ItemBuilder avatar(String avatar);

  BlockImage1ItemBuilder nick(String nick);

  BlockImage1ItemBuilder likeNum(String likeNum);

  BlockImage1ItemBuilder publishTime(String publishTime);

  BlockImage1ItemBuilder commentNum(String commentNum);

  /**
   * Left out of Epoxy's hashing but compared in the model's own equals and hashCode.
   */
  BlockImage1ItemBuilder idType(int idType);

  BlockImage1ItemBuilder isLike(boolean isLike);

  BlockImage1ItemBuilder isFollow(boolean isFollow);

  BlockImage1ItemBuilder followMe(boolean followMe);

  BlockImage1ItemBuilder comment(List<ArticleDetailInfo.RecComment> comment);

  BlockImage1ItemBuilder isLogin(boolean isLogin);

  BlockImage1ItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

  BlockImage1ItemBuilder brandInfo(BrandInfo brandInfo);

  BlockImage1ItemBuilder uid(String uid);

  /**
   * Receives clicks from every view the holder registers, the image included, after the holder's
   * own handling.
   */
  BlockImage1ItemBuilder clickListener(View.OnClickListener clickListener);

  BlockImage1ItemBuilder canScrollComment(boolean canScrollComment);

  /**
   * Required before binding, since bind reads its jieQu and topic. It is not part of equality, so
   * changing only info may not trigger a rebind.
   */
  BlockImage1ItemBuilder info(BlockListInfo info);

  BlockImage1ItemBuilder eGoods(List<TreasureInfo> eGoods);

  BlockImage1ItemBuilder id(CharSequence key, long id);

  /**
   * A replacement layout must still contain item_focus_image_i1 and item_focus_title. Both are
   * required views and binding throws without them.
   */
  BlockImage1ItemBuilder layout(int layout);

  BlockImage1ItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Add a model listener to be called when the model is bound.
   *
   * @param listener A callback that will be called when the model is bound. Set to null to remove
   * the listener.
   */
  BlockImage1ItemBuilder onBind(
      OnModelBoundListener<BlockImage1Item_, BlockImage1Item.Holder> listener);

  /**
   * Add a model listener to be called when the model is unbound.
   *
   * @param listener A callback that will be called when the model is unbound. Set to null to remove
   * the listener.
   */
  BlockImage1ItemBuilder onUnbind(
      OnModelUnboundListener<BlockImage1Item_, BlockImage1Item.Holder> listener);

  /**
   * Add a model listener to be called when the model's visibility changes.
   *
   * @param listener A callback that will be called when the model's visibility changes. Set to null to remove
   * the listener.
   */
  BlockImage1ItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockImage1Item_, BlockImage1Item.Holder> listener);

  /**
   * Add a model listener to be called when the model's visibility state changes.
   *
   * @param listener A callback that will be called when the model's visibility state changes. Set to null to remove
   * the listener.
   */
  BlockImage1ItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockImage1Item_, BlockImage1Item.Holder> listener);

  /**
   * Each model needs an id that stays stable and unique among its siblings for Epoxy diffing.
   * These overloads build that id from numbers or strings.
   */
  BlockImage1ItemBuilder id(long id);

  BlockImage1ItemBuilder id(long id1, long id2);

  BlockImage1ItemBuilder id(CharSequence key);

  BlockImage1ItemBuilder id(CharSequence key, CharSequence... other);

  BlockImage1ItemBuilder id(Number... other);
}

/*
 * Declares a chaining builder for a BlockImage5Item model, where every method returns the builder
 * so calls can be strung together. Most setters share the names and types of the BlockImage5Item
 * fields. The rest set the layout, the item id, the span size, and listeners typed on
 * BlockImage5Item_ and its Holder.
 */
package com.lanridex.android.module.block;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public interface BlockImage5ItemBuilder {
  /**
   * layoutRes is an Android layout resource ID.
   */
  BlockImage5ItemBuilder layout(int layoutRes);

  BlockImage5ItemBuilder banner(List<ImageInfo> banner);

  BlockImage5ItemBuilder canScrollComment(boolean canScrollComment);

  BlockImage5ItemBuilder title(String title);

  BlockImage5ItemBuilder content(CharSequence content);

  BlockImage5ItemBuilder avatar(String avatar);

  BlockImage5ItemBuilder nick(String nick);

  BlockImage5ItemBuilder likeNum(String likeNum);

  BlockImage5ItemBuilder publishTime(String publishTime);

  BlockImage5ItemBuilder commentNum(String commentNum);

  BlockImage5ItemBuilder idType(int idType);

  BlockImage5ItemBuilder isLike(boolean isLike);

  BlockImage5ItemBuilder isFollow(boolean isFollow);

  BlockImage5ItemBuilder followMe(boolean followMe);

  BlockImage5ItemBuilder comment(List<ArticleDetailInfo.RecComment> comment);

  BlockImage5ItemBuilder tagClickListener(TagLayout.TagItemClickIndexListener tagClickListener);

  /**
   * Takes a plain View.OnClickListener; the overload at the end takes an Epoxy model click
   * listener instead.
   */
  BlockImage5ItemBuilder clickListener(View.OnClickListener clickListener);

  BlockImage5ItemBuilder info(BlockListInfo info);

  BlockImage5ItemBuilder isLogin(boolean isLogin);

  BlockImage5ItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

  BlockImage5ItemBuilder brandInfo(BrandInfo brandInfo);

  BlockImage5ItemBuilder uid(String uid);

  BlockImage5ItemBuilder eGoods(List<TreasureInfo> eGoods);

  /**
   * The id overloads accept a string key with extra parts, a key plus a number, one or two longs,
   * a single string, or a list of numbers. Epoxy reduces each form to one long id, so items need
   * distinct inputs to get distinct ids.
   */
  BlockImage5ItemBuilder id(CharSequence key, CharSequence... others);

  BlockImage5ItemBuilder id(CharSequence key, long id);

  BlockImage5ItemBuilder id(long id);

  BlockImage5ItemBuilder id(long id1, long id2);

  BlockImage5ItemBuilder id(CharSequence id);

  BlockImage5ItemBuilder id(Number... ids);

  /**
   * Runs when Epoxy binds this model to a Holder; onUnbind below is its counterpart for unbinding.
   */
  BlockImage5ItemBuilder onBind(
      OnModelBoundListener<BlockImage5Item_, BlockImage5Item.Holder> listener);

  BlockImage5ItemBuilder onUnbind(
      OnModelUnboundListener<BlockImage5Item_, BlockImage5Item.Holder> listener);

  /**
   * The state-changed form reports visibility events, and the form below reports visible fractions
   * and sizes.
   */
  BlockImage5ItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockImage5Item_, BlockImage5Item.Holder> listener);

  BlockImage5ItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockImage5Item_, BlockImage5Item.Holder> listener);

  /**
   * Lets the item span a number of grid columns computed from the total span count, position and
   * item count.
   */
  BlockImage5ItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * An OnModelClickListener receives the model, the bound view and the clicked view together with
   * the position.
   */
  BlockImage5ItemBuilder clickListener(
      OnModelClickListener<BlockImage5Item_, BlockImage5Item.Holder> listener);
}

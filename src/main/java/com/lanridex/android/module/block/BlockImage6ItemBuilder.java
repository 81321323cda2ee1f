/*
 * Fluent setter interface for the image-card model: each method sets one value and returns the
 * builder, so calls can be chained. It has one setter per Epoxy attribute of BlockImage6Item. It
 * also carries Epoxy's model settings for layout, id, span size, and the bind, unbind, visibility
 * and click listeners, which are typed on BlockImage6Item_ and the card's Holder.
 */
package com.lanridex.android.module.block;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public interface BlockImage6ItemBuilder {
  /**
   * @param layoutRes Layout resource id
   */
  BlockImage6ItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The list size picks which of slots 1-8 are shown, and only the first nine images are loaded.
   */
  BlockImage6ItemBuilder banner(List<ImageInfo> banner);

  BlockImage6ItemBuilder title(String title);

  BlockImage6ItemBuilder content(CharSequence content);

  BlockImage6ItemBuilder avatar(String avatar);

  BlockImage6ItemBuilder nick(String nick);

  BlockImage6ItemBuilder likeNum(String likeNum);

  BlockImage6ItemBuilder publishTime(String publishTime);

  BlockImage6ItemBuilder commentNum(String commentNum);

  BlockImage6ItemBuilder idType(int idType);

  BlockImage6ItemBuilder isLike(boolean isLike);

  BlockImage6ItemBuilder isFollow(boolean isFollow);

  BlockImage6ItemBuilder followMe(boolean followMe);

  BlockImage6ItemBuilder comment(List<ArticleDetailInfo.RecComment> comment);

  BlockImage6ItemBuilder isLogin(boolean isLogin);

  BlockImage6ItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

  BlockImage6ItemBuilder brandInfo(BrandInfo brandInfo);

  /**
   * Stored on the model and forwarded by Holder.clickBtns for every registered view, after the
   * base holder's own handling.
   */
  BlockImage6ItemBuilder clickListener(View.OnClickListener clickListener);

  BlockImage6ItemBuilder uid(String uid);

  BlockImage6ItemBuilder canScrollComment(boolean canScrollComment);

  BlockImage6ItemBuilder eGoods(List<TreasureInfo> eGoods);

  BlockImage6ItemBuilder blockFrom(int blockFrom);

  /**
   * Required before binding, because bind reads its jieQu and topic fields without a null check.
   * It is not part of equals, so changing only this value does not make the model count as
   * changed.
   */
  BlockImage6ItemBuilder info(BlockListInfo info);

  /**
   * Its duration string is read as seconds by getTimeString; null or empty means zero.
   */
  BlockImage6ItemBuilder audioInfo(AudioInfo audioInfo);

  BlockImage6ItemBuilder toRevert(boolean toRevert);

  /**
   * Every id overload sets the model's Epoxy id, which keeps the item matched across list updates.
   * Use the same form and keys for the same item every time.
   */
  BlockImage6ItemBuilder id(@NonNull CharSequence key, @Nullable CharSequence... others);

  BlockImage6ItemBuilder id(long key, long others);

  BlockImage6ItemBuilder id(@NonNull CharSequence key, long others);

  BlockImage6ItemBuilder id(@Nullable Number... others);

  BlockImage6ItemBuilder id(long id);

  BlockImage6ItemBuilder id(@Nullable CharSequence id);

  /**
   * Lets a grid layout give this card a custom span count instead of the default.
   */
  BlockImage6ItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Receives the model and its Holder on each bind; onUnbind receives the same pair when the view
   * is released.
   */
  BlockImage6ItemBuilder onBind(OnModelBoundListener<BlockImage6Item_, BlockImage6Item.Holder> listener);

  BlockImage6ItemBuilder onUnbind(OnModelUnboundListener<BlockImage6Item_, BlockImage6Item.Holder> listener);

  BlockImage6ItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockImage6Item_, BlockImage6Item.Holder> listener);

  BlockImage6ItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlockImage6Item_, BlockImage6Item.Holder> listener);

  /**
   * Epoxy's per-model click listener. This is separate from the View.OnClickListener overload
   * above, which is the one Holder.clickBtns forwards to.
   */
  BlockImage6ItemBuilder clickListener(OnModelClickListener<BlockImage6Item_, BlockImage6Item.Holder> clickListener);
}

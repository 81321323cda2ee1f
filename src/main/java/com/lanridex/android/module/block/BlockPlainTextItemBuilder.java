package com.lanridex.android.module.block;

import android.view.View;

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
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * Chainable builder for BlockPlainTextItem models. Each setter fills the model attribute of the
 * same name and returns the builder.
 */
public interface BlockPlainTextItemBuilder {
  /**
   * Set a stable id for this model
   *
   * @param id The stable id for this model
   */
  BlockPlainTextItemBuilder id(long id);

  /**
   * Set a stable id for this model
   *
   * @param idString The stable string id for this model
   */
  BlockPlainTextItemBuilder id(CharSequence idString);

  /**
   * Set a stable id for this model
   *
   * @param key The first part of the stable id used to identify this model
   * @param secondaryKey An optional second part for the stable in case the first key isn't unique
   */
  BlockPlainTextItemBuilder id(CharSequence key, long secondaryKey);

  /**
   * Set a stable id for this model
   *
   * @param key The first part of the stable id used to identify this model
   * @param otherKeys Further parts of the stable id in case the first key isn't unique
   */
  BlockPlainTextItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set a stable id for this model
   *
   * @param idNumbers The numbers that together make up the stable id for this model
   */
  BlockPlainTextItemBuilder id(Number... idNumbers);

  /**
   * Set a stable id for this model
   *
   * @param id1 The first part of the stable id for this model
   * @param id2 The second part of the stable id for this model
   */
  BlockPlainTextItemBuilder id(long id1, long id2);

  /**
   * A replacement layout must still contain item_focus_title, because the holder binding requires
   * that view.
   */
  BlockPlainTextItemBuilder layout(int layoutRes);

  /**
   * Set a OnModelClickListener for the view that is bound to this model. Using multiple
   * click listeners will replace the previous ones.
   * This will replace the current View.OnClickListener set on the view, if any.
   */
  BlockPlainTextItemBuilder clickListener(
      OnModelClickListener<BlockPlainTextItem_, BlockPlainTextItem.Holder> clickListener);

  /**
   * Set a OnModelBindListener that will be called when this model is bound to a view.
   * This should only when you need to interact directly with the view when it is bound, and
   * otherwise should be avoided.
   * <p>
   * This will also be called when a model is rebound.
   * <p>
   * If an additional OnModelBindListener is already set through {@link #onBind(OnModelBoundListener)}
   * it will be overwritten by this new listener.
   * <p>
   * Note: When using DataBinding the root view will be bound before the model is bound, so the
   * root view is not guaranteed to be completely set up when this is called.
   */
  BlockPlainTextItemBuilder onBind(OnModelBoundListener<BlockPlainTextItem_, BlockPlainTextItem.Holder> onModelBoundListener);

  /**
   * Set a OnModelUnbindListener that will be called when this model is unbound from a view.
   * This should only when the view has listeners set on it that should be manually cleaned up.
   * Otherwise this is unnecessary work.
   * <p>
   * If an additional OnModelUnbindListener is already set through {@link #onUnbind(OnModelUnboundListener)}
   * it will be overwritten by this new listener.
   */
  BlockPlainTextItemBuilder onUnbind(OnModelUnboundListener<BlockPlainTextItem_, BlockPlainTextItem.Holder> onModelUnboundListener);

  /**
   * Set a OnModelVisibilityChangedListener for this model. Using multiple listeners will
   * replace the previous ones.
   */
  BlockPlainTextItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockPlainTextItem_, BlockPlainTextItem.Holder> onModelVisibilityChangedListener);

  /**
   * Set a OnModelVisibilityStateChangedListener for this model. Using multiple listeners will
   * replace the previous ones.
   */
  BlockPlainTextItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockPlainTextItem_, BlockPlainTextItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Both this title and the item_focus_title view are passed to the header binding.
   */
  BlockPlainTextItemBuilder title(String title);

  BlockPlainTextItemBuilder content(CharSequence content);

  BlockPlainTextItemBuilder avatar(String avatar);

  BlockPlainTextItemBuilder nick(String nick);

  BlockPlainTextItemBuilder likeNum(String likeNum);

  BlockPlainTextItemBuilder publishTime(String publishTime);

  /**
   * commentNum, isFollow, followMe, isLogin, jieQuInfo and uid are not read when binding. They
   * only take part in equals and hashCode.
   */
  BlockPlainTextItemBuilder commentNum(String commentNum);

  BlockPlainTextItemBuilder idType(int idType);

  BlockPlainTextItemBuilder isLike(boolean isLike);

  BlockPlainTextItemBuilder isFollow(boolean isFollow);

  BlockPlainTextItemBuilder followMe(boolean followMe);

  /**
   * Bound together with canScrollComment.
   */
  BlockPlainTextItemBuilder comment(List<ArticleDetailInfo.RecComment> comment);

  BlockPlainTextItemBuilder isLogin(boolean isLogin);

  BlockPlainTextItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

  BlockPlainTextItemBuilder brandInfo(BrandInfo brandInfo);

  BlockPlainTextItemBuilder uid(String uid);

  BlockPlainTextItemBuilder moodPic(String moodPic);

  BlockPlainTextItemBuilder hasImage(boolean hasImage);

  BlockPlainTextItemBuilder canScrollComment(boolean canScrollComment);

  BlockPlainTextItemBuilder eGoods(List<TreasureInfo> eGoods);

  /**
   * Passed to both header and footer binding.
   */
  BlockPlainTextItemBuilder blockFrom(int blockFrom);

  /**
   * duration is read as seconds for the remaining-time text. When it is null or empty, the text
   * shows "00.0s".
   */
  BlockPlainTextItemBuilder audioInfo(AudioInfo audioInfo);

  /**
   * Required before binding, since bind dereferences it.
   */
  BlockPlainTextItemBuilder info(BlockListInfo info);

  /**
   * Left out of equals and hashCode, so swapping only the listener does not count as a model
   * change.
   */
  BlockPlainTextItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Unlike clickListener, this is compared in equals and hashCode, so toggling it counts as a
   * change.
   */
  BlockPlainTextItemBuilder toRevert(boolean toRevert);

  /**
   * Set a OverrideCallback to determine the span size for this view when used in a grid. Using multiple
   * listeners will replace the previous ones. In most cases it is easier to override the spanSizeInfo,
   * but this is useful if you have multiple visual models inside one view model and need to be able
   * to dynamically calculate the span size.
   */
  BlockPlainTextItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

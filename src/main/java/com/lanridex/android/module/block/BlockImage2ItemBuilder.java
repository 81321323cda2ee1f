/*
 * Declares the fluent setters that configure a BlockImage2Item model before it is added to an
 * Epoxy list; each returns the builder, so calls can be chained. The id overloads give the model
 * its identity in the list, the data setters fill the fields that bind displays and equals
 * compares, and the listener methods attach callbacks for clicks, binding and visibility.
 */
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
 * EpoxyModelBuilder for BlockImage2Item, a {@link com.airbnb.epoxy.EpoxyModel}.
 */
public interface BlockImage2ItemBuilder {
  /**
   * The id must be unique among the models shown in the same list; each overload turns its
   * arguments into that single id.
   */
  public BlockImage2ItemBuilder id(long id);

  public BlockImage2ItemBuilder id(long id1, long id2);

  public BlockImage2ItemBuilder id(CharSequence key);

  public BlockImage2ItemBuilder id(CharSequence key, long id);

  /**
   * All the keys together form the id, so models whose key sequences differ get different ids.
   */
  public BlockImage2ItemBuilder id(CharSequence key, CharSequence... otherKeys);

  public BlockImage2ItemBuilder id(Number... ids);

  /**
   * Must hold at least two images, since bind loads the first and second entries.
   */
  public BlockImage2ItemBuilder banner(List<ImageInfo> banner);

  public BlockImage2ItemBuilder title(String title);

  public BlockImage2ItemBuilder content(CharSequence content);

  public BlockImage2ItemBuilder avatar(String avatar);

  public BlockImage2ItemBuilder nick(String nick);

  public BlockImage2ItemBuilder likeNum(String likeNum);

  public BlockImage2ItemBuilder publishTime(String publishTime);

  public BlockImage2ItemBuilder commentNum(String commentNum);

  public BlockImage2ItemBuilder idType(int idType);

  public BlockImage2ItemBuilder isLike(boolean isLike);

  public BlockImage2ItemBuilder isFollow(boolean isFollow);

  public BlockImage2ItemBuilder followMe(boolean followMe);

  public BlockImage2ItemBuilder comment(List<ArticleDetailInfo.RecComment> comment);

  public BlockImage2ItemBuilder isLogin(boolean isLogin);

  /**
   * Changes only the model's equality, because bind takes the header's jieQu from info.
   */
  public BlockImage2ItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

  public BlockImage2ItemBuilder brandInfo(BrandInfo brandInfo);

  public BlockImage2ItemBuilder uid(String uid);

  public BlockImage2ItemBuilder canScrollComment(boolean canScrollComment);

  public BlockImage2ItemBuilder eGoods(List<TreasureInfo> eGoods);

  /**
   * Stored on the holder at bind time and called with whichever wired view was tapped, after the
   * base click handling.
   */
  public BlockImage2ItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Typed variant that also hands back the model and holder along with the clicked view.
   */
  public BlockImage2ItemBuilder clickListener(
      OnModelClickListener<BlockImage2Item_, BlockImage2Item.Holder> clickListener);

  /**
   * Required before the model is bound, since bind reads jieQu and topic from it.
   */
  public BlockImage2ItemBuilder info(BlockListInfo info);

  /**
   * Any replacement layout must contain the title and two image ids, or the view binding throws
   * when the holder is created.
   */
  public BlockImage2ItemBuilder layout(int layoutRes);

  /**
   * Lets the model report its own span count when shown in a grid.
   */
  public BlockImage2ItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Called after the model has been bound to a holder.
   */
  public BlockImage2ItemBuilder onBind(
      OnModelBoundListener<BlockImage2Item_, BlockImage2Item.Holder> onModelBoundListener);

  /**
   * Called when the model is unbound from its holder.
   */
  public BlockImage2ItemBuilder onUnbind(
      OnModelUnboundListener<BlockImage2Item_, BlockImage2Item.Holder> onModelUnboundListener);

  /**
   * Receives visibility state changes for the model's view, such as becoming visible or fully
   * visible.
   */
  public BlockImage2ItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockImage2Item_, BlockImage2Item.Holder> onModelVisibilityStateChangedListener);

  /**
   * Receives the visible fraction and pixel size of the model's view as it scrolls.
   */
  public BlockImage2ItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockImage2Item_, BlockImage2Item.Holder> onModelVisibilityChangedListener);
}

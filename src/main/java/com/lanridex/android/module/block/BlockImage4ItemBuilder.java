package com.lanridex.android.module.block;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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

/**
 * A Epoxy model builder interface.
 */
public interface BlockImage4ItemBuilder {
  /**
   * @param id Default id to assign to the model.
   * @see EpoxyModel#id(long)
   */
  BlockImage4ItemBuilder id(long id);

  /**
   * @see EpoxyModel#id(long, long)
   */
  BlockImage4ItemBuilder id(long id1, long id2);

  /**
   * Explicitly set a unique id for this object.  If you use this you must ensure that you do not
   * call it with the same value for multiple objects.  If models have ids set by this method they
   * must all have this method called to set the id.
   * <p>
   * Do not use a generated id when using this method.
   *
   * @param key Unique key for the object that will be used to generate unique id for it
   * @see EpoxyModel#id(CharSequence)
   */
  BlockImage4ItemBuilder id(CharSequence key);

  /**
   * Explicitly set a unique id for this object.  If you use this you must ensure that you do not
   * call it with the same value for multiple objects.  If models have ids set by this method they
   * must all have this method called to set the id.
   * <p>
   * Do not use a generated id when using this method.
   *
   * @param key Unique key for the object that will be used to generate unique id for it
   * @param id  Unique id for the object to use if hash collision occurred with this object
   *            and another model. The model with this object will by modified to use this id.
   * @see EpoxyModel#id(CharSequence, long)
   */
  BlockImage4ItemBuilder id(CharSequence key, long id);

  /**
   * Explicitly set a unique id for this object.  If you use this you must ensure that you do not
   * call it with the same value for multiple objects.  If models have ids set by this method they
   * must all have this method called to set the id.
   * <p>
   * Do not use a generated id when using this method.
   *
   * @param key  Unique key for the object that will be used to generate unique id for it
   * @param keys More keys to use to generate a unique id if a hash collision occurs with
   *             another model. The model with this object will by modified to use this id.
   * @see EpoxyModel#id(CharSequence, CharSequence...)
   */
  BlockImage4ItemBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Explicitly set a unique id for this object.  If you use this you must ensure that you do not
   * call it with the same value for multiple objects.  If models have ids set by this method they
   * must all have this method called to set the id.
   * <p>
   * Do not use a generated id when using this method.
   *
   * @param ids Unique keys for the object that will be used to generate unique id for it
   * @see EpoxyModel#id(Number...)
   */
  BlockImage4ItemBuilder id(Number... ids);

  /**
   * Replaces the layout named in the model annotation. The replacement must still contain the
   * title and all four image ids, or binding throws.
   */
  BlockImage4ItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Called with the model and its holder each time the model is bound.
   */
  BlockImage4ItemBuilder onBind(
      OnModelBoundListener<BlockImage4Item_, BlockImage4Item.Holder> listener);

  BlockImage4ItemBuilder onUnbind(
      OnModelUnboundListener<BlockImage4Item_, BlockImage4Item.Holder> listener);

  BlockImage4ItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockImage4Item_, BlockImage4Item.Holder> listener);

  BlockImage4ItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockImage4Item_, BlockImage4Item.Holder> listener);

  /**
   * Part of equals, so a login change makes Epoxy rebind the item.
   */
  BlockImage4ItemBuilder isLogin(boolean isLogin);

  BlockImage4ItemBuilder uid(String uid);

  BlockImage4ItemBuilder avatar(String avatar);

  BlockImage4ItemBuilder title(String title);

  BlockImage4ItemBuilder nick(String nick);

  /**
   * Compared with list equality, so a new list with equal elements counts as unchanged.
   */
  BlockImage4ItemBuilder comment(List<ArticleDetailInfo.RecComment> comment);

  BlockImage4ItemBuilder content(CharSequence content);

  BlockImage4ItemBuilder publishTime(String publishTime);

  BlockImage4ItemBuilder followMe(boolean followMe);

  BlockImage4ItemBuilder isFollow(boolean isFollow);

  /**
   * Only the first four images are shown. The list size also picks which slots stay visible.
   */
  BlockImage4ItemBuilder banner(List<ImageInfo> banner);

  BlockImage4ItemBuilder likeNum(String likeNum);

  /**
   * Not shown by bind, but compared in equals, so changing it alone still causes a rebind.
   */
  BlockImage4ItemBuilder commentNum(String commentNum);

  BlockImage4ItemBuilder isLike(boolean isLike);

  BlockImage4ItemBuilder idType(int idType);

  /**
   * Must be set to a non-null value before the model is bound.
   */
  BlockImage4ItemBuilder info(BlockListInfo info);

  BlockImage4ItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

  BlockImage4ItemBuilder brandInfo(BrandInfo brandInfo);

  BlockImage4ItemBuilder canScrollComment(boolean canScrollComment);

  /**
   * Nullable and not hashed, so changing it never triggers a rebind by itself.
   */
  BlockImage4ItemBuilder tagClickListener(
      @Nullable TagLayout.TagItemClickIndexListener tagClickListener);

  /**
   * Gets clicks from the images and the header and footer views. A bare null is ambiguous with the
   * overload below, so cast it to the intended type.
   */
  BlockImage4ItemBuilder clickListener(View.OnClickListener clickListener);

  BlockImage4ItemBuilder eGoods(List<TreasureInfo> eGoods);

  /**
   * Epoxy-level listener that receives the model and holder. It is separate from the
   * View.OnClickListener attribute above.
   */
  BlockImage4ItemBuilder clickListener(
      OnModelClickListener<BlockImage4Item_, BlockImage4Item.Holder> clickListener);

  /**
   * Add one or more default spans for this model. The given callback is cached and used for the
   * model's lifetime. To use a new callback pass in a new a instance to this method. This allows
   * you to set one default span size for your model.
   * <p>
   * If you have a complex spanSize pattern that can't be satisfied by this method you can always
   * override {@link EpoxyModel#getSpanSize(int, int, int)} instead.
   */
  BlockImage4ItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

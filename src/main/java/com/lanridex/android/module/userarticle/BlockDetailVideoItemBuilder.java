/*
 * Declares a chainable setter API for configuring one video block item in an Epoxy list: every
 * method returns the builder type, so calls can be strung together before the model is added to a
 * controller. The listener setters are typed to the generated model class and its Holder, so
 * callbacks receive the concrete model and view holder instead of raw views.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.view.video.VideoPlayerWithVolume;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.util.List;

/**
 * Builder for generating an instance of {@link BlockDetailVideoItem_}
 */
public interface BlockDetailVideoItemBuilder {
  BlockDetailVideoItemBuilder layout(
      @LayoutRes int layoutRes);
  BlockDetailVideoItemBuilder onMuteChangedListener(
      VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener);

  /**
   * Epoxy diffs models by id, so whichever overload is used should give a key that is stable and
   * unique among the models built in the same pass.
   */
  BlockDetailVideoItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BlockDetailVideoItemBuilder id(@Nullable CharSequence key, long secondaryKey);

  BlockDetailVideoItemBuilder id(@Nullable CharSequence id);

  BlockDetailVideoItemBuilder id(long id);

  BlockDetailVideoItemBuilder id(long id1, long id2);

  BlockDetailVideoItemBuilder id(@Nullable Number... ids);

  /**
   * Accepts null; when set, the callback decides how many grid spans this item takes at a given
   * position.
   */
  BlockDetailVideoItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  BlockDetailVideoItemBuilder info(ArticleDetailInfo info);

  BlockDetailVideoItemBuilder videoInfo(VideoInfo videoInfo);

  BlockDetailVideoItemBuilder imageInfo(ImageInfo imageInfo);

  BlockDetailVideoItemBuilder content(CharSequence content);

  /**
   * This overload hands the callback the model, its Holder and the clicked view, while the next
   * one takes a plain View listener.
   */
  BlockDetailVideoItemBuilder clickListener(@Nullable OnModelClickListener<BlockDetailVideoItem_, BlockDetailVideoItem.Holder> clickListener);

  BlockDetailVideoItemBuilder clickListener(@Nullable View.OnClickListener clickListener);

  BlockDetailVideoItemBuilder isFollow(boolean isFollow);

  BlockDetailVideoItemBuilder nick(String nick);

  BlockDetailVideoItemBuilder isLike(boolean isLoved);

  BlockDetailVideoItemBuilder isLogin(boolean isLogin);

  BlockDetailVideoItemBuilder avatar(String avatar);

  BlockDetailVideoItemBuilder uid(String uid);

  /**
   * Counts are passed as strings, so any number formatting happens before the builder is called.
   */
  BlockDetailVideoItemBuilder commentNum(String cnt);

  BlockDetailVideoItemBuilder likeNum(String num);

  /**
   * Epoxy reports integer visibility states here, such as visible or focused, and only when a
   * visibility tracker is attached to the RecyclerView.
   */
  BlockDetailVideoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockDetailVideoItem_, BlockDetailVideoItem.Holder> onVisibilityStateChanged);

  BlockDetailVideoItemBuilder followMe(boolean followMe);

  BlockDetailVideoItemBuilder idType(int blockFrom);

  BlockDetailVideoItemBuilder index(int index);

  BlockDetailVideoItemBuilder publishTime(String publishTime);

  BlockDetailVideoItemBuilder comment(List<ArticleDetailInfo.RecComment> comment);

  BlockDetailVideoItemBuilder jieQuInfo(ResBlockInfo jeqInfo);

  BlockDetailVideoItemBuilder title(String title);

  BlockDetailVideoItemBuilder brandInfo(BrandInfo brand);

  BlockDetailVideoItemBuilder canScrollComment(boolean can);

  BlockDetailVideoItemBuilder eGoods(List<TreasureInfo> eGoods);

  BlockDetailVideoItemBuilder blockFrom(int blockFrom);

  /**
   * The bound and unbound callbacks receive the same model and Holder pair that the item is bound
   * to.
   */
  BlockDetailVideoItemBuilder onBind(
      OnModelBoundListener<BlockDetailVideoItem_, BlockDetailVideoItem.Holder> onModelBoundListener);

  BlockDetailVideoItemBuilder onUnbind(
      OnModelUnboundListener<BlockDetailVideoItem_, BlockDetailVideoItem.Holder> onModelUnboundListener);

  /**
   * Unlike the state listener, this one reports visible percentages and pixel sizes.
   */
  BlockDetailVideoItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockDetailVideoItem_, BlockDetailVideoItem.Holder> onModelVisibilityChangedListener);

  BlockDetailVideoItemBuilder isPlaying(boolean isPlaying);

  BlockDetailVideoItemBuilder isMute(boolean isMute);
}

/*
 * Fluent contract for configuring a MyFocusList1Item before it is added to an Epoxy list. Every
 * method returns the builder so that calls can be chained. The property setters mirror the model
 * fields read by its bind, equals and hashCode. The id, layout, listener and span options are
 * Epoxy's standard model settings.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * A builder interface to set up the MyFocusList1Item object upon creation.
 */
public interface MyFocusList1ItemBuilder {
  /**
   * Epoxy matches models across list updates by id, so each card needs a stable id that is
   * distinct within its list.
   */
  MyFocusList1ItemBuilder id(CharSequence charSequence);

  MyFocusList1ItemBuilder id(long l);

  MyFocusList1ItemBuilder id(CharSequence charSequence, long l);

  MyFocusList1ItemBuilder id(CharSequence charSequence, CharSequence... charSequences);

  MyFocusList1ItemBuilder id(Number... numbers);

  MyFocusList1ItemBuilder id(long l, long l1);

  /**
   * The inflated layout must contain item_focus_content, because the holder binding requires that
   * view and throws without it.
   */
  MyFocusList1ItemBuilder layout(int layoutRes);

  /**
   * The callback gets the model and holder after each bind.
   */
  MyFocusList1ItemBuilder onBind(
      OnModelBoundListener<MyFocusList1Item_, MyFocusList1Item.Holder> onModelBoundListener);

  MyFocusList1ItemBuilder onUnbind(
      OnModelUnboundListener<MyFocusList1Item_, MyFocusList1Item.Holder> onModelUnboundListener);

  /**
   * One variant reports visibility state changes; the other reports visible size and position.
   */
  MyFocusList1ItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyFocusList1Item_, MyFocusList1Item.Holder> onModelVisibilityStateChangedListener);

  MyFocusList1ItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyFocusList1Item_, MyFocusList1Item.Holder> onModelVisibilityChangedListener);

  /**
   * The picture appears only for exactly one image.
   */
  MyFocusList1ItemBuilder bannerList(List<ImageInfo> bannerList);

  MyFocusList1ItemBuilder content(CharSequence content);

  MyFocusList1ItemBuilder loginAvatar(String loginAvatar);

  MyFocusList1ItemBuilder avatar(String avatar);

  MyFocusList1ItemBuilder pendant(String pendant);

  MyFocusList1ItemBuilder nick(String nick);

  MyFocusList1ItemBuilder likeNum(String likeNum);

  MyFocusList1ItemBuilder publishTime(String publishTime);

  MyFocusList1ItemBuilder commentNum(String commentNum);

  MyFocusList1ItemBuilder isLike(boolean isLike);

  MyFocusList1ItemBuilder isLogin(boolean isLogin);

  /**
   * The header's follow flag is on only when this and followMe are both true.
   */
  MyFocusList1ItemBuilder isFollow(boolean isFollow);

  MyFocusList1ItemBuilder followMe(boolean followMe);

  MyFocusList1ItemBuilder clickListener(
      OnModelClickListener<MyFocusList1Item_, MyFocusList1Item.Holder> listener);

  /**
   * This plain listener is what bind hands to holder.onClickListener.
   */
  MyFocusList1ItemBuilder clickListener(View.OnClickListener onClickListener);

  /**
   * A number passed to bindComment separately from the commentNum string.
   */
  MyFocusList1ItemBuilder commentTotal(int commentTotal);

  MyFocusList1ItemBuilder commentList(
      List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList);

  MyFocusList1ItemBuilder iView(IView iView);

  MyFocusList1ItemBuilder title(String title);

  MyFocusList1ItemBuilder idType(int idType);

  MyFocusList1ItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

  MyFocusList1ItemBuilder brandInfo(BrandInfo brandInfo);

  MyFocusList1ItemBuilder eGoods(List<TreasureInfo> eGoods);

  MyFocusList1ItemBuilder topic(List<ArticleDetailTopic> topic);

  /**
   * Feeds the header and the owner flag for comments. It is not part of equality, so changing only
   * this does not trigger a rebind.
   */
  MyFocusList1ItemBuilder info(ArticleFocusListInfo info);

  MyFocusList1ItemBuilder tagClickListener(TagLayout.TagItemClickIndexListener tagClickListener);

  /**
   * Only affects equality, which lets a caller force a rebind by flipping it.
   */
  MyFocusList1ItemBuilder toRevert(boolean toRevert);

  /**
   * Its duration string, in seconds, sets the time shown in the remaining-time text.
   */
  MyFocusList1ItemBuilder audioInfo(AudioInfo audioInfo);

  /**
   * Values 1 and 3 show the title without content.
   */
  MyFocusList1ItemBuilder articleType(int articleType);

  /**
   * Lets the model choose how many grid spans it occupies.
   */
  MyFocusList1ItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

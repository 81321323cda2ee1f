/*
 * Chained builder methods for the generated XWJSearchRankJieYouItem_ model. There is one setter
 * per XWJSearchRankJieYouItem attribute, plus Epoxy's id, layout and span overloads and four
 * lifecycle listener hooks, and each method returns the builder so calls can be chained.
 */
package com.lanridex.android.module.search.rank.jieyou;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.search.rank.jieyou.XWJSearchRankJieYouItem_ } object.
 */
public interface XWJSearchRankJieYouItemBuilder {
  /**
   * Lifecycle hooks are typed on the generated model and its holder, so listeners receive both
   * without casting.
   */
  XWJSearchRankJieYouItemBuilder onBind(OnModelBoundListener<XWJSearchRankJieYouItem_, XWJSearchRankJieYouItem.Holder> listener);

  XWJSearchRankJieYouItemBuilder onUnbind(OnModelUnboundListener<XWJSearchRankJieYouItem_, XWJSearchRankJieYouItem.Holder> listener);

  XWJSearchRankJieYouItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<XWJSearchRankJieYouItem_, XWJSearchRankJieYouItem.Holder> listener);

  XWJSearchRankJieYouItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<XWJSearchRankJieYouItem_, XWJSearchRankJieYouItem.Holder> listener);

  /**
   * Attribute setters match the model's fields one to one. The row's follow label and styling are
   * worked out from isFollow, followMe, uid and owner at bind time.
   */
  XWJSearchRankJieYouItemBuilder index(Integer index);

  XWJSearchRankJieYouItemBuilder authText(String authText);

  XWJSearchRankJieYouItemBuilder owner(String owner);

  XWJSearchRankJieYouItemBuilder uid(String uid);

  XWJSearchRankJieYouItemBuilder avatar(String avatar);

  XWJSearchRankJieYouItemBuilder pendant(String pendant);

  XWJSearchRankJieYouItemBuilder honorPic(String honorPic);

  XWJSearchRankJieYouItemBuilder nickname(String nickname);

  XWJSearchRankJieYouItemBuilder fansCount(String fansCount);

  XWJSearchRankJieYouItemBuilder articleCount(String articleCount);

  XWJSearchRankJieYouItemBuilder isFollow(boolean isFollow);

  XWJSearchRankJieYouItemBuilder followMe(boolean followMe);

  XWJSearchRankJieYouItemBuilder isAdmin(boolean isAdmin);

  XWJSearchRankJieYouItemBuilder isSelect(boolean isSelect);

  /**
   * Each listener has two overloads. The OnModelClickListener form receives the model, holder,
   * clicked view and position; the plain form receives only the view.
   */
  XWJSearchRankJieYouItemBuilder clickListener(OnModelClickListener<XWJSearchRankJieYouItem_, XWJSearchRankJieYouItem.Holder> clickListener);

  XWJSearchRankJieYouItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Handles taps on the follow button, which has its own listener; clickListener handles taps on
   * the row root.
   */
  XWJSearchRankJieYouItemBuilder followBtnClick(OnModelClickListener<XWJSearchRankJieYouItem_, XWJSearchRankJieYouItem.Holder> followBtnClick);

  XWJSearchRankJieYouItemBuilder followBtnClick(View.OnClickListener followBtnClick);

  /**
   * The id overloads give the model an identity that Epoxy's diffing uses to match rows across
   * rebuilds.
   */
  XWJSearchRankJieYouItemBuilder id(long id);

  XWJSearchRankJieYouItemBuilder id(Number... ids);

  XWJSearchRankJieYouItemBuilder id(long key1, long key2);

  XWJSearchRankJieYouItemBuilder id(CharSequence key);

  XWJSearchRankJieYouItemBuilder id(CharSequence key1, CharSequence... keys);

  XWJSearchRankJieYouItemBuilder id(CharSequence key1, long key2);

  /**
   * Replaces the default row layout for one model.
   */
  XWJSearchRankJieYouItemBuilder layout(int layoutRes);

  XWJSearchRankJieYouItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}

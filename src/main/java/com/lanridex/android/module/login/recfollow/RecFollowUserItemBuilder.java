/*
 * Declares the chained setters a caller uses to configure a RecFollowUserItem row. Each one
 * returns the builder so calls can be strung together, and RecFollowUserItem_ implements all of
 * them.
 */
package com.lanridex.android.module.login.recfollow;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.List;

public interface RecFollowUserItemBuilder {
  /**
   * The four listener setters register callbacks for bind, unbind and visibility events of this
   * model and its Holder.
   */
  RecFollowUserItemBuilder onBind(
      OnModelBoundListener<RecFollowUserItem_, RecFollowUserItem.Holder> listener);

  RecFollowUserItemBuilder onUnbind(
      OnModelUnboundListener<RecFollowUserItem_, RecFollowUserItem.Holder> listener);

  RecFollowUserItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecFollowUserItem_, RecFollowUserItem.Holder> listener
      );

  RecFollowUserItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecFollowUserItem_, RecFollowUserItem.Holder> listener);

  RecFollowUserItemBuilder checkValue(boolean checkValue);

  RecFollowUserItemBuilder uid(String uid);

  RecFollowUserItemBuilder articles(List<ArticleDetailInfo> articles);

  RecFollowUserItemBuilder avatar(String avatar);

  RecFollowUserItemBuilder name(String name);

  RecFollowUserItemBuilder idType(int idType);

  /**
   * There are two clickListener forms. This one takes a model-aware listener that also receives
   * the model and holder, and the next takes a plain view listener.
   */
  RecFollowUserItemBuilder clickListener(OnModelClickListener<RecFollowUserItem_, RecFollowUserItem.Holder> clickListener);

  RecFollowUserItemBuilder clickListener(View.OnClickListener clickListener);

  RecFollowUserItemBuilder iView(IView iView);

  RecFollowUserItemBuilder info(UserPageInfo info);

  /**
   * The id overloads build the stable Epoxy id from longs, strings or a mix of both. Epoxy uses
   * that id to match rows across list updates.
   */
  RecFollowUserItemBuilder id(long id);

  RecFollowUserItemBuilder id(long id1, long id2);

  RecFollowUserItemBuilder id(CharSequence key);

  RecFollowUserItemBuilder id(CharSequence key, CharSequence... otherKeys);

  RecFollowUserItemBuilder id(CharSequence key, long id);

  RecFollowUserItemBuilder id(Number... ids);

  /**
   * Replaces the default row layout resource.
   */
  RecFollowUserItemBuilder layout(int layoutRes);

  RecFollowUserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

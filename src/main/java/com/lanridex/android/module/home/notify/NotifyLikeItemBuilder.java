/*
 * Declares the chained setters that fill a notification row's Epoxy model: who acted (uid, avatar,
 * pendant, nick, city, honor and grade), when, on which article, the row's read, invite, follow
 * and type flags, and the handlers it reports clicks to. Each method returns the builder, so a
 * caller sets what it needs in one expression and hands the result to an Epoxy controller.
 */
package com.lanridex.android.module.home.notify;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.NotifyInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.notify.NotifyLikeItem_ } object.
 */
public interface NotifyLikeItemBuilder {
  /**
   * The four listener hooks run at Epoxy lifecycle points: after the model is bound to its holder,
   * after it is unbound, and when its on-screen visibility state or visible fraction changes.
   */
  NotifyLikeItemBuilder onBind(OnModelBoundListener<NotifyLikeItem_, com.lanridex.android.module.home.notify.NotifyLikeItem.Holder> listener);

  NotifyLikeItemBuilder onUnbind(OnModelUnboundListener<NotifyLikeItem_, com.lanridex.android.module.home.notify.NotifyLikeItem.Holder> listener);

  NotifyLikeItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NotifyLikeItem_, com.lanridex.android.module.home.notify.NotifyLikeItem.Holder> listener);

  NotifyLikeItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NotifyLikeItem_, com.lanridex.android.module.home.notify.NotifyLikeItem.Holder> listener);

  NotifyLikeItemBuilder notifyType(int notifyType);

  NotifyLikeItemBuilder uid(long uid);

  NotifyLikeItemBuilder avatar(String avatar);

  NotifyLikeItemBuilder pendant(String pendant);

  NotifyLikeItemBuilder nick(String nick);

  NotifyLikeItemBuilder time(String time);

  NotifyLikeItemBuilder content(String content);

  NotifyLikeItemBuilder articleImg(ImageInfo articleImg);

  NotifyLikeItemBuilder articleId(long articleId);

  NotifyLikeItemBuilder articleDetailInfo(ArticleDetailInfo articleDetailInfo);

  NotifyLikeItemBuilder isRead(int isRead);

  NotifyLikeItemBuilder isInvite(int isInvite);

  NotifyLikeItemBuilder commentType(int commentType);

  NotifyLikeItemBuilder isFollow(boolean isFollow);

  NotifyLikeItemBuilder followMe(boolean followMe);

  NotifyLikeItemBuilder idType(int idType);

  NotifyLikeItemBuilder city(String city);

  NotifyLikeItemBuilder honor(int honor);

  NotifyLikeItemBuilder honorName(String honorName);

  NotifyLikeItemBuilder gradeName(String gradeName);

  /**
   * Two ways to set the row's click handler: the model-aware form receives the model, its holder,
   * the clicked view and the adapter position, while the plain form receives only the clicked
   * View.
   */
  NotifyLikeItemBuilder clickListener(OnModelClickListener<NotifyLikeItem_, NotifyLikeItem.Holder> clickListener);

  NotifyLikeItemBuilder clickListener(View.OnClickListener clickListener);

  NotifyLikeItemBuilder notifyInfo(NotifyInfo notifyInfo);

  /**
   * The id overloads give Epoxy a stable model id from a number, several numbers, a text key or a
   * mix of these; Epoxy uses it to match models across rebuilds and diff the list.
   */
  NotifyLikeItemBuilder id(long id);

  NotifyLikeItemBuilder id(Number... ids);

  NotifyLikeItemBuilder id(long id1, long id2);

  NotifyLikeItemBuilder id(CharSequence key);

  NotifyLikeItemBuilder id(CharSequence key1, CharSequence... keys);

  NotifyLikeItemBuilder id(CharSequence key, long id);

  /**
   * layout replaces the model's default layout resource, and spanSizeOverride sets how many grid
   * columns the row spans.
   */
  NotifyLikeItemBuilder layout(int layoutRes);

  NotifyLikeItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

/*
 * Declares chained setters for a NoticeItem model, each returning the builder. The attribute
 * setters mirror NoticeItem's fields. The id overloads derive the model's Epoxy id from numbers or
 * keys. The remaining methods attach layout, span, bind, unbind, visibility and click callbacks
 * typed with NoticeItem_ and NoticeItem.Holder.
 */
package com.lanridex.android.module.home.notice;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.push.PushExtrasInfo;

/**
 * A builder interface to set parameters on a EpoxyModel instance of NoticeItem.
 */
public interface NoticeItemBuilder {

  NoticeItemBuilder type(int type);

  NoticeItemBuilder title(String title);

  NoticeItemBuilder time(String time);

  NoticeItemBuilder isRead(boolean isRead);

  NoticeItemBuilder imageInfo(ImageInfo imageInfo);

  NoticeItemBuilder content(String content);

  NoticeItemBuilder extra(PushExtrasInfo extra);

  /**
   * Sets the plain View.OnClickListener attribute that bind hands to the holder.
   */
  NoticeItemBuilder listener(View.OnClickListener listener);

  /**
   * Epoxy needs each model's id to be stable across builds and unique within one list.
   */
  NoticeItemBuilder id(long id);

  NoticeItemBuilder id(long id1, long id2);

  NoticeItemBuilder id(CharSequence key);

  NoticeItemBuilder id(CharSequence key, long id);

  NoticeItemBuilder id(CharSequence key, CharSequence... otherKeys);

  NoticeItemBuilder id(Number... ids);

  NoticeItemBuilder layout(int layoutRes);

  NoticeItemBuilder onBind(OnModelBoundListener<NoticeItem_, NoticeItem.Holder> listener);

  NoticeItemBuilder onUnbind(OnModelUnboundListener<NoticeItem_, NoticeItem.Holder> listener);

  NoticeItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoticeItem_, NoticeItem.Holder> listener);

  NoticeItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NoticeItem_, NoticeItem.Holder> listener);

  /**
   * Unlike the View.OnClickListener overload, this callback is typed with the model and its
   * holder.
   */
  NoticeItemBuilder listener(OnModelClickListener<NoticeItem_, NoticeItem.Holder> listener);

  NoticeItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

/*
 * Declares the chainable setters that callers use to configure a LiveGoodsSendItem_, the class
 * that implements this interface. Each method returns the builder, so calls can be strung
 * together. The attribute setters mirror the twelve fields of LiveGoodsSendItem one for one, while
 * the id, layout and listener methods configure the row's identity and callbacks.
 */
package com.lanridex.android.module.livebroadcast.anchor;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.LiveGoodsInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.livebroadcast.anchor.LiveGoodsSendItem_ } object.
 */
public interface LiveGoodsSendItemBuilder {
  /**
   * The id overloads set the row's identity from numbers, strings or a mix of both; an item should
   * keep the same id every time the list is rebuilt.
   */
  LiveGoodsSendItemBuilder id(long id);

  LiveGoodsSendItemBuilder id(long id1, long id2);

  LiveGoodsSendItemBuilder id(CharSequence key);

  LiveGoodsSendItemBuilder id(CharSequence key1, long id1);

  LiveGoodsSendItemBuilder id(CharSequence key, CharSequence... otherKeys);

  LiveGoodsSendItemBuilder id(Number... ids);

  LiveGoodsSendItemBuilder layout(int layoutRes);

  LiveGoodsSendItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * These listeners are stored by the implementation and called from its bind, unbind and
   * visibility hooks.
   */
  LiveGoodsSendItemBuilder onBind(OnModelBoundListener<LiveGoodsSendItem_, LiveGoodsSendItem.Holder> listener);

  LiveGoodsSendItemBuilder onUnbind(OnModelUnboundListener<LiveGoodsSendItem_, LiveGoodsSendItem.Holder> listener);

  LiveGoodsSendItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveGoodsSendItem_, LiveGoodsSendItem.Holder> listener);

  LiveGoodsSendItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveGoodsSendItem_, LiveGoodsSendItem.Holder> listener);

  LiveGoodsSendItemBuilder send(boolean send);

  LiveGoodsSendItemBuilder sended(boolean sended);

  LiveGoodsSendItemBuilder speaking(boolean speaking);

  LiveGoodsSendItemBuilder selected(boolean selected);

  LiveGoodsSendItemBuilder pic(String pic);

  LiveGoodsSendItemBuilder title(String title);

  LiveGoodsSendItemBuilder source(String source);

  LiveGoodsSendItemBuilder actType(int actType);

  LiveGoodsSendItemBuilder syj(long syj);

  LiveGoodsSendItemBuilder spj(long spj);

  /**
   * This overload takes a listener that receives the model and holder; the implementation wraps it
   * into a View.OnClickListener, and passing null clears it.
   */
  LiveGoodsSendItemBuilder clickListener(OnModelClickListener<LiveGoodsSendItem_, LiveGoodsSendItem.Holder> clickListener);

  /**
   * A plain listener is stored as given and handed to the holder on bind.
   */
  LiveGoodsSendItemBuilder clickListener(View.OnClickListener clickListener);

  LiveGoodsSendItemBuilder info(LiveGoodsInfo info);
}

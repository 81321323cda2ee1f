/*
 * Declares the chained calls for a map resource item model: the WowResource data, two forms of
 * click listener, the bind and visibility callbacks, id forms, layout and span size. Every method
 * returns the builder so calls can chain, and the type comment names XWJWowMapResourceItem_ as the
 * model it produces.
 */
package com.lanridex.android.module.home.newstreet.wowmap;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.WowResource;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.newstreet.wowmap.XWJWowMapResourceItem_ } object.
 */
public interface XWJWowMapResourceItemBuilder {
  XWJWowMapResourceItemBuilder onBind(OnModelBoundListener<XWJWowMapResourceItem_, XWJWowMapResourceItem.Holder> listener);

  XWJWowMapResourceItemBuilder onUnbind(OnModelUnboundListener<XWJWowMapResourceItem_, XWJWowMapResourceItem.Holder> listener);

  XWJWowMapResourceItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<XWJWowMapResourceItem_, XWJWowMapResourceItem.Holder> listener);

  XWJWowMapResourceItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<XWJWowMapResourceItem_, XWJWowMapResourceItem.Holder> listener);

  XWJWowMapResourceItemBuilder dataInfo(WowResource dataInfo);

  /**
   * This form takes a listener that also receives the model and its holder, while the next form
   * takes a plain view listener.
   */
  XWJWowMapResourceItemBuilder clickListener(OnModelClickListener<XWJWowMapResourceItem_, XWJWowMapResourceItem.Holder> clickListener);

  XWJWowMapResourceItemBuilder clickListener(View.OnClickListener clickListener);

  XWJWowMapResourceItemBuilder id(long id);

  /**
   * Forms one id from all the numbers given.
   */
  XWJWowMapResourceItemBuilder id(Number... ids);

  XWJWowMapResourceItemBuilder id(long id1, long id2);

  XWJWowMapResourceItemBuilder id(CharSequence key);

  XWJWowMapResourceItemBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * A key plus a long, for rows that share a key but differ by number.
   */
  XWJWowMapResourceItemBuilder id(CharSequence key1, long id2);

  XWJWowMapResourceItemBuilder layout(int layoutRes);

  /**
   * The callback decides how many grid spans the item takes.
   */
  XWJWowMapResourceItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

/*
 * Declares the chained calls for the brand-header row model: id forms, layout, span size, the
 * bind, unbind and visibility callbacks, and the brand image string. Every method returns the
 * builder, so calls can be chained, and XWJWowMapResourceBrandHeader_ in this package implements
 * it.
 */
package com.lanridex.android.module.home.newstreet.wowmap;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.newstreet.wowmap.XWJWowMapResourceBrandHeader_ } object.
 */
public interface XWJWowMapResourceBrandHeaderBuilder {
  XWJWowMapResourceBrandHeaderBuilder id(long id);

  XWJWowMapResourceBrandHeaderBuilder id(long id1, long id2);

  XWJWowMapResourceBrandHeaderBuilder id(CharSequence key);

  XWJWowMapResourceBrandHeaderBuilder id(CharSequence key, long secondaryKey);

  /**
   * Builds one id from the first key and all the further keys given.
   */
  XWJWowMapResourceBrandHeaderBuilder id(CharSequence key, CharSequence... otherKeys);

  XWJWowMapResourceBrandHeaderBuilder id(Number... ids);

  XWJWowMapResourceBrandHeaderBuilder layout(int layoutRes);

  /**
   * The callback decides how many grid spans the row takes.
   */
  XWJWowMapResourceBrandHeaderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  XWJWowMapResourceBrandHeaderBuilder onBind(OnModelBoundListener<XWJWowMapResourceBrandHeader_, XWJWowMapResourceBrandHeader.Holder> listener);

  XWJWowMapResourceBrandHeaderBuilder onUnbind(OnModelUnboundListener<XWJWowMapResourceBrandHeader_, XWJWowMapResourceBrandHeader.Holder> listener);

  XWJWowMapResourceBrandHeaderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<XWJWowMapResourceBrandHeader_, XWJWowMapResourceBrandHeader.Holder> listener);

  XWJWowMapResourceBrandHeaderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<XWJWowMapResourceBrandHeader_, XWJWowMapResourceBrandHeader.Holder> listener);

  /**
   * In the implementing model, this call marks the model as changed before storing the string, and
   * null is accepted.
   */
  XWJWowMapResourceBrandHeaderBuilder brandImg(String brandImg);
}

/*
 * Chainable setter contract for the find-tab model; every method returns the builder, so calls can
 * be strung together before the model is added.
 */
package com.lanridex.android.module.starselect;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.module.starselect.StarFindTabItem.Holder;

/**
 * A builder interface to generate {@link com.lanridex.android.module.starselect.StarFindTabItem_ } object.
 */
public interface StarFindTabItemBuilder {
  /**
   * Listener called after each bind of this model.
   */
  StarFindTabItemBuilder onBind(OnModelBoundListener<StarFindTabItem_, Holder> listener);

  StarFindTabItemBuilder onUnbind(OnModelUnboundListener<StarFindTabItem_, Holder> listener);

  StarFindTabItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StarFindTabItem_, Holder> listener);

  StarFindTabItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StarFindTabItem_, Holder> listener);

  /**
   * Page context passed to the statistics helper when the tile opens the find page.
   */
  StarFindTabItemBuilder iView(IView iView);

  /**
   * Compared on bind with the stored seen time; a larger value shows the dot, and tapping stores
   * this value to hide it.
   */
  StarFindTabItemBuilder discoverLastTime(long discoverLastTime);

  StarFindTabItemBuilder id(long id);

  StarFindTabItemBuilder id(Number... ids);

  StarFindTabItemBuilder id(long id1, long id2);

  StarFindTabItemBuilder id(CharSequence key);

  StarFindTabItemBuilder id(CharSequence key1, CharSequence... key2);

  StarFindTabItemBuilder id(CharSequence key, long id);

  StarFindTabItemBuilder layout(int layoutRes);

  StarFindTabItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

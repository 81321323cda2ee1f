/*
 * Chained setter contract for the mind-text row model. Each method returns the builder so calls
 * can be strung together, and the implementing model narrows each return to its own concrete type.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.adapter;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.dresser.goodsbrandlist.adapter.GoodsBrandSearchMindTextItem_ } object.
 */
public interface GoodsBrandSearchMindTextItemBuilder {
  GoodsBrandSearchMindTextItemBuilder id(long id);

  GoodsBrandSearchMindTextItemBuilder id(long id1, long id2);

  GoodsBrandSearchMindTextItemBuilder id(CharSequence key);

  GoodsBrandSearchMindTextItemBuilder id(CharSequence key, long secondaryKey);

  GoodsBrandSearchMindTextItemBuilder id(CharSequence key, CharSequence... otherKeys);

  GoodsBrandSearchMindTextItemBuilder id(Number... ids);

  GoodsBrandSearchMindTextItemBuilder layout(int layoutRes);

  GoodsBrandSearchMindTextItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Callbacks typed to the concrete model and its holder. The implementation fires the bind
   * callback after binding and the unbind callback after the parent's unbind.
   */
  GoodsBrandSearchMindTextItemBuilder onBind(OnModelBoundListener<GoodsBrandSearchMindTextItem_, GoodsBrandSearchMindTextItem.Holder> listener);

  GoodsBrandSearchMindTextItemBuilder onUnbind(OnModelUnboundListener<GoodsBrandSearchMindTextItem_, GoodsBrandSearchMindTextItem.Holder> listener);

  GoodsBrandSearchMindTextItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GoodsBrandSearchMindTextItem_, GoodsBrandSearchMindTextItem.Holder> listener);

  GoodsBrandSearchMindTextItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GoodsBrandSearchMindTextItem_, GoodsBrandSearchMindTextItem.Holder> listener);

  /**
   * Two click overloads: the implementation wraps the model-aware form before storing it and
   * stores the plain View form as given. Passing null to the first clears the listener.
   */
  GoodsBrandSearchMindTextItemBuilder clickListener(OnModelClickListener<GoodsBrandSearchMindTextItem_, GoodsBrandSearchMindTextItem.Holder> clickListener);

  GoodsBrandSearchMindTextItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The implementation compares these three data fields by value in equals and hashCode.
   */
  GoodsBrandSearchMindTextItemBuilder title(String title);

  GoodsBrandSearchMindTextItemBuilder inputKeyword(String inputKeyword);

  GoodsBrandSearchMindTextItemBuilder isTitle(boolean isTitle);
}

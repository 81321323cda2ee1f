/*
 * Chaining builder for the Epoxy model BaseContentTextItem_, where every setter returns the
 * builder. Callers set the model's identity and layout, attach bind and visibility callbacks, and
 * fill in the loading message, text, tail and load-more state before adding the model.
 */
package com.lanridex.android.common.base;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.view.list.LoadMoreState;

/**
 * A builder interface to generate {@link BaseContentTextItem BaseContentTextItem_} instances.
 */
public interface BaseContentTextItemBuilder {

  /**
   * Epoxy uses the model id to match models across list updates, so each item needs a stable id
   * that is unique within the list.
   */
  BaseContentTextItemBuilder id(long id);

  BaseContentTextItemBuilder id(long id1, long id2);

  BaseContentTextItemBuilder id(CharSequence key);

  BaseContentTextItemBuilder id(CharSequence key, long id);

  BaseContentTextItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BaseContentTextItemBuilder id(Number... ids);

  /**
   * Overrides the model's default layout resource.
   */
  BaseContentTextItemBuilder layout(int layoutRes);

  BaseContentTextItemBuilder onBind(
      OnModelBoundListener<BaseContentTextItem_, BaseContentTextItem.Holder> listener);

  BaseContentTextItemBuilder onUnbind(
      OnModelUnboundListener<BaseContentTextItem_, BaseContentTextItem.Holder> listener);

  BaseContentTextItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BaseContentTextItem_, BaseContentTextItem.Holder> listener);

  BaseContentTextItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaseContentTextItem_, BaseContentTextItem.Holder> listener);

  /**
   * Lets a grid layout choose how many spans this item occupies.
   */
  BaseContentTextItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the loading message model nested in BaseContentTextItem.
   */
  BaseContentTextItemBuilder msg(BaseContentTextItem.LoadingMessage msg);

  BaseContentTextItemBuilder text(CharSequence text);

  BaseContentTextItemBuilder tail(CharSequence tail);

  /**
   * Sets the load-more state this text item shows.
   */
  BaseContentTextItemBuilder state(LoadMoreState state);
}

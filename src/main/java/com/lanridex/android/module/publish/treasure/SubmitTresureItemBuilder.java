/*
 * Chainable setter contract for the submit-treasure row model: each call sets one attribute,
 * callback or id and returns the builder, so the row can be described in a single expression such
 * as state, then treasureName, then listener, then id.
 */
package com.lanridex.android.module.publish.treasure;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.view.list.LoadMoreState;

/**
 * A builder interface to generate {@link com.lanridex.android.module.publish.treasure.SubmitTresureItem_ } object.
 */
public interface SubmitTresureItemBuilder {
  /**
   * Callbacks for bind and unbind of the row's holder.
   */
  SubmitTresureItemBuilder onBind(OnModelBoundListener<SubmitTresureItem_, SubmitTresureItem.Holder> listener);

  SubmitTresureItemBuilder onUnbind(OnModelUnboundListener<SubmitTresureItem_, SubmitTresureItem.Holder> listener);

  SubmitTresureItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SubmitTresureItem_, SubmitTresureItem.Holder> listener);

  SubmitTresureItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SubmitTresureItem_, SubmitTresureItem.Holder> listener);

  /**
   * The row shows only when this is END or FAILED; any other state, null included, hides it.
   */
  SubmitTresureItemBuilder state(LoadMoreState state);

  /**
   * Null or empty gives the general prompt; otherwise the name is quoted inside it.
   */
  SubmitTresureItemBuilder treasureName(String treasureName);

  /**
   * Takes a callback that receives the model and holder; the next overload takes a plain
   * View.OnClickListener. The row has one tap listener, set on the whole row.
   */
  SubmitTresureItemBuilder listener(OnModelClickListener<SubmitTresureItem_, SubmitTresureItem.Holder> listener);

  SubmitTresureItemBuilder listener(View.OnClickListener listener);

  /**
   * The id overloads build the row's identity from a long, numbers, a pair of longs, or strings
   * with optional extra parts.
   */
  SubmitTresureItemBuilder id(long id);

  SubmitTresureItemBuilder id(Number... ids);

  SubmitTresureItemBuilder id(long id1, long id2);

  SubmitTresureItemBuilder id(CharSequence key);

  SubmitTresureItemBuilder id(CharSequence key1, CharSequence... key2);

  SubmitTresureItemBuilder id(CharSequence key, long id);

  SubmitTresureItemBuilder layout(int layoutRes);

  SubmitTresureItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

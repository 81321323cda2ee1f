package com.lanridex.android.module.xwjgravitation.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TreasureListBean;

import java.util.List;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}
 * instances based on a {@link com.airbnb.epoxy.EpoxyAttribute} annotated class.
 */
public interface CopyOperationItemBuilder {
  /**
   * Each id overload sets the identity used to match this model across rebuilds, and returns the
   * builder so calls can be chained.
   */
  CopyOperationItemBuilder id(long id);

  CopyOperationItemBuilder id(long id1, long id2);

  CopyOperationItemBuilder id(CharSequence key);

  CopyOperationItemBuilder id(CharSequence key, long id);

  CopyOperationItemBuilder id(CharSequence key1, CharSequence... key2);

  CopyOperationItemBuilder id(Number... keys);

  /**
   * Set a layout for the model.
   *
   * @param layoutRes The layout resource ID of the layout for this model.
   */
  CopyOperationItemBuilder layout(int layoutRes);

  CopyOperationItemBuilder onBind(OnModelBoundListener<CopyOperationItem_, CopyOperationItem.Holder> listener);

  CopyOperationItemBuilder onUnbind(OnModelUnboundListener<CopyOperationItem_, CopyOperationItem.Holder> listener);

  CopyOperationItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CopyOperationItem_, CopyOperationItem.Holder> listener);

  CopyOperationItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CopyOperationItem_, CopyOperationItem.Holder> listener);

  /**
   * Set an attribute on the created model. This attribute is not used for comparing models.
   *
   * @param spanSizeCallback A callback to determine the span size for this model
   */
  CopyOperationItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Compared with List.equals, so a new list with the same contents counts as unchanged. Null is
   * accepted and equals only another null.
   */
  CopyOperationItemBuilder mTreasureList(List<TreasureListBean> mTreasureList);

  CopyOperationItemBuilder isClear(boolean isClear);

  /**
   * This listener receives the model and its holder. Only whether a listener is set takes part in
   * model equality.
   */
  CopyOperationItemBuilder listener(OnModelClickListener<CopyOperationItem_, CopyOperationItem.Holder> listener);

  /**
   * Both listener overloads write the same single click listener, so the last call wins.
   */
  CopyOperationItemBuilder listener(View.OnClickListener listener);
}

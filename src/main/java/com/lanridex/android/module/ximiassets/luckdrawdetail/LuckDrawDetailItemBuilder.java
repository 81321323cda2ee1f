package com.lanridex.android.module.ximiassets.luckdrawdetail;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.LuckDrawListBean;

/**
 * A builder to create {@link LuckDrawDetailItem} models.
 */
public interface LuckDrawDetailItemBuilder {
  /**
   * Set a value for the attribute {@code id}
   */
  LuckDrawDetailItemBuilder id(long id);

  /**
   * Set a value for the attribute {@code id}
   */
  LuckDrawDetailItemBuilder id(long id1, long id2);

  /**
   * Set a value for the attribute {@code id}
   */
  LuckDrawDetailItemBuilder id(CharSequence id);

  /**
   * Set a value for the attribute {@code id}
   */
  LuckDrawDetailItemBuilder id(CharSequence key1, long id1);

  /**
   * Set a value for the attribute {@code id}
   */
  LuckDrawDetailItemBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * Set a value for the attribute {@code id}
   */
  LuckDrawDetailItemBuilder id(Number... others);

  /**
   * Add a value for the attribute {@code layout}
   */
  LuckDrawDetailItemBuilder layout(int layoutRes);

  /**
   * Set the span size override callback
   */
  LuckDrawDetailItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set a value for the attribute {@code info}
   */
  LuckDrawDetailItemBuilder info(LuckDrawListBean info);

  /**
   * Set a value for the attribute {@code clickListener}
   */
  LuckDrawDetailItemBuilder clickListener(OnModelClickListener<LuckDrawDetailItem_, LuckDrawDetailItem.Holder> clickListener);

  /**
   * Set a value for the attribute {@code clickListener}
   */
  LuckDrawDetailItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Set a value for the attribute {@code onBind}
   */
  LuckDrawDetailItemBuilder onBind(
      OnModelBoundListener<LuckDrawDetailItem_, LuckDrawDetailItem.Holder> onModelBoundListener);

  /**
   * Set a value for the attribute {@code onUnbind}
   */
  LuckDrawDetailItemBuilder onUnbind(
      OnModelUnboundListener<LuckDrawDetailItem_, LuckDrawDetailItem.Holder> onModelUnboundListener);

  /**
   * Set a value for the attribute {@code onVisibilityStateChanged}
   */
  LuckDrawDetailItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LuckDrawDetailItem_, LuckDrawDetailItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Set a value for the attribute {@code onVisibilityChanged}
   */
  LuckDrawDetailItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LuckDrawDetailItem_, LuckDrawDetailItem.Holder> onModelVisibilityChangedListener);
}

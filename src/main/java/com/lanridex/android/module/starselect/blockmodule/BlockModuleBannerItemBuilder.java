/*
 * Declares the chainable setters for a BlockModuleBannerItem_, which implements it. They cover
 * Epoxy's id, layout, span and lifecycle hooks, then one setter per banner field. Each returns the
 * builder, so a controller sets up the banner in one chain.
 */
package com.lanridex.android.module.starselect.blockmodule;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.AdContentInfo;

import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.module.starselect.blockmodule.BlockModuleBannerItem_ } object.
 */
public interface BlockModuleBannerItemBuilder {
  /**
   * The overloads fold longs, numbers or strings into the model's one id, which must stay stable
   * and unique within the controller.
   */
  BlockModuleBannerItemBuilder id(long id);

  BlockModuleBannerItemBuilder id(long id1, long id2);

  BlockModuleBannerItemBuilder id(CharSequence key);

  BlockModuleBannerItemBuilder id(CharSequence key, long secondaryKey);

  BlockModuleBannerItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BlockModuleBannerItemBuilder id(Number... ids);

  BlockModuleBannerItemBuilder layout(int layoutRes);

  BlockModuleBannerItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BlockModuleBannerItemBuilder onBind(OnModelBoundListener<BlockModuleBannerItem_, BlockModuleBannerItem.Holder> listener);

  BlockModuleBannerItemBuilder onUnbind(OnModelUnboundListener<BlockModuleBannerItem_, BlockModuleBannerItem.Holder> listener);

  BlockModuleBannerItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockModuleBannerItem_, BlockModuleBannerItem.Holder> listener);

  BlockModuleBannerItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlockModuleBannerItem_, BlockModuleBannerItem.Holder> listener);

  BlockModuleBannerItemBuilder title(String title);

  BlockModuleBannerItemBuilder subTitle(String subTitle);

  /**
   * The wildcard lets callers pass a list of any AdContentInfo subtype; the model stores the
   * reference and compares lists with equals.
   */
  BlockModuleBannerItemBuilder list(List<? extends AdContentInfo> list);

  /**
   * isFirst and showCornerBg are compared in equals, so flipping either makes Epoxy see a changed
   * model.
   */
  BlockModuleBannerItemBuilder isFirst(boolean isFirst);

  BlockModuleBannerItemBuilder showCornerBg(boolean showCornerBg);

  /**
   * This overload wraps the model-aware listener; the plain overload stores the View listener
   * directly, and both fill the same field.
   */
  BlockModuleBannerItemBuilder clickListener(OnModelClickListener<BlockModuleBannerItem_, BlockModuleBannerItem.Holder> clickListener);

  BlockModuleBannerItemBuilder clickListener(View.OnClickListener clickListener);

  BlockModuleBannerItemBuilder channelName(String channelName);
}

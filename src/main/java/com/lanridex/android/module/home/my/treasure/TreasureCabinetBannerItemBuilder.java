package com.lanridex.android.module.home.my.treasure;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.UserPageInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.my.treasure.TreasureCabinetBannerItem_} instances.
 */
public interface TreasureCabinetBannerItemBuilder {
  /**
   * @param layoutRes The layout resource to use for this model.
   */
  TreasureCabinetBannerItemBuilder layout(int layoutRes);

  /**
   * Image address shown by the banner. It is compared by value in equals and hashCode, so a
   * different string marks the model as changed.
   */
  TreasureCabinetBannerItemBuilder pic(String pic);

  /**
   * Only whether info is null counts toward equality. Swapping one non-null info for another does
   * not register as a model change.
   */
  TreasureCabinetBannerItemBuilder info(UserPageInfo.UserPageTagsInfo info);

  /**
   * @param listener Model field setter for listener
   */
  TreasureCabinetBannerItemBuilder listener(
      OnModelClickListener<TreasureCabinetBannerItem_, TreasureCabinetBannerItem.Holder> listener);

  /**
   * @param listener Model field setter for listener
   */
  TreasureCabinetBannerItemBuilder listener(View.OnClickListener listener);

  /**
   * @param id a stable id for this model
   */
  TreasureCabinetBannerItemBuilder id(long id);

  /**
   * @param id a stable id for this model
   */
  TreasureCabinetBannerItemBuilder id(CharSequence id, long hash);

  /**
   * @param ids a stable id for this model
   */
  TreasureCabinetBannerItemBuilder id(Number... ids);

  /**
   * @param id1 a stable id for this model
   */
  TreasureCabinetBannerItemBuilder id(long id1, long id2);

  /**
   * @param key a string key from which an id will be generated.
   */
  TreasureCabinetBannerItemBuilder id(CharSequence key);

  /**
   * @param key  a string key from which an id will be generated.
   */
  TreasureCabinetBannerItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Callers here return the full span count, so the banner fills a whole grid row.
   */
  TreasureCabinetBannerItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Runs after every bind. Setting it after the model is added to a controller counts as a change
   * and fails the bind-time state check.
   */
  TreasureCabinetBannerItemBuilder onBind(
      OnModelBoundListener<TreasureCabinetBannerItem_, TreasureCabinetBannerItem.Holder> onModelBoundListener);

  TreasureCabinetBannerItemBuilder onUnbind(
      OnModelUnboundListener<TreasureCabinetBannerItem_, TreasureCabinetBannerItem.Holder> onModelUnboundListener);

  TreasureCabinetBannerItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureCabinetBannerItem_, TreasureCabinetBannerItem.Holder> onVisibilityStateChanged);

  TreasureCabinetBannerItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureCabinetBannerItem_, TreasureCabinetBannerItem.Holder> onVisibilityChanged);
}

package com.lanridex.android.module.publish.treasure;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TreasureInfo;

/**
 * A builder interface for creating {@link TreasureSearchMindTextItem}.
 */
public interface TreasureSearchMindTextItemBuilder {

  /**
   *
   * @param id The ID for this model.
   * @return
   * This model instance.
   */
  TreasureSearchMindTextItemBuilder id(long id);

  /**
   *
   * @param id1 The first ID to add.
   * @param id2 The second ID to add.
   * @return
   * This model instance.
   */
  TreasureSearchMindTextItemBuilder id(long id1, long id2);

  /**
   *
   * @param key The first key used to generate the ID.
   * @param otherKeys Further keys used to generate the ID.
   * @return
   * This model instance.
   */
  TreasureSearchMindTextItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   *
   * @param id A string to generate the ID from.
   * @return
   * This model instance.
   */
  TreasureSearchMindTextItemBuilder id(CharSequence id);

  /**
   *
   * @param key A string used to generate the ID.
   * @param id A number used to generate the ID.
   * @return
   * This model instance.
   */
  TreasureSearchMindTextItemBuilder id(CharSequence key, long id);

  /**
   *
   * @param ids The numbers to generate the ID from.
   * @return
   * This model instance.
   */
  TreasureSearchMindTextItemBuilder id(Number... ids);

  /**
   *
   * @param layoutRes A layout to use instead of the default layout.
   * @return
   * This model instance.
   */
  TreasureSearchMindTextItemBuilder layout(int layoutRes);

  /**
   *
   * @param searchMindInfo The value to assign to the searchMindInfo.
   * @return
   * This model instance.
   */
  TreasureSearchMindTextItemBuilder searchMindInfo(TreasureInfo searchMindInfo);

  /**
   *
   * @param inputKeyword The value to assign to the inputKeyword.
   * @return
   * This model instance.
   */
  TreasureSearchMindTextItemBuilder inputKeyword(String inputKeyword);

  /**
   *
   * @param title The value to assign to the title.
   * @return
   * This model instance.
   */
  TreasureSearchMindTextItemBuilder title(String title);

  /**
   *
   * @param clickListener The value to assign to the clickListener.
   * @return
   * This model instance.
   */
  TreasureSearchMindTextItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   *
   * @param clickListener The value to assign to the clickListener.
   * @return
   * This model instance.
   */
  TreasureSearchMindTextItemBuilder clickListener(OnModelClickListener<TreasureSearchMindTextItem_, TreasureSearchMindTextItem.Holder> clickListener);

  /**
   *
   * @param spanSizeCallback An optional span size callback to override the default span size for this model.
   * @return
   * This model instance.
   */
  TreasureSearchMindTextItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  TreasureSearchMindTextItemBuilder onBind(
      OnModelBoundListener<TreasureSearchMindTextItem_, TreasureSearchMindTextItem.Holder> onModelBoundListener);

  /**
   * Register a listener that will be called when this model is unbound.
   */
  TreasureSearchMindTextItemBuilder onUnbind(
      OnModelUnboundListener<TreasureSearchMindTextItem_, TreasureSearchMindTextItem.Holder> onModelUnboundListener);

  /**
   * Register a listener that will be called when the visibility of this model's view has changed
   */
  TreasureSearchMindTextItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureSearchMindTextItem_, TreasureSearchMindTextItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Register a listener that will be called when this model's view goes either off screen or on screen.
   */
  TreasureSearchMindTextItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureSearchMindTextItem_, TreasureSearchMindTextItem.Holder> onModelVisibilityChangedListener);
}

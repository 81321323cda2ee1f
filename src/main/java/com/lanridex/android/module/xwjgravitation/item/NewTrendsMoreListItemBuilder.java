/*
 * Lists the chainable setters for a row model that shows a titled list of TreasureInfo items tied
 * to a subject id, with one click listener. NewTrendsMoreListItem_ implements every method and
 * returns itself, so calls chain. Beyond the id, layout, spanSizeOverride and lifecycle-listener
 * setters, list, subjectId and title set the data fields. The two listener overloads fill one
 * click field: one takes a plain View.OnClickListener, the other a model-aware listener that the
 * implementation wraps.
 */
package com.lanridex.android.module.xwjgravitation.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.module.xwjgravitation.item.NewTrendsMoreListItem_ } object.
 */
public interface NewTrendsMoreListItemBuilder {
  /**
   * Each id form sets the same model identity from numbers, text keys or both.
   */
  NewTrendsMoreListItemBuilder id(long id);

  NewTrendsMoreListItemBuilder id(long id1, long id2);

  NewTrendsMoreListItemBuilder id(CharSequence key);

  NewTrendsMoreListItemBuilder id(CharSequence key, long secondaryKey);

  NewTrendsMoreListItemBuilder id(CharSequence key, CharSequence... otherKeys);

  NewTrendsMoreListItemBuilder id(Number... ids);

  NewTrendsMoreListItemBuilder layout(int layoutRes);

  NewTrendsMoreListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NewTrendsMoreListItemBuilder onBind(OnModelBoundListener<NewTrendsMoreListItem_, NewTrendsMoreListItem.Holder> listener);

  NewTrendsMoreListItemBuilder onUnbind(OnModelUnboundListener<NewTrendsMoreListItem_, NewTrendsMoreListItem.Holder> listener);

  NewTrendsMoreListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewTrendsMoreListItem_, NewTrendsMoreListItem.Holder> listener);

  NewTrendsMoreListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewTrendsMoreListItem_, NewTrendsMoreListItem.Holder> listener);

  /**
   * Takes a list of TreasureInfo or any subtype.
   */
  NewTrendsMoreListItemBuilder list(List<? extends TreasureInfo> list);

  NewTrendsMoreListItemBuilder subjectId(String subjectId);

  NewTrendsMoreListItemBuilder title(String title);

  /**
   * Model-aware form: the implementation wraps it so the callback gets the model and holder along
   * with the view.
   */
  NewTrendsMoreListItemBuilder listener(OnModelClickListener<NewTrendsMoreListItem_, NewTrendsMoreListItem.Holder> listener);

  /**
   * Plain form, stored as is; it and the overload above share one field, so whichever is called
   * last wins.
   */
  NewTrendsMoreListItemBuilder listener(View.OnClickListener listener);
}

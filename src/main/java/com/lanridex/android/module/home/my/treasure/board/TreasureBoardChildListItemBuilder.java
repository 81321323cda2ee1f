package com.lanridex.android.module.home.my.treasure.board;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * A builder interface to generate {@link TreasureBoardChildListItem}.
 */
public interface TreasureBoardChildListItemBuilder {
  /**
   * Add a stable id to the model.
   * <p>
   * The id provided must be unique among the sibling models in your {@linkplain EpoxyController epoxy
   * controller}.
   *
   * @param id A id that must be provided to enable certain features like saving view state,
   * animations and better diffing. See {@link #id(long)} if you'd like to lower the overhead of
   * this call by providing a pre-computed id.
   * @param viewType An id that uniquely identifies this type of view for ViewPool optimizations.
   * See {@link #hashCode()} for a good default implementation of a viewType.
   * @see #id(long)
   * @see #id(long, long)
   */
  TreasureBoardChildListItemBuilder id(CharSequence id, long viewType);

  /**
   * Default id is {@link RecyclerView#NO_ID}. Deterministic ids must be provided to enable certain
   * features like saving view state, animations and better diffing.
   * <p>
   * When possible, it is best to provide the id in the constructor of the Model. This has lower
   * overhead and makes your code cleaner.
   *
   * @see #id(CharSequence, long)
   */
  TreasureBoardChildListItemBuilder id(long id);

  /**
   * Use multiple numbers as the id for this model.
   *
   * @see #id(long)
   */
  TreasureBoardChildListItemBuilder id(long id1, long id2);

  /**
   * Add the strings to the model id's hash. Useful if your ids are strings instead of numbers.
   * Note, this won't use the string value itself as the model's id, but a hash value of a
   * combination of the given string and any other ids set on the model so far. This is useful for
   * easily generating ids and for making it less likely that ids will collide but the raw string
   * itself is not the actual final id. See {@link #id(CharSequence)} if you do want to use the raw
   * id.
   * <p>
   * While this is more convenient than providing purely numeric ids for your model, it is still
   * best to provide the id as early as possible to keep things fast.
   * <p>
   * For performance you can also include this as an argument to your model's constructor. This
   * allows you to compute the id in any background thread.
   *
   * @see #id(long)
   */
  TreasureBoardChildListItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Add the strings to the model id's hash. Useful if your ids are strings instead of numbers.
   * Note, this won't use the string value itself as the model's id, but a hash value of a
   * combination of the given string and any other ids set on the model so far. This is useful for
   * easily generating ids and for making it less likely that ids will collide but the raw string
   * itself is not the actual final id. See {@link #id(CharSequence)} if you do want to use the raw
   * id.
   * <p>
   * While this is more convenient than providing purely numeric ids for your model, it is still
   * best to provide the id as early as possible to keep things fast.
   * <p>
   * For performance you can also include this as an argument to your model's constructor. This
   * allows you to compute the id in any background thread.
   *
   * @see #id(long)
   */
  TreasureBoardChildListItemBuilder id(CharSequence key);

  /**
   * Add the numbers to the model id's hash. Useful if multiple properties of the model should be
   * included in the id.
   * <p>
   * Only put properties in the id that are immutable properties when the model is added to the
   * adapter.
   * <p>
   * For performance you can also include this as an argument to your model's constructor. This
   * allows you to compute the id in any background thread.
   *
   * @see #id(long)
   */
  TreasureBoardChildListItemBuilder id(Number... ids);

  /**
   * Sets the layout resource inflated for this row; it must hold every view id the Holder looks
   * up.
   */
  TreasureBoardChildListItemBuilder layout(int layoutRes);

  /**
   * "1" to "3" show image badges. Any other non-empty value shows as "No." plus the value. Null or
   * empty shows no rank.
   */
  TreasureBoardChildListItemBuilder rank(String rank);

  /**
   * Only its src is used. With null, the avatar view is not updated.
   */
  TreasureBoardChildListItemBuilder pic(ImageInfo pic);

  /**
   * Shown as is.
   */
  TreasureBoardChildListItemBuilder title(String title);

  /**
   * Only the first entry is used, and titles longer than four chars are cut with "...".
   */
  TreasureBoardChildListItemBuilder tags(List<EvaluationTagInfo> tags);

  /**
   * At most the first two entries are shown as title, a space and times. The second is dropped
   * when the row's tags exceed the width budget.
   */
  TreasureBoardChildListItemBuilder cptags(List<EvaluationTagInfo> cptags);

  /**
   * Shown both as text and as a non-interactive star bar.
   */
  TreasureBoardChildListItemBuilder score(float score);

  /**
   * Shown followed by a fixed suffix.
   */
  TreasureBoardChildListItemBuilder pepopleNum(String pepopleNum);

  TreasureBoardChildListItemBuilder info(TreasureInfo info);

  /**
   * Kept out of the model hash, so replacing only the listener does not count as a model change.
   */
  TreasureBoardChildListItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Variant whose callback receives the model and holder of the clicked row.
   */
  TreasureBoardChildListItemBuilder clickListener(
      OnModelClickListener<TreasureBoardChildListItem_, TreasureBoardChildListItem.Holder> clickListener);

  /**
   * Lets the row take a custom span count in a grid layout.
   */
  TreasureBoardChildListItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Called after the row's views are bound.
   */
  TreasureBoardChildListItemBuilder onBind(
      OnModelBoundListener<TreasureBoardChildListItem_, TreasureBoardChildListItem.Holder> listener);

  /**
   * Called when the row's views are unbound.
   */
  TreasureBoardChildListItemBuilder onUnbind(
      OnModelUnboundListener<TreasureBoardChildListItem_, TreasureBoardChildListItem.Holder> listener);

  TreasureBoardChildListItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureBoardChildListItem_, TreasureBoardChildListItem.Holder> listener);

  TreasureBoardChildListItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureBoardChildListItem_, TreasureBoardChildListItem.Holder> listener);
}

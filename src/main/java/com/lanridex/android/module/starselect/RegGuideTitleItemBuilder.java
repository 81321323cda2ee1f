package com.lanridex.android.module.starselect;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to be implemented by {@link com.lanridex.android.module.starselect.RegGuideTitleItem_} to allow for chaining calls.
 */
public interface RegGuideTitleItemBuilder {
  /**
   * Set a hardcoded ID on the model.
   *
   * @param id The ID value to set
   * @see #id(long)
   * @see #id(CharSequence)
   */
  RegGuideTitleItemBuilder id(long id);

  /**
   * Set an ID on the model built from two long values.
   */
  RegGuideTitleItemBuilder id(long id1, long id2);

  /**
   * Set a hardcoded ID on the model from a string key.
   */
  RegGuideTitleItemBuilder id(CharSequence key);

  /**
   * Set a ID on the model based on numbers, such as from a resource id.
   *
   * @param ids The ID values to set
   * @see #id(CharSequence)
   */
  RegGuideTitleItemBuilder id(Number... ids);

  /**
   * Set a hardcoded ID on the model. This uses a hash function to convert the string id to a long,
   * so there is no guarantee of uniqueness.
   * <p>
   * Consider using {@link #id(long)} instead if uniqueness is important
   *
   * @param id The ID value to set
   * @param other Other values to join with the string for generating a hash
   * @see #id(long)
   */
  RegGuideTitleItemBuilder id(CharSequence id, CharSequence... other);

  /**
   * Set a hardcoded ID on the model. This uses a hash function to convert the string id to
   * a long, so there is no guarantee of uniqueness.
   * <p>
   * Consider using {@link #id(long)} instead if uniqueness is important
   *
   * @param key The key value to use
   * @param id The ID value to set
   * @see #id(long)
   */
  RegGuideTitleItemBuilder id(CharSequence key, long id);

  /**
   * Add a mutation listener that will be called when this model is bound to a view.
   * <p>
   * This is an advanced feature and won't be necessary for most models. It can be used to do custom
   * actions on views when they are bound and to react to state changes in the view caused by the
   * user, like scrolling a carousel.
   * <p>
   * The callback will be delivered to the model in {@link
   * EpoxyModel#bind(Object)}.
   */
  RegGuideTitleItemBuilder onBind(OnModelBoundListener<RegGuideTitleItem_, RegGuideTitleItem.Holder> listener);

  /**
   * Add a mutation listener that will be called when this model is unbound from a view.
   * <p>
   * This is an advanced feature and won't be necessary for most models. It can be used to do custom
   * actions on views when they are unbound and to react to state changes in the view caused by the
   * user, like scrolling a carousel.
   * <p>
   * The callback will be delivered to the model in {@link
   * EpoxyModel#unbind(Object)}.
   */
  RegGuideTitleItemBuilder onUnbind(
      OnModelUnboundListener<RegGuideTitleItem_, RegGuideTitleItem.Holder> listener);

  /**
   * Add a mutation listener that will be called when this model's visibility state changes.
   * <p>
   * This is an advanced feature and won't be necessary for most models. It can be used to do custom
   * actions on views when they are no longer on screen
   * <p>
   * The callback will be delivered to the model in {@link
   * EpoxyModel#onVisibilityStateChanged(int, Object)}.
   */
  RegGuideTitleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RegGuideTitleItem_, RegGuideTitleItem.Holder> listener);

  /**
   * Add a mutation listener that will be called when this model's visibility state changes.
   * <p>
   * This is an advanced feature and won't be necessary for most models. It can be used to do custom
   * actions on views when they are on screen.
   * <p>
   * The callback will be delivered to the model in {@link
   * EpoxyModel#onVisibilityChanged(float, float, int, int, Object)}.
   */
  RegGuideTitleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RegGuideTitleItem_, RegGuideTitleItem.Holder> listener);

  /**
   * Set the child layout this model will use, if using child views in {@link
   * com.airbnb.epoxy.EpoxyHolder}.
   */
  RegGuideTitleItemBuilder layout(int layoutRes);

  /**
   * Sets the row's main title text. Like every setter here, it returns the builder so calls can be
   * chained.
   */
  RegGuideTitleItemBuilder title(String title);

  /**
   * image1 to image3 are image sources for the three entries, loaded at medium quality when the
   * model binds.
   */
  RegGuideTitleItemBuilder image1(String image1);

  RegGuideTitleItemBuilder image2(String image2);

  RegGuideTitleItemBuilder image3(String image3);

  /**
   * title1 to title3 are the captions shown under the three entries, set on each bind.
   */
  RegGuideTitleItemBuilder title1(String title1);

  RegGuideTitleItemBuilder title2(String title2);

  RegGuideTitleItemBuilder title3(String title3);

  /**
   * The plain listener is kept as given. It is not part of the model's equality, so changing it
   * alone does not make the model differ.
   */
  RegGuideTitleItemBuilder listener(View.OnClickListener listener);

  /**
   * This form hands the caller the model, holder, clicked view and position instead of only the
   * view.
   */
  RegGuideTitleItemBuilder listener(
      OnModelClickListener<RegGuideTitleItem_, RegGuideTitleItem.Holder> listener);

  /**
   * Callback that decides how many grid spans this model takes. When the row sits in a staggered
   * grid, it is made full-span on attach anyway.
   */
  RegGuideTitleItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}

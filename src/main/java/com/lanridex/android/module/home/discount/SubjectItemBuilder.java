package com.lanridex.android.module.home.discount;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

/**
 * A builder interface to be implemented by types that can build {@link SubjectItem}.
 */
public interface SubjectItemBuilder {
  /**
   * @param id The new id to set on the model. This should be unique.
   */
  SubjectItemBuilder id(long id);

  /**
   * @param id1 The new id to set on the model. This should be unique.
   */
  SubjectItemBuilder id(long id1, long id2);

  /**
   * @param key The String to be hashed into a unique id to set on the model. This should generate
   *            a unique id.
   */
  SubjectItemBuilder id(CharSequence key);

  /**
   * @param key1 The String to be hashed into a unique id to set on the model. This should generate
   *             a unique id.
   */
  SubjectItemBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * @param key The String to be hashed into a unique id to set on the model. This should generate a
   *            unique id.
   */
  SubjectItemBuilder id(CharSequence key, long id);

  /**
   * Like the other id overloads, this returns the builder so calls can be chained.
   */
  SubjectItemBuilder id(Number... ids);

  /**
   * Set a layout resource to be inflated as the view for this model.
   */
  SubjectItemBuilder layout(int layoutRes);

  /**
   * Takes an ImageInfo, not a URL string. It is the only attribute SubjectItem uses in equals and
   * hashCode.
   */
  SubjectItemBuilder imageUrl(ImageInfo imageUrl);

  /**
   * Both clickListener overloads fill the same single field on SubjectItem, so the later call
   * replaces the earlier one.
   */
  SubjectItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * This form gives the click callback the model and holder as well as the view.
   */
  SubjectItemBuilder clickListener(
      OnModelClickListener<SubjectItem_, SubjectItem.Holder> clickListener);

  /**
   * Specifies how many spans this model should take up when using <code>GridLayoutManager</code>.
   */
  SubjectItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Called after the model has been bound to its holder.
   */
  SubjectItemBuilder onBind(
      OnModelBoundListener<SubjectItem_, SubjectItem.Holder> onModelBoundListener);

  /**
   * Called when the model is unbound from its holder.
   */
  SubjectItemBuilder onUnbind(
      OnModelUnboundListener<SubjectItem_, SubjectItem.Holder> onModelUnboundListener);

  /**
   * Receives visibility state changes for the bound holder.
   */
  SubjectItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubjectItem_, SubjectItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Receives visible size and percentage changes for the bound holder.
   */
  SubjectItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubjectItem_, SubjectItem.Holder> onModelVisibilityChangedListener);
}

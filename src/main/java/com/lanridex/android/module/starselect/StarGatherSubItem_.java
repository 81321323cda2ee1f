/*
 * Extends StarGatherSubItem with chainable setters. Each setter calls onMutation, stores its value
 * and returns the same model, so a controller can build the model in one expression before adding
 * it. Four optional lifecycle listeners are kept here and fired around the parent's bind, unbind
 * and visibility callbacks. handlePreBind and handlePostBind check that the model's state has not
 * changed since addTo. equals and hashCode compare the display fields by value, but compare the
 * listeners, the click listener and info only by whether they are set. reset returns every field
 * to null or zero before the parent's reset runs.
 */
package com.lanridex.android.module.starselect;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lanridex.android.R;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

public class StarGatherSubItem_ extends StarGatherSubItem
    implements GeneratedModel<StarGatherSubItem.Holder>, StarGatherSubItemBuilder {
  /**
   * These four listener fields stay null until onBind, onUnbind, onVisibilityStateChanged or
   * onVisibilityChanged sets them, and each callback below checks for null before calling one.
   */
  private OnModelBoundListener<StarGatherSubItem_, StarGatherSubItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StarGatherSubItem_, StarGatherSubItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StarGatherSubItem_, StarGatherSubItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StarGatherSubItem_, StarGatherSubItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first; addWithDebugValidation then records the
    // state that the later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final StarGatherSubItem.Holder object, final int position) {
    // Runs before the view is bound, so a setter called after addTo is reported with the row
    // position before any view shows stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StarGatherSubItem.Holder object, int position) {
    // The bound listener runs after the bind, and the state is checked again afterwards, so a
    // listener that changes the model during the bind is caught by the second check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StarGatherSubItem_ onBind(
      OnModelBoundListener<StarGatherSubItem_, StarGatherSubItem.Holder> listener) {
    // onMutation comes before the assignment so that setting a listener on a model that is already
    // added goes through the same mutation check as any data setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StarGatherSubItem.Holder object) {
    // The parent's unbind runs before the unbound listener fires, the reverse of the visibility
    // callbacks below, where the listener fires first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StarGatherSubItem_ onUnbind(
      OnModelUnboundListener<StarGatherSubItem_, StarGatherSubItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StarGatherSubItem.Holder object) {
    // The listener receives the model, the holder and the state in that order, and then the
    // parent's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StarGatherSubItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StarGatherSubItem_, StarGatherSubItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StarGatherSubItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StarGatherSubItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StarGatherSubItem_, StarGatherSubItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StarGatherSubItem_ imageInfo(ImageInfo imageInfo) {
    // Every data setter from here to info follows one pattern (onMutation, assign, return this),
    // and each no-argument twin returns the stored field unchanged.
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public StarGatherSubItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public StarGatherSubItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  @Override
  public StarGatherSubItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public StarGatherSubItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public StarGatherSubItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return idType;
  }

  @Override
  public StarGatherSubItem_ listener(
      OnModelClickListener<StarGatherSubItem_, StarGatherSubItem.Holder> listener) {
    onMutation();
    // A null listener is stored as null. Otherwise the model-aware listener is wrapped in
    // WrappedEpoxyModelClickListener, so both overloads end up in the same View.OnClickListener
    // field.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public StarGatherSubItem_ listener(View.OnClickListener listener) {
    // A plain click listener is stored as given, with no wrapping.
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public StarGatherSubItem_ info(ArticleDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleDetailInfo info() {
    return info;
  }

  @Override
  public StarGatherSubItem_ id(long id) {
    // The id, layout, span-size and show/hide overrides only delegate to the parent and narrow the
    // return type, so a chain keeps StarGatherSubItem_ and can still reach the data setters
    // afterwards.
    super.id(id);
    return this;
  }

  @Override
  public StarGatherSubItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StarGatherSubItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StarGatherSubItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StarGatherSubItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public StarGatherSubItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StarGatherSubItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StarGatherSubItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StarGatherSubItem_ show() {
    super.show();
    return this;
  }

  @Override
  public StarGatherSubItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StarGatherSubItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected  StarGatherSubItem.Holder createNewHolder(ViewParent parent) {
    // Each view gets a fresh Holder, and getDefaultLayout supplies item_star_gather_sub unless
    // layout(int) overrides it.
    return new StarGatherSubItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_star_gather_sub;
  }

  @Override
  public StarGatherSubItem_ reset() {
    // Clears the lifecycle listeners as well as the data, so a reset model neither fires earlier
    // callbacks nor compares unequal only because a listener is set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    imageInfo = null;
    avatar = null;
    nick = null;
    title = null;
    desc = null;
    idType = 0;
    listener = null;
    info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StarGatherSubItem_)) return false;
    if (!super.equals(o)) return false;
    StarGatherSubItem_ that = (StarGatherSubItem_) o;
    // Listeners count only by presence. Two models with different non-null onBind listeners are
    // equal here, but a model with one and a model without one are not.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The value fields are compared null-safely: two nulls match, and a null never matches a
    // non-null value.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // info is compared only for presence, so replacing one non-null ArticleDetailInfo with another
    // leaves equals true, and a diff based on equals sees no change.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: presence-only fields add 1 or 0, so equal models always hash equally. With
    // parent hash h, idType 2 and everything else null, the result is h·31^12 + 2·31·31 = h·31^12
    // + 1922, and int overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + idType;
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of the text, and the parent's string is appended
    // after the closing brace.
    return "StarGatherSubItem_{" +
        "imageInfo=" + imageInfo +
        ", avatar=" + avatar +
        ", nick=" + nick +
        ", title=" + title +
        ", desc=" + desc +
        ", idType=" + idType +
        ", listener=" + listener +
        ", info=" + info +
        "}" + super.toString();
  }
}

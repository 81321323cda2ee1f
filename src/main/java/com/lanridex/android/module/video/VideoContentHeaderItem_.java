/*
 * Concrete Epoxy model for the video content header row. It extends VideoContentHeaderItem, writes
 * that class's fields, and adds chainable setters and getters for follow state, owner flag,
 * avatar, idType, nick and the click listener, plus four lifecycle listener slots. Each data and
 * listener setter calls onMutation before writing, so Epoxy can flag a change made once the model
 * is in a controller. handlePreBind and handlePostBind run around binding and check that the state
 * recorded at addTo has not moved. equals and hashCode give Epoxy's diffing the row's identity:
 * data is compared by value, listeners only by whether they are set.
 */
package com.lanridex.android.module.video;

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

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class VideoContentHeaderItem_ extends VideoContentHeaderItem implements GeneratedModel<VideoContentHeaderItem.Holder>, VideoContentHeaderItemBuilder {
  /**
   * Run after every bind with this model, the holder and the adapter position. Set by onBind,
   * cleared by reset, and compared only for presence in equals.
   */
  private OnModelBoundListener<VideoContentHeaderItem_, VideoContentHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run after the parent's unbind finishes; set by onUnbind.
   */
  private OnModelUnboundListener<VideoContentHeaderItem_, VideoContentHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives visibility state changes before the parent model handles them.
   */
  private OnModelVisibilityStateChangedListener<VideoContentHeaderItem_, VideoContentHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the parent model handles them.
   */
  private OnModelVisibilityChangedListener<VideoContentHeaderItem_, VideoContentHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * The model registers with the controller first, then addWithDebugValidation lets Epoxy remember
   * its state so the bind-time checks can see a later change.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public VideoContentHeaderItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoContentHeaderItem_ isFollow(boolean isFollow) {
    // onMutation must run before the field write; without it a change to a model already added to
    // a controller would go unnoticed by Epoxy's checks.
    onMutation();
    super.isFollow = isFollow;
    return this;
  }

  /**
   * Getters read the parent's field directly, so they reflect the last setter call or the default
   * left by reset.
   */
  public boolean isFollow() {
    return super.isFollow;
  }

  @Override
  public VideoContentHeaderItem_ isOwner(boolean isOwner) {
    onMutation();
    super.isOwner = isOwner;
    return this;
  }

  public boolean isOwner() {
    return super.isOwner;
  }

  @Override
  public VideoContentHeaderItem_ avatar(String avatar) {
    onMutation();
    super.avatar = avatar;
    return this;
  }

  public String avatar() {
    return super.avatar;
  }

  @Override
  public VideoContentHeaderItem_ idType(int idType) {
    onMutation();
    super.idType = idType;
    return this;
  }

  public int idType() {
    return super.idType;
  }

  @Override
  public VideoContentHeaderItem_ nick(String nick) {
    onMutation();
    super.nick = nick;
    return this;
  }

  public String nick() {
    return super.nick;
  }

  /**
   * The typed listener is wrapped so that a tap can hand it this model and its holder along with
   * the clicked view. Passing null clears the listener instead of wrapping nothing.
   */
  @Override
  public VideoContentHeaderItem_ clickListener(OnModelClickListener<VideoContentHeaderItem_, VideoContentHeaderItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * A plain listener is stored as given. equals only notes that one is set, so swapping one
   * listener for another does not change equality.
   */
  @Override
  public VideoContentHeaderItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  /**
   * Before binding, the state is checked against the one remembered at addTo; a setter called in
   * between makes this throw with the first message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VideoContentHeaderItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VideoContentHeaderItem.Holder object, final int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // caught with the second message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VideoContentHeaderItem_ onBind(OnModelBoundListener<VideoContentHeaderItem_, VideoContentHeaderItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent unbind runs first, then the unbound listener gets the same holder.
   */
  @Override
  public void unbind(VideoContentHeaderItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public VideoContentHeaderItem_ onUnbind(OnModelUnboundListener<VideoContentHeaderItem_, VideoContentHeaderItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told first, then the parent model's own handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final VideoContentHeaderItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VideoContentHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoContentHeaderItem_, VideoContentHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as the state callback: the listener gets all four measures first, then the parent
   * runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VideoContentHeaderItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VideoContentHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoContentHeaderItem_, VideoContentHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id, layout, span and show overloads only return this model typed as
   * VideoContentHeaderItem_, so builder chains keep their type. The values themselves are kept by
   * EpoxyModel.
   */
  @Override
  public VideoContentHeaderItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public VideoContentHeaderItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VideoContentHeaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VideoContentHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoContentHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoContentHeaderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VideoContentHeaderItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VideoContentHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoContentHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoContentHeaderItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each created view gets a new empty Holder, which Epoxy fills when it binds it to that view.
   */
  @Override
  protected VideoContentHeaderItem.Holder createNewHolder(ViewParent parent) {
    return new VideoContentHeaderItem.Holder();
  }

  /**
   * Used when layout was never called on the model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_video_content_header;
  }

  /**
   * Returns the model to its freshly built state: the four listeners and every data field go back
   * to null, false or 0, and super.reset resets the base model's own state.
   */
  @Override
  public VideoContentHeaderItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.isFollow = false;
    this.isOwner = false;
    this.avatar = null;
    this.idType = 0;
    this.nick = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Two headers are equal only when the parent agrees and every field below matches; this decides
   * whether Epoxy rebinds the row.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VideoContentHeaderItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VideoContentHeaderItem_ that = (VideoContentHeaderItem_) o;
    // Listeners count by presence only, so a fresh lambda passed on each build does not make the
    // model differ from the last one.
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
    if (isFollow != that.isFollow) {
      return false;
    }
    if (isOwner != that.isOwner) {
      return false;
    }
    // Null-safe string comparison: two null avatars match, but a null and a non-null do not.
    if ((avatar != null ? !avatar.equals(that.avatar) : that.avatar != null)) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if ((nick != null ? !nick.equals(that.nick) : that.nick != null)) {
      return false;
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field in the same order, so equal models hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence becomes 1 or 0, as in equals. For example, two headers that differ only in which
    // bound listener they hold get the same value here.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (isOwner ? 1 : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    // idType is added as its raw int, so an idType of 2 adds 2 after the multiply by 31.
    result = 31 * result + idType;
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the six data fields but not the four lifecycle listeners, then appends the base model's
   * own text.
   */
  @Override
  public String toString() {
    return "VideoContentHeaderItem_{"
        + "isFollow=" + isFollow
        + ", isOwner=" + isOwner
        + ", avatar=" + avatar
        + ", idType=" + idType
        + ", nick=" + nick
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}

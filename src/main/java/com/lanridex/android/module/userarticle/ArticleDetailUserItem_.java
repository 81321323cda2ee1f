/*
 * Epoxy model for the author row of an article detail, built on ArticleDetailUserItem, whose
 * fields it sets through chained builder calls. Every setter and listener registration first calls
 * onMutation, so Epoxy can reject a change made after the model has been added to a controller.
 * addTo, handlePreBind and handlePostBind register the model and then recheck its state around
 * adding and binding. Bind, unbind and visibility events are forwarded to optional listeners
 * stored here. equals and hashCode decide whether Epoxy rebinds a row: data fields are compared by
 * value, but each listener only by whether it is set.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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
import com.lanridex.android.data.response.X5jPoiItem;

public class ArticleDetailUserItem_ extends ArticleDetailUserItem
    implements GeneratedModel<ArticleDetailUserItem.Holder>, ArticleDetailUserItemBuilder {
  /**
   * Optional callbacks registered through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set, and reset clears all four.
   */
  private OnModelBoundListener<ArticleDetailUserItem_, ArticleDetailUserItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleDetailUserItem_, ArticleDetailUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleDetailUserItem_, ArticleDetailUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleDetailUserItem_, ArticleDetailUserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Package-private, so instances can only be created from inside this package.
   */
  ArticleDetailUserItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for Epoxy's check that it is not changed after being added; the
    // validateStateHasNotChangedSinceAdded calls below depend on this registration.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ArticleDetailUserItem.Holder holder,
      int position) {
    // Fails with this message if any field changed between addTo and this bind; position
    // identifies the row in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ArticleDetailUserItem.Holder holder, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Catches changes made during bind itself or by the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailUserItem_ onBind(
      OnModelBoundListener<ArticleDetailUserItem_, ArticleDetailUserItem.Holder> listener) {
    // onMutation runs before the field is assigned, so a registration on a model already in a
    // controller can be rejected before anything changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailUserItem.Holder holder) {
    // The unbound listener is told only after super.unbind has returned.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ArticleDetailUserItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailUserItem_, ArticleDetailUserItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ArticleDetailUserItem.Holder holder) {
    // The listener hears about the state change before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ArticleDetailUserItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailUserItem_, ArticleDetailUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArticleDetailUserItem.Holder holder) {
    // Same order as for visibility state: listener first, then the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ArticleDetailUserItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailUserItem_, ArticleDetailUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailUserItem_ userId(@Nullable String userId) {
    // The fields live in ArticleDetailUserItem; every setter here follows one pattern: onMutation,
    // assign, return this so calls can be chained.
    onMutation();
    this.userId = userId;
    return this;
  }

  @Nullable
  public String userId() {
    return this.userId;
  }

  @Override
  public ArticleDetailUserItem_ nick(@Nullable String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  @Nullable
  public String nick() {
    return this.nick;
  }

  @Override
  public ArticleDetailUserItem_ avatar(@Nullable String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  @Nullable
  public String avatar() {
    return this.avatar;
  }

  @Override
  public ArticleDetailUserItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return this.isFollow;
  }

  @Override
  public ArticleDetailUserItem_ followMe(boolean followMe) {
    onMutation();
    this.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return this.followMe;
  }

  @Override
  public ArticleDetailUserItem_ isOwner(boolean isOwner) {
    onMutation();
    this.isOwner = isOwner;
    return this;
  }

  public boolean isOwner() {
    return this.isOwner;
  }

  @Override
  public ArticleDetailUserItem_ isOwnerVisible(int isOwnerVisible) {
    // Stored as an int, not a boolean; reset puts it back to 0.
    onMutation();
    this.isOwnerVisible = isOwnerVisible;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public int isOwnerVisible() {
    return this.isOwnerVisible;
  }

  @Override
  public ArticleDetailUserItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public int idType() {
    return this.idType;
  }

  @Override
  public ArticleDetailUserItem_ time(@Nullable String time) {
    onMutation();
    this.time = time;
    return this;
  }

  @Nullable
  public String time() {
    return this.time;
  }

  @Override
  public ArticleDetailUserItem_ location(@Nullable X5jPoiItem location) {
    onMutation();
    this.location = location;
    return this;
  }

  @Nullable
  public X5jPoiItem location() {
    return this.location;
  }

  @Override
  public ArticleDetailUserItem_ listener(OnModelClickListener<ArticleDetailUserItem_, ArticleDetailUserItem.Holder> listener) {
    onMutation();
    // A null listener clears the field; a non-null OnModelClickListener is wrapped so it can be
    // stored in the View.OnClickListener field.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleDetailUserItem_ listener(@Nullable View.OnClickListener listener) {
    onMutation();
    // Both listener overloads write the same single field, so the last call wins whichever
    // overload it used.
    this.listener = listener;
    return this;
  }

  @Nullable
  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public ArticleDetailUserItem_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides delegate to the base model and
    // only narrow the return type, so a chain keeps access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailUserItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailUserItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleDetailUserItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailUserItem_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ArticleDetailUserItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleDetailUserItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailUserItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ArticleDetailUserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailUserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailUserItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailUserItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder starts empty and gets its views later.
    return new ArticleDetailUserItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout(...) override has been set.
    return R.layout.item_article_user;
  }

  @Override
  public ArticleDetailUserItem_ reset() {
    // Listeners are cleared together with the data, so a reset model keeps no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.userId = null;
    this.nick = null;
    this.avatar = null;
    this.isFollow = false;
    this.followMe = false;
    this.isOwner = false;
    this.isOwnerVisible = 0;
    this.idType = 0;
    this.time = null;
    this.location = null;
    this.listener = null;
    // super.reset runs last and restores the base model state.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleDetailUserItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleDetailUserItem_ that = (ArticleDetailUserItem_) o;
    // Listeners count only by presence: swapping one non-null listener for another keeps the
    // models equal, so Epoxy sees no change; going from null to set does count.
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
    // Null-safe comparison: two nulls match, null against non-null does not.
    if (userId != null ? !userId.equals(that.userId) : that.userId != null) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (isFollow != that.isFollow) {
      return false;
    }
    if (followMe != that.followMe) {
      return false;
    }
    if (isOwner != that.isOwner) {
      return false;
    }
    if (isOwnerVisible != that.isOwnerVisible) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if (time != null ? !time.equals(that.time) : that.time != null) {
      return false;
    }
    if (location != null ? !location.equals(that.location) : that.location != null) {
      return false;
    }
    // The click listener is likewise compared only by presence.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result = 31 * result + part; for example, from result 7, isFollow
    // true gives 31 * 7 + 1 = 218. Listener parts are only 1 or 0, matching equals; a field added
    // to equals must be added here too.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (userId != null ? userId.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (followMe ? 1 : 0);
    result = 31 * result + (isOwner ? 1 : 0);
    // int fields are added as they are; overflow simply wraps around.
    result = 31 * result + isOwnerVisible;
    result = 31 * result + idType;
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (location != null ? location.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four bind, unbind and visibility callbacks are left out; listener is printed through its
    // own toString.
    return "ArticleDetailUserItem_{" +
        "userId=" + userId +
        ", nick=" + nick +
        ", avatar=" + avatar +
        ", isFollow=" + isFollow +
        ", followMe=" + followMe +
        ", isOwner=" + isOwner +
        ", isOwnerVisible=" + isOwnerVisible +
        ", idType=" + idType +
        ", time=" + time +
        ", location=" + location +
        ", listener=" + listener +
        "}" + super.toString();
  }
}

/*
 * Concrete Epoxy model for a search user row, adding setters, getters, optional lifecycle
 * listeners and state checks to SearchUserItem. Every setter calls onMutation before writing, so
 * that a field change after the model is added to a controller can be caught. addTo, handlePreBind
 * and handlePostBind check that the state did not change between adding and binding. equals and
 * hashCode compare the strings by value but compare the listeners and resUserInfo only by whether
 * they are set. So swapping one non-null listener or user object for another does not make two
 * models differ.
 */
package com.lanridex.android.module.search.result.total;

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
import com.lanridex.android.data.response.ResUserInfo;

public class SearchUserItem_ extends SearchUserItem implements GeneratedModel<SearchUserItem.Holder>, SearchUserItemBuilder {
  /**
   * Each of these four optional listeners stays null until its setter runs, and reset clears it
   * again.
   */
  private OnModelBoundListener<SearchUserItem_, SearchUserItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchUserItem_, SearchUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchUserItem_, SearchUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchUserItem_, SearchUserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model with the controller first, then runs Epoxy's debug checks for this add.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchUserItem.Holder object,
      final int position) {
    // Before binding, the model's current state is checked against the state recorded when it was
    // added. A setter called in between fails here with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SearchUserItem.Holder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model's
    // fields fails the during-bind validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchUserItem_ onBind(
      OnModelBoundListener<SearchUserItem_, SearchUserItem.Holder> listener) {
    // onMutation comes before the write, so that under Epoxy's validation a change to an
    // already-added model is rejected before the field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchUserItem.Holder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the model's
    // own unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchUserItem_ onUnbind(
      OnModelUnboundListener<SearchUserItem_, SearchUserItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchUserItem.Holder object) {
    // The listener is notified before the base class handles the change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchUserItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchUserItem_, SearchUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchUserItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchUserItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchUserItem_, SearchUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SearchUserItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  public SearchUserItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return honorPic;
  }

  public SearchUserItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  public SearchUserItem_ clickListener(
      OnModelClickListener<SearchUserItem_, SearchUserItem.Holder> clickListener) {
    onMutation();
    // A null model listener clears the field. Otherwise it is wrapped into a plain
    // View.OnClickListener, which is what the Holder receives on bind.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public SearchUserItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // The plain listener is stored as is, replacing any wrapped one set earlier.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  public SearchUserItem_ resUserInfo(ResUserInfo resUserInfo) {
    onMutation();
    this.resUserInfo = resUserInfo;
    return this;
  }

  public ResUserInfo resUserInfo() {
    return resUserInfo;
  }

  /**
   * The id overloads delegate to EpoxyModel and return this typed model, so chaining keeps access
   * to its setters.
   */
  public SearchUserItem_ id(long id) {
    super.id(id);
    return this;
  }

  public SearchUserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public SearchUserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public SearchUserItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public SearchUserItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  public SearchUserItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public SearchUserItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public SearchUserItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SearchUserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchUserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchUserItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout sets another resource.
    return R.layout.item_search_user;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Created empty; its views are bound later through bindView.
    return new Holder();
  }

  @Override
  public SearchUserItem_ reset() {
    // Clears the listeners and data fields before the base reset, leaving the model as if freshly
    // built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatar = null;
    this.honorPic = null;
    this.nick = null;
    this.clickListener = null;
    this.resUserInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SearchUserItem_)) return false;
    if (!super.equals(o)) return false;

    SearchUserItem_ that = (SearchUserItem_) o;
    // Listener fields count only as set or unset: two models with different bound listeners are
    // equal if both have one.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The three display strings are compared by value, with two nulls counting as equal.
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) return false;
    if (honorPic != null ? !honorPic.equals(that.honorPic) : that.honorPic != null) return false;
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) return false;
    // clickListener and resUserInfo, like the four listeners, count only by nullness.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    if ((resUserInfo == null) != (that.resUserInfo == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each set listener or user object adds 1 and each string adds its hash. So
    // two models that differ only in which non-null clickListener they hold hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (honorPic != null ? honorPic.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (resUserInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the string fields, the listener and the user object by their own toString, then
    // appends the base model's description.
    return "SearchUserItem_{" +
        "avatar=" + avatar +
        ", honorPic=" + honorPic +
        ", nick=" + nick +
        ", clickListener=" + clickListener +
        ", resUserInfo=" + resUserInfo +
        "}" + super.toString();
  }
}

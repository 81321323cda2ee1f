/*
 * Adds fluent setters, lifecycle listener hooks and value semantics to the article check item
 * model LiveArticleCheckItem. Every attribute or listener setter calls onMutation before writing,
 * so Epoxy can reject a change made after the model was added to a controller. addTo records the
 * model's state, and handlePreBind and handlePostBind check it has not changed since. Optional
 * bound, unbound and visibility listeners are stored here and called around the parent's own
 * callbacks. equals and hashCode decide whether Epoxy's diff sees two models as the same content:
 * checked and the strings by value, listeners and info by presence only.
 */
package com.lanridex.android.module.livebroadcast.dialog.link;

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
import com.lanridex.android.data.response.LiveArticleInfo;

public class LiveArticleCheckItem_ extends LiveArticleCheckItem implements GeneratedModel<LiveArticleCheckItem.Holder>, LiveArticleCheckItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two onVisibility setters. Each starts
   * null, reset() clears them, and equals and hashCode only look at whether they are set.
   */
  private OnModelBoundListener<LiveArticleCheckItem_, LiveArticleCheckItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LiveArticleCheckItem_, LiveArticleCheckItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LiveArticleCheckItem_, LiveArticleCheckItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LiveArticleCheckItem_, LiveArticleCheckItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model, so debug validation can record its current state.
    // handlePreBind and handlePostBind later compare against that record and report any change
    // with their message.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      LiveArticleCheckItem.Holder dataBindingHolder, final int position) {
    // Runs before binding, so an attribute changed after addTo is reported instead of being bound
    // quietly.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LiveArticleCheckItem.Holder object, int position) {
    // The bound listener runs after the holder is bound, and the check below runs after the
    // listener, so a listener that mutates this model is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveArticleCheckItem_ onBind(
      OnModelBoundListener<LiveArticleCheckItem_, LiveArticleCheckItem.Holder> listener) {
    // onMutation comes before the write so Epoxy can refuse the change if the model is already in
    // a controller. Every setter below keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LiveArticleCheckItem.Holder holder) {
    // The parent's unbind runs first, so the unbound listener sees the holder after the model's
    // own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public LiveArticleCheckItem_ onUnbind(
      OnModelUnboundListener<LiveArticleCheckItem_, LiveArticleCheckItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LiveArticleCheckItem.Holder holder) {
    // Unlike unbind, the listener is told before the parent handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public LiveArticleCheckItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveArticleCheckItem_, LiveArticleCheckItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LiveArticleCheckItem.Holder holder) {
    // Same order as onVisibilityStateChanged: the listener first, then the parent with the same
    // values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public LiveArticleCheckItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveArticleCheckItem_, LiveArticleCheckItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns this typed as LiveArticleCheckItem_ so calls can be chained; the other attribute
   * setters work the same way.
   */
  @Override
  public LiveArticleCheckItem_ checked(boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  public boolean checked() {
    return checked;
  }

  @Override
  public LiveArticleCheckItem_ index(String index) {
    onMutation();
    this.index = index;
    return this;
  }

  public String index() {
    return index;
  }

  @Override
  public LiveArticleCheckItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return pic;
  }

  @Override
  public LiveArticleCheckItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public LiveArticleCheckItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public LiveArticleCheckItem_ honorpic(String honorpic) {
    onMutation();
    this.honorpic = honorpic;
    return this;
  }

  public String honorpic() {
    return honorpic;
  }

  @Override
  public LiveArticleCheckItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  @Override
  public LiveArticleCheckItem_ clickListener(
      OnModelClickListener<LiveArticleCheckItem_, LiveArticleCheckItem.Holder> clickListener) {
    onMutation();
    // A model-aware listener is wrapped so it fits the single View.OnClickListener field, and null
    // clears the field rather than being wrapped. Both overloads write that same field, so the
    // last call wins.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public LiveArticleCheckItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public LiveArticleCheckItem_ info(LiveArticleInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public LiveArticleInfo info() {
    return info;
  }

  /**
   * The id overloads only pass through to EpoxyModel and narrow the return type, so a chain keeps
   * access to this class's setters.
   */
  @Override
  public LiveArticleCheckItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveArticleCheckItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveArticleCheckItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LiveArticleCheckItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveArticleCheckItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LiveArticleCheckItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * A layout set here replaces getDefaultLayout; this and the span and show/hide overrides only
   * re-type the parent's return value.
   */
  @Override
  public LiveArticleCheckItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveArticleCheckItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LiveArticleCheckItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveArticleCheckItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveArticleCheckItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LiveArticleCheckItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets its own Holder instance.
    return new LiveArticleCheckItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_live_article_check;
  }

  @Override
  public LiveArticleCheckItem_ reset() {
    // Clears every attribute and listener back to its default before the parent resets its own
    // state, so a reused instance starts like a new one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    checked = false;
    this.index = null;
    this.pic = null;
    this.title = null;
    this.avatar = null;
    this.honorpic = null;
    this.nick = null;
    clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof LiveArticleCheckItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LiveArticleCheckItem_ that = (LiveArticleCheckItem_) o;
    // Listeners are compared only by whether they are set. Replacing one non-null listener with
    // another leaves the models equal, so that change alone gives Epoxy's diff no reason to
    // rebind.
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
    if (checked != that.checked) {
      return false;
    }
    // Strings are compared by value, and null only equals null. For example, two separate "A"
    // titles are equal, while "A" and null are not.
    if (index != null ? !index.equals(that.index) : that.index != null) {
      return false;
    }
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (honorpic != null ? !honorpic.equals(that.honorpic) : that.honorpic != null) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    // clickListener and info are also checked by presence only. If info moves from one
    // LiveArticleInfo to another and every string stays the same, the model still equals the old
    // one.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models always hash the same. Presence-only fields
    // add 1 or 0; with parent hash h and only the bound listener set, the first step gives 31*h+1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (index != null ? index.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (honorpic != null ? honorpic.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener fields are left out of the text, and the parent's string is appended after the
    // closing brace.
    return "LiveArticleCheckItem_{" +
        "checked=" + checked +
        ", index=" + index +
        ", pic=" + pic +
        ", title=" + title +
        ", avatar=" + avatar +
        ", honorpic=" + honorpic +
        ", nick=" + nick +
        ", clickListener=" + clickListener +
        ", info=" + info +
        "}" + super.toString();
  }
}

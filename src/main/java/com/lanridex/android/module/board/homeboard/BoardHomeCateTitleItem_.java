/*
 * Builds and binds one category title row of the board home list on top of BoardHomeCateTitleItem.
 * Each setter calls onMutation before writing its field, and each id, layout or show overload
 * returns this model so calls can be chained. The bind, unbind and visibility hooks pass the call
 * to an optional listener. They also check that the model did not change after it was added to a
 * controller. equals and hashCode, which Epoxy uses to decide whether a row changed, compare cid
 * and isShowMore by value, but compare name, the click listener and the four listeners only by
 * whether they are null.
 */
package com.lanridex.android.module.board.homeboard;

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
public class BoardHomeCateTitleItem_ extends BoardHomeCateTitleItem implements GeneratedModel<BoardHomeCateTitleItem.Holder>, BoardHomeCateTitleItemBuilder {
  /**
   * Optional hook run after each bind, with the model, holder and position; null means no hook.
   */
  private OnModelBoundListener<BoardHomeCateTitleItem_, BoardHomeCateTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BoardHomeCateTitleItem_, BoardHomeCateTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BoardHomeCateTitleItem_, BoardHomeCateTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BoardHomeCateTitleItem_, BoardHomeCateTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The super call comes first, then addWithDebugValidation records the model's state so that
    // handlePreBind and handlePostBind can later detect a change made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public BoardHomeCateTitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BoardHomeCateTitleItem_ cid(String cid) {
    // onMutation runs before the field changes, so a change to a model that is already added is
    // caught before any state is altered.
    onMutation();
    super.cid = cid;
    return this;
  }

  public String cid() {
    return super.cid;
  }

  @Override
  public BoardHomeCateTitleItem_ name(String name) {
    onMutation();
    super.name = name;
    return this;
  }

  public String name() {
    return super.name;
  }

  @Override
  public BoardHomeCateTitleItem_ isShowMore(boolean isShowMore) {
    onMutation();
    super.isShowMore = isShowMore;
    return this;
  }

  public boolean isShowMore() {
    return super.isShowMore;
  }

  @Override
  public BoardHomeCateTitleItem_ clickListener(OnModelClickListener<BoardHomeCateTitleItem_, BoardHomeCateTitleItem.Holder> clickListener) {
    onMutation();
    // Null clears the listener. Otherwise the model-aware listener is wrapped as a
    // View.OnClickListener, so both clickListener overloads store the same kind of value, and
    // clickListener() returns the wrapper rather than the listener passed in.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public BoardHomeCateTitleItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BoardHomeCateTitleItem.Holder object, final int position) {
    // Fails when any state compared by equals changed between adding the model and binding it at
    // this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BoardHomeCateTitleItem.Holder object, final int position) {
    // The bound hook runs before the check, so a hook that changes the model during the bind is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BoardHomeCateTitleItem_ onBind(OnModelBoundListener<BoardHomeCateTitleItem_, BoardHomeCateTitleItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BoardHomeCateTitleItem.Holder object) {
    // The base unbind runs before the hook, so the hook sees a holder that is already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BoardHomeCateTitleItem_ onUnbind(OnModelUnboundListener<BoardHomeCateTitleItem_, BoardHomeCateTitleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BoardHomeCateTitleItem.Holder object) {
    // The hook is told of the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BoardHomeCateTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BoardHomeCateTitleItem_, BoardHomeCateTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BoardHomeCateTitleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BoardHomeCateTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BoardHomeCateTitleItem_, BoardHomeCateTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BoardHomeCateTitleItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BoardHomeCateTitleItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BoardHomeCateTitleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BoardHomeCateTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BoardHomeCateTitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BoardHomeCateTitleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BoardHomeCateTitleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BoardHomeCateTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BoardHomeCateTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BoardHomeCateTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BoardHomeCateTitleItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts without views, and Epoxy binds it to the inflated layout.
    return new BoardHomeCateTitleItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was not called with another layout.
    return R.layout.board_home_cate_title_layout;
  }

  @Override
  public BoardHomeCateTitleItem_ reset() {
    // Returns every field to its default, including the click listener held by the base class, and
    // then lets the base reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.cid = null;
    this.name = null;
    this.isShowMore = false;
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BoardHomeCateTitleItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BoardHomeCateTitleItem_ that = (BoardHomeCateTitleItem_) o;
    // Listeners count only by presence: a model whose lambda was replaced with another non-null
    // lambda still equals the old one, so replacing it alone does not mark the row as changed.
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
    // cid is compared by value, null-safe: null and null match, while null and "5" do not.
    if ((cid != null ? !cid.equals(that.cid) : that.cid != null)) {
      return false;
    }
    // name counts only by null or not: models named "A" and "B" are equal here, so a change from
    // one non-null name to another alone does not mark the row as changed.
    if (((name == null) != (that.name == null))) {
      return false;
    }
    if (isShowMore != that.isShowMore) {
      return false;
    }
    // Only presence matters, which matches the 1 or 0 that hashCode adds for the listener.
    if (((getClickListener() == null) != (that.getClickListener() == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result = 31 * result + term, with 1 or 0 for the presence checks,
    // so equal models give equal hashes. For example, a bound hook alone adds 1 to its step, while
    // no hook adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Only cid is hashed by its contents, just as only cid (with isShowMore) is compared by value
    // in equals.
    result = 31 * result + (cid != null ? cid.hashCode() : 0);
    result = 31 * result + (name != null ? 1 : 0);
    result = 31 * result + (isShowMore ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields and the click listener, then the base model's own text; the four
    // hooks are left out.
    return "BoardHomeCateTitleItem_{"
        + "cid=" + cid
        + ", name=" + name
        + ", isShowMore=" + isShowMore
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }
}

/*
 * Extends TreasureBoardAllItem with a chainable builder for one Epoxy list row holding a board's
 * text, pictures, user list, treasure list and click handling. Each setter calls onMutation before
 * it stores its value and then returns this. The controller drives the model through addTo,
 * handlePreBind and handlePostBind around the bind, then unbind and the visibility callbacks, and
 * each of these can forward to an optional listener. equals and hashCode compare the data fields
 * by value but compare listeners and info only by whether they are set, so Epoxy's diffing
 * re-binds a row when its data changes.
 */
package com.lanridex.android.module.home.my.treasure.board;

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
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public class TreasureBoardAllItem_ extends TreasureBoardAllItem
    implements GeneratedModel<TreasureBoardAllItem.Holder>, TreasureBoardAllItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two onVisibility setters; null means
   * the event is passed on without notifying anyone.
   */
  private OnModelBoundListener<TreasureBoardAllItem_, TreasureBoardAllItem.Holder> onModelBoundListener;
  private OnModelUnboundListener<TreasureBoardAllItem_, TreasureBoardAllItem.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<TreasureBoardAllItem_, TreasureBoardAllItem.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TreasureBoardAllItem_, TreasureBoardAllItem.Holder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, giving the checks in handlePreBind and
    // handlePostBind a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TreasureBoardAllItem.Holder object, final int position) {
    // Fails with this message if any field changed after addTo, since the diff Epoxy computed
    // would then no longer match what is drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TreasureBoardAllItem.Holder object, int position) {
    // The listener runs before the second validation, so a bound listener that mutates this model
    // is caught by the check below.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TreasureBoardAllItem_ onBind(
      OnModelBoundListener<TreasureBoardAllItem_, TreasureBoardAllItem.Holder> listener) {
    // onMutation rejects changes once the model is in a controller, so this and every other setter
    // must be called while the model is being built.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TreasureBoardAllItem.Holder object) {
    // The superclass unbind runs first, so the listener sees the holder after the base model has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public TreasureBoardAllItem_ onUnbind(
      OnModelUnboundListener<TreasureBoardAllItem_, TreasureBoardAllItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TreasureBoardAllItem.Holder object) {
    // The listener is told before the superclass handles the new state, the reverse of the order
    // used in unbind.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TreasureBoardAllItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureBoardAllItem_, TreasureBoardAllItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TreasureBoardAllItem.Holder object) {
    // Forwards the visible fractions and pixel sizes unchanged, then lets the superclass handle
    // the same values.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TreasureBoardAllItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureBoardAllItem_, TreasureBoardAllItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public TreasureBoardAllItem_ iView(TreasureBoardContract.View iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public TreasureBoardContract.View iView() {
    return iView;
  }

  @Override
  public TreasureBoardAllItem_ boardId(String boardId) {
    onMutation();
    this.boardId = boardId;
    return this;
  }

  public String boardId() {
    return boardId;
  }

  @Override
  public TreasureBoardAllItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return pic;
  }

  @Override
  public TreasureBoardAllItem_ color(String color) {
    onMutation();
    this.color = color;
    return this;
  }

  public String color() {
    return color;
  }

  @Override
  public TreasureBoardAllItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public TreasureBoardAllItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public TreasureBoardAllItem_ user(List<String> user) {
    onMutation();
    this.user = user;
    return this;
  }

  public List<String> user() {
    return user;
  }

  @Override
  public TreasureBoardAllItem_ pepopleNum(String pepopleNum) {
    onMutation();
    this.pepopleNum = pepopleNum;
    return this;
  }

  public String pepopleNum() {
    return pepopleNum;
  }

  @Override
  public TreasureBoardAllItem_ list(List<TreasureInfo> list) {
    onMutation();
    this.list = list;
    return this;
  }

  public List<TreasureInfo> list() {
    return list;
  }

  @Override
  public TreasureBoardAllItem_ showChild(boolean showChild) {
    onMutation();
    this.showChild = showChild;
    return this;
  }

  public boolean showChild() {
    return showChild;
  }

  @Override
  public TreasureBoardAllItem_ clickListener(
      OnModelClickListener<TreasureBoardAllItem_, TreasureBoardAllItem.Holder> clickListener) {
    onMutation();
    // A model-aware listener is wrapped so it can be stored in the plain View.OnClickListener
    // field; passing null clears any previous listener.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public TreasureBoardAllItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public TreasureBoardAllItem_ info(TreasureBoardAllListInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public TreasureBoardAllListInfo info() {
    return info;
  }

  @Override
  public TreasureBoardAllItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreasureBoardAllItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreasureBoardAllItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TreasureBoardAllItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreasureBoardAllItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TreasureBoardAllItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TreasureBoardAllItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TreasureBoardAllItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TreasureBoardAllItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TreasureBoardAllItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreasureBoardAllItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TreasureBoardAllItem.Holder createNewHolder(ViewParent parent) {
    return new TreasureBoardAllItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_treasure_board_all;
  }

  @Override
  public TreasureBoardAllItem_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    iView = null;
    boardId = null;
    pic = null;
    color = null;
    title = null;
    desc = null;
    user = null;
    pepopleNum = null;
    list = null;
    showChild = false;
    clickListener = null;
    info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TreasureBoardAllItem_)) {
      return false;
    }
    // The superclass comparison covers its own state, such as the id and layout, before this
    // class's fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    TreasureBoardAllItem_ that = (TreasureBoardAllItem_) o;
    // Listeners count only by presence; two models with different non-null bound listeners but
    // equal data are still equal, so a new lambda each build does not force a re-bind.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Each data field uses a null-safe equals: both null counts as equal, and a null on only one
    // side counts as different.
    if (iView != null ? !iView.equals(that.iView) : that.iView != null) {
      return false;
    }
    if (boardId != null ? !boardId.equals(that.boardId) : that.boardId != null) {
      return false;
    }
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) {
      return false;
    }
    if (color != null ? !color.equals(that.color) : that.color != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (user != null ? !user.equals(that.user) : that.user != null) {
      return false;
    }
    if (pepopleNum != null ? !pepopleNum.equals(that.pepopleNum) : that.pepopleNum != null) {
      return false;
    }
    if (list != null ? !list.equals(that.list) : that.list != null) {
      return false;
    }
    if (showChild != that.showChild) {
      return false;
    }
    // Same presence-only rule as the listeners, so a new click lambda with the same data keeps the
    // models equal.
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
    // Mirrors equals field for field so equal models hash alike; a set listener adds 1 and an
    // unset one 0. For example, with a base hash h and only the bound listener set, the first step
    // gives 31h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? iView.hashCode() : 0);
    result = 31 * result + (boardId != null ? boardId.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (color != null ? color.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (user != null ? user.hashCode() : 0);
    result = 31 * result + (pepopleNum != null ? pepopleNum.hashCode() : 0);
    result = 31 * result + (list != null ? list.hashCode() : 0);
    result = 31 * result + (showChild ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    // info adds only 1 or 0, matching its presence-only check in equals.
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields but no listeners, then appends the superclass text.
    return "TreasureBoardAllItem_{"
        + "iView=" + iView
        + ", boardId=" + boardId
        + ", pic=" + pic
        + ", color=" + color
        + ", title=" + title
        + ", desc=" + desc
        + ", user=" + user
        + ", pepopleNum=" + pepopleNum
        + ", list=" + list
        + ", showChild=" + showChild
        + ", clickListener=" + clickListener
        + ", info=" + info
        + "}"
        + super.toString();
  }
}

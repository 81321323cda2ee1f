/*
 * Extends BoardDetailListItem as an Epoxy model, adding chained setters and getters for the item's
 * display fields. Each setter calls onMutation before writing, so Epoxy can detect changes made
 * after the model was added to a controller. Optional bound, unbound and visibility listeners are
 * stored here and invoked around the base class's bind, unbind and visibility callbacks. equals
 * and hashCode drive Epoxy's diffing: most data fields are compared by value, while the listeners,
 * clickListener and info are compared only by whether they are null. reset returns all of these
 * fields to their defaults before delegating to the superclass.
 */
package com.lanridex.android.module.board;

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
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInBoard;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public class BoardDetailListItem_ extends BoardDetailListItem implements GeneratedModel<BoardDetailListItem.Holder>, BoardDetailListItemBuilder {
  /**
   * Called from handlePostBind after each bind when non-null; in equals and hashCode only its
   * presence counts, as with the other three listener fields below.
   */
  private OnModelBoundListener<BoardDetailListItem_, BoardDetailListItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BoardDetailListItem_, BoardDetailListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BoardDetailListItem_, BoardDetailListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BoardDetailListItem_, BoardDetailListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BoardDetailListItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add runs first; addWithDebugValidation then records the model's state so the
    // validateStateHasNotChangedSinceAdded checks in the bind hooks can spot later mutation.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BoardDetailListItem.Holder object, final int position) {
    // Runs before binding and reports the given message if the model's state differs from what was
    // recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BoardDetailListItem.Holder object, int position) {
    // The listener runs after the bind, before the second check, so a listener that mutates the
    // model is caught by the validation below.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public BoardDetailListItem_ onBind(
      OnModelBoundListener<BoardDetailListItem_, BoardDetailListItem.Holder> listener) {
    // onMutation comes before the assignment so a model that may no longer change is rejected
    // before any field is touched; listener presence is part of equals, so setting one counts as a
    // state change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BoardDetailListItem.Holder object) {
    // The superclass unbind runs before the listener is notified.
    super.unbind(object);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BoardDetailListItem_ onUnbind(
      OnModelUnboundListener<BoardDetailListItem_, BoardDetailListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BoardDetailListItem.Holder object) {
    // Unlike unbind, the listener is notified before the superclass handles the new visibility
    // state.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public BoardDetailListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BoardDetailListItem_, BoardDetailListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final BoardDetailListItem.Holder object) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public BoardDetailListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BoardDetailListItem_, BoardDetailListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BoardDetailListItem_ rank(String rank) {
    // Every data setter follows this pattern: onMutation, store the value as given, return this so
    // calls can be chained.
    onMutation();
    this.rank = rank;
    return this;
  }

  public String rank() {
    return this.rank;
  }

  @Override
  public BoardDetailListItem_ pic(ImageInfo pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public ImageInfo pic() {
    return this.pic;
  }

  @Override
  public BoardDetailListItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public BoardDetailListItem_ tags(List<String> tags) {
    onMutation();
    this.tags = tags;
    return this;
  }

  public List<String> tags() {
    return this.tags;
  }

  @Override
  public BoardDetailListItem_ boardTags(List<? extends TreasureInBoard> boardTags) {
    onMutation();
    this.boardTags = boardTags;
    return this;
  }

  public List<? extends TreasureInBoard> boardTags() {
    return this.boardTags;
  }

  @Override
  public BoardDetailListItem_ score(float score) {
    onMutation();
    this.score = score;
    return this;
  }

  public float score() {
    return this.score;
  }

  @Override
  public BoardDetailListItem_ pepopleNum(String pepopleNum) {
    onMutation();
    this.pepopleNum = pepopleNum;
    return this;
  }

  public String pepopleNum() {
    return this.pepopleNum;
  }

  @Override
  public BoardDetailListItem_ transCardStyle(boolean transCardStyle) {
    onMutation();
    this.transCardStyle = transCardStyle;
    return this;
  }

  public boolean transCardStyle() {
    return this.transCardStyle;
  }

  @Override
  public BoardDetailListItem_ isShare(boolean isShare) {
    onMutation();
    this.isShare = isShare;
    return this;
  }

  public boolean isShare() {
    return this.isShare;
  }

  @Override
  public BoardDetailListItem_ clickListener(OnModelClickListener<BoardDetailListItem_, BoardDetailListItem.Holder> clickListener) {
    onMutation();
    // A null argument clears the listener; otherwise the model-aware listener is wrapped so it can
    // be kept in the same View.OnClickListener field as the plain overload.
    if (clickListener == null) {
        this.clickListener = null;
    } else {
        this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stores a plain View.OnClickListener directly, with no wrapping.
   */
  public BoardDetailListItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public BoardDetailListItem_ info(TreasureInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public TreasureInfo info() {
    return this.info;
  }

  @Override
  public BoardDetailListItem_ id(long id) {
    // All id, layout, span and visibility overloads delegate to the superclass and only narrow the
    // return type so chaining keeps this class's setters in reach.
    super.id(id);
    return this;
  }

  @Override
  public BoardDetailListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BoardDetailListItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BoardDetailListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BoardDetailListItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BoardDetailListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BoardDetailListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BoardDetailListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BoardDetailListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BoardDetailListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BoardDetailListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BoardDetailListItem.Holder createNewHolder(ViewParent parent) {
    // A fresh Holder is made for each new view; the parent argument is not used.
    return new BoardDetailListItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when layout(int) has not set another one.
    return R.layout.item_board_child_list;
  }

  @Override
  public BoardDetailListItem_ reset() {
    // Listeners and data fields are cleared first, then super.reset clears base model state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.rank = null;
    this.pic = null;
    this.title = null;
    this.tags = null;
    this.boardTags = null;
    this.score = 0;
    this.pepopleNum = null;
    this.transCardStyle = false;
    this.isShare = false;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BoardDetailListItem_)) return false;
    // The base model state must match before any field of this class is checked.
    if (!super.equals(o)) return false;

    BoardDetailListItem_ that = (BoardDetailListItem_) o;

    // Listeners are compared only by presence, so replacing one non-null listener with another
    // leaves the models equal and does not register as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (rank != null ? !rank.equals(that.rank) : that.rank != null) return false;
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) return false;
    if (boardTags != null ? !boardTags.equals(that.boardTags) : that.boardTags != null) return false;
    if (Float.compare(that.score, score) != 0) return false;
    if (pepopleNum != null ? !pepopleNum.equals(that.pepopleNum) : that.pepopleNum != null) return false;
    if (transCardStyle != that.transCardStyle) return false;
    if (isShare != that.isShare) return false;
    // clickListener and info are also compared by presence only: two models whose info objects
    // differ but are both non-null are equal, so swapping info alone does not make the models
    // unequal.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    if ((info == null) != (that.info == null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals so equal models hash alike: fields compared by presence add 1 or 0, value
    // fields add their own hash.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (rank != null ? rank.hashCode() : 0);
    _result = 31 * _result + (pic != null ? pic.hashCode() : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (tags != null ? tags.hashCode() : 0);
    _result = 31 * _result + (boardTags != null ? boardTags.hashCode() : 0);
    // Because -0.0f != +0.0f is false, both zeros add 0, so 0.0f and -0.0f hash alike even though
    // equals tells them apart; NaN gives the canonical bits from floatToIntBits.
    _result = 31 * _result + (score != +0.0f ? Float.floatToIntBits(score) : 0);
    _result = 31 * _result + (pepopleNum != null ? pepopleNum.hashCode() : 0);
    _result = 31 * _result + (transCardStyle ? 1 : 0);
    _result = 31 * _result + (isShare ? 1 : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    _result = 31 * _result + (info != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The four lifecycle listener fields are left out of this text; clickListener and info are
    // printed with their own toString.
    return "BoardDetailListItem_{" +
        "rank=" + rank +
        ", pic=" + pic +
        ", title=" + title +
        ", tags=" + tags +
        ", boardTags=" + boardTags +
        ", score=" + score +
        ", pepopleNum=" + pepopleNum +
        ", transCardStyle=" + transCardStyle +
        ", isShare=" + isShare +
        ", clickListener=" + clickListener +
        ", info=" + info +
        "}" + super.toString();
  }
}

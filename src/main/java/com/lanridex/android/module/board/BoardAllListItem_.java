/*
 * Epoxy model for one board list row. It keeps the row's values (rank, pic, title, tags,
 * boardTags, score, pepopleNum, showLine, clickListener, info) in fields inherited from
 * BoardAllListItem, and exposes them through chained setters and plain getters. Each row-field and
 * listener setter calls onMutation before writing, so Epoxy's debug validation can flag a change
 * made after the model was added to a controller; addTo, handlePreBind and handlePostBind run the
 * matching state checks. Four optional lifecycle listeners are stored here and called from the
 * bind, unbind and visibility callbacks. equals and hashCode decide which field changes Epoxy's
 * diffing treats as a changed row.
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

public class BoardAllListItem_ extends BoardAllListItem implements GeneratedModel<BoardAllListItem.Holder>, BoardAllListItemBuilder {
  /**
   * This field and the next three listener fields are optional, with null meaning none. They are
   * set through the chained onBind, onUnbind and visibility methods and cleared by reset. equals
   * and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<BoardAllListItem_, BoardAllListItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BoardAllListItem_, BoardAllListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BoardAllListItem_, BoardAllListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BoardAllListItem_, BoardAllListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first, and only then is Epoxy's check that it does not
    // change after being added turned on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final BoardAllListItem.Holder object, final int position) {
    // Before binding, this fails if the model's state now differs from its state when it was
    // added, for example when a setter was called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BoardAllListItem.Holder object, int position) {
    // The bound listener runs before the second state check, so a listener that changes the model
    // during bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BoardAllListItem_ onBind(
      OnModelBoundListener<BoardAllListItem_, BoardAllListItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BoardAllListItem.Holder object) {
    // The base class unbinds the holder before the listener is told, so the listener sees the
    // holder after that step.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BoardAllListItem_ onUnbind(
      OnModelUnboundListener<BoardAllListItem_, BoardAllListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BoardAllListItem.Holder object) {
    // The listener is called first and the base behaviour runs after it; onVisibilityChanged below
    // uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BoardAllListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BoardAllListItem_, BoardAllListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BoardAllListItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BoardAllListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BoardAllListItem_, BoardAllListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BoardAllListItem_ rank(String rank) {
    // Like each row-field setter here, this marks the mutation before the write and returns this,
    // so calls can be chained.
    onMutation();
    this.rank = rank;
    return this;
  }

  public String rank() {
    return rank;
  }

  @Override
  public BoardAllListItem_ pic(ImageInfo pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public ImageInfo pic() {
    return pic;
  }

  @Override
  public BoardAllListItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public BoardAllListItem_ tags(List<String> tags) {
    onMutation();
    this.tags = tags;
    return this;
  }

  public List<String> tags() {
    return tags;
  }

  @Override
  public BoardAllListItem_ boardTags(List<TreasureInBoard> boardTags) {
    onMutation();
    this.boardTags = boardTags;
    return this;
  }

  public List<TreasureInBoard> boardTags() {
    return boardTags;
  }

  @Override
  public BoardAllListItem_ score(float score) {
    onMutation();
    this.score = score;
    return this;
  }

  public float score() {
    return score;
  }

  @Override
  public BoardAllListItem_ pepopleNum(String pepopleNum) {
    onMutation();
    this.pepopleNum = pepopleNum;
    return this;
  }

  public String pepopleNum() {
    return pepopleNum;
  }

  @Override
  public BoardAllListItem_ showLine(boolean showLine) {
    onMutation();
    this.showLine = showLine;
    return this;
  }

  public boolean showLine() {
    return showLine;
  }

  @Override
  public BoardAllListItem_ clickListener(
      OnModelClickListener<BoardAllListItem_, BoardAllListItem.Holder> clickListener) {
    // A model-aware listener is wrapped into a View.OnClickListener so it fits the same field.
    // Passing null clears the field instead of wrapping null.
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }
  @Override
  public BoardAllListItem_ clickListener(View.OnClickListener clickListener) {
    // The plain view listener is stored as given and replaces any wrapped listener set before.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public BoardAllListItem_ info(TreasureInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public TreasureInfo info() {
    return info;
  }

  /**
   * These id, layout, span and visibility overloads only delegate to the base model. They return
   * this typed as BoardAllListItem_ so chained calls keep access to the row setters.
   */
  @Override
  public BoardAllListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BoardAllListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BoardAllListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BoardAllListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BoardAllListItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BoardAllListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BoardAllListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BoardAllListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BoardAllListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BoardAllListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BoardAllListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BoardAllListItem.Holder createNewHolder(ViewParent parent) {
    // A new, empty holder is returned for each view; the parent argument is not used.
    return new BoardAllListItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when no layout has been set through layout(int).
    return R.layout.item_board_all_list;
  }

  @Override
  public BoardAllListItem_ reset() {
    // Every field this class writes goes back to its default: listeners and object fields to null,
    // score to 0 and showLine to false. The base reset runs after that.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.rank = null;
    this.pic = null;
    this.title = null;
    this.tags = null;
    this.boardTags = null;
    this.score = 0F;
    this.pepopleNum = null;
    this.showLine = false;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BoardAllListItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BoardAllListItem_ that = (BoardAllListItem_) o;
    // Listeners are compared only by whether they are null, so two models that differ only in
    // which listener object they hold are equal.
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
    if (rank != null ? !rank.equals(that.rank) : that.rank != null) {
      return false;
    }
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
      return false;
    }
    if (boardTags != null ? !boardTags.equals(that.boardTags) : that.boardTags != null) {
      return false;
    }
    // Float.compare is used instead of ==, so NaN equals NaN and 0.0f is not equal to -0.0f.
    if (Float.compare(that.score, score) != 0 ) {
      return false;
    }
    if (pepopleNum != null ? !pepopleNum.equals(that.pepopleNum) : that.pepopleNum != null) {
      return false;
    }
    if (showLine != that.showLine) {
      return false;
    }
    // clickListener and info are also compared only by null-ness. Replacing one non-null
    // TreasureInfo with another therefore leaves two models equal.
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
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (rank != null ? rank.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (boardTags != null ? boardTags.hashCode() : 0);
    // Both 0.0f and -0.0f hash to 0 here, because -0.0f != +0.0f is false. Any other value adds
    // its bit pattern; for example, 1.0f adds 1065353216.
    result = 31 * result + (score != +0.0f ? Float.floatToIntBits(score) : 0);
    result = 31 * result + (pepopleNum != null ? pepopleNum.hashCode() : 0);
    result = 31 * result + (showLine ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener fields are not printed, and the base model's text is appended after the closing
    // brace.
    return "BoardAllListItem_{" +
        "rank=" + rank +
        ", pic=" + pic +
        ", title=" + title +
        ", tags=" + tags +
        ", boardTags=" + boardTags +
        ", score=" + score +
        ", pepopleNum=" + pepopleNum +
        ", showLine=" + showLine +
        ", clickListener=" + clickListener +
        ", info=" + info +
        "}" + super.toString();
  }
}

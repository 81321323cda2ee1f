/*
 * Concrete model for the board row: it stores the board fields and four optional lifecycle
 * listeners, implements every builder setter, and wires the listeners into Epoxy's bind, unbind
 * and visibility callbacks. Each setter calls onMutation before writing, which lets Epoxy reject
 * changes made after the model was added to a controller, and addTo plus the pre- and post-bind
 * hooks check that the state still matches. The model supplies its default layout and a new Holder
 * per view, and its equals and hashCode decide, during Epoxy's diffing, whether a changed model
 * triggers a rebind.
 */
package com.lanridex.android.module.search.home;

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

/**
 * Generated file. Do not modify! */
public class SearchBoardItem_ extends SearchBoardItem implements GeneratedModel<SearchBoardItem.Holder>, SearchBoardItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; reset clears
   * them, and equals checks only whether each one is set.
   */
  private OnModelBoundListener<SearchBoardItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchBoardItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchBoardItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchBoardItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * After the normal add, records the model state for debug validation so that later mutations can
   * be detected.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before bind and fails with this message if a setter changed the model after it was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs after bind completes, and the following check catches mutations made
   * by bind or by that listener.
   */
  @Override
  public void handlePostBind(final Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs first, so setting a listener on an already-added model is caught; passing null
   * removes the listener.
   */
  @Override
  public SearchBoardItem_ onBind(
      OnModelBoundListener<SearchBoardItem_, Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * The base unbind runs before the listener is told the holder is released.
   */
  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchBoardItem_ onUnbind(
      OnModelUnboundListener<SearchBoardItem_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * Notifies the listener before the base handling, reordering the arguments so the model and
   * holder come first.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchBoardItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchBoardItem_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Same order as the state callback: listener first, then the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchBoardItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchBoardItem_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Every board-field setter follows one pattern: onMutation, assign, return this; the plain
   * getters beside them have no side effects.
   */
  @Override
  public SearchBoardItem_ boardId(String boardId) {
    onMutation();
    this.boardId = boardId;
    return this;
  }

  public String boardId() {
    return boardId;
  }

  @Override
  public SearchBoardItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SearchBoardItem_ list(List<TreasureInfo> list) {
    onMutation();
    this.list = list;
    return this;
  }

  public List<TreasureInfo> list() {
    return list;
  }

  @Override
  public SearchBoardItem_ iView(SearchHomeContract.View iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public SearchHomeContract.View iView() {
    return iView;
  }

  /**
   * A model-aware listener is wrapped into a View.OnClickListener so both overloads share one
   * field; null clears the field rather than wrapping null.
   */
  @Override
  public SearchBoardItem_ clickListener(
      OnModelClickListener<SearchBoardItem_, Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SearchBoardItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public SearchBoardItem_ info(TreasureBoardAllListInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public TreasureBoardAllListInfo info() {
    return info;
  }

  /**
   * The id, layout, span and show/hide overrides only narrow the return type to SearchBoardItem_,
   * so chained calls keep access to the board setters.
   */
  @Override
  public SearchBoardItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchBoardItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchBoardItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchBoardItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchBoardItem_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public SearchBoardItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SearchBoardItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchBoardItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SearchBoardItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchBoardItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchBoardItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each new view gets an empty Holder, whose fields are filled when its bindView runs.
   */
  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * Used unless layout() set a different resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_search_board_card;
  }

  /**
   * Returns every field, listeners included, to null before the base reset, so a reused model
   * carries nothing from its previous use.
   */
  @Override
  public SearchBoardItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.boardId = null;
    this.title = null;
    this.list = null;
    this.iView = null;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  /**
   * Board fields compare by value, but listeners, clickListener and info compare only by whether
   * they are set. Swapping one non-null info or listener for another therefore does not make the
   * models differ and will not by itself cause a rebind. super.equals applies SearchBoardItem's
   * check first.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchBoardItem_)) return false;
    if (!super.equals(o)) return false;
    SearchBoardItem_ that = (SearchBoardItem_) o;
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
    if (boardId != null ? !boardId.equals(that.boardId) : that.boardId != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (list != null ? !list.equals(that.list) : that.list != null) {
      return false;
    }
    if (iView != null ? !iView.equals(that.iView) : that.iView != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field: value hashes for the board fields, and 1 or 0 for the listener
   * and info fields. For example, two models that differ only in which non-null clickListener they
   * hold both add 1 at that step, keeping equal models' hashes equal.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (boardId != null ? boardId.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (list != null ? list.hashCode() : 0);
    result = 31 * result + (iView != null ? iView.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the board fields and clickListener but not the four lifecycle listeners, then appends
   * the base description.
   */
  @Override
  public String toString() {
    return "SearchBoardItem_{" +
        "boardId=" + boardId +
        ", title=" + title +
        ", list=" + list +
        ", iView=" + iView +
        ", clickListener=" + clickListener +
        ", info=" + info +
        "}" + super.toString();
  }
}

/*
 * Epoxy model for one board entry in the board list. It holds the board's view callback, info
 * object, id, picture, color, title, description, user list, people count, child list, expand
 * flag, type and click listener in the BoardAllItem base. Each setter calls onMutation and returns
 * this for chaining. addTo records the state when the model is added, and the bind hooks fail if
 * that state changed afterwards. equals and hashCode compare most data fields by value, but info,
 * the click listener and the four optional listeners count only by whether they are set, so
 * changes to those alone do not make Epoxy rebind the row.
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
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class BoardAllItem_ extends BoardAllItem implements GeneratedModel<BoardAllItem.Holder>, BoardAllItemBuilder {
  /**
   * Called from handlePostBind after each bind. Only whether it is set counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<BoardAllItem_, BoardAllItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind once the base unbind is done.
   */
  private OnModelUnboundListener<BoardAllItem_, BoardAllItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called before the base class on each visibility state change.
   */
  private OnModelVisibilityStateChangedListener<BoardAllItem_, BoardAllItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called before the base class with the visible percentages and pixel sizes.
   */
  private OnModelVisibilityChangedListener<BoardAllItem_, BoardAllItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, then its state is recorded as the reference for the bind-time
    // checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public BoardAllItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BoardAllItem_ iView(BoardContract.View iView) {
    // Epoxy can flag this write through onMutation if the model has already been added to a
    // controller.
    onMutation();
    // iView takes part in equals and hashCode through its own equals, so giving a model a
    // different view object makes it differ.
    super.iView = iView;
    return this;
  }

  public BoardContract.View iView() {
    return super.iView;
  }

  @Override
  public BoardAllItem_ info(TreasureBoardAllListInfo info) {
    onMutation();
    // info is stored as is. Only whether it is set affects equals and hashCode, so replacing one
    // non-null info with another does not make the model differ.
    super.info = info;
    return this;
  }

  public TreasureBoardAllListInfo info() {
    return super.info;
  }

  @Override
  public BoardAllItem_ boardId(String boardId) {
    onMutation();
    super.boardId = boardId;
    return this;
  }

  public String boardId() {
    return super.boardId;
  }

  @Override
  public BoardAllItem_ pic(String pic) {
    onMutation();
    super.pic = pic;
    return this;
  }

  public String pic() {
    return super.pic;
  }

  @Override
  public BoardAllItem_ color(String color) {
    onMutation();
    super.color = color;
    return this;
  }

  public String color() {
    return super.color;
  }

  @Override
  public BoardAllItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public BoardAllItem_ desc(String desc) {
    onMutation();
    super.desc = desc;
    return this;
  }

  public String desc() {
    return super.desc;
  }

  @Override
  public BoardAllItem_ user(List<String> user) {
    onMutation();
    // The list is stored by reference. equals and hashCode later compare its elements, so changing
    // the same list after addTo makes the bind-time check fail.
    super.user = user;
    return this;
  }

  public List<String> user() {
    return super.user;
  }

  @Override
  public BoardAllItem_ pepopleNum(String pepopleNum) {
    onMutation();
    super.pepopleNum = pepopleNum;
    return this;
  }

  public String pepopleNum() {
    return super.pepopleNum;
  }

  @Override
  public BoardAllItem_ list(List<TreasureInfo> list) {
    onMutation();
    // Also stored by reference, and compared element by element like user.
    super.list = list;
    return this;
  }

  public List<TreasureInfo> list() {
    return super.list;
  }

  @Override
  public BoardAllItem_ showChild(boolean showChild) {
    onMutation();
    // A plain flag. Flipping it makes the model differ, so the row is rebound.
    super.showChild = showChild;
    return this;
  }

  public boolean showChild() {
    return super.showChild;
  }

  @Override
  public BoardAllItem_ type(String type) {
    onMutation();
    super.type = type;
    return this;
  }

  public String type() {
    return super.type;
  }

  @Override
  public BoardAllItem_ clickListener(OnModelClickListener<BoardAllItem_, BoardAllItem.Holder> clickListener) {
    onMutation();
    // null clears the listener. Any other listener is wrapped so that its click also receives the
    // model, the holder and the position.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BoardAllItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Shares its field with the other overload, so the latest call wins.
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BoardAllItem.Holder object, final int position) {
    // Throws if any hashed field changed after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BoardAllItem.Holder object, final int position) {
    // The listener runs before the second check, so an edit it makes to the model during the bind
    // is detected.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BoardAllItem_ onBind(OnModelBoundListener<BoardAllItem_, BoardAllItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BoardAllItem.Holder object) {
    // The optional listener is called only after the base unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BoardAllItem_ onUnbind(OnModelUnboundListener<BoardAllItem_, BoardAllItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BoardAllItem.Holder object) {
    // Listener first, then the base method.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BoardAllItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BoardAllItem_, BoardAllItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BoardAllItem.Holder object) {
    // The listener sees the visible size first, then the base class handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BoardAllItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BoardAllItem_, BoardAllItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BoardAllItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BoardAllItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BoardAllItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BoardAllItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BoardAllItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BoardAllItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BoardAllItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BoardAllItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BoardAllItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BoardAllItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BoardAllItem.Holder createNewHolder(ViewParent parent) {
    // The new holder is empty until Epoxy binds it to the inflated default layout.
    return new BoardAllItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was not called.
    return R.layout.item_treasure_board_list;
  }

  @Override
  public BoardAllItem_ reset() {
    // Every listener and field goes back to its Java default, with showChild set to false, before
    // the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.iView = null;
    this.info = null;
    this.boardId = null;
    this.pic = null;
    this.color = null;
    this.title = null;
    this.desc = null;
    this.user = null;
    this.pepopleNum = null;
    this.list = null;
    this.showChild = false;
    this.type = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another model of this same class can be equal.
    if (!(o instanceof BoardAllItem_)) {
      return false;
    }
    // The base model state has to match before this class's fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    BoardAllItem_ that = (BoardAllItem_) o;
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
    // Two nulls count as equal; otherwise iView.equals decides.
    if ((iView != null ? !iView.equals(that.iView) : that.iView != null)) {
      return false;
    }
    // Only whether info is set is compared, so two models with different non-null info can still
    // be equal if every other field matches.
    if (((info == null) != (that.info == null))) {
      return false;
    }
    if ((boardId != null ? !boardId.equals(that.boardId) : that.boardId != null)) {
      return false;
    }
    if ((pic != null ? !pic.equals(that.pic) : that.pic != null)) {
      return false;
    }
    if ((color != null ? !color.equals(that.color) : that.color != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      return false;
    }
    // Per the List equals contract, the lists are equal when they hold equal elements in the same
    // order.
    if ((user != null ? !user.equals(that.user) : that.user != null)) {
      return false;
    }
    if ((pepopleNum != null ? !pepopleNum.equals(that.pepopleNum) : that.pepopleNum != null)) {
      return false;
    }
    if ((list != null ? !list.equals(that.list) : that.list != null)) {
      return false;
    }
    // Models that differ only in showChild are not equal.
    if (showChild != that.showChild) {
      return false;
    }
    if ((type != null ? !type.equals(that.type) : that.type != null)) {
      return false;
    }
    // Click listeners count only by whether they are set.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The result is built up as result*31 plus each field's part. info and the listeners add 1 or
    // 0. Lists add their List.hashCode, which depends on their elements.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (iView != null ? iView.hashCode() : 0);
    // Matches equals, which compares info only by whether it is null.
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (boardId != null ? boardId.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (color != null ? color.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (user != null ? user.hashCode() : 0);
    result = 31 * result + (pepopleNum != null ? pepopleNum.hashCode() : 0);
    result = 31 * result + (list != null ? list.hashCode() : 0);
    // Adds 1 when showChild is true, else 0.
    result = 31 * result + (showChild ? 1 : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the fields and then appends the base model's string.
    return "BoardAllItem_{"
        + "iView=" + iView
        + ", info=" + info
        + ", boardId=" + boardId
        + ", pic=" + pic
        + ", color=" + color
        + ", title=" + title
        + ", desc=" + desc
        + ", user=" + user
        + ", pepopleNum=" + pepopleNum
        + ", list=" + list
        + ", showChild=" + showChild
        + ", type=" + type
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}

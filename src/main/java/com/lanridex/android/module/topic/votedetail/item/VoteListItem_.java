/*
 * Epoxy list model for one vote entry. It stores a click listener, an image, image configs, a jump
 * URL, a title and several count, label, status, index and rank values in the parent VoteListItem,
 * and exposes each as a chainable setter and a plain getter. It also holds four lifecycle
 * listeners that are invoked around bind, unbind and visibility events. Every property setter
 * calls onMutation before changing state, and equals/hashCode define which changes Epoxy treats as
 * a new model when it diffs the list. The default layout is vote_list_item.
 */
package com.lanridex.android.module.topic.votedetail.item;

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
import com.lanridex.android.data.response.ContentImgConfig;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

public class VoteListItem_ extends VoteListItem
    implements GeneratedModel<VoteListItem.Holder>, VoteListItemBuilder {
  /**
   * Invoked from handlePostBind after each bind; compared by equals and hashCode only as present
   * or absent, never by identity.
   */
  private OnModelBoundListener<VoteListItem_, VoteListItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Invoked from unbind after the parent has finished unbinding the holder.
   */
  private OnModelUnboundListener<VoteListItem_, VoteListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Invoked before the parent's own visibility-state handling, with the model, holder and state.
   */
  private OnModelVisibilityStateChangedListener<VoteListItem_, VoteListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Invoked before the parent's own visibility handling, with both percentages and both pixel
   * sizes.
   */
  private OnModelVisibilityChangedListener<VoteListItem_, VoteListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public VoteListItem_() {
  }

  /**
   * Adds the model through the parent first, then registers it for debug validation, so later
   * state checks compare against the state the model had when it was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding; if the model's state differs from the state recorded when it was added,
   * Epoxy reports it with this message and the adapter position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final VoteListItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second state check, so a listener that edits the model
   * during binding is reported with the bind-call message.
   */
  @Override
  public void handlePostBind(final VoteListItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting or clearing the listener goes through onMutation like any property setter; passing
   * null disables the callback because handlePostBind checks for null.
   */
  @Override
  public VoteListItem_ onBind(
      OnModelBoundListener<VoteListItem_, VoteListItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent unbinds first, so the listener sees a holder that the parent has already released.
   */
  @Override
  public void unbind(VoteListItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public VoteListItem_ onUnbind(
      OnModelUnboundListener<VoteListItem_, VoteListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the change before the parent class handles it; with no listener only the
   * parent runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, VoteListItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VoteListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VoteListItem_, VoteListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The order is the same as for state changes: the listener is invoked first, then the parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VoteListItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VoteListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VoteListItem_, VoteListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A model-aware listener is wrapped so it can receive this model and its holder on click; null
   * clears the click listener instead of wrapping it.
   */
  @Override
  public VoteListItem_ clickListener(
      OnModelClickListener<VoteListItem_, VoteListItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  /**
   * A plain view listener is stored as is, with no wrapping.
   */
  @Override
  public VoteListItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  /**
   * The image is compared only by presence in equals, so replacing one non-null image with another
   * does not make two models unequal.
   */
  @Override
  public VoteListItem_ imgs(ImageInfo imgs) {
    onMutation();
    super.setImgs(imgs);
    return this;
  }

  public ImageInfo imgs() {
    return super.getImgs();
  }

  /**
   * Like imgs, the list counts in equals only as null or non-null; its contents and size are not
   * compared.
   */
  @Override
  public VoteListItem_ imageConfig(List<ContentImgConfig> imageConfig) {
    onMutation();
    super.setImageConfig(imageConfig);
    return this;
  }

  public List<ContentImgConfig> imageConfig() {
    return super.getImageConfig();
  }

  /**
   * The strings from here on are compared by value in equals and hashed by content, so any text
   * change counts as a new model state.
   */
  @Override
  public VoteListItem_ jumpUrl(String jumpUrl) {
    onMutation();
    super.setJumpUrl(jumpUrl);
    return this;
  }

  public String jumpUrl() {
    return super.getJumpUrl();
  }

  @Override
  public VoteListItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public VoteListItem_ joinCount(String joinCount) {
    onMutation();
    super.setJoinCount(joinCount);
    return this;
  }

  public String joinCount() {
    return super.getJoinCount();
  }

  @Override
  public VoteListItem_ leftCount(String leftCount) {
    onMutation();
    super.setLeftCount(leftCount);
    return this;
  }

  public String leftCount() {
    return super.getLeftCount();
  }

  @Override
  public VoteListItem_ rightCount(String rightCount) {
    onMutation();
    super.setRightCount(rightCount);
    return this;
  }

  public String rightCount() {
    return super.getRightCount();
  }

  @Override
  public VoteListItem_ leftTxt(String leftTxt) {
    onMutation();
    super.setLeftTxt(leftTxt);
    return this;
  }

  public String leftTxt() {
    return super.getLeftTxt();
  }

  @Override
  public VoteListItem_ rightTxt(String rightTxt) {
    onMutation();
    super.setRightTxt(rightTxt);
    return this;
  }

  public String rightTxt() {
    return super.getRightTxt();
  }

  @Override
  public VoteListItem_ joinCountTxt(String joinCountTxt) {
    onMutation();
    super.setJoinCountTxt(joinCountTxt);
    return this;
  }

  public String joinCountTxt() {
    return super.getJoinCountTxt();
  }

  @Override
  public VoteListItem_ leftCountTxt(String leftCountTxt) {
    onMutation();
    super.setLeftCountTxt(leftCountTxt);
    return this;
  }

  public String leftCountTxt() {
    return super.getLeftCountTxt();
  }

  @Override
  public VoteListItem_ rightCountTxt(String rightCountTxt) {
    onMutation();
    super.setRightCountTxt(rightCountTxt);
    return this;
  }

  public String rightCountTxt() {
    return super.getRightCountTxt();
  }

  @Override
  public VoteListItem_ joinType(String joinType) {
    onMutation();
    super.setJoinType(joinType);
    return this;
  }

  public String joinType() {
    return super.getJoinType();
  }

  /**
   * Compared with Integer.equals, so a value of 1 and an absent value differ, while two separate
   * Integer objects holding 1 are equal.
   */
  @Override
  public VoteListItem_ activityStatus(Integer activityStatus) {
    onMutation();
    super.setActivityStatus(activityStatus);
    return this;
  }

  public Integer activityStatus() {
    return super.getActivityStatus();
  }

  /**
   * Integer, so it may be null; reset sets it back to null rather than to zero.
   */
  @Override
  public VoteListItem_ index(Integer index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  public Integer index() {
    return super.getIndex();
  }

  @Override
  public VoteListItem_ rank(String rank) {
    onMutation();
    super.setRank(rank);
    return this;
  }

  public String rank() {
    return super.getRank();
  }

  /**
   * The id overloads pass the key to EpoxyModel and return this typed as VoteListItem_, so chains
   * such as id(...).title(...) keep the subclass type.
   */
  @Override
  public VoteListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VoteListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VoteListItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public VoteListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VoteListItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public VoteListItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Overrides the layout from getDefaultLayout for this instance only and returns this for
   * chaining.
   */
  @Override
  public VoteListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Passes the callback to EpoxyModel, which uses it for span size in a grid, and returns this.
   */
  @Override
  public VoteListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide only forward to EpoxyModel and return this, so visibility flags
   * stay in the parent class.
   */
  @Override
  public VoteListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public VoteListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VoteListItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call returns a fresh holder; Epoxy binds its views from the layout when the holder is
   * attached, not here.
   */
  @Override
  protected VoteListItem.Holder createNewHolder(ViewParent parent) {
    return new VoteListItem.Holder();
  }

  /**
   * Used when layout() was not called on this model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.vote_list_item;
  }

  /**
   * Clears all four listeners and every property to null, then lets the parent clear its own
   * state, so a reset model matches a newly constructed one.
   */
  @Override
  public VoteListItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClickListener(null);
    super.setImgs(null);
    super.setImageConfig(null);
    super.setJumpUrl(null);
    super.setTitle(null);
    super.setJoinCount(null);
    super.setLeftCount(null);
    super.setRightCount(null);
    super.setLeftTxt(null);
    super.setRightTxt(null);
    super.setJoinCountTxt(null);
    super.setLeftCountTxt(null);
    super.setRightCountTxt(null);
    super.setJoinType(null);
    super.setActivityStatus(null);
    super.setIndex(null);
    super.setRank(null);
    super.reset();
    return this;
  }

  /**
   * Lets Epoxy's diffing decide whether a rebind is needed. Listeners, the image and the image
   * list count only as present or absent. For example, two models with equal text and different
   * non-null click listeners are equal, so swapping the click listener alone does not trigger a
   * rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only another VoteListItem_ can be equal; a parent-class instance with the same values is
    // not.
    if (!(o instanceof VoteListItem_)) {
      return false;
    }
    // The parent comparison runs first, so fields held only in the parent also decide equality.
    if (!super.equals(o)) {
      return false;
    }
    VoteListItem_ that = (VoteListItem_) o;
    // Each pair of checks compares only whether the value is null on each side, never which object
    // it is.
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
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getImgs() == null) != (that.getImgs() == null)) {
      return false;
    }
    if ((getImageConfig() == null) != (that.getImageConfig() == null)) {
      return false;
    }
    // For strings and Integers, null matches only null; otherwise the values must be equal.
    if (getJumpUrl() != null ? !getJumpUrl().equals(that.getJumpUrl()) : that.getJumpUrl() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getJoinCount() != null ? !getJoinCount().equals(that.getJoinCount()) : that.getJoinCount() != null) {
      return false;
    }
    if (getLeftCount() != null ? !getLeftCount().equals(that.getLeftCount()) : that.getLeftCount() != null) {
      return false;
    }
    if (getRightCount() != null ? !getRightCount().equals(that.getRightCount()) : that.getRightCount() != null) {
      return false;
    }
    if (getLeftTxt() != null ? !getLeftTxt().equals(that.getLeftTxt()) : that.getLeftTxt() != null) {
      return false;
    }
    if (getRightTxt() != null ? !getRightTxt().equals(that.getRightTxt()) : that.getRightTxt() != null) {
      return false;
    }
    if (getJoinCountTxt() != null ? !getJoinCountTxt().equals(that.getJoinCountTxt()) : that.getJoinCountTxt() != null) {
      return false;
    }
    if (getLeftCountTxt() != null ? !getLeftCountTxt().equals(that.getLeftCountTxt()) : that.getLeftCountTxt() != null) {
      return false;
    }
    if (getRightCountTxt() != null ? !getRightCountTxt().equals(that.getRightCountTxt()) : that.getRightCountTxt() != null) {
      return false;
    }
    if (getJoinType() != null ? !getJoinType().equals(that.getJoinType()) : that.getJoinType() != null) {
      return false;
    }
    if (getActivityStatus() != null ? !getActivityStatus().equals(that.getActivityStatus()) : that.getActivityStatus() != null) {
      return false;
    }
    if (getIndex() != null ? !getIndex().equals(that.getIndex()) : that.getIndex() != null) {
      return false;
    }
    if (getRank() != null ? !getRank().equals(that.getRank()) : that.getRank() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field so equal models hash alike. Listeners, imgs and imageConfig add
   * 1 when set and 0 when null. For example, starting from a parent hash h, a model whose only set
   * field is the bound listener folds in 31*h+1, and every later term adds 0 after multiplying by
   * 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getImgs() != null ? 1 : 0);
    result = 31 * result + (getImageConfig() != null ? 1 : 0);
    // Null strings add 0 and set ones add their content hash, which matches the value comparison
    // in equals.
    result = 31 * result + (getJumpUrl() != null ? getJumpUrl().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getJoinCount() != null ? getJoinCount().hashCode() : 0);
    result = 31 * result + (getLeftCount() != null ? getLeftCount().hashCode() : 0);
    result = 31 * result + (getRightCount() != null ? getRightCount().hashCode() : 0);
    result = 31 * result + (getLeftTxt() != null ? getLeftTxt().hashCode() : 0);
    result = 31 * result + (getRightTxt() != null ? getRightTxt().hashCode() : 0);
    result = 31 * result + (getJoinCountTxt() != null ? getJoinCountTxt().hashCode() : 0);
    result = 31 * result + (getLeftCountTxt() != null ? getLeftCountTxt().hashCode() : 0);
    result = 31 * result + (getRightCountTxt() != null ? getRightCountTxt().hashCode() : 0);
    result = 31 * result + (getJoinType() != null ? getJoinType().hashCode() : 0);
    result = 31 * result + (getActivityStatus() != null ? getActivityStatus().hashCode() : 0);
    result = 31 * result + (getIndex() != null ? getIndex().hashCode() : 0);
    result = 31 * result + (getRank() != null ? getRank().hashCode() : 0);
    return result;
  }

  /**
   * The four lifecycle listeners are left out; the click listener, the image and the config list
   * are printed through their own toString, and the parent's text is appended after the closing
   * brace.
   */
  @Override
  public String toString() {
    return "VoteListItem_{" +
        "clickListener=" + getClickListener() +
        ", imgs=" + getImgs() +
        ", imageConfig=" + getImageConfig() +
        ", jumpUrl=" + getJumpUrl() +
        ", title=" + getTitle() +
        ", joinCount=" + getJoinCount() +
        ", leftCount=" + getLeftCount() +
        ", rightCount=" + getRightCount() +
        ", leftTxt=" + getLeftTxt() +
        ", rightTxt=" + getRightTxt() +
        ", joinCountTxt=" + getJoinCountTxt() +
        ", leftCountTxt=" + getLeftCountTxt() +
        ", rightCountTxt=" + getRightCountTxt() +
        ", joinType=" + getJoinType() +
        ", activityStatus=" + getActivityStatus() +
        ", index=" + getIndex() +
        ", rank=" + getRank() +
        "}" + super.toString();
  }
}

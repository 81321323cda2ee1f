/*
 * Describes one header row of a list screen as an Epoxy model: a cover image, title, description,
 * counts, a user id and nick, and a favorite status, plus a click listener and four lifecycle
 * listeners. Each chainable setter first calls onMutation and then stores its value, so Epoxy can
 * detect a model changed after being added to a controller. During binding, handlePreBind checks
 * the model, the bound listener runs, and the model is checked again. equals and hashCode decide
 * whether Epoxy rebinds the row, and reset clears every field back to null.
 */
package com.lanridex.android.module.xwjgravitation.item;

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

public class TreasureListDetailHeaderItem_ extends TreasureListDetailHeaderItem
    implements GeneratedModel<TreasureListDetailHeaderItem.Holder>, TreasureListDetailHeaderItemBuilder {
  /**
   * Set through onBind and called from handlePostBind after the parent class has bound the holder;
   * null means no callback.
   */
  private OnModelBoundListener<TreasureListDetailHeaderItem_, TreasureListDetailHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Set through onUnbind and called from unbind after the parent class has released the holder.
   */
  private OnModelUnboundListener<TreasureListDetailHeaderItem_, TreasureListDetailHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TreasureListDetailHeaderItem_, TreasureListDetailHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TreasureListDetailHeaderItem_, TreasureListDetailHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller and records its state, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      TreasureListDetailHeaderItem.Holder object, final int position) {
    // Runs before any binding, so a setter called after addTo and before the row is shown fails
    // here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TreasureListDetailHeaderItem.Holder object, int position) {
    // The listener runs before the second check, so a listener that changes this model during bind
    // is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TreasureListDetailHeaderItem_ onBind(
      OnModelBoundListener<TreasureListDetailHeaderItem_, TreasureListDetailHeaderItem.Holder> listener) {
    // onMutation comes before the assignment so that a model already added to a controller is
    // checked before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TreasureListDetailHeaderItem.Holder holder) {
    // The parent class releases the holder first, so the listener sees a holder that is already
    // unbound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public TreasureListDetailHeaderItem_ onUnbind(
      OnModelUnboundListener<TreasureListDetailHeaderItem_, TreasureListDetailHeaderItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TreasureListDetailHeaderItem.Holder holder) {
    // The caller's listener gets the change before the parent class handles it. The listener's
    // arguments are ordered model, holder, state, unlike this method's own parameters.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public TreasureListDetailHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureListDetailHeaderItem_, TreasureListDetailHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TreasureListDetailHeaderItem.Holder holder) {
    // As with visibility state, the listener is notified first, and the four measurements are
    // passed on in the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public TreasureListDetailHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureListDetailHeaderItem_, TreasureListDetailHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TreasureListDetailHeaderItem_ clickListener(
      OnModelClickListener<TreasureListDetailHeaderItem_, TreasureListDetailHeaderItem.Holder> listener) {
    onMutation();
    // Passing null removes the click handler. Otherwise the listener is wrapped in
    // WrappedEpoxyModelClickListener so that a plain view click reaches it together with this
    // model and its holder.
    if (listener == null) {
        super.setClickListener(null);
    } else {
        super.setClickListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public TreasureListDetailHeaderItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // The plain View listener is stored unwrapped. Both clickListener overloads write the same
    // field, so the later call replaces the earlier one.
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * Returns whatever is stored, which can be the wrapper built by the OnModelClickListener
   * overload rather than the listener that was passed in.
   */
  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public TreasureListDetailHeaderItem_ coverPic(ImageInfo coverPic) {
    onMutation();
    this.coverPic = coverPic;
    return this;
  }

  public ImageInfo coverPic() {
    return coverPic;
  }

  @Override
  public TreasureListDetailHeaderItem_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return description;
  }

  @Override
  public TreasureListDetailHeaderItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public TreasureListDetailHeaderItem_ goodsNum(String goodsNum) {
    onMutation();
    this.goodsNum = goodsNum;
    return this;
  }

  public String goodsNum() {
    return goodsNum;
  }

  @Override
  public TreasureListDetailHeaderItem_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return uid;
  }

  @Override
  public TreasureListDetailHeaderItem_ favoriteNum(String favoriteNum) {
    onMutation();
    this.favoriteNum = favoriteNum;
    return this;
  }

  public String favoriteNum() {
    return favoriteNum;
  }

  @Override
  public TreasureListDetailHeaderItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  @Override
  public TreasureListDetailHeaderItem_ favoriteStatus(String favoriteStatus) {
    onMutation();
    this.favoriteStatus = favoriteStatus;
    return this;
  }

  public String favoriteStatus() {
    return favoriteStatus;
  }

  @Override
  public TreasureListDetailHeaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreasureListDetailHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreasureListDetailHeaderItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TreasureListDetailHeaderItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreasureListDetailHeaderItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TreasureListDetailHeaderItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TreasureListDetailHeaderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TreasureListDetailHeaderItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TreasureListDetailHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TreasureListDetailHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreasureListDetailHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TreasureListDetailHeaderItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets its own empty Holder. Which views it holds is decided by
    // TreasureListDetailHeaderItem.Holder, not here.
    return new TreasureListDetailHeaderItem.Holder();
  }

  @Override
  public TreasureListDetailHeaderItem_ reset() {
    // Clears all four listeners, the click listener and every data field before the parent class's
    // reset, so a reused model carries nothing over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClickListener(null);
    this.coverPic = null;
    this.description = null;
    this.title = null;
    this.goodsNum = null;
    this.uid = null;
    this.favoriteNum = null;
    this.nick = null;
    this.favoriteStatus = null;
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({ "PointlessBooleanExpression", "SimplifiableIfStatement" })
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TreasureListDetailHeaderItem_)) return false;
    // super.equals compares the parent class's state, such as the id and layout, before the fields
    // of this class are checked.
    if (!super.equals(o)) return false;
    TreasureListDetailHeaderItem_ that = (TreasureListDetailHeaderItem_) o;
    // Listeners are compared only by whether they are set. For example, two models that each hold
    // a different non-null bound listener still count as equal, so replacing only a listener does
    // not cause a rebind.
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
    // The click listener is also compared only by presence, whether it was stored wrapped or as a
    // plain View listener.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    // Data fields are compared by value with a null-safe check: null equals only null, and any
    // other value must satisfy equals.
    if (coverPic != null ? !coverPic.equals(that.coverPic) : that.coverPic != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (goodsNum != null ? !goodsNum.equals(that.goodsNum) : that.goodsNum != null) {
      return false;
    }
    if (uid != null ? !uid.equals(that.uid) : that.uid != null) {
      return false;
    }
    if (favoriteNum != null ? !favoriteNum.equals(that.favoriteNum) : that.favoriteNum != null) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (favoriteStatus != null ? !favoriteStatus.equals(that.favoriteStatus) : that.favoriteStatus != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash follows equals: each listener adds 1 when set and 0 when not. For example, with a
    // parent hash h and only the bound listener set, the first step gives 31*h+1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    // Data fields add their own hashCode, or 0 when null, so models that are equal by value always
    // hash alike.
    result = 31 * result + (coverPic != null ? coverPic.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (goodsNum != null ? goodsNum.hashCode() : 0);
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + (favoriteNum != null ? favoriteNum.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (favoriteStatus != null ? favoriteStatus.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out, and the parent class's description is appended
    // after the closing brace.
    return "TreasureListDetailHeaderItem_{" +
        "clickListener=" + getClickListener() +
        ", coverPic=" + coverPic +
        ", description=" + description +
        ", title=" + title +
        ", goodsNum=" + goodsNum +
        ", uid=" + uid +
        ", favoriteNum=" + favoriteNum +
        ", nick=" + nick +
        ", favoriteStatus=" + favoriteStatus +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout(int) was never called on the model.
    return R.layout.item_treasurelist_detail_header;
  }
}

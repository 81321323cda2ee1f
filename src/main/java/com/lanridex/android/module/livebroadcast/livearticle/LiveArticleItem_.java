/*
 * The concrete Epoxy model for the article row. It adds chained setters, getters, four optional
 * lifecycle listeners and reset on top of LiveArticleItem. Each setter calls onMutation before
 * writing, which lets Epoxy reject changes made after the model has been added to a controller.
 * handlePreBind and handlePostBind check that the state did not change between adding and binding,
 * or during binding. equals and hashCode compare data fields by value, but compare the listeners,
 * clickListener and info only by whether they are set.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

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
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.util.List;

public class LiveArticleItem_ extends LiveArticleItem implements GeneratedModel<LiveArticleItem.Holder>, LiveArticleItemBuilder {
  /**
   * The four listener slots are null until registered through onBind, onUnbind and the visibility
   * setters; reset clears them all.
   */
  private OnModelBoundListener<LiveArticleItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LiveArticleItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LiveArticleItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LiveArticleItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with debug validation so the state recorded at add time can be checked again at
    // bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Fails with this message if the model was mutated after being added, for example by a setter
    // called on a model that is already in a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that mutates the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveArticleItem_ onBind(
      OnModelBoundListener<LiveArticleItem_, Holder> onModelBoundListener) {
    // onMutation runs before the write so an illegal change is rejected before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(final Holder object) {
    // The base unbind runs first; the listener sees the holder afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LiveArticleItem_ onUnbind(
      OnModelUnboundListener<LiveArticleItem_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object) {
    // The listener is notified before the base handling runs, and the same order is used for the
    // percentage-based visibility callback below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LiveArticleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveArticleItem_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object) {
    // Forwards the visible percentages and pixel sizes to the listener unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LiveArticleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveArticleItem_, Holder> onModelVisibilityChangedListener_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_;
    return this;
  }

  @Override
  public LiveArticleItem_ iView(LiveArticleContract.View iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public LiveArticleContract.View iView() {
    return this.iView;
  }

  @Override
  public LiveArticleItem_ index(String index) {
    onMutation();
    this.index = index;
    return this;
  }

  public String index() {
    return this.index;
  }

  @Override
  public LiveArticleItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return this.pic;
  }

  @Override
  public LiveArticleItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public LiveArticleItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public LiveArticleItem_ honorpic(String honorpic) {
    onMutation();
    this.honorpic = honorpic;
    return this;
  }

  public String honorpic() {
    return this.honorpic;
  }

  @Override
  public LiveArticleItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return this.nick;
  }

  @Override
  public LiveArticleItem_ list(List<LiveGoodsInfo> list) {
    // Only the reference is stored, and equals compares it with List.equals, so editing the list's
    // contents after the model is added changes the model's state.
    onMutation();
    this.list = list;
    return this;
  }

  public List<LiveGoodsInfo> list() {
    return this.list;
  }

  @Override
  public LiveArticleItem_ clickListener(
      OnModelClickListener<LiveArticleItem_, Holder> clickListener) {
    onMutation();
    // Passing null clears the listener. Otherwise the model-aware listener is wrapped so it can be
    // stored in the plain View.OnClickListener field.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public LiveArticleItem_ clickListener(View.OnClickListener clickListener) {
    // Stores the plain listener directly, overwriting any wrapped listener set through the other
    // overload.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public LiveArticleItem_ info(LiveArticleInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public LiveArticleInfo info() {
    return this.info;
  }

  @Override
  public LiveArticleItem_ id(long id) {
    // The id, layout and span overrides delegate to EpoxyModel and only narrow the return type so
    // chaining keeps LiveArticleItem_.
    super.id(id);
    return this;
  }

  @Override
  public LiveArticleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveArticleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveArticleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveArticleItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LiveArticleItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public LiveArticleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveArticleItem_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LiveArticleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveArticleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveArticleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Creates an empty holder; its views are bound later when Epoxy calls bindView.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout() has not been set on the model.
    return R.layout.item_live_article;
  }

  @Override
  public LiveArticleItem_ reset() {
    // Clears the listeners and every data field before the base reset, leaving the model as if
    // freshly constructed.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.iView = null;
    this.index = null;
    this.pic = null;
    this.title = null;
    this.avatar = null;
    this.honorpic = null;
    this.nick = null;
    this.list = null;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses instanceof here, but super.equals still performs LiveArticleItem's exact-class check.
    if (!(o instanceof LiveArticleItem_)) return false;
    if (!super.equals(o)) return false;
    LiveArticleItem_ that = (LiveArticleItem_) o;
    // Listeners are compared only by presence, so swapping one listener for another never makes
    // two models unequal on its own; only setting or clearing one does.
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
    // iView and each string are compared by value, and two nulls count as equal.
    if (iView != null ? !iView.equals(that.iView) : that.iView != null) {
      return false;
    }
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
    // List.equals compares element by element, so a rebuilt list with equal goods keeps the models
    // equal.
    if (list != null ? !list.equals(that.list) : that.list != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    // Only the presence of info counts, so a different article info object with all other fields
    // equal still compares equal.
    return (info == null) == (that.info == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence bits mirror equals. With a base hash of h and only the bound listener set, this
    // line gives 31*h + 1, and each later step multiplies by 31 and adds the field's contribution.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (iView != null ? iView.hashCode() : 0);
    result = 31 * result + (index != null ? index.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (honorpic != null ? honorpic.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (list != null ? list.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    // Adds 1 when info is set and 0 otherwise, matching the presence check in equals.
    result = 31 * result + (info == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and clickListener but not the four lifecycle listeners, then appends
    // the base model's description.
    return "LiveArticleItem_{" +
        "iView=" + iView +
        ", index=" + index +
        ", pic=" + pic +
        ", title=" + title +
        ", avatar=" + avatar +
        ", honorpic=" + honorpic +
        ", nick=" + nick +
        ", list=" + list +
        ", clickListener=" + clickListener +
        ", info=" + info +
        "}" + super.toString();
  }
}

/*
 * Concrete topic tile model: it fills the annotated fields of MyAccountTopicItem, namely picture,
 * title, hot comment, topic info, admin flag and click listener, through chainable setters and
 * adds optional bind, unbind and visibility callbacks. Each setter calls onMutation before
 * writing, which Epoxy uses to flag changes after the model was added to a controller when debug
 * validation is on. The add, pre-bind and post-bind hooks record and recheck the model's hash, so
 * a change between adding and binding, or during bind, is reported. equals and hashCode compare
 * values by content and listeners only by whether they are set.
 */
package com.lanridex.android.module.home.my;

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
import com.lanridex.android.data.response.TopicInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class MyAccountTopicItem_ extends MyAccountTopicItem implements GeneratedModel<MyAccountTopicItem.Holder>, MyAccountTopicItemBuilder {
  /**
   * Optional callbacks kept per model; each stays null until its setter runs, and reset clears
   * them again.
   */
  private OnModelBoundListener<MyAccountTopicItem_, MyAccountTopicItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MyAccountTopicItem_, MyAccountTopicItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyAccountTopicItem_, MyAccountTopicItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyAccountTopicItem_, MyAccountTopicItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's hash at add time so the bind hooks can detect later changes.
    addWithDebugValidation(controller);
  }

  /**
   * Each id overload forwards to EpoxyModel and returns this for chaining; Epoxy refuses a
   * different id once the model has been added.
   */
  @Override
  public MyAccountTopicItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyAccountTopicItem_ pic(ImageInfo pic) {
    // The mutation check comes before the field write, so a forbidden change fails before state
    // moves.
    onMutation();
    super.pic = pic;
    return this;
  }

  public ImageInfo pic() {
    return super.pic;
  }

  @Override
  public MyAccountTopicItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public MyAccountTopicItem_ hotComment(String hotComment) {
    onMutation();
    super.hotComment = hotComment;
    return this;
  }

  public String hotComment() {
    return super.hotComment;
  }

  @Override
  public MyAccountTopicItem_ info(TopicInfo info) {
    onMutation();
    super.info = info;
    return this;
  }

  public TopicInfo info() {
    return super.info;
  }

  /**
   * isAdmin is a primitive, so reset sets it to false rather than null and equals compares it with
   * != instead of equals.
   */
  @Override
  public MyAccountTopicItem_ isAdmin(boolean isAdmin) {
    onMutation();
    super.isAdmin = isAdmin;
    return this;
  }

  public boolean isAdmin() {
    return super.isAdmin;
  }

  @Override
  public MyAccountTopicItem_ listener(OnModelClickListener<MyAccountTopicItem_, MyAccountTopicItem.Holder> listener) {
    onMutation();
    // A null listener clears the field instead of wrapping null, so the holder gets no click
    // handler and equals sees no listener.
    if (listener == null) {
      super.listener = null;
    } else {
      // The wrapper turns the model-aware callback into a plain View.OnClickListener, so one field
      // serves both overloads and the last call wins.
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public MyAccountTopicItem_ listener(View.OnClickListener listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyAccountTopicItem.Holder object, final int position) {
    // Runs before bind; with debug validation on, throws when the hash differs from the one
    // recorded at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyAccountTopicItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs after bind, and the check that follows also catches changes the
      // callback makes to the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyAccountTopicItem_ onBind(OnModelBoundListener<MyAccountTopicItem_, MyAccountTopicItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyAccountTopicItem.Holder object) {
    // Parent unbind first, then the callback; the visibility hooks call the callback before super
    // instead.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyAccountTopicItem_ onUnbind(OnModelUnboundListener<MyAccountTopicItem_, MyAccountTopicItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MyAccountTopicItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyAccountTopicItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyAccountTopicItem_, MyAccountTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyAccountTopicItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyAccountTopicItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyAccountTopicItem_, MyAccountTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyAccountTopicItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public MyAccountTopicItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyAccountTopicItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyAccountTopicItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyAccountTopicItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyAccountTopicItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyAccountTopicItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyAccountTopicItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MyAccountTopicItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyAccountTopicItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MyAccountTopicItem.Holder createNewHolder(ViewParent parent) {
    // A new empty holder; Epoxy fills its views later by calling bindView with the inflated
    // layout.
    return new MyAccountTopicItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_my_account_topic;
  }

  @Override
  public MyAccountTopicItem_ reset() {
    // Clears callbacks, then attributes, then base state through super.reset, leaving the model as
    // if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // this.pic and super.pic name the same inherited field, so this reset clears the same state
    // that the setters write.
    this.pic = null;
    this.title = null;
    this.hotComment = null;
    this.info = null;
    this.isAdmin = false;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof here, so equality is left to the superclass and the field checks below.
    if (!(o instanceof MyAccountTopicItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyAccountTopicItem_ that = (MyAccountTopicItem_) o;
    // Callbacks count only by presence: two models with different non-null callbacks compare
    // equal, so swapping a handler alone does not mark the tile as changed.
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
    if ((pic != null ? !pic.equals(that.pic) : that.pic != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    // hotComment is compared by content like title; a null and a non-null value differ, two nulls
    // match.
    if ((hotComment != null ? !hotComment.equals(that.hotComment) : that.hotComment != null)) {
      return false;
    }
    if ((info != null ? !info.equals(that.info) : that.info != null)) {
      return false;
    }
    if (isAdmin != that.isAdmin) {
      return false;
    }
    // The click listener, like the callbacks, counts only by whether it is set.
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each step multiplies by 31 and adds a hash or a 1/0 flag, and int overflow
    // simply wraps. With every other part zero, isAdmin true adds 1 at its step, and the listener
    // step multiplies that by 31, leaving 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (hotComment != null ? hotComment.hashCode() : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (isAdmin ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // super.toString appends the base model's fields after the closing brace.
    return "MyAccountTopicItem_{"
        + "pic=" + pic
        + ", title=" + title
        + ", hotComment=" + hotComment
        + ", info=" + info
        + ", isAdmin=" + isAdmin
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}

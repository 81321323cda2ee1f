/*
 * Implements the builder for RecFollowUserItem as a concrete Epoxy model: each setter reports the
 * change through onMutation, stores the value in the inherited field and returns this. When the
 * model is added to a controller its state is recorded, and before and after bind the model checks
 * that the state has not changed. After bind, any registered bound listener runs. equals and
 * hashCode compare displayed values in full but compare listeners, iView and info only by whether
 * they are null. reset clears every field so the instance can be reused.
 */
package com.lanridex.android.module.login.recfollow;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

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
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.List;

public class RecFollowUserItem_ extends RecFollowUserItem implements GeneratedModel<RecFollowUserItem.Holder>, RecFollowUserItemBuilder {
  /**
   * These four listeners stay null unless set through the matching builder method, and each
   * callback site checks for null before calling.
   */
  private OnModelBoundListener<RecFollowUserItem_, RecFollowUserItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RecFollowUserItem_, RecFollowUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RecFollowUserItem_, RecFollowUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RecFollowUserItem_, RecFollowUserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The constructor is package-private, so only code in this package can create the model.
   */
  RecFollowUserItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base addTo runs, addWithDebugValidation records the model's state so that later
    // changes can be detected.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, RecFollowUserItem.Holder holder,
      final int position) {
    // Checks the model against the state recorded at addTo. The message describes a change made
    // between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RecFollowUserItem.Holder object, int position) {
    // The bound listener runs after bind, and the check that follows catches a bind or listener
    // that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecFollowUserItem_ onBind(
      OnModelBoundListener<RecFollowUserItem_, RecFollowUserItem.Holder> listener) {
    // onMutation runs before the assignment, which lets Epoxy flag a setter called on a model that
    // is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RecFollowUserItem.Holder holder) {
    super.unbind(holder);
    // super.unbind runs first, so the unbound listener sees the holder after the base unbind.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public RecFollowUserItem_ onUnbind(
      OnModelUnboundListener<RecFollowUserItem_, RecFollowUserItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RecFollowUserItem.Holder object) {
    // The listener hears of the new visibility state before the base class handles it, and
    // onVisibilityChanged below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RecFollowUserItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecFollowUserItem_, RecFollowUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RecFollowUserItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RecFollowUserItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecFollowUserItem_, RecFollowUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Like every setter here, this calls onMutation, stores the value in the field that bind reads
   * and returns this for chaining.
   */
  public RecFollowUserItem_ checkValue(boolean checkValue) {
    onMutation();
    this.checkValue = checkValue;
    return this;
  }

  /**
   * @return The current value of the corresponding property. Note: for valid results this needs to
   * be called on the same instance that was returned by the setter method. In an Epoxy model list
   * the same instance that the setter was called on will be in the list.
   */
  public boolean checkValue() {
    return checkValue;
  }

  public RecFollowUserItem_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return uid;
  }

  /**
   * The list reference is stored as given, so later edits to that list affect equals and hashCode.
   */
  public RecFollowUserItem_ articles(List<ArticleDetailInfo> articles) {
    onMutation();
    this.articles = articles;
    return this;
  }

  public List<ArticleDetailInfo> articles() {
    return articles;
  }

  public RecFollowUserItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  public RecFollowUserItem_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  public RecFollowUserItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return idType;
  }

  public RecFollowUserItem_ clickListener(OnModelClickListener<RecFollowUserItem_, RecFollowUserItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the listener is wrapped into a
    // View.OnClickListener that reports the model and holder to it.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stores the plain listener as is. Both overloads write the same field, so the last call wins.
   */
  public RecFollowUserItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  public RecFollowUserItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return iView;
  }

  /**
   * bind never reads info, and info enters equals and hashCode only by whether it is null.
   */
  public RecFollowUserItem_ info(UserPageInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public UserPageInfo info() {
    return info;
  }

  /**
   * The id, layout and visibility overrides only call the base method and return this typed as
   * RecFollowUserItem_, which keeps the chain usable.
   */
  @Override
  public RecFollowUserItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecFollowUserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecFollowUserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecFollowUserItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecFollowUserItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RecFollowUserItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecFollowUserItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecFollowUserItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public RecFollowUserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RecFollowUserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecFollowUserItem_ hide() {
    super.hide();
    return this;
  }

  @NonNull
  @Override
  protected RecFollowUserItem.Holder createNewHolder(ViewParent parent) {
    // The parent argument is not used to build the Holder.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when none has been set through layout(int).
    return R.layout.item_rec_follow_user;
  }

  @Override
  public RecFollowUserItem_ reset() {
    // Every field returns to its default, listeners included, before super.reset, so a reused
    // instance keeps nothing from its earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.checkValue = false;
    this.uid = null;
    this.articles = null;
    this.avatar = null;
    this.name = null;
    this.idType = 0;
    this.clickListener = null;
    this.iView = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Only RecFollowUserItem_ instances can match. super.equals then applies the base checks,
    // including the parent class's field comparison.
    if (!(o instanceof RecFollowUserItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecFollowUserItem_ that = (RecFollowUserItem_) o;
    // Listeners count only as set or unset, so two models with different non-null bound listeners
    // still pass this step.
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
    if (checkValue != that.checkValue) {
      return false;
    }
    if (uid != null ? !uid.equals(that.uid) : that.uid != null) {
      return false;
    }
    if (articles != null ? !articles.equals(that.articles) : that.articles != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    // clickListener, iView and info also count only by whether they are null, so swapping one
    // non-null info for another leaves the models equal and Epoxy sees no change.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((iView == null) != (that.iView == null)) {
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
    // Each field is folded in as result = 31 * result + value, with the same null-only rule for
    // listeners, iView and info, which keeps hashCode consistent with equals. For example, with
    // super.hashCode() = 0 and all four listeners set, the first four steps give 1, 32, 993 and
    // 30784.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (checkValue ? 1 : 0);
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + (articles != null ? articles.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + idType;
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every model field, then appends the base class's string.
    return "RecFollowUserItem_{"
        + "checkValue=" + checkValue
        + ", uid=" + uid
        + ", articles=" + articles
        + ", avatar=" + avatar
        + ", name=" + name
        + ", idType=" + idType
        + ", clickListener=" + clickListener
        + ", iView=" + iView
        + ", info=" + info
        + "}" + super.toString();
  }
}

/*
 * Epoxy model for one followed-user card. It stores the card's attributes (uid, avatar, name,
 * description, id type, two follow flags, article list and click listener) and adds chained
 * setters, lifecycle hooks and value equality on top of MyFocusUserCardItem. Every attribute
 * setter calls onMutation() before writing, so Epoxy can catch a change made after the model was
 * added to a controller. addTo records the model's state, and handlePreBind and handlePostBind
 * check that this state is unchanged around binding. equals and hashCode drive Epoxy's diffing, so
 * a card whose compared fields are unchanged is not rebound.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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
import com.lanridex.android.data.response.ArticleDetailInfo;

import java.util.List;

public class MyFocusUserCardItem_ extends MyFocusUserCardItem
    implements GeneratedModel<MyFocusUserCardItem.Holder>, MyFocusUserCardItemBuilder {
  /**
   * Optional hooks set through onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged;
   * null means no hook, and reset() clears all four.
   */
  private OnModelBoundListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model can later check, while binding, that its state still
    // matches what it was when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyFocusUserCardItem.Holder object, final int position) {
    // Fails with this message if any compared attribute changed between addTo and this bind, since
    // the diff would then have worked on a stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyFocusUserCardItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is reported as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyFocusUserCardItem_ onBind(OnModelBoundListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyFocusUserCardItem.Holder object) {
    // The base unbind runs first and the unbound listener is notified afterwards with the same
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyFocusUserCardItem_ onUnbind(
      OnModelUnboundListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyFocusUserCardItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the listener is notified before the base handler, which is the opposite order from
      // unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyFocusUserCardItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyFocusUserCardItem.Holder object) {
    // Receives the visible fractions and pixel sizes unchanged, then the base handler gets the
    // same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyFocusUserCardItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyFocusUserCardItem_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return uid;
  }

  @Override
  public MyFocusUserCardItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public MyFocusUserCardItem_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public MyFocusUserCardItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public MyFocusUserCardItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return idType;
  }

  @Override
  public MyFocusUserCardItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return isFollow;
  }

  @Override
  public MyFocusUserCardItem_ followMe(boolean followMe) {
    onMutation();
    this.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return followMe;
  }

  @Override
  public MyFocusUserCardItem_ articles(List<ArticleDetailInfo> articles) {
    onMutation();
    this.articles = articles;
    return this;
  }

  public List<ArticleDetailInfo> articles() {
    return articles;
  }

  @Override
  public MyFocusUserCardItem_ clickListener(
      OnModelClickListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the field instead of being wrapped. Otherwise the model-aware
    // callback is adapted into a View.OnClickListener that passes this model and its holder along
    // with the clicked view.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public MyFocusUserCardItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public MyFocusUserCardItem_ id(long id) {
    // Each id, layout, span and show/hide overload delegates to the base class and returns this
    // typed as MyFocusUserCardItem_, so chains keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public MyFocusUserCardItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyFocusUserCardItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyFocusUserCardItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyFocusUserCardItem_ id(CharSequence key1, CharSequence... key2Others) {
    super.id(key1, key2Others);
    return this;
  }

  @Override
  public MyFocusUserCardItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyFocusUserCardItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyFocusUserCardItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MyFocusUserCardItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MyFocusUserCardItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyFocusUserCardItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MyFocusUserCardItem.Holder createNewHolder(ViewParent parent) {
    // Each created view gets its own fresh holder instance.
    return new MyFocusUserCardItem.Holder();
  }

  @Override
  public MyFocusUserCardItem_ reset() {
    // Restores every attribute and hook to its default (null, 0 or false) before the base class
    // resets its own state, so a reused instance starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.uid = null;
    this.avatar = null;
    this.name = null;
    this.desc = null;
    this.idType = 0;
    this.isFollow = false;
    this.followMe = false;
    this.articles = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MyFocusUserCardItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyFocusUserCardItem_ that = (MyFocusUserCardItem_) o;
    // Listeners are compared only by presence, not identity. Replacing one non-null listener with
    // another leaves two models equal, so that change alone does not cause a rebind.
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
    // Strings are compared null-safely, and articles uses List.equals, which compares the lists
    // element by element.
    if (uid != null ? !uid.equals(that.uid) : that.uid != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if (isFollow != that.isFollow) {
      return false;
    }
    if (followMe != that.followMe) {
      return false;
    }
    if (articles != null ? !articles.equals(that.articles) : that.articles != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Hooks and clickListener add 1 or 0 by presence only; for example, with only
    // the bound hook set, that step gives 31 * super.hashCode() + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + idType;
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (followMe ? 1 : 0);
    result = 31 * result + (articles != null ? articles.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attributes but not the four hooks, then appends the base class's own text.
    return "MyFocusUserCardItem_{"
        + "uid=" + uid
        + ", avatar=" + avatar
        + ", name=" + name
        + ", desc=" + desc
        + ", idType=" + idType
        + ", isFollow=" + isFollow
        + ", followMe=" + followMe
        + ", articles=" + articles
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever no layout(...) call has set a different layout.
    return R.layout.item_focus_user_card;
  }
}

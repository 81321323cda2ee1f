/*
 * Builds one follow-recommendation sub-item model for an Epoxy list. Chained setters store avatar,
 * nick, follow flag, uid, idType, articles and a click listener in fields declared by
 * C5TvRecFollowSubItem, and each setter calls onMutation first so changes made after the model is
 * added to a controller are caught. Optional bound, unbound and visibility callbacks are kept in
 * private fields and invoked around the parent's bind lifecycle. equals and hashCode compare data
 * fields by value but listeners only by presence, and Epoxy's diffing uses them to decide whether
 * a row needs rebinding. reset returns every field to its default before handing off to the
 * parent.
 */
package com.lanridex.android.module.video.c5tv;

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
import com.lanridex.android.data.response.ArticleDetailInfo;

import java.util.List;

/**
 * The constructor is package-private, so only code in this package can create instances; callers
 * then configure the model through the builder interface it implements.
 */
public class C5TvRecFollowSubItem_ extends C5TvRecFollowSubItem implements GeneratedModel<C5TvRecFollowSubItem.Holder>, C5TvRecFollowSubItemBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<C5TvRecFollowSubItem_, C5TvRecFollowSubItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<C5TvRecFollowSubItem_, C5TvRecFollowSubItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives Epoxy's visibility state constants; its companion below receives percentages and
   * pixel sizes.
   */
  private OnModelVisibilityStateChangedListener<C5TvRecFollowSubItem_, C5TvRecFollowSubItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<C5TvRecFollowSubItem_, C5TvRecFollowSubItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  C5TvRecFollowSubItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so the checks in handlePreBind and handlePostBind
    // have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final C5TvRecFollowSubItem.Holder object, final int position) {
    // Fails when a setter ran after addTo, for example avatar changed after adding, because the
    // recorded state no longer matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final C5TvRecFollowSubItem.Holder object, int position) {
    // The listener runs before the second check, so a listener that mutates the model triggers the
    // "during the bind call" failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public C5TvRecFollowSubItem_ onBind(
      OnModelBoundListener<C5TvRecFollowSubItem_, C5TvRecFollowSubItem.Holder> listener) {
    // onMutation runs before the assignment, so a change to a model already added to a controller
    // is reported before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(C5TvRecFollowSubItem.Holder holder) {
    // The parent's unbind runs first, so the listener sees the holder after the parent's own
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public C5TvRecFollowSubItem_ onUnbind(
      OnModelUnboundListener<C5TvRecFollowSubItem_, C5TvRecFollowSubItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, C5TvRecFollowSubItem.Holder object) {
    // The listener runs before the parent's handler here, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public C5TvRecFollowSubItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<C5TvRecFollowSubItem_, C5TvRecFollowSubItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, C5TvRecFollowSubItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public C5TvRecFollowSubItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<C5TvRecFollowSubItem_, C5TvRecFollowSubItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every data setter follows the same steps: onMutation, assign the parent's field, then return
   * this so calls can be chained.
   */
  @Override
  public C5TvRecFollowSubItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public C5TvRecFollowSubItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return this.nick;
  }

  @Override
  public C5TvRecFollowSubItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return this.isFollow;
  }

  @Override
  public C5TvRecFollowSubItem_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return this.uid;
  }

  @Override
  public C5TvRecFollowSubItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public C5TvRecFollowSubItem_ articles(List<ArticleDetailInfo> articles) {
    onMutation();
    this.articles = articles;
    return this;
  }

  public List<ArticleDetailInfo> articles() {
    return this.articles;
  }

  @Override
  public C5TvRecFollowSubItem_ clickListener(
      OnModelClickListener<C5TvRecFollowSubItem_, C5TvRecFollowSubItem.Holder> listener) {
    onMutation();
    // Null clears the listener; otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener, so both overloads share the one clickListener field.
    if (listener == null) {
      clickListener = null;
    } else {
      clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public C5TvRecFollowSubItem_ clickListener(View.OnClickListener listener) {
    onMutation();
    // Stored as given, replacing any wrapped model listener set through the other overload.
    this.clickListener = listener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public C5TvRecFollowSubItem_ id(long id) {
    // The id overloads only narrow the return type to this class, so a chain keeps access to the
    // setters above.
    super.id(id);
    return this;
  }

  @Override
  public C5TvRecFollowSubItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public C5TvRecFollowSubItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public C5TvRecFollowSubItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public C5TvRecFollowSubItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public C5TvRecFollowSubItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public C5TvRecFollowSubItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public C5TvRecFollowSubItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public C5TvRecFollowSubItem_ show() {
    super.show();
    return this;
  }

  @Override
  public C5TvRecFollowSubItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public C5TvRecFollowSubItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Epoxy calls this when it needs a fresh holder for a new view.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has set another layout.
    return R.layout.item_sub_c5tv_rec_follow;
  }

  @Override
  public C5TvRecFollowSubItem_ reset() {
    // Clears the four callbacks and all data fields so the model can be reused as if newly built;
    // super.reset restores the parent's defaults last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    avatar = null;
    nick = null;
    isFollow = false;
    uid = null;
    idType = 0;
    articles = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof C5TvRecFollowSubItem_)) {
      return false;
    }
    // The parent's comparison covers Epoxy's base state, such as the id.
    if (!super.equals(o)) {
      return false;
    }
    C5TvRecFollowSubItem_ that = (C5TvRecFollowSubItem_) o;
    // Listeners are compared only by whether they are set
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
    // Data fields use null-safe value comparison; articles relies on List.equals, so two lists
    // with equal elements in the same order match.
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (isFollow != that.isFollow) {
      return false;
    }
    if (uid != null ? !uid.equals(that.uid) : that.uid != null) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if (articles != null ? !articles.equals(that.articles) : that.articles != null) {
      return false;
    }
    // Replacing one non-null click listener with a different one leaves equals true, so a diff
    // does not rebind the row for that change alone.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, each data field adds its hash or 0, and every
    // term is folded in with the multiplier 31; for example, avatar's hash passes through six more
    // multiplications after it is added.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + idType;
    result = 31 * result + (articles != null ? articles.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields followed by the parent's description; the four lifecycle callbacks
    // are left out.
    return "C5TvRecFollowSubItem_{" +
        "avatar=" + avatar +
        ", nick=" + nick +
        ", isFollow=" + isFollow +
        ", uid=" + uid +
        ", idType=" + idType +
        ", articles=" + articles +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}

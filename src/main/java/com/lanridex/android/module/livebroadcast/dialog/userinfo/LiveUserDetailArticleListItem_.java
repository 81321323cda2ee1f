/*
 * Concrete Epoxy model for an article row, adding fluent setters, lifecycle callbacks and full
 * equality on top of LiveUserDetailArticleListItem. Each data setter calls onMutation before
 * writing and returns this, so calls can be chained while a model is built. addTo records the
 * model's state when it joins a controller. handlePreBind and handlePostBind then compare against
 * that record and report changes made after adding or during bind. The optional bound, unbound and
 * visibility callbacks run from the matching Epoxy hooks, and reset returns every field to its
 * default.
 */
package com.lanridex.android.module.livebroadcast.dialog.userinfo;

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
import com.lanridex.android.data.response.ImageInfo;

public class LiveUserDetailArticleListItem_ extends LiveUserDetailArticleListItem
    implements GeneratedModel<LiveUserDetailArticleListItem.Holder>, LiveUserDetailArticleListItemBuilder {
  /**
   * The four optional callbacks stay null until their setters are called, and reset() sets them
   * back to null.
   */
  private OnModelBoundListener<LiveUserDetailArticleListItem_, LiveUserDetailArticleListItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LiveUserDetailArticleListItem_, LiveUserDetailArticleListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LiveUserDetailArticleListItem_, LiveUserDetailArticleListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LiveUserDetailArticleListItem_, LiveUserDetailArticleListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the state at add time, which the two validate calls in the
    // bind hooks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LiveUserDetailArticleListItem.Holder object, final int position) {
    // If a setter such as title("x") runs after the model was added, the state no longer matches
    // the record and this first message is reported.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LiveUserDetailArticleListItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // reported with the "during the bind call" message, as is a change made in bind itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveUserDetailArticleListItem_ onBind(
      OnModelBoundListener<LiveUserDetailArticleListItem_, LiveUserDetailArticleListItem.Holder> listener) {
    // Every setter calls onMutation before writing, so Epoxy can reject a change to a model that
    // is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LiveUserDetailArticleListItem.Holder holder) {
    // The base unbind runs first, so the unbound listener sees the holder after the model's own
    // unbind work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public LiveUserDetailArticleListItem_ onUnbind(
      OnModelUnboundListener<LiveUserDetailArticleListItem_, LiveUserDetailArticleListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LiveUserDetailArticleListItem.Holder holder) {
    // The listener runs before the base implementation, and onVisibilityChanged below keeps the
    // same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public LiveUserDetailArticleListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveUserDetailArticleListItem_, LiveUserDetailArticleListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LiveUserDetailArticleListItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public LiveUserDetailArticleListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveUserDetailArticleListItem_, LiveUserDetailArticleListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveUserDetailArticleListItem_ articleType(int articleType) {
    onMutation();
    this.articleType = articleType;
    return this;
  }

  public int articleType() {
    return this.articleType;
  }

  @Override
  public LiveUserDetailArticleListItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public LiveUserDetailArticleListItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return this.desc;
  }

  @Override
  public LiveUserDetailArticleListItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return this.likeNum;
  }

  @Override
  public LiveUserDetailArticleListItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return this.isLike;
  }

  @Override
  public LiveUserDetailArticleListItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  @Override
  public LiveUserDetailArticleListItem_ info(ArticleDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleDetailInfo info() {
    return this.info;
  }

  @Override
  public LiveUserDetailArticleListItem_ listener(OnModelClickListener<LiveUserDetailArticleListItem_, LiveUserDetailArticleListItem.Holder> listener) {
    onMutation();
    // A null click listener clears the field instead of being wrapped. A non-null one is wrapped
    // into a View.OnClickListener so it fits the same field that bind hands to the holder, and on
    // a click it is called back with the model and holder.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public LiveUserDetailArticleListItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Both listener overloads write the same field, so whichever is called last wins.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public LiveUserDetailArticleListItem_ id(long id) {
    // Each id overload only forwards to the base model and narrows the return type so chaining
    // keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public LiveUserDetailArticleListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveUserDetailArticleListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveUserDetailArticleListItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveUserDetailArticleListItem_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public LiveUserDetailArticleListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LiveUserDetailArticleListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveUserDetailArticleListItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public LiveUserDetailArticleListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveUserDetailArticleListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveUserDetailArticleListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LiveUserDetailArticleListItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; its view fields stay null until bindView runs on the inflated row.
    return new LiveUserDetailArticleListItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another one.
    return R.layout.item_live_article_list;
  }

  @Override
  public LiveUserDetailArticleListItem_ reset() {
    // Every field the setters write goes back to its Java default before the base model resets its
    // own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    articleType = 0;
    title = null;
    desc = null;
    likeNum = null;
    isLike = false;
    imageInfo = null;
    info = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The instanceof check admits subclasses, but the base equals called next still requires the
    // exact same class.
    if (!(o instanceof LiveUserDetailArticleListItem_)) return false;
    if (!super.equals(o)) return false;
    LiveUserDetailArticleListItem_ that = (LiveUserDetailArticleListItem_) o;
    // Callbacks are compared only by presence. Two models holding different non-null bound
    // listeners are equal, so replacing one listener with another does not by itself count as a
    // change.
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
    if (articleType != that.articleType) {
      return false;
    }
    // Data fields compare by value, with null equal only to null.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    // info and the click listener are also compared only by presence; replacing one non-null
    // ArticleDetailInfo with another keeps the models equal.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash mirrors equals: presence-only fields add 1 or 0, so models that are equal hash
    // alike. If two models differ only in isLike, the sums differ by 1 at that step. The three
    // later steps multiply that difference by 31 each, giving 29791 in wrapping int arithmetic.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + articleType;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click listener but not the four callbacks, then appends the
    // base model's string.
    return "LiveUserDetailArticleListItem_{" +
        "articleType=" + articleType +
        ", title=" + title +
        ", desc=" + desc +
        ", likeNum=" + likeNum +
        ", isLike=" + isLike +
        ", imageInfo=" + imageInfo +
        ", info=" + info +
        ", listener=" + listener +
        "}" + super.toString();
  }
}

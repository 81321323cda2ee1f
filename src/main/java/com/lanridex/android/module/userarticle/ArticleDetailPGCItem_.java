/*
 * Concrete card model the list builds. Every setter records its value after onMutation, and the
 * four lifecycle listener fields are called around Epoxy's bind, unbind and visibility callbacks.
 * createNewHolder and getDefaultLayout give Epoxy the holder and layout to use. Values must be set
 * before the model is added to a controller: with debug validation on, addTo records the hash, and
 * handlePreBind and handlePostBind throw if it changed. equals and hashCode extend the base ones
 * with articleInfo and with which listeners are set, and these decide when Epoxy rebinds.
 */
package com.lanridex.android.module.userarticle;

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
import com.lanridex.android.data.response.PGCArticleInfo;

/**
 * Generated file. Do not modify! */
public class ArticleDetailPGCItem_ extends ArticleDetailPGCItem implements GeneratedModel<ArticleDetailPGCItem.Holder>, ArticleDetailPGCItemBuilder {
  /**
   * Optional per-model callbacks; null means nothing is called. Only whether each one is set takes
   * part in equals and hashCode.
   */
  private OnModelBoundListener<ArticleDetailPGCItem_, ArticleDetailPGCItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ArticleDetailPGCItem_, ArticleDetailPGCItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ArticleDetailPGCItem_, ArticleDetailPGCItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ArticleDetailPGCItem_, ArticleDetailPGCItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ArticleDetailPGCItem_() {
  }

  /**
   * After the normal add, records this model's state so that later changes can be detected while
   * debug validation is on.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before bind and throws if a setter changed the model after it was added, since the list
   * would otherwise show state it never diffed.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ArticleDetailPGCItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailPGCItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound listener as well, so a listener or bind step that sets model fields
    // also fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailPGCItem_ onBind(OnModelBoundListener<ArticleDetailPGCItem_, ArticleDetailPGCItem.Holder> listener) {
    // With debug validation on, onMutation throws once the model is in a controller, so every
    // setter here must run before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailPGCItem.Holder object) {
    // The model's own unbind runs before the unbind listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailPGCItem_ onUnbind(OnModelUnboundListener<ArticleDetailPGCItem_, ArticleDetailPGCItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ArticleDetailPGCItem.Holder object) {
    // Here the listener is told first and the base handling runs after, the reverse of the unbind
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailPGCItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailPGCItem_, ArticleDetailPGCItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ArticleDetailPGCItem.Holder object) {
    // Percentages and pixel sizes are passed unchanged, first to the listener and then to the base
    // method.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailPGCItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailPGCItem_, ArticleDetailPGCItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * articleInfo stays on the model for callers that read it back through the getter below, and it
   * takes part in equals and hashCode.
   */
  @Override
  public ArticleDetailPGCItem_ articleInfo(PGCArticleInfo articleInfo) {
    onMutation();
    this.articleInfo = articleInfo;
    return this;
  }

  public PGCArticleInfo articleInfo() {
    return articleInfo;
  }

  /**
   * Image and avatar strings go straight to ImageLoader on bind, so a null here is passed on as it
   * is.
   */
  @Override
  public ArticleDetailPGCItem_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public ArticleDetailPGCItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public ArticleDetailPGCItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  /**
   * Kept as text rather than a number, so bind compares it with the string "0"; "00" would be
   * shown as a count.
   */
  @Override
  public ArticleDetailPGCItem_ like(String like) {
    onMutation();
    this.like = like;
    return this;
  }

  public String like() {
    return like;
  }

  @Override
  public ArticleDetailPGCItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public ArticleDetailPGCItem_ listener(OnModelClickListener<ArticleDetailPGCItem_, ArticleDetailPGCItem.Holder> listener) {
    // A null callback clears the handler instead of wrapping null. Otherwise the callback is
    // adapted into a View.OnClickListener that also receives this model and its holder.
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleDetailPGCItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  /**
   * Each id overload delegates to Epoxy and returns this concrete type, so chains keep the full
   * set of setters.
   */
  @Override
  public ArticleDetailPGCItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailPGCItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailPGCItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailPGCItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailPGCItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArticleDetailPGCItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleDetailPGCItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailPGCItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide only toggle the base shown flag and return this for chaining.
   */
  @Override
  public ArticleDetailPGCItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailPGCItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailPGCItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent is not used; the holder gets its views later, when Epoxy hands it the inflated item
   * view.
   */
  @Override
  protected ArticleDetailPGCItem.Holder createNewHolder(ViewParent parent) {
    return new ArticleDetailPGCItem.Holder();
  }

  /**
   * Layout used when layout() was not called; it must contain every id the holder binds.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_article_detail_pgc;
  }

  /**
   * Returns the model to its empty state: all lifecycle listeners, content fields and the tap
   * handler become null before the base reset runs.
   */
  @Override
  public ArticleDetailPGCItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.articleInfo = null;
    this.imageUrl = null;
    this.avatar = null;
    this.nick = null;
    this.like = null;
    this.title = null;
    this.listener = null;
    super.reset();
    return this;
  }

  /**
   * Runs the base check through super, then adds lifecycle listener presence, articleInfo, and
   * whether a tap handler is set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleDetailPGCItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleDetailPGCItem_ that = (ArticleDetailPGCItem_) o;
    // Listeners count only by presence: a new lambda on every build leaves models equal, but
    // adding or removing one makes them differ.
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
    // Null-safe field checks: two nulls match, while a null and a value do not.
    if ((articleInfo != null ? !articleInfo.equals(that.articleInfo) : that.articleInfo != null)) {
      return false;
    }
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if ((avatar != null ? !avatar.equals(that.avatar) : that.avatar != null)) {
      return false;
    }
    if ((nick != null ? !nick.equals(that.nick) : that.nick != null)) {
      return false;
    }
    if ((like != null ? !like.equals(that.like) : that.like != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Covers the same fields as equals. Each listener adds 1 when set and 0 when not, so two models
   * that differ only in which non-null bound listener they hold hash alike, as their equality
   * requires.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (articleInfo != null ? articleInfo.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (like != null ? like.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the content fields and tap handler, then appends the base description; the lifecycle
   * listeners are not printed.
   */
  @Override
  public String toString() {
    return "ArticleDetailPGCItem_{"
        + "articleInfo=" + articleInfo + ", imageUrl=" + imageUrl + ", avatar=" + avatar + ", nick=" + nick + ", like=" + like + ", title=" + title + ", listener=" + listener
        + "}"
        + super.toString();
  }
}

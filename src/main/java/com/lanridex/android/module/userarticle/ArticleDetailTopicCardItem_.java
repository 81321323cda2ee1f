/*
 * Extends the ArticleDetailTopicCardItem card model with chainable setters and getters for its
 * four topic lists, dark flag and page info, plus four optional lifecycle listeners. Every setter
 * calls onMutation before storing its value and returns this, so calls can be chained while Epoxy
 * guards a model already added to a controller against edits. addTo records the model's state, and
 * the pre- and post-bind hooks compare against it to catch later changes. equals and hashCode feed
 * Epoxy's diffing: topic lists and isDark count by value, listeners and page info only by whether
 * they are set.
 */
package com.lanridex.android.module.userarticle;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.response.ArticleDetailTopic;

import java.util.List;

/**
 * Implements the builder interface so callers can configure the model through chained calls; the
 * Holder type parameter ties every listener to the holder made in createNewHolder.
 */
public class ArticleDetailTopicCardItem_ extends ArticleDetailTopicCardItem
    implements GeneratedModel<ArticleDetailTopicCardItem.Holder>,
        ArticleDetailTopicCardItemBuilder {
  /**
   * Optional callbacks, null until set through the matching on... method; each hook below calls
   * its listener only when it is non-null, and reset clears all four.
   */
  private OnModelBoundListener<ArticleDetailTopicCardItem_, ArticleDetailTopicCardItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleDetailTopicCardItem_, ArticleDetailTopicCardItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleDetailTopicCardItem_, ArticleDetailTopicCardItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleDetailTopicCardItem_, ArticleDetailTopicCardItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the recorded state is the one the controller holds; the validate
    // calls in the bind hooks compare the model against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ArticleDetailTopicCardItem.Holder object, final int position) {
    // Throws with this message if any attribute changed after addTo, for example elements added to
    // one of the topic lists, since list contents feed hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailTopicCardItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that edits the model during
    // binding is reported by the validation right after it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailTopicCardItem_ onBind(
      OnModelBoundListener<ArticleDetailTopicCardItem_, ArticleDetailTopicCardItem.Holder> listener) {
    // onMutation must run before the field changes so Epoxy can reject edits to a model already
    // added to a controller; every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailTopicCardItem.Holder object) {
    // The base class unbinds first, so the listener runs only after the card's own unbind logic
    // has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailTopicCardItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailTopicCardItem_, ArticleDetailTopicCardItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ArticleDetailTopicCardItem.Holder object) {
    // Unlike unbind, the listener here runs before the base class handles the change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailTopicCardItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailTopicCardItem_, ArticleDetailTopicCardItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ArticleDetailTopicCardItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailTopicCardItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailTopicCardItem_, ArticleDetailTopicCardItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailTopicCardItem_ parentTopicList(List<ArticleDetailTopic> parentTopicList) {
    onMutation();
    // The caller's list reference is stored directly, so later changes to that list alter this
    // model and fail the bind-time checks.
    this.parentTopicList = parentTopicList;
    return this;
  }

  public List<ArticleDetailTopic> parentTopicList() {
    return this.parentTopicList;
  }

  @Override
  public ArticleDetailTopicCardItem_ childTopicList(List<ArticleDetailTopic> childTopicList) {
    onMutation();
    this.childTopicList = childTopicList;
    return this;
  }

  public List<ArticleDetailTopic> childTopicList() {
    return this.childTopicList;
  }

  @Override
  public ArticleDetailTopicCardItem_ normalTopicList(List<ArticleDetailTopic> normalTopicList) {
    onMutation();
    this.normalTopicList = normalTopicList;
    return this;
  }

  public List<ArticleDetailTopic> normalTopicList() {
    return this.normalTopicList;
  }

  @Override
  public ArticleDetailTopicCardItem_ tagTopicList(List<ArticleDetailTopic> tagTopicList) {
    onMutation();
    this.tagTopicList = tagTopicList;
    return this;
  }

  public List<ArticleDetailTopic> tagTopicList() {
    return this.tagTopicList;
  }

  @Override
  public ArticleDetailTopicCardItem_ isDark(boolean isDark) {
    onMutation();
    this.isDark = isDark;
    return this;
  }

  public boolean isDark() {
    return this.isDark;
  }

  @Override
  public ArticleDetailTopicCardItem_ saPageInfo(SaPageInfo saPageInfo) {
    // Replacing only saPageInfo with another non-null value leaves equals and hashCode unchanged,
    // so Epoxy's diffing does not treat it as an update.
    onMutation();
    this.saPageInfo = saPageInfo;
    return this;
  }

  public SaPageInfo saPageInfo() {
    return this.saPageInfo;
  }

  @Override
  public ArticleDetailTopicCardItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailTopicCardItem_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ArticleDetailTopicCardItem_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ArticleDetailTopicCardItem_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ArticleDetailTopicCardItem_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ArticleDetailTopicCardItem_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ArticleDetailTopicCardItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailTopicCardItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleDetailTopicCardItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailTopicCardItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailTopicCardItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailTopicCardItem.Holder createNewHolder(ViewParent parent) {
    // A new Holder is returned for every new view; parent is not used.
    return new ArticleDetailTopicCardItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when none is set through layout(int).
    return R.layout.item_article_topic_card;
  }

  @Override
  public ArticleDetailTopicCardItem_ reset() {
    // Returns the model to its default state: listeners, lists and page info become null and
    // isDark false before the base class resets its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    parentTopicList = null;
    childTopicList = null;
    normalTopicList = null;
    tagTopicList = null;
    isDark = false;
    saPageInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleDetailTopicCardItem_)) {
      return false;
    }
    // Base-class fields such as id and layout are compared first, so two cards differing only in
    // id are never equal.
    if (!super.equals(o)) return false;
    ArticleDetailTopicCardItem_ that = (ArticleDetailTopicCardItem_) o;
    // Listeners are compared only by presence: two models with different non-null bound listeners
    // are still equal, while one with a listener and one without are not.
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
    // Lists use List.equals, so two distinct lists holding equal topics in the same order match; a
    // null list matches only another null.
    if (parentTopicList != null ? !parentTopicList.equals(that.parentTopicList) : that.parentTopicList != null) {
      return false;
    }
    if (childTopicList != null ? !childTopicList.equals(that.childTopicList) : that.childTopicList != null) {
      return false;
    }
    if (normalTopicList != null ? !normalTopicList.equals(that.normalTopicList) : that.normalTopicList != null) {
      return false;
    }
    if (tagTopicList != null ? !tagTopicList.equals(that.tagTopicList) : that.tagTopicList != null) {
      return false;
    }
    if (isDark != that.isDark) {
      return false;
    }
    if ((saPageInfo == null) != (that.saPageInfo == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: each listener and the page info add 1 if set and
    // 0 if not. Example: with every field null and isDark false, each of the ten steps adds 0,
    // giving super.hashCode() times 31 to the tenth, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (parentTopicList != null ? parentTopicList.hashCode() : 0);
    result = 31 * result + (childTopicList != null ? childTopicList.hashCode() : 0);
    result = 31 * result + (normalTopicList != null ? normalTopicList.hashCode() : 0);
    result = 31 * result + (tagTopicList != null ? tagTopicList.hashCode() : 0);
    result = 31 * result + (isDark ? 1 : 0);
    result = 31 * result + (saPageInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the attributes without the listeners, then appends the base class text.
    return "ArticleDetailTopicCardItem_{" +
        "parentTopicList=" + parentTopicList +
        ", childTopicList=" + childTopicList +
        ", normalTopicList=" + normalTopicList +
        ", tagTopicList=" + tagTopicList +
        ", isDark=" + isDark +
        ", saPageInfo=" + saPageInfo +
        "}" + super.toString();
  }
}

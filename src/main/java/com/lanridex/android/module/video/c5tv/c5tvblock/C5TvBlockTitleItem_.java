/*
 * Epoxy model for the title row, built on C5TvBlockTitleItem and implementing the chainable
 * C5TvBlockTitleItemBuilder. Each attribute setter calls onMutation before writing, and the bind
 * hooks check that the state has not changed since the model was added to a controller. Optional
 * bound, unbound and visibility listeners are stored here and called from the matching lifecycle
 * methods. equals and hashCode decide whether two builds count as the same row: attributes are
 * compared by value, but listeners only by whether they are set. reset returns every attribute and
 * listener to its default.
 */
package com.lanridex.android.module.video.c5tv.c5tvblock;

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
import com.lanridex.android.data.response.SubjectInfo;

import java.util.List;

public class C5TvBlockTitleItem_ extends C5TvBlockTitleItem
    implements GeneratedModel<C5TvBlockTitleItem.Holder>, C5TvBlockTitleItemBuilder {
  /**
   * Null unless onBind was called; reset sets it back to null. The three fields below work the
   * same way for their own setters.
   */
  private OnModelBoundListener<C5TvBlockTitleItem_, C5TvBlockTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<C5TvBlockTitleItem_, C5TvBlockTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<C5TvBlockTitleItem_, C5TvBlockTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<C5TvBlockTitleItem_, C5TvBlockTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first; addWithDebugValidation then records the model's state so the
    // bind-time checks can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final C5TvBlockTitleItem.Holder value, final int position) {
    // Before binding, the state is compared with what was recorded at add time, and a change is
    // reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final C5TvBlockTitleItem.Holder object, final int position) {
    // The bound listener runs before the post-bind check, so a listener that changes the model is
    // itself caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public C5TvBlockTitleItem_ onBind(
      OnModelBoundListener<C5TvBlockTitleItem_, C5TvBlockTitleItem.Holder> listener) {
    // onMutation runs before the write, so a change to a model already added to a controller is
    // reported rather than silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(C5TvBlockTitleItem.Holder object) {
    // The base unbind runs before the unbound listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public C5TvBlockTitleItem_ onUnbind(
      OnModelUnboundListener<C5TvBlockTitleItem_, C5TvBlockTitleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      C5TvBlockTitleItem.Holder object) {
    // Here the listener runs before the base call, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public C5TvBlockTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<C5TvBlockTitleItem_, C5TvBlockTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, C5TvBlockTitleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Receives the visible percentages and pixel sizes unchanged, before the base handler runs.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public C5TvBlockTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<C5TvBlockTitleItem_, C5TvBlockTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public C5TvBlockTitleItem_ isMoreTitle(boolean isMoreTitle) {
    onMutation();
    this.isMoreTitle = isMoreTitle;
    return this;
  }

  /**
   * The getters only read fields and never call onMutation.
   */
  public boolean isMoreTitle() {
    return isMoreTitle;
  }

  @Override
  public C5TvBlockTitleItem_ hideTitle(boolean hideTitle) {
    onMutation();
    this.hideTitle = hideTitle;
    return this;
  }

  public boolean hideTitle() {
    return hideTitle;
  }

  @Override
  public C5TvBlockTitleItem_ isArticleGather(boolean isArticleGather) {
    onMutation();
    this.isArticleGather = isArticleGather;
    return this;
  }

  public boolean isArticleGather() {
    return isArticleGather;
  }

  @Override
  public C5TvBlockTitleItem_ subjectList(List<? extends SubjectInfo> subjectList) {
    onMutation();
    this.subjectList = subjectList;
    return this;
  }

  public List<? extends SubjectInfo> subjectList() {
    return subjectList;
  }

  @Override
  public C5TvBlockTitleItem_ articleList(List<? extends ArticleDetailInfo> articleList) {
    onMutation();
    this.articleList = articleList;
    return this;
  }

  public List<? extends ArticleDetailInfo> articleList() {
    return articleList;
  }

  @Override
  public C5TvBlockTitleItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public C5TvBlockTitleItem_ titleTop(float titleTop) {
    onMutation();
    this.titleTop = titleTop;
    return this;
  }

  public float titleTop() {
    return titleTop;
  }

  @Override
  public C5TvBlockTitleItem_ isFirst(boolean isFirst) {
    onMutation();
    this.isFirst = isFirst;
    return this;
  }

  public boolean isFirst() {
    return isFirst;
  }

  @Override
  public C5TvBlockTitleItem_ showCornerBg(boolean showCornerBg) {
    onMutation();
    this.showCornerBg = showCornerBg;
    return this;
  }

  public boolean showCornerBg() {
    return showCornerBg;
  }

  @Override
  public C5TvBlockTitleItem_ channelName(String channelName) {
    onMutation();
    this.channelName = channelName;
    return this;
  }

  public String channelName() {
    return channelName;
  }

  @Override
  public C5TvBlockTitleItem_ clickListener(
      OnModelClickListener<C5TvBlockTitleItem_, C5TvBlockTitleItem.Holder> clickListener) {
    onMutation();
    // The model click listener is wrapped so a plain view click can reach it with this model and
    // its holder; null clears the field. Both clickListener overloads write the same field, so the
    // last call wins.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public C5TvBlockTitleItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // A plain View listener is stored as is, without wrapping.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public C5TvBlockTitleItem_ id(long id) {
    // Each id overload passes straight to the base model and only narrows the return type so calls
    // can be chained.
    super.id(id);
    return this;
  }

  @Override
  public C5TvBlockTitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public C5TvBlockTitleItem_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public C5TvBlockTitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public C5TvBlockTitleItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public C5TvBlockTitleItem_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public C5TvBlockTitleItem_ layout(int layoutRes) {
    // Overrides getDefaultLayout for this instance; the same chaining narrowing applies to
    // spanSizeOverride, show and hide below.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public C5TvBlockTitleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public C5TvBlockTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public C5TvBlockTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public C5TvBlockTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout has not been called.
    return R.layout.c5tv_block_item_title;
  }

  @Override
  protected C5TvBlockTitleItem.Holder createNewHolder(ViewParent parent) {
    // Each call makes a fresh, empty holder; the parent view is not used.
    return new C5TvBlockTitleItem.Holder();
  }

  @Override
  public C5TvBlockTitleItem_ reset() {
    // Every listener and attribute goes back to its default before the base reset clears the base
    // model state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.isMoreTitle = false;
    this.hideTitle = false;
    this.isArticleGather = false;
    this.subjectList = null;
    this.articleList = null;
    this.title = null;
    this.titleTop = 0;
    this.isFirst = false;
    this.showCornerBg = false;
    this.channelName = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another instance of this generated class can be equal; the base class alone never is.
    if (!(o instanceof C5TvBlockTitleItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    C5TvBlockTitleItem_ that = (C5TvBlockTitleItem_) o;
    // Listeners are compared only by whether they are set, so swapping one non-null listener for
    // another does not make two models differ.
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
    if (isMoreTitle != that.isMoreTitle) {
      return false;
    }
    if (hideTitle != that.hideTitle) {
      return false;
    }
    if (isArticleGather != that.isArticleGather) {
      return false;
    }
    // Lists use List.equals element by element, so the equality of the info entries decides the
    // result.
    if (subjectList != null ? !subjectList.equals(that.subjectList) : that.subjectList != null) {
      return false;
    }
    if (articleList != null ? !articleList.equals(that.articleList) : that.articleList != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // Float.compare counts NaN as equal to NaN, and 0.0 as different from -0.0.
    if (Float.compare(that.titleTop, titleTop) != 0) {
      return false;
    }
    if (isFirst != that.isFirst) {
      return false;
    }
    if (showCornerBg != that.showCornerBg) {
      return false;
    }
    if (channelName != null ? !channelName.equals(that.channelName) : that.channelName != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, with the usual multiply-by-31 accumulation.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isMoreTitle ? 1 : 0);
    result = 31 * result + (hideTitle ? 1 : 0);
    result = 31 * result + (isArticleGather ? 1 : 0);
    result = 31 * result + (subjectList != null ? subjectList.hashCode() : 0);
    result = 31 * result + (articleList != null ? articleList.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // A titleTop of 0.0 adds 0. -0.0 also adds 0, because != treats it as equal to +0.0, and
    // Float.compare only separates the two in equals, which hashes allow. Other values add their
    // floatToIntBits bits.
    result = 31 * result + (titleTop != +0.0f ? Float.floatToIntBits(titleTop) : 0);
    result = 31 * result + (isFirst ? 1 : 0);
    result = 31 * result + (showCornerBg ? 1 : 0);
    result = 31 * result + (channelName != null ? channelName.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out except clickListener; the base model's own text comes last.
    return "C5TvBlockTitleItem_{"
        + "isMoreTitle=" + isMoreTitle
        + ", hideTitle=" + hideTitle
        + ", isArticleGather=" + isArticleGather
        + ", subjectList=" + subjectList
        + ", articleList=" + articleList
        + ", title=" + title
        + ", titleTop=" + titleTop
        + ", isFirst=" + isFirst
        + ", showCornerBg=" + showCornerBg
        + ", channelName=" + channelName
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}

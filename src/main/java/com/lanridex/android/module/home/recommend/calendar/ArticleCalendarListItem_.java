/*
 * Implements the calendar article list item model on top of ArticleCalendarListItem, adding
 * chainable setters, optional bind, unbind and visibility callbacks, and the equality and hash
 * that decide whether two item models match. A controller creates an instance inside buildModels,
 * sets its fields and then calls addTo. Each field and callback setter here first calls onMutation
 * so Epoxy's validation can catch edits made after the model was added. When the adapter binds the
 * item, handlePreBind and handlePostBind check that the model's state has not changed since addTo,
 * and reset returns every field to its default.
 */
package com.lanridex.android.module.home.recommend.calendar;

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
import com.lanridex.android.data.response.CalendarMonthInfo;

public class ArticleCalendarListItem_ extends ArticleCalendarListItem implements GeneratedModel<ArticleCalendarListItem.Holder>, ArticleCalendarListItemBuilder {
  /**
   * Optional callbacks, null until set; equals and hashCode look only at whether each one is set,
   * not at which instance it is.
   */
  private OnModelBoundListener<ArticleCalendarListItem_, ArticleCalendarListItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleCalendarListItem_, ArticleCalendarListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleCalendarListItem_, ArticleCalendarListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleCalendarListItem_, ArticleCalendarListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy record the model's state when it is added, which
    // validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
  }

  /**
   * Layout used when no other layout is set on the model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_article_calendar_list;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final ArticleCalendarListItem.Holder object,
      final int position) {
    // Runs before the view is bound: if any field used by hashCode changed after addTo, validation
    // fails with this message rather than binding the changed state without notice.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleCalendarListItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the view is bound, and the check below also catches fields
      // that the listener or the bind itself changed.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleCalendarListItem_ onBind(
      OnModelBoundListener<ArticleCalendarListItem_, ArticleCalendarListItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleCalendarListItem.Holder object) {
    // The base model's unbind runs before the unbound listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleCalendarListItem_ onUnbind(
      OnModelUnboundListener<ArticleCalendarListItem_, ArticleCalendarListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ArticleCalendarListItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the listener is notified before the base model handles the new visibility state,
      // which is the reverse of unbind's order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleCalendarListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleCalendarListItem_, ArticleCalendarListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ArticleCalendarListItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order as above: the listener first, then the base handling of the visible sizes and
      // percentages.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleCalendarListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleCalendarListItem_, ArticleCalendarListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * 用于标记item的索引
   */
  @Override
  public ArticleCalendarListItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  /**
   * The getters take no arguments and skip onMutation, so the values can be read at any time
   * without tripping validation.
   */
  public int index() {
    return index;
  }

  @Override
  public ArticleCalendarListItem_ hasData(int hasData) {
    onMutation();
    this.hasData = hasData;
    return this;
  }

  public int hasData() {
    return hasData;
  }

  /**
   * 图片封图
   */
  @Override
  public ArticleCalendarListItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return pic;
  }

  /**
   * 文章id
   */
  @Override
  public ArticleCalendarListItem_ articleid(long articleid) {
    onMutation();
    this.articleid = articleid;
    return this;
  }

  public long articleid() {
    return articleid;
  }

  @Override
  public ArticleCalendarListItem_ w(String w) {
    onMutation();
    this.w = w;
    return this;
  }

  public String w() {
    return w;
  }

  /**
   * 是否有视频
   */
  @Override
  public ArticleCalendarListItem_ video(int video) {
    onMutation();
    this.video = video;
    return this;
  }

  public int video() {
    return video;
  }

  @Override
  public ArticleCalendarListItem_ clickListener(OnModelClickListener<ArticleCalendarListItem_, ArticleCalendarListItem.Holder> clickListener) {
    onMutation();
    // A null listener clears click handling; otherwise the model-aware listener is wrapped so it
    // fits the same View.OnClickListener field and is still called with the model, holder, view
    // and position.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ArticleCalendarListItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stores the plain listener as it is and replaces any wrapped listener set earlier, since both
    // overloads write one field.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * 原始数据
   */
  @Override
  public ArticleCalendarListItem_ calendarDayInfo(CalendarMonthInfo.CalendarDayInfo calendarDayInfo) {
    onMutation();
    this.calendarDayInfo = calendarDayInfo;
    return this;
  }

  public CalendarMonthInfo.CalendarDayInfo calendarDayInfo() {
    return calendarDayInfo;
  }

  @Override
  public ArticleCalendarListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleCalendarListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleCalendarListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleCalendarListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleCalendarListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleCalendarListItem_ id(CharSequence key,
      CharSequence... ids) {
    super.id(key, ids);
    return this;
  }

  @Override
  public ArticleCalendarListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleCalendarListItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ArticleCalendarListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleCalendarListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleCalendarListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleCalendarListItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a fresh holder, so no holder is shared between item views.
    return new ArticleCalendarListItem.Holder();
  }

  @Override
  public ArticleCalendarListItem_ reset() {
    // Returns every property to its default, listeners included, so a reused model carries nothing
    // from earlier use; the base reset runs last.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.index = 0;
    this.hasData = 0;
    this.pic = null;
    this.articleid = 0;
    this.w = null;
    this.video = 0;
    this.clickListener = null;
    this.calendarDayInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArticleCalendarListItem_)) return false;
    // The base model's own state is compared first, and any difference there ends the check.
    if (!super.equals(o)) return false;

    ArticleCalendarListItem_ that = (ArticleCalendarListItem_) o;

    // Listeners count as equal whenever both are set or both are null, so swapping one listener
    // instance for another does not make two models unequal.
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
    if (index != that.index) return false;
    if (hasData != that.hasData) return false;
    // Strings are compared by content, with null handled on either side; two null pics are equal.
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) return false;
    if (articleid != that.articleid) return false;
    if (w != null ? !w.equals(that.w) : that.w != null) return false;
    if (video != that.video) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    // The day record is compared only by nullness, so models built from different records with the
    // same copied fields are equal.
    if ((calendarDayInfo == null) != (that.calendarDayInfo == null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next field's hash, following equals field for field
    // so that equal models get equal hashes; listeners and the day record add only 1 or 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + index;
    result = 31 * result + hasData;
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    // Folds the long into an int by XORing its two halves; for example articleid 4294967297 (2^32
    // + 1) has upper half 1 and lower half 1, so it adds 0, the same as articleid 0.
    result = 31 * result + (int) (articleid ^ (articleid >>> 32));
    result = 31 * result + (w != null ? w.hashCode() : 0);
    result = 31 * result + video;
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (calendarDayInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text leaves out every listener except the click listener, and the base model's string is
    // appended after the closing brace.
    return "ArticleCalendarListItem_{" +
        "index=" + index +
        ", hasData=" + hasData +
        ", pic=" + pic +
        ", articleid=" + articleid +
        ", w=" + w +
        ", video=" + video +
        ", clickListener=" + clickListener +
        ", calendarDayInfo=" + calendarDayInfo +
        "}" + super.toString();
  }
}

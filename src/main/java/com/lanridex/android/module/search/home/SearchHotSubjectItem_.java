/*
 * Implements the hot-subject row model's builder by writing title, desc, pic, info and listener
 * straight into SearchHotSubjectItem's fields through super, each setter calling onMutation first.
 * equals, hashCode and toString read those same fields, and the state armed by addTo is checked
 * before and after every bind. Four lifecycle listeners are held here and called from the bind,
 * unbind and visibility hooks. reset clears all of them and the attributes before handing over to
 * the base reset.
 */
package com.lanridex.android.module.search.home;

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
import com.lanridex.android.data.response.SubjectInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class SearchHotSubjectItem_ extends SearchHotSubjectItem implements GeneratedModel<SearchHotSubjectItem.Holder>, SearchHotSubjectItemBuilder {
  /**
   * Each lifecycle listener starts null and is set only through its matching on setter.
   */
  private OnModelBoundListener<SearchHotSubjectItem_, SearchHotSubjectItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchHotSubjectItem_, SearchHotSubjectItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchHotSubjectItem_, SearchHotSubjectItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchHotSubjectItem_, SearchHotSubjectItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Arms the state check run by handlePreBind and handlePostBind, so a setter called after this
    // makes those checks throw.
    addWithDebugValidation(controller);
  }

  @Override
  public SearchHotSubjectItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchHotSubjectItem_ title(String title) {
    // onMutation comes before the write, so Epoxy can reject a change to a model already in use
    // before the field is touched.
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public SearchHotSubjectItem_ desc(String desc) {
    onMutation();
    super.desc = desc;
    return this;
  }

  public String desc() {
    return super.desc;
  }

  @Override
  public SearchHotSubjectItem_ pic(String pic) {
    onMutation();
    super.pic = pic;
    return this;
  }

  public String pic() {
    return super.pic;
  }

  @Override
  public SearchHotSubjectItem_ info(SubjectInfo info) {
    onMutation();
    super.info = info;
    return this;
  }

  public SubjectInfo info() {
    return super.info;
  }

  @Override
  public SearchHotSubjectItem_ listener(OnModelClickListener<SearchHotSubjectItem_, SearchHotSubjectItem.Holder> listener) {
    onMutation();
    // Null clears the shared listener field; otherwise the model-aware listener is wrapped into a
    // View.OnClickListener that supplies this model and its holder with each click.
    if (listener == null) {
      super.listener = null;
    } else {
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public SearchHotSubjectItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Overwrites whatever either listener overload stored before.
    super.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchHotSubjectItem.Holder object, final int position) {
    // Throws with this message if the model's state differs from what it was when addTo ran.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SearchHotSubjectItem.Holder object, final int position) {
    // The bound listener runs before the post-bind check, so any change it makes to this model
    // throws there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchHotSubjectItem_ onBind(OnModelBoundListener<SearchHotSubjectItem_, SearchHotSubjectItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchHotSubjectItem.Holder object) {
    // super.unbind runs first, then the unbind listener, if one is set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchHotSubjectItem_ onUnbind(OnModelUnboundListener<SearchHotSubjectItem_, SearchHotSubjectItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SearchHotSubjectItem.Holder object) {
    // The listener is called before the base handling, the same order used in onVisibilityChanged
    // below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchHotSubjectItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchHotSubjectItem_, SearchHotSubjectItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SearchHotSubjectItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchHotSubjectItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchHotSubjectItem_, SearchHotSubjectItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchHotSubjectItem_ id(CharSequence key, long secondaryKey) {
    // These id overloads, like layout, spanSizeOverride, show and hide below, delegate to the base
    // and return this, only to keep the SearchHotSubjectItem_ type in a chain.
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SearchHotSubjectItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchHotSubjectItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchHotSubjectItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchHotSubjectItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchHotSubjectItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchHotSubjectItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SearchHotSubjectItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchHotSubjectItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchHotSubjectItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SearchHotSubjectItem.Holder createNewHolder(ViewParent parent) {
    // parent is not used; the new Holder receives its views when it is bound to the inflated
    // layout.
    return new SearchHotSubjectItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Default row layout, used unless layout(int) was called with another resource.
    return R.layout.item_search_hot_subject;
  }

  @Override
  public SearchHotSubjectItem_ reset() {
    // Clears the four lifecycle listeners and all five attributes before super.reset, leaving the
    // instance as if new.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.desc = null;
    this.pic = null;
    this.info = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchHotSubjectItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchHotSubjectItem_ that = (SearchHotSubjectItem_) o;
    // Listeners count only as set or unset, so swapping one non-null listener for another does not
    // make the models unequal.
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
    // Attributes are compared by value, with two nulls counting as equal.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      return false;
    }
    if ((pic != null ? !pic.equals(that.pic) : that.pic != null)) {
      return false;
    }
    if ((info != null ? !info.equals(that.info) : that.info != null)) {
      return false;
    }
    // The click listener, too, counts only as present or absent.
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field for field. Worked: with a base hash h, all four lifecycle listeners
    // null and title "a", the listener steps give 31^4*h, and the title step gives 31 times that
    // plus 97, the hash of "a"; int overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the attributes and the click listener, then the base description; the lifecycle
    // listeners are not shown.
    return "SearchHotSubjectItem_{"
        + "title=" + title
        + ", desc=" + desc
        + ", pic=" + pic
        + ", info=" + info
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}

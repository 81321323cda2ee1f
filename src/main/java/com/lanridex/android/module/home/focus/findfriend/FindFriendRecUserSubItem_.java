/*
 * Holds the data for one recommended-user entry as an Epoxy list model: an image, nick, title,
 * description, an int idType, a click listener and an ArticleDetailInfo, each set through a
 * chained setter that calls onMutation before writing. Once the model is added to a controller,
 * addTo records its state, and handlePreBind and handlePostBind check that state is unchanged, so
 * edits made after adding or during binding are reported. Optional bound, unbound and visibility
 * listeners are stored alongside the data and called from the matching lifecycle callbacks. equals
 * and hashCode decide whether Epoxy treats a rebuilt model as changed, and reset returns every
 * field to its empty value.
 */
package com.lanridex.android.module.home.focus.findfriend;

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

public class FindFriendRecUserSubItem_ extends FindFriendRecUserSubItem
    implements GeneratedModel<FindFriendRecUserSubItem.Holder>,
    FindFriendRecUserSubItemBuilder {
  /**
   * Each of these four callbacks is optional and null means no callback. Each is set only by its
   * matching on-method, cleared by reset, and counts in equals and hashCode only by whether it is
   * null.
   */
  private OnModelBoundListener<FindFriendRecUserSubItem_, FindFriendRecUserSubItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FindFriendRecUserSubItem_, FindFriendRecUserSubItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FindFriendRecUserSubItem_, FindFriendRecUserSubItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FindFriendRecUserSubItem_, FindFriendRecUserSubItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Recording the model with debug validation is what lets the later
    // validateStateHasNotChangedSinceAdded checks compare the current state against the state at
    // add time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, FindFriendRecUserSubItem.Holder object,
      final int position) {
    // Runs before any view is filled, so a model edited after being added fails here rather than
    // showing stale or mixed data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FindFriendRecUserSubItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the post-bind check, so if it changes this model during
      // binding, the check just below reports that change.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FindFriendRecUserSubItem_ onBind(
      OnModelBoundListener<FindFriendRecUserSubItem_, FindFriendRecUserSubItem.Holder> listener) {
    // Every setter calls onMutation before writing, which lets Epoxy reject a change to a model
    // that is already added to a controller; the builder methods below follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FindFriendRecUserSubItem.Holder object) {
    // The superclass unbind runs first, so the unbound listener sees the holder after the model's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FindFriendRecUserSubItem_ onUnbind(
      OnModelUnboundListener<FindFriendRecUserSubItem_, FindFriendRecUserSubItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FindFriendRecUserSubItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told about the visibility state before the superclass handles it, the same
      // order used for onVisibilityChanged below.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FindFriendRecUserSubItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindFriendRecUserSubItem_, FindFriendRecUserSubItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FindFriendRecUserSubItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes both the percentages and the pixel sizes through unchanged. For example, a view
      // half scrolled off the top arrives as a height percentage of about 50 together with its
      // visible pixel height.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FindFriendRecUserSubItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FindFriendRecUserSubItem_, FindFriendRecUserSubItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FindFriendRecUserSubItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  @Override
  public FindFriendRecUserSubItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return this.nick;
  }

  @Override
  public FindFriendRecUserSubItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public FindFriendRecUserSubItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return this.desc;
  }

  @Override
  public FindFriendRecUserSubItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public FindFriendRecUserSubItem_ listener(
      OnModelClickListener<FindFriendRecUserSubItem_, FindFriendRecUserSubItem.Holder> listener) {
    onMutation();
    // A null model click listener clears the stored listener instead of being wrapped, so a click
    // handler can be removed by passing null.
    if (listener == null) {
      this.listener = null;
    } else {
      // Wraps the model-aware listener into a plain View.OnClickListener, so both listener
      // overloads write the same field and equals treats them alike.
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public FindFriendRecUserSubItem_ listener(View.OnClickListener listener) {
    onMutation();
    // A plain click listener is stored as given, with no wrapping.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public FindFriendRecUserSubItem_ info(ArticleDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleDetailInfo info() {
    return this.info;
  }

  @Override
  public FindFriendRecUserSubItem_ id(long id) {
    // The id, layout, span and show/hide overloads only delegate and return this type, so chained
    // calls keep access to this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public FindFriendRecUserSubItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FindFriendRecUserSubItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FindFriendRecUserSubItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FindFriendRecUserSubItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FindFriendRecUserSubItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FindFriendRecUserSubItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FindFriendRecUserSubItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FindFriendRecUserSubItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FindFriendRecUserSubItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FindFriendRecUserSubItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FindFriendRecUserSubItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder starts out empty and is tied to its view elsewhere.
    return new FindFriendRecUserSubItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) is called on the model.
    return R.layout.item_find_friend_rec_sub;
  }

  @Override
  public FindFriendRecUserSubItem_ reset() {
    // Clears the listeners first, then the data fields, setting idType back to 0 because it is a
    // primitive, and only then lets the superclass reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
    this.nick = null;
    this.title = null;
    this.desc = null;
    this.idType = 0;
    this.listener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FindFriendRecUserSubItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FindFriendRecUserSubItem_ that = (FindFriendRecUserSubItem_) o;
    // Listeners are compared only by presence. A new listener object on each rebuild therefore
    // does not make the models differ, but adding or removing a listener does.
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
    // The image, nick, title and desc fields are compared by value and treat two nulls as equal,
    // so a changed nick string makes the models differ.
    if (this.imageInfo != null ? !this.imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (this.nick != null ? !this.nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      return false;
    }
    if (this.desc != null ? !this.desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (this.idType != that.idType) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // info is compared only by whether it is null. Replacing one non-null ArticleDetailInfo with a
    // different one leaves the models equal, so that change alone does not make them differ.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: each listener and info adds 1 when present and 0 when absent, while the
    // value fields add their own hash codes. This keeps models that compare equal at the same
    // hash.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (imageInfo != null ? imageInfo.hashCode() : 0);
    _result = 31 * _result + (nick != null ? nick.hashCode() : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (desc != null ? desc.hashCode() : 0);
    // idType is folded in as is. For example, with every other field null and idType 2, this step
    // computes 31 times the running result plus 2.
    _result = 31 * _result + idType;
    _result = 31 * _result + (listener != null ? 1 : 0);
    _result = 31 * _result + (info != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click listener but not the four lifecycle listeners, then
    // appends the superclass text.
    return "FindFriendRecUserSubItem_{" +
        "imageInfo=" + imageInfo +
        ", nick=" + nick +
        ", title=" + title +
        ", desc=" + desc +
        ", idType=" + idType +
        ", listener=" + listener +
        ", info=" + info +
        "}" + super.toString();
  }
}

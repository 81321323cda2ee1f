/*
 * Implements the dresser goods row as a chainable Epoxy model over DresserItem. It carries a
 * brand, gid, title, color, picture, tag list, two flags, an index, a click listener and a
 * TreasureInfo. Each setter calls onMutation and writes the superclass field, and addTo records
 * the state later compared in handlePreBind and handlePostBind. Four private callback fields fire
 * from bind, unbind and visibility changes, and reset clears them along with all eleven values.
 * equals and hashCode compare most values by content, but listener, info and the callbacks only by
 * whether they are set.
 */
package com.lanridex.android.module.dresser.dresserbox;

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
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class DresserItem_ extends DresserItem implements GeneratedModel<DresserItem.Holder>, DresserItemBuilder {
  /**
   * Bound callback. It and the three below are written only by their builder methods and reset,
   * and count in equals only as set or unset.
   */
  private OnModelBoundListener<DresserItem_, DresserItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DresserItem_, DresserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DresserItem_, DresserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DresserItem_, DresserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Recording happens after the superclass add, so the stored hash matches the model the
    // controller holds.
    addWithDebugValidation(controller);
  }

  @Override
  public DresserItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DresserItem_ brandName(String brandName) {
    // onMutation comes before every write, so Epoxy can report a change to brandName or any other
    // value on a model that has already been added.
    onMutation();
    super.brandName = brandName;
    return this;
  }

  public String brandName() {
    return super.brandName;
  }

  @Override
  public DresserItem_ gid(String gid) {
    onMutation();
    super.gid = gid;
    return this;
  }

  public String gid() {
    return super.gid;
  }

  @Override
  public DresserItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public DresserItem_ color(String color) {
    onMutation();
    super.color = color;
    return this;
  }

  public String color() {
    return super.color;
  }

  @Override
  public DresserItem_ pic(ImageInfo pic) {
    onMutation();
    super.pic = pic;
    return this;
  }

  public ImageInfo pic() {
    return super.pic;
  }

  @Override
  public DresserItem_ tags(List<? extends EvaluationTagInfo> tags) {
    onMutation();
    // The list is stored by reference, so adding to it after the model is added changes
    // tags.hashCode() and makes the pre-bind check fail without onMutation ever running.
    super.tags = tags;
    return this;
  }

  public List<? extends EvaluationTagInfo> tags() {
    return super.tags;
  }

  @Override
  public DresserItem_ isCp(boolean isCp) {
    onMutation();
    super.isCp = isCp;
    return this;
  }

  public boolean isCp() {
    return super.isCp;
  }

  @Override
  public DresserItem_ isEmtpy(boolean isEmtpy) {
    // isEmtpy is a plain flag that reset returns to false; it takes part in equals and adds 1 or 0
    // to the hash.
    onMutation();
    super.isEmtpy = isEmtpy;
    return this;
  }

  public boolean isEmtpy() {
    return super.isEmtpy;
  }

  @Override
  public DresserItem_ index(int index) {
    // index is kept as an int and reset to 0, so an unset index cannot be told apart from index 0.
    onMutation();
    super.index = index;
    return this;
  }

  public int index() {
    return super.index;
  }

  @Override
  public DresserItem_ listener(OnModelClickListener<DresserItem_, DresserItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      super.listener = null;
    } else {
      // Null clears the field; otherwise the wrapper is stored, and listener() returns that
      // wrapper rather than the object passed in.
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public DresserItem_ listener(View.OnClickListener listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public DresserItem_ info(TreasureInfo info) {
    onMutation();
    // info is stored but compared only by null-ness, so replacing one TreasureInfo with another
    // leaves equals and hashCode unchanged, and a rebuild will not count it as a change.
    super.info = info;
    return this;
  }

  public TreasureInfo info() {
    return super.info;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DresserItem.Holder object, final int position) {
    // Fails with this message if the hash recorded at add time no longer matches, which can happen
    // when the tags list is changed in place.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DresserItem.Holder object, final int position) {
    // The bound callback runs before the second check, so edits it makes to hashed fields are
    // caught there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DresserItem_ onBind(OnModelBoundListener<DresserItem_, DresserItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DresserItem.Holder object) {
    // The unbound callback runs only after the superclass's unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DresserItem_ onUnbind(OnModelUnboundListener<DresserItem_, DresserItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DresserItem.Holder object) {
    // Callback first, superclass second, as in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DresserItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DresserItem_, DresserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DresserItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DresserItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DresserItem_, DresserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DresserItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public DresserItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DresserItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DresserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DresserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DresserItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DresserItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DresserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DresserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DresserItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DresserItem.Holder createNewHolder(ViewParent parent) {
    // A fresh, empty holder for each view; it receives its views when Epoxy binds it to the
    // inflated layout.
    return new DresserItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Default row layout unless layout(int) sets another.
    return R.layout.item_dresser_goods;
  }

  @Override
  public DresserItem_ reset() {
    // Clears the four callbacks and the eleven values to null, false or 0 before the superclass
    // resets its own state, so a recycled model carries nothing over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.brandName = null;
    this.gid = null;
    this.title = null;
    this.color = null;
    this.pic = null;
    this.tags = null;
    this.isCp = false;
    this.isEmtpy = false;
    this.index = 0;
    this.listener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DresserItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DresserItem_ that = (DresserItem_) o;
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
    // Strings use String.equals, and null matches only null.
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      return false;
    }
    if ((gid != null ? !gid.equals(that.gid) : that.gid != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((color != null ? !color.equals(that.color) : that.color != null)) {
      return false;
    }
    // pic and tags defer to ImageInfo.equals and List.equals, so their result depends on those
    // types' own equality.
    if ((pic != null ? !pic.equals(that.pic) : that.pic != null)) {
      return false;
    }
    if ((tags != null ? !tags.equals(that.tags) : that.tags != null)) {
      return false;
    }
    // Primitives compare directly: isCp, isEmtpy and index must all match.
    if (isCp != that.isCp) {
      return false;
    }
    if (isEmtpy != that.isEmtpy) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    if (((listener == null) != (that.listener == null))) {
      // listener is compared by presence like the callbacks, so a fresh click lambda on each build
      // does not mark the row as changed.
      return false;
    }
    // Only presence counts for info: two models with different non-null TreasureInfo objects and
    // otherwise equal values are equal.
    if (((info == null) != (that.info == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals with multiplier 31; booleans add 1 or 0 and index adds
    // itself. Example with everything null, false or 0 except index = 2 and superclass hash h:
    // h*31^15 + 2*31^2 = h*31^15 + 1922, wrapping on overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (gid != null ? gid.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (color != null ? color.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (isCp ? 1 : 0);
    result = 31 * result + (isEmtpy ? 1 : 0);
    result = 31 * result + index;
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes info and listener through their own toString but leaves out the four callbacks; the
    // superclass's text follows the closing brace.
    return "DresserItem_{"
        + "brandName=" + brandName
        + ", gid=" + gid
        + ", title=" + title
        + ", color=" + color
        + ", pic=" + pic
        + ", tags=" + tags
        + ", isCp=" + isCp
        + ", isEmtpy=" + isEmtpy
        + ", index=" + index
        + ", listener=" + listener
        + ", info=" + info
        + "}"
        + super.toString();
  }
}

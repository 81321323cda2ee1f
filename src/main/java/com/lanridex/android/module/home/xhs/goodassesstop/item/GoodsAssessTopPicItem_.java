/*
 * Holds the data for one picture card in an Epoxy list and exposes chainable setters and getters
 * for it. The card data covers image, like and like-animation flags, author name and avatar,
 * title, description, type, index, honor tags, detail info and a click listener. Every setter
 * calls onMutation before storing its value, and handlePreBind and handlePostBind check that the
 * model did not change after it was added or while it was bound. Bind, unbind and visibility
 * events are forwarded to optional callbacks. equals and hashCode decide when Epoxy rebinds a
 * card, and reset returns every field to its default.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.item;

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
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

/**
 * Implements GoodsAssessTopPicItemBuilder, and each setter returns this concrete type so calls can
 * be chained without casts.
 */
public class GoodsAssessTopPicItem_ extends GoodsAssessTopPicItem
    implements GeneratedModel<GoodsAssessTopPicItem.Holder>, GoodsAssessTopPicItemBuilder {
  /**
   * Optional callbacks where null means none. Only whether each one is set takes part in equals
   * and hashCode.
   */
  private OnModelBoundListener<GoodsAssessTopPicItem_, GoodsAssessTopPicItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GoodsAssessTopPicItem_, GoodsAssessTopPicItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GoodsAssessTopPicItem_, GoodsAssessTopPicItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GoodsAssessTopPicItem_, GoodsAssessTopPicItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After registering with the controller, the model's current state is recorded so that later
    // validateStateHasNotChangedSinceAdded calls can detect edits made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final GoodsAssessTopPicItem.Holder object, final int position) {
    // Fails with this message if a setter ran between adding the model and binding it, which would
    // leave the list's diff out of step with what is shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GoodsAssessTopPicItem.Holder object, int position) {
    // The bound callback runs before the second check, so a callback that changes the model is
    // also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GoodsAssessTopPicItem_ onBind(
      OnModelBoundListener<GoodsAssessTopPicItem_, GoodsAssessTopPicItem.Holder> listener) {
    // onMutation runs before the field is stored, as in every setter here. A change to a model
    // already added to a controller is therefore reported where it happens rather than at bind
    // time.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GoodsAssessTopPicItem.Holder object) {
    // The base unbind runs first, and the callback sees the holder afterwards. This is the reverse
    // of the visibility methods below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GoodsAssessTopPicItem_ onUnbind(
      OnModelUnboundListener<GoodsAssessTopPicItem_, GoodsAssessTopPicItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GoodsAssessTopPicItem.Holder object) {
    // The callback is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GoodsAssessTopPicItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoodsAssessTopPicItem_, GoodsAssessTopPicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GoodsAssessTopPicItem.Holder object) {
    // The callback gets the visible percentages and pixel sizes before the base handler sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GoodsAssessTopPicItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GoodsAssessTopPicItem_, GoodsAssessTopPicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GoodsAssessTopPicItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    // Stored as given. equals later compares it with ImageInfo.equals, so an equal image does not
    // trigger a rebind.
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public GoodsAssessTopPicItem_ isLikeAnim(boolean isLikeAnim) {
    onMutation();
    this.isLikeAnim = isLikeAnim;
    return this;
  }

  public boolean isLikeAnim() {
    return isLikeAnim;
  }

  @Override
  public GoodsAssessTopPicItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return isLike;
  }

  @Override
  public GoodsAssessTopPicItem_ nickName(String nickName) {
    onMutation();
    this.nickName = nickName;
    return this;
  }

  public String nickName() {
    return nickName;
  }

  @Override
  public GoodsAssessTopPicItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public GoodsAssessTopPicItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public GoodsAssessTopPicItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public GoodsAssessTopPicItem_ idtype(int idtype) {
    onMutation();
    this.idtype = idtype;
    return this;
  }

  public int idtype() {
    return idtype;
  }

  @Override
  public GoodsAssessTopPicItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public GoodsAssessTopPicItem_ userHonor(UserAuthShowTagsInfo userHonor) {
    onMutation();
    this.userHonor = userHonor;
    return this;
  }

  public UserAuthShowTagsInfo userHonor() {
    return userHonor;
  }

  @Override
  public GoodsAssessTopPicItem_ info(XhsWeektopDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public XhsWeektopDetailInfo info() {
    return info;
  }

  @Override
  public GoodsAssessTopPicItem_ listener(
      OnModelClickListener<GoodsAssessTopPicItem_, GoodsAssessTopPicItem.Holder> listener) {
    onMutation();
    // A null listener stays null so that equals and hashCode treat it as absent. Otherwise it is
    // wrapped into a View.OnClickListener that reports this model and its holder on click.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public GoodsAssessTopPicItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Both listener overloads write the same field, so whichever is called last wins.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public GoodsAssessTopPicItem_ id(long id) {
    // The id overloads only delegate to EpoxyModel and narrow the return type for chaining. The id
    // is what matches this card across list updates.
    super.id(id);
    return this;
  }

  @Override
  public GoodsAssessTopPicItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GoodsAssessTopPicItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GoodsAssessTopPicItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GoodsAssessTopPicItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GoodsAssessTopPicItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GoodsAssessTopPicItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GoodsAssessTopPicItem_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GoodsAssessTopPicItem_ show() {
    super.show();
    return this;
  }

  @Override
  public GoodsAssessTopPicItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GoodsAssessTopPicItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected GoodsAssessTopPicItem.Holder createNewHolder(ViewParent parent) {
    // A fresh, empty Holder is created for each new view, and Epoxy fills it from the inflated
    // layout.
    return new GoodsAssessTopPicItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) was called with another resource.
    return R.layout.item_goods_assess_top_pic;
  }

  @Override
  public GoodsAssessTopPicItem_ reset() {
    // Callbacks and data fields are cleared first, then super.reset clears the base model's own
    // state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
    this.isLikeAnim = false;
    this.isLike = false;
    this.nickName = null;
    this.avatar = null;
    this.title = null;
    this.desc = null;
    this.idtype = 0;
    this.index = 0;
    this.userHonor = null;
    this.info = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GoodsAssessTopPicItem_)) return false;
    // The base model's fields must also match before this model's own fields are compared.
    if (!super.equals(o)) return false;
    GoodsAssessTopPicItem_ that = (GoodsAssessTopPicItem_) o;
    // Listeners are compared only by presence. Replacing one non-null callback with another leaves
    // the models equal and causes no rebind.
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
    // Object fields that are compared by value use a null-safe check: both null counts as equal,
    // and exactly one null counts as different.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (isLikeAnim != that.isLikeAnim) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (idtype != that.idtype) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    if (userHonor != null ? !userHonor.equals(that.userHonor) : that.userHonor != null) {
      return false;
    }
    // info counts only by presence. Two models holding different XhsWeektopDetailInfo objects but
    // equal in all other fields are equal, so changes inside info alone do not rebind the card.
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
    // Mirrors equals. Fields compared by presence add 1 or 0, so a model with only the bound
    // callback set differs from one without it by 1 at this step before later multiplications.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (isLikeAnim ? 1 : 0);
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    // Ints are added as they are. Overflow simply wraps, which is harmless for a hash.
    result = 31 * result + idtype;
    result = 31 * result + index;
    result = 31 * result + (userHonor != null ? userHonor.hashCode() : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four callback fields are left out, and base model details are appended after the closing
    // brace.
    return "GoodsAssessTopPicItem_{" +
        "imageInfo=" + imageInfo +
        ", isLikeAnim=" + isLikeAnim +
        ", isLike=" + isLike +
        ", nickName=" + nickName +
        ", avatar=" + avatar +
        ", title=" + title +
        ", desc=" + desc +
        ", idtype=" + idtype +
        ", index=" + index +
        ", userHonor=" + userHonor +
        ", info=" + info +
        ", listener=" + listener +
        "}" + super.toString();
  }
}

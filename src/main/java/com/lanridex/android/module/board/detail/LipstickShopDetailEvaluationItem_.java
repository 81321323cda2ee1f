/*
 * Epoxy model for one evaluation row. Fluent setters store each value on the base item, and bind
 * and visibility callbacks relay to optional listeners. equals and hashCode cover every stored
 * value so Epoxy can tell rows apart. Each setter first calls onMutation, which lets Epoxy reject
 * edits to a model already added to a controller. addTo records the model's state, and
 * handlePreBind and handlePostBind check the current state against it, so a field change between
 * adding and binding, or during binding, is reported.
 */
package com.lanridex.android.module.board.detail;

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

import java.util.List;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class LipstickShopDetailEvaluationItem_ extends LipstickShopDetailEvaluationItem implements GeneratedModel<LipstickShopDetailEvaluationItem.Holder>, LipstickShopDetailEvaluationItemBuilder {
  /**
   * Optional per-model hooks; each is invoked only when non-null, and equals and hashCode count
   * only whether it is set.
   */
  private OnModelBoundListener<LipstickShopDetailEvaluationItem_, LipstickShopDetailEvaluationItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LipstickShopDetailEvaluationItem_, LipstickShopDetailEvaluationItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LipstickShopDetailEvaluationItem_, LipstickShopDetailEvaluationItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LipstickShopDetailEvaluationItem_, LipstickShopDetailEvaluationItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Adds the model through the base class, then records its state for the later checks in
   * handlePreBind and handlePostBind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Like the other id overloads further down, this delegates to the base class, which derives the
   * numeric id, and returns this type so calls chain.
   */
  @Override
  public LipstickShopDetailEvaluationItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ clickListener(OnModelClickListener<LipstickShopDetailEvaluationItem_, LipstickShopDetailEvaluationItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the stored one; otherwise the typed listener is wrapped so it fits
    // the plain View.OnClickListener field.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored as given, without wrapping; equals sees only whether a listener is present, so
    // replacing one listener with another leaves the model equal.
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ isLike(boolean isLike) {
    onMutation();
    super.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return super.isLike;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ idtype(int idtype) {
    onMutation();
    // Stored as given; hashCode adds it directly, and no range is enforced here.
    super.idtype = idtype;
    return this;
  }

  public int idtype() {
    return super.idtype;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ avatar(String avatar) {
    onMutation();
    super.avatar = avatar;
    return this;
  }

  public String avatar() {
    return super.avatar;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ uid(String uid) {
    onMutation();
    super.uid = uid;
    return this;
  }

  public String uid() {
    return super.uid;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ likeNum(String likeNum) {
    onMutation();
    super.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return super.likeNum;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ addTime(String addTime) {
    onMutation();
    super.addTime = addTime;
    return this;
  }

  public String addTime() {
    return super.addTime;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ contentDesc(String contentDesc) {
    onMutation();
    super.contentDesc = contentDesc;
    return this;
  }

  public String contentDesc() {
    return super.contentDesc;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ nick(String nick) {
    onMutation();
    super.nick = nick;
    return this;
  }

  public String nick() {
    return super.nick;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ comprehensiveScore(float comprehensiveScore) {
    onMutation();
    super.comprehensiveScore = comprehensiveScore;
    return this;
  }

  public float comprehensiveScore() {
    return super.comprehensiveScore;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ picList(List<ImageInfo> picList) {
    onMutation();
    // The list is stored by reference, so changing it after the model is added can alter the hash
    // that the bind checks compare.
    super.picList = picList;
    return this;
  }

  /**
   * Returned with a wildcard element type, so callers can read ImageInfo items but cannot add to
   * the list through this reference.
   */
  public List<? extends ImageInfo> picList() {
    return super.picList;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ isLast(boolean isLast) {
    onMutation();
    super.isLast = isLast;
    return this;
  }

  public boolean isLast() {
    return super.isLast;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ callBack(LipstickShopDetailEvaluationItem.ViewPagerHeight callBack) {
    onMutation();
    super.callBack = callBack;
    return this;
  }

  /**
   * The return type is the base item's nested ViewPagerHeight, the same type the setter takes.
   */
  public ViewPagerHeight callBack() {
    return super.callBack;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LipstickShopDetailEvaluationItem.Holder object, final int position) {
    // Runs before Epoxy binds the holder and reports a change if the model's state differs from
    // the state recorded in addTo, naming the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LipstickShopDetailEvaluationItem.Holder object, final int position) {
    // The bound listener runs first, so the check that follows also catches any change the
    // listener itself made to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LipstickShopDetailEvaluationItem_ onBind(OnModelBoundListener<LipstickShopDetailEvaluationItem_, LipstickShopDetailEvaluationItem.Holder> listener) {
    // Setting a listener goes through onMutation like the value setters, and it changes the hash
    // because hashCode counts whether it is set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LipstickShopDetailEvaluationItem.Holder object) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after the
    // base class has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LipstickShopDetailEvaluationItem_ onUnbind(OnModelUnboundListener<LipstickShopDetailEvaluationItem_, LipstickShopDetailEvaluationItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LipstickShopDetailEvaluationItem.Holder object) {
    // Here the listener hears the new state before the base class handles it, the reverse of the
    // order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LipstickShopDetailEvaluationItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LipstickShopDetailEvaluationItem_, LipstickShopDetailEvaluationItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LipstickShopDetailEvaluationItem.Holder object) {
    // Percentages and pixel sizes pass through unchanged, first to the listener and then to the
    // base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LipstickShopDetailEvaluationItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LipstickShopDetailEvaluationItem_, LipstickShopDetailEvaluationItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ layout(int layoutRes) {
    // A layout set here takes the place of the one from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ show() {
    // Visibility toggles are handled by the base class; they return this type so they can sit in
    // the same chain.
    super.show();
    return this;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LipstickShopDetailEvaluationItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created empty, and the parent view is not used here.
    return new LipstickShopDetailEvaluationItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no layout has been set through layout(int).
    return R.layout.item_fragment_lipstick_shop_detail_evaluation;
  }

  @Override
  public LipstickShopDetailEvaluationItem_ reset() {
    // Listeners and fields return to Java defaults (null, false, 0, 0.0f) before the base reset
    // runs; unlike the setters, this path does not call onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    this.isLike = false;
    this.idtype = 0;
    this.avatar = null;
    this.uid = null;
    this.likeNum = null;
    this.addTime = null;
    this.contentDesc = null;
    this.nick = null;
    this.comprehensiveScore = 0.0f;
    this.picList = null;
    this.isLast = false;
    this.callBack = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LipstickShopDetailEvaluationItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LipstickShopDetailEvaluationItem_ that = (LipstickShopDetailEvaluationItem_) o;
    // Listeners match when both are set or both are null, whichever objects they are.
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
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (idtype != that.idtype) {
      return false;
    }
    if ((avatar != null ? !avatar.equals(that.avatar) : that.avatar != null)) {
      return false;
    }
    if ((uid != null ? !uid.equals(that.uid) : that.uid != null)) {
      return false;
    }
    if ((likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null)) {
      return false;
    }
    if ((addTime != null ? !addTime.equals(that.addTime) : that.addTime != null)) {
      return false;
    }
    if ((contentDesc != null ? !contentDesc.equals(that.contentDesc) : that.contentDesc != null)) {
      return false;
    }
    if ((nick != null ? !nick.equals(that.nick) : that.nick != null)) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
    if (Float.compare(that.comprehensiveScore, comprehensiveScore) != 0) {
      return false;
    }
    if ((picList != null ? !picList.equals(that.picList) : that.picList != null)) {
      return false;
    }
    if (isLast != that.isLast) {
      return false;
    }
    if ((callBack != null ? !callBack.equals(that.callBack) : that.callBack != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with the factor 31, in the same order as
    // equals. For example, if the base hash were 7 and only the bound listener were set, the first
    // step gives 31 × 7 + 1 = 218.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + idtype;
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (addTime != null ? addTime.hashCode() : 0);
    result = 31 * result + (contentDesc != null ? contentDesc.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    // Both +0.0f and -0.0f fail the != test and hash to 0, so the two hash alike even though
    // equals tells them apart; any other score contributes its bit pattern.
    result = 31 * result + (comprehensiveScore != +0.0f ? Float.floatToIntBits(comprehensiveScore) : 0);
    result = 31 * result + (picList != null ? picList.hashCode() : 0);
    result = 31 * result + (isLast ? 1 : 0);
    result = 31 * result + (callBack != null ? callBack.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four listener fields are left out of the text, and the base class's own text is appended
    // after the closing brace.
    return "LipstickShopDetailEvaluationItem_{"
        + "clickListener=" + clickListener
        + ", isLike=" + isLike
        + ", idtype=" + idtype
        + ", avatar=" + avatar
        + ", uid=" + uid
        + ", likeNum=" + likeNum
        + ", addTime=" + addTime
        + ", contentDesc=" + contentDesc
        + ", nick=" + nick
        + ", comprehensiveScore=" + comprehensiveScore
        + ", picList=" + picList
        + ", isLast=" + isLast
        + ", callBack=" + callBack
        + "}"
        + super.toString();
  }
}

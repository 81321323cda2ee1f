/*
 * Implements the Epoxy model for a topic detail row on top of CpgTopicDetailItem, with setter and
 * getter pairs for its fields, optional lifecycle and visibility listeners, and the identity rules
 * Epoxy uses when diffing. A controller configures the model through chained setters and adds it
 * with addTo. Epoxy then calls handlePreBind, bind and handlePostBind, and later unbind and the
 * visibility callbacks. Every field and listener setter calls onMutation first, so Epoxy can
 * reject changes once the model is in a controller. equals and hashCode decide when Epoxy rebinds
 * the row, and hashCode also backs the checks that the model did not change between being added
 * and being bound.
 */
package com.lanridex.android.module.topic.cpg;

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
import com.lanridex.android.data.response.CpgInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

public class CpgTopicDetailItem_ extends CpgTopicDetailItem
    implements GeneratedModel<CpgTopicDetailItem.Holder>, CpgTopicDetailItemBuilder {
  /**
   * These are optional callbacks set by onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Null means no callback, and only whether each one is null takes part in
   * equals and hashCode.
   */
  private OnModelBoundListener<CpgTopicDetailItem_, CpgTopicDetailItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CpgTopicDetailItem_, CpgTopicDetailItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CpgTopicDetailItem_, CpgTopicDetailItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CpgTopicDetailItem_, CpgTopicDetailItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The constructor is package-private, so only code in this package can create the model
   * directly.
   */
  CpgTopicDetailItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model through the base class, then registers it for Epoxy's debug validation, which
    // records its hash at this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CpgTopicDetailItem.Holder dataBindingHolder,
      int position) {
    // Compares the current hashCode with the one recorded at addTo, so a setter called in between
    // fails here before the view is bound. The check only sees changes that alter hashCode:
    // swapping one non-null bannerInfo for another goes unnoticed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(CpgTopicDetailItem.Holder object, int position) {
    // Runs after bind, so the listener sees a bound holder. The check that follows fails if the
    // listener changed the model while binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CpgTopicDetailItem_ onBind(
      OnModelBoundListener<CpgTopicDetailItem_, CpgTopicDetailItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CpgTopicDetailItem.Holder object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CpgTopicDetailItem_ onUnbind(
      OnModelUnboundListener<CpgTopicDetailItem_, CpgTopicDetailItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CpgTopicDetailItem.Holder object) {
    // The listener runs before the base class handles the change, which is the reverse of the
    // order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CpgTopicDetailItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CpgTopicDetailItem_, CpgTopicDetailItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CpgTopicDetailItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CpgTopicDetailItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CpgTopicDetailItem_, CpgTopicDetailItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CpgTopicDetailItem_ clickListener(
      OnModelClickListener<CpgTopicDetailItem_, CpgTopicDetailItem.Holder> clickListener) {
    onMutation();
    // Wrapping lets the listener receive this model and its holder on each click. Null clears the
    // listener of either form, since both overloads share the clickListener field.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<CpgTopicDetailItem_, CpgTopicDetailItem.Holder>(clickListener);
    }
    return this;
  }

  @Override
  public CpgTopicDetailItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Returns a WrappedEpoxyModelClickListener when the model-aware overload was used, and otherwise
   * the plain listener as stored.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public CpgTopicDetailItem_ callBack(CpgTopicDetailItem.TopicHeaderHeight callBack) {
    onMutation();
    this.callBack = callBack;
    return this;
  }

  public CpgTopicDetailItem.TopicHeaderHeight callBack() {
    return callBack;
  }

  @Override
  public CpgTopicDetailItem_ bannerInfo(ImageInfo bannerInfo) {
    onMutation();
    this.bannerInfo = bannerInfo;
    return this;
  }

  public ImageInfo bannerInfo() {
    return bannerInfo;
  }

  @Override
  public CpgTopicDetailItem_ cepingData(CpgInfo.CepingData cepingData) {
    onMutation();
    this.cepingData = cepingData;
    return this;
  }

  public CpgInfo.CepingData cepingData() {
    return cepingData;
  }

  @Override
  public CpgTopicDetailItem_ cpgTab(int cpgTab) {
    onMutation();
    this.cpgTab = cpgTab;
    return this;
  }

  public int cpgTab() {
    return cpgTab;
  }

  @Override
  public CpgTopicDetailItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public CpgTopicDetailItem_ number(String number) {
    onMutation();
    this.number = number;
    return this;
  }

  public String number() {
    return number;
  }

  @Override
  public CpgTopicDetailItem_ readNum(String readNum) {
    onMutation();
    this.readNum = readNum;
    return this;
  }

  public String readNum() {
    return readNum;
  }

  @Override
  public CpgTopicDetailItem_ avatars(List<String> avatars) {
    onMutation();
    this.avatars = avatars;
    return this;
  }

  public List<String> avatars() {
    return avatars;
  }

  @Override
  public CpgTopicDetailItem_ ruleBody(String ruleBody) {
    onMutation();
    this.ruleBody = ruleBody;
    return this;
  }

  public String ruleBody() {
    return ruleBody;
  }

  @Override
  public CpgTopicDetailItem_ isVis(boolean isVis) {
    onMutation();
    this.isVis = isVis;
    return this;
  }

  public boolean isVis() {
    return isVis;
  }

  /**
   * The id, layout and span overloads only delegate to EpoxyModel, narrowing the return type so
   * chained calls stay on CpgTopicDetailItem_.
   */
  @Override
  public CpgTopicDetailItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CpgTopicDetailItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CpgTopicDetailItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CpgTopicDetailItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CpgTopicDetailItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CpgTopicDetailItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public CpgTopicDetailItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CpgTopicDetailItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public CpgTopicDetailItem_ show() {
    super.show();
    return this;
  }

  @Override
  public CpgTopicDetailItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CpgTopicDetailItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CpgTopicDetailItem.Holder createNewHolder(ViewParent parent) {
    return new CpgTopicDetailItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() was called with another resource.
    return R.layout.item_cpg_topic_detail;
  }

  @Override
  public CpgTopicDetailItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    clickListener = null;
    callBack = null;
    bannerInfo = null;
    cepingData = null;
    cpgTab = 0;
    title = null;
    number = null;
    readNum = null;
    avatars = null;
    ruleBody = null;
    isVis = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CpgTopicDetailItem_)) return false;
    // EpoxyModel compares its own state first.
    if (!super.equals(o)) return false;
    CpgTopicDetailItem_ that = (CpgTopicDetailItem_) o;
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((callBack == null) != (that.callBack == null)) {
      return false;
    }
    if ((bannerInfo == null) != (that.bannerInfo == null)) {
      return false;
    }
    if ((cepingData == null) != (that.cepingData == null)) {
      return false;
    }
    if (cpgTab != that.cpgTab) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (number != null ? !number.equals(that.number) : that.number != null) {
      return false;
    }
    if (readNum != null ? !readNum.equals(that.readNum) : that.readNum != null) {
      return false;
    }
    if (avatars != null ? !avatars.equals(that.avatars) : that.avatars != null) {
      return false;
    }
    if (ruleBody != null ? !ruleBody.equals(that.ruleBody) : that.ruleBody != null) {
      return false;
    }
    if (isVis != that.isVis) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term: each null-only field adds 1 or 0 and each value field adds its
    // own hash, folded with the usual multiply-by-31 step. For example, with base hash h, a set
    // bound listener makes the first term 31*h+1, and isVis true adds 1 at the last step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (callBack != null ? 1 : 0);
    result = 31 * result + (bannerInfo != null ? 1 : 0);
    result = 31 * result + (cepingData != null ? 1 : 0);
    result = 31 * result + cpgTab;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (number != null ? number.hashCode() : 0);
    result = 31 * result + (readNum != null ? readNum.hashCode() : 0);
    result = 31 * result + (avatars != null ? avatars.hashCode() : 0);
    result = 31 * result + (ruleBody != null ? ruleBody.hashCode() : 0);
    result = 31 * result + (isVis ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the field values but leaves out the four lifecycle listeners, then appends the base
    // class's own description.
    return "CpgTopicDetailItem_{"
        + "clickListener=" + clickListener
        + ", callBack=" + callBack
        + ", bannerInfo=" + bannerInfo
        + ", cepingData=" + cepingData
        + ", cpgTab=" + cpgTab
        + ", title=" + title
        + ", number=" + number
        + ", readNum=" + readNum
        + ", avatars=" + avatars
        + ", ruleBody=" + ruleBody
        + ", isVis=" + isVis
        + "}"
        + super.toString();
  }
}

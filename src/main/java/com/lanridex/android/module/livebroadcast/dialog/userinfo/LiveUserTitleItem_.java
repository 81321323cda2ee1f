/*
 * Row model bound into R.layout.item_live_user_title through LiveUserTitleItem.Holder. It carries
 * a UserPageOtherInfo plus nick, authShowTagsInfo, content, three count strings and a click
 * listener. Each fluent setter calls onMutation and then writes the inherited field. The pre- and
 * post-bind checks compare the model with its state when addTo ran, so fields may only be set
 * before the model is added. equals and hashCode decide when the list rebinds: data fields compare
 * by their own equals, listeners only by whether they are set.
 */
package com.lanridex.android.module.livebroadcast.dialog.userinfo;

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
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.UserPageOtherInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class LiveUserTitleItem_ extends LiveUserTitleItem implements GeneratedModel<LiveUserTitleItem.Holder>, LiveUserTitleItemBuilder {
  /**
   * Four optional callbacks, cleared by reset and left out of toString.
   */
  private OnModelBoundListener<LiveUserTitleItem_, LiveUserTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LiveUserTitleItem_, LiveUserTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LiveUserTitleItem_, LiveUserTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LiveUserTitleItem_, LiveUserTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Records the model's hash when it is added, the baseline that both bind hooks below compare
   * against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Like the other id overloads, this returns this class so the setters below can follow in one
   * chain.
   */
  @Override
  public LiveUserTitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Both forms of click listener end in the same View.OnClickListener field. A typed listener is
   * wrapped, and null clears the field.
   */
  @Override
  public LiveUserTitleItem_ clickListener(OnModelClickListener<LiveUserTitleItem_, LiveUserTitleItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public LiveUserTitleItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  /**
   * info is compared with UserPageOtherInfo's own equals, so whether a changed info triggers a
   * rebind depends on that class.
   */
  @Override
  public LiveUserTitleItem_ info(UserPageOtherInfo info) {
    onMutation();
    super.info = info;
    return this;
  }

  public UserPageOtherInfo info() {
    return super.info;
  }

  /**
   * onMutation throws once the model is in a controller, before the write, so the old value stays
   * in place.
   */
  @Override
  public LiveUserTitleItem_ nick(String nick) {
    onMutation();
    super.nick = nick;
    return this;
  }

  public String nick() {
    return super.nick;
  }

  /**
   * authShowTagsInfo goes through its own equals and hashCode, just like info.
   */
  @Override
  public LiveUserTitleItem_ authShowTagsInfo(UserAuthShowTagsInfo authShowTagsInfo) {
    onMutation();
    super.authShowTagsInfo = authShowTagsInfo;
    return this;
  }

  public UserAuthShowTagsInfo authShowTagsInfo() {
    return super.authShowTagsInfo;
  }

  /**
   * A null content is kept as null, and equals treats two nulls as equal.
   */
  @Override
  public LiveUserTitleItem_ content(String content) {
    onMutation();
    super.content = content;
    return this;
  }

  public String content() {
    return super.content;
  }

  /**
   * The three counts are strings compared by text, so "12" and "012" count as different values.
   */
  @Override
  public LiveUserTitleItem_ fansNum(String fansNum) {
    onMutation();
    super.fansNum = fansNum;
    return this;
  }

  public String fansNum() {
    return super.fansNum;
  }

  @Override
  public LiveUserTitleItem_ articleNum(String articleNum) {
    onMutation();
    super.articleNum = articleNum;
    return this;
  }

  public String articleNum() {
    return super.articleNum;
  }

  @Override
  public LiveUserTitleItem_ favNum(String favNum) {
    onMutation();
    super.favNum = favNum;
    return this;
  }

  public String favNum() {
    return super.favNum;
  }

  /**
   * Fails if the model changed between addTo and this bind, for example a nick written after the
   * model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LiveUserTitleItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LiveUserTitleItem.Holder object, final int position) {
    // The bound listener runs before the post-bind check, so a listener that calls a setter during
    // bind is caught there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveUserTitleItem_ onBind(OnModelBoundListener<LiveUserTitleItem_, LiveUserTitleItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LiveUserTitleItem.Holder object) {
    // Base-class unbind runs first, then the unbound listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LiveUserTitleItem_ onUnbind(OnModelUnboundListener<LiveUserTitleItem_, LiveUserTitleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LiveUserTitleItem.Holder object) {
    // The listener is told the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LiveUserTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveUserTitleItem_, LiveUserTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LiveUserTitleItem.Holder object) {
    // Same order for the percentage-based visibility callback: listener first, then the base
    // class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LiveUserTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveUserTitleItem_, LiveUserTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveUserTitleItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public LiveUserTitleItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LiveUserTitleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveUserTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveUserTitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Layout and display overrides defer to the base class and only narrow the return type.
   */
  @Override
  public LiveUserTitleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveUserTitleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LiveUserTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveUserTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveUserTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LiveUserTitleItem.Holder createNewHolder(ViewParent parent) {
    return new LiveUserTitleItem.Holder();
  }

  /**
   * Layout used when no layout() call has set another one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_live_user_title;
  }

  /**
   * Nulls every field, including info and the counts, and drops all four listeners before the base
   * reset, so nothing from earlier setters survives.
   */
  @Override
  public LiveUserTitleItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    this.info = null;
    this.nick = null;
    this.authShowTagsInfo = null;
    this.content = null;
    this.fansNum = null;
    this.articleNum = null;
    this.favNum = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Anything that is not a LiveUserTitleItem_ is unequal.
    if (!(o instanceof LiveUserTitleItem_)) {
      return false;
    }
    // Base fields are checked first, and the rest is compared only when they match.
    if (!super.equals(o)) {
      return false;
    }
    LiveUserTitleItem_ that = (LiveUserTitleItem_) o;
    // Listener fields count only by presence. A model with listener A and one with listener B are
    // equal, so swapping a listener alone does not rebind the row.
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
    // The same rule applies to clickListener: a new click target with unchanged data leaves the
    // model equal.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    // Each data field compares null-safely. Both null is equal and one null is not; otherwise
    // String or object equals decides.
    if ((info != null ? !info.equals(that.info) : that.info != null)) {
      return false;
    }
    if ((nick != null ? !nick.equals(that.nick) : that.nick != null)) {
      return false;
    }
    if ((authShowTagsInfo != null ? !authShowTagsInfo.equals(that.authShowTagsInfo) : that.authShowTagsInfo != null)) {
      return false;
    }
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      return false;
    }
    // For example, fansNum "12" against "13" makes the models differ, so the row is bound again
    // with the new count.
    if ((fansNum != null ? !fansNum.equals(that.fansNum) : that.fansNum != null)) {
      return false;
    }
    if ((articleNum != null ? !articleNum.equals(that.articleNum) : that.articleNum != null)) {
      return false;
    }
    if ((favNum != null ? !favNum.equals(that.favNum) : that.favNum != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same field order and rules as equals: 1 or 0 per listener, and the hash of each
    // data field or 0 when null. For example, if only nick changes from "A" to "B", whose String
    // hashes are 65 and 66, that step differs by 1. Four more multiplications by 31 follow, so the
    // final results differ by 31^4 = 923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (authShowTagsInfo != null ? authShowTagsInfo.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (fansNum != null ? fansNum.hashCode() : 0);
    result = 31 * result + (articleNum != null ? articleNum.hashCode() : 0);
    result = 31 * result + (favNum != null ? favNum.hashCode() : 0);
    return result;
  }

  /**
   * Shows the click listener and the seven data fields; the four callback listeners are omitted.
   */
  @Override
  public String toString() {
    return "LiveUserTitleItem_{"
        + "clickListener=" + clickListener
        + ", info=" + info
        + ", nick=" + nick
        + ", authShowTagsInfo=" + authShowTagsInfo
        + ", content=" + content
        + ", fansNum=" + fansNum
        + ", articleNum=" + articleNum
        + ", favNum=" + favNum
        + "}"
        + super.toString();
  }
}

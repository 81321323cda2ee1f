/*
 * Epoxy model for one row of the live-broadcast article send list. It extends LiveArticleSendItem
 * with chainable setters for the row's flags, texts, click listener and article info, and adds
 * optional bind, unbind and visibility callbacks. Every setter calls onMutation before writing, so
 * Epoxy can flag changes made after the model was added to a controller. addTo, handlePreBind and
 * handlePostBind work as a chain: the model is registered with debug validation when added, then
 * checked again before and after binding. equals and hashCode feed Epoxy's diffing, so they decide
 * when a row is rebound.
 */
package com.lanridex.android.module.livebroadcast.anchor;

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
import com.lanridex.android.data.response.LiveArticleInfo;

/**
 * The holder type is LiveArticleSendItem.Holder, made per view by createNewHolder; the builder
 * interface supplies the setter signatures overridden below.
 */
public class LiveArticleSendItem_ extends LiveArticleSendItem implements GeneratedModel<LiveArticleSendItem.Holder>, LiveArticleSendItemBuilder {
  /**
   * Optional callbacks, each null until set through its onXxx setter and cleared again by reset.
   */
  private OnModelBoundListener<LiveArticleSendItem_, LiveArticleSendItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LiveArticleSendItem_, LiveArticleSendItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LiveArticleSendItem_, LiveArticleSendItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LiveArticleSendItem_, LiveArticleSendItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must run first so the model is in the controller before addWithDebugValidation
    // records the baseline that later validate calls compare against when validation is on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, LiveArticleSendItem.Holder holder,
      int position) {
    // Runs before binding, so a change made between addTo and bind is reported with this adapter
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LiveArticleSendItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Checked after the bound listener runs, so a listener that calls a setter during bind is
    // caught here too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveArticleSendItem_ onBind(
      OnModelBoundListener<LiveArticleSendItem_, LiveArticleSendItem.Holder> listener) {
    // onMutation comes before the assignment so an already-added model is flagged before its state
    // changes; each setter below keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LiveArticleSendItem.Holder holder) {
    // The parent's unbind runs first, then the listener sees the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public LiveArticleSendItem_ onUnbind(
      OnModelUnboundListener<LiveArticleSendItem_, LiveArticleSendItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LiveArticleSendItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    // The listener is told before the parent handles the state change, the reverse of the order in
    // unbind.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public LiveArticleSendItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveArticleSendItem_, LiveArticleSendItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LiveArticleSendItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public LiveArticleSendItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveArticleSendItem_, LiveArticleSendItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveArticleSendItem_ selected(boolean selected) {
    onMutation();
    this.selected = selected;
    return this;
  }

  public boolean selected() {
    return selected;
  }

  @Override
  public LiveArticleSendItem_ send(boolean send) {
    onMutation();
    this.send = send;
    return this;
  }

  public boolean send() {
    return send;
  }

  @Override
  public LiveArticleSendItem_ sended(boolean sended) {
    onMutation();
    this.sended = sended;
    return this;
  }

  public boolean sended() {
    return sended;
  }

  @Override
  public LiveArticleSendItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return pic;
  }

  @Override
  public LiveArticleSendItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public LiveArticleSendItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public LiveArticleSendItem_ honorpic(String honorpic) {
    onMutation();
    this.honorpic = honorpic;
    return this;
  }

  public String honorpic() {
    return honorpic;
  }

  @Override
  public LiveArticleSendItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  @Override
  public LiveArticleSendItem_ clickListener(
      OnModelClickListener<LiveArticleSendItem_, LiveArticleSendItem.Holder> clickListener) {
    onMutation();
    // Null clears the listener rather than wrapping null.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The wrapper adapts the model-aware listener to a View.OnClickListener held in the same
      // field, so both clickListener overloads share one slot and the last call wins.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public LiveArticleSendItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public LiveArticleSendItem_ info(LiveArticleInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public LiveArticleInfo info() {
    return info;
  }

  @Override
  public LiveArticleSendItem_ id(long id) {
    // The id, layout, span and show setters only call the parent and narrow the return type so
    // chaining keeps this class's setters; they call no onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public LiveArticleSendItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveArticleSendItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveArticleSendItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveArticleSendItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LiveArticleSendItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LiveArticleSendItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveArticleSendItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public LiveArticleSendItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveArticleSendItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveArticleSendItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LiveArticleSendItem.Holder createNewHolder(ViewParent parent) {
    // Each newly created view gets its own empty holder.
    return new LiveArticleSendItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used unless layout(int) sets another.
    return R.layout.item_live_article_send;
  }

  @Override
  public LiveArticleSendItem_ reset() {
    // Every field goes back to its Java default before super.reset, so a reused instance starts
    // with no listeners, flags or data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    selected = false;
    send = false;
    sended = false;
    pic = null;
    title = null;
    avatar = null;
    honorpic = null;
    nick = null;
    clickListener = null;
    info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LiveArticleSendItem_)) return false;
    // Parent equality is checked first; a mismatch there ends the comparison.
    if (!super.equals(o)) return false;
    LiveArticleSendItem_ that = (LiveArticleSendItem_) o;
    // Listeners count only by whether they are set, so swapping one non-null listener for another
    // keeps two models equal and causes no rebind.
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
    if (selected != that.selected) {
      return false;
    }
    if (send != that.send) {
      return false;
    }
    if (sended != that.sended) {
      return false;
    }
    // Strings compare by content, and null equals only null.
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (honorpic != null ? !honorpic.equals(that.honorpic) : that.honorpic != null) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    // info is compared only for null, so replacing it with a different LiveArticleInfo while every
    // other field stays equal leaves the models equal and the row is not rebound for that change.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field as result = 31 * result + part, with listeners, clickListener
    // and info adding only 1 or 0. Example: if selected is the only true or non-null field here,
    // its 1 is then multiplied by 31 nine more times, adding 31^9 with int wraparound.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (send ? 1 : 0);
    result = 31 * result + (sended ? 1 : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (honorpic != null ? honorpic.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; clickListener and info print through their own toString, and the
    // parent's string follows the closing brace.
    return "LiveArticleSendItem_{" +
        "selected=" + selected +
        ", send=" + send +
        ", sended=" + sended +
        ", pic=" + pic +
        ", title=" + title +
        ", avatar=" + avatar +
        ", honorpic=" + honorpic +
        ", nick=" + nick +
        ", clickListener=" + clickListener +
        ", info=" + info +
        "}" + super.toString();
  }
}

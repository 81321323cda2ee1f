/*
 * Epoxy model that shows a block's content text in a TopicTextView and offers the chained setters
 * declared by BlockDetailContentItemBuilder. Each setter calls onMutation before writing a field,
 * so the base model can reject changes once the model has been added to a controller. addTo,
 * handlePreBind and handlePostBind work as a sequence: the state is recorded when the model is
 * added and checked again before and after binding. Bind, unbind and visibility callbacks forward
 * to optional listeners held in four fields. equals and hashCode cover the three text fields plus
 * whether each listener is set, which is what diffing uses to decide whether a row changed.
 */
package com.lanridex.android.module.userarticle;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;
import com.lanridex.android.common.view.TopicTextView;

public class BlockDetailContentItem_ extends BlockDetailContentItem implements GeneratedModel<TopicTextView>, BlockDetailContentItemBuilder {
  /**
   * These four listener fields stay null until a builder call sets them; equals and hashCode look
   * only at whether each one is set, not at which listener it is.
   */
  private OnModelBoundListener<BlockDetailContentItem_, TopicTextView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BlockDetailContentItem_, TopicTextView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BlockDetailContentItem_, TopicTextView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BlockDetailContentItem_, TopicTextView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BlockDetailContentItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; addWithDebugValidation then records its state so that
    // the later validate calls can spot changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TopicTextView object,
      final int position) {
    // Runs before the view is bound and throws if any field was changed after addTo; the position
    // is passed so the error can say which row failed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TopicTextView object, int position) {
    // The bound listener runs after the base bind, so it sees the view already filled from
    // content, followId and followName.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener so that a change made to the model during bind, including
    // one made inside the listener, is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockDetailContentItem_ onBind(
      OnModelBoundListener<BlockDetailContentItem_, TopicTextView> listener) {
    // onMutation must come before the assignment; if the model is already held by a controller,
    // the base model rejects the change before any field is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TopicTextView object) {
    // The base unbind runs first and the listener is called afterwards, so the listener can reset
    // view state that the base class left in place.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockDetailContentItem_ onUnbind(
      OnModelUnboundListener<BlockDetailContentItem_, TopicTextView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TopicTextView object) {
    // This is the reverse of unbind: the registered listener is told first, and then the base
    // model handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockDetailContentItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockDetailContentItem_, TopicTextView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TopicTextView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockDetailContentItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockDetailContentItem_, TopicTextView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlockDetailContentItem_ content(String content) {
    onMutation();
    this.content = content;
    return this;
  }

  /**
   * Plain getter, with no onMutation call, so it can be read at any time, including during bind.
   */
  public String content() {
    return this.content;
  }

  @Override
  public BlockDetailContentItem_ followId(String followId) {
    onMutation();
    this.followId = followId;
    return this;
  }

  public String followId() {
    return this.followId;
  }

  @Override
  public BlockDetailContentItem_ followName(String followName) {
    onMutation();
    this.followName = followName;
    return this;
  }

  public String followName() {
    return this.followName;
  }

  @Override
  public BlockDetailContentItem_ id(long id) {
    // Each id overload hands off to the base id logic and returns this with the subclass type, so
    // chains such as id(1).content("x") still compile.
    super.id(id);
    return this;
  }

  @Override
  public BlockDetailContentItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockDetailContentItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlockDetailContentItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockDetailContentItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BlockDetailContentItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BlockDetailContentItem_ layout(int layoutRes) {
    // Replaces the layout returned by getDefaultLayout for this model only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockDetailContentItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BlockDetailContentItem_ show() {
    // show, show(boolean) and hide pass to the base visibility logic and keep the subclass return
    // type for chaining.
    super.show();
    return this;
  }

  @Override
  public BlockDetailContentItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockDetailContentItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BlockDetailContentItem_ reset() {
    // Clears every listener and field here before super.reset clears the base state, so a reset
    // model compares equal to a newly built one with the same base values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.content = null;
    this.followId = null;
    this.followName = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models with the same text fields and different non-null bound listeners are equal,
    // because each listener is compared only as null versus non-null.
    if (o == this) return true;
    if (!(o instanceof BlockDetailContentItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlockDetailContentItem_ that = (BlockDetailContentItem_) o;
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
    // Text fields are compared null-safely: two nulls match, while null and "" do not.
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (followId != null ? !followId.equals(that.followId) : that.followId != null) {
      return false;
    }
    if (followName != null ? !followName.equals(that.followName) : that.followName != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, which keeps the hash in line with equals; for
    // example, swapping one non-null listener for another leaves the hash unchanged.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (followId != null ? followId.hashCode() : 0);
    result = 31 * result + (followName != null ? followName.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three text fields and then the base description; listeners are left out.
    return "BlockDetailContentItem_{"
        + "content=" + content
        + ", followId=" + followId
        + ", followName=" + followName
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The item_block_article_content layout is used unless layout(int) set another one.
    return R.layout.item_block_article_content;
  }
}

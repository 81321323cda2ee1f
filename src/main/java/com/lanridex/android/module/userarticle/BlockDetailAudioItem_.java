/*
 * Epoxy model for a block post's voice note that reuses the article audio row's Holder type and
 * the item_article_audio layout. Each setter calls onMutation, stores the value in an inherited
 * field and returns this, and each getter reads that field back. addTo saves the model's hashCode,
 * so handlePreBind and handlePostBind can report a change made after adding or during bind.
 * Optional listeners run around bind, unbind and visibility events. reset sets every field to null
 * before the base reset.
 */
package com.lanridex.android.module.userarticle;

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
import com.lanridex.android.data.response.AudioInfo;
import java.util.List;

/**
 * Generated file. Do not modify! */
public class BlockDetailAudioItem_ extends BlockDetailAudioItem implements GeneratedModel<BlockDetailAudioItem.Holder>, BlockDetailAudioItemBuilder {
  /**
   * Exists only on this generated class, and equals and hashCode see only whether it is set.
   */
  private OnModelBoundListener<BlockDetailAudioItem_, BlockDetailAudioItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BlockDetailAudioItem_, BlockDetailAudioItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BlockDetailAudioItem_, BlockDetailAudioItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BlockDetailAudioItem_, BlockDetailAudioItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BlockDetailAudioItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo has added the model. It saves the current hashCode as the baseline
    // for the checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BlockDetailAudioItem.Holder object, final int position) {
    // Reports a setter that ran between adding and binding. For example, nick("a") after adding
    // changes the nick term of hashCode, so the values no longer match.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BlockDetailAudioItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check, so a listener that edits the model is reported
      // too.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockDetailAudioItem_ onBind(OnModelBoundListener<BlockDetailAudioItem_, BlockDetailAudioItem.Holder> listener) {
    // onMutation runs before the listener is stored. Setting it after adding is caught even though
    // hashCode only sees whether a listener is set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BlockDetailAudioItem.Holder object) {
    // The base unbind runs before the listener, so the listener gets the holder once the
    // superclass is done with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockDetailAudioItem_ onUnbind(OnModelUnboundListener<BlockDetailAudioItem_, BlockDetailAudioItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BlockDetailAudioItem.Holder object) {
    // The listener sees each new visibility state before the superclass handles it, and
    // onVisibilityChanged below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockDetailAudioItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockDetailAudioItem_, BlockDetailAudioItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BlockDetailAudioItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockDetailAudioItem_ onVisibilityChanged(OnModelVisibilityChangedListener<BlockDetailAudioItem_, BlockDetailAudioItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlockDetailAudioItem_ articleId(String articleId) {
    onMutation();
    // Writes the inherited field, and the getter below returns it unchanged.
    this.articleId = articleId;
    return this;
  }

  public String articleId() {
    return articleId;
  }

  @Override
  public BlockDetailAudioItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  @Override
  public BlockDetailAudioItem_ src(String src) {
    onMutation();
    this.src = src;
    return this;
  }

  public String src() {
    return src;
  }

  @Override
  public BlockDetailAudioItem_ waves(List<Double> waves) {
    onMutation();
    // The list reference is stored, not copied. Editing that list after adding changes hashCode,
    // and the pre-bind check reports it.
    this.waves = waves;
    return this;
  }

  public List<Double> waves() {
    return waves;
  }

  @Override
  public BlockDetailAudioItem_ duration(String duration) {
    onMutation();
    this.duration = duration;
    return this;
  }

  public String duration() {
    return duration;
  }

  @Override
  public BlockDetailAudioItem_ audio(AudioInfo audio) {
    onMutation();
    this.audio = audio;
    return this;
  }

  public AudioInfo audio() {
    return audio;
  }

  @Override
  public BlockDetailAudioItem_ listener(OnModelClickListener<BlockDetailAudioItem_, BlockDetailAudioItem.Holder> listener) {
    onMutation();
    // A null model click listener clears the field instead of being wrapped.
    if (listener == null) {
      this.listener = null;
    } else {
      // The wrapper adapts the model-level listener to View.OnClickListener, the type of the
      // stored field.
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public BlockDetailAudioItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Replaces any listener set through the other overload, since both write the same field.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public BlockDetailAudioItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlockDetailAudioItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockDetailAudioItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlockDetailAudioItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockDetailAudioItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlockDetailAudioItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BlockDetailAudioItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockDetailAudioItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BlockDetailAudioItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlockDetailAudioItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockDetailAudioItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BlockDetailAudioItem.Holder createNewHolder(ViewParent parent) {
    // Every new view gets a fresh holder of the inherited Holder type.
    return new BlockDetailAudioItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() sets another.
    return R.layout.item_article_audio;
  }

  @Override
  public BlockDetailAudioItem_ reset() {
    // Listeners and data fields go to null before super.reset clears the base model's state, so a
    // reused instance keeps none of these values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.articleId = null;
    this.nick = null;
    this.src = null;
    this.waves = null;
    this.duration = null;
    this.audio = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only a BlockDetailAudioItem_ can match, so a model of another class with the same data is
    // never equal to this one.
    if (!(o instanceof BlockDetailAudioItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlockDetailAudioItem_ that = (BlockDetailAudioItem_) o;
    // Listeners count only as set or unset. Two models that differ only in listener instances are
    // equal, and Epoxy does not rebind for that alone.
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
    if ((articleId != null ? !articleId.equals(that.articleId) : that.articleId != null)) {
      return false;
    }
    if ((nick != null ? !nick.equals(that.nick) : that.nick != null)) {
      return false;
    }
    if ((src != null ? !src.equals(that.src) : that.src != null)) {
      return false;
    }
    // List equality goes element by element, so two separately built lists of [1.0, 2.0] are
    // equal.
    if ((waves != null ? !waves.equals(that.waves) : that.waves != null)) {
      return false;
    }
    if ((duration != null ? !duration.equals(that.duration) : that.duration != null)) {
      return false;
    }
    if ((audio != null ? !audio.equals(that.audio) : that.audio != null)) {
      return false;
    }
    // The click listener is also compared by presence only.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same terms as equals, and each set listener adds 1. With base hash h and only nick
    // set to a string with hash n, the result is (h·31^6 + n)·31^5, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (articleId != null ? articleId.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (src != null ? src.hashCode() : 0);
    result = 31 * result + (waves != null ? waves.hashCode() : 0);
    result = 31 * result + (duration != null ? duration.hashCode() : 0);
    result = 31 * result + (audio != null ? audio.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields and the click listener but none of the four lifecycle listeners, then
    // the base model's text.
    return "BlockDetailAudioItem_{"
        + "articleId=" + articleId + ", nick=" + nick + ", src=" + src + ", waves=" + waves + ", duration=" + duration + ", audio=" + audio + ", listener=" + listener
        + "}"
        + super.toString();
  }
}

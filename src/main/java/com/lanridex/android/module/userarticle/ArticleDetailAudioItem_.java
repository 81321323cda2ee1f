/*
 * Extends the audio row model with chainable setters, getters and four lifecycle listener slots,
 * and keeps every field in step with Epoxy's change checks. Each setter first calls onMutation(),
 * so changing the model after it has been added to a controller is caught. addTo records the
 * model's state, and the pre-bind and post-bind hooks check that its hash has not shifted since
 * then. The bound, unbound and visibility callbacks are stored in fields and fired around the
 * parent's own handling. equals and hashCode decide whether a row is redrawn during diffing, so
 * every field set here appears in both, with listeners and audio counted only by presence.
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

public class ArticleDetailAudioItem_ extends ArticleDetailAudioItem implements GeneratedModel<ArticleDetailAudioItem.Holder>, ArticleDetailAudioItemBuilder {
  /**
   * Optional callback fired after each bind; null means none. Only whether it is set, not which
   * listener it is, takes part in equals and hashCode.
   */
  private OnModelBoundListener<ArticleDetailAudioItem_, ArticleDetailAudioItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleDetailAudioItem_, ArticleDetailAudioItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * The two visibility slots follow the same rule as the bind slots: null means no callback, and
   * only presence counts for equality.
   */
  private OnModelVisibilityStateChangedListener<ArticleDetailAudioItem_, ArticleDetailAudioItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleDetailAudioItem_, ArticleDetailAudioItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ArticleDetailAudioItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model, so the recorded hash reflects the fully
    // configured state; later setter calls and changes made during bind are compared against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ArticleDetailAudioItem.Holder object,
      final int position) {
    // Checks before binding that nothing altered the model between addTo and now; the message
    // names this stage and the position is passed for the error text.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailAudioItem.Holder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes any field
    // counted in hashCode also triggers the validation error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailAudioItem_ onBind(
      OnModelBoundListener<ArticleDetailAudioItem_, ArticleDetailAudioItem.Holder> listener) {
    // Setting a listener is itself a mutation, so it is guarded exactly like the data setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailAudioItem.Holder object) {
    super.unbind(object);
    // The unbound listener fires only after the parent's unbind has run.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailAudioItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailAudioItem_, ArticleDetailAudioItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ArticleDetailAudioItem.Holder object) {
    // Here the external listener runs before the parent's handler, the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailAudioItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailAudioItem_, ArticleDetailAudioItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArticleDetailAudioItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailAudioItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailAudioItem_, ArticleDetailAudioItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailAudioItem_ articleId(String articleId) {
    // Every data setter follows the same pattern: the onMutation guard, then the assignment, then
    // return this for chaining; the matching getter just reads the field.
    onMutation();
    this.articleId = articleId;
    return this;
  }

  public String articleId() {
    return articleId;
  }

  @Override
  public ArticleDetailAudioItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  @Override
  public ArticleDetailAudioItem_ src(String src) {
    onMutation();
    this.src = src;
    return this;
  }

  public String src() {
    return src;
  }

  @Override
  public ArticleDetailAudioItem_ waves(List<Double> waves) {
    onMutation();
    // The list reference is stored without copying. Because equals and hashCode use its contents,
    // changing the list after the model is added would shift the hash and fail the bind-time
    // check.
    this.waves = waves;
    return this;
  }

  public List<Double> waves() {
    return waves;
  }

  @Override
  public ArticleDetailAudioItem_ duration(String duration) {
    onMutation();
    this.duration = duration;
    return this;
  }

  public String duration() {
    return duration;
  }

  @Override
  public ArticleDetailAudioItem_ audio(AudioInfo audio) {
    onMutation();
    this.audio = audio;
    return this;
  }

  public AudioInfo audio() {
    return audio;
  }

  @Override
  public ArticleDetailAudioItem_ listener(
      OnModelClickListener<ArticleDetailAudioItem_, ArticleDetailAudioItem.Holder> listener) {
    onMutation();
    // A null click listener clears the field. Otherwise it is wrapped in
    // WrappedEpoxyModelClickListener, so the callback receives this model, its holder, the clicked
    // view and the position.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleDetailAudioItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Both listener overloads write the same field, so the last call wins.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public ArticleDetailAudioItem_ id(long id) {
    // The id, layout, span and visibility overloads only delegate to the parent and narrow the
    // return type, so chained calls keep access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailAudioItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailAudioItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailAudioItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailAudioItem_ id(CharSequence id1, CharSequence... idString2) {
    super.id(id1, idString2);
    return this;
  }

  @Override
  public ArticleDetailAudioItem_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ArticleDetailAudioItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailAudioItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ArticleDetailAudioItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailAudioItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailAudioItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailAudioItem.Holder createNewHolder(ViewParent parent) {
    return new ArticleDetailAudioItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not been called.
    return R.layout.item_article_audio;
  }

  @Override
  public ArticleDetailAudioItem_ reset() {
    // Clears every field this class adds, then lets the parent clear its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    articleId = null;
    nick = null;
    src = null;
    waves = null;
    duration = null;
    audio = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArticleDetailAudioItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleDetailAudioItem_ that = (ArticleDetailAudioItem_) o;
    // Listeners compare only by whether they are set. Two models with equal strings and waves but
    // different non-null click listeners are equal, so swapping one listener for another does not
    // force a rebind.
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
    if (articleId != null ? !articleId.equals(that.articleId) : that.articleId != null) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (src != null ? !src.equals(that.src) : that.src != null) {
      return false;
    }
    if (waves != null ? !waves.equals(that.waves) : that.waves != null) {
      return false;
    }
    if (duration != null ? !duration.equals(that.duration) : that.duration != null) {
      return false;
    }
    // audio also counts only by presence, so replacing one AudioInfo with another leaves the
    // models equal when every other field is unchanged.
    if ((audio == null) != (that.audio == null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field: each step multiplies by 31 and adds the field's hash, or 1
    // or 0 for presence-only fields. With super's hash h and only a bound listener set, the first
    // step gives 31*h + 1, and each later null field multiplies by 31 and adds 0.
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
    result = 31 * result + (audio != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four listener slots are left out of the text, and the parent's string is appended after
    // the closing brace.
    return "ArticleDetailAudioItem_{" +
        "articleId=" + articleId +
        ", nick=" + nick +
        ", src=" + src +
        ", waves=" + waves +
        ", duration=" + duration +
        ", audio=" + audio +
        ", listener=" + listener +
        "}" + super.toString();
  }
}

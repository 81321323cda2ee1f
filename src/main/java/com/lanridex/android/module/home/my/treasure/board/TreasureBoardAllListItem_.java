/*
 * Gives TreasureBoardAllListItem its Epoxy model behaviour: chained setters for each attribute
 * that call onMutation first, matching getters, optional bound, unbound and visibility callbacks,
 * and equals and hashCode covering every attribute. Epoxy compares models with equals to decide
 * which rows to rebind, and compares the hash taken in addTo with the hash before and after each
 * bind to catch a model changed after it was added. The two lists, tags and cptags, are kept by
 * reference, so their contents take part in both checks.
 */
package com.lanridex.android.module.home.my.treasure.board;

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
public class TreasureBoardAllListItem_ extends TreasureBoardAllListItem implements GeneratedModel<TreasureBoardAllListItem.Holder>, TreasureBoardAllListItemBuilder {
  /**
   * Set only through onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged; only
   * their presence counts in equals and hashCode, and reset clears all four.
   */
  private OnModelBoundListener<TreasureBoardAllListItem_, TreasureBoardAllListItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TreasureBoardAllListItem_, TreasureBoardAllListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TreasureBoardAllListItem_, TreasureBoardAllListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TreasureBoardAllListItem_, TreasureBoardAllListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * super.addTo adds the model to the controller and addWithDebugValidation records it, fixing the
   * hash that later checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Narrows the return type so a chain started with id(key) stays typed as this model; the
   * remaining id overloads further down do the same.
   */
  @Override
  public TreasureBoardAllListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Wraps a model-aware listener into a View.OnClickListener that passes this model, its holder,
   * the clicked view and the position; a null argument stores null rather than a wrapper.
   */
  @Override
  public TreasureBoardAllListItem_ clickListener(OnModelClickListener<TreasureBoardAllListItem_, TreasureBoardAllListItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stores the listener as given; this and the wrapped form share one field, so the later call
   * wins.
   */
  @Override
  public TreasureBoardAllListItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  /**
   * onMutation comes before each write so Epoxy can refuse a change once the model sits in a
   * controller; every setter here keeps that order.
   */
  @Override
  public TreasureBoardAllListItem_ info(TreasureInfo info) {
    onMutation();
    super.info = info;
    return this;
  }

  public TreasureInfo info() {
    return super.info;
  }

  @Override
  public TreasureBoardAllListItem_ rank(String rank) {
    onMutation();
    super.rank = rank;
    return this;
  }

  public String rank() {
    return super.rank;
  }

  @Override
  public TreasureBoardAllListItem_ pic(ImageInfo pic) {
    onMutation();
    super.pic = pic;
    return this;
  }

  public ImageInfo pic() {
    return super.pic;
  }

  @Override
  public TreasureBoardAllListItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  /**
   * The list is kept by reference, not copied, so adding to or removing from it after the model is
   * added changes the hash and fails the next bind check; pass a list that stays fixed.
   */
  @Override
  public TreasureBoardAllListItem_ tags(List<EvaluationTagInfo> tags) {
    onMutation();
    super.tags = tags;
    return this;
  }

  public List<EvaluationTagInfo> tags() {
    return super.tags;
  }

  /**
   * Same rules as tags: stored by reference and compared by content through List.equals and
   * List.hashCode.
   */
  @Override
  public TreasureBoardAllListItem_ cptags(List<EvaluationTagInfo> cptags) {
    onMutation();
    super.cptags = cptags;
    return this;
  }

  public List<EvaluationTagInfo> cptags() {
    return super.cptags;
  }

  /**
   * A primitive float, 0.0f after reset; equals uses Float.compare and hashCode its bit pattern,
   * as traced in hashCode.
   */
  @Override
  public TreasureBoardAllListItem_ score(float score) {
    onMutation();
    super.score = score;
    return this;
  }

  public float score() {
    return super.score;
  }

  @Override
  public TreasureBoardAllListItem_ pepopleNum(String pepopleNum) {
    onMutation();
    super.pepopleNum = pepopleNum;
    return this;
  }

  public String pepopleNum() {
    return super.pepopleNum;
  }

  /**
   * Plain boolean flag, false after reset, counted in equals and as 1 or 0 in the hash.
   */
  @Override
  public TreasureBoardAllListItem_ shareRankStyle(boolean shareRankStyle) {
    onMutation();
    super.shareRankStyle = shareRankStyle;
    return this;
  }

  public boolean shareRankStyle() {
    return super.shareRankStyle;
  }

  /**
   * Before bind, a hash that no longer equals the one from addTo means the model was changed while
   * in the controller; this throws, naming the position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TreasureBoardAllListItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound callback runs first, so a change it makes to the model is caught by the check that
   * follows.
   */
  @Override
  public void handlePostBind(final TreasureBoardAllListItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TreasureBoardAllListItem_ onBind(OnModelBoundListener<TreasureBoardAllListItem_, TreasureBoardAllListItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Base unbind first, then the optional unbound callback with the same holder.
   */
  @Override
  public void unbind(TreasureBoardAllListItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TreasureBoardAllListItem_ onUnbind(OnModelUnboundListener<TreasureBoardAllListItem_, TreasureBoardAllListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The caller's callback sees the state change before the base model handles it;
   * onVisibilityChanged below keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final TreasureBoardAllListItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TreasureBoardAllListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureBoardAllListItem_, TreasureBoardAllListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TreasureBoardAllListItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TreasureBoardAllListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureBoardAllListItem_, TreasureBoardAllListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TreasureBoardAllListItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TreasureBoardAllListItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TreasureBoardAllListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreasureBoardAllListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreasureBoardAllListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * layout, spanSizeOverride, show, show(boolean) and hide defer to EpoxyModel and return this
   * model so a chain keeps its type.
   */
  @Override
  public TreasureBoardAllListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TreasureBoardAllListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TreasureBoardAllListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TreasureBoardAllListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreasureBoardAllListItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * A fresh Holder for each new view; its fields are bound later from the inflated layout.
   */
  @Override
  protected TreasureBoardAllListItem.Holder createNewHolder(ViewParent parent) {
    return new TreasureBoardAllListItem.Holder();
  }

  /**
   * Used whenever layout(int) has not set another layout.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_treasure_board_all_list;
  }

  /**
   * Returns every attribute and callback to its default, null, false or 0.0f, before the base
   * model resets its own state, so nothing carries over when the instance is used again.
   */
  @Override
  public TreasureBoardAllListItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    this.info = null;
    this.rank = null;
    this.pic = null;
    this.title = null;
    this.tags = null;
    this.cptags = null;
    this.score = 0.0f;
    this.pepopleNum = null;
    this.shareRankStyle = false;
    super.reset();
    return this;
  }

  /**
   * Equal only when the base model agrees (it compares the id, among others) and each attribute
   * matches; callbacks and clickListener count only by being null or not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TreasureBoardAllListItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TreasureBoardAllListItem_ that = (TreasureBoardAllListItem_) o;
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
    // Because only presence is compared, two models that differ just in which click listener they
    // hold are equal, and an already bound row is not rebound with the new one.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if ((info != null ? !info.equals(that.info) : that.info != null)) {
      return false;
    }
    if ((rank != null ? !rank.equals(that.rank) : that.rank != null)) {
      return false;
    }
    if ((pic != null ? !pic.equals(that.pic) : that.pic != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    // List.equals compares element by element in order, so the same tags in another order make the
    // models differ.
    if ((tags != null ? !tags.equals(that.tags) : that.tags != null)) {
      return false;
    }
    if ((cptags != null ? !cptags.equals(that.cptags) : that.cptags != null)) {
      return false;
    }
    // Float.compare treats 0.0f and -0.0f as different and NaN as equal to itself, unlike ==.
    if (Float.compare(that.score, score) != 0) {
      return false;
    }
    if ((pepopleNum != null ? !pepopleNum.equals(that.pepopleNum) : that.pepopleNum != null)) {
      return false;
    }
    if (shareRankStyle != that.shareRankStyle) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field: result = 31 * result + part, with 1 or 0 for a callback's or
   * listener's presence and 0 for a null attribute.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (rank != null ? rank.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (cptags != null ? cptags.hashCode() : 0);
    // A score of 0.0f, and also -0.0f since -0.0f != +0.0f is false, contributes 0; any other
    // value contributes its bits, for example 4.5f gives floatToIntBits 0x40900000. So -0.0f and
    // 0.0f hash alike while equals tells them apart, which the hash contract allows.
    result = 31 * result + (score != +0.0f ? Float.floatToIntBits(score) : 0);
    result = 31 * result + (pepopleNum != null ? pepopleNum.hashCode() : 0);
    result = 31 * result + (shareRankStyle ? 1 : 0);
    return result;
  }

  /**
   * Lists the attributes, then the base model's description; the four callbacks are not printed.
   */
  @Override
  public String toString() {
    return "TreasureBoardAllListItem_{"
        + "clickListener=" + clickListener
        + ", info=" + info
        + ", rank=" + rank
        + ", pic=" + pic
        + ", title=" + title
        + ", tags=" + tags
        + ", cptags=" + cptags
        + ", score=" + score
        + ", pepopleNum=" + pepopleNum
        + ", shareRankStyle=" + shareRankStyle
        + "}"
        + super.toString();
  }
}

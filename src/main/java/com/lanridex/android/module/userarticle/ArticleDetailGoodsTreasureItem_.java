/*
 * Epoxy model for an article-detail item that holds an article id, lists of treasures, goods and
 * topic-board votes, and a view callback, all declared on ArticleDetailGoodsTreasureItem. Each
 * data setter calls onMutation before writing its field and returns this, so calls chain. addTo
 * records the model's hashCode through addWithDebugValidation. handlePreBind and handlePostBind
 * run around the superclass bind, and each checks that the hashCode still matches the recorded
 * value, so every field must be set before the model is added. Four optional listeners for bind,
 * unbind and visibility are held in fields and called around the matching superclass callbacks.
 */
package com.lanridex.android.module.userarticle;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.ResSignInListInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public class ArticleDetailGoodsTreasureItem_ extends ArticleDetailGoodsTreasureItem
    implements GeneratedModel<ArticleDetailGoodsTreasureItem.Holder>, ArticleDetailGoodsTreasureItemBuilder {
  /**
   * This field and the three listener fields below are optional, and null means no callback.
   * equals and hashCode only see whether each one is set, not which listener it is.
   */
  private OnModelBoundListener<ArticleDetailGoodsTreasureItem_, ArticleDetailGoodsTreasureItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ArticleDetailGoodsTreasureItem_, ArticleDetailGoodsTreasureItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ArticleDetailGoodsTreasureItem_, ArticleDetailGoodsTreasureItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ArticleDetailGoodsTreasureItem_, ArticleDetailGoodsTreasureItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first. addWithDebugValidation then stores
    // the hashCode that both bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      ArticleDetailGoodsTreasureItem.Holder dataBindingHolder, final int position) {
    // Runs before the superclass bind. It fails with this message if hashCode no longer matches
    // the value stored in addTo, for example when a setter was called after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailGoodsTreasureItem.Holder holder, int position) {
    // The listener runs before the post-bind check, so a listener that changes this model's fields
    // trips the check on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ onBind(
      OnModelBoundListener<ArticleDetailGoodsTreasureItem_, ArticleDetailGoodsTreasureItem.Holder> listener) {
    // onMutation comes before the write so Epoxy can flag a change to a model already added to a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailGoodsTreasureItem.Holder holder) {
    // The superclass unbind runs first, so the listener sees the holder after that cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailGoodsTreasureItem_, ArticleDetailGoodsTreasureItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ArticleDetailGoodsTreasureItem.Holder holder) {
    // The listener hears about the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailGoodsTreasureItem_, ArticleDetailGoodsTreasureItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArticleDetailGoodsTreasureItem.Holder holder) {
    // The listener gets the same percentages and pixel sizes that are then passed on to the
    // superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailGoodsTreasureItem_, ArticleDetailGoodsTreasureItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ aid(long aid) {
    // Like the other data setters here, this one calls onMutation first and returns this for
    // chaining. The no-argument getter below it only reads the field.
    onMutation();
    this.aid = aid;
    return this;
  }

  public long aid() {
    return aid;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ treasures(
      List<TreasureInfo> treasures) {
    onMutation();
    // The list reference is stored as given, not copied, so later changes to the caller's list
    // also show up in equals and hashCode.
    this.treasures = treasures;
    return this;
  }

  public List<TreasureInfo> treasures() {
    return treasures;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ goods(
      List<ResSignInListInfo> goods) {
    onMutation();
    this.goods = goods;
    return this;
  }

  public List<ResSignInListInfo> goods() {
    return goods;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ topicBoard(
      List<ActivityVoteInfo> topicBoard) {
    onMutation();
    this.topicBoard = topicBoard;
    return this;
  }

  public List<ActivityVoteInfo> topicBoard() {
    return topicBoard;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ iView(ArticleDetailContract.View iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public ArticleDetailContract.View iView() {
    return iView;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only forward to EpoxyModel and
    // narrow the return type, so a chain keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ id(CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ layout(int layoutRes) {
    // This resource replaces the one from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailGoodsTreasureItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; Epoxy later hands it the inflated view through bindView.
    return new ArticleDetailGoodsTreasureItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout() has not set a different resource.
    return R.layout.item_article_detail_goods_treasure;
  }

  @Override
  public ArticleDetailGoodsTreasureItem_ reset() {
    // Every listener and data field goes back to its default before super.reset clears
    // EpoxyModel's own state, so a reused model carries nothing over. For example, aid returns to
    // 0.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.aid = 0L;
    this.treasures = null;
    this.goods = null;
    this.topicBoard = null;
    this.iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArticleDetailGoodsTreasureItem_)) return false;
    if (!super.equals(o)) return false;
    ArticleDetailGoodsTreasureItem_ that = (ArticleDetailGoodsTreasureItem_) o;
    // Because listeners are compared only by presence, two models with different non-null bound
    // listeners count as equal, and replacing one listener with another does not register as a
    // change.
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
    if (aid != that.aid) {
      return false;
    }
    // The lists and iView use their own equals with a null guard: both null counts as equal, and
    // exactly one null does not.
    if (treasures != null ? !treasures.equals(that.treasures) : that.treasures != null) {
      return false;
    }
    if (goods != null ? !goods.equals(that.goods) : that.goods != null) {
      return false;
    }
    if (topicBoard != null ? !topicBoard.equals(that.topicBoard) : that.topicBoard != null) {
      return false;
    }
    if (iView != null ? !iView.equals(that.iView) : that.iView != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A listener adds 1 if set and 0 if not, matching how equals compares listeners.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Folds the 64-bit aid into an int. For aid 4294967298 (2^32 + 2), aid>>>32 is 1, the XOR
    // gives 4294967299, and the int cast keeps 3.
    result = 31 * result + (int) (aid ^ (aid >>> 32));
    result = 31 * result + (treasures != null ? treasures.hashCode() : 0);
    result = 31 * result + (goods != null ? goods.hashCode() : 0);
    result = 31 * result + (topicBoard != null ? topicBoard.hashCode() : 0);
    result = 31 * result + (iView != null ? iView.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints this model's data fields, without the listeners, and then EpoxyModel's own string.
    return "ArticleDetailGoodsTreasureItem_{" +
        "aid=" + aid +
        ", treasures=" + treasures +
        ", goods=" + goods +
        ", topicBoard=" + topicBoard +
        ", iView=" + iView +
        "}" + super.toString();
  }
}

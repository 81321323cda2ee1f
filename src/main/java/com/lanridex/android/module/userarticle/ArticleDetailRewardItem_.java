/*
 * Defines an Epoxy list model for the article reward row, which renders the
 * R.layout.item_article_reward layout. Fluent setters store the article type, reward gift info,
 * article id, click listener and page info, and optional bound, unbound and visibility callbacks.
 * Each setter calls onMutation before writing a field. The bind, unbind and visibility hooks call
 * their optional callback and defer to the parent class. equals and hashCode compare the data
 * fields by value but the listeners and page info only by whether they are null, so the Epoxy diff
 * treats a fresh listener instance as no change.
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
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.response.RewardGiftInfo;

public class ArticleDetailRewardItem_ extends ArticleDetailRewardItem implements GeneratedModel<ArticleDetailRewardItem.Holder>, ArticleDetailRewardItemBuilder {
  /**
   * Optional lifecycle callbacks, null when unset; equals and hashCode look only at whether each
   * one is set, never at which instance it is.
   */
  private OnModelBoundListener<ArticleDetailRewardItem_, ArticleDetailRewardItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleDetailRewardItem_, ArticleDetailRewardItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleDetailRewardItem_, ArticleDetailRewardItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleDetailRewardItem_, ArticleDetailRewardItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent add comes first, then addWithDebugValidation, which records the model's state so
    // the checks in handlePreBind and handlePostBind have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ArticleDetailRewardItem.Holder holder,
      final int position) {
    // Fails if a field covered by hashCode changed after the model was added, for example calling
    // articleId(7) on a model already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailRewardItem.Holder holder, int position) {
    // The bound callback runs before the post-bind check, so a callback that mutates this model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailRewardItem_ onBind(
      OnModelBoundListener<ArticleDetailRewardItem_, ArticleDetailRewardItem.Holder> listener) {
    // onMutation lets Epoxy reject the change when the model is already held by a controller; the
    // same guard precedes every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailRewardItem.Holder holder) {
    // The parent unbind runs before the unbound callback, so the callback sees the holder after
    // the parent's cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ArticleDetailRewardItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailRewardItem_, ArticleDetailRewardItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ArticleDetailRewardItem.Holder holder) {
    // Here the callback runs first and the parent's handling second, the reverse of the unbind
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ArticleDetailRewardItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailRewardItem_, ArticleDetailRewardItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx,
      int visibleWidthPx, final ArticleDetailRewardItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
  }

  @Override
  public ArticleDetailRewardItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailRewardItem_, ArticleDetailRewardItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailRewardItem_ articleType(int articleType) {
    // Each data setter returns this typed as the subclass, so calls chain, for example
    // articleId(1).articleType(2).
    onMutation();
    this.articleType = articleType;
    return this;
  }

  public int articleType() {
    return articleType;
  }

  @Override
  public ArticleDetailRewardItem_ rewardGiftInfo(RewardGiftInfo rewardGiftInfo) {
    onMutation();
    this.rewardGiftInfo = rewardGiftInfo;
    return this;
  }

  public RewardGiftInfo rewardGiftInfo() {
    return rewardGiftInfo;
  }

  @Override
  public ArticleDetailRewardItem_ articleId(long articleId) {
    onMutation();
    this.articleId = articleId;
    return this;
  }

  public long articleId() {
    return articleId;
  }

  @Override
  public ArticleDetailRewardItem_ listener(
      OnModelClickListener<ArticleDetailRewardItem_, ArticleDetailRewardItem.Holder> listener) {
    onMutation();
    // Null clears the click listener. A model-aware listener is wrapped in
    // WrappedEpoxyModelClickListener so it can be stored in the plain View.OnClickListener field.
    if (listener == null) {
       this.listener = null;
    } else {
       this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleDetailRewardItem_ listener(View.OnClickListener listener) {
    // A plain listener is stored as given and replaces any wrapped one set earlier.
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public ArticleDetailRewardItem_ saPageInfo(SaPageInfo saPageInfo) {
    onMutation();
    this.saPageInfo = saPageInfo;
    return this;
  }

  public SaPageInfo saPageInfo() {
    return saPageInfo;
  }

  @Override
  public ArticleDetailRewardItem_ id(long id) {
    // The id, layout, span and visibility overloads only delegate to the parent and return this,
    // so chaining keeps the ArticleDetailRewardItem_ type.
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailRewardItem_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ArticleDetailRewardItem_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ArticleDetailRewardItem_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ArticleDetailRewardItem_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ArticleDetailRewardItem_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ArticleDetailRewardItem_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public ArticleDetailRewardItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public ArticleDetailRewardItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailRewardItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailRewardItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailRewardItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder is created empty.
    return new ArticleDetailRewardItem.Holder();
  }

  @Override
  public ArticleDetailRewardItem_ reset() {
    // Every field goes back to its default before the parent reset, so a reused model carries no
    // data or callbacks from its previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    articleType = 0;
    rewardGiftInfo = null;
    articleId = 0;
    listener = null;
    saPageInfo = null;
    super.reset();
    return this;
  }

  @SuppressWarnings({"NonFinalFieldReferenceInEquals", "EqualsWhichDoesntCheckParameterClass"})
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    // Only another ArticleDetailRewardItem_ whose parent-level state is also equal can match.
    if (!(o instanceof ArticleDetailRewardItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    ArticleDetailRewardItem_ that = (ArticleDetailRewardItem_) o;

    // Comparing only null-ness means two models that differ just in the callback instance count as
    // equal, so they are not rebound.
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
    if (articleType != that.articleType) {
      return false;
    }
    // rewardGiftInfo is the one object field compared through its own equals, so two null values
    // also count as equal.
    if (rewardGiftInfo != null ? !rewardGiftInfo.equals(that.rewardGiftInfo) : that.rewardGiftInfo != null) {
      return false;
    }
    if (articleId != that.articleId) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // saPageInfo, like the listeners, counts only for being present or absent.
    if ((saPageInfo == null) != (that.saPageInfo == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag contributes 1 or 0, mirroring equals so that equal models get equal
    // hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + articleType;
    result = 31 * result + (rewardGiftInfo != null ? rewardGiftInfo.hashCode() : 0);
    // Folds the long into an int by XORing its high and low halves: articleId 4294967301 (2^32 +
    // 5) gives 4294967301 ^ 1 = 4294967300, and the int cast keeps 4.
    result = 31 * result + (int) (articleId ^ (articleId >>> 32));
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (saPageInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields and the click listener are printed; the four lifecycle callbacks are
    // left out.
    return "ArticleDetailRewardItem_{" +
        "articleType=" + articleType +
        ", rewardGiftInfo=" + rewardGiftInfo +
        ", articleId=" + articleId +
        ", listener=" + listener +
        ", saPageInfo=" + saPageInfo +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() has not been called.
    return R.layout.item_article_reward;
  }
}

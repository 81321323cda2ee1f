/*
 * Epoxy's model for the article card: it stores what the builder setters pass into the fields of
 * ArticleTreasureListItem, and it wraps the bind, unbind and visibility callbacks so the four
 * optional hooks run around the base model's own work. Equality and hash code over those fields
 * tell Epoxy's diff whether a rebuilt card needs rebinding, and the same hash code lets Epoxy
 * check at bind time that nothing changed after the model was added to a controller. Setters call
 * onMutation first so such late changes are reported, while reset clears every field so the model
 * can be reused.
 */
package com.lanridex.android.module.home.recommend;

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
import com.lanridex.android.data.response.ArticleDetailInfo;

import java.util.List;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class ArticleTreasureListItem_ extends ArticleTreasureListItem implements GeneratedModel<ArticleTreasureListItem.Holder>, ArticleTreasureListItemBuilder {
  /**
   * Optional lifecycle hooks, each null until set through onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged, and cleared again by reset.
   */
  private OnModelBoundListener<ArticleTreasureListItem_, ArticleTreasureListItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ArticleTreasureListItem_, ArticleTreasureListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ArticleTreasureListItem_, ArticleTreasureListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ArticleTreasureListItem_, ArticleTreasureListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Adds the model to the controller, then registers it for Epoxy's debug validation so later
   * changes to its state can be caught.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ArticleTreasureListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleTreasureListItem_ nick(String nick) {
    // onMutation runs before the field is written so Epoxy can report a change made after the
    // model was added to a controller; the other setters follow the same order.
    onMutation();
    super.nick = nick;
    return this;
  }

  /**
   * Getter with the same name as the setter; it returns the field untouched, or null if it was
   * never set.
   */
  public String nick() {
    return super.nick;
  }

  @Override
  public ArticleTreasureListItem_ avatar(String avatar) {
    onMutation();
    super.avatar = avatar;
    return this;
  }

  public String avatar() {
    return super.avatar;
  }

  @Override
  public ArticleTreasureListItem_ goodsNum(String goodsNum) {
    onMutation();
    super.goodsNum = goodsNum;
    return this;
  }

  public String goodsNum() {
    return super.goodsNum;
  }

  @Override
  public ArticleTreasureListItem_ favoriteNum(String favoriteNum) {
    onMutation();
    super.favoriteNum = favoriteNum;
    return this;
  }

  public String favoriteNum() {
    return super.favoriteNum;
  }

  @Override
  public ArticleTreasureListItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public ArticleTreasureListItem_ listener(OnModelClickListener<ArticleTreasureListItem_, ArticleTreasureListItem.Holder> listener) {
    onMutation();
    // A null model-aware listener stores null rather than a wrapper, so equals and hashCode, which
    // only look at whether a listener is present, still see the card as having none.
    if (listener == null) {
      super.listener = null;
    } else {
      // WrappedEpoxyModelClickListener adapts the model-aware listener to View.OnClickListener, so
      // the base model's single field can hold either form.
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleTreasureListItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Stored as given; setting this overload after the model-aware one replaces the wrapper.
    super.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public ArticleTreasureListItem_ onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener) {
    onMutation();
    super.onClickUnLikeListener = onClickUnLikeListener;
    return this;
  }

  public OnClickUnLikeListener onClickUnLikeListener() {
    return super.onClickUnLikeListener;
  }

  /**
   * The article the card stands for, handed to the click and dislike handlers; like the base
   * model's field, it takes no part in equality.
   */
  @Override
  public ArticleTreasureListItem_ detailInfo(ArticleDetailInfo detailInfo) {
    onMutation();
    super.detailInfo = detailInfo;
    return this;
  }

  public ArticleDetailInfo detailInfo() {
    return super.detailInfo;
  }

  @Override
  public ArticleTreasureListItem_ goodsList(List<? extends ArticleDetailInfo.ArticleDetailGoods> goodsList) {
    // The list reference is stored, not copied, and equals compares it by content, so changing the
    // list after the model is added changes the hash code Epoxy checks at bind.
    onMutation();
    super.goodsList = goodsList;
    return this;
  }

  public List<? extends ArticleDetailInfo.ArticleDetailGoods> goodsList() {
    return super.goodsList;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ArticleTreasureListItem.Holder object, final int position) {
    // Runs before the base bind: when debug validation is on, it compares the current hash code
    // with the one taken when the model was added and fails with this message if a field changed
    // in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleTreasureListItem.Holder object, final int position) {
    // The bound hook runs after the base bind, so it sees the filled holder; the check that
    // follows catches a hook or bind that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleTreasureListItem_ onBind(OnModelBoundListener<ArticleTreasureListItem_, ArticleTreasureListItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleTreasureListItem.Holder object) {
    // The base unbind runs first and the hook second, the reverse of the bind order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleTreasureListItem_ onUnbind(OnModelUnboundListener<ArticleTreasureListItem_, ArticleTreasureListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ArticleTreasureListItem.Holder object) {
    // The hook runs before the base model handles the new state; onVisibilityChanged keeps the
    // same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleTreasureListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleTreasureListItem_, ArticleTreasureListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ArticleTreasureListItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleTreasureListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleTreasureListItem_, ArticleTreasureListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleTreasureListItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ArticleTreasureListItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArticleTreasureListItem_ id(long id) {
    // Each id overload only forwards to Epoxy and narrows the return type, so chaining keeps the
    // generated type.
    super.id(id);
    return this;
  }

  @Override
  public ArticleTreasureListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleTreasureListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleTreasureListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleTreasureListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleTreasureListItem_ show() {
    // show, show(boolean) and hide toggle whether Epoxy displays the model, with the same narrowed
    // return.
    super.show();
    return this;
  }

  @Override
  public ArticleTreasureListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleTreasureListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleTreasureListItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts without views; Epoxy inflates the layout and hands the view to it
    // afterwards.
    return new ArticleTreasureListItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_article_treasure_list;
  }

  @Override
  public ArticleTreasureListItem_ reset() {
    // Clears the hooks and every card field, including detailInfo, before the base reset, leaving
    // the model as if newly made.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.nick = null;
    this.avatar = null;
    this.goodsNum = null;
    this.favoriteNum = null;
    this.title = null;
    this.listener = null;
    this.onClickUnLikeListener = null;
    this.goodsList = null;
    this.detailInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleTreasureListItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleTreasureListItem_ that = (ArticleTreasureListItem_) o;
    // Hooks and the click listener are compared only by presence: two cards whose handlers are
    // different instances are still equal, so replacing a handler alone does not make Epoxy
    // rebind.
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
    if ((nick != null ? !nick.equals(that.nick) : that.nick != null)) {
      return false;
    }
    if ((avatar != null ? !avatar.equals(that.avatar) : that.avatar != null)) {
      return false;
    }
    if ((goodsNum != null ? !goodsNum.equals(that.goodsNum) : that.goodsNum != null)) {
      return false;
    }
    if ((favoriteNum != null ? !favoriteNum.equals(that.favoriteNum) : that.favoriteNum != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    // Unlike the click listener, the dislike listener is compared with equals, so a handler with
    // identity equality that is a new instance on each build makes the card unequal and rebound.
    if ((onClickUnLikeListener != null ? !onClickUnLikeListener.equals(that.onClickUnLikeListener) : that.onClickUnLikeListener != null)) {
      return false;
    }
    if ((goodsList != null ? !goodsList.equals(that.goodsList) : that.goodsList != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds fields in the same order as equals, each step being result = 31 * result + part; a
    // present hook or click listener adds 1 whatever its instance, so hash and equality agree. For
    // example, from base hash h with all hooks absent, the first four steps give 31^4 * h,
    // wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (goodsNum != null ? goodsNum.hashCode() : 0);
    result = 31 * result + (favoriteNum != null ? favoriteNum.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (onClickUnLikeListener != null ? onClickUnLikeListener.hashCode() : 0);
    result = 31 * result + (goodsList != null ? goodsList.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the card fields but not the four hooks or detailInfo, then appends the base model's
    // text.
    return "ArticleTreasureListItem_{"
        + "nick=" + nick
        + ", avatar=" + avatar
        + ", goodsNum=" + goodsNum
        + ", favoriteNum=" + favoriteNum
        + ", title=" + title
        + ", listener=" + listener
        + ", onClickUnLikeListener=" + onClickUnLikeListener
        + ", goodsList=" + goodsList
        + "}"
        + super.toString();
  }
}

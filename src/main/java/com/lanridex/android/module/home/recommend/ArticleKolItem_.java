/*
 * Turns ArticleKolItem into a chainable Epoxy model for one article card, so a controller can
 * configure it in a single call chain. Each property setter calls onMutation() before storing its
 * value and returns this. addTo registers the model with an EpoxyController, and from then on
 * handlePreBind and handlePostBind check that no field changed between adding and binding. Bind,
 * unbind and visibility events are passed on to optional listeners kept in four fields. equals and
 * hashCode decide whether Epoxy sees two models as the same content, and so whether a holder must
 * be rebound.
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
import com.lanridex.android.data.response.ImageInfo;

public class ArticleKolItem_ extends ArticleKolItem
    implements GeneratedModel<ArticleKolItem.Holder>, ArticleKolItemBuilder {
  /**
   * The four optional event callbacks are set through onBind, onUnbind and the two onVisibility
   * setters. They stay null until set, and reset() clears them. A null field means the event is
   * skipped, not treated as an error.
   */
  private OnModelBoundListener<ArticleKolItem_, ArticleKolItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleKolItem_, ArticleKolItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleKolItem_, ArticleKolItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleKolItem_, ArticleKolItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ArticleKolItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Comes after super.addTo so the model is already attached when its state is recorded. The
    // validate calls in handlePreBind and handlePostBind compare against that recorded state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, ArticleKolItem.Holder holder,
      final int position) {
    // Runs before the holder is filled and reports the given message if a setter changed the model
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleKolItem.Holder holder, int position) {
    // The bound listener runs after the base bind. The check that follows then also catches
    // changes made by the bind itself or by this listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleKolItem_ onBind(
      OnModelBoundListener<ArticleKolItem_, ArticleKolItem.Holder> onModelBoundListener) {
    // Each setter calls onMutation before writing, so Epoxy can flag a change to a model that is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ArticleKolItem.Holder holder) {
    // The base unbind runs first, so the listener receives a holder that ArticleKolItem has
    // already cleaned up.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ArticleKolItem_ onUnbind(
      OnModelUnboundListener<ArticleKolItem_, ArticleKolItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ArticleKolItem.Holder holder) {
    // Unlike unbind, the listener here fires before the base class handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ArticleKolItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleKolItem_, ArticleKolItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArticleKolItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener again runs before the base class, and gets the same percentages and pixel sizes
    // that are passed on.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ArticleKolItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleKolItem_, ArticleKolItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ArticleKolItem_ title(String title) {
    // All property setters share this pattern: mutation check, plain field write, then return this
    // for chaining. The matching no-argument getters only read the field.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public ArticleKolItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return this.desc;
  }

  @Override
  public ArticleKolItem_ articleType(int articleType) {
    onMutation();
    this.articleType = articleType;
    return this;
  }

  public int articleType() {
    return this.articleType;
  }

  @Override
  public ArticleKolItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public ArticleKolItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public ArticleKolItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return this.nick;
  }

  @Override
  public ArticleKolItem_ userIntro(String userIntro) {
    onMutation();
    this.userIntro = userIntro;
    return this;
  }

  public String userIntro() {
    return this.userIntro;
  }

  @Override
  public ArticleKolItem_ pictUrl(ImageInfo pictUrl) {
    onMutation();
    this.pictUrl = pictUrl;
    return this;
  }

  public ImageInfo pictUrl() {
    return this.pictUrl;
  }

  @Override
  public ArticleKolItem_ bgColor(String bgColor) {
    onMutation();
    this.bgColor = bgColor;
    return this;
  }

  public String bgColor() {
    return this.bgColor;
  }

  @Override
  public ArticleKolItem_ info(ArticleDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleDetailInfo info() {
    return this.info;
  }

  @Override
  public ArticleKolItem_ listener(OnModelClickListener<ArticleKolItem_, ArticleKolItem.Holder> listener) {
    onMutation();
    // Passing null clears the click handler. Otherwise the model-aware listener is wrapped into a
    // View.OnClickListener. Both listener overloads write the same field, so whichever is called
    // last wins.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleKolItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public ArticleKolItem_ onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener) {
    onMutation();
    this.onClickUnLikeListener = onClickUnLikeListener;
    return this;
  }

  public OnClickUnLikeListener onClickUnLikeListener() {
    return this.onClickUnLikeListener;
  }

  @Override
  public ArticleKolItem_ id(long id) {
    // The id, layout, span and show/hide overloads all delegate to EpoxyModel and only narrow the
    // return type so chains keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ArticleKolItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleKolItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleKolItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleKolItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ArticleKolItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleKolItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleKolItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ArticleKolItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleKolItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleKolItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleKolItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created without the parent; its views come from the inflated default layout.
    return new ArticleKolItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used only when layout(int) was not called.
    return R.layout.item_article_list_kol;
  }

  @Override
  public ArticleKolItem_ reset() {
    // Every field set through this class goes back to null or 0 before super.reset(). A reused
    // instance therefore carries no old listeners or text.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    desc = null;
    articleType = 0;
    avatar = null;
    idType = 0;
    nick = null;
    userIntro = null;
    pictUrl = null;
    bgColor = null;
    info = null;
    listener = null;
    onClickUnLikeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleKolItem_)) return false;
    // Base model state, such as id and layout, is compared first, so models with different ids are
    // never equal here.
    if (!super.equals(o)) return false;
    ArticleKolItem_ that = (ArticleKolItem_) o;
    // Listeners are compared only by whether they are set. Replacing one non-null listener with
    // another does not make two models differ, so Epoxy will not rebind just for that.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (articleType != that.articleType) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (userIntro != null ? !userIntro.equals(that.userIntro) : that.userIntro != null) {
      return false;
    }
    if (pictUrl != null ? !pictUrl.equals(that.pictUrl) : that.pictUrl != null) {
      return false;
    }
    if (bgColor != null ? !bgColor.equals(that.bgColor) : that.bgColor != null) {
      return false;
    }
    // info and both click listeners are also compared by presence only. Two models with the same
    // text fields but different ArticleDetailInfo objects count as equal, so a change that lives
    // only inside info does not trigger a rebind.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((onClickUnLikeListener == null) != (that.onClickUnLikeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash the same. Each step multiplies by 31 and adds the next
    // field. Presence-only fields add 1 or 0, for example any non-null listener adds exactly 1 at
    // its step. Int fields such as articleType are added as they are.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + articleType;
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + idType;
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (userIntro != null ? userIntro.hashCode() : 0);
    result = 31 * result + (pictUrl != null ? pictUrl.hashCode() : 0);
    result = 31 * result + (bgColor != null ? bgColor.hashCode() : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (onClickUnLikeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the property fields and then the base model's text; the four event callbacks are left
    // out.
    return "ArticleKolItem_{" +
        "title=" + title +
        ", desc=" + desc +
        ", articleType=" + articleType +
        ", avatar=" + avatar +
        ", idType=" + idType +
        ", nick=" + nick +
        ", userIntro=" + userIntro +
        ", pictUrl=" + pictUrl +
        ", bgColor=" + bgColor +
        ", info=" + info +
        ", listener=" + listener +
        ", onClickUnLikeListener=" + onClickUnLikeListener +
        "}" 
        + super.toString();
  }
}

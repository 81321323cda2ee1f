/*
 * Epoxy list model for one article row in the star-select list. It holds the row's display fields
 * and exposes each one through a chained setter that returns the same instance. It also supplies
 * the holder and the layout that Epoxy binds. Every setter calls onMutation() before writing, so
 * Epoxy can report a change made after the model joined a controller. addTo registers the model
 * for debug validation, and the pre-bind and post-bind hooks check its state against that point,
 * which is why equals and hashCode cover every field. Four optional lifecycle listeners are stored
 * here and called around bind, unbind and visibility events.
 */
package com.lanridex.android.module.starselect;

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
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Writes the fields of StarListArticleItem directly and implements the builder interface, so every
 * setter returns StarListArticleItem_ and calls can be chained.
 */
public class StarListArticleItem_ extends StarListArticleItem
    implements GeneratedModel<StarListArticleItem.Holder>, StarListArticleItemBuilder {
  /**
   * Called after each bind with this model, the holder and the position; null means no callback.
   * Only whether it is set takes part in equals and hashCode.
   */
  private OnModelBoundListener<StarListArticleItem_, StarListArticleItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called after the base unbind; null means no callback.
   */
  private OnModelUnboundListener<StarListArticleItem_, StarListArticleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Receives the integer visibility state before the base class handles it; null means no
   * callback.
   */
  private OnModelVisibilityStateChangedListener<StarListArticleItem_, StarListArticleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Receives visible percentages and pixel offsets before the base class handles them; null means
   * no callback.
   */
  private OnModelVisibilityChangedListener<StarListArticleItem_, StarListArticleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy remember this model's state at add time, so the bind hooks below can report a
    // model that changed afterwards.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StarListArticleItem.Holder object, final int position) {
    // Runs before binding: if the model changed between being added and being bound, this reports
    // it with the message shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StarListArticleItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second state check, so a bound listener that mutates this
      // model is caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StarListArticleItem_ onBind(
      OnModelBoundListener<StarListArticleItem_, StarListArticleItem.Holder> listener) {
    // Like every setter here, this counts as a change to the model, so Epoxy can report it if the
    // model was already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StarListArticleItem.Holder object) {
    // The base unbind finishes before the unbind listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StarListArticleItem_ onUnbind(
      OnModelUnboundListener<StarListArticleItem_, StarListArticleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StarListArticleItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears the new state before the base class's own handling runs.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StarListArticleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StarListArticleItem_, StarListArticleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetHeight, int offsetWidth, final StarListArticleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // As with the state callback, the listener gets the values before the base method does.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetHeight, offsetWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeight, offsetWidth, object);
  }

  @Override
  public StarListArticleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StarListArticleItem_, StarListArticleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StarListArticleItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  /**
   * Getters like this one do not call onMutation(), so reading a field never counts as a change.
   */
  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  @Override
  public StarListArticleItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public StarListArticleItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public StarListArticleItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return this.nick;
  }

  @Override
  public StarListArticleItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return this.likeNum;
  }

  @Override
  public StarListArticleItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public StarListArticleItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return this.isLike;
  }

  @Override
  public StarListArticleItem_ commentList(List<ArticleDetailInfo.RecComment> commentList) {
    onMutation();
    // The list is stored as passed, not copied, so editing it later changes this model's equals
    // and hashCode and can trip the bind-time check.
    this.commentList = commentList;
    return this;
  }

  public List<ArticleDetailInfo.RecComment> commentList() {
    return this.commentList;
  }

  @Override
  public StarListArticleItem_ jieQuInfo(ResBlockInfo jieQuInfo) {
    onMutation();
    this.jieQuInfo = jieQuInfo;
    return this;
  }

  public ResBlockInfo jieQuInfo() {
    return this.jieQuInfo;
  }

  @Override
  public StarListArticleItem_ type(int type) {
    onMutation();
    this.type = type;
    return this;
  }

  public int type() {
    return this.type;
  }

  @Override
  public StarListArticleItem_ kolPic(String kolPic) {
    onMutation();
    this.kolPic = kolPic;
    return this;
  }

  public String kolPic() {
    return this.kolPic;
  }

  @Override
  public StarListArticleItem_ kolIntro(String kolIntro) {
    onMutation();
    this.kolIntro = kolIntro;
    return this;
  }

  public String kolIntro() {
    return this.kolIntro;
  }

  @Override
  public StarListArticleItem_ titleBgColor(int[] titleBgColor) {
    onMutation();
    // The array is kept by reference, but equals and hashCode read its contents, so editing its
    // elements after adding the model counts as a change.
    this.titleBgColor = titleBgColor;
    return this;
  }

  public int[] titleBgColor() {
    return this.titleBgColor;
  }

  @Override
  public StarListArticleItem_ canScrollComment(boolean canScrollComment) {
    onMutation();
    this.canScrollComment = canScrollComment;
    return this;
  }

  public boolean canScrollComment() {
    return this.canScrollComment;
  }

  @Override
  public StarListArticleItem_ descStr(String descStr) {
    onMutation();
    this.descStr = descStr;
    return this;
  }

  public String descStr() {
    return this.descStr;
  }

  @Override
  public StarListArticleItem_ clickListener(
      OnModelClickListener<StarListArticleItem_, StarListArticleItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the model-aware listener is wrapped into
    // a plain View.OnClickListener and stored in the same field the other overload writes.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public StarListArticleItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public StarListArticleItem_ info(BlockListInfo info) {
    onMutation();
    // Only whether info is set affects equals and hashCode, so replacing one non-null
    // BlockListInfo with another leaves the model equal.
    this.info = info;
    return this;
  }

  public BlockListInfo info() {
    return this.info;
  }

  @Override
  public StarListArticleItem_ id(long id) {
    // Each id overload only forwards to the base class and narrows the return type, so chained
    // calls stay on StarListArticleItem_.
    super.id(id);
    return this;
  }

  @Override
  public StarListArticleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StarListArticleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StarListArticleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StarListArticleItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StarListArticleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StarListArticleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StarListArticleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public StarListArticleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public StarListArticleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StarListArticleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StarListArticleItem.Holder createNewHolder(ViewParent parent) {
    // Returns a fresh, empty holder for each view Epoxy creates.
    return new StarListArticleItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the row layout unless layout(int) sets a different one.
    return R.layout.item_star_article_list;
  }

  @Override
  public StarListArticleItem_ reset() {
    // Drops all four listeners and returns every field to its Java default (null, 0 or false)
    // before the base reset, so a reused model carries nothing over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
    this.title = null;
    this.avatar = null;
    this.nick = null;
    this.likeNum = null;
    this.idType = 0;
    this.isLike = false;
    this.commentList = null;
    this.jieQuInfo = null;
    this.type = 0;
    this.kolPic = null;
    this.kolIntro = null;
    this.titleBgColor = null;
    this.canScrollComment = false;
    this.descStr = null;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Decides whether Epoxy treats an updated model as changed. Text fields, the comment list,
    // imageInfo and jieQuInfo use their own equals, while the listeners, clickListener and info
    // count only by whether they are set.
    if (o == this) return true;
    if (!(o instanceof StarListArticleItem_)) return false;
    if (!super.equals(o)) return false;
    StarListArticleItem_ that = (StarListArticleItem_) o;
    // Two models with different non-null bound listeners still compare equal here.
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
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (commentList != null ? !commentList.equals(that.commentList) : that.commentList != null) {
      return false;
    }
    if (jieQuInfo != null ? !jieQuInfo.equals(that.jieQuInfo) : that.jieQuInfo != null) {
      return false;
    }
    if (type != that.type) {
      return false;
    }
    if (kolPic != null ? !kolPic.equals(that.kolPic) : that.kolPic != null) {
      return false;
    }
    if (kolIntro != null ? !kolIntro.equals(that.kolIntro) : that.kolIntro != null) {
      return false;
    }
    // Compares array contents, so two distinct arrays holding the same colors are equal, and two
    // null arrays are equal too.
    if (!Arrays.equals(titleBgColor, that.titleBgColor)) {
      return false;
    }
    if (canScrollComment != that.canScrollComment) {
      return false;
    }
    if (descStr != null ? !descStr.equals(that.descStr) : that.descStr != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, each step computing result = 31 * result + part. For example,
    // from a base hash of 0 with only the bound listener set, the first two steps give 1 and then
    // 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + idType;
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (commentList != null ? commentList.hashCode() : 0);
    result = 31 * result + (jieQuInfo != null ? jieQuInfo.hashCode() : 0);
    result = 31 * result + type;
    result = 31 * result + (kolPic != null ? kolPic.hashCode() : 0);
    result = 31 * result + (kolIntro != null ? kolIntro.hashCode() : 0);
    // Arrays.hashCode gives 0 for a null array and a content-based value otherwise, matching the
    // Arrays.equals check.
    result = 31 * result + Arrays.hashCode(titleBgColor);
    result = 31 * result + (canScrollComment ? 1 : 0);
    result = 31 * result + (descStr != null ? descStr.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // titleBgColor prints as an array reference rather than its values, and the base class's
    // description is appended after the closing brace.
    return "StarListArticleItem_{"
        + "imageInfo=" + imageInfo
        + ", title=" + title
        + ", avatar=" + avatar
        + ", nick=" + nick
        + ", likeNum=" + likeNum
        + ", idType=" + idType
        + ", isLike=" + isLike
        + ", commentList=" + commentList
        + ", jieQuInfo=" + jieQuInfo
        + ", type=" + type
        + ", kolPic=" + kolPic
        + ", kolIntro=" + kolIntro
        + ", titleBgColor=" + titleBgColor
        + ", canScrollComment=" + canScrollComment
        + ", descStr=" + descStr
        + ", clickListener=" + clickListener
        + ", info=" + info
        + "}"
        + super.toString();
  }
}

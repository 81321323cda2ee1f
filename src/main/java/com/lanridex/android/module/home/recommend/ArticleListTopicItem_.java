/*
 * Describes one topic card in an Epoxy-driven list: a model holding the card's display fields plus
 * optional lifecycle and click callbacks. Each fluent setter calls onMutation before writing, so
 * Epoxy can refuse edits once the model is added to a controller, then returns this for chaining.
 * addTo records the model's state, and the pre- and post-bind hooks compare against it, so equals
 * and hashCode also serve as the change check. Those two methods drive diffing too: data fields
 * compare by value, while every callback, and info, compares only by whether it is set.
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
import com.lanridex.android.data.response.HeadColor;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

public class ArticleListTopicItem_ extends ArticleListTopicItem
    implements GeneratedModel<ArticleListTopicItem.Holder>, ArticleListTopicItemBuilder {
  /**
   * Optional callbacks run from the bind, unbind and visibility hooks below, where null means
   * none; each affects equality only through its nullness.
   */
  private OnModelBoundListener<ArticleListTopicItem_, ArticleListTopicItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleListTopicItem_, ArticleListTopicItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleListTopicItem_, ArticleListTopicItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleListTopicItem_, ArticleListTopicItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ArticleListTopicItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding first and validating after lets Epoxy capture the state the model had when added, so
    // later changes can be detected before and during binding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ArticleListTopicItem.Holder object, final int position) {
    // Runs before the holder is bound; under Epoxy's debug validation it fails if any field
    // feeding hashCode changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleListTopicItem.Holder object, int position) {
    // The listener runs after the bind itself, so it sees a view already filled from this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener, so a listener that mutates the model during bind is caught as
    // well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ArticleListTopicItem_ onBind(
      OnModelBoundListener<ArticleListTopicItem_, ArticleListTopicItem.Holder> listener) {
    // onMutation comes before the assignment, so a model already added to a controller is rejected
    // before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleListTopicItem.Holder object) {
    // The parent's unbind runs first, so the listener sees the holder after the base class's
    // unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ArticleListTopicItem_ onUnbind(
      OnModelUnboundListener<ArticleListTopicItem_, ArticleListTopicItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ArticleListTopicItem.Holder object) {
    // Here the listener runs before the parent's handling, the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ArticleListTopicItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleListTopicItem_, ArticleListTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArticleListTopicItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Same order as the state hook above: listener first, then the parent.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ArticleListTopicItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleListTopicItem_, ArticleListTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every data setter follows one pattern: onMutation, assign, return this; the matching getter
   * returns the stored reference as is.
   */
  public ArticleListTopicItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return imageInfo;
  }

  public ArticleListTopicItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  public ArticleListTopicItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  public ArticleListTopicItem_ code(String code) {
    onMutation();
    this.code = code;
    return this;
  }

  public String code() {
    return code;
  }

  public ArticleListTopicItem_ num(String num) {
    onMutation();
    this.num = num;
    return this;
  }

  public String num() {
    return num;
  }

  /**
   * The list is stored as passed, not copied, so changing its contents after addTo changes
   * hashCode and trips the bind-time check.
   */
  public ArticleListTopicItem_ tags(List<String> tags) {
    onMutation();
    this.tags = tags;
    return this;
  }

  public List<String> tags() {
    return tags;
  }

  public ArticleListTopicItem_ avatarList(List<String> avatarList) {
    onMutation();
    this.avatarList = avatarList;
    return this;
  }

  public List<String> avatarList() {
    return avatarList;
  }

  public ArticleListTopicItem_ commentNum(String commentNum) {
    onMutation();
    this.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return commentNum;
  }

  public ArticleListTopicItem_ icon(String icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  public String icon() {
    return icon;
  }

  public ArticleListTopicItem_ headColor(HeadColor headColor) {
    onMutation();
    this.headColor = headColor;
    return this;
  }

  public HeadColor headColor() {
    return headColor;
  }

  public ArticleListTopicItem_ themeImg(ImageInfo themeImg) {
    onMutation();
    this.themeImg = themeImg;
    return this;
  }

  public ImageInfo themeImg() {
    return themeImg;
  }

  /**
   * Wraps a model-aware click listener so Epoxy can hand back this model, its holder, the clicked
   * view and position; null clears the field. Both listener overloads write the same field, so the
   * last call wins.
   */
  public ArticleListTopicItem_ listener(OnModelClickListener<ArticleListTopicItem_, ArticleListTopicItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }

    return this;
  }

  @Override
  public ArticleListTopicItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Returns whichever form was set last, which may be the wrapper built above rather than the
   * listener passed in.
   */
  public View.OnClickListener listener() {
    return listener;
  }

  public ArticleListTopicItem_ info(ArticleDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleDetailInfo info() {
    return info;
  }

  public ArticleListTopicItem_ onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener) {
    onMutation();
    this.onClickUnLikeListener = onClickUnLikeListener;
    return this;
  }

  public OnClickUnLikeListener onClickUnLikeListener() {
    return onClickUnLikeListener;
  }

  /**
   * The id overloads only narrow the return type to this class, keeping chained calls able to
   * reach the setters above; the id itself is handled by EpoxyModel.
   */
  @Override
  public ArticleListTopicItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleListTopicItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleListTopicItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleListTopicItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleListTopicItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ArticleListTopicItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleListTopicItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleListTopicItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ArticleListTopicItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleListTopicItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleListTopicItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleListTopicItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; Epoxy binds it to the inflated view before bind is called with it.
    return new ArticleListTopicItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was not called on this model.
    return R.layout.item_start_article_list_topic;
  }

  @Override
  public ArticleListTopicItem_ reset() {
    // Clears this class's callbacks and data to null before the parent's reset, so a reused model
    // carries nothing from its earlier contents.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
    this.title = null;
    this.desc = null;
    this.code = null;
    this.num = null;
    this.tags = null;
    this.avatarList = null;
    this.commentNum = null;
    this.icon = null;
    this.headColor = null;
    this.themeImg = null;
    this.listener = null;
    this.info = null;
    this.onClickUnLikeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleListTopicItem_)) return false;
    // The parent comparison covers the id, layout and shown state held by EpoxyModel before any
    // field here is checked.
    if (!super.equals(o)) return false;
    ArticleListTopicItem_ that = (ArticleListTopicItem_) o;
    // Callbacks are compared by presence only, so swapping one non-null lambda for another is not
    // a change and causes no rebind.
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
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (code != null ? !code.equals(that.code) : that.code != null) {
      return false;
    }
    if (num != null ? !num.equals(that.num) : that.num != null) {
      return false;
    }
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
      return false;
    }
    if (avatarList != null ? !avatarList.equals(that.avatarList) : that.avatarList != null) {
      return false;
    }
    if (commentNum != null ? !commentNum.equals(that.commentNum) : that.commentNum != null) {
      return false;
    }
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      return false;
    }
    if (headColor != null ? !headColor.equals(that.headColor) : that.headColor != null) {
      return false;
    }
    if (themeImg != null ? !themeImg.equals(that.themeImg) : that.themeImg != null) {
      return false;
    }
    // listener, info and onClickUnLikeListener are compared by presence alone too: two models
    // holding different non-null info objects are equal here, so a change confined to info does
    // not by itself make the model differ.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((info == null) != (that.info == null)) {
      return false;
    }
    if ((onClickUnLikeListener == null) != (that.onClickUnLikeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, with presence-only fields adding 1 or 0. Example: parent hash
    // 5 and only the bound listener set gives 31*5+1 = 156, after which each null field multiplies
    // by 31 and adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (code != null ? code.hashCode() : 0);
    result = 31 * result + (num != null ? num.hashCode() : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (avatarList != null ? avatarList.hashCode() : 0);
    result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (headColor != null ? headColor.hashCode() : 0);
    result = 31 * result + (themeImg != null ? themeImg.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (onClickUnLikeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of the text, and the parent's string is appended
    // after the closing brace.
    return "ArticleListTopicItem_{"
        + "imageInfo=" + imageInfo
        + ", title=" + title
        + ", desc=" + desc
        + ", code=" + code
        + ", num=" + num
        + ", tags=" + tags
        + ", avatarList=" + avatarList
        + ", commentNum=" + commentNum
        + ", icon=" + icon
        + ", headColor=" + headColor
        + ", themeImg=" + themeImg
        + ", listener=" + listener
        + ", info=" + info
        + ", onClickUnLikeListener=" + onClickUnLikeListener
        + "}" + super.toString();
  }
}

/*
 * Holds the data for one row of a publish-home class list in an Epoxy RecyclerView and hands it to
 * the parent class for binding. Each chained setter calls onMutation() before it writes a field,
 * so Epoxy can catch a model that changes after it was added to a controller. The pre-bind and
 * post-bind hooks compare the model's hash with the hash recorded when it was added. equals and
 * hashCode decide whether Epoxy rebinds a row on a new build: data fields are compared by value,
 * while the listeners and info count only by whether they are set. reset() returns every field to
 * its default so the instance can be reused.
 */
package com.lanridex.android.module.publish.publishhome;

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
import com.lanridex.android.data.response.PublishHomeListInfo;

import java.util.List;

public class PublishHomeClassListItem_ extends PublishHomeClassListItem
    implements GeneratedModel<PublishHomeClassListItem.Holder>, PublishHomeClassListItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; each stays
   * null until it is set, and each is invoked only when it is non-null.
   */
  private OnModelBoundListener<PublishHomeClassListItem_, PublishHomeClassListItem.Holder> onModelBoundListener;

  private OnModelUnboundListener<PublishHomeClassListItem_, PublishHomeClassListItem.Holder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<PublishHomeClassListItem_, PublishHomeClassListItem.Holder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PublishHomeClassListItem_, PublishHomeClassListItem.Holder> onModelVisibilityChangedListener;

  public PublishHomeClassListItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The super call adds the model to the controller first; addWithDebugValidation then records
    // the controller and the model's current hash, which the bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PublishHomeClassListItem.Holder object, final int position) {
    // Runs before the holder is bound and throws if hashCode no longer matches the value recorded
    // at add time, which means a setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PublishHomeClassListItem.Holder object, int position) {
    // The bound listener runs after the view has been bound, and the check that follows also
    // catches a model changed by bind or by this listener.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PublishHomeClassListItem_ onBind(
      OnModelBoundListener<PublishHomeClassListItem_, PublishHomeClassListItem.Holder> onModelBoundListener) {
    // onMutation comes before the assignment, so a change to a model that has already been added
    // is reported before it takes effect.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(PublishHomeClassListItem.Holder object) {
    // The parent's unbind runs before the unbound listener, so the listener sees the holder after
    // the parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public PublishHomeClassListItem_ onUnbind(
      OnModelUnboundListener<PublishHomeClassListItem_, PublishHomeClassListItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PublishHomeClassListItem.Holder object) {
    // Here the listener fires before the parent handler, which is the opposite order from unbind.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PublishHomeClassListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PublishHomeClassListItem_, PublishHomeClassListItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PublishHomeClassListItem.Holder object) {
    // Same order as the state callback: listener first, then the parent; the percent and pixel
    // values are passed through unchanged.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PublishHomeClassListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PublishHomeClassListItem_, PublishHomeClassListItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Like every data setter below, this calls onMutation first and returns this typed as
   * PublishHomeClassListItem_, so calls can be chained; after reset the int fields are 0.
   */
  @Override
  public PublishHomeClassListItem_ jumpType(int jumpType) {
    onMutation();
    this.jumpType = jumpType;
    return this;
  }

  /**
   * Getters do not call onMutation, so they can be read at any time, including after the model is
   * added.
   */
  public int jumpType() {
    return jumpType;
  }

  @Override
  public PublishHomeClassListItem_ tagType(int tagType) {
    onMutation();
    this.tagType = tagType;
    return this;
  }

  public int tagType() {
    return tagType;
  }

  @Override
  public PublishHomeClassListItem_ isClock(int isClock) {
    onMutation();
    this.isClock = isClock;
    return this;
  }

  public int isClock() {
    return isClock;
  }

  @Override
  public PublishHomeClassListItem_ bgUrl(String bgUrl) {
    onMutation();
    this.bgUrl = bgUrl;
    return this;
  }

  public String bgUrl() {
    return bgUrl;
  }

  @Override
  public PublishHomeClassListItem_ tag(String tag) {
    onMutation();
    this.tag = tag;
    return this;
  }

  public String tag() {
    return tag;
  }

  @Override
  public PublishHomeClassListItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public PublishHomeClassListItem_ articleNum(String articleNum) {
    onMutation();
    this.articleNum = articleNum;
    return this;
  }

  public String articleNum() {
    return articleNum;
  }

  @Override
  public PublishHomeClassListItem_ commentNum(String commentNum) {
    onMutation();
    this.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return commentNum;
  }

  @Override
  public PublishHomeClassListItem_ recTip(String recTip) {
    onMutation();
    this.recTip = recTip;
    return this;
  }

  public String recTip() {
    return recTip;
  }

  @Override
  public PublishHomeClassListItem_ article(List<PublishHomeListInfo.PublishHomeListArtInfo> article) {
    // The list reference is stored as given; changing its contents after add changes hashCode,
    // which can make the bind-time check throw.
    onMutation();
    this.article = article;
    return this;
  }

  public List<PublishHomeListInfo.PublishHomeListArtInfo> article() {
    return article;
  }

  @Override
  public PublishHomeClassListItem_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public PublishHomeClassListItem_ clickListener(
      OnModelClickListener<PublishHomeClassListItem_, PublishHomeClassListItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the field. Otherwise the model listener is wrapped so that a click
    // reports this model, its holder and the position, and the result is stored as a plain
    // View.OnClickListener.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public PublishHomeClassListItem_ clickListener(View.OnClickListener clickListener) {
    // Stores the plain listener directly and replaces any wrapped one, because both overloads
    // share one field.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public PublishHomeClassListItem_ info(PublishHomeListInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public PublishHomeListInfo info() {
    return info;
  }

  @Override
  public PublishHomeClassListItem_ id(long id) {
    // The id overloads delegate to EpoxyModel and only narrow the return type for chaining; Epoxy
    // diffs rows by id across builds.
    super.id(id);
    return this;
  }

  @Override
  public PublishHomeClassListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PublishHomeClassListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PublishHomeClassListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PublishHomeClassListItem_ id(CharSequence key1, CharSequence... key2Array) {
    super.id(key1, key2Array);
    return this;
  }

  @Override
  public PublishHomeClassListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PublishHomeClassListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PublishHomeClassListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PublishHomeClassListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PublishHomeClassListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PublishHomeClassListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PublishHomeClassListItem.Holder createNewHolder(ViewParent parent) {
    // Creates a fresh Holder for each new view; the parent argument is not used.
    return new PublishHomeClassListItem.Holder();
  }

  @Override
  public PublishHomeClassListItem_ reset() {
    // Clears every listener and data field to its Java default (0, null, false) before
    // super.reset() handles the base model's own state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.jumpType = 0;
    this.tagType = 0;
    this.isClock = 0;
    this.bgUrl = null;
    this.tag = null;
    this.title = null;
    this.articleNum = null;
    this.commentNum = null;
    this.recTip = null;
    this.article = null;
    this.isPlaying = false;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PublishHomeClassListItem_)) {
      return false;
    }
    // Base model state, such as the id, is compared first, so models with different ids are never
    // equal.
    if (!super.equals(o)) {
      return false;
    }
    PublishHomeClassListItem_ that = (PublishHomeClassListItem_) o;
    // Listeners are compared only by whether they are set, so a new lambda passed on each build
    // does not make an otherwise identical model differ; switching between set and unset does.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (jumpType != that.jumpType) {
      return false;
    }
    if (tagType != that.tagType) {
      return false;
    }
    if (isClock != that.isClock) {
      return false;
    }
    // Strings and the article list are compared by value with null-safe checks: two null titles
    // match, but a null title and an empty one do not.
    if (bgUrl != null ? !bgUrl.equals(that.bgUrl) : that.bgUrl != null) {
      return false;
    }
    if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (articleNum != null ? !articleNum.equals(that.articleNum) : that.articleNum != null) {
      return false;
    }
    if (commentNum != null ? !commentNum.equals(that.commentNum) : that.commentNum != null) {
      return false;
    }
    if (recTip != null ? !recTip.equals(that.recTip) : that.recTip != null) {
      return false;
    }
    if (article != null ? !article.equals(that.article) : that.article != null) {
      return false;
    }
    if (isPlaying != that.isPlaying) {
      return false;
    }
    // clickListener and info count only by presence, so two models holding different non-null info
    // objects compare equal, and a change confined to info does not by itself mark the row as
    // changed.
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
    int result = super.hashCode();
    // Mirrors equals field by field so equal models hash the same: presence-only fields add 1 or
    // 0, ints add their value, and strings and the list add their own hashCode. If only jumpType
    // differs by 1, the results differ by 31 raised to 12 (the number of later steps), with int
    // overflow wrapping.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + jumpType;
    result = 31 * result + tagType;
    result = 31 * result + isClock;
    result = 31 * result + (bgUrl != null ? bgUrl.hashCode() : 0);
    result = 31 * result + (tag != null ? tag.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (articleNum != null ? articleNum.hashCode() : 0);
    result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
    result = 31 * result + (recTip != null ? recTip.hashCode() : 0);
    result = 31 * result + (article != null ? article.hashCode() : 0);
    result = 31 * result + (isPlaying ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields and clickListener but not the four model listeners, then appends the
    // parent's toString.
    return "PublishHomeClassListItem_{" +
        "jumpType=" + jumpType +
        ", tagType=" + tagType +
        ", isClock=" + isClock +
        ", bgUrl=" + bgUrl +
        ", tag=" + tag +
        ", title=" + title +
        ", articleNum=" + articleNum +
        ", commentNum=" + commentNum +
        ", recTip=" + recTip +
        ", article=" + article +
        ", isPlaying=" + isPlaying +
        ", clickListener=" + clickListener +
        ", info=" + info +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout inflated for this row unless layout(int) sets another resource.
    return R.layout.item_publish_home_class_list;
  }
}

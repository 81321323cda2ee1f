/*
 * Holds the data for one row of the gather list: title, description, article list, play and mute
 * state, play position, result article id and references to the controller, callback and view.
 * Each fluent setter calls onMutation, assigns the field and returns this, so calls can be chained
 * before the model is added to an EpoxyController. Bind, unbind and visibility callbacks run the
 * superclass work and also call any listener stored here. equals and hashCode decide whether a
 * diff sees the row as changed, and some fields count only by whether they are null.
 */
package com.lanridex.android.module.video.c5tv;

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
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.C5TvItemInfo;

import java.util.List;

public class C5TvGatherListItem_ extends C5TvGatherListItem implements GeneratedModel<C5TvGatherListItem.Holder>, C5TvGatherListItemBuilder {
  /**
   * Each of the four listener fields stays null until its registration method is called, and reset
   * clears it again; every callback checks for null first, so an unset listener is skipped.
   */
  private OnModelBoundListener<C5TvGatherListItem_, C5TvGatherListItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<C5TvGatherListItem_, C5TvGatherListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<C5TvGatherListItem_, C5TvGatherListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<C5TvGatherListItem_, C5TvGatherListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The constructor is package-private, so only code in this package can create the model.
   */
  C5TvGatherListItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model. It gives the later
    // validateStateHasNotChangedSinceAdded calls the state they compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final C5TvGatherListItem.Holder object,
      final int position) {
    // Fails with this message if a setter changed the model after it was added and before this
    // bind, which keeps a bound view in step with the state the controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final C5TvGatherListItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the view is bound, and the check below runs after it. A
      // mutation made by the bind or by the listener is therefore still caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public C5TvGatherListItem_ onBind(
      OnModelBoundListener<C5TvGatherListItem_, C5TvGatherListItem.Holder> listener) {
    // onMutation runs before the assignment so that Epoxy can reject a listener change made after
    // the model was added, the same rule every setter follows.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(C5TvGatherListItem.Holder object) {
    // The superclass unbind runs first and the listener second, so the listener sees the holder
    // already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public C5TvGatherListItem_ onUnbind(
      OnModelUnboundListener<C5TvGatherListItem_, C5TvGatherListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState, C5TvGatherListItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Unlike unbind, this listener is told before the superclass handles the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, newState);
    }
    super.onVisibilityStateChanged(newState, object);
  }

  @Override
  public C5TvGatherListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<C5TvGatherListItem_, C5TvGatherListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, C5TvGatherListItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order as onVisibilityStateChanged: the listener gets the raw percentages and pixel
      // sizes before the superclass does.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public C5TvGatherListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<C5TvGatherListItem_, C5TvGatherListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public C5TvGatherListItem_ title(String title) {
    // Every data setter below has the same shape: onMutation, assign, return this. The getter
    // beside each setter reads the field without side effects.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public C5TvGatherListItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public C5TvGatherListItem_ list(List<ArticleDetailInfo> list) {
    onMutation();
    this.list = list;
    return this;
  }

  public List<ArticleDetailInfo> list() {
    return list;
  }

  @Override
  public C5TvGatherListItem_ canHavePlayVideo(boolean canHavePlayVideo) {
    onMutation();
    this.canHavePlayVideo = canHavePlayVideo;
    return this;
  }

  public boolean canHavePlayVideo() {
    return canHavePlayVideo;
  }

  @Override
  public C5TvGatherListItem_ c5TvController(C5TvController c5TvController) {
    onMutation();
    this.c5TvController = c5TvController;
    return this;
  }

  public C5TvController c5TvController() {
    return c5TvController;
  }

  @Override
  public C5TvGatherListItem_ playingTime(long playingTime) {
    onMutation();
    this.playingTime = playingTime;
    return this;
  }

  public long playingTime() {
    return playingTime;
  }

  @Override
  public C5TvGatherListItem_ resultArticleId(long resultArticleId) {
    onMutation();
    this.resultArticleId = resultArticleId;
    return this;
  }

  public long resultArticleId() {
    return resultArticleId;
  }

  @Override
  public C5TvGatherListItem_ isMute(boolean isMute) {
    onMutation();
    this.isMute = isMute;
    return this;
  }

  public boolean isMute() {
    return isMute;
  }

  @Override
  public C5TvGatherListItem_ info(C5TvItemInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public C5TvItemInfo info() {
    return info;
  }

  @Override
  public C5TvGatherListItem_ callback(C5TvGatherController.OnClickItemCallback callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  public C5TvGatherController.OnClickItemCallback callback() {
    return callback;
  }

  @Override
  public C5TvGatherListItem_ iView(C5TvContract.View iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public C5TvContract.View iView() {
    return iView;
  }

  @Override
  public C5TvGatherListItem_ id(long id) {
    // The id overloads only pass to the superclass and narrow the return type, so chaining keeps
    // the C5TvGatherListItem_ type. The id is compared through super.equals.
    super.id(id);
    return this;
  }

  @Override
  public C5TvGatherListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public C5TvGatherListItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public C5TvGatherListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public C5TvGatherListItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public C5TvGatherListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public C5TvGatherListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public C5TvGatherListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public C5TvGatherListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public C5TvGatherListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public C5TvGatherListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected C5TvGatherListItem.Holder createNewHolder(ViewParent parent) {
    // A new, empty Holder is made for each view Epoxy creates.
    return new C5TvGatherListItem.Holder();
  }

  @Override
  public C5TvGatherListItem_ reset() {
    // Listeners and data go back to null, false or 0 before super.reset, so a reused model keeps
    // no value from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    desc = null;
    list = null;
    canHavePlayVideo = false;
    c5TvController = null;
    playingTime = 0;
    resultArticleId = 0;
    isMute = false;
    info = null;
    callback = null;
    iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof C5TvGatherListItem_)) return false;
    // super.equals compares the base model properties first, and only then are the fields of this
    // class compared.
    if (!super.equals(o)) return false;
    C5TvGatherListItem_ that = (C5TvGatherListItem_) o;
    // Listeners count only by whether they are present. Swapping one non-null listener for another
    // leaves the models equal, so the row is not rebound.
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
    // The list is compared with List.equals, element by element, so a new list with equal articles
    // in the same order still counts as unchanged.
    if (list != null ? !list.equals(that.list) : that.list != null) {
      return false;
    }
    if (canHavePlayVideo != that.canHavePlayVideo) {
      return false;
    }
    if (c5TvController != null ? !c5TvController.equals(that.c5TvController) : that.c5TvController != null) {
      return false;
    }
    if (playingTime != that.playingTime) {
      return false;
    }
    if (resultArticleId != that.resultArticleId) {
      return false;
    }
    if (isMute != that.isMute) {
      return false;
    }
    // info, callback and iView also count only by whether they are present. Replacing info with a
    // different non-null object does not make the models unequal.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    if ((iView == null) != (that.iView == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals field by field. Presence-only fields add 1 or 0, so two models that equals
    // accepts always get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (list != null ? list.hashCode() : 0);
    result = 31 * result + (canHavePlayVideo ? 1 : 0);
    result = 31 * result + (c5TvController != null ? c5TvController.hashCode() : 0);
    // Folds the 64-bit long into 32 bits by XORing its high half into its low half. playingTime 5
    // gives 5, and 1L<<32 gives 1.
    result = 31 * result + (int) (playingTime ^ (playingTime >>> 32));
    result = 31 * result + (int) (resultArticleId ^ (resultArticleId >>> 32));
    result = 31 * result + (isMute ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four listeners are left out of the text, and the superclass string is appended after the
    // closing brace.
    return "C5TvGatherListItem_{" +
        "title=" + title +
        ", desc=" + desc +
        ", list=" + list +
        ", canHavePlayVideo=" + canHavePlayVideo +
        ", c5TvController=" + c5TvController +
        ", playingTime=" + playingTime +
        ", resultArticleId=" + resultArticleId +
        ", isMute=" + isMute +
        ", info=" + info +
        ", callback=" + callback +
        ", iView=" + iView +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when no layout was set through layout(int).
    return R.layout.list_item_c5_tv_gather_list;
  }
}

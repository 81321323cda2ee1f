/*
 * An Epoxy model for a detail-screen header that carries brand, title, board, score, tab, image
 * and tag data from the controller to the Holder bound to the lipstickshop_header layout. Each
 * fluent setter calls onMutation before it writes a field, so Epoxy can check for changes made
 * once the model is in a controller, and then returns this so calls can be chained. handlePreBind
 * and handlePostBind re-check that state around the base class's bind, and equals and hashCode
 * decide whether Epoxy's diff treats two header models as the same content. reset returns every
 * field to its default so the instance can be reused.
 */
package com.lanridex.android.module.board.detail;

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
import com.lanridex.android.data.response.EmotionTag;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.Top;
import com.lanridex.android.data.response.TreasureInBoard;

import java.util.List;

public class LipstickShopDetailHeaderItem_ extends LipstickShopDetailHeaderItem
    implements GeneratedModel<LipstickShopDetailHeaderItem.Holder>, LipstickShopDetailHeaderItemBuilder {
  /**
   * Optional lifecycle hooks set through onBind, onUnbind and the two onVisibility setters. Each
   * is null until set, and equals and hashCode look only at whether one is set, not at which
   * listener it is.
   */
  private OnModelBoundListener<LipstickShopDetailHeaderItem_, LipstickShopDetailHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LipstickShopDetailHeaderItem_, LipstickShopDetailHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LipstickShopDetailHeaderItem_, LipstickShopDetailHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LipstickShopDetailHeaderItem_, LipstickShopDetailHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LipstickShopDetailHeaderItem_(){
    super();
  }

  /**
   * Registers with the controller through the base class first, then calls addWithDebugValidation
   * so Epoxy can check later mutations against the state at the moment of adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * @param id 唯一标识
   * @return this
   */
  public LipstickShopDetailHeaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Each id overload forwards to the matching EpoxyModel overload and only narrows the return
   * type, so chained calls keep this subclass's setters. These calls do not call onMutation here,
   * so any check on id changes is left to the base class.
   */
  public LipstickShopDetailHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public LipstickShopDetailHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public LipstickShopDetailHeaderItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public LipstickShopDetailHeaderItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  public LipstickShopDetailHeaderItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Runs before the base class binds the view. It fails with this message if a setter changed the
   * model between addTo and binding, and passes position so the error points to the item.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final LipstickShopDetailHeaderItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the state check runs after it. A listener that calls a
   * setter on this model during binding is therefore caught with "changed during the bind call".
   */
  @Override
  public void handlePostBind(final LipstickShopDetailHeaderItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener to be called when this model is bound to a view.
   */
  public LipstickShopDetailHeaderItem_ onBind(
      OnModelBoundListener<LipstickShopDetailHeaderItem_, LipstickShopDetailHeaderItem.Holder> listener) {
    // The listener counts as model state, because equals compares whether one is set, so setting
    // it goes through the same mutation guard as the data fields.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Lets the base class release the Holder first, then tells the listener, so the listener sees a
   * view that is already unbound.
   */
  @Override
  public void unbind(final LipstickShopDetailHeaderItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener to be called when this model is unbound from a view.
   *
   * @see #onBind(OnModelBoundListener)
   */
  public LipstickShopDetailHeaderItem_ onUnbind(
      OnModelUnboundListener<LipstickShopDetailHeaderItem_, LipstickShopDetailHeaderItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The order is the reverse of unbind: the registered listener gets the new visibility state
   * before the base class's own handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final LipstickShopDetailHeaderItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when this model visibility changes as it scrolls on and
   * off the screen.<br>
   * <br>
   * You should consider using {@link #onVisibilityChanged(OnModelVisibilityChangedListener)} if
   * you need the intermediate view visibility states.
   */
  public LipstickShopDetailHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LipstickShopDetailHeaderItem_, LipstickShopDetailHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the percentages and pixel sizes to the listener unchanged, then to the base class. With
   * no listener set, only the base class's handling runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LipstickShopDetailHeaderItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when this model visibility changes as it scrolls on and
   * off the screen.<br>
   */
  public LipstickShopDetailHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LipstickShopDetailHeaderItem_, LipstickShopDetailHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the ViewPagerHeight callback on the base class through setCallBack. Only whether it is
   * null affects equals, so replacing one callback with another does not make the model differ.
   */
  public LipstickShopDetailHeaderItem_ callBack(
      LipstickShopDetailHeaderItem.ViewPagerHeight callBack) {
    onMutation();
    super.setCallBack(callBack);
    return this;
  }

  public LipstickShopDetailHeaderItem.ViewPagerHeight callBack() {
    return super.getCallBack();
  }

  /**
   * Wraps a model-aware click listener in WrappedEpoxyModelClickListener so it can be stored as a
   * plain View.OnClickListener. Passing null clears the listener instead of wrapping null.
   */
  @Override
  public LipstickShopDetailHeaderItem_ clickListener(
      OnModelClickListener<LipstickShopDetailHeaderItem_, LipstickShopDetailHeaderItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  /**
   * Stores the plain listener as it is. Like the model-aware overload, it calls onMutation first,
   * because the listener's presence is part of equals.
   */
  @Override
  public LipstickShopDetailHeaderItem_ clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  /**
   * The String setters below store the reference as given, null included. equals compares them by
   * value, so a changed string makes Epoxy's diff see new content.
   */
  public LipstickShopDetailHeaderItem_ brandName(String brandName) {
    onMutation();
    this.brandName = brandName;
    return this;
  }

  public String brandName() {
    return brandName;
  }

  public LipstickShopDetailHeaderItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  public LipstickShopDetailHeaderItem_ boardTitle(String boardTitle) {
    onMutation();
    this.boardTitle = boardTitle;
    return this;
  }

  public String boardTitle() {
    return boardTitle;
  }

  public LipstickShopDetailHeaderItem_ boardRank(String boardRank) {
    onMutation();
    this.boardRank = boardRank;
    return this;
  }

  public String boardRank() {
    return boardRank;
  }

  /**
   * isOwn and isPublish are plain ints that are compared and hashed directly. reset sets both back
   * to 0.
   */
  public LipstickShopDetailHeaderItem_ isOwn(int isOwn) {
    onMutation();
    this.isOwn = isOwn;
    return this;
  }

  public int isOwn() {
    return isOwn;
  }

  /**
   * A boolean flag that reset sets back to false and that hashCode counts as 1 or 0.
   */
  public LipstickShopDetailHeaderItem_ empty(boolean empty) {
    onMutation();
    this.empty = empty;
    return this;
  }

  public boolean empty() {
    return empty;
  }

  public LipstickShopDetailHeaderItem_ addTime(String addTime) {
    onMutation();
    this.addTime = addTime;
    return this;
  }

  public String addTime() {
    return addTime;
  }

  public LipstickShopDetailHeaderItem_ comprehensiveScore(String comprehensiveScore) {
    onMutation();
    this.comprehensiveScore = comprehensiveScore;
    return this;
  }

  public String comprehensiveScore() {
    return comprehensiveScore;
  }

  public LipstickShopDetailHeaderItem_ isPublish(int isPublish) {
    onMutation();
    this.isPublish = isPublish;
    return this;
  }

  public int isPublish() {
    return isPublish;
  }

  public LipstickShopDetailHeaderItem_ treasureTabTitle(String treasureTabTitle) {
    onMutation();
    this.treasureTabTitle = treasureTabTitle;
    return this;
  }

  public String treasureTabTitle() {
    return treasureTabTitle;
  }

  public LipstickShopDetailHeaderItem_ treasureTabId(String treasureTabId) {
    onMutation();
    this.treasureTabId = treasureTabId;
    return this;
  }

  public String treasureTabId() {
    return treasureTabId;
  }

  public LipstickShopDetailHeaderItem_ backgroundImg(String backgroundImg) {
    onMutation();
    this.backgroundImg = backgroundImg;
    return this;
  }

  public String backgroundImg() {
    return backgroundImg;
  }

  public LipstickShopDetailHeaderItem_ goodsId(String goodsId) {
    onMutation();
    this.goodsId = goodsId;
    return this;
  }

  public String goodsId() {
    return goodsId;
  }

  /**
   * Only whether imageInfo is null takes part in equals and hashCode. A model whose ImageInfo
   * holds different contents still compares equal if both are non-null, and the diff will not
   * rebind the view for that change alone.
   */
  public LipstickShopDetailHeaderItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return imageInfo;
  }

  /**
   * topInfo follows the same rule as imageInfo: equals and hashCode check only whether it is null,
   * never what the Top object holds.
   */
  public LipstickShopDetailHeaderItem_ topInfo(Top topInfo) {
    onMutation();
    this.topInfo = topInfo;
    return this;
  }

  public Top topInfo() {
    return topInfo;
  }

  /**
   * The list is stored by reference, not copied. equals uses List.equals, which compares element
   * by element in order, so changing the list after adding the model can change this model's
   * equality.
   */
  public LipstickShopDetailHeaderItem_ emotionTagList(List<EmotionTag> emotionTagList) {
    onMutation();
    this.emotionTagList = emotionTagList;
    return this;
  }

  public List<EmotionTag> emotionTagList() {
    return emotionTagList;
  }

  /**
   * Takes a List<TreasureInBoard> but the getter hands it back as List<? extends TreasureInBoard>.
   * The same reference-storing and element-wise equality rules as emotionTagList apply.
   */
  public LipstickShopDetailHeaderItem_ boardList(List<TreasureInBoard> boardList) {
    onMutation();
    this.boardList = boardList;
    return this;
  }

  public List<? extends TreasureInBoard> boardList() {
    return boardList;
  }

  /**
   * Overrides getDefaultLayout for this instance. These layout and visibility overrides pass
   * straight to EpoxyModel and only narrow the return type for chaining.
   */
  @Override
  public LipstickShopDetailHeaderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LipstickShopDetailHeaderItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LipstickShopDetailHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LipstickShopDetailHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LipstickShopDetailHeaderItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Makes a new, empty Holder for every view Epoxy creates. The parent argument is not used.
   */
  @Override
  protected LipstickShopDetailHeaderItem.Holder createNewHolder(ViewParent parent) {
    return new LipstickShopDetailHeaderItem.Holder();
  }

  /**
   * The layout used when layout(int) has not been called on this model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.lipstickshop_header;
  }

  /**
   * Clears the four hooks, the callback and the click listener through the base setters, then the
   * data fields. super.reset runs last so the base class can reset its own state after this
   * class's fields are cleared.
   */
  @Override
  public LipstickShopDetailHeaderItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCallBack(null);
    super.setClickListener(null);
    this.brandName = null;
    this.title = null;
    this.boardTitle = null;
    this.boardRank = null;
    this.isOwn = 0;
    this.empty = false;
    this.addTime = null;
    this.comprehensiveScore = null;
    this.isPublish = 0;
    this.treasureTabTitle = null;
    this.treasureTabId = null;
    this.backgroundImg = null;
    this.goodsId = null;
    this.imageInfo = null;
    this.topInfo = null;
    this.emotionTagList = null;
    this.boardList = null;
    super.reset();
    return this;
  }

  /**
   * Checks identity and type first, then base-class equality, and only then each field. The first
   * mismatch returns false, so the field order affects only speed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LipstickShopDetailHeaderItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LipstickShopDetailHeaderItem_ that = (LipstickShopDetailHeaderItem_) o;
    // Listeners, the callback and the click listener are compared by presence only. Two models
    // that each have some bound listener are equal even if the listeners differ.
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
    if ((getCallBack() == null) != (that.getCallBack() == null)) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (boardTitle != null ? !boardTitle.equals(that.boardTitle) : that.boardTitle != null) {
      return false;
    }
    if (boardRank != null ? !boardRank.equals(that.boardRank) : that.boardRank != null) {
      return false;
    }
    if (isOwn != that.isOwn) {
      return false;
    }
    if (empty != that.empty) {
      return false;
    }
    if (addTime != null ? !addTime.equals(that.addTime) : that.addTime != null) {
      return false;
    }
    if (comprehensiveScore != null ? !comprehensiveScore.equals(that.comprehensiveScore) : that.comprehensiveScore != null) {
      return false;
    }
    if (isPublish != that.isPublish) {
      return false;
    }
    if (treasureTabTitle != null ? !treasureTabTitle.equals(that.treasureTabTitle) : that.treasureTabTitle != null) {
      return false;
    }
    if (treasureTabId != null ? !treasureTabId.equals(that.treasureTabId) : that.treasureTabId != null) {
      return false;
    }
    if (backgroundImg != null ? !backgroundImg.equals(that.backgroundImg) : that.backgroundImg != null) {
      return false;
    }
    if (goodsId != null ? !goodsId.equals(that.goodsId) : that.goodsId != null) {
      return false;
    }
    if ((imageInfo == null) != (that.imageInfo == null)) {
      return false;
    }
    if ((topInfo == null) != (that.topInfo == null)) {
      return false;
    }
    if (emotionTagList != null ? !emotionTagList.equals(that.emotionTagList) : that.emotionTagList != null) {
      return false;
    }
    if (boardList != null ? !boardList.equals(that.boardList) : that.boardList != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows the same field list and rules as equals, so equal models give equal hashes. Fields
   * compared by presence add 1 when set and 0 when null. Each step multiplies by 31, and int
   * overflow wraps. For example, raising isOwn by 1 with all else equal changes the result by 31
   * to the 12th power, since twelve more multiply steps follow it.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCallBack() != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (boardTitle != null ? boardTitle.hashCode() : 0);
    result = 31 * result + (boardRank != null ? boardRank.hashCode() : 0);
    result = 31 * result + isOwn;
    result = 31 * result + (empty ? 1 : 0);
    result = 31 * result + (addTime != null ? addTime.hashCode() : 0);
    result = 31 * result + (comprehensiveScore != null ? comprehensiveScore.hashCode() : 0);
    result = 31 * result + isPublish;
    result = 31 * result + (treasureTabTitle != null ? treasureTabTitle.hashCode() : 0);
    result = 31 * result + (treasureTabId != null ? treasureTabId.hashCode() : 0);
    result = 31 * result + (backgroundImg != null ? backgroundImg.hashCode() : 0);
    result = 31 * result + (goodsId != null ? goodsId.hashCode() : 0);
    result = 31 * result + (imageInfo != null ? 1 : 0);
    result = 31 * result + (topInfo != null ? 1 : 0);
    result = 31 * result + (emotionTagList != null ? emotionTagList.hashCode() : 0);
    result = 31 * result + (boardList != null ? boardList.hashCode() : 0);
    return result;
  }

  /**
   * Lists the data fields, the callback and the click listener, then appends the base class's
   * toString. The four lifecycle listeners are left out.
   */
  @Override
  public String toString() {
    return "LipstickShopDetailHeaderItem_{" +
        "callBack=" + getCallBack() +
        ", clickListener=" + getClickListener() +
        ", brandName=" + brandName +
        ", title=" + title +
        ", boardTitle=" + boardTitle +
        ", boardRank=" + boardRank +
        ", isOwn=" + isOwn +
        ", empty=" + empty +
        ", addTime=" + addTime +
        ", comprehensiveScore=" + comprehensiveScore +
        ", isPublish=" + isPublish +
        ", treasureTabTitle=" + treasureTabTitle +
        ", treasureTabId=" + treasureTabId +
        ", backgroundImg=" + backgroundImg +
        ", goodsId=" + goodsId +
        ", imageInfo=" + imageInfo +
        ", topInfo=" + topInfo +
        ", emotionTagList=" + emotionTagList +
        ", boardList=" + boardList +
        "}" + super.toString();
  }
}

/*
 * Holds the data and optional callbacks for one home-page block item in an Epoxy list. Chained
 * setters fill the display fields declared in BlockHomePageItem, and each setter calls onMutation
 * first so that Epoxy can catch edits made after the model was added to a controller. When Epoxy
 * binds a view, handlePreBind and handlePostBind run state checks around the bind and tell an
 * optional bound listener. Unbind and the two visibility callbacks likewise pass on to optional
 * listeners. equals and hashCode compare data fields by value but listeners only by whether they
 * are set, and Epoxy's diffing and the state checks rest on that. reset returns every field to its
 * default.
 */
package com.lanridex.android.module.block.specialblock.item;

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
import com.lanridex.android.data.response.BlockHomeModel;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

/**
 * Each setter returns this, typed as the concrete class, so calls can be chained, as in new
 * BlockHomePageItem_().jqName(name).isFollow(true).id(key).
 */
public class BlockHomePageItem_ extends BlockHomePageItem implements GeneratedModel<BlockHomePageItem.Holder>, BlockHomePageItemBuilder {
  /**
   * The four callbacks below start as null and are set only through onBind, onUnbind and the two
   * onVisibility setters. reset clears them again.
   */
  private OnModelBoundListener<BlockHomePageItem_, BlockHomePageItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BlockHomePageItem_, BlockHomePageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BlockHomePageItem_, BlockHomePageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BlockHomePageItem_, BlockHomePageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BlockHomePageItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add runs first, and the debug validation runs only after the model is
    // attached to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      BlockHomePageItem.Holder object, final int position) {
    // Epoxy compares the model's current state, as hashed by hashCode, with the state saved when
    // the model was added. A setter called in between makes the hash differ, and Epoxy reports it
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final BlockHomePageItem.Holder object, int position) {
    // The listener runs before the check below. If the listener changes a field during bind, the
    // check sees the change and reports it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockHomePageItem_ onBind(
      OnModelBoundListener<BlockHomePageItem_, BlockHomePageItem.Holder> listener) {
  
      // The mutation check runs before the field is assigned, so a model that has already been
      // added is caught before its state changes.
      onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BlockHomePageItem.Holder object) {
    // The superclass unbind runs before the listener is told, so the listener sees the holder
    // after the superclass cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockHomePageItem_ onUnbind(
      OnModelUnboundListener<BlockHomePageItem_, BlockHomePageItem.Holder> listener) {
  
      onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BlockHomePageItem.Holder object) {
    // The listener is told before the superclass handles the new state. The same order is used for
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockHomePageItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockHomePageItem_, BlockHomePageItem.Holder> listener) {
  
      onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BlockHomePageItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockHomePageItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockHomePageItem_, BlockHomePageItem.Holder> listener) {
  
      onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlockHomePageItem_ jqBgPic(ImageInfo jqBgPic) {
    // Every data setter follows this pattern of checking for mutation, assigning and returning
    // this. A null argument is stored as it is, and reset also leaves these fields at null.
    onMutation();
    this.jqBgPic = jqBgPic;
    return this;
  }

  public ImageInfo jqBgPic() {
    return this.jqBgPic;
  }

  @Override
  public BlockHomePageItem_ bgPic(Integer bgPic) {
    onMutation();
    this.bgPic = bgPic;
    return this;
  }

  public Integer bgPic() {
    return this.bgPic;
  }

  @Override
  public BlockHomePageItem_ jqName(String jqName) {
    onMutation();
    this.jqName = jqName;
    return this;
  }

  public String jqName() {
    return this.jqName;
  }

  @Override
  public BlockHomePageItem_ jqNick(String jqNick) {
    onMutation();
    this.jqNick = jqNick;
    return this;
  }

  public String jqNick() {
    return this.jqNick;
  }

  @Override
  public BlockHomePageItem_ tips(String tips) {
    onMutation();
    this.tips = tips;
    return this;
  }

  public String tips() {
    return this.tips;
  }

  @Override
  public BlockHomePageItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return this.desc;
  }

  @Override
  public BlockHomePageItem_ enterUser(List<? extends BlockHomeModel.EnterUserModel> enterUser) {
    onMutation();
    this.enterUser = enterUser;
    return this;
  }

  public List<? extends BlockHomeModel.EnterUserModel> enterUser() {
    return this.enterUser;
  }

  @Override
  public BlockHomePageItem_ topList(
      List<? extends BlockHomeModel.TopList> topList) {
    onMutation();
    this.topList = topList;
    return this;
  }

  public List<? extends BlockHomeModel.TopList> topList() {
    return this.topList;
  }

  @Override
  public BlockHomePageItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return this.isFollow;
  }

  @Override
  public BlockHomePageItem_ listener(OnModelClickListener<BlockHomePageItem_, BlockHomePageItem.Holder> listener) {
    onMutation();
    // Passing null clears the click listener. A non-null model click listener is wrapped so it can
    // be stored as a plain View.OnClickListener in the same field that the other overload sets.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public BlockHomePageItem_ listener(View.OnClickListener listener) {
    // Here the listener is stored directly and not wrapped, and the last call to either overload
    // wins.
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public BlockHomePageItem_ id(long id) {
    // The id overloads only pass the key on to the superclass and narrow the return type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public BlockHomePageItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockHomePageItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BlockHomePageItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockHomePageItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlockHomePageItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BlockHomePageItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockHomePageItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BlockHomePageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlockHomePageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockHomePageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BlockHomePageItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created empty, and the view references are filled in later by the holder
    // itself.
    return new BlockHomePageItem.Holder();
  }

  @Override
  public BlockHomePageItem_ reset() {
    // Listeners and data fields are cleared here, before the superclass reset. isFollow goes back
    // to false because a primitive cannot hold null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    jqBgPic = null;
    bgPic = null;
    jqName = null;
    jqNick = null;
    tips = null;
    desc = null;
    enterUser = null;
    topList = null;
    isFollow = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The instanceof check rejects other model classes, and super.equals compares the base model
    // state before any field here is read.
    if (!(o instanceof BlockHomePageItem_)) return false;
    if (!super.equals(o)) return false;
    BlockHomePageItem_ that = (BlockHomePageItem_) o;
    // For listeners, only whether each one is set is compared. Two models holding different
    // non-null callbacks are equal, so swapping one callback for another does not make Epoxy see a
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
    // Data fields use null-safe value equality. Two null fields are equal, and a null field never
    // equals a set one.
    if (jqBgPic != null ? !jqBgPic.equals(that.jqBgPic) : that.jqBgPic != null) {
      return false;
    }
    if (bgPic != null ? !bgPic.equals(that.bgPic) : that.bgPic != null) {
      return false;
    }
    if (jqName != null ? !jqName.equals(that.jqName) : that.jqName != null) {
      return false;
    }
    if (jqNick != null ? !jqNick.equals(that.jqNick) : that.jqNick != null) {
      return false;
    }
    if (tips != null ? !tips.equals(that.tips) : that.tips != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (enterUser != null ? !enterUser.equals(that.enterUser) : that.enterUser != null) {
      return false;
    }
    if (topList != null ? !topList.equals(that.topList) : that.topList != null) {
      return false;
    }
    if (isFollow != that.isFollow) {
      return false;
    }
    // The click listener is compared only on whether it is set, so a wrapped listener and a plain
    // one count as the same.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Every field adds its part after the running total is multiplied by 31, and int overflow
    // wraps without error. Example: two models that differ only in isFollow differ in hash by 31,
    // because that term is multiplied once more when the listener line runs.
    int _result = super.hashCode();
    // Each listener adds 1 or 0 depending on whether it is set, which matches equals so that equal
    // models hash the same.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (jqBgPic != null ? jqBgPic.hashCode() : 0);
    _result = 31 * _result + (bgPic != null ? bgPic.hashCode() : 0);
    _result = 31 * _result + (jqName != null ? jqName.hashCode() : 0);
    _result = 31 * _result + (jqNick != null ? jqNick.hashCode() : 0);
    _result = 31 * _result + (tips != null ? tips.hashCode() : 0);
    _result = 31 * _result + (desc != null ? desc.hashCode() : 0);
    _result = 31 * _result + (enterUser != null ? enterUser.hashCode() : 0);
    _result = 31 * _result + (topList != null ? topList.hashCode() : 0);
    // isFollow adds 1 when true and 0 when false.
    _result = 31 * _result + (isFollow ? 1 : 0);
    _result = 31 * _result + (listener == null ? 0 : 1);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners other than the click listener are left out of this text, and the superclass
    // description is appended at the end.
    return "BlockHomePageItem_{"
        + "jqBgPic=" + jqBgPic
        + ", bgPic=" + bgPic
        + ", jqName=" + jqName
        + ", jqNick=" + jqNick
        + ", tips=" + tips
        + ", desc=" + desc
        + ", enterUser=" + enterUser
        + ", topList=" + topList
        + ", isFollow=" + isFollow
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) set another one, and the Holder created above binds
    // against it.
    return R.layout.item_block_home_page_layout;
  }
}

/*
 * Implements the online-users row model's builder: each setter writes the matching field inherited
 * from OnlineUsersItem and returns this, so rows are built by chained calls inside an Epoxy
 * controller. Setters call onMutation first, so Epoxy's debug validation can reject changes made
 * after the model was added. addTo records the model's hash, and the pre-bind and post-bind hooks
 * compare the current hash against it. The four lifecycle listener fields are held here and
 * invoked from the bind, unbind and visibility callbacks. equals and hashCode decide whether the
 * list redraws a row, and they treat listeners and info only by whether they are set.
 */
package com.lanridex.android.module.livebroadcast.dialog.onlineusers;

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
import com.lanridex.android.data.response.UserPageOtherInfo;

/**
 * Generated file. Do not modify! */
public class OnlineUsersItem_ extends OnlineUsersItem implements GeneratedModel<OnlineUsersItem.Holder>, OnlineUsersItemBuilder {
  /**
   * Called after each bind with this model, its holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<OnlineUsersItem_, OnlineUsersItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the base unbind has run for a holder.
   */
  private OnModelUnboundListener<OnlineUsersItem_, OnlineUsersItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * The two visibility listeners get their events before the base class handles them. Like the
   * other listeners, they count in equals and hashCode only by being null or not.
   */
  private OnModelVisibilityStateChangedListener<OnlineUsersItem_, OnlineUsersItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OnlineUsersItem_, OnlineUsersItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OnlineUsersItem_() {
  }

  /**
   * 设置序号
   */
  @Override
  public OnlineUsersItem_ index(int index) {
    // onMutation must come before the write, so the check sees the model as it was when added. The
    // same order holds for every setter below.
    onMutation();
    super.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  /**
   * 头像
   */
  @Override
  public OnlineUsersItem_ avatar(String avatar) {
    onMutation();
    super.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  /**
   * 荣耀图片
   */
  @Override
  public OnlineUsersItem_ honorPic(String honorPic) {
    onMutation();
    super.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return honorPic;
  }

  /**
   * 昵称
   */
  @Override
  public OnlineUsersItem_ nick(String nick) {
    onMutation();
    super.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  /**
   * 粉丝数量
   */
  @Override
  public OnlineUsersItem_ fansNum(String fansNum) {
    onMutation();
    super.fansNum = fansNum;
    return this;
  }

  public String fansNum() {
    return fansNum;
  }

  /**
   * 文章数量
   */
  @Override
  public OnlineUsersItem_ articleNum(String articleNum) {
    onMutation();
    super.articleNum = articleNum;
    return this;
  }

  public String articleNum() {
    return articleNum;
  }

  /**
   * Plain flag copied onto the model; it is compared by value in equals and counted as 1 or 0 in
   * hashCode.
   */
  @Override
  public OnlineUsersItem_ isNoword(boolean isNoword) {
    onMutation();
    super.isNoword = isNoword;
    return this;
  }

  public boolean isNoword() {
    return isNoword;
  }

  /**
   * 是否是主播本人
   */
  @Override
  public OnlineUsersItem_ isAuthor(boolean isAuthor) {
    onMutation();
    super.isAuthor = isAuthor;
    return this;
  }

  public boolean isAuthor() {
    return isAuthor;
  }

  /**
   * 点击事件
   */
  @Override
  public OnlineUsersItem_ clickListener(OnModelClickListener<OnlineUsersItem_, OnlineUsersItem.Holder> clickListener) {
    onMutation();
    // A null typed listener clears the slot. Otherwise it is wrapped into a View.OnClickListener,
    // so both overloads share the single clickListener field.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * 点击事件
   */
  @Override
  public OnlineUsersItem_ clickListener(View.OnClickListener clickListener) {
    // Replaces any listener set through the typed overload, since both write the same field.
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * 相关的用户信息
   */
  @Override
  public OnlineUsersItem_ info(UserPageOtherInfo info) {
    // info is stored as given. equals and hashCode look only at whether it is null, so replacing
    // one non-null info with another does not by itself make the row differ.
    onMutation();
    super.info = info;
    return this;
  }

  public UserPageOtherInfo info() {
    return info;
  }

  @Override
  public OnlineUsersItem_ id(long id) {
    // The id, layout, span and visibility setters delegate to the base model and only narrow the
    // return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public OnlineUsersItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OnlineUsersItem_ id(long id, long secondId) {
    super.id(id, secondId);
    return this;
  }

  @Override
  public OnlineUsersItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public OnlineUsersItem_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public OnlineUsersItem_ id(CharSequence id, long secondId) {
    super.id(id, secondId);
    return this;
  }

  @Override
  public OnlineUsersItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OnlineUsersItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OnlineUsersItem_ show() {
    super.show();
    return this;
  }

  @Override
  public OnlineUsersItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OnlineUsersItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo places the model in the controller. addWithDebugValidation then records its
    // current hash, so later binds can detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected OnlineUsersItem.Holder createNewHolder(ViewParent parent) {
    // A fresh empty holder is created for each new view; parent is not used.
    return new OnlineUsersItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() was given another resource.
    return R.layout.item_online_users;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, OnlineUsersItem.Holder object,
      final int position) {
    // Runs before the bind. When debug validation is on, it fails if the model's hash now differs
    // from the one recorded in addTo, such as after a setter is called on a model the controller
    // already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OnlineUsersItem.Holder object, int position) {
    // The bound listener runs after the bind, and the second check then catches a bind or listener
    // that changed the model.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OnlineUsersItem_ onBind(
      OnModelBoundListener<OnlineUsersItem_, OnlineUsersItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OnlineUsersItem.Holder holder) {
    // The base unbind runs first, so the listener sees the holder after the model's own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public OnlineUsersItem_ onUnbind(
      OnModelUnboundListener<OnlineUsersItem_, OnlineUsersItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OnlineUsersItem.Holder object) {
    // For each visibility state change, the listener runs before the base handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OnlineUsersItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OnlineUsersItem_, OnlineUsersItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OnlineUsersItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OnlineUsersItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OnlineUsersItem_, OnlineUsersItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OnlineUsersItem_ reset() {
    // Clears every listener and attribute to its field default, then lets the base clear its own
    // state, so the model can be reused as if new.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    index = 0;
    avatar = null;
    honorPic = null;
    nick = null;
    fansNum = null;
    articleNum = null;
    isNoword = false;
    isAuthor = false;
    clickListener = null;
    info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Checks the class, then base-model equality, then each attribute in turn.
    if (!(o instanceof OnlineUsersItem_)) return false;
    if (!super.equals(o)) return false;
    OnlineUsersItem_ that = (OnlineUsersItem_) o;
    // Listeners are compared only by presence. Two rows whose listeners are different non-null
    // objects still match, so a fresh lambda on each rebuild does not by itself mark the row
    // changed.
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
    if (index != that.index) {
      return false;
    }
    // Strings compare by content, and a null matches only another null.
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (honorPic != null ? !honorPic.equals(that.honorPic) : that.honorPic != null) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (fansNum != null ? !fansNum.equals(that.fansNum) : that.fansNum != null) {
      return false;
    }
    if (articleNum != null ? !articleNum.equals(that.articleNum) : that.articleNum != null) {
      return false;
    }
    if (isNoword != that.isNoword) {
      return false;
    }
    if (isAuthor != that.isAuthor) {
      return false;
    }
    // clickListener and info, like the listeners above, count only as set or unset.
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
    // Each term is folded in as 31 * result + term, in the same order as equals; a set listener or
    // a true flag adds 1. For example, two models equal except for isAuthor true versus false
    // differ by 1 at that step, then by 31 and by 961 after the two remaining steps, so their
    // hashes differ by 961.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + index;
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (honorPic != null ? honorPic.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (fansNum != null ? fansNum.hashCode() : 0);
    result = 31 * result + (articleNum != null ? articleNum.hashCode() : 0);
    result = 31 * result + (isNoword ? 1 : 0);
    result = 31 * result + (isAuthor ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attributes but not the four lifecycle listeners, then appends the base model's
    // text.
    return "OnlineUsersItem_{" +
        "index=" + index +
        ", avatar=" + avatar +
        ", honorPic=" + honorPic +
        ", nick=" + nick +
        ", fansNum=" + fansNum +
        ", articleNum=" + articleNum +
        ", isNoword=" + isNoword +
        ", isAuthor=" + isAuthor +
        ", clickListener=" + clickListener +
        ", info=" + info +
        "}" + super.toString();
  }
}

/*
 * Holds the attributes of one list row (articles, avatar, pendant, honor picture, name, follow
 * flags, fan count, tips, listeners) and binds them through Epoxy. Each setter calls onMutation,
 * stores the value and returns this, so calls chain. addTo records the model's state, and
 * handlePreBind and handlePostBind check that the state has not changed before or during binding.
 * Optional bound, unbound and visibility listeners run alongside the superclass callbacks. equals
 * and hashCode compare data fields by value but listeners and some object fields only by whether
 * they are set, and that decides when Epoxy sees the row as changed.
 */
package com.lanridex.android.module.home.focus.findfriend;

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
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.List;

public class FindFriendRecUserItem_ extends FindFriendRecUserItem
    implements GeneratedModel<FindFriendRecUserItem.Holder>,
        FindFriendRecUserItemBuilder {
  /**
   * handlePostBind calls this optional callback after the row is bound. Like the three listener
   * fields below it, only its null-ness counts in equals and hashCode, and reset clears it.
   */
  private OnModelBoundListener<FindFriendRecUserItem_, FindFriendRecUserItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FindFriendRecUserItem_, FindFriendRecUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FindFriendRecUserItem_, FindFriendRecUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FindFriendRecUserItem_, FindFriendRecUserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Registers the model with the controller and then records its current hash, so later binds can
   * detect a change made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final FindFriendRecUserItem.Holder object, final int position) {
    // Compares the current hash with the one recorded in addTo. Any setter call between adding and
    // binding makes them differ and fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FindFriendRecUserItem.Holder object, int position) {
    // The bound listener runs after bind, so it sees the filled holder. The check after it catches
    // a bind or listener that changed the model's attributes.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  public FindFriendRecUserItem_ onBind(OnModelBoundListener<FindFriendRecUserItem_, FindFriendRecUserItem.Holder> listener) {
    // With Epoxy's debug validation on, onMutation rejects changes once the model is in a
    // controller, so setters belong before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FindFriendRecUserItem.Holder object) {
    // The superclass unbind runs first, and the unbound listener is called only after the model's
    // own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  public FindFriendRecUserItem_ onUnbind(OnModelUnboundListener<FindFriendRecUserItem_, FindFriendRecUserItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FindFriendRecUserItem.Holder object) {
    // The order here is the reverse of unbind: the registered listener runs before the superclass
    // handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when this model's visibility state changes.
   */
  public FindFriendRecUserItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FindFriendRecUserItem_, FindFriendRecUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FindFriendRecUserItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when this model's visibility changes.
   */
  public FindFriendRecUserItem_ onVisibilityChanged(OnModelVisibilityChangedListener<FindFriendRecUserItem_, FindFriendRecUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each attribute setter repeats this pattern: onMutation, store the value as given with no copy
   * or null check, return this. A null articles list is stored, and it compares equal only to
   * another null.
   */
  @Override
  public FindFriendRecUserItem_ articles(List<ArticleDetailInfo> articles) {
    onMutation();
    this.articles = articles;
    return this;
  }

  /**
   * Plain getters call no onMutation, so reading is allowed after the model has been added.
   */
  public List<ArticleDetailInfo> articles() {
    return this.articles;
  }

  @Override
  public FindFriendRecUserItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public FindFriendRecUserItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return this.pendant;
  }

  @Override
  public FindFriendRecUserItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return this.honorPic;
  }

  @Override
  public FindFriendRecUserItem_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return this.name;
  }

  @Override
  public FindFriendRecUserItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public FindFriendRecUserItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return this.isFollow;
  }

  @Override
  public FindFriendRecUserItem_ followMe(boolean followMe) {
    onMutation();
    this.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return this.followMe;
  }

  @Override
  public FindFriendRecUserItem_ fansNum(String fansNum) {
    onMutation();
    this.fansNum = fansNum;
    return this;
  }

  public String fansNum() {
    return this.fansNum;
  }

  @Override
  public FindFriendRecUserItem_ tips(List<String> tips) {
    onMutation();
    this.tips = tips;
    return this;
  }

  public List<String> tips() {
    return this.tips;
  }

  @Override
  public FindFriendRecUserItem_ utype(int utype) {
    onMutation();
    this.utype = utype;
    return this;
  }

  public int utype() {
    return this.utype;
  }

  /**
   * A model-aware listener is wrapped so it fits the plain View.OnClickListener field. Null clears
   * the field rather than being wrapped. This overload and the next share one field, so the last
   * call wins.
   */
  @Override
  public FindFriendRecUserItem_ clickListener(OnModelClickListener<FindFriendRecUserItem_, FindFriendRecUserItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stores the raw listener unwrapped. Since equals checks only presence, swapping one non-null
   * listener for another leaves the model equal.
   */
  @Override
  public FindFriendRecUserItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public FindFriendRecUserItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return this.iView;
  }

  @Override
  public FindFriendRecUserItem_ info(UserPageInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public UserPageInfo info() {
    return this.info;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overloads only forward to EpoxyModel and
   * narrow the return type, so chained calls keep this class's setters.
   */
  @Override
  public FindFriendRecUserItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FindFriendRecUserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FindFriendRecUserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FindFriendRecUserItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FindFriendRecUserItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FindFriendRecUserItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FindFriendRecUserItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FindFriendRecUserItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FindFriendRecUserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FindFriendRecUserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FindFriendRecUserItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Every new view gets a fresh empty Holder; parent is not used.
   */
  @Override
  protected FindFriendRecUserItem.Holder createNewHolder(ViewParent parent) {
    return new FindFriendRecUserItem.Holder();
  }

  /**
   * This layout is used unless layout(int) sets another.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_find_friend_rec_user;
  }

  /**
   * Sets every listener and attribute back to null, 0 or false before the superclass reset, so
   * nothing from earlier setter calls remains.
   */
  @Override
  public FindFriendRecUserItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.articles = null;
    this.avatar = null;
    this.pendant = null;
    this.honorPic = null;
    this.name = null;
    this.idType = 0;
    this.isFollow = false;
    this.followMe = false;
    this.fansNum = null;
    this.tips = null;
    this.utype = 0;
    this.clickListener = null;
    this.iView = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FindFriendRecUserItem_)) return false;
    // The base EpoxyModel state is compared first, so models with different ids are unequal
    // whatever the fields below hold.
    if (!super.equals(o)) return false;
    FindFriendRecUserItem_ that = (FindFriendRecUserItem_) o;
    // Lifecycle listeners count only by whether each side has one. A model with an onBind listener
    // differs from one without, but two different listeners match.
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
    // Null-safe comparison: null matches only null; otherwise the field's own equals decides,
    // which for lists means element by element.
    if (articles != null ? !articles.equals(that.articles) : that.articles != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (pendant != null ? !pendant.equals(that.pendant) : that.pendant != null) {
      return false;
    }
    if (honorPic != null ? !honorPic.equals(that.honorPic) : that.honorPic != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if (isFollow != that.isFollow) {
      return false;
    }
    if (followMe != that.followMe) {
      return false;
    }
    if (fansNum != null ? !fansNum.equals(that.fansNum) : that.fansNum != null) {
      return false;
    }
    if (tips != null ? !tips.equals(that.tips) : that.tips != null) {
      return false;
    }
    if (utype != that.utype) {
      return false;
    }
    // clickListener, iView and info count only by presence. Replacing info with another non-null
    // UserPageInfo leaves both equals and hashCode unchanged.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((iView == null) != (that.iView == null)) {
      return false;
    }
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field in the same order, folding each value in with the
    // multiply-by-31 step. Presence-only fields add 1 or 0. Example: a base hash of 7 with the
    // bound listener set gives 31*7+1 = 218 after the first step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (articles != null ? articles.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (pendant != null ? pendant.hashCode() : 0);
    result = 31 * result + (honorPic != null ? honorPic.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    // Int fields are added directly, so idType 2 adds 2 at this step. Overflow wraps as normal int
    // arithmetic.
    result = 31 * result + idType;
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (followMe ? 1 : 0);
    result = 31 * result + (fansNum != null ? fansNum.hashCode() : 0);
    result = 31 * result + (tips != null ? tips.hashCode() : 0);
    result = 31 * result + utype;
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  /**
   * The four lifecycle listeners are left out. The other fields print through their own toString,
   * followed by the base model's string.
   */
  @Override
  public String toString() {
    return "FindFriendRecUserItem_{"
        + "articles=" + articles
        + ", avatar=" + avatar
        + ", pendant=" + pendant
        + ", honorPic=" + honorPic
        + ", name=" + name
        + ", idType=" + idType
        + ", isFollow=" + isFollow
        + ", followMe=" + followMe
        + ", fansNum=" + fansNum
        + ", tips=" + tips
        + ", utype=" + utype
        + ", clickListener=" + clickListener
        + ", iView=" + iView
        + ", info=" + info
        + "}"
        + super.toString();
  }
}

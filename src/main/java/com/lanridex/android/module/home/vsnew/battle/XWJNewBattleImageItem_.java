/*
 * Builds and checks the Epoxy model for an image item that holds eighteen data fields and a click
 * listener. Each setter calls onMutation and then writes the matching field of
 * XWJNewBattleImageItem directly, storing references as given, and returns this for chaining.
 * addTo records the model's hash code, and the bind hooks compare it before and after binding, so
 * a field changed after adding is reported. equals and hashCode decide when Epoxy treats the item
 * as changed. Most fields compare by value, while info, the click listener and the four lifecycle
 * listeners count only by whether they are set. reset returns every field to null, 0 or false.
 */
package com.lanridex.android.module.home.vsnew.battle;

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
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VsDetailInfo;

import java.util.List;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class XWJNewBattleImageItem_ extends XWJNewBattleImageItem implements GeneratedModel<XWJNewBattleImageItem.Holder>, XWJNewBattleImageItemBuilder {
  /**
   * Called from handlePostBind. equals and hashCode see only whether it is set.
   */
  private OnModelBoundListener<XWJNewBattleImageItem_, XWJNewBattleImageItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<XWJNewBattleImageItem_, XWJNewBattleImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<XWJNewBattleImageItem_, XWJNewBattleImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<XWJNewBattleImageItem_, XWJNewBattleImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // Adding first and recording after means the stored hash reflects every setter called before
    // addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public XWJNewBattleImageItem_ id(CharSequence key) {
    // The id overloads delegate to the base model and return this class so the data setters stay
    // chainable.
    super.id(key);
    return this;
  }

  @Override
  public XWJNewBattleImageItem_ aid(String aid) {
    // onMutation comes before each write so that Epoxy's debug validation can flag a setter called
    // on a model already added to a controller.
    onMutation();
    super.aid = aid;
    return this;
  }

  public String aid() {
    return super.aid;
  }

  @Override
  public XWJNewBattleImageItem_ banner(List<ImageInfo> banner) {
    // The list reference is stored as given. equals uses the list's own equals and hashCode, so
    // elements changed in place after addTo change the hash and are reported at bind time.
    onMutation();
    super.banner = banner;
    return this;
  }

  /**
   * Returns the same list reference that was stored, not a copy.
   */
  public List<ImageInfo> banner() {
    return super.banner;
  }

  @Override
  public XWJNewBattleImageItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public XWJNewBattleImageItem_ info(VsDetailInfo info) {
    // Only the presence of info reaches equals and hashCode. Swapping one non-null VsDetailInfo
    // for another, or changing its contents, does not by itself make the model differ.
    onMutation();
    super.info = info;
    return this;
  }

  public VsDetailInfo info() {
    return super.info;
  }

  @Override
  public XWJNewBattleImageItem_ point(String point) {
    onMutation();
    super.point = point;
    return this;
  }

  public String point() {
    return super.point;
  }

  @Override
  public XWJNewBattleImageItem_ content(CharSequence content) {
    // CharSequence is compared with its own equals, so a String and another CharSequence type
    // holding the same text may not count as equal.
    onMutation();
    super.content = content;
    return this;
  }

  public CharSequence content() {
    return super.content;
  }

  @Override
  public XWJNewBattleImageItem_ avatar(String avatar) {
    onMutation();
    super.avatar = avatar;
    return this;
  }

  public String avatar() {
    return super.avatar;
  }

  @Override
  public XWJNewBattleImageItem_ nick(String nick) {
    onMutation();
    super.nick = nick;
    return this;
  }

  public String nick() {
    return super.nick;
  }

  @Override
  public XWJNewBattleImageItem_ likeNum(String likeNum) {
    onMutation();
    super.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return super.likeNum;
  }

  @Override
  public XWJNewBattleImageItem_ commentNum(String commentNum) {
    onMutation();
    super.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return super.commentNum;
  }

  @Override
  public XWJNewBattleImageItem_ idType(int idType) {
    // idType is added unchanged into hashCode and returns to 0 on reset.
    onMutation();
    super.idType = idType;
    return this;
  }

  public int idType() {
    return super.idType;
  }

  @Override
  public XWJNewBattleImageItem_ isLike(boolean isLike) {
    // isLike adds 1 or 0 to the hash and becomes false on reset.
    onMutation();
    super.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return super.isLike;
  }

  @Override
  public XWJNewBattleImageItem_ comment(ArticleDetailCommentInfo comment) {
    // Compared with ArticleDetailCommentInfo's own equals and hashCode.
    onMutation();
    super.comment = comment;
    return this;
  }

  public ArticleDetailCommentInfo comment() {
    return super.comment;
  }

  @Override
  public XWJNewBattleImageItem_ isLogin(boolean isLogin) {
    // isLogin is a plain boolean compared directly, and it becomes false on reset.
    onMutation();
    super.isLogin = isLogin;
    return this;
  }

  public boolean isLogin() {
    return super.isLogin;
  }

  @Override
  public XWJNewBattleImageItem_ uid(String uid) {
    // uid is compared as text, and null equals only null.
    onMutation();
    super.uid = uid;
    return this;
  }

  public String uid() {
    return super.uid;
  }

  @Override
  public XWJNewBattleImageItem_ blockFrom(int blockFrom) {
    // blockFrom is added unchanged into hashCode and returns to 0 on reset.
    onMutation();
    super.blockFrom = blockFrom;
    return this;
  }

  public int blockFrom() {
    return super.blockFrom;
  }

  @Override
  public XWJNewBattleImageItem_ audioInfo(AudioInfo audioInfo) {
    // Compared with AudioInfo's own equals and hashCode.
    onMutation();
    super.audioInfo = audioInfo;
    return this;
  }

  public AudioInfo audioInfo() {
    return super.audioInfo;
  }

  @Override
  public XWJNewBattleImageItem_ toRevert(boolean toRevert) {
    // toRevert is a boolean compared directly, and it becomes false on reset.
    onMutation();
    super.toRevert = toRevert;
    return this;
  }

  public boolean toRevert() {
    return super.toRevert;
  }

  @Override
  public XWJNewBattleImageItem_ clickListener(OnModelClickListener<XWJNewBattleImageItem_, XWJNewBattleImageItem.Holder> clickListener) {
    onMutation();
    // A null listener is stored as null and not wrapped, so clickListener() and equals see no
    // listener. A non-null model listener is wrapped so it fits the View.OnClickListener field and
    // still receives the model and position on click.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public XWJNewBattleImageItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored as given, replacing whatever either overload set before.
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    // For the model-listener overload this returns the wrapper, not the original listener.
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final XWJNewBattleImageItem.Holder object, final int position) {
    // Before binding, reports any change to hashed fields since addTo, together with the adapter
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final XWJNewBattleImageItem.Holder object, final int position) {
    // The bound listener runs before the final check, so a listener that calls a setter during
    // bind is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public XWJNewBattleImageItem_ onBind(OnModelBoundListener<XWJNewBattleImageItem_, XWJNewBattleImageItem.Holder> listener) {
    // Setting a listener is a mutation like any data field and takes effect on the next bind.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(XWJNewBattleImageItem.Holder object) {
    // Base unbind first, then the unbound listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public XWJNewBattleImageItem_ onUnbind(OnModelUnboundListener<XWJNewBattleImageItem_, XWJNewBattleImageItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final XWJNewBattleImageItem.Holder object) {
    // The listener hears the state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public XWJNewBattleImageItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XWJNewBattleImageItem_, XWJNewBattleImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final XWJNewBattleImageItem.Holder object) {
    // The listener gets the visible percentages and pixel sizes before the base model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public XWJNewBattleImageItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XWJNewBattleImageItem_, XWJNewBattleImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public XWJNewBattleImageItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public XWJNewBattleImageItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public XWJNewBattleImageItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public XWJNewBattleImageItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public XWJNewBattleImageItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public XWJNewBattleImageItem_ layout(int layoutRes) {
    // A layout set here takes the place of getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public XWJNewBattleImageItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public XWJNewBattleImageItem_ show() {
    // show, show(boolean) and hide delegate to the base model and keep the return type.
    super.show();
    return this;
  }

  @Override
  public XWJNewBattleImageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XWJNewBattleImageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected XWJNewBattleImageItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used. A new, empty Holder is returned for Epoxy to attach to the inflated
    // view.
    return new XWJNewBattleImageItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was not called.
    return R.layout.item_newvs_battle_image;
  }

  @Override
  public XWJNewBattleImageItem_ reset() {
    // Every field goes back to its Java default, object fields to null, ints to 0 and booleans to
    // false, before super.reset resets the base model. A recycled model therefore keeps no data
    // from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.aid = null;
    this.banner = null;
    this.title = null;
    this.info = null;
    this.point = null;
    this.content = null;
    this.avatar = null;
    this.nick = null;
    this.likeNum = null;
    this.commentNum = null;
    this.idType = 0;
    this.isLike = false;
    this.comment = null;
    this.isLogin = false;
    this.uid = null;
    this.blockFrom = 0;
    this.audioInfo = null;
    this.toRevert = false;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only instances of this class can be equal.
    if (!(o instanceof XWJNewBattleImageItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    XWJNewBattleImageItem_ that = (XWJNewBattleImageItem_) o;
    // The four lifecycle listeners are compared by presence only.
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
    // Object fields use a null-safe equals: two nulls match, and null against a value does not.
    if ((aid != null ? !aid.equals(that.aid) : that.aid != null)) {
      return false;
    }
    if ((banner != null ? !banner.equals(that.banner) : that.banner != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    // info is compared by presence only, unlike the other object fields.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    if ((point != null ? !point.equals(that.point) : that.point != null)) {
      return false;
    }
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      return false;
    }
    if ((avatar != null ? !avatar.equals(that.avatar) : that.avatar != null)) {
      return false;
    }
    if ((nick != null ? !nick.equals(that.nick) : that.nick != null)) {
      return false;
    }
    if ((likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null)) {
      return false;
    }
    if ((commentNum != null ? !commentNum.equals(that.commentNum) : that.commentNum != null)) {
      return false;
    }
    // Primitive fields compare with == and need no null check.
    if (idType != that.idType) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if ((comment != null ? !comment.equals(that.comment) : that.comment != null)) {
      return false;
    }
    if (isLogin != that.isLogin) {
      return false;
    }
    if ((uid != null ? !uid.equals(that.uid) : that.uid != null)) {
      return false;
    }
    if (blockFrom != that.blockFrom) {
      return false;
    }
    if ((audioInfo != null ? !audioInfo.equals(that.audioInfo) : that.audioInfo != null)) {
      return false;
    }
    if (toRevert != that.toRevert) {
      return false;
    }
    // The click listener counts by presence only, so a new lambda on each build does not cause a
    // rebind.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each of the 23 parts is folded in by result = 31*result + part, in wrapping int arithmetic.
    // Two models that differ only in toRevert hash 31 apart, because its 1 is multiplied once more
    // for the click-listener step. Two that differ only in whether a click listener is set hash 1
    // apart.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (aid != null ? aid.hashCode() : 0);
    result = 31 * result + (banner != null ? banner.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (point != null ? point.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
    result = 31 * result + idType;
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (comment != null ? comment.hashCode() : 0);
    result = 31 * result + (isLogin ? 1 : 0);
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + blockFrom;
    result = 31 * result + (audioInfo != null ? audioInfo.hashCode() : 0);
    result = 31 * result + (toRevert ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every data field, using each one's own toString, then appends the base model's
    // description.
    return "XWJNewBattleImageItem_{"
        + "aid=" + aid
        + ", banner=" + banner
        + ", title=" + title
        + ", info=" + info
        + ", point=" + point
        + ", content=" + content
        + ", avatar=" + avatar
        + ", nick=" + nick
        + ", likeNum=" + likeNum
        + ", commentNum=" + commentNum
        + ", idType=" + idType
        + ", isLike=" + isLike
        + ", comment=" + comment
        + ", isLogin=" + isLogin
        + ", uid=" + uid
        + ", blockFrom=" + blockFrom
        + ", audioInfo=" + audioInfo
        + ", toRevert=" + toRevert
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}

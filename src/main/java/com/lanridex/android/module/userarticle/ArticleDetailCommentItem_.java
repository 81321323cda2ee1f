/*
 * Backs one comment row in an article's comment list as an Epoxy model: it holds every display
 * value for that row, passes them to the row holder, and lets a controller compare rows between
 * list builds. Each setter calls onMutation before assigning, and addTo, handlePreBind and
 * handlePostBind check that the model's state has not changed from when it was added to a
 * controller until it is bound. equals and hashCode compare data fields by value, but compare
 * listeners, commentInfo and iView only by whether they are set. reset returns every field to its
 * default before handing off to super.reset, so one instance can be filled again from scratch.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

public class ArticleDetailCommentItem_ extends ArticleDetailCommentItem
    implements GeneratedModel<ArticleDetailCommentItem.Holder>, ArticleDetailCommentItemBuilder {
  /**
   * Called from handlePostBind after each bind and set through onBind; null means no callback.
   * Because equals checks only whether it is set, swapping one non-null listener for another does
   * not count as a change.
   */
  private OnModelBoundListener<ArticleDetailCommentItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the parent class has released the holder; set through onUnbind.
   */
  private OnModelUnboundListener<ArticleDetailCommentItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Notified before the parent class's own handling whenever the row's visibility state changes;
   * set through onVisibilityStateChanged(listener).
   */
  private OnModelVisibilityStateChangedListener<ArticleDetailCommentItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the parent class sees them; set
   * through the listener overload of onVisibilityChanged.
   */
  private OnModelVisibilityChangedListener<ArticleDetailCommentItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is first added through the parent class, and only then registered for debug
    // validation. This lets the later validateStateHasNotChangedSinceAdded calls compare against
    // the state the model had when it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Runs before any view is filled, so a setter called after addTo is reported with this message
    // instead of being drawn silently.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailCommentItem_ onBind(
      OnModelBoundListener<ArticleDetailCommentItem_, Holder> listener) {
    // onMutation comes before the assignment so Epoxy can flag a change made after the model was
    // added to a controller. Every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The parent class releases the holder first, so the unbound listener sees a holder whose
    // parent-side cleanup has already run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailCommentItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailCommentItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The external listener is notified first, and the parent class's own visibility handling runs
    // after it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailCommentItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailCommentItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // All four measurements are passed through unchanged. For example, a row half scrolled into
    // view arrives with 50 percent visible height in both the listener and the parent class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailCommentItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailCommentItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Avatar 图片URL
   *
   * @param avatar Avatar 图片URL
   */
  @Override
  public ArticleDetailCommentItem_ avatar(String avatar) {
    // The avatar is kept as a plain string. equals compares it by value, so the same URL set again
    // does not make the row differ.
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  /**
   * 用户ID类型
   *
   * @param idType 用户ID类型
   */
  @Override
  public ArticleDetailCommentItem_ idType(int idType) {
    // idType is a primitive with a default of 0. reset puts it back to 0, and hashCode adds it
    // directly without mapping.
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return idType;
  }

  /**
   * 用户的昵称
   *
   * @param nick 用户的昵称
   */
  @Override
  public ArticleDetailCommentItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  /**
   * 发表时间
   *
   * @param publishTime 发表时间
   */
  @Override
  public ArticleDetailCommentItem_ publishTime(String publishTime) {
    // publishTime is an already-formatted string. This model does no date parsing.
    onMutation();
    this.publishTime = publishTime;
    return this;
  }

  public String publishTime() {
    return publishTime;
  }

  /**
   * 是否作者自己发表的
   *
   * @param isAuthor 是否作者自己发表的
   */
  @Override
  public ArticleDetailCommentItem_ isAuthor(boolean isAuthor) {
    onMutation();
    this.isAuthor = isAuthor;
    return this;
  }

  public boolean isAuthor() {
    return isAuthor;
  }

  /**
   * 是否优贴
   *
   * @param isDigest 是否优贴
   */
  @Override
  public ArticleDetailCommentItem_ isDigest(boolean isDigest) {
    onMutation();
    this.isDigest = isDigest;
    return this;
  }

  public boolean isDigest() {
    return isDigest;
  }

  /**
   * 回复的评论数量，评论的回复数
   *
   * @param commentNum 回复的评论数量，评论的回复数
   */
  @Override
  public ArticleDetailCommentItem_ commentNum(String commentNum) {
    // The reply count is held as text rather than a number, so "10" and "010" count as different
    // values in equals.
    onMutation();
    this.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return commentNum;
  }

  /**
   * 最近一次是否点赞(动画显示)
   *
   * @param isLikeAnim 最近一次是否点赞(动画显示)
   */
  @Override
  public ArticleDetailCommentItem_ isLikeAnim(boolean isLikeAnim) {
    onMutation();
    // isLikeAnim is part of equals and hashCode. Turning it on alone is enough to make the row
    // differ from its previous build.
    this.isLikeAnim = isLikeAnim;
    return this;
  }

  public boolean isLikeAnim() {
    return isLikeAnim;
  }

  /**
   * 是否点赞
   *
   * @param isLike 是否点赞
   */
  @Override
  public ArticleDetailCommentItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return isLike;
  }

  /**
   * 点赞数
   *
   * @param likeNum 点赞数
   */
  @Override
  public ArticleDetailCommentItem_ likeNum(String likeNum) {
    // likeNum is also text and is compared exactly as given.
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return likeNum;
  }

  /**
   * 内容
   *
   * @param content 内容
   */
  @Override
  public ArticleDetailCommentItem_ content(String content) {
    onMutation();
    this.content = content;
    return this;
  }

  public String content() {
    return content;
  }

  /**
   * 被回复的人的nick
   *
   * @param replyNick 被回复的人的nick
   */
  @Override
  public ArticleDetailCommentItem_ replyNick(String replyNick) {
    onMutation();
    this.replyNick = replyNick;
    return this;
  }

  public String replyNick() {
    return replyNick;
  }

  /**
   * 被回复的人的uid
   *
   * @param replyUid 被回复的人的uid
   */
  @Override
  public ArticleDetailCommentItem_ replyUid(int replyUid) {
    // replyUid is an int. Like idType, it is hashed directly and reset to 0.
    onMutation();
    this.replyUid = replyUid;
    return this;
  }

  public int replyUid() {
    return replyUid;
  }

  @Override
  public ArticleDetailCommentItem_ replyTo(List<ArticleDetailCommentInfo> replyTo) {
    onMutation();
    // The list is stored by reference, not copied. equals uses List.equals, so two lists match
    // only with equal elements in the same order.
    this.replyTo = replyTo;
    return this;
  }

  public List<ArticleDetailCommentInfo> replyTo() {
    return replyTo;
  }

  /**
   * 评论里带图片的
   *
   * @param commentImage 评论里带图片的
   */
  @Override
  public ArticleDetailCommentItem_ commentImage(ImageInfo commentImage) {
    onMutation();
    // The image is compared through ImageInfo.equals, so how that class defines equality decides
    // whether a changed image makes the row differ.
    this.commentImage = commentImage;
    return this;
  }

  public ImageInfo commentImage() {
    return commentImage;
  }

  @Override
  public ArticleDetailCommentItem_ flick(boolean flick) {
    onMutation();
    // flick has no description here. It takes part in equals, hashCode and toString like the other
    // boolean flags.
    this.flick = flick;
    return this;
  }

  public boolean flick() {
    return flick;
  }

  /**
   * 已屏蔽
   *
   * @param isBlock 已屏蔽
   */
  @Override
  public ArticleDetailCommentItem_ isBlock(boolean isBlock) {
    onMutation();
    this.isBlock = isBlock;
    return this;
  }

  public boolean isBlock() {
    return isBlock;
  }

  /**
   * 楼层
   *
   * @param floors 楼层
   */
  @Override
  public ArticleDetailCommentItem_ floors(String floors) {
    // floors is text and is compared by value.
    onMutation();
    this.floors = floors;
    return this;
  }

  public String floors() {
    return floors;
  }

  /**
   * 是否热点
   *
   * @param isHot 是否热点
   */
  @Override
  public ArticleDetailCommentItem_ isHot(boolean isHot) {
    onMutation();
    this.isHot = isHot;
    return this;
  }

  public boolean isHot() {
    return isHot;
  }

  /**
   * 作者赞了该评论
   *
   * @param authorLike 作者赞了该评论
   */
  @Override
  public ArticleDetailCommentItem_ authorLike(boolean authorLike) {
    onMutation();
    this.authorLike = authorLike;
    return this;
  }

  public boolean authorLike() {
    return authorLike;
  }

  /**
   * 作者回复了我
   *
   * @param authorReply 作者回复了我
   */
  @Override
  public ArticleDetailCommentItem_ authorReply(boolean authorReply) {
    onMutation();
    this.authorReply = authorReply;
    return this;
  }

  public boolean authorReply() {
    return authorReply;
  }

  /**
   * 头像挂件
   *
   * @param pendant 头像挂件
   */
  @Override
  public ArticleDetailCommentItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return pendant;
  }

  /**
   * 勋章
   *
   * @param medal 勋章
   */
  @Override
  public ArticleDetailCommentItem_ medal(String medal) {
    onMutation();
    this.medal = medal;
    return this;
  }

  public String medal() {
    return medal;
  }

  @Override
  public ArticleDetailCommentItem_ isShen(String isShen) {
    // isShen is a string, not a boolean, despite its prefix. reset sets it to null, not false.
    onMutation();
    this.isShen = isShen;
    return this;
  }

  public String isShen() {
    return isShen;
  }

  @Override
  public ArticleDetailCommentItem_ listener(OnModelClickListener<ArticleDetailCommentItem_, Holder> listener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the model-aware listener is wrapped so
    // it can be stored in the same View.OnClickListener field as a plain listener.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleDetailCommentItem_ listener(
      View.OnClickListener listener) {
    onMutation();
    // A plain click listener is stored as given, replacing any wrapped listener set earlier.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  /**
   * @param listener The callback that is called when this model has been long clicked
   */
  @Override
  public ArticleDetailCommentItem_ longClickListener(
      OnModelLongClickListener<ArticleDetailCommentItem_, Holder> listener) {
    onMutation();
    // As with clicks, a null listener clears the handler and a non-null one is wrapped so it fits
    // the View.OnLongClickListener field.
    if (listener == null) {
      this.longClickListener = null;
    } else {
      this.longClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleDetailCommentItem_ longClickListener(
      View.OnLongClickListener longClickListener) {
    onMutation();
    this.longClickListener = longClickListener;
    return this;
  }

  public View.OnLongClickListener longClickListener() {
    return longClickListener;
  }

  /**
   * 评论，回复的所有信息
   *
   * @param commentInfo 评论，回复的所有信息
   */
  @Override
  public ArticleDetailCommentItem_ commentInfo(ArticleDetailCommentInfo commentInfo) {
    onMutation();
    // equals and hashCode look only at whether commentInfo is null. Replacing one non-null
    // commentInfo with another, with all else equal, leaves the model equal to its previous build.
    this.commentInfo = commentInfo;
    return this;
  }

  public ArticleDetailCommentInfo commentInfo() {
    return commentInfo;
  }

  /**
   * 消息触发view
   *
   * @param iView 消息触发view
   */
  @Override
  public ArticleDetailCommentItem_ iView(IView iView) {
    onMutation();
    // iView is also compared only by presence, so a different view object with otherwise equal
    // data still counts as the same row.
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return iView;
  }

  @Override
  public ArticleDetailCommentItem_ id(long id) {
    // Each id overload hands off to the parent class and returns this typed as the subclass, so
    // calls can be chained with the setters above.
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailCommentItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailCommentItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailCommentItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailCommentItem_ id(CharSequence key1, CharSequence... key2Array) {
    super.id(key1, key2Array);
    return this;
  }

  @Override
  public ArticleDetailCommentItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleDetailCommentItem_ layout(int layoutRes) {
    // A layout set here replaces the one from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailCommentItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The span size callback is stored by the parent class. This override only keeps the chained
    // return type.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ArticleDetailCommentItem_ show() {
    // show, show(boolean) and hide change visibility only through the parent class.
    super.show();
    return this;
  }

  @Override
  public ArticleDetailCommentItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailCommentItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each holder starts empty, and parent is not used. The holder gets its views only when the
    // parent class sets it up for a created view.
    return new Holder();
  }

  @Override
  public ArticleDetailCommentItem_ reset() {
    // The four lifecycle listeners are cleared first, then every data and callback field.
    // super.reset runs last, so the parent class's own state is cleared after this class's fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatar = null;
    // Primitives go back to 0 or false and references to null, the same values a new instance
    // would have.
    this.idType = 0;
    this.nick = null;
    this.publishTime = null;
    this.isAuthor = false;
    this.isDigest = false;
    this.commentNum = null;
    this.isLikeAnim = false;
    this.isLike = false;
    this.likeNum = null;
    this.content = null;
    this.replyNick = null;
    this.replyUid = 0;
    this.replyTo = null;
    this.commentImage = null;
    this.flick = false;
    this.isBlock = false;
    this.floors = null;
    this.isHot = false;
    this.authorLike = false;
    this.authorReply = false;
    this.pendant = null;
    this.medal = null;
    this.isShen = null;
    this.listener = null;
    this.longClickListener = null;
    this.commentInfo = null;
    this.iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity and type are checked first. super.equals then compares the parent class's state
    // before any field here is looked at.
    if (o == this) return true;
    if (!(o instanceof ArticleDetailCommentItem_)) return false;
    if (!super.equals(o)) return false;
    ArticleDetailCommentItem_ that = (ArticleDetailCommentItem_) o;
    // The four lifecycle listeners count only by presence. Two models whose bound listeners are
    // different but both non-null pass this check.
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
    // This null-safe pattern makes two null strings equal, and a null string unequal to any
    // non-null string, including an empty one.
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (publishTime != null ? !publishTime.equals(that.publishTime) : that.publishTime != null) {
      return false;
    }
    if (isAuthor != that.isAuthor) {
      return false;
    }
    if (isDigest != that.isDigest) {
      return false;
    }
    if (commentNum != null ? !commentNum.equals(that.commentNum) : that.commentNum != null) {
      return false;
    }
    if (isLikeAnim != that.isLikeAnim) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null) {
      return false;
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (replyNick != null ? !replyNick.equals(that.replyNick) : that.replyNick != null) {
      return false;
    }
    if (replyUid != that.replyUid) {
      return false;
    }
    // Comparing replyTo may walk every element, so its cost grows with the number of replies.
    if (replyTo != null ? !replyTo.equals(that.replyTo) : that.replyTo != null) {
      return false;
    }
    if (commentImage != null ? !commentImage.equals(that.commentImage) : that.commentImage != null) {
      return false;
    }
    if (flick != that.flick) {
      return false;
    }
    if (isBlock != that.isBlock) {
      return false;
    }
    if (floors != null ? !floors.equals(that.floors) : that.floors != null) {
      return false;
    }
    if (isHot != that.isHot) {
      return false;
    }
    if (authorLike != that.authorLike) {
      return false;
    }
    if (authorReply != that.authorReply) {
      return false;
    }
    if (pendant != null ? !pendant.equals(that.pendant) : that.pendant != null) {
      return false;
    }
    if (medal != null ? !medal.equals(that.medal) : that.medal != null) {
      return false;
    }
    if (isShen != null ? !isShen.equals(that.isShen) : that.isShen != null) {
      return false;
    }
    // The click and long-click handlers, commentInfo and iView are compared only by whether they
    // are null, never by content.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((longClickListener == null) != (that.longClickListener == null)) {
      return false;
    }
    if ((commentInfo == null) != (that.commentInfo == null)) {
      return false;
    }
    if ((iView == null) != (that.iView == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent class's hash, then folds in each field in the same order as equals,
    // using result = 31 * result + value.
    int result = super.hashCode();
    // A field compared only by presence adds 1 when set and 0 when null. This keeps hashCode
    // consistent with equals, which ignores which object is set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + idType;
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (publishTime != null ? publishTime.hashCode() : 0);
    // Booleans add 1 or 0. Null references add 0, so a null string and an empty string whose hash
    // is 0 add the same amount.
    result = 31 * result + (isAuthor ? 1 : 0);
    result = 31 * result + (isDigest ? 1 : 0);
    result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
    result = 31 * result + (isLikeAnim ? 1 : 0);
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (replyNick != null ? replyNick.hashCode() : 0);
    result = 31 * result + replyUid;
    result = 31 * result + (replyTo != null ? replyTo.hashCode() : 0);
    result = 31 * result + (commentImage != null ? commentImage.hashCode() : 0);
    result = 31 * result + (flick ? 1 : 0);
    result = 31 * result + (isBlock ? 1 : 0);
    result = 31 * result + (floors != null ? floors.hashCode() : 0);
    result = 31 * result + (isHot ? 1 : 0);
    result = 31 * result + (authorLike ? 1 : 0);
    result = 31 * result + (authorReply ? 1 : 0);
    result = 31 * result + (pendant != null ? pendant.hashCode() : 0);
    result = 31 * result + (medal != null ? medal.hashCode() : 0);
    result = 31 * result + (isShen != null ? isShen.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (longClickListener != null ? 1 : 0);
    // Worked example: if result is r before this step and both commentInfo and iView are set, the
    // last two steps give 31 * (31 * r + 1) + 1 = 961 * r + 32.
    result = 31 * result + (commentInfo != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints every data field and callback field, but not the four lifecycle listeners, then
    // appends the parent class's toString.
    return "ArticleDetailCommentItem_{"
        + "avatar=" + avatar
        + ", idType=" + idType
        + ", nick=" + nick
        + ", publishTime=" + publishTime
        + ", isAuthor=" + isAuthor
        + ", isDigest=" + isDigest
        + ", commentNum=" + commentNum
        + ", isLikeAnim=" + isLikeAnim
        + ", isLike=" + isLike
        + ", likeNum=" + likeNum
        + ", content=" + content
        + ", replyNick=" + replyNick
        + ", replyUid=" + replyUid
        + ", replyTo=" + replyTo
        + ", commentImage=" + commentImage
        + ", flick=" + flick
        + ", isBlock=" + isBlock
        + ", floors=" + floors
        + ", isHot=" + isHot
        + ", authorLike=" + authorLike
        + ", authorReply=" + authorReply
        + ", pendant=" + pendant
        + ", medal=" + medal
        + ", isShen=" + isShen
        + ", listener=" + listener
        + ", longClickListener=" + longClickListener
        + ", commentInfo=" + commentInfo
        + ", iView=" + iView
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The comment row layout is used unless a layout was set through the layout override above.
    return R.layout.item_article_comment;
  }
}

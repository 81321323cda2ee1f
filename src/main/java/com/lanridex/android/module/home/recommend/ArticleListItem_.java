/*
 * Builds one article row for an Epoxy-driven RecyclerView by extending ArticleListItem. It exposes
 * a chainable setter and a getter for each bound field, and passes Epoxy's bind, unbind and
 * visibility callbacks on to optional per-model listeners. The controller adds the model through
 * addTo, which records the model's state at that moment. handlePreBind and handlePostBind later
 * check that hashCode has not moved since then, and every setter calls onMutation first so Epoxy
 * can refuse changes to a model it already holds. equals and hashCode drive Epoxy's diffing: data
 * fields are compared by value, while listeners and info are compared only by whether they are
 * set.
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
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailMarkInfo;
import com.lanridex.android.data.response.ArticleTagsInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.module.topic.TopicArticleListFragment;

import java.util.List;

public class ArticleListItem_ extends ArticleListItem implements GeneratedModel<ArticleListItem.Holder>, ArticleListItemBuilder {
  /**
   * These four callbacks are set through onBind, onUnbind and the two visibility setters. Each is
   * null until set, reset clears all four, and equals and hashCode look only at whether each is
   * null.
   */
  private OnModelBoundListener<ArticleListItem_, ArticleListItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleListItem_, ArticleListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleListItem_, ArticleListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleListItem_, ArticleListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ArticleListItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller first. addWithDebugValidation then
    // records the controller and the current hashCode, which is the baseline for the checks in
    // handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, ArticleListItem.Holder object,
      final int position) {
    // If debug validation is on and hashCode no longer matches the value saved in addTo, Epoxy
    // throws with this message and the position. A field changed after adding, for example a list
    // mutated in place, is therefore caught before the view shows stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ArticleListItem.Holder object, int position) {
    // Epoxy calls this after the holder has been bound, so the listener sees a filled holder. The
    // second validation runs after the listener, so a listener that edits this model's fields also
    // trips the check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleListItem_ onBind(
      OnModelBoundListener<ArticleListItem_, ArticleListItem.Holder> listener) {
    // onMutation runs before the field is written. On a model already added to a controller with
    // validation on, Epoxy refuses the change before it can take effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleListItem.Holder object) {
    // The base unbind runs before the listener, the opposite order to handlePostBind, so the
    // listener is told only after the base class has finished its own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleListItem_ onUnbind(
      OnModelUnboundListener<ArticleListItem_, ArticleListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ArticleListItem.Holder object) {
    // The listener hears about the change before the base class does, and onVisibilityChanged
    // below keeps the same order. visibilityState is one of Epoxy's VisibilityState constants,
    // passed through unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleListItem_, ArticleListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArticleListItem.Holder object) {
    // The visible percentages and the visible sizes in pixels go to the listener unchanged and
    // then to the base class. A row half scrolled off vertically would report a
    // percentVisibleHeight of about 50.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleListItem_, ArticleListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every data setter has this shape: call onMutation, assign the field, then return this. Each
   * field from challengeFactions through publishStatus is compared by value in equals and
   * hashCode, so a new value makes Epoxy's diff treat the row as changed and bind it again.
   */
  @Override
  public ArticleListItem_ challengeFactions(int challengeFactions) {
    onMutation();
    this.challengeFactions = challengeFactions;
    return this;
  }

  /**
   * Getters return the stored value. Lists and objects are the same references that were passed to
   * the setters, not copies.
   */
  public int challengeFactions() {
    return this.challengeFactions;
  }

  @Override
  public ArticleListItem_ challengePoint(String challengePoint) {
    onMutation();
    this.challengePoint = challengePoint;
    return this;
  }

  public String challengePoint() {
    return this.challengePoint;
  }

  @Override
  public ArticleListItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public ArticleListItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return this.desc;
  }

  @Override
  public ArticleListItem_ articleType(int articleType) {
    onMutation();
    this.articleType = articleType;
    return this;
  }

  public int articleType() {
    return this.articleType;
  }

  @Override
  public ArticleListItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public ArticleListItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public ArticleListItem_ honorpic(String honorpic) {
    onMutation();
    this.honorpic = honorpic;
    return this;
  }

  public String honorpic() {
    return this.honorpic;
  }

  @Override
  public ArticleListItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return this.nick;
  }

  @Override
  public ArticleListItem_ recHadFr(boolean recHadFr) {
    onMutation();
    this.recHadFr = recHadFr;
    return this;
  }

  public boolean recHadFr() {
    return this.recHadFr;
  }

  @Override
  public ArticleListItem_ tipList(List<ArticleDetailMarkInfo> tipList) {
    onMutation();
    this.tipList = tipList;
    return this;
  }

  public List<ArticleDetailMarkInfo> tipList() {
    return this.tipList;
  }

  @Override
  public ArticleListItem_ topicList(List<ArticleDetailMarkInfo> topicList) {
    onMutation();
    this.topicList = topicList;
    return this;
  }

  public List<ArticleDetailMarkInfo> topicList() {
    return this.topicList;
  }

  @Override
  public ArticleListItem_ artTags(List<ArticleTagsInfo> artTags) {
    onMutation();
    this.artTags = artTags;
    return this;
  }

  public List<ArticleTagsInfo> artTags() {
    return this.artTags;
  }

  @Override
  public ArticleListItem_ commentList(List<ArticleDetailInfo.RecComment> commentList) {
    onMutation();
    this.commentList = commentList;
    return this;
  }

  public List<ArticleDetailInfo.RecComment> commentList() {
    return this.commentList;
  }

  @Override
  public ArticleListItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return this.likeNum;
  }

  @Override
  public ArticleListItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return this.isLike;
  }

  @Override
  public ArticleListItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  @Override
  public ArticleListItem_ cover(String cover) {
    onMutation();
    this.cover = cover;
    return this;
  }

  public String cover() {
    return this.cover;
  }

  @Override
  public ArticleListItem_ isStar(boolean isStar) {
    onMutation();
    this.isStar = isStar;
    return this;
  }

  public boolean isStar() {
    return this.isStar;
  }

  @Override
  public ArticleListItem_ isRec(boolean isRec) {
    onMutation();
    this.isRec = isRec;
    return this;
  }

  public boolean isRec() {
    return this.isRec;
  }

  @Override
  public ArticleListItem_ isC5tv(boolean isC5tv) {
    onMutation();
    this.isC5tv = isC5tv;
    return this;
  }

  public boolean isC5tv() {
    return this.isC5tv;
  }

  @Override
  public ArticleListItem_ checked(boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  public boolean checked() {
    return this.checked;
  }

  @Override
  public ArticleListItem_ editMode(boolean editMode) {
    onMutation();
    this.editMode = editMode;
    return this;
  }

  public boolean editMode() {
    return this.editMode;
  }

  @Override
  public ArticleListItem_ hideLike(boolean hideLike) {
    onMutation();
    this.hideLike = hideLike;
    return this;
  }

  public boolean hideLike() {
    return this.hideLike;
  }

  @Override
  public ArticleListItem_ recCommentContent(String recCommentContent) {
    onMutation();
    this.recCommentContent = recCommentContent;
    return this;
  }

  public String recCommentContent() {
    return this.recCommentContent;
  }

  @Override
  public ArticleListItem_ isTop(boolean isTop) {
    onMutation();
    this.isTop = isTop;
    return this;
  }

  public boolean isTop() {
    return this.isTop;
  }

  @Override
  public ArticleListItem_ isRaffle(boolean isRaffle) {
    onMutation();
    this.isRaffle = isRaffle;
    return this;
  }

  public boolean isRaffle() {
    return this.isRaffle;
  }

  @Override
  public ArticleListItem_ from(int from) {
    onMutation();
    this.from = from;
    return this;
  }

  public int from() {
    return this.from;
  }

  @Override
  public ArticleListItem_ showTopic(boolean showTopic) {
    onMutation();
    this.showTopic = showTopic;
    return this;
  }

  public boolean showTopic() {
    return this.showTopic;
  }

  @Override
  public ArticleListItem_ tab(int tab) {
    onMutation();
    this.tab = tab;
    return this;
  }

  public int tab() {
    return this.tab;
  }

  @Override
  public ArticleListItem_ topicDetail(ResTopicDetailInfo topicDetail) {
    onMutation();
    this.topicDetail = topicDetail;
    return this;
  }

  public ResTopicDetailInfo topicDetail() {
    return this.topicDetail;
  }

  @Override
  public ArticleListItem_ status(int status) {
    onMutation();
    this.status = status;
    return this;
  }

  public int status() {
    return this.status;
  }

  @Override
  public ArticleListItem_ ownVisible(int ownVisible) {
    onMutation();
    this.ownVisible = ownVisible;
    return this;
  }

  public int ownVisible() {
    return this.ownVisible;
  }

  @Override
  public ArticleListItem_ publishType(int publishType) {
    onMutation();
    this.publishType = publishType;
    return this;
  }

  public int publishType() {
    return this.publishType;
  }

  @Override
  public ArticleListItem_ publishStatus(int publishStatus) {
    onMutation();
    this.publishStatus = publishStatus;
    return this;
  }

  public int publishStatus() {
    return this.publishStatus;
  }

  @Override
  public ArticleListItem_ info(ArticleDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleDetailInfo info() {
    return this.info;
  }

  @Override
  public ArticleListItem_ listener(OnModelClickListener<ArticleListItem_, ArticleListItem.Holder> listener) {
    onMutation();
    // A null argument clears the field instead of being wrapped. Otherwise the callback is wrapped
    // in a WrappedEpoxyModelClickListener, a plain View.OnClickListener that hands this model, its
    // holder, the clicked view and the adapter position to the callback.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleListItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public ArticleListItem_ selectListener(OnModelClickListener<ArticleListItem_, ArticleListItem.Holder> listener) {
    onMutation();
    // Same null-or-wrap rule as listener. A model-aware selectListener and a plain one share one
    // field, so the later call replaces the earlier one.
    if (listener == null) {
      this.selectListener = null;
    } else {
      this.selectListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleListItem_ selectListener(View.OnClickListener selectListener) {
    onMutation();
    this.selectListener = selectListener;
    return this;
  }

  public View.OnClickListener selectListener() {
    return this.selectListener;
  }

  @Override
  public ArticleListItem_ topicManagerListener(
      TopicArticleListFragment.TopicManagerListener topicManagerListener) {
    // Stored as given. Like every listener field, it counts in equals and hashCode only by being
    // null or not.
    onMutation();
    this.topicManagerListener = topicManagerListener;
    return this;
  }

  public TopicArticleListFragment.TopicManagerListener topicManagerListener() {
    return this.topicManagerListener;
  }

  @Override
  public ArticleListItem_ longClickListener(OnModelLongClickListener<ArticleListItem_, ArticleListItem.Holder> listener) {
    onMutation();
    // The wrapper also implements View.OnLongClickListener. The boolean the callback returns
    // becomes the long-click result, which tells Android whether the event was consumed.
    if (listener == null) {
      this.longClickListener = null;
    } else {
      this.longClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleListItem_ longClickListener(View.OnLongClickListener longClickListener) {
    onMutation();
    this.longClickListener = longClickListener;
    return this;
  }

  public View.OnLongClickListener longClickListener() {
    return this.longClickListener;
  }

  @Override
  public ArticleListItem_ onClickUnLikeListener(
      OnClickUnLikeListener onClickUnLikeListener) {
    // Stored without wrapping. Setting it on an added model goes through the same onMutation guard
    // as the data fields.
    onMutation();
    this.onClickUnLikeListener = onClickUnLikeListener;
    return this;
  }

  public OnClickUnLikeListener onClickUnLikeListener() {
    return this.onClickUnLikeListener;
  }

  @Override
  public ArticleListItem_ id(long id) {
    // Each id overload lets EpoxyModel compute the id and only narrows the return type. Epoxy uses
    // the id to match this row with the one from the previous build when it diffs.
    super.id(id);
    return this;
  }

  @Override
  public ArticleListItem_ id(Number... ids) {
    // For the varargs and key forms, Epoxy hashes the given numbers or character sequences into a
    // single long id. Equal inputs give the same id on every build.
    super.id(ids);
    return this;
  }

  @Override
  public ArticleListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleListItem_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ArticleListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleListItem_ layout(int layoutRes) {
    // Replaces the layout from getDefaultLayout for this instance only, and the base equals
    // compares it.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Lets a grid layout give this row a span count other than the default one.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ArticleListItem_ show() {
    // Epoxy keeps a hidden model in the list but shows it as an empty view, so show(false) and
    // hide() change what is drawn without changing the row's position.
    super.show();
    return this;
  }

  @Override
  public ArticleListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleListItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh, empty Holder. Epoxy binds it to the inflated item_article_list
    // view before any bind call reaches the model.
    return new ArticleListItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This is the layout Epoxy inflates when layout() has not set another one.
    return com.lanridex.android.R.layout.item_article_list;
  }

  @Override
  public ArticleListItem_ reset() {
    // The four Epoxy callbacks, every data field and the UI listeners all go back to Java
    // defaults: 0, false or null. super.reset runs last to clear the base model's own state, such
    // as the id and the shown flag, so the instance can be filled again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.challengeFactions = 0;
    this.challengePoint = null;
    this.title = null;
    this.desc = null;
    this.articleType = 0;
    this.avatar = null;
    this.idType = 0;
    this.honorpic = null;
    this.nick = null;
    this.recHadFr = false;
    this.tipList = null;
    this.topicList = null;
    this.artTags = null;
    this.commentList = null;
    this.likeNum = null;
    this.isLike = false;
    this.imageInfo = null;
    this.cover = null;
    this.isStar = false;
    this.isRec = false;
    this.isC5tv = false;
    this.checked = false;
    this.editMode = false;
    this.hideLike = false;
    this.recCommentContent = null;
    this.isTop = false;
    this.isRaffle = false;
    this.from = 0;
    this.showTopic = false;
    this.tab = 0;
    this.topicDetail = null;
    this.status = 0;
    this.ownVisible = 0;
    this.publishType = 0;
    this.publishStatus = 0;
    this.info = null;
    this.listener = null;
    this.selectListener = null;
    this.topicManagerListener = null;
    this.longClickListener = null;
    this.onClickUnLikeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity and type are checked first, then super.equals compares the base class's fields,
    // such as id and layout, before any field of this class.
    if (o == this) return true;
    if (!(o instanceof ArticleListItem_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    ArticleListItem_ that = (ArticleListItem_) o;
    // Callbacks are compared only by whether they are set. Two models holding different non-null
    // lambdas are still equal, so creating a new listener on each build does not by itself force a
    // rebind.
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
    if (challengeFactions != that.challengeFactions) {
      return false;
    }
    // Each nullable field uses this pattern: both null counts as equal, exactly one null counts as
    // different, and otherwise the field's own equals decides.
    if (challengePoint != null ? !challengePoint.equals(that.challengePoint) : that.challengePoint != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (articleType != that.articleType) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if (honorpic != null ? !honorpic.equals(that.honorpic) : that.honorpic != null) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (recHadFr != that.recHadFr) {
      return false;
    }
    if (tipList != null ? !tipList.equals(that.tipList) : that.tipList != null) {
      return false;
    }
    if (topicList != null ? !topicList.equals(that.topicList) : that.topicList != null) {
      return false;
    }
    if (artTags != null ? !artTags.equals(that.artTags) : that.artTags != null) {
      return false;
    }
    if (commentList != null ? !commentList.equals(that.commentList) : that.commentList != null) {
      return false;
    }
    if (likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (cover != null ? !cover.equals(that.cover) : that.cover != null) {
      return false;
    }
    if (isStar != that.isStar) {
      return false;
    }
    if (isRec != that.isRec) {
      return false;
    }
    if (isC5tv != that.isC5tv) {
      return false;
    }
    if (checked != that.checked) {
      return false;
    }
    if (editMode != that.editMode) {
      return false;
    }
    if (hideLike != that.hideLike) {
      return false;
    }
    if (recCommentContent != null ? !recCommentContent.equals(that.recCommentContent) : that.recCommentContent != null) {
      return false;
    }
    if (isTop != that.isTop) {
      return false;
    }
    if (isRaffle != that.isRaffle) {
      return false;
    }
    if (from != that.from) {
      return false;
    }
    if (showTopic != that.showTopic) {
      return false;
    }
    if (tab != that.tab) {
      return false;
    }
    if (topicDetail != null ? !topicDetail.equals(that.topicDetail) : that.topicDetail != null) {
      return false;
    }
    if (status != that.status) {
      return false;
    }
    if (ownVisible != that.ownVisible) {
      return false;
    }
    if (publishType != that.publishType) {
      return false;
    }
    if (publishStatus != that.publishStatus) {
      return false;
    }
    // As in the setter, only the presence of info is compared, not its contents.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    // The five UI listeners follow the same presence-only rule as the Epoxy callbacks. Wrapping a
    // model-aware listener therefore never makes two models unequal.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((selectListener == null) != (that.selectListener == null)) {
      return false;
    }
    if ((topicManagerListener == null) != (that.topicManagerListener == null)) {
      return false;
    }
    if ((longClickListener == null) != (that.longClickListener == null)) {
      return false;
    }
    // The last check returns its result directly, and this returned result decides equality once
    // every earlier field has matched.
    return (onClickUnLikeListener == null) == (that.onClickUnLikeListener == null);
  }

  @Override
  public int hashCode() {
    // hashCode mirrors equals field for field and in the same order, so equal models always hash
    // alike. Each step is result = 31 * result + term. For example, with a base hash of 2 and only
    // the bound listener set, the first step gives 31 * 2 + 1 = 63 and the next gives 31 * 63 + 0
    // = 1953.
    int result = super.hashCode();
    // Presence-only fields add 1 when set and 0 when null, which matches the nullness comparison
    // in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Int fields are added as they are, negatives included. The running int can pass
    // Integer.MAX_VALUE, and Java wraps it in two's complement instead of failing.
    result = 31 * result + challengeFactions;
    result = 31 * result + (challengePoint != null ? challengePoint.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + articleType;
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + idType;
    result = 31 * result + (honorpic != null ? honorpic.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    // Booleans add 1 for true and 0 for false. Objects add their own hashCode, or 0 for null.
    result = 31 * result + (recHadFr ? 1 : 0);
    result = 31 * result + (tipList != null ? tipList.hashCode() : 0);
    result = 31 * result + (topicList != null ? topicList.hashCode() : 0);
    result = 31 * result + (artTags != null ? artTags.hashCode() : 0);
    result = 31 * result + (commentList != null ? commentList.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (cover != null ? cover.hashCode() : 0);
    result = 31 * result + (isStar ? 1 : 0);
    result = 31 * result + (isRec ? 1 : 0);
    result = 31 * result + (isC5tv ? 1 : 0);
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (editMode ? 1 : 0);
    result = 31 * result + (hideLike ? 1 : 0);
    result = 31 * result + (recCommentContent != null ? recCommentContent.hashCode() : 0);
    result = 31 * result + (isTop ? 1 : 0);
    result = 31 * result + (isRaffle ? 1 : 0);
    result = 31 * result + from;
    result = 31 * result + (showTopic ? 1 : 0);
    result = 31 * result + tab;
    result = 31 * result + (topicDetail != null ? topicDetail.hashCode() : 0);
    result = 31 * result + status;
    result = 31 * result + ownVisible;
    result = 31 * result + publishType;
    result = 31 * result + publishStatus;
    // info adds only 1 or 0, which keeps the hash consistent with the presence-only check in
    // equals.
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (selectListener != null ? 1 : 0);
    result = 31 * result + (topicManagerListener != null ? 1 : 0);
    result = 31 * result + (longClickListener != null ? 1 : 0);
    result = 31 * result + (onClickUnLikeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The data fields and the five UI listeners are printed through string concatenation, so a
    // null field shows as "null" and listeners show their default object strings. The four Epoxy
    // callbacks are left out. The base model's own string is appended after the closing brace.
    return "ArticleListItem_{"
        + "challengeFactions=" + challengeFactions
        + ", challengePoint=" + challengePoint
        + ", title=" + title
        + ", desc=" + desc
        + ", articleType=" + articleType
        + ", avatar=" + avatar
        + ", idType=" + idType
        + ", honorpic=" + honorpic
        + ", nick=" + nick
        + ", recHadFr=" + recHadFr
        + ", tipList=" + tipList
        + ", topicList=" + topicList
        + ", artTags=" + artTags
        + ", commentList=" + commentList
        + ", likeNum=" + likeNum
        + ", isLike=" + isLike
        + ", imageInfo=" + imageInfo
        + ", cover=" + cover
        + ", isStar=" + isStar
        + ", isRec=" + isRec
        + ", isC5tv=" + isC5tv
        + ", checked=" + checked
        + ", editMode=" + editMode
        + ", hideLike=" + hideLike
        + ", recCommentContent=" + recCommentContent
        + ", isTop=" + isTop
        + ", isRaffle=" + isRaffle
        + ", from=" + from
        + ", showTopic=" + showTopic
        + ", tab=" + tab
        + ", topicDetail=" + topicDetail
        + ", status=" + status
        + ", ownVisible=" + ownVisible
        + ", publishType=" + publishType
        + ", publishStatus=" + publishStatus
        + ", info=" + info
        + ", listener=" + listener
        + ", selectListener=" + selectListener
        + ", topicManagerListener=" + topicManagerListener
        + ", longClickListener=" + longClickListener
        + ", onClickUnLikeListener=" + onClickUnLikeListener
        + "}"
        + super.toString();
  }
}

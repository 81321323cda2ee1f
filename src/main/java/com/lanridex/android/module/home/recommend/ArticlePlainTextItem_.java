/*
 * Builds the list model for one plain-text article row in an Epoxy-driven RecyclerView. It stores
 * the row's values (title, content, author fields, like count, tag and topic lists, and flags such
 * as edit mode or checked) and its click handlers into fields inherited from ArticlePlainTextItem.
 * Every setter calls onMutation before writing and returns this, so calls can be chained while a
 * controller builds its models. addTo records the model's state, and handlePreBind and
 * handlePostBind check against it, so any change after adding shows up at bind time. equals and
 * hashCode decide whether Epoxy treats two builds of the row as the same, and reset returns every
 * field to its default.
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
import com.lanridex.android.data.response.ArticleDetailMarkInfo;
import com.lanridex.android.data.response.ArticleTagsInfo;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.module.topic.TopicArticleListFragment;

import java.util.List;

/**
 * Holder is the view holder type shared by every bind, unbind and visibility callback below; the
 * builder interface lets callers set fields without naming this class.
 */
public class ArticlePlainTextItem_ extends ArticlePlainTextItem
    implements GeneratedModel<ArticlePlainTextItem.Holder>, ArticlePlainTextItemBuilder {
  /**
   * Each of the four optional callbacks below stays null until its setter runs; a null field means
   * the matching hook is skipped.
   */
  private OnModelBoundListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adding runs the parent's addTo first, then records this model's state so later binds can
   * compare against it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // In Epoxy this stores the model's hashCode at add time when debug validation is on, which the
    // two validate calls below compare against.
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound; the view holder argument and the adapter holder are not used
   * here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ArticlePlainTextItem.Holder viewHolder,
      final int position) {
    // Recomputes hashCode and throws with this message if it differs from the one recorded in
    // addTo, for example when title is set after the model was already added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  /**
   * The bound listener runs first, so its own changes to the model are also caught by the check
   * after it.
   */
  @Override
  public void handlePostBind(final ArticlePlainTextItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A second check after the listener catches changes made during binding, reported with a
    // different message than the pre-bind check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticlePlainTextItem_ onBind(
      OnModelBoundListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> listener) {
    // Setting a callback is a mutation like any other field, so it is rejected once the model has
    // been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind runs before the listener, so the listener sees the holder after the
   * parent's own teardown.
   */
  @Override
  public void unbind(ArticlePlainTextItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticlePlainTextItem_ onUnbind(
      OnModelUnboundListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener is told first and the parent second.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ArticlePlainTextItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticlePlainTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible fractions and pixel sizes unchanged to the listener, then to the parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArticlePlainTextItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticlePlainTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each setter here follows one pattern: onMutation guards against changes after add, then the
   * field is written and this is returned.
   */
  @Override
  public ArticlePlainTextItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Each no-argument accessor returns the field as last set, or its reset default.
   */
  public String title() {
    return this.title;
  }

  @Override
  public ArticlePlainTextItem_ content(String content) {
    onMutation();
    this.content = content;
    return this;
  }

  public String content() {
    return this.content;
  }

  @Override
  public ArticlePlainTextItem_ isStar(boolean isStar) {
    onMutation();
    this.isStar = isStar;
    return this;
  }

  public boolean isStar() {
    return this.isStar;
  }

  @Override
  public ArticlePlainTextItem_ isRec(boolean isRec) {
    onMutation();
    this.isRec = isRec;
    return this;
  }

  public boolean isRec() {
    return this.isRec;
  }

  @Override
  public ArticlePlainTextItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return this.likeNum;
  }

  @Override
  public ArticlePlainTextItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return this.isLike;
  }

  @Override
  public ArticlePlainTextItem_ checked(boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  public boolean checked() {
    return this.checked;
  }

  @Override
  public ArticlePlainTextItem_ editMode(boolean editMode) {
    onMutation();
    this.editMode = editMode;
    return this;
  }

  public boolean editMode() {
    return this.editMode;
  }

  @Override
  public ArticlePlainTextItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  /**
   * Both idType and tab are plain ints; their reset value is 0, and they enter hashCode directly
   * rather than through a 0/1 flag.
   */
  @Override
  public ArticlePlainTextItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public ArticlePlainTextItem_ honorpic(String honorpic) {
    onMutation();
    this.honorpic = honorpic;
    return this;
  }

  public String honorpic() {
    return this.honorpic;
  }

  @Override
  public ArticlePlainTextItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return this.nick;
  }

  @Override
  public ArticlePlainTextItem_ recHadFr(boolean recHadFr) {
    onMutation();
    this.recHadFr = recHadFr;
    return this;
  }

  public boolean recHadFr() {
    return this.recHadFr;
  }

  /**
   * The list reference itself is kept, so adding or removing items after the model is added
   * changes hashCode and fails the bind-time check.
   */
  @Override
  public ArticlePlainTextItem_ tipList(List<ArticleDetailMarkInfo> tipList) {
    onMutation();
    this.tipList = tipList;
    return this;
  }

  public List<ArticleDetailMarkInfo> tipList() {
    return this.tipList;
  }

  @Override
  public ArticlePlainTextItem_ topicList(List<ArticleDetailMarkInfo> topicList) {
    onMutation();
    this.topicList = topicList;
    return this;
  }

  public List<ArticleDetailMarkInfo> topicList() {
    return this.topicList;
  }

  @Override
  public ArticlePlainTextItem_ artTags(List<ArticleTagsInfo> artTags) {
    onMutation();
    this.artTags = artTags;
    return this;
  }

  public List<ArticleTagsInfo> artTags() {
    return this.artTags;
  }

  @Override
  public ArticlePlainTextItem_ recCommentContent(String recCommentContent) {
    onMutation();
    this.recCommentContent = recCommentContent;
    return this;
  }

  public String recCommentContent() {
    return this.recCommentContent;
  }

  @Override
  public ArticlePlainTextItem_ isTop(boolean isTop) {
    onMutation();
    this.isTop = isTop;
    return this;
  }

  public boolean isTop() {
    return this.isTop;
  }

  @Override
  public ArticlePlainTextItem_ hideLike(boolean hideLike) {
    onMutation();
    this.hideLike = hideLike;
    return this;
  }

  public boolean hideLike() {
    return this.hideLike;
  }

  @Override
  public ArticlePlainTextItem_ showTopic(boolean showTopic) {
    onMutation();
    this.showTopic = showTopic;
    return this;
  }

  public boolean showTopic() {
    return this.showTopic;
  }

  @Override
  public ArticlePlainTextItem_ tab(int tab) {
    onMutation();
    this.tab = tab;
    return this;
  }

  public int tab() {
    return this.tab;
  }

  @Override
  public ArticlePlainTextItem_ topicDetail(ResTopicDetailInfo topicDetail) {
    onMutation();
    this.topicDetail = topicDetail;
    return this;
  }

  public ResTopicDetailInfo topicDetail() {
    return this.topicDetail;
  }

  /**
   * A model-aware listener is wrapped into a plain View.OnClickListener, so the stored field has
   * one type for both overloads.
   */
  @Override
  public ArticlePlainTextItem_ listener(
      OnModelClickListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> listener) {
    onMutation();
    // Passing null clears the handler instead of wrapping null.
    if (listener == null) {
      this.listener = null;
    } else {
      // In Epoxy the wrapper, when clicked, finds the bound model, holder and adapter position and
      // passes them to the given listener.
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * The plain overload stores the listener as given, with no wrapping.
   */
  @Override
  public ArticlePlainTextItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  /**
   * Works like listener above, but fills the separate selectListener field.
   */
  @Override
  public ArticlePlainTextItem_ selectListener(
      OnModelClickListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      this.selectListener = null;
    } else {
      this.selectListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticlePlainTextItem_ selectListener(View.OnClickListener selectListener) {
    onMutation();
    this.selectListener = selectListener;
    return this;
  }

  public View.OnClickListener selectListener() {
    return this.selectListener;
  }

  @Override
  public ArticlePlainTextItem_ bgColor(String bgColor) {
    onMutation();
    this.bgColor = bgColor;
    return this;
  }

  public String bgColor() {
    return this.bgColor;
  }

  @Override
  public ArticlePlainTextItem_ info(ArticleDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleDetailInfo info() {
    return this.info;
  }

  @Override
  public ArticlePlainTextItem_ topicManagerListener(
      TopicArticleListFragment.TopicManagerListener topicManagerListener) {
    onMutation();
    this.topicManagerListener = topicManagerListener;
    return this;
  }

  public TopicArticleListFragment.TopicManagerListener topicManagerListener() {
    return this.topicManagerListener;
  }

  @Override
  public ArticlePlainTextItem_ from(int from) {
    onMutation();
    this.from = from;
    return this;
  }

  public int from() {
    return this.from;
  }

  /**
   * The id overloads pass their arguments to EpoxyModel and return this so chaining keeps this
   * class's type.
   */
  @Override
  public ArticlePlainTextItem_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The varargs form lets several numbers together make up one id.
   */
  @Override
  public ArticlePlainTextItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticlePlainTextItem_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ArticlePlainTextItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticlePlainTextItem_ id(CharSequence id, CharSequence... ids) {
    super.id(id, ids);
    return this;
  }

  @Override
  public ArticlePlainTextItem_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  /**
   * Overrides the layout from getDefaultLayout for this model only.
   */
  @Override
  public ArticlePlainTextItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticlePlainTextItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide change the model's shown flag through EpoxyModel, which is part
   * of the parent's equals and hashCode.
   */
  @Override
  public ArticlePlainTextItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticlePlainTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticlePlainTextItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each new holder is created empty; its views are filled later by the parent class when it binds
   * to the inflated view.
   */
  @Override
  protected ArticlePlainTextItem.Holder createNewHolder(ViewParent parent) {
    return new ArticlePlainTextItem.Holder();
  }

  /**
   * Every field in this class returns to its Java default (null, false or 0), then the parent
   * resets its own state such as id and layout.
   */
  @Override
  public ArticlePlainTextItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.content = null;
    this.isStar = false;
    this.isRec = false;
    this.likeNum = null;
    this.isLike = false;
    this.checked = false;
    this.editMode = false;
    this.avatar = null;
    this.idType = 0;
    this.honorpic = null;
    this.nick = null;
    this.recHadFr = false;
    this.tipList = null;
    this.topicList = null;
    this.artTags = null;
    this.recCommentContent = null;
    this.isTop = false;
    this.hideLike = false;
    this.showTopic = false;
    this.tab = 0;
    this.topicDetail = null;
    this.listener = null;
    this.selectListener = null;
    this.bgColor = null;
    this.info = null;
    this.topicManagerListener = null;
    this.from = 0;
    // Calling the parent last means its reset runs after every field of this class is cleared.
    super.reset();
    return this;
  }

  /**
   * Epoxy's diffing uses this to decide whether a row with the same id needs rebinding; the
   * parent's checks run first.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticlePlainTextItem_)) return false;
    // The parent's equals covers EpoxyModel state such as id, layout and shown flag.
    if (!super.equals(o)) return false;
    ArticlePlainTextItem_ that = (ArticlePlainTextItem_) o;
    // Callbacks are compared only by whether they are set, so a new lambda each build does not
    // count as a change.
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
    // Strings, lists and topicDetail are compared by value with equals, and two nulls count as
    // equal.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (isStar != that.isStar) {
      return false;
    }
    if (isRec != that.isRec) {
      return false;
    }
    if (likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (checked != that.checked) {
      return false;
    }
    if (editMode != that.editMode) {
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
    // List equality compares items in order, so the same tips in a new order make the models
    // differ.
    if (tipList != null ? !tipList.equals(that.tipList) : that.tipList != null) {
      return false;
    }
    if (topicList != null ? !topicList.equals(that.topicList) : that.topicList != null) {
      return false;
    }
    if (artTags != null ? !artTags.equals(that.artTags) : that.artTags != null) {
      return false;
    }
    if (recCommentContent != null ? !recCommentContent.equals(that.recCommentContent) : that.recCommentContent != null) {
      return false;
    }
    if (isTop != that.isTop) {
      return false;
    }
    if (hideLike != that.hideLike) {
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
    // Click handlers count only as set or unset, like the lifecycle callbacks above.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((selectListener == null) != (that.selectListener == null)) {
      return false;
    }
    // bgColor and info are also compared only by whether they are null, so two models with
    // different non-null colours or details still count as equal here.
    if ((bgColor == null) != (that.bgColor == null)) {
      return false;
    }
    if ((info == null) != (that.info == null)) {
      return false;
    }
    if ((topicManagerListener == null) != (that.topicManagerListener == null)) {
      return false;
    }
    // from is the last field checked; reaching the end means every field matched.
    if (from != that.from) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same fields as equals, each step multiplying the running total by 31 before adding
   * the next value, so models that are equal get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Set callbacks add 1 and null ones add 0: with a parent hash of 5 and only the bound listener
    // set, this line gives 31 * 5 + 1 = 156.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (isStar ? 1 : 0);
    result = 31 * result + (isRec ? 1 : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (editMode ? 1 : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    // An int field is added as is, so idType 3 adds 3 after the multiply; overflow just wraps, as
    // usual for int arithmetic.
    result = 31 * result + idType;
    result = 31 * result + (honorpic != null ? honorpic.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (recHadFr ? 1 : 0);
    result = 31 * result + (tipList != null ? tipList.hashCode() : 0);
    result = 31 * result + (topicList != null ? topicList.hashCode() : 0);
    result = 31 * result + (artTags != null ? artTags.hashCode() : 0);
    result = 31 * result + (recCommentContent != null ? recCommentContent.hashCode() : 0);
    result = 31 * result + (isTop ? 1 : 0);
    result = 31 * result + (hideLike ? 1 : 0);
    result = 31 * result + (showTopic ? 1 : 0);
    result = 31 * result + tab;
    result = 31 * result + (topicDetail != null ? topicDetail.hashCode() : 0);
    // Handlers, bgColor and info add only a 0/1 flag here too, matching equals, where only their
    // nullness is compared.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (selectListener != null ? 1 : 0);
    result = 31 * result + (bgColor != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (topicManagerListener != null ? 1 : 0);
    result = 31 * result + from;
    return result;
  }

  /**
   * Lists every data field in declaration order, then adds the parent's own description at the
   * end; the four lifecycle callbacks are not printed.
   */
  @Override
  public String toString() {
    return "ArticlePlainTextItem_{"
        + "title=" + title
        + ", content=" + content
        + ", isStar=" + isStar
        + ", isRec=" + isRec
        + ", likeNum=" + likeNum
        + ", isLike=" + isLike
        + ", checked=" + checked
        + ", editMode=" + editMode
        + ", avatar=" + avatar
        + ", idType=" + idType
        + ", honorpic=" + honorpic
        + ", nick=" + nick
        + ", recHadFr=" + recHadFr
        + ", tipList=" + tipList
        + ", topicList=" + topicList
        + ", artTags=" + artTags
        + ", recCommentContent=" + recCommentContent
        + ", isTop=" + isTop
        + ", hideLike=" + hideLike
        + ", showTopic=" + showTopic
        + ", tab=" + tab
        + ", topicDetail=" + topicDetail
        + ", listener=" + listener
        + ", selectListener=" + selectListener
        + ", bgColor=" + bgColor
        + ", info=" + info
        + ", topicManagerListener=" + topicManagerListener
        + ", from=" + from
        + "}"
        + super.toString();
  }

  /**
   * Used when no layout has been set through layout(int), so by default every row inflates
   * item_plain_text.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_plain_text;
  }
}

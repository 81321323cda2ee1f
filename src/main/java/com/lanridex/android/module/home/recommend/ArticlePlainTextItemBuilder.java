/*
 * Declares the chainable setters that callers use to configure an ArticlePlainTextItem; each one
 * returns the builder so calls can be strung together. Every attribute setter writes the model
 * field of the same name, which bind(), equals and hashCode then read. The hook listeners are
 * typed on ArticlePlainTextItem_ and its Holder.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailMarkInfo;
import com.lanridex.android.data.response.ArticleTagsInfo;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.module.topic.TopicArticleListFragment;

import java.util.List;

/**
 * A builder interface to be used with {@link ArticlePlainTextItem}.
 */
public interface ArticlePlainTextItemBuilder {
  /**
   * Set a hook that will be called when this model is bound to a view holder.
   */
  ArticlePlainTextItemBuilder onBind(OnModelBoundListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> listener);

  /**
   * Set a hook that will be called when this model is unbound from a view holder.
   */
  ArticlePlainTextItemBuilder onUnbind(OnModelUnboundListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> listener);

  /**
   * Set a hook that will be called when a view holder using this model gets visibility changes.
   */
  ArticlePlainTextItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> listener);

  /**
   * Set a hook that will be called when a bound model changes its view visibility.
   *
   * @see OnModelVisibilityStateChangedListener
   */
  ArticlePlainTextItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> listener);

  /**
   * Set the layout for this model.
   */
  ArticlePlainTextItemBuilder layout(int layoutRes);

  /**
   * Set a span size callback that will return the span size this model should use.
   */
  ArticlePlainTextItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * A null or empty title hides the title view at bind time.
   */
  ArticlePlainTextItemBuilder title(String title);

  ArticlePlainTextItemBuilder content(String content);

  /**
   * Any string that Color.parseColor rejects, and null, makes the card background gray.
   */
  ArticlePlainTextItemBuilder bgColor(String bgColor);

  ArticlePlainTextItemBuilder isStar(boolean isStar);

  ArticlePlainTextItemBuilder isRec(boolean isRec);

  ArticlePlainTextItemBuilder likeNum(String likeNum);

  ArticlePlainTextItemBuilder isLike(boolean isLike);

  ArticlePlainTextItemBuilder checked(boolean checked);

  ArticlePlainTextItemBuilder editMode(boolean editMode);

  ArticlePlainTextItemBuilder avatar(String avatar);

  /**
   * Used only when honorpic is empty.
   */
  ArticlePlainTextItemBuilder idType(int idType);

  ArticlePlainTextItemBuilder nick(String nick);

  ArticlePlainTextItemBuilder recHadFr(boolean recHadFr);

  /**
   * Compared in equals but not read by bind().
   */
  ArticlePlainTextItemBuilder tipList(List<ArticleDetailMarkInfo> tipList);

  ArticlePlainTextItemBuilder topicList(List<ArticleDetailMarkInfo> topicList);

  ArticlePlainTextItemBuilder recCommentContent(String recCommentContent);

  ArticlePlainTextItemBuilder isTop(boolean isTop);

  /**
   * Values other than 0 and 1 leave the management labels unchanged.
   */
  ArticlePlainTextItemBuilder tab(int tab);

  ArticlePlainTextItemBuilder selectListener(View.OnClickListener selectListener);

  /**
   * This overload's callback receives the model together with the clicked view and its position;
   * the View.OnClickListener form above receives only the view.
   */
  ArticlePlainTextItemBuilder selectListener(OnModelClickListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> selectListener);

  ArticlePlainTextItemBuilder showTopic(boolean showTopic);

  /**
   * A non-null value turns on the topic overlay block in bind().
   */
  ArticlePlainTextItemBuilder topicDetail(ResTopicDetailInfo topicDetail);

  ArticlePlainTextItemBuilder hideLike(boolean hideLike);

  /**
   * Only the first tag and the first entry of its tipsData are shown.
   */
  ArticlePlainTextItemBuilder artTags(List<ArticleTagsInfo> tagsInfoList);

  ArticlePlainTextItemBuilder info(ArticleDetailInfo info);

  ArticlePlainTextItemBuilder honorpic(String honorpic);

  /**
   * Not compared in equals, so changing only this setter does not count as a model change.
   */
  ArticlePlainTextItemBuilder listener(View.OnClickListener listener);

  ArticlePlainTextItemBuilder listener(OnModelClickListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> listener);

  /**
   * The value 201 turns on the article-list overlay block in bind().
   */
  ArticlePlainTextItemBuilder from(int from);

  ArticlePlainTextItemBuilder topicManagerListener(TopicArticleListFragment.TopicManagerListener topicManagerListener);

  /**
   * Epoxy needs a stable id for each model to diff lists; these overloads fold numbers or strings
   * into that one id.
   */
  ArticlePlainTextItemBuilder id(long id);

  ArticlePlainTextItemBuilder id(long id1, long id2);

  ArticlePlainTextItemBuilder id(CharSequence id);

  ArticlePlainTextItemBuilder id(CharSequence key1, long key2);

  ArticlePlainTextItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ArticlePlainTextItemBuilder id(Number... ids);
}

/*
 * Declares the chainable setter set for the ArticleListItem_ article model. This covers the
 * display fields, such as tags, cover, avatar, flags, counts, comments and topic data, plus click,
 * select and long-click handlers, and the standard Epoxy id, layout, span and lifecycle hooks.
 * Every method returns ArticleListItemBuilder, so calls can be chained while a model is built
 * inside a controller.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailMarkInfo;
import com.lanridex.android.data.response.ArticleTagsInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.module.topic.TopicArticleListFragment;

import java.util.List;

/**
 * A non-final generated builder which is used to generate default implementations of ModelBuilderMethods. This is
 * not final so you may create your own version with all setters returning your type to facilitate method chaining for any custom
 * methods you wish to add.
 */
public interface ArticleListItemBuilder {
  /**
   * Display data setters. The list-typed ones take the list as given, and the flags and ints are
   * passed through unchanged.
   */
  ArticleListItemBuilder artTags(List<ArticleTagsInfo> artTags);
  ArticleListItemBuilder cover(String cover);
  ArticleListItemBuilder avatar(String avatar);
  ArticleListItemBuilder honorpic(String honorpic);
  ArticleListItemBuilder title(String title);
  ArticleListItemBuilder desc(String desc);
  ArticleListItemBuilder isRaffle(boolean isRaffle);
  ArticleListItemBuilder articleType(int articleType);
  ArticleListItemBuilder idType(int idType);
  ArticleListItemBuilder nick(String nick);
  ArticleListItemBuilder likeNum(String likeNum);
  ArticleListItemBuilder imageInfo(ImageInfo imageInfo);
  ArticleListItemBuilder commentList(List<ArticleDetailInfo.RecComment> commentList);
  ArticleListItemBuilder isTop(boolean isTop);
  ArticleListItemBuilder isRec(boolean isRec);
  ArticleListItemBuilder isC5tv(boolean isC5tv);
  ArticleListItemBuilder isLike(boolean isLike);
  ArticleListItemBuilder isStar(boolean isStar);
  ArticleListItemBuilder showTopic(boolean showTopic);
  ArticleListItemBuilder status(int status);
  ArticleListItemBuilder publishType(int publishType);
  ArticleListItemBuilder ownVisible(int ownVisible);
  ArticleListItemBuilder hideLike(boolean hideLike);
  ArticleListItemBuilder info(ArticleDetailInfo info);
  ArticleListItemBuilder topicDetail(ResTopicDetailInfo topicDetail);
  ArticleListItemBuilder topicList(List<ArticleDetailMarkInfo> topicList);
  ArticleListItemBuilder topicManagerListener(TopicArticleListFragment.TopicManagerListener topicManagerListener);
  ArticleListItemBuilder tab(int tab);
  ArticleListItemBuilder from(int from);
  /**
   * Each click-style handler has two overloads. One takes a plain View listener. The other takes a
   * listener that also receives the ArticleListItem_ model and its Holder.
   */
  ArticleListItemBuilder selectListener(View.OnClickListener selectListener);
  ArticleListItemBuilder selectListener(
      OnModelClickListener<ArticleListItem_, ArticleListItem.Holder> selectListener);
  ArticleListItemBuilder onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener);
  ArticleListItemBuilder publishStatus(int publishStatus);
  ArticleListItemBuilder recHadFr(boolean recHadFr);
  ArticleListItemBuilder recCommentContent(String recCommentContent);
  ArticleListItemBuilder tipList(List<ArticleDetailMarkInfo> tipList);
  ArticleListItemBuilder editMode(boolean editMode);
  ArticleListItemBuilder checked(boolean checked);
  ArticleListItemBuilder challengePoint(String challengePoint);
  ArticleListItemBuilder challengeFactions(int challengeFactions);
  /**
   * The same two-form pattern as selectListener, here for the main item click.
   */
  ArticleListItemBuilder listener(View.OnClickListener listener);
  ArticleListItemBuilder listener(
      OnModelClickListener<ArticleListItem_, ArticleListItem.Holder> listener);
  /**
   * Long-click counterpart. The model-aware form receives the model and its Holder along with the
   * event.
   */
  ArticleListItemBuilder longClickListener(View.OnLongClickListener longClickListener);
  ArticleListItemBuilder longClickListener(
      OnModelLongClickListener<ArticleListItem_, ArticleListItem.Holder> longClickListener);
  /**
   * The id overloads give Epoxy different ways to form a stable model id: a single long, two
   * longs, a string key, a key with a number, or several keys or numbers combined.
   */
  ArticleListItemBuilder id(long id);
  ArticleListItemBuilder id(long id1, long id2);
  ArticleListItemBuilder id(CharSequence key);
  ArticleListItemBuilder id(CharSequence key, long id);
  ArticleListItemBuilder id(CharSequence key1, CharSequence... otherKeys);
  ArticleListItemBuilder id(Number... ids);
  /**
   * Overrides the item's default layout resource for this model.
   */
  ArticleListItemBuilder layout(int layoutRes);
  /**
   * Lets the model span a custom number of columns in a grid layout.
   */
  ArticleListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
  /**
   * The lifecycle hooks take listeners that receive the model and holder on bind, unbind and
   * visibility changes.
   */
  ArticleListItemBuilder onBind(
      OnModelBoundListener<ArticleListItem_, ArticleListItem.Holder> listener);
  ArticleListItemBuilder onUnbind(
      OnModelUnboundListener<ArticleListItem_, ArticleListItem.Holder> listener);
  ArticleListItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleListItem_, ArticleListItem.Holder> listener);
  ArticleListItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleListItem_, ArticleListItem.Holder> listener);
}

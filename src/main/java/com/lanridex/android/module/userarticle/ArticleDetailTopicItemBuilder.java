package com.lanridex.android.module.userarticle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ResBlockInfo;

import java.util.List;

/**
 * A Epoxy Model builder for the {@link ArticleDetailTopicItem} model class.
 */
public interface ArticleDetailTopicItemBuilder {

  /**
   * 属性“IsDark”
   *
   * @param isDark isDark
   */
  ArticleDetailTopicItemBuilder isDark(boolean isDark);

  /**
   * 属性“TopicList”
   *
   * @param topicList topicList
   */
  ArticleDetailTopicItemBuilder topicList(List<ArticleDetailTopic> topicList);

  /**
   * 属性“JieQuInfo”
   *
   * @param jieQuInfo jieQuInfo
   */
  ArticleDetailTopicItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

  /**
   * 属性“SaPageInfo”
   *
   * @param saPageInfo saPageInfo
   */
  ArticleDetailTopicItemBuilder saPageInfo(SaPageInfo saPageInfo);

  /**
   * 父类的属性Id
   *
   * @param id id
   */
  ArticleDetailTopicItemBuilder id(long id);

  /**
   * 父类的属性Id
   *
   * @param key key
   */
  ArticleDetailTopicItemBuilder id(CharSequence key);

  /**
   * 父类的属性Id
   *
   * @param key key
   * @param keys keys
   */
  ArticleDetailTopicItemBuilder id(CharSequence key, CharSequence... keys);

  /**
   * 父类的属性Id
   *
   * @param id id
   * @param idRemaining idRemaining
   */
  ArticleDetailTopicItemBuilder id(long id, long idRemaining);

  /**
   * 父类的属性Id
   *
   * @param key key
   * @param id id
   */
  ArticleDetailTopicItemBuilder id(CharSequence key, long id);

  /**
   * 父类的属性Id
   *
   * @param ids ids
   */
  ArticleDetailTopicItemBuilder id(Number... ids);

  /**
   * 父类的属性“layout”
   *
   * @param arg0 arg0
   */
  ArticleDetailTopicItemBuilder layout(@LayoutRes int arg0);

  /**
   * 父类的属性“spanSizeOverride”
   *
   * @param arg0 arg0
   */
  ArticleDetailTopicItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * 绑定到视图之后调用的监听器
   *
   * @param listener 监听器
   */
  ArticleDetailTopicItemBuilder onBind(
      OnModelBoundListener<ArticleDetailTopicItem_, TagLayout> listener);
  /**
   * Register a listener that will be called when this model has been unbound from a view.
   * <p>
   * This may be called multiple times if the model is bound/unbound multiple times.
   */
  ArticleDetailTopicItemBuilder onUnbind(
      OnModelUnboundListener<ArticleDetailTopicItem_, TagLayout> listener);
  /**
   * Register a listener that will be called when the visibility on the screen changes.
   * <p>
   * This will be called whenever the percent visibility changes, so may be called many times. If
   * you just want to be notified when the view becomes visible or invisible, see {@link
   * #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}.
   */
  ArticleDetailTopicItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailTopicItem_, TagLayout> listener);
  /**
   * Register a listener that will be called when the visibility state on the screen changes, ie
   * when the view becomes visible/invisible.
   */
  ArticleDetailTopicItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailTopicItem_, TagLayout> listener);
}

package com.lanridex.android.module.video.c5tv.c5tvblock;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.SubjectInfo;

import java.util.List;

/**
 * A builder interface for {@link C5TvBlockTitleItem}.
 */
public interface C5TvBlockTitleItemBuilder {

  /**
   * Set a value for the attribute {@code subjectList} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder subjectList(List<? extends SubjectInfo> subjectList);

  /**
   * Set a value for the attribute {@code articleList} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder articleList(List<? extends ArticleDetailInfo> articleList);

  /**
   * Set a value for the attribute {@code title} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder title(String title);

  /**
   * Set a value for the attribute {@code titleTop} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder titleTop(float titleTop);

  /**
   * Set a value for the attribute {@code isMoreTitle} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder isMoreTitle(boolean isMoreTitle);

  /**
   * Set a value for the attribute {@code hideTitle} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder hideTitle(boolean hideTitle);

  /**
   * Set a value for the attribute {@code isArticleGather} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder isArticleGather(boolean isArticleGather);

  /**
   * Set a value for the attribute {@code isFirst} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder isFirst(boolean isFirst);

  /**
   * Set a value for the attribute {@code showCornerBg} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder showCornerBg(boolean showCornerBg);

  /**
   * Set a value for the attribute {@code channelName} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder channelName(String channelName);

  /**
   * Set a value for the attribute {@code clickListener} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder clickListener(
      OnModelClickListener<C5TvBlockTitleItem_, C5TvBlockTitleItem.Holder> clickListener);

  /**
   * Set a value for the attribute {@code clickListener} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Set a listener that is called when the model is bound
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder onBind(
      OnModelBoundListener<C5TvBlockTitleItem_, C5TvBlockTitleItem.Holder> listener);

  /**
   * Set a listener that is called when the model is unbound
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder onUnbind(
      OnModelUnboundListener<C5TvBlockTitleItem_, C5TvBlockTitleItem.Holder> listener);

  /**
   * Set a listener that is called when the visibility state of the model changes
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<C5TvBlockTitleItem_, C5TvBlockTitleItem.Holder> listener);

  /**
   * Set a listener that is called when the visible area of the model changes
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<C5TvBlockTitleItem_, C5TvBlockTitleItem.Holder> listener);

  /**
   * Set a value for the attribute {@code id} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder id(long id);

  /**
   * Set a value for the attribute {@code id} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder id(long id1, long id2);

  /**
   * Set a value for the attribute {@code id} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder id(CharSequence key);

  /**
   * Set a value for the attribute {@code id} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder id(CharSequence key, long id2);

  /**
   * Set a value for the attribute {@code id} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set a value for the attribute {@code id} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder id(Number... keys);

  /**
   * Set a value for the attribute {@code layout} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder layout(int layoutRes);

  /**
   * Set a value for the attribute {@code spanSizeOverride} in {@link C5TvBlockTitleItem}
   *
   * @return C5TvBlockTitleItemBuilder
   */
  C5TvBlockTitleItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

/*
 * An Epoxy model that fills a TagLayout with one optional block tag followed by one tag per topic,
 * each opening its detail page when clicked. bind sets the background by theme and hands the block
 * info and topics to NestedLayoutDiffer with a callback that rebuilds the tags. equals and
 * hashCode cover the topics, block info and theme, but not page info. When shown in a staggered
 * grid, the view spans all columns.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Stream;
import com.google.common.base.Objects;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.NestedLayoutDiffer;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ResBlockInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BlockDetailTopicItem extends EpoxyModel<TagLayout> {

  List<ArticleDetailTopic> topicList;

  public ResBlockInfo jieQuInfo;

  SaPageInfo saPageInfo;

  boolean isDark;

  /**
   * The dark theme uses a transparent background; otherwise the background is backgroundWhite.
   */
  @Override
  public void bind(TagLayout view) {
    super.bind(view);
    view.setBackgroundColor(
        ContextCompat.getColor(view.getContext(),
            isDark ? R.color.transparent : R.color.backgroundWhite));
    NestedLayoutDiffer.updateTagLayout(
        view,
        jieQuInfo,
        topicList,
        (jieQu, topics) -> {
          // Clears old tags first so a rebuild does not append to tags from an earlier bind.
          view.removeAllViews();
          if (!ObjectUtils.isEmpty(jieQu)) {
            View tagView = view.addTagItem(jieQuInfo.jqName, R.layout.tag_block_detail);
            // throttleFirst passes only the first click in each one-second window, so two taps 0.4
            // s apart open the block page once.
            RxView.clicks(tagView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> RouterHelper
                    .openBlockHomeActivity(tagView.getContext(), saPageInfo, jieQuInfo.jqId,
                        jieQuInfo.jqName)));
          }

          // ofNullable turns a null list into no tags; index is the topic's position and is passed
          // to openTopicDetail.
          Stream.ofNullable(topics)
              .forEachIndexed((index, topic) -> {
                View topicTagView = view
                    .addTagItem(topic.name, isDark
                        ? R.layout.tag_topic_detail_dark
                        : R.layout.tag_label_detail);
                RxView.clicks(topicTagView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(ErrorSubscriber.log(o -> RouterHelper
                        .openTopicDetail(view.getContext(), saPageInfo,
                            String.valueOf(topic.id), topic.name, index, 389,
                            topic.subjectType, null, -1)));
              });
        });
  }

  /**
   * saPageInfo is left out, so models differing only in page info compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BlockDetailTopicItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlockDetailTopicItem that = (BlockDetailTopicItem) o;
    return isDark == that.isDark && Objects.equal(topicList, that.topicList)
        && Objects.equal(jieQuInfo, that.jieQuInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(super.hashCode(), topicList, jieQuInfo, isDark);
  }

  /**
   * Full span makes the tag row take the whole width in a staggered grid; other layout managers
   * are left unchanged.
   */
  @Override
  public void onViewAttachedToWindow(TagLayout view) {
    super.onViewAttachedToWindow(view);
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
      ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
    }
  }
}

/*
 * Fills a TagLayout with an optional block tag followed by one tag per topic, each opening its own
 * screen when tapped. isDark picks the background and the topic tag layout, and an attached view
 * is stretched across the full row of a staggered grid.
 */
package com.lanridex.android.module.userarticle;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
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

@EpoxyModelClass
public abstract class ArticleDetailTopicItem extends EpoxyModel<TagLayout> {

  @EpoxyAttribute boolean isDark;
  @EpoxyAttribute List<ArticleDetailTopic> topicList;
  @EpoxyAttribute public ResBlockInfo jieQuInfo;
  @EpoxyAttribute SaPageInfo saPageInfo;

  @Override public void bind(TagLayout view) {
    super.bind(view);
    // Dark mode makes the background transparent; otherwise it is white.
    view.setBackgroundColor(
        ContextCompat.getColor(view.getContext(), isDark ? R.color.transparent : R.color.backgroundWhite));
    // NestedLayoutDiffer receives the block and topics with a callback that rebuilds the tags; the
    // callback clears the view first so no tag from an earlier bind is left behind.
    NestedLayoutDiffer.updateTagLayout(view, jieQuInfo, topicList, (block, topicList1) -> {
      view.removeAllViews();
      if (!ObjectUtils.isEmpty(block)) {
        // An empty block name is used as is; any other name gets a fixed prefix in front of it.
        View blockView = view.addTagItem(TextUtils.isEmpty(jieQuInfo.jqName) ? jieQuInfo.jqName : "\u6765\u81ea" + jieQuInfo.jqName,
            R.layout.tag_block_detail);
        // throttleFirst keeps only the first tap in each one-second window, so a double tap opens
        // the screen once.
        RxView.clicks(blockView)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log(o -> {
              RouterHelper.openBlockHomeActivity(blockView.getContext(), saPageInfo, jieQuInfo.jqId, jieQuInfo.jqName);
            }));
      }
      // ofNullable turns a null topic list into no tags; idx is the topic's position and is passed
      // to the router on click.
      Stream.ofNullable(topicList1).forEachIndexed((idx, topic) -> {
        RxView.clicks(view.addTagItem(topic.name, isDark ? R.layout.tag_topic_detail_dark : R.layout.tag_label_detail))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log(o -> {
              // The id is sent as text, and one of two constants is chosen by isDark.
              RouterHelper.openTopicDetail(view.getContext(), saPageInfo, String.valueOf(topic.id), topic.name, idx,
                  isDark ? 390 : 384, topic.subjectType, null, -1);
            }));
      });
    });
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArticleDetailTopicItem)) return false;
    if (!super.equals(o)) return false;
    ArticleDetailTopicItem that = (ArticleDetailTopicItem) o;
    // saPageInfo takes no part in equals or hashCode, so changing only it does not mark the model
    // as changed.
    return isDark == that.isDark && Objects.equal(topicList, that.topicList) && Objects.equal(jieQuInfo,
        that.jieQuInfo);
  }

  @Override public int hashCode() {
    return Objects.hashCode(super.hashCode(), topicList, jieQuInfo, isDark);
  }

  @Override public void onViewAttachedToWindow(TagLayout view) {
    // 占满全行
    super.onViewAttachedToWindow(view);
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    // Only staggered grid parameters can span the full row; under other layout managers the params
    // are left as they are.
    if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
      StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
      params.setFullSpan(true);
    }
  }
}

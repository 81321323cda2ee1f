/*
 * Renders a search-result row made of a horizontal strip of topic tags, where tapping a tag opens
 * that topic, and an optional banner image. Since holders are reused, bind rebuilds the whole
 * strip from the fields on every call. onViewAttachedToWindow stretches the row across every
 * column of a staggered grid. equals and hashCode compare only the topic list and banner data, and
 * Epoxy uses these to tell whether a row's content changed.
 */
package com.lanridex.android.module.search.result;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.SearchArticlePageData;
import com.lanridex.android.data.response.TopicInfo;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class SearchTopicListItem extends EpoxyModelWithHolder<SearchTopicListItem.Holder> {
    /**
     * A null or empty list hides the tag strip.
     */
    List<TopicInfo> topicList;
    /**
     * A null value hides the banner.
     */
    SearchArticlePageData.ActResInfo actRes;
    View.OnClickListener clickListener;
    /**
     * Passed to SaDataHelper.viewSaPageInfo each time a tag is tapped.
     */
    IView iView;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The holder may have served another model before, so the listener is reassigned on every
        // bind instead of once.
        holder.onClickListener = clickListener;
        // Clears the tags from a previous bind of this reused holder; without it, tags would pile
        // up with each rebind.
        holder.tagLayout.removeAllViews();

        if (ListHelper.isEmpty(topicList)) {
            holder.tagLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tagLayout, View.GONE);
        } else {
            holder.tagLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tagLayout, View.VISIBLE);
            // i is the tag's zero-based position in topicList, and it is forwarded to the topic
            // opener with the tag's code, title and subject type.
            Stream.ofNullable(topicList).forEachIndexed((i, info) -> {
                View view = holder.tagLayout.addTagItem(info.title, R.layout.tag_topic_search);
                // The click stream ends when the tag view detaches, and throttleFirst keeps only
                // the first tap in each one-second window, so a quick double tap opens the topic
                // once.
                RxView.clicks(view)
                        .compose(RxLifecycleAndroid.bindView(view))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(ErrorSubscriber.log(o -> {
                            RouterHelper.openTopicDetail(
                                    view.getContext(),
                                    SaDataHelper.viewSaPageInfo(iView),
                                    info.code, info.title, i, 0, info.subjectType, null, -1);
                        }));
            });
        }

        // When actRes is present, the banner is shown and its pictUrl is loaded; otherwise the
        // banner is hidden.
        if (actRes != null) {
            holder.adBanner.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(holder.adBanner, actRes.pictUrl, ImageLoader.HIGH_QUALITY, true);
        } else {
            holder.adBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Full span is set only under a StaggeredGridLayoutManager, so the row covers every
        // column; other layout params are left untouched.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            params.setFullSpan(true);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchTopicListItem)) return false;
        if (!super.equals(other)) return false;

        SearchTopicListItem that = (SearchTopicListItem) other;

        // clickListener and iView are left out, so two models that differ only in those still
        // compare equal.
        if (!Objects.equal(topicList, that.topicList)) return false;
        return Objects.equal(actRes, that.actRes);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal models get equal hashes.
        return Objects.hashCode(super.hashCode(), topicList, actRes);
    }

    static public class Holder extends BaseEpoxyHolder {

        @BindView(R.id.tag_layout)
        TagLayout tagLayout;

        @BindView(R.id.search_header_image)
        ImageView adBanner;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Only the banner goes to bindClicks; the tags get their own click streams in bind.
            bindClicks(adBanner);
        }
    }
}

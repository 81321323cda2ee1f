/*
 * Epoxy model for one topic tag. bind copies the title into the holder's TextView and hands the
 * click listener to the holder, whose bindView then calls bindClicks on the item view. Equality
 * and hash code cover only the superclass state and title, so two models that differ only in info
 * or in the listener count as equal.
 */
package com.lanridex.android.module.search.result.total;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.BrandDetailPageInfo;

/**
 * 品牌详情页面的话题标签
 */

public abstract class SearchBrandDetailTopicTagItem extends EpoxyModelWithHolder<SearchBrandDetailTopicTagItem.Holder> {

    String title;

    View.OnClickListener clickListener;

    BrandDetailPageInfo.BrandDetailSubjectInfo info;

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), title);
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Assigned on every bind, null included, so a reused holder always gets this model's
        // listener.
        holder.onClickListener=clickListener;
        holder.title.setText(this.title);
    }
    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.tv_brand_detail_topic_tag)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Because this is an instanceof check, an instance of any subclass compares equal when its
        // title and base state match.
        if (!(o instanceof SearchBrandDetailTopicTagItem)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        SearchBrandDetailTopicTagItem that = (SearchBrandDetailTopicTagItem) o;

        return Objects.equal(this.title, that.title);
    }
}

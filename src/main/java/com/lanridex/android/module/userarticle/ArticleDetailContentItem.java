/*
 * Shows article text in a TopicTextView, with clickable links and a full-width span in staggered
 * grids.
 */
package com.lanridex.android.module.userarticle;

import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.TopicTextView;

public abstract class ArticleDetailContentItem extends EpoxyModel<TopicTextView> {

    @EpoxyAttribute
    String content;

    @EpoxyAttribute
    String followId;

    @EpoxyAttribute
    String followName;

    @Override
    public void bind(TopicTextView view) {
        super.bind(view);
        view.setCustomColor(R.mipmap.ic_at_content_comment, R.color.colorAtUserText);
        view.setText(content);
        // LinkMovementMethod lets clickable spans in the text react to taps; without it links
        // render but do nothing.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setSaDataInfo(followId, followName, "571");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleDetailContentItem)) return false;
        if (!super.equals(o)) return false;
        ArticleDetailContentItem item = (ArticleDetailContentItem) o;
        // Only content is compared, so a change to followId or followName alone does not cause a
        // rebind.
        return Objects.equal(content, item.content);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), content);
    }

    @Override
    public void onViewAttachedToWindow(TopicTextView topicTextView) {
        super.onViewAttachedToWindow(topicTextView);
        ViewGroup.LayoutParams lp = topicTextView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
            // Makes this item span all columns when a StaggeredGridLayoutManager lays it out;
            // other managers are left untouched.
            sglp.setFullSpan(true);
        }
    }
}

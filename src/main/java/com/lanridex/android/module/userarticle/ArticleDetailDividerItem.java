package com.lanridex.android.module.userarticle;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Divider row of the article detail page; its layout is a single TextView spanning the full width.
 */
public abstract class ArticleDetailDividerItem extends EpoxyModel<TextView> {

    @Override
    public void onViewAttachedToWindow(TextView view) {
        super.onViewAttachedToWindow(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}

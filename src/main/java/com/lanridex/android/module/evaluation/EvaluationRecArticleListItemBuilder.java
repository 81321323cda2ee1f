/*
 * Declares the chained setters that configure an article list item model: its identity, layout,
 * span size, display data, a click handler, and bind, unbind and visibility callbacks. Every
 * method returns the builder, so calls can be strung together in any order before the model is
 * added to a controller. The model class in this package implements it and narrows each return
 * type to itself.
 */
package com.lanridex.android.module.evaluation;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

/**
 * A builder interface to generate {@link EvaluationRecArticleListItem} models.
 */
public interface EvaluationRecArticleListItemBuilder {

    /**
     * Each id overload sets the model's identity; the multi-argument forms combine their parts
     * into one id.
     */
    EvaluationRecArticleListItemBuilder id(long id);

    EvaluationRecArticleListItemBuilder id(
            long id,
            long id2);

    EvaluationRecArticleListItemBuilder id(
            CharSequence key);

    EvaluationRecArticleListItemBuilder id(
            CharSequence key,
            long id);

    EvaluationRecArticleListItemBuilder id(
            CharSequence key,
            CharSequence... otherKeys);

    EvaluationRecArticleListItemBuilder id(
            Number... ids);

    /**
     * Replaces the layout resource that the model would otherwise inflate by default.
     */
    EvaluationRecArticleListItemBuilder layout(
            int layoutRes);

    EvaluationRecArticleListItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    EvaluationRecArticleListItemBuilder title(
            String title);

    EvaluationRecArticleListItemBuilder desc(
            String desc);

    EvaluationRecArticleListItemBuilder likeNum(
            String likeNum);

    EvaluationRecArticleListItemBuilder isLike(
            boolean isLike);

    EvaluationRecArticleListItemBuilder imageInfo(
            ImageInfo imageInfo);

    EvaluationRecArticleListItemBuilder info(
            ArticleDetailInfo info);

    /**
     * With this overload the callback receives the model and its holder along with the click,
     * while the View.OnClickListener form below gets only the view. Both write the same click
     * slot, so the later call wins.
     */
    EvaluationRecArticleListItemBuilder listener(
            OnModelClickListener<EvaluationRecArticleListItem_, EvaluationRecArticleListItem.Holder> listener);

    EvaluationRecArticleListItemBuilder listener(
            View.OnClickListener listener);

    /**
     * These callbacks fire after binding, after unbinding and on visibility changes; passing null
     * removes them.
     */
    EvaluationRecArticleListItemBuilder onBind(
            OnModelBoundListener<EvaluationRecArticleListItem_, EvaluationRecArticleListItem.Holder> listener);

    EvaluationRecArticleListItemBuilder onUnbind(
            OnModelUnboundListener<EvaluationRecArticleListItem_, EvaluationRecArticleListItem.Holder> listener);

    EvaluationRecArticleListItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EvaluationRecArticleListItem_, EvaluationRecArticleListItem.Holder> listener);

    EvaluationRecArticleListItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<EvaluationRecArticleListItem_, EvaluationRecArticleListItem.Holder> listener);

}

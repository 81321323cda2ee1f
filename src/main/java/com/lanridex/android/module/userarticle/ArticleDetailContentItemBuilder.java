/*
 * Declares the chainable setters for the article content row that is shown in a TopicTextView.
 * Each method returns the builder, so calls can be chained. ArticleDetailContentItem_ implements
 * it and narrows the return type to itself. Callers set an id, the text fields and any lifecycle
 * listeners, then add the model to a controller.
 */
package com.lanridex.android.module.userarticle;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.view.TopicTextView;

public interface ArticleDetailContentItemBuilder {

    ArticleDetailContentItemBuilder id(long id);

    /**
     * Several numbers are folded into one model id, so a row can be keyed by a combination such as
     * an article id plus an index.
     */
    ArticleDetailContentItemBuilder id(Number... ids);

    ArticleDetailContentItemBuilder id(long id, long id2);

    ArticleDetailContentItemBuilder id(CharSequence key);

    /**
     * One or more string keys form the id. Two rows built from the same keys get the same id and
     * are treated by Epoxy as the same item.
     */
    ArticleDetailContentItemBuilder id(CharSequence key, CharSequence... otherKeys);

    ArticleDetailContentItemBuilder id(CharSequence key, long id);

    ArticleDetailContentItemBuilder layout(int layoutRes);

    /**
     * The listener is typed to the concrete model and view, so it can read content, followId and
     * followName without a cast.
     */
    ArticleDetailContentItemBuilder onBind(OnModelBoundListener<ArticleDetailContentItem_, TopicTextView> listener);

    ArticleDetailContentItemBuilder onUnbind(OnModelUnboundListener<ArticleDetailContentItem_, TopicTextView> listener);

    ArticleDetailContentItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailContentItem_, TopicTextView> listener);

    ArticleDetailContentItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailContentItem_, TopicTextView> listener);

    ArticleDetailContentItemBuilder content(String content);

    ArticleDetailContentItemBuilder followId(String followId);

    ArticleDetailContentItemBuilder followName(String followName);

    /**
     * In a grid layout this callback decides how many spans the row takes. Without it, the default
     * span size is used.
     */
    ArticleDetailContentItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

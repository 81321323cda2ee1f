package com.lanridex.android.module.userarticle;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.PkDetailInfo;

/**
 * A builder interface to generate {@link ArticleDetailCommentPkItem} models.
 */
public interface ArticleDetailCommentPkItemBuilder {

    /**
     * @param id a model id
     */
    ArticleDetailCommentPkItemBuilder id(long id);

    /**
     * @param id    a model id
     * @param other other id
     */
    ArticleDetailCommentPkItemBuilder id(long id, long other);

    /**
     * @param key a key
     */
    ArticleDetailCommentPkItemBuilder id(CharSequence key);

    /**
     * @param key   a key
     * @param other other key
     */
    ArticleDetailCommentPkItemBuilder id(CharSequence key, long other);

    /**
     * @param key    a key
     * @param others other keys
     */
    ArticleDetailCommentPkItemBuilder id(CharSequence key, CharSequence... others);

    /**
     * @param ids an array of ids
     */
    ArticleDetailCommentPkItemBuilder id(Number... ids);

    /**
     * Set the layout for this model.  This should only be used if this model does not override {@link EpoxyModel#getDefaultLayout()}.
     *
     * @param layoutRes layout resource.
     */
    ArticleDetailCommentPkItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Null is accepted; the card then shows only the avatar.
     */
    ArticleDetailCommentPkItemBuilder info(PkDetailInfo info);

    /**
     * Avatar and pendant URLs feed the avatar view; both are part of the model's equality.
     */
    ArticleDetailCommentPkItemBuilder avatar(String avatar);
    ArticleDetailCommentPkItemBuilder pendant(String pendant);
    /**
     * Passed to the avatar view as its VIP type.
     */
    ArticleDetailCommentPkItemBuilder idType(int idType);


    /**
     * Not part of equals or hashCode, so changing only the listener does not rebind the card.
     */
    ArticleDetailCommentPkItemBuilder clickListener(View.OnClickListener clickListener);
    /**
     * Variant that receives the clicked model and holder instead of a plain view listener.
     */
    ArticleDetailCommentPkItemBuilder clickListener(OnModelClickListener<ArticleDetailCommentPkItem_, ArticleDetailCommentPkItem.Holder> clickListener);

    /**
     * @param spanSizeOverride A callback that will return the span size to use for this model when
     *                         it is bound to a grid layout.
     */
    ArticleDetailCommentPkItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Called after this model is bound to its holder.
     */
    ArticleDetailCommentPkItemBuilder onBind(OnModelBoundListener<ArticleDetailCommentPkItem_, ArticleDetailCommentPkItem.Holder> listener);

    /**
     * Called when the holder is released from this model.
     */
    ArticleDetailCommentPkItemBuilder onUnbind(OnModelUnboundListener<ArticleDetailCommentPkItem_, ArticleDetailCommentPkItem.Holder> listener);


    /**
     * Reports visibility state changes while the card scrolls.
     */
    ArticleDetailCommentPkItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailCommentPkItem_, ArticleDetailCommentPkItem.Holder> listener);

    /**
     * Reports how much of the card is visible as it scrolls.
     */
    ArticleDetailCommentPkItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailCommentPkItem_, ArticleDetailCommentPkItem.Holder> listener);
}

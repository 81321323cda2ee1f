package com.lanridex.android.common.view.dialog;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for model {@link ArticleCommentPubSelectPicItem_}.
 */
public interface ArticleCommentPubSelectPicItemBuilder {

    /**
     * Model id based on a string key
     *
     * @param prefix the string to set as the id.
     */
    ArticleCommentPubSelectPicItemBuilder id(CharSequence prefix);

    /**
     * Model id based on id
     *
     * @param id the value for 64-bit id.
     */
    ArticleCommentPubSelectPicItemBuilder id(long id);

    /**
     * Model id based on two 64-bit values
     *
     * @param id1 the first value to combine into the model id.
     * @param id  the second value to combine into the model id.
     */
    ArticleCommentPubSelectPicItemBuilder id(long id1, long id);

    /**
     * Model id based on prefix
     *
     * @param prefix the value prefix to the 64-bit id.
     * @param id     the integer value id to add to the prefix.
     */
    ArticleCommentPubSelectPicItemBuilder id(CharSequence prefix, long id);

    /**
     * Model id based on prefix
     *
     * @param prefix the value prefix to combine with the strings hash codes for use as the 64-bit id.
     * @param otherIds    the remaining String values to add to the hashcode.
     */
    ArticleCommentPubSelectPicItemBuilder id(CharSequence prefix, CharSequence... otherIds);

    /**
     * Model id based on numbers
     *
     * @param numbers the numbers to hash into the model's 64-bit id.
     */
    ArticleCommentPubSelectPicItemBuilder id(Number... numbers);

    /**
     * Set the layout like so `layout(@LayoutRes int id)`
     *
     * @param layoutRes Layout resource id
     */
    ArticleCommentPubSelectPicItemBuilder layout(int layoutRes);

    /**
     * Set the click listener like so `listener(OnModelClickListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> listener)`
     *
     * @param listener The listener to set.
     */
    ArticleCommentPubSelectPicItemBuilder listener(OnModelClickListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> listener);

    /**
     * Set the click listener like so `listener(View.OnClickListener listener)`
     *
     * @param listener The listener to set.
     */
    ArticleCommentPubSelectPicItemBuilder listener(View.OnClickListener listener);

    /**
     * Set the long click listener like so `longClickListener(OnModelLongClickListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> listener)`
     *
     * @param longClickListener The listener to set.
     */
    ArticleCommentPubSelectPicItemBuilder longClickListener(OnModelLongClickListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> longClickListener);

    /**
     * Set the long click listener like so `longClickListener(View.OnLongClickListener listener)`
     *
     * @param longClickListener The listener to set.
     */
    ArticleCommentPubSelectPicItemBuilder longClickListener(View.OnLongClickListener longClickListener);

    /**
     * Set value for `isShowMore`
     *
     * @param isShowMore whether the "more" label is shown.
     */
    ArticleCommentPubSelectPicItemBuilder isShowMore(boolean isShowMore);

    /**
     * Set value for `url`
     *
     * @param url the image url.
     */
    ArticleCommentPubSelectPicItemBuilder url(String url);

    /**
     * Set value for `onTouchUpListener`
     *
     * @param onTouchUpListener the listener called when a touch on the image ends.
     */
    ArticleCommentPubSelectPicItemBuilder onTouchUpListener(ArticleCommentPubSelectPicController.OnTouchUpListener onTouchUpListener);

    /**
     * Set a callback to listen for bind events of this model.
     *
     * @param listener set null to remove listener
     */
    ArticleCommentPubSelectPicItemBuilder onBind(OnModelBoundListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> listener);

    /**
     * Set a callback to listen for unbind events of this model.
     *
     * @param listener set null to remove listener
     */
    ArticleCommentPubSelectPicItemBuilder onUnbind(OnModelUnboundListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> listener);

    /**
     * Set a listener to be invoked when the number of spans taken up by this model changes. This is
     * the same number specified in overridden {@link com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)}.
     * <p>
     * This is called during the binding step since span size must be known before an item is laid out.
     *
     * @param callback A callback that will be called with the new span size for this model. This is
     *                 specified as a callback instead of a direct {@link com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)}
     *                 override because span size is often dependent on a dynamic property, such as
     *                 view size, that is not known until a view is bound.
     * @see com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)
     */
    ArticleCommentPubSelectPicItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Set a callback to listen for view state changed events of the view for this model.
     *
     * @param listener set null to remove listener
     */
    ArticleCommentPubSelectPicItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> listener);

    /**
     * Set a callback to listen for visibility changed events of the view for this model.
     *
     * @param listener set null to remove listener
     */
    ArticleCommentPubSelectPicItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> listener);
}

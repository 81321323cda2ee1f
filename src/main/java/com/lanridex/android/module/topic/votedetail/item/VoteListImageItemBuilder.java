/*
 * Declares the chained setters that configure a vote-list image row. Each method returns the
 * builder so calls can be strung together, and VoteListImageItem_ implements every one by
 * returning itself.
 */
package com.lanridex.android.module.topic.votedetail.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

public interface VoteListImageItemBuilder {

    VoteListImageItemBuilder id(long id);

    /**
     * Two longs are combined into a single model id, for rows keyed by a pair of numbers.
     */
    VoteListImageItemBuilder id(long id1, long id2);

    VoteListImageItemBuilder id(
            CharSequence key);

    VoteListImageItemBuilder id(CharSequence key,
                                            long id);

    /**
     * One required key plus any number of further keys form a single id, so at least one key is
     * always given.
     */
    VoteListImageItemBuilder id(
            CharSequence key1,
            CharSequence... keys);

    /**
     * Varargs form: the numbers together make one id.
     */
    VoteListImageItemBuilder id(Number... ids);

    VoteListImageItemBuilder layout(int layoutRes);

    /**
     * Listener types name the generated model and its holder, so callbacks get the fully typed
     * model.
     */
    VoteListImageItemBuilder onBind(
            OnModelBoundListener<VoteListImageItem_, VoteListImageItem.Holder> listener);

    VoteListImageItemBuilder onUnbind(
            OnModelUnboundListener<VoteListImageItem_, VoteListImageItem.Holder> listener);

    VoteListImageItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<VoteListImageItem_, VoteListImageItem.Holder> listener);

    VoteListImageItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<VoteListImageItem_, VoteListImageItem.Holder> listener);

    VoteListImageItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This form hands the callback the model and holder as well as the clicked view.
     */
    VoteListImageItemBuilder clickListener(
            OnModelClickListener<VoteListImageItem_, VoteListImageItem.Holder> clickListener);

    /**
     * Takes a single ImageInfo, not a list, for the row's image data.
     */
    VoteListImageItemBuilder imgs(ImageInfo imgs);

    VoteListImageItemBuilder articleDetailInfo(ArticleDetailInfo articleDetailInfo);

    /**
     * Lets a grid layout give this row a span size other than the default.
     */
    VoteListImageItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

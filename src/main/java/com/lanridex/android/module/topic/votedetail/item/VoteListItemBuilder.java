/*
 * Declares the chained setters that configure a full vote-list row: its position, title, link,
 * status, rank, images and the join, left and right counts with their labels. Each method returns
 * the builder so calls can be chained, and the id, layout, listener and span methods match those
 * of the image-row builder.
 */
package com.lanridex.android.module.topic.votedetail.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ContentImgConfig;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

public interface VoteListItemBuilder {

    VoteListItemBuilder id(long id);

    VoteListItemBuilder id(long id1, long id2);

    VoteListItemBuilder id(
            CharSequence key);

    VoteListItemBuilder id(CharSequence key,
                           long id);

    VoteListItemBuilder id(
            CharSequence key1,
            CharSequence... keys);

    VoteListItemBuilder id(Number... ids);

    VoteListItemBuilder layout(int layoutRes);

    /**
     * Listener types name VoteListItem_ and its holder, so callbacks get that model typed fully.
     */
    VoteListItemBuilder onBind(
            OnModelBoundListener<VoteListItem_, VoteListItem.Holder> listener);

    VoteListItemBuilder onUnbind(
            OnModelUnboundListener<VoteListItem_, VoteListItem.Holder> listener);

    VoteListItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<VoteListItem_, VoteListItem.Holder> listener);

    VoteListItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<VoteListItem_, VoteListItem.Holder> listener);

    /**
     * Boxed Integer, so null can be passed as well as a number.
     */
    VoteListItemBuilder index(Integer index);

    VoteListItemBuilder title(String title);

    VoteListItemBuilder jumpUrl(String jumpUrl);

    /**
     * Also a boxed Integer, so the status may be left null.
     */
    VoteListItemBuilder activityStatus(Integer activityStatus);

    /**
     * Rank is passed as a String, not a number.
     */
    VoteListItemBuilder rank(String rank);

    /**
     * Takes a list of image settings, separate from the single ImageInfo set through imgs.
     */
    VoteListItemBuilder imageConfig(List<ContentImgConfig> imageConfig);

    VoteListItemBuilder imgs(ImageInfo imgs);

    /**
     * Counts are passed as Strings, each paired with a separate text setter for its label.
     */
    VoteListItemBuilder joinCount(String joinCount);

    VoteListItemBuilder joinCountTxt(String joinCountTxt);

    /**
     * Left and right counts and texts form two sides, each with a count, a count label and its own
     * text.
     */
    VoteListItemBuilder leftCount(String leftCount);

    VoteListItemBuilder leftCountTxt(String leftCountTxt);

    VoteListItemBuilder rightCount(String rightCount);

    VoteListItemBuilder rightCountTxt(String rightCountTxt);

    VoteListItemBuilder leftTxt(String leftTxt);

    VoteListItemBuilder rightTxt(String rightTxt);

    /**
     * joinType is a free String. The interface places no limit on its values.
     */
    VoteListItemBuilder joinType(String joinType);

    VoteListItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This form hands the callback the model and holder as well as the clicked view.
     */
    VoteListItemBuilder clickListener(
            OnModelClickListener<VoteListItem_, VoteListItem.Holder> clickListener);

    /**
     * Lets a grid layout give this row a span size other than the default.
     */
    VoteListItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

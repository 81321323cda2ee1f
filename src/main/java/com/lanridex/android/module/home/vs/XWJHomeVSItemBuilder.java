package com.lanridex.android.module.home.vs;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.module.userarticle.ArticleCommentController;

/**
 * Builder for a {@link XWJHomeVSItem}.
 */
public interface XWJHomeVSItemBuilder {
    /**
     * Add an id to this model
     */
    XWJHomeVSItemBuilder id(long id);

    /**
     * Add an id to this model
     */
    XWJHomeVSItemBuilder id(long id1, long id2);

    /**
     * Add an id to this model
     */
    XWJHomeVSItemBuilder id(CharSequence key);

    /**
     * Add an id to this model
     */
    XWJHomeVSItemBuilder id(CharSequence key1, long id2);

    /**
     * Add an id to this model
     */
    XWJHomeVSItemBuilder id(CharSequence id1, CharSequence... idN);

    /**
     * Add an id to this model
     */
    XWJHomeVSItemBuilder id(Number... ids);

    /**
     * layout res used for this model
     */
    XWJHomeVSItemBuilder layout(int layoutRes);

    /**
     * Set a callback to be notified when this model is bound to a view
     */
    XWJHomeVSItemBuilder onBind(OnModelBoundListener<XWJHomeVSItem_, XWJHomeVSItem.Holder> listener);

    /**
     * Set a callback to be notified when this model is unbound from the view
     */
    XWJHomeVSItemBuilder onUnbind(OnModelUnboundListener<XWJHomeVSItem_, XWJHomeVSItem.Holder> listener);

    /**
     * Set a callback to be notified when the visible area of this model changes
     */
    XWJHomeVSItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<XWJHomeVSItem_, XWJHomeVSItem.Holder> listener);

    /**
     * Set a callback to be notified when the visibility state of this model changes
     */
    XWJHomeVSItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<XWJHomeVSItem_, XWJHomeVSItem.Holder> listener);

    /**
     * Set a callback to determine the span size for this model within its parent RecyclerView.
     */
    XWJHomeVSItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Only stores the callback. Its type comes from ArticleCommentController.
     */
    XWJHomeVSItemBuilder articleCommentCallBackListener(
            ArticleCommentController.OnArticleCommentCallBackListener articleCommentCallBackListener);

    /**
     * Apart from isVoted and hasTipPaoPao, every field setter takes a String, including the vote
     * counts. Any parsing happens where the value is used.
     */
    XWJHomeVSItemBuilder uid(String uid);

    XWJHomeVSItemBuilder challengeSubject(String challengeSubject);

    XWJHomeVSItemBuilder deadLine(String deadLine);

    XWJHomeVSItemBuilder deadLineTimes(String deadLineTimes);

    XWJHomeVSItemBuilder status(String status);

    XWJHomeVSItemBuilder users(String users);

    XWJHomeVSItemBuilder originUid(String originUid);

    XWJHomeVSItemBuilder originAid(String originAid);

    XWJHomeVSItemBuilder originNick(String originNick);

    XWJHomeVSItemBuilder originTitle(String originTitle);

    XWJHomeVSItemBuilder originCoverUrl(String originCoverUrl);

    XWJHomeVSItemBuilder originAvatar(String originAvatar);

    XWJHomeVSItemBuilder originVotes(String originVotes);

    XWJHomeVSItemBuilder participateUid(String participateUid);

    XWJHomeVSItemBuilder participateNick(String participateNick);

    XWJHomeVSItemBuilder participateTitle(String participateTitle);

    XWJHomeVSItemBuilder participateCoverUrl(String participateCoverUrl);

    XWJHomeVSItemBuilder participateAvatar(String participateAvatar);

    XWJHomeVSItemBuilder participateVotes(String participateVotes);

    XWJHomeVSItemBuilder userVotedOrigin(String userVotedOrigin);

    XWJHomeVSItemBuilder userVotedParticapate(String userVotedParticapate);

    /**
     * This and hasTipPaoPao take primitive booleans, so unlike the String setters they can never
     * be null.
     */
    XWJHomeVSItemBuilder isVoted(boolean isVoted);

    XWJHomeVSItemBuilder hasTipPaoPao(boolean hasTipPaoPao);

    XWJHomeVSItemBuilder winView(String winView);

    XWJHomeVSItemBuilder votedView(String votedView);

    /**
     * Plain click listener, given only the clicked View.
     */
    XWJHomeVSItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Model-aware overload. Following Epoxy's OnModelClickListener, the listener receives the
     * model, the parent view, the clicked view and the adapter position. Use it when the click
     * handler needs the item's data.
     */
    XWJHomeVSItemBuilder clickListener(
            OnModelClickListener<XWJHomeVSItem_, XWJHomeVSItem.Holder> clickListener);
}

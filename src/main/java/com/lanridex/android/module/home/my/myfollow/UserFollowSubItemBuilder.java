/*
 * Fluent builder contract for UserFollowSubItem_ cards, with one setter for each attribute of
 * UserFollowSubItem and Epoxy's usual id, span and lifecycle hooks. Every method returns the
 * builder, so calls can be chained.
 */
package com.lanridex.android.module.home.my.myfollow;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.UserPageInfo;

/**
 * A builder interface to create {@link UserFollowSubItem_} instances.
 */
public interface UserFollowSubItemBuilder {
    /**
     * @param layoutRes Model layout id used to set model id and the layout when binding the view
     */
    UserFollowSubItemBuilder layout(int layoutRes);

    /**
     * The uid is also the value that UserFollowHorizontalItem passes to id() when it builds a
     * card.
     */
    UserFollowSubItemBuilder uid(String uid);

    UserFollowSubItemBuilder avatar(String avatar);

    UserFollowSubItemBuilder honorPic(String honorPic);

    UserFollowSubItemBuilder name(String name);

    UserFollowSubItemBuilder desc(String desc);

    /**
     * UserFollowHorizontalItem never sets this, so cards built there keep the default value.
     */
    UserFollowSubItemBuilder idType(int idType);

    /**
     * Works together with followMe to pick the follow button icon in bind.
     */
    UserFollowSubItemBuilder isFollow(boolean isFollow);

    UserFollowSubItemBuilder followMe(boolean followMe);

    /**
     * Model-aware overload; the listener gets the model, the holder, the clicked view and the
     * position, which is how UserFollowHorizontalItem reads info and uid.
     */
    UserFollowSubItemBuilder clickListener(OnModelClickListener<UserFollowSubItem_, UserFollowSubItem.Holder> clickListener);

    /**
     * Plain overload for a standard Android listener.
     */
    UserFollowSubItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * The object handed to OnClickItemCallback.followClick when the follow button is tapped.
     */
    UserFollowSubItemBuilder info(UserPageInfo info);

    /**
     * The id overloads give Epoxy a stable identity for diffing; UserFollowHorizontalItem uses the
     * CharSequence form with the uid.
     */
    UserFollowSubItemBuilder id(long id);

    UserFollowSubItemBuilder id(long id1, long id2);

    UserFollowSubItemBuilder id(CharSequence key);

    UserFollowSubItemBuilder id(CharSequence key1, long id1);

    UserFollowSubItemBuilder id(CharSequence key, CharSequence... otherKeys);

    UserFollowSubItemBuilder id(Number... ids);

    /**
     * Sets how many grid spans the card takes.
     */
    UserFollowSubItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Called after the card is bound to its holder.
     */
    UserFollowSubItemBuilder onBind(OnModelBoundListener<UserFollowSubItem_, UserFollowSubItem.Holder> onModelBoundListener);

    /**
     * Called when the card is unbound from its holder.
     */
    UserFollowSubItemBuilder onUnbind(OnModelUnboundListener<UserFollowSubItem_, UserFollowSubItem.Holder> onModelUnboundListener);

    /**
     * Reports changes in visibility state for the bound card.
     */
    UserFollowSubItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserFollowSubItem_, UserFollowSubItem.Holder> onModelVisibilityStateChangedListener);

    /**
     * Reports visibility changes for the bound card.
     */
    UserFollowSubItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserFollowSubItem_, UserFollowSubItem.Holder> onModelVisibilityChangedListener);
}

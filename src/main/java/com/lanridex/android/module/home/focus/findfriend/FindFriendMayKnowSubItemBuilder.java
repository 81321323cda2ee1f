/*
 * Declares the chainable setters for the may-know user item model. Each method returns the builder
 * so calls can be strung together. They cover the lifecycle listeners, the user fields shown by
 * the item, its click handler, Epoxy ids, layout and span size.
 */
package com.lanridex.android.module.home.focus.findfriend;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.UserPageInfo;

public interface FindFriendMayKnowSubItemBuilder {

    FindFriendMayKnowSubItemBuilder onBind(OnModelBoundListener<FindFriendMayKnowSubItem_, FindFriendMayKnowSubItem.Holder> listener);

    FindFriendMayKnowSubItemBuilder onUnbind(OnModelUnboundListener<FindFriendMayKnowSubItem_, FindFriendMayKnowSubItem.Holder> listener);

    FindFriendMayKnowSubItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FindFriendMayKnowSubItem_, FindFriendMayKnowSubItem.Holder> listener);

    FindFriendMayKnowSubItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FindFriendMayKnowSubItem_, FindFriendMayKnowSubItem.Holder> listener);

    FindFriendMayKnowSubItemBuilder uid(String uid);

    FindFriendMayKnowSubItemBuilder avatar(String avatar);

    FindFriendMayKnowSubItemBuilder name(String name);

    FindFriendMayKnowSubItemBuilder idType(int idType);

    FindFriendMayKnowSubItemBuilder isFollow(boolean isFollow);

    /**
     * Two click-listener overloads exist: this one takes an Epoxy model click listener that also
     * receives the model and holder, and the next takes a plain view listener.
     */
    FindFriendMayKnowSubItemBuilder clickListener(OnModelClickListener<FindFriendMayKnowSubItem_, FindFriendMayKnowSubItem.Holder> clickListener);

    FindFriendMayKnowSubItemBuilder clickListener(View.OnClickListener clickListener);

    FindFriendMayKnowSubItemBuilder info(UserPageInfo info);

    /**
     * The id overloads set the model's stable Epoxy id from a number or several numbers, or from a
     * string key that can be combined with more keys or with a number.
     */
    FindFriendMayKnowSubItemBuilder id(long id);

    FindFriendMayKnowSubItemBuilder id(Number... ids);

    FindFriendMayKnowSubItemBuilder id(long id1, long id2);

    FindFriendMayKnowSubItemBuilder id(CharSequence key);

    FindFriendMayKnowSubItemBuilder id(CharSequence key, CharSequence... otherKeys);

    FindFriendMayKnowSubItemBuilder id(CharSequence key, long id);

    FindFriendMayKnowSubItemBuilder layout(int layoutRes);

    FindFriendMayKnowSubItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

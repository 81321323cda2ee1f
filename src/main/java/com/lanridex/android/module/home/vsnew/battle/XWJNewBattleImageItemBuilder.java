/*
 * Declares the chained setup calls for an image battle item. Every method returns the builder, so
 * calls can be strung together. The id overloads give the item its identity, and layout and
 * spanSizeOverride set how it is placed. The setters from aid to clickListener match the
 * attributes of XWJNewBattleImageItem one for one, with the same names and types. The last group
 * attaches callbacks for click, bind, unbind and visibility changes, each typed on
 * XWJNewBattleImageItem_ and its Holder.
 */
package com.lanridex.android.module.home.vsnew.battle;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VsDetailInfo;

import java.util.List;

@SuppressWarnings("unchecked")
public interface XWJNewBattleImageItemBuilder {
    XWJNewBattleImageItemBuilder id(long id);

    XWJNewBattleImageItemBuilder id(long id1, long id2);

    XWJNewBattleImageItemBuilder id(CharSequence key);

    XWJNewBattleImageItemBuilder id(CharSequence key1, long id2);

    /**
     * Needs at least one key, and any number of further keys may follow.
     */
    XWJNewBattleImageItemBuilder id(CharSequence key1, CharSequence... otherKeys);

    XWJNewBattleImageItemBuilder id(Number... ids);

    XWJNewBattleImageItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Lets a grid give this item a span count of its own instead of the default.
     */
    XWJNewBattleImageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    XWJNewBattleImageItemBuilder aid(String aid);

    XWJNewBattleImageItemBuilder banner(List<ImageInfo> banner);

    XWJNewBattleImageItemBuilder title(String title);

    /**
     * The model compares info only by its challenge id, so two info objects with the same
     * challenge id count as equal.
     */
    XWJNewBattleImageItemBuilder info(VsDetailInfo info);

    XWJNewBattleImageItemBuilder point(String point);

    XWJNewBattleImageItemBuilder content(CharSequence content);

    XWJNewBattleImageItemBuilder avatar(String avatar);

    XWJNewBattleImageItemBuilder nick(String nick);

    XWJNewBattleImageItemBuilder likeNum(String likeNum);

    XWJNewBattleImageItemBuilder commentNum(String commentNum);

    XWJNewBattleImageItemBuilder idType(int idType);

    XWJNewBattleImageItemBuilder isLike(boolean isLike);

    XWJNewBattleImageItemBuilder comment(ArticleDetailCommentInfo comment);

    XWJNewBattleImageItemBuilder isLogin(boolean isLogin);

    XWJNewBattleImageItemBuilder uid(String uid);

    XWJNewBattleImageItemBuilder blockFrom(int blockFrom);

    XWJNewBattleImageItemBuilder audioInfo(AudioInfo audioInfo);

    XWJNewBattleImageItemBuilder toRevert(boolean toRevert);

    /**
     * A plain View.OnClickListener, matching the clickListener attribute that bind copies onto the
     * holder. The overload below takes Epoxy's typed listener, which is given the model and
     * holder.
     */
    XWJNewBattleImageItemBuilder clickListener(View.OnClickListener clickListener);

    XWJNewBattleImageItemBuilder clickListener(
            OnModelClickListener<XWJNewBattleImageItem_, XWJNewBattleImageItem.Holder> clickListener);

    /**
     * onBind and onUnbind take Epoxy listeners that receive the item's model and holder when it is
     * bound or unbound.
     */
    XWJNewBattleImageItemBuilder onBind(OnModelBoundListener<XWJNewBattleImageItem_, XWJNewBattleImageItem.Holder> onModelBoundListener);

    XWJNewBattleImageItemBuilder onUnbind(OnModelUnboundListener<XWJNewBattleImageItem_, XWJNewBattleImageItem.Holder> onModelUnboundListener);

    /**
     * These two register Epoxy's visibility listeners: one for visibility state changes, and one
     * for changes in how much of the item is visible.
     */
    XWJNewBattleImageItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<XWJNewBattleImageItem_, XWJNewBattleImageItem.Holder> onModelVisibilityStateChangedListener);

    XWJNewBattleImageItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<XWJNewBattleImageItem_, XWJNewBattleImageItem.Holder> onModelVisibilityChangedListener);

}

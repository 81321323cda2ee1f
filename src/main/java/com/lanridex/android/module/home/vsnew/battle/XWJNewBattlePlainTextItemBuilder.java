/*
 * Declares the chainable setter set for the plain-text battle list item model, which
 * XWJNewBattlePlainTextItem_ implements by storing each value on the model. Every method returns
 * the builder, so one item can be configured in a single expression. The fields can be set in any
 * order. The id overloads give the item its key, and the listener hooks attach bind, unbind and
 * visibility callbacks.
 */
package com.lanridex.android.module.home.vsnew.battle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.VsDetailInfo;

public interface XWJNewBattlePlainTextItemBuilder {
    XWJNewBattlePlainTextItemBuilder aid(String aid);

    XWJNewBattlePlainTextItemBuilder title(String title);

    XWJNewBattlePlainTextItemBuilder point(String point);

    /**
     * Takes a CharSequence rather than a String, so styled text with spans can be passed as well
     * as plain text.
     */
    XWJNewBattlePlainTextItemBuilder content(CharSequence content);

    XWJNewBattlePlainTextItemBuilder avatar(String avatar);

    XWJNewBattlePlainTextItemBuilder nick(String nick);

    XWJNewBattlePlainTextItemBuilder likeNum(String likeNum);

    XWJNewBattlePlainTextItemBuilder publishTime(String publishTime);

    XWJNewBattlePlainTextItemBuilder commentNum(String commentNum);

    XWJNewBattlePlainTextItemBuilder idType(int idType);

    XWJNewBattlePlainTextItemBuilder isLike(boolean isLike);

    XWJNewBattlePlainTextItemBuilder comment(ArticleDetailCommentInfo comment);

    XWJNewBattlePlainTextItemBuilder isLogin(boolean isLogin);

    XWJNewBattlePlainTextItemBuilder uid(String uid);

    XWJNewBattlePlainTextItemBuilder blockFrom(int blockFrom);

    XWJNewBattlePlainTextItemBuilder audioInfo(AudioInfo audioInfo);

    XWJNewBattlePlainTextItemBuilder toRevert(boolean toRevert);

    /**
     * This overload receives the model and holder on click. The implementation wraps it into a
     * View.OnClickListener, and null clears it.
     */
    XWJNewBattlePlainTextItemBuilder clickListener(
            OnModelClickListener<XWJNewBattlePlainTextItem_, XWJNewBattlePlainTextItem.Holder> clickListener);

    /**
     * The implementation writes the same field as the overload above, so whichever is called last
     * wins.
     */
    XWJNewBattlePlainTextItemBuilder clickListener(View.OnClickListener clickListener);

    XWJNewBattlePlainTextItemBuilder info(VsDetailInfo info);

    /**
     * Epoxy folds these numbers or keys into one long id, and items within one controller should
     * get distinct ids.
     */
    XWJNewBattlePlainTextItemBuilder id(long id);

    XWJNewBattlePlainTextItemBuilder id(long id1, long id2);

    XWJNewBattlePlainTextItemBuilder id(CharSequence key);

    XWJNewBattlePlainTextItemBuilder id(CharSequence key1, long key2);

    XWJNewBattlePlainTextItemBuilder id(CharSequence key1, CharSequence... otherKeys);

    XWJNewBattlePlainTextItemBuilder id(Number... ids);

    /**
     * Replaces the default layout resource that the model would otherwise use.
     */
    XWJNewBattlePlainTextItemBuilder layout(int layoutRes);

    XWJNewBattlePlainTextItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Each listener hook keeps one listener, so a second call replaces the first and null removes
     * it.
     */
    XWJNewBattlePlainTextItemBuilder onBind(
            OnModelBoundListener<XWJNewBattlePlainTextItem_, XWJNewBattlePlainTextItem.Holder> onModelBoundListener);

    XWJNewBattlePlainTextItemBuilder onUnbind(
            OnModelUnboundListener<XWJNewBattlePlainTextItem_, XWJNewBattlePlainTextItem.Holder> onModelUnboundListener);

    XWJNewBattlePlainTextItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<XWJNewBattlePlainTextItem_, XWJNewBattlePlainTextItem.Holder> onModelVisibilityStateChangedListener);

    XWJNewBattlePlainTextItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<XWJNewBattlePlainTextItem_, XWJNewBattlePlainTextItem.Holder> onModelVisibilityChangedListener);
}

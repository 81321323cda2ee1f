/*
 * Declares the chained setters for the plain-text article model, and every method returns the
 * builder so calls can be strung together. The data setters mirror the model's fields. The
 * listener, id, layout and span methods configure how the list handles the row.
 */
package com.lanridex.android.module.livebroadcast.dialog.userinfo;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;

/**
 * A builder interface implemented by the generated {@link LiveUserDetailArticlePlainTextItem_}.
 */
public interface LiveUserDetailArticlePlainTextItemBuilder {
    /**
     * The bound and unbound listeners are typed with the concrete model and its Holder, so a
     * callback can reach the row's views.
     */
    LiveUserDetailArticlePlainTextItemBuilder onBind(
            OnModelBoundListener<LiveUserDetailArticlePlainTextItem_, LiveUserDetailArticlePlainTextItem.Holder> listener);

    LiveUserDetailArticlePlainTextItemBuilder onUnbind(
            OnModelUnboundListener<LiveUserDetailArticlePlainTextItem_, LiveUserDetailArticlePlainTextItem.Holder> listener);

    LiveUserDetailArticlePlainTextItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LiveUserDetailArticlePlainTextItem_, LiveUserDetailArticlePlainTextItem.Holder> listener);

    LiveUserDetailArticlePlainTextItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LiveUserDetailArticlePlainTextItem_, LiveUserDetailArticlePlainTextItem.Holder> listener);

    /**
     * An id gives each row a stable identity across list updates. These overloads build it from
     * strings, longs, a secondary order or several keys combined.
     */
    LiveUserDetailArticlePlainTextItemBuilder id(CharSequence key);

    LiveUserDetailArticlePlainTextItemBuilder id(CharSequence key, long secondaryOrder);

    LiveUserDetailArticlePlainTextItemBuilder id(CharSequence key,
                                                 CharSequence... otherKeys);

    LiveUserDetailArticlePlainTextItemBuilder id(long id);

    LiveUserDetailArticlePlainTextItemBuilder id(long id, long secondaryOrder);

    LiveUserDetailArticlePlainTextItemBuilder id(Number... otherIds);

    LiveUserDetailArticlePlainTextItemBuilder layout(int layoutRes);

    LiveUserDetailArticlePlainTextItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * A null or empty title or content hides the matching text view at bind time.
     */
    LiveUserDetailArticlePlainTextItemBuilder title(String title);

    LiveUserDetailArticlePlainTextItemBuilder content(String content);

    LiveUserDetailArticlePlainTextItemBuilder likeNum(String likeNum);

    LiveUserDetailArticlePlainTextItemBuilder isLike(boolean isLike);

    /**
     * One overload takes a model click listener typed with this model and its Holder. The other
     * takes a plain View.OnClickListener, which is the type of the model's own field.
     */
    LiveUserDetailArticlePlainTextItemBuilder listener(
            OnModelClickListener<LiveUserDetailArticlePlainTextItem_, LiveUserDetailArticlePlainTextItem.Holder> listener);

    LiveUserDetailArticlePlainTextItemBuilder listener(View.OnClickListener listener);

    /**
     * bgColor is parsed at bind time, and an unparseable value logs a warning and falls back to a
     * fixed color.
     */
    LiveUserDetailArticlePlainTextItemBuilder bgColor(String bgColor);

    /**
     * info is stored on the model, but bind does not read it and equals does not compare it.
     */
    LiveUserDetailArticlePlainTextItemBuilder info(ArticleDetailInfo info);
}

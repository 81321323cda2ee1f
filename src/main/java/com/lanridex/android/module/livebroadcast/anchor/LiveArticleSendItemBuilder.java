/*
 * Fluent setter interface for an article row: every method returns the builder, so calls chain as
 * in the controller's buildModels. The id overloads accept string keys, longs or numbers for
 * Epoxy's stable row id. The attribute setters mirror the fields of LiveArticleSendItem, and the
 * remaining methods attach bind, unbind, visibility and click listeners, a span-size callback and
 * a layout resource.
 */
package com.lanridex.android.module.livebroadcast.anchor;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.LiveArticleInfo;

public interface LiveArticleSendItemBuilder {
    LiveArticleSendItemBuilder id(CharSequence key);

    LiveArticleSendItemBuilder id(CharSequence key, CharSequence... otherKeys);

    LiveArticleSendItemBuilder id(CharSequence key, long id);

    /**
     * The controller calls this overload with articleId, so rows get distinct ids as long as
     * article ids are distinct.
     */
    LiveArticleSendItemBuilder id(long id);

    LiveArticleSendItemBuilder id(long id, long other);

    LiveArticleSendItemBuilder id(Number... ids);

    LiveArticleSendItemBuilder selected(boolean selected);

    LiveArticleSendItemBuilder send(boolean send);

    LiveArticleSendItemBuilder sended(boolean sended);

    LiveArticleSendItemBuilder pic(String pic);

    LiveArticleSendItemBuilder title(String title);

    LiveArticleSendItemBuilder avatar(String avatar);

    LiveArticleSendItemBuilder honorpic(String honorpic);

    LiveArticleSendItemBuilder nick(String nick);

    LiveArticleSendItemBuilder info(LiveArticleInfo info);

    /**
     * Takes a plain View.OnClickListener; the OnModelClickListener overload below also hands the
     * model to the listener and is the form the controller passes.
     */
    LiveArticleSendItemBuilder clickListener(View.OnClickListener clickListener);

    LiveArticleSendItemBuilder onBind(OnModelBoundListener<LiveArticleSendItem_, LiveArticleSendItem.Holder> boundListener);

    LiveArticleSendItemBuilder onUnbind(OnModelUnboundListener<LiveArticleSendItem_, LiveArticleSendItem.Holder> unboundListener);

    LiveArticleSendItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveArticleSendItem_, LiveArticleSendItem.Holder> visibilityStateChangedListener);

    LiveArticleSendItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveArticleSendItem_, LiveArticleSendItem.Holder> visibilityChangedListener);

    LiveArticleSendItemBuilder clickListener(OnModelClickListener<LiveArticleSendItem_, LiveArticleSendItem.Holder> clickListener);

    /**
     * Lets a row report its own span size in a grid instead of the default.
     */
    LiveArticleSendItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Overrides the layout resource the row inflates.
     */
    LiveArticleSendItemBuilder layout(int layoutRes);
}

/*
 * Fluent setter contract for PublishHomeClassListItem_ models: each call stores one value and
 * returns the builder, so a whole item is configured in one chain before Epoxy binds it. It covers
 * ids, layout and span size, bind and visibility callbacks, and one setter per model field that
 * bind reads.
 */
package com.lanridex.android.module.publish.publishhome;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.PublishHomeListInfo;

import java.util.List;

public interface PublishHomeClassListItemBuilder {
    /**
     * Each id overload sets the model's id, which Epoxy uses to match models between list updates;
     * it should stay stable for the same entry.
     */
    PublishHomeClassListItemBuilder id(long id);

    PublishHomeClassListItemBuilder id(long id1, long id2);

    PublishHomeClassListItemBuilder id(CharSequence key);

    PublishHomeClassListItemBuilder id(CharSequence key, long id);

    PublishHomeClassListItemBuilder id(CharSequence key, CharSequence... otherKeys);

    PublishHomeClassListItemBuilder id(Number... ids);

    /**
     * Sets the layout resource the holder is inflated from.
     */
    PublishHomeClassListItemBuilder layout(int layoutRes);

    PublishHomeClassListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The bind, unbind and visibility listeners receive the concrete model and its Holder.
     */
    PublishHomeClassListItemBuilder onBind(OnModelBoundListener<PublishHomeClassListItem_, PublishHomeClassListItem.Holder> listener);

    PublishHomeClassListItemBuilder onUnbind(OnModelUnboundListener<PublishHomeClassListItem_, PublishHomeClassListItem.Holder> listener);

    PublishHomeClassListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PublishHomeClassListItem_, PublishHomeClassListItem.Holder> listener);

    PublishHomeClassListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PublishHomeClassListItem_, PublishHomeClassListItem.Holder> listener);

    PublishHomeClassListItemBuilder jumpType(int jumpType);

    PublishHomeClassListItemBuilder tagType(int tagType);

    /**
     * isClock 6 makes bind show only the template button; other values show counts and the
     * barrage.
     */
    PublishHomeClassListItemBuilder isClock(int isClock);

    PublishHomeClassListItemBuilder bgUrl(String bgUrl);

    PublishHomeClassListItemBuilder tag(String tag);

    PublishHomeClassListItemBuilder title(String title);

    /**
     * articleNum and commentNum are shown with a fixed suffix appended.
     */
    PublishHomeClassListItemBuilder articleNum(String articleNum);

    PublishHomeClassListItemBuilder commentNum(String commentNum);

    PublishHomeClassListItemBuilder recTip(String recTip);

    PublishHomeClassListItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Alternative to the View.OnClickListener form that also gives the model and holder to the
     * callback.
     */
    PublishHomeClassListItemBuilder clickListener(
            OnModelClickListener<PublishHomeClassListItem_, PublishHomeClassListItem.Holder> clickListener);

    /**
     * Source of barrage items; entries with a null or empty title are filtered out during bind.
     */
    PublishHomeClassListItemBuilder article(List<PublishHomeListInfo.PublishHomeListArtInfo> article);

    PublishHomeClassListItemBuilder isPlaying(boolean isPlaying);

    /**
     * info is not compared in equals, so changing only it does not mark the model as changed.
     */
    PublishHomeClassListItemBuilder info(PublishHomeListInfo info);
}

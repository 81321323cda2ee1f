/*
 * Chainable setters for a StarGatherSubItem model, each returning the builder so calls can be
 * strung together before the model is added to an Epoxy controller. The id overloads build a
 * stable id from numbers or strings, layout and spanSizeOverride adjust the view and grid span,
 * and the rest set listeners and the attributes named as in the model.
 */
package com.lanridex.android.module.starselect;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

public interface StarGatherSubItemBuilder {

    StarGatherSubItemBuilder id(long id);

    StarGatherSubItemBuilder id(long id, long id2);

    StarGatherSubItemBuilder id(CharSequence key);

    StarGatherSubItemBuilder id(CharSequence key, long id);

    StarGatherSubItemBuilder id(CharSequence key, CharSequence... otherKeys);

    StarGatherSubItemBuilder id(Number... ids);

    StarGatherSubItemBuilder layout(int layoutRes);

    /**
     * Two listener overloads: one receives the model and holder through Epoxy's click callback,
     * the other is a plain view click listener.
     */
    StarGatherSubItemBuilder listener(OnModelClickListener<StarGatherSubItem_, StarGatherSubItem.Holder> listener);

    StarGatherSubItemBuilder listener(View.OnClickListener listener);

    /**
     * onBind, onUnbind and the two visibility hooks each register one callback for the model's
     * lifecycle.
     */
    StarGatherSubItemBuilder onBind(OnModelBoundListener<StarGatherSubItem_, StarGatherSubItem.Holder> listener);

    StarGatherSubItemBuilder onUnbind(OnModelUnboundListener<StarGatherSubItem_, StarGatherSubItem.Holder> listener);

    StarGatherSubItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StarGatherSubItem_, StarGatherSubItem.Holder> listener);

    StarGatherSubItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StarGatherSubItem_, StarGatherSubItem.Holder> listener);

    StarGatherSubItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    StarGatherSubItemBuilder imageInfo(ImageInfo imageInfo);

    StarGatherSubItemBuilder avatar(String avatar);

    StarGatherSubItemBuilder nick(String nick);

    StarGatherSubItemBuilder title(String title);

    StarGatherSubItemBuilder desc(String desc);

    /**
     * idType is passed to the avatar view's setVipType during bind and is part of the model's
     * equality.
     */
    StarGatherSubItemBuilder idType(int idType);

    StarGatherSubItemBuilder info(ArticleDetailInfo info);
}

/*
 * Defines the chainable setter contract for one item in the dresser share list, and
 * ShareDresserItem_ implements it. Each setter returns the builder, so a whole item can be set up
 * in one expression before it is added to an Epoxy controller. The contract covers the item's
 * content, its click handling, its Epoxy id and layout, and its lifecycle callbacks.
 */
package com.lanridex.android.module.dresser.dresserbox.share;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * A builder interface to set attributes on a model that can be built with {@link ShareDresserItem_#ShareDresserItem_()}.
 */
public interface ShareDresserItemBuilder {

    ShareDresserItemBuilder gid(String gid);

    ShareDresserItemBuilder title(String title);

    ShareDresserItemBuilder color(String color);

    ShareDresserItemBuilder pic(ImageInfo pic);

    ShareDresserItemBuilder tags(List<? extends EvaluationTagInfo> tags);

    ShareDresserItemBuilder isCp(boolean isCp);

    /**
     * In ShareDresserItem_ this stores the flag under the same name, and the flag also enters
     * equals and hashCode.
     */
    ShareDresserItemBuilder isEmtpy(boolean isEmtpy);

    ShareDresserItemBuilder index(int index);

    ShareDresserItemBuilder info(TreasureInfo info);

    /**
     * Both listener overloads write the same field in ShareDresserItem_, so the later call
     * replaces the earlier one.
     */
    ShareDresserItemBuilder listener(View.OnClickListener listener);

    ShareDresserItemBuilder listener(
        OnModelClickListener<ShareDresserItem_, ShareDresserItem.Holder> listener);

    /**
     * Each id overload forwards to the matching EpoxyModel id overload, so the choice depends only
     * on the key types at hand.
     */
    ShareDresserItemBuilder id(long id);

    ShareDresserItemBuilder id(Number... ids);

    ShareDresserItemBuilder id(long id, long id2);

    ShareDresserItemBuilder id(CharSequence id);

    ShareDresserItemBuilder id(CharSequence id, CharSequence... ids);

    ShareDresserItemBuilder id(CharSequence id, long id2);

    /**
     * Without this call, ShareDresserItem_ falls back to R.layout.item_dresser_share_goods.
     */
    ShareDresserItemBuilder layout(int layoutRes);

    ShareDresserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Each listener set here is compared only by whether it is null, so swapping one non-null
     * listener for another does not make two items differ.
     */
    ShareDresserItemBuilder onBind(
        OnModelBoundListener<ShareDresserItem_, ShareDresserItem.Holder> listener);

    ShareDresserItemBuilder onUnbind(
        OnModelUnboundListener<ShareDresserItem_, ShareDresserItem.Holder> listener);

    ShareDresserItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<ShareDresserItem_, ShareDresserItem.Holder> listener);

    ShareDresserItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<ShareDresserItem_, ShareDresserItem.Holder> listener);
}

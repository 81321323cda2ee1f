/*
 * Lists the chained setters used to build a weekly top row model in an Epoxy list. Every method
 * returns the builder, so calls can be chained in any order. The id overloads identify the row,
 * layout and spanSizeOverride set how it is displayed, the data setters fill the fields that bind
 * reads, and the listener methods attach click, bind, unbind and visibility callbacks.
 */
package com.lanridex.android.module.home.xhs.xhsweeklytop;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

public interface XhsWeektopItemBuilder {

    /**
     * @param id This id will be used to identify this model, which is important for automatic
     * diffing and save/restore behavior.  <b>Avoid using the adapter position as the
     * id</b> (eg {@code onBind((model, view, position) -> model.id(position))}), otherwise
     * diffing and restoration won't work properly.
     */
    XhsWeektopItemBuilder id(long id);

    /**
     * @param key This id will be used to identify this model, which is important for automatic
     * diffing and save/restore behavior.  <b>Avoid using the adapter position as the
     * id</b> (eg {@code onBind((model, view, position) -> model.id(position))}), otherwise
     * diffing and restoration won't work properly.
     */
    XhsWeektopItemBuilder id(CharSequence key, CharSequence... keyFormat);

    /**
     * @param key This id will be used to identify this model, which is important for automatic
     * diffing and save/restore behavior.  <b>Avoid using the adapter position as the
     * id</b> (eg {@code onBind((model, view, position) -> model.id(position))}), otherwise
     * diffing and restoration won't work properly.
     */
    XhsWeektopItemBuilder id(CharSequence key, long id);

    /**
     * @param id This id will be used to identify this model, which is important for automatic
     * diffing and save/restore behavior.  <b>Avoid using the adapter position as the
     * id</b> (eg {@code onBind((model, view, position) -> model.id(position))}), otherwise
     * diffing and restoration won't work properly.
     */
    XhsWeektopItemBuilder id(long id, long l1);

    /**
     * Takes any number of numeric values together as the row's identity.
     */
    XhsWeektopItemBuilder id(Number... ids);

    /**
     * Model layout resource
     */
    XhsWeektopItemBuilder layout(int layoutRes);

    /**
     * Lets the row report its own span size when it is placed in a grid layout.
     */
    XhsWeektopItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Values 1 to 3 show the top label with their own badge, and every other value gets the
     * default badge.
     */
    XhsWeektopItemBuilder index(int index);

    /**
     * bind shows the trimmed title and falls back to desc only when the title is empty.
     */
    XhsWeektopItemBuilder title(String title);

    XhsWeektopItemBuilder desc(String desc);

    XhsWeektopItemBuilder avatar(String avatar);

    XhsWeektopItemBuilder nick(String nick);

    /**
     * Given as a string, so any formatting of the count is done before this call.
     */
    XhsWeektopItemBuilder likeNum(String likeNum);

    /**
     * Sets only the selected state of the like count view.
     */
    XhsWeektopItemBuilder isLike(boolean isLike);

    XhsWeektopItemBuilder imageInfo(ImageInfo imageInfo);

    XhsWeektopItemBuilder info(XhsWeektopDetailInfo info);

    /**
     * Stores a plain view click listener, which bind copies onto the holder.
     */
    XhsWeektopItemBuilder listener(View.OnClickListener listener);

    /**
     * This overload's listener receives the model and its holder rather than just the clicked
     * view.
     */
    XhsWeektopItemBuilder listener(OnModelClickListener<XhsWeektopItem_, XhsWeektopItem.Holder> listener);

    /**
     * The bind and unbind callbacks receive the generated model type and the row's holder.
     */
    XhsWeektopItemBuilder onBind(OnModelBoundListener<XhsWeektopItem_, XhsWeektopItem.Holder> listener);

    XhsWeektopItemBuilder onUnbind(OnModelUnboundListener<XhsWeektopItem_, XhsWeektopItem.Holder> listener);

    XhsWeektopItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<XhsWeektopItem_, XhsWeektopItem.Holder> listener);

    XhsWeektopItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<XhsWeektopItem_, XhsWeektopItem.Holder> listener);
}

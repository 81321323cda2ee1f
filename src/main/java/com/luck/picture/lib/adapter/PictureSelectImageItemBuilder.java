package com.luck.picture.lib.adapter;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder for generating {@link PictureSelectImageItem_} models and setting attributes.
 */
public interface PictureSelectImageItemBuilder {

    /**
     * 此视图的唯一项ID 。
     *
     * @param id a default id for the model
     */
    PictureSelectImageItemBuilder id(CharSequence id);

    /**
     * 此视图的唯一项ID 。
     *
     * @param id a default id for the model
     */
    PictureSelectImageItemBuilder id(long id);

    /**
     * 此视图的唯一项ID 。
     *
     * @param key      the key used to generate an ID
     * @param keyBkdrf a secondary value used to generate an ID
     */
    PictureSelectImageItemBuilder id(CharSequence key, long keyBkdrf);

    /**
     * 此视图的唯一项ID 。
     *
     * @param key      the key used to generate an ID
     * @param keyBkdrf further keys used to generate an ID
     */
    PictureSelectImageItemBuilder id(
            CharSequence key, CharSequence... keyBkdrf);

    /**
     * 此视图的唯一项ID 。
     *
     * @param id      a default id for the model
     * @param idBkdrf a secondary id used to generate an ID
     */
    PictureSelectImageItemBuilder id(long id, long idBkdrf);

    /**
     * 此视图的唯一项ID 。
     */
    PictureSelectImageItemBuilder id(Number... s);

    /**
     * 默认布局资源,需要用来修改它。
     *
     * @param layoutRes 要使用的默认布局
     */
    PictureSelectImageItemBuilder layout(int layoutRes);

    /**
     * Sets a callback that decides how many grid spans this item takes.
     */
    PictureSelectImageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Image path handed to the image engine when the item binds.
     */
    PictureSelectImageItemBuilder path(String path);

    /**
     * Context passed to the image engine. With null, no image is loaded.
     */
    PictureSelectImageItemBuilder context(Context context);

    /**
     * Click listener that also receives the model and holder. It is wrapped into a
     * View.OnClickListener, and null clears it.
     */
    PictureSelectImageItemBuilder listener(OnModelClickListener<PictureSelectImageItem_, PictureSelectImageItem.Holder> listener);

    /**
     * Plain click listener, stored as is. Both listener overloads write the same field, so the
     * last call wins.
     */
    PictureSelectImageItemBuilder listener(View.OnClickListener listener);

    /**
     * Called after the model is bound to its holder.
     */
    PictureSelectImageItemBuilder onBind(OnModelBoundListener<PictureSelectImageItem_, PictureSelectImageItem.Holder> listener);

    /**
     * Called when the holder is unbound or its view is recycled.
     */
    PictureSelectImageItemBuilder onUnbind(OnModelUnboundListener<PictureSelectImageItem_, PictureSelectImageItem.Holder> listener);

    /**
     * Called with the visible height and width, as percentages and as pixel sizes.
     */
    PictureSelectImageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PictureSelectImageItem_, PictureSelectImageItem.Holder> listener);

    /**
     * Called with the new integer visibility state whenever it changes.
     */
    PictureSelectImageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PictureSelectImageItem_, PictureSelectImageItem.Holder> listener);

}

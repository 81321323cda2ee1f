/*
 * Declares the chainable setters for a folder-row list model. Each method returns the builder, so
 * title, image, folder data, click handling, id and layout can be set in one expression before the
 * model is added to an Epoxy controller. The CollectionFolderItem_ class in the same package
 * implements it.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.CollectionFolder;
import com.lanridex.android.data.response.ImageInfo;

public interface CollectionFolderItemBuilder {
    CollectionFolderItemBuilder articleType(int articleType);

    CollectionFolderItemBuilder bgColor(String bgColor);

    /**
     * Both clickListener overloads set the same click handling. The second takes an Epoxy model
     * listener that also receives the model and its holder. In the implementing class, whichever
     * overload is called last wins.
     */
    CollectionFolderItemBuilder clickListener(View.OnClickListener listener);

    CollectionFolderItemBuilder clickListener(OnModelClickListener<CollectionFolderItem_, CollectionFolderItem.Holder> listener);

    CollectionFolderItemBuilder folderInfo(CollectionFolder folderInfo);

    CollectionFolderItemBuilder hidenLine(boolean hidenLine);

    /**
     * The id overloads let a stable Epoxy id be built from one or more numbers or strings instead
     * of a single long.
     */
    CollectionFolderItemBuilder id(long id);

    CollectionFolderItemBuilder id(long key1, long key2);

    CollectionFolderItemBuilder id(CharSequence key);

    CollectionFolderItemBuilder id(CharSequence key1, long key2);

    CollectionFolderItemBuilder id(CharSequence key1, CharSequence... keys);

    CollectionFolderItemBuilder id(Number... ids);

    CollectionFolderItemBuilder imageInfo(ImageInfo imageInfo);

    CollectionFolderItemBuilder layout(int layoutRes);

    CollectionFolderItemBuilder onBind(OnModelBoundListener<CollectionFolderItem_, CollectionFolderItem.Holder> listener);

    CollectionFolderItemBuilder onUnbind(OnModelUnboundListener<CollectionFolderItem_, CollectionFolderItem.Holder> listener);

    CollectionFolderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CollectionFolderItem_, CollectionFolderItem.Holder> listener);

    CollectionFolderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CollectionFolderItem_, CollectionFolderItem.Holder> listener);

    CollectionFolderItemBuilder plaintext(String plaintext);

    CollectionFolderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CollectionFolderItemBuilder title(String title);
}

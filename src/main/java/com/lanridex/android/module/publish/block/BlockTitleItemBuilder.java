/*
 * Declares the chained setters a caller uses to configure a block title row before adding it to an
 * Epoxy controller. BlockTitleItem_ implements it, and each setter returns the builder so the
 * calls can be strung together in one expression.
 */
package com.lanridex.android.module.publish.block;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BlockTitleItemBuilder {

    BlockTitleItemBuilder title(int title);

    BlockTitleItemBuilder id(long id);

    /**
     * All id overloads set the same single model id. The base model reduces the number and key
     * variants to one long, so equal inputs give equal ids across rebuilds.
     */
    BlockTitleItemBuilder id(Number... ids);

    BlockTitleItemBuilder id(long id1, long id2);

    BlockTitleItemBuilder id(CharSequence key);

    BlockTitleItemBuilder id(CharSequence key, CharSequence... otherKeys);

    BlockTitleItemBuilder id(CharSequence key, long id);

    BlockTitleItemBuilder layout(int layoutRes);

    BlockTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    BlockTitleItemBuilder onBind(OnModelBoundListener<BlockTitleItem_, BlockTitleItem.Holder> listener);

    BlockTitleItemBuilder onUnbind(OnModelUnboundListener<BlockTitleItem_, BlockTitleItem.Holder> listener);

    BlockTitleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlockTitleItem_, BlockTitleItem.Holder> listener);

    BlockTitleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockTitleItem_, BlockTitleItem.Holder> listener);
}

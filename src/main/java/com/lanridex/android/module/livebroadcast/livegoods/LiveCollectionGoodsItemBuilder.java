package com.lanridex.android.module.livebroadcast.livegoods;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.util.List;

/**
 * A builder interface for {@link LiveCollectionGoodsItem_}.
 */
public interface LiveCollectionGoodsItemBuilder {

    /**
     * Set an OnModelBoundListener to be invoked after the model is bound to a view.
     */
    LiveCollectionGoodsItemBuilder onBind(
            OnModelBoundListener<LiveCollectionGoodsItem_, LiveCollectionGoodsItem.Holder> listener);

    /**
     * Set an OnModelUnboundListener to be invoked after the model is unbound.
     */
    LiveCollectionGoodsItemBuilder onUnbind(
            OnModelUnboundListener<LiveCollectionGoodsItem_, LiveCollectionGoodsItem.Holder> listener);

    /**
     * Set a listener to be invoked when the model's visibility state changes.
     */
    LiveCollectionGoodsItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LiveCollectionGoodsItem_, LiveCollectionGoodsItem.Holder> listener);

    /**
     * Set a listener to be invoked when the model's visibility changes.
     */
    LiveCollectionGoodsItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LiveCollectionGoodsItem_, LiveCollectionGoodsItem.Holder> listener);

    /**
     * Set an Attribute.
     */
    LiveCollectionGoodsItemBuilder iView(LiveGoodsContract.View iView);

    /**
     * Set an Attribute.
     */
    LiveCollectionGoodsItemBuilder index(String index);

    /**
     * Set an Attribute.
     */
    LiveCollectionGoodsItemBuilder pic(String pic);

    /**
     * Set an Attribute.
     */
    LiveCollectionGoodsItemBuilder title(String title);

    /**
     * Set an Attribute.
     */
    LiveCollectionGoodsItemBuilder source(String source);

    /**
     * Set an Attribute.
     */
    LiveCollectionGoodsItemBuilder actType(int actType);

    /**
     * Set an Attribute.
     */
    LiveCollectionGoodsItemBuilder syj(long syj);

    /**
     * Set an Attribute.
     */
    LiveCollectionGoodsItemBuilder spj(long spj);

    /**
     * Set an Attribute.
     */
    LiveCollectionGoodsItemBuilder list(List<LiveArticleInfo> list);

    /**
     * Set an Attribute.
     */
    LiveCollectionGoodsItemBuilder checked(boolean checked);

    /**
     * Set an Attribute.
     */
    LiveCollectionGoodsItemBuilder enableCheck(boolean enableCheck);

    /**
     * Set an Attribute.
     */
    LiveCollectionGoodsItemBuilder clickListener(OnModelClickListener<LiveCollectionGoodsItem_, LiveCollectionGoodsItem.Holder> listener);

    /**
     * Set an Attribute.
     */
    LiveCollectionGoodsItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Set an Attribute.
     */
    LiveCollectionGoodsItemBuilder info(LiveGoodsInfo info);

    /**
     * Set a layout resource for the model.
     * @see EpoxyModel#layout(int)
     */
    LiveCollectionGoodsItemBuilder layout(int layoutRes);

    /**
     * Set a spanSizeOverride callback for the model to control the span size.
     * @see EpoxyModel#spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)
     */
    LiveCollectionGoodsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Set a default unique id for a model.
     * @see EpoxyModel#id(long)
     */
    LiveCollectionGoodsItemBuilder id(long id);

    /**
     * Set a default unique id for a model.
     * @see EpoxyModel#id(CharSequence)
     */
    LiveCollectionGoodsItemBuilder id(CharSequence key);

    /**
     * Set a default unique id for a model.
     * @see EpoxyModel#id(CharSequence, long)
     */
    LiveCollectionGoodsItemBuilder id(CharSequence key, long id);

    /**
     * Set a default unique id for a model.
     * @see EpoxyModel#id(CharSequence, CharSequence...)
     */
    LiveCollectionGoodsItemBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Set a default unique id for a model.
     * @see EpoxyModel#id(long, long)
     */
    LiveCollectionGoodsItemBuilder id(long id1, long id2);

    /**
     * Set a default unique id for a model.
     * @see EpoxyModel#id(Number...)
     */
    LiveCollectionGoodsItemBuilder id(Number... ids);
}

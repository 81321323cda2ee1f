package com.lanridex.android.module.starselect;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.FeedChannelInfo;

/**
 * A builder interface for creating {@link FeedChannelItem} models
 */
public interface FeedChannelItemBuilder {

    /**
     * Sets the id of the model.
     *
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder id(long id);
    
    /**
     * Sets the id of the model.
     *
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder id(long id1, long id2);
    
    /**
     * Sets the id of the model.
     *
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder id(CharSequence key);
    
    /**
     * Sets the id of the model.
     *
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder id(CharSequence key, long id);
    
    /**
     * Sets the id of the model.
     *
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder id(CharSequence key1, CharSequence... otherKeys);
    
    /**
     * Sets the id of the model.
     *
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder id(Number... ids);
    
    /**
     * NavInfo
     *
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder info(FeedChannelInfo info);
    
    /**
     * 是否点击了
     *
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder isSelect(boolean isSelect);
    
    /**
     * 标签名
     *
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder name(String name);
    
    /**
     * 当前频道的title的高亮颜色
     *
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder currentTabColor(String currentTabColor);
    
    /**
     * 默认未选中title字体色
     *
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder otherTabColor(String otherTabColor);
    
    /**
     * 切去的icon
     *
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder jiequIcon(FeedChannelInfo.NavSettingsInfo navSettingsInfo);
    
    /**
     * 点击事件
     *
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder clickListener(View.OnClickListener clickListener);
    
    /**
     * 点击事件
     *
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder clickListener(OnModelClickListener<FeedChannelItem_, FeedChannelItem.Holder> clickListener);
    
    /**
     * Set a hook that will be called when this model is bound to a view.
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder onBind(OnModelBoundListener<FeedChannelItem_, FeedChannelItem.Holder> onModelBoundListener);

    /**
     * Set a hook that will be called when this model is unbound from a view.
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder onUnbind(OnModelUnboundListener<FeedChannelItem_, FeedChannelItem.Holder> onModelUnboundListener);

    /**
     * Adds a callback to listen for changes to the model's visibility state on screen.
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeedChannelItem_, FeedChannelItem.Holder> onModelVisibilityStateChangedListener);

    /**
     * Adds a callback to listen for changes to the visibility of the model's view on screen.
     */
    @SuppressWarnings("unused")
    FeedChannelItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeedChannelItem_, FeedChannelItem.Holder> onModelVisibilityChangedListener);

    /**
     * Sets a callback that overrides the span size of this model.
     *
     */
    @SuppressWarnings({"unused", "UnusedReturnValue"})
    FeedChannelItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Override the default layout for this model.
     *
     */
    FeedChannelItemBuilder layout(int layoutRes);

}

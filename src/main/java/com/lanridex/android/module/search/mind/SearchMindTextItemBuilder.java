package com.lanridex.android.module.search.mind;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.SearchMindInfo;

/**
 * Builder for structs that override {@link com.lanridex.android.module.search.mind.SearchMindTextItem}
 * <p><i>Note: This class is generated.</i></p>
 *
 * @see com.lanridex.android.module.search.mind.SearchMindTextItem
 */
@SuppressWarnings({"unused", "DeprecatedIsStillUsed"})
public interface SearchMindTextItemBuilder {
    /**
     * Set a value for the {@link com.airbnb.epoxy.EpoxyModel#id() } attribute
     */
    SearchMindTextItemBuilder id(long id);

    /**
     * Set a value for the {@link com.airbnb.epoxy.EpoxyModel#id() } attribute
     */
    SearchMindTextItemBuilder id(long id1, long id2);

    /**
     * Set a value for the {@link com.airbnb.epoxy.EpoxyModel#id() } attribute
     */
    SearchMindTextItemBuilder id(Number... ids);

    /**
     * Set a value for the {@link com.airbnb.epoxy.EpoxyModel#id() } attribute
     */
    SearchMindTextItemBuilder id(CharSequence key);

    /**
     * Set a value for the {@link com.airbnb.epoxy.EpoxyModel#id() } attribute
     */
    SearchMindTextItemBuilder id(CharSequence key, long id);

    /**
     * Set a value for the {@link com.airbnb.epoxy.EpoxyModel#id() } attribute
     */
    SearchMindTextItemBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Add a modifier to override the layout resource that will be used for this model.
     * <p>
     * This is useful if you want to override the layout for one specific instance of the model rather than all instances of the model
     *
     * @see EpoxyModel#getDefaultLayout()
     */
    SearchMindTextItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Set a value for the {@link com.lanridex.android.module.search.mind.SearchMindTextItem#title} attribute
     */
    SearchMindTextItemBuilder title(String title);

    /**
     * Set a value for the {@link com.lanridex.android.module.search.mind.SearchMindTextItem#inputKeyword} attribute
     */
    SearchMindTextItemBuilder inputKeyword(String inputKeyword);

    /**
     * Set a value for the {@link com.lanridex.android.module.search.mind.SearchMindTextItem#searchMindInfo} attribute
     */
    SearchMindTextItemBuilder searchMindInfo(SearchMindInfo searchMindInfo);

    /**
     * Set a value for the {@link com.lanridex.android.module.search.mind.SearchMindTextItem#clickListener} attribute
     */
    SearchMindTextItemBuilder clickListener(OnModelClickListener<SearchMindTextItem_, SearchMindTextItem.Holder> clickListener);

    /**
     * Set a value for the {@link com.lanridex.android.module.search.mind.SearchMindTextItem#clickListener} attribute
     */
    SearchMindTextItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Register a callback to be invoked when this model is bound to a view.
     * <p>
     * <b>Note:</b> If you set this, you must not override {@link EpoxyModel#bind(Object)}
     *
     * @param listener The callback to be invoked, or null to remove the current one.
     */
    SearchMindTextItemBuilder onBind(OnModelBoundListener<SearchMindTextItem_, SearchMindTextItem.Holder> listener);

    /**
     * Register a callback to be invoked when this model is unbound from a view.
     * <p>
     * <b>Note:</b> If you set this, you must not override {@link EpoxyModel#unbind(Object)}
     *
     * @param listener The callback to be invoked, or null to remove the current one.
     */
    SearchMindTextItemBuilder onUnbind(OnModelUnboundListener<SearchMindTextItem_, SearchMindTextItem.Holder> listener);

    /**
     * Register a callback that is invoked when this model's view is visible on the screen, with
     * more than 0% of its visible area.
     * <p>
     * This is triggered after the view has been bound if it was not bound when it became visible. It
     * will also be called again if the view is at least partially visible such as when it is
     * scrolling.
     * <p>
     * <b>Note:</b> If you set this, you must not override
     * {@link EpoxyModel#onVisibilityChanged(float, float, int, int, Object)}
     *
     * @param listener The callback to be invoked, or null to remove the current one.
     */
    SearchMindTextItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SearchMindTextItem_, SearchMindTextItem.Holder> listener);

    /**
     * Register a callback that is invoked whenever this model's view visibility changes. This is
     * triggered when a bound view is attached to the window, and it is removed only when that view
     * becomes unbound. It is also called if the view scrolls on or off the screen.
     * <p>
     * Additionally, the visibility state is passed to the callback as another indicator of the
     * visibility change. For example, even if the view is being bound, it may have zero percent visible
     * if it is in a scrolling container and it is not yet scrolled to be visible.
     * <p>
     * <b>Note:</b> If you set this, you must not override
     * {@link EpoxyModel#onVisibilityChanged(float, float, int, int, Object)}
     *
     * @param listener The callback to be invoked, or null to remove the current one.
     */
    SearchMindTextItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SearchMindTextItem_, SearchMindTextItem.Holder> listener);

    /**
     * Set a callback to override the span size of this model within its {@link com.airbnb.epoxy.EpoxyController}
     */
    SearchMindTextItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

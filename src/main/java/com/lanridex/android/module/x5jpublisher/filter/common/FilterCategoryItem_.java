/*
 * Concrete Epoxy model for a category row: it adds the bind, unbind and visibility listener hooks
 * and the fluent setters on top of FilterCategoryItem. Every setter calls onMutation before
 * writing. handlePreBind and handlePostBind compare the model with the state recorded by
 * addWithDebugValidation, so a model must not change once it has been added to a controller.
 * equals and hashCode compare categoryInfo and isSelect by value, but listeners only by whether
 * they are set, and Epoxy's diffing uses this to decide whether a row needs rebinding.
 */
package com.lanridex.android.module.x5jpublisher.filter.common;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lanridex.android.R;
import com.lanridex.android.data.response.PublishFilterStickerInfo;

/**
 * Generated file. Do not modify!
 */
public class FilterCategoryItem_ extends FilterCategoryItem implements GeneratedModel<FilterCategoryItem.Holder>, FilterCategoryItemBuilder {

    /**
     * Optional per-model hooks, null unless set. Only whether each one is set, not which listener
     * it is, enters equals and hashCode.
     */
    private OnModelBoundListener<FilterCategoryItem_, FilterCategoryItem.Holder> onModelBoundListener;
    private OnModelUnboundListener<FilterCategoryItem_, FilterCategoryItem.Holder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<FilterCategoryItem_, FilterCategoryItem.Holder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<FilterCategoryItem_, FilterCategoryItem.Holder> onModelVisibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model first, then records its state so that later
        // validateStateHasNotChangedSinceAdded calls can spot changes made after adding.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, FilterCategoryItem.Holder object, final int position) {
        // Runs before bind and throws if the model's state no longer matches what was recorded
        // when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Register a listener that will be called when this model is bound to a view.
     */
    @Override
    public FilterCategoryItem_ onBind(OnModelBoundListener<FilterCategoryItem_, FilterCategoryItem.Holder> onModelBoundListener) {
        // onMutation runs before the field write, as in every setter here, so a change to a model
        // that is already added is stopped before it takes effect.
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public void handlePostBind(final FilterCategoryItem.Holder object, int position) {
        // The bound listener runs after FilterCategoryItem.bind has filled the views. The check
        // that follows catches bind or the listener having changed the model.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(FilterCategoryItem.Holder object) {
        // The base unbind runs first, then the unbound listener, if one is set.
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Register a listener that will be called when this model is unbound from a view.
     */
    @Override
    public FilterCategoryItem_ onUnbind(OnModelUnboundListener<FilterCategoryItem_, FilterCategoryItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FilterCategoryItem.Holder object) {
        // The listener hears about the new state before the base model handles it; the same order
        // is used for onVisibilityChanged below.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Register a listener that will be called when the visibility state of this model changes.
     */
    @Override
    public FilterCategoryItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FilterCategoryItem_, FilterCategoryItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FilterCategoryItem.Holder object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Register a listener for when this model's visibility changes.
     */
    @Override
    public FilterCategoryItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<FilterCategoryItem_, FilterCategoryItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public FilterCategoryItem_ categoryInfo(PublishFilterStickerInfo categoryInfo) {
        // FilterCategoryItem.bind reads categoryInfo.title, so a null set here only fails once the
        // row is bound.
        onMutation();
        this.categoryInfo = categoryInfo;
        return this;
    }

    public PublishFilterStickerInfo categoryInfo() {
        return categoryInfo;
    }

    @Override
    public FilterCategoryItem_ isSelect(boolean isSelect) {
        onMutation();
        this.isSelect = isSelect;
        return this;
    }

    public boolean isSelect() {
        return isSelect;
    }

    @Override
    public FilterCategoryItem_ clickListener(OnModelClickListener<FilterCategoryItem_, FilterCategoryItem.Holder> clickListener) {
        onMutation();
        // Null clears the listener. Otherwise the model listener is wrapped, so a plain view click
        // is passed back with this model, its holder and the position.
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public FilterCategoryItem_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        // Stored directly. Because equals sees only whether a listener is set, swapping one
        // non-null listener for another does not on its own make the model differ.
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    /**
     * The id, layout, spanSizeOverride, show and hide overrides all delegate to EpoxyModel and
     * only narrow the return type, so chains keep the FilterCategoryItem_ setters.
     */
    @Override
    public FilterCategoryItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FilterCategoryItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FilterCategoryItem_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public FilterCategoryItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FilterCategoryItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public FilterCategoryItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FilterCategoryItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FilterCategoryItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public FilterCategoryItem_ show() {
        super.show();
        return this;
    }

    @Override
    public FilterCategoryItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FilterCategoryItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Used when layout(int) has not been called.
        return R.layout.item_publish_filter_category;
    }

    @Override
    protected FilterCategoryItem.Holder createNewHolder(ViewParent parent) {
        // Each new row view gets its own Holder.
        return new Holder();
    }

    @Override
    public FilterCategoryItem_ reset() {
        // Returns every field this class and FilterCategoryItem add to its default, then lets
        // EpoxyModel reset its own state, so a reused model starts blank.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        categoryInfo = null;
        isSelect = false;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test is on FilterCategoryItem_, so no other FilterCategoryItem subclass
        // equals this model. super.equals then checks FilterCategoryItem's fields and the base
        // model.
        if (!(o instanceof FilterCategoryItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FilterCategoryItem_ that = (FilterCategoryItem_) o;
        // Listeners are compared only by whether they are set: two models with different non-null
        // bound listeners still count as equal here.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // categoryInfo is compared with its own equals, and null equals only null.
        if (categoryInfo != null ? !categoryInfo.equals(that.categoryInfo) : that.categoryInfo != null) {
            return false;
        }
        if (isSelect != that.isSelect) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each field is folded in with the usual 31 multiplier, and a listener adds 1 if set and 0
        // if not, matching equals so that equal models hash alike. For example, a base hash h with
        // a bound listener set gives 31*h+1.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (categoryInfo != null ? categoryInfo.hashCode() : 0);
        result = 31 * result + (isSelect ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // categoryInfo and clickListener print through their own toString, and the base model's
        // string is appended after the closing brace.
        return "FilterCategoryItem_{" +
                "categoryInfo=" + categoryInfo +
                ", isSelect=" + isSelect +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }
}

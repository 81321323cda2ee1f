/*
 * Epoxy's generated model for the VS header row: it extends XWJHomeVSHeaderItem, stores four
 * optional lifecycle listeners and exposes chainable setters that return this concrete type. The
 * listener and resId setters call onMutation before writing, so Epoxy can report changes made
 * after the model was added to a controller. Epoxy calls handlePreBind before binding and
 * handlePostBind after, and both check that the model's state still matches what was recorded when
 * it was added. equals and hashCode compare resId and whether each listener is set, which Epoxy's
 * diffing uses to decide when a row must be rebound.
 */
package com.lanridex.android.module.home.vs;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;

public class XWJHomeVSHeaderItem_ extends XWJHomeVSHeaderItem implements GeneratedModel<XWJHomeVSHeaderItem.Holder>, XWJHomeVSHeaderItemBuilder {
    /**
     * Each listener field is null until its setter is called, and reset sets it back to null;
     * callbacks below fire only when the field is non-null.
     */
    private OnModelBoundListener<XWJHomeVSHeaderItem_, XWJHomeVSHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<XWJHomeVSHeaderItem_, XWJHomeVSHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<XWJHomeVSHeaderItem_, XWJHomeVSHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<XWJHomeVSHeaderItem_, XWJHomeVSHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base addTo and records the model's state at add time, which the validate
        // calls in the bind hooks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, XWJHomeVSHeaderItem.Holder object, final int position) {
        // Throws if any field changed between addTo and binding; position only makes the error
        // message point at the row.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final XWJHomeVSHeaderItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs before the second check, so a listener that edits the model during
            // bind is reported as a change during the bind call.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public XWJHomeVSHeaderItem_ onBind(
            OnModelBoundListener<XWJHomeVSHeaderItem_, XWJHomeVSHeaderItem.Holder> onModelBoundListener) {
        // onMutation must come before the assignment so that editing a model already added to a
        // controller is reported instead of silently changing bound state.
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(XWJHomeVSHeaderItem.Holder object) {
        // Base cleanup runs first, so the unbound listener sees the holder after the superclass
        // has finished with it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public XWJHomeVSHeaderItem_ onUnbind(
            OnModelUnboundListener<XWJHomeVSHeaderItem_, XWJHomeVSHeaderItem.Holder> onModelUnboundListener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public XWJHomeVSHeaderItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<XWJHomeVSHeaderItem_, XWJHomeVSHeaderItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public XWJHomeVSHeaderItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<XWJHomeVSHeaderItem_, XWJHomeVSHeaderItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            XWJHomeVSHeaderItem.Holder object) {
        // The listener is notified before the base handler runs, matching the order used for the
        // visibility-changed callback below.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, XWJHomeVSHeaderItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public XWJHomeVSHeaderItem_ resId(Integer resId) {
        // Goes through the base setter so any logic in setResId still applies; passing null is
        // allowed and is what reset uses.
        onMutation();
        super.setResId(resId);
        return this;
    }

    /**
     * Plain getter for chained-style reads; it does not call onMutation because it changes
     * nothing.
     */
    public Integer resId() {
        return super.getResId();
    }

    @Override
    public XWJHomeVSHeaderItem_ id(long id) {
        // Each id overload only delegates to EpoxyModel and narrows the return type so builder
        // chains keep this class's setters.
        super.id(id);
        return this;
    }

    @Override
    public XWJHomeVSHeaderItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public XWJHomeVSHeaderItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public XWJHomeVSHeaderItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public XWJHomeVSHeaderItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public XWJHomeVSHeaderItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public XWJHomeVSHeaderItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public XWJHomeVSHeaderItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public XWJHomeVSHeaderItem_ show() {
        super.show();
        return this;
    }

    @Override
    public XWJHomeVSHeaderItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public XWJHomeVSHeaderItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected XWJHomeVSHeaderItem.Holder createNewHolder(ViewParent parent) {
        // The holder is created empty; its views are filled in later from the inflated layout.
        return new XWJHomeVSHeaderItem.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when layout() was never called on this model.
        return R.layout.item_vs_header;
    }

    @Override
    public XWJHomeVSHeaderItem_ reset() {
        // Clears this class's listeners and resId before the base reset, so a reused model starts
        // with no callbacks and no resource.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setResId(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof XWJHomeVSHeaderItem_)) return false;
        if (!super.equals(o)) return false;
        XWJHomeVSHeaderItem_ that = (XWJHomeVSHeaderItem_) o;
        // Listeners are compared only by presence, so two models holding different non-null
        // listeners are equal and swapping one listener alone does not cause a rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison: both null counts as equal, and one null against a value does not.
        if (getResId() != null ? !getResId().equals(that.getResId()) : that.getResId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 when set and 0 when not; for example, with base hash h, only the
        // bound listener set and resId null, the result is 31^4 × (31h + 1).
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getResId() != null ? getResId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints this class's resId first, then the base model's own description.
        return "XWJHomeVSHeaderItem_{"
            + "resId=" + getResId()
            + "}"
            + super.toString();
    }
}

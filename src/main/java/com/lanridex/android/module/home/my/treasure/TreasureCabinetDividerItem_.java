/*
 * Concrete divider model that Epoxy controllers create. It stores up to four optional listeners,
 * passes bind, unbind and visibility events on to them, and returns itself from every builder
 * setter. Each setter calls onMutation before storing its value. addTo and the pre- and post-bind
 * checks let Epoxy's debug validation catch a model that is changed after it was added. Equality
 * and hashing look only at which listeners are present, so diffing treats two dividers as equal
 * unless one fills a listener slot that the other leaves empty.
 */
package com.lanridex.android.module.home.my.treasure;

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

public class TreasureCabinetDividerItem_ extends TreasureCabinetDividerItem
        implements GeneratedModel<TreasureCabinetDividerItem.Holder>, TreasureCabinetDividerItemBuilder {
    /**
     * Listener slots, where null means no callback. Only whether each one is null takes part in
     * equals and hashCode.
     */
    private OnModelBoundListener<TreasureCabinetDividerItem_, TreasureCabinetDividerItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TreasureCabinetDividerItem_, TreasureCabinetDividerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TreasureCabinetDividerItem_, TreasureCabinetDividerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TreasureCabinetDividerItem_, TreasureCabinetDividerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Package-private constructor, so only code in this package can create instances.
     */
    TreasureCabinetDividerItem_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adds the model first, then registers it with debug validation so that later changes to
        // it can be detected.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TreasureCabinetDividerItem.Holder object, final int position) {
        // Runs before binding; when validation is active it compares the current state with the
        // state recorded at add time and reports this phase if they differ.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final TreasureCabinetDividerItem.Holder object, int position) {
        // The bound listener runs after the base bind. The state is then checked again, so a
        // listener that changes the model is caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TreasureCabinetDividerItem_ onBind(
            OnModelBoundListener<TreasureCabinetDividerItem_, TreasureCabinetDividerItem.Holder> listener) {
        // Flags a change to this model before storing the listener, so setting a listener on a
        // model that is already added can be reported by Epoxy's validation.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(TreasureCabinetDividerItem.Holder object) {
        // Base unbind runs before the listener, the reverse of the visibility hooks below, where
        // the listener fires before super.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public TreasureCabinetDividerItem_ onUnbind(
            OnModelUnboundListener<TreasureCabinetDividerItem_, TreasureCabinetDividerItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TreasureCabinetDividerItem.Holder object) {
        // The listener is notified first, then the base class; the state argument moves to the
        // last position in the listener call.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TreasureCabinetDividerItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TreasureCabinetDividerItem_, TreasureCabinetDividerItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TreasureCabinetDividerItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TreasureCabinetDividerItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<TreasureCabinetDividerItem_, TreasureCabinetDividerItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * All id, layout, span and show overloads just delegate to EpoxyModel and narrow the return
     * type so that chains keep the generated type.
     */
    @Override
    public TreasureCabinetDividerItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TreasureCabinetDividerItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TreasureCabinetDividerItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TreasureCabinetDividerItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TreasureCabinetDividerItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TreasureCabinetDividerItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TreasureCabinetDividerItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TreasureCabinetDividerItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TreasureCabinetDividerItem_ show() {
        super.show();
        return this;
    }

    @Override
    public TreasureCabinetDividerItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TreasureCabinetDividerItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected TreasureCabinetDividerItem.Holder createNewHolder(ViewParent parent) {
        // A fresh holder is made for each created view.
        return new TreasureCabinetDividerItem.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when layout() is never called.
        return R.layout.item_treasure_divider;
    }

    @Override
    public TreasureCabinetDividerItem_ reset() {
        // Listeners are cleared before super.reset so that a reused model carries no callbacks
        // from its earlier use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TreasureCabinetDividerItem_)) return false;
        // Base state such as id and layout is compared by super.equals first.
        if (!super.equals(o)) return false;

        TreasureCabinetDividerItem_ that = (TreasureCabinetDividerItem_) o;

        // Only presence is compared, so two models holding different non-null bound listeners are
        // equal, and swapping one listener for another alone does not make diffing rebind the
        // view.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each slot adds 1 when set. With super hash h and only the bound listener set, the result
        // is (31h+1)*29791; with no slot set it is h*923521.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // There are no fields of its own to print; the base description follows the braces.
        return "TreasureCabinetDividerItem_{"
                + "}" + super.toString();
    }
}

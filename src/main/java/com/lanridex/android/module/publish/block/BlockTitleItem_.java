/*
 * Extends BlockTitleItem with the setters, listener slots and validation hooks an Epoxy controller
 * needs to show a block title row. A caller sets title and an id, and addTo then hands the model
 * to the controller and records its state. Before and after each bind the model checks that this
 * state has not changed. The optional bound, unbound and visibility listeners are called around
 * the base-class calls. equals and hashCode cover title and only whether each listener is set.
 */
package com.lanridex.android.module.publish.block;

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

public class BlockTitleItem_ extends BlockTitleItem implements GeneratedModel<BlockTitleItem.Holder>, BlockTitleItemBuilder {
    /**
     * The four listener fields start null and change only through their setters or reset. A null
     * field means that callback is skipped.
     */
    private OnModelBoundListener<BlockTitleItem_, BlockTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BlockTitleItem_, BlockTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BlockTitleItem_, BlockTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BlockTitleItem_, BlockTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Package-private, so only code in this package can create the model.
     */
    BlockTitleItem_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The state recorded here is what the later validateStateHasNotChangedSinceAdded calls
        // compare against, so changes made after addTo are reported at bind time.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final BlockTitleItem.Holder dataBindingHolder, final int position) {
        // Runs before the view is bound, catching a setter called on this model after it was
        // already handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final BlockTitleItem.Holder object, int position) {
        // The bound listener runs before the check below, so a listener that changes this model
        // during the bind is also reported.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BlockTitleItem_ onBind(OnModelBoundListener<BlockTitleItem_, BlockTitleItem.Holder> listener) {
        // onMutation is called before the field changes so the base class can reject edits to a
        // model already added to a controller.
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(BlockTitleItem.Holder holder) {
        // The base unbind runs first, and the unbound listener is called only after it.
        super.unbind(holder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public BlockTitleItem_ onUnbind(OnModelUnboundListener<BlockTitleItem_, BlockTitleItem.Holder> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BlockTitleItem.Holder object) {
        // Here the listener runs before the base class, the reverse of the order in unbind.
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BlockTitleItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockTitleItem_, BlockTitleItem.Holder> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BlockTitleItem.Holder object) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BlockTitleItem_ onVisibilityChanged(OnModelVisibilityChangedListener<BlockTitleItem_, BlockTitleItem.Holder> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BlockTitleItem_ title(int title) {
        // title is part of equals and hashCode, so changing it after addTo makes the state
        // validation fail.
        this.onMutation();
        this.title = title;
        return this;
    }

    /**
     * Plain getter with no onMutation call, so reading the title is allowed at any time.
     */
    public int title() {
        return title;
    }

    @Override
    public BlockTitleItem_ id(long id) {
        // Each id overload defers to the base model and only narrows the return type to
        // BlockTitleItem_. Chained calls therefore keep access to title and the listener setters.
        super.id(id);
        return this;
    }

    @Override
    public BlockTitleItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BlockTitleItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BlockTitleItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BlockTitleItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BlockTitleItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BlockTitleItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BlockTitleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public BlockTitleItem_ show() {
        super.show();
        return this;
    }

    @Override
    public BlockTitleItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BlockTitleItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected BlockTitleItem.Holder createNewHolder(ViewParent parent) {
        return new BlockTitleItem.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used as the layout unless layout(int) sets another resource.
        return R.layout.item_block_title;
    }

    @Override
    public BlockTitleItem_ reset() {
        // Clears every listener and sets title back to 0 before the base reset clears its own
        // state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.title = 0;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BlockTitleItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BlockTitleItem_ that = (BlockTitleItem_) o;
        // Listeners are compared only by whether they are set, not by identity. Replacing one
        // non-null listener with another therefore leaves two models equal.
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
        if (title != that.title) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals, so each listener adds 1 or 0. With a super hash of 0, only the bound
        // listener set and title 7, the steps give 1, 31, 961, 29791, then 31*29791+7 = 923528.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + title;
        return result;
    }

    @Override
    public String toString() {
        // Prints only title, then appends the base description.
        return "BlockTitleItem_{" +
                "title=" + title +
                "}" + super.toString();
    }
}

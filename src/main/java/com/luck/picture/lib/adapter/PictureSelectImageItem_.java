/*
 * Concrete model built by the controller. Chained setters fill path, context, the click listener
 * and optional lifecycle listeners, and each calls onMutation first so Epoxy can detect changes to
 * a model already added to a controller. Bind, unbind and visibility events are forwarded to those
 * optional listeners around the base behavior. equals and hashCode compare path by content but
 * compare context and listeners only by whether they are set. Epoxy uses that result to decide
 * whether a position with the same id needs rebinding. reset returns every field to unset.
 */
package com.luck.picture.lib.adapter;

import android.content.Context;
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
import com.luck.picture.lib.R;

/**
 * Generated EpoxyModel class for <b>PictureSelectImageItem</b>.
 */
public class PictureSelectImageItem_ extends com.luck.picture.lib.adapter.PictureSelectImageItem implements GeneratedModel<PictureSelectImageItem.Holder>, PictureSelectImageItemBuilder {
    /**
     * These optional hooks are set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged; null means no call is made.
     */
    private OnModelBoundListener<PictureSelectImageItem_, PictureSelectImageItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PictureSelectImageItem_, PictureSelectImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PictureSelectImageItem_, PictureSelectImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PictureSelectImageItem_, PictureSelectImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with the controller and then with Epoxy's debug validation, so the
        // state checks in handlePreBind and handlePostBind can detect later changes.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PictureSelectImageItem.Holder object, final int position) {
        // Checks that the model's state, as seen through hashCode, is the same as at addTo;
        // calling a setter such as path(...) in between changes that value.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final PictureSelectImageItem.Holder object, int position) {
        // The bound listener runs after bind, and the state check that follows catches a listener
        // that mutates the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * 绑定时要运行的一个方法, 无论何时模型绑定到模型视图。
     */
    @Override
    public PictureSelectImageItem_ onBind(
            OnModelBoundListener<PictureSelectImageItem_, PictureSelectImageItem.Holder> listener) {
        // Called before the field changes so Epoxy can catch a change to a model already added to
        // a controller; every setter in this class follows the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(PictureSelectImageItem.Holder object) {
        // The base unbind runs first, and the unbound listener is called after it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * 方法在什么时候运行 该模型未绑定与模型视图或其视图被回收。
     */
    @Override
    public PictureSelectImageItem_ onUnbind(
            OnModelUnboundListener<PictureSelectImageItem_, PictureSelectImageItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PictureSelectImageItem.Holder object) {
        // The listener sees the new state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * 可见性状态更改时要运行的一个方法。
     */
    @Override
    public PictureSelectImageItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PictureSelectImageItem_, PictureSelectImageItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PictureSelectImageItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * 当这个模型的可见百分比改变时运行的一个方法。
     */
    @Override
    public PictureSelectImageItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<PictureSelectImageItem_, PictureSelectImageItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PictureSelectImageItem_ path(String path) {
        onMutation();
        this.path = path;
        return this;
    }

    /**
     * Getters read fields without onMutation, so they can be used after the model has been added.
     */
    public String path() {
        return this.path;
    }

    @Override
    public PictureSelectImageItem_ context(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    public Context context() {
        return this.context;
    }

    @Override
    public PictureSelectImageItem_ listener(OnModelClickListener<PictureSelectImageItem_, PictureSelectImageItem.Holder> listener) {
        onMutation();
        // An OnModelClickListener is wrapped so that bind can install it as a plain
        // View.OnClickListener that reports back with this model; a null argument clears the field
        // instead of wrapping it.
        if (listener == null) {
            this.listener = null;
        } else {
            this.listener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public PictureSelectImageItem_ listener(View.OnClickListener listener) {
        onMutation();
        // Both listener overloads write the same field, so the last call wins.
        this.listener = listener;
        return this;
    }

    public View.OnClickListener listener() {
        return this.listener;
    }

    @Override
    public PictureSelectImageItem_ id(long id) {
        // The id overloads only narrow the return type for chaining; the ids themselves are stored
        // by the base model.
        super.id(id);
        return this;
    }

    @Override
    public PictureSelectImageItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PictureSelectImageItem_ id(long id, long idBkdrf) {
        super.id(id, idBkdrf);
        return this;
    }

    @Override
    public PictureSelectImageItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PictureSelectImageItem_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public PictureSelectImageItem_ id(CharSequence key, long idBkdrf) {
        super.id(key, idBkdrf);
        return this;
    }

    @Override
    public PictureSelectImageItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PictureSelectImageItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public PictureSelectImageItem_ show() {
        // Visibility toggles likewise return this so calls can be chained.
        super.show();
        return this;
    }

    @Override
    public PictureSelectImageItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PictureSelectImageItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected PictureSelectImageItem.Holder createNewHolder(ViewParent parent) {
        // The holder starts empty; its views are looked up later in Holder.bindView.
        return new PictureSelectImageItem.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is used unless layout(int) sets another one.
        return R.layout.picture_selected_image;
    }

    @Override
    public PictureSelectImageItem_ reset() {
        // Every field is cleared before the base reset, so a reused model carries no path, context
        // or listener from earlier use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.path = null;
        this.context = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PictureSelectImageItem_)) return false;
        if (!super.equals(o)) return false;
        PictureSelectImageItem_ that = (PictureSelectImageItem_) o;
        // Listeners count only by presence, so swapping one non-null listener for another keeps
        // the models equal and does not by itself cause a rebind.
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
        // Path is the only value compared by content, so a changed path makes the models unequal
        // and triggers a rebind.
        if (this.path != null ? !this.path.equals(that.path) : that.path != null) return false;
        if ((context == null) != (that.context == null)) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // This mirrors equals: each presence check adds 1 or 0 and path adds its own hash, so
        // equal models get equal hashes.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (context != null ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the three item fields, followed by the base model's own description.
        return "PictureSelectImageItem_{"
                + "path=" + path
                + ", context=" + context
                + ", listener=" + listener
                + "}"
                + super.toString();
    }
}

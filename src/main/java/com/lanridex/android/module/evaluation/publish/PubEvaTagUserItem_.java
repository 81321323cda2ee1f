/*
 * Adds chainable setters, lifecycle listeners and state checks to the tag model, so that a
 * controller can build, add and bind tag items. Each setter calls onMutation, stores the value and
 * returns this, so calls chain from new through addTo. handlePreBind and handlePostBind check that
 * the model is unchanged since it was added, and the bound, unbound and visibility callbacks are
 * passed on to any listeners the caller registered. equals and hashCode count listeners only by
 * whether they are set, so setting or clearing one counts as a change, while swapping one for
 * another does not.
 */
package com.lanridex.android.module.evaluation.publish;

import android.view.View;
import android.widget.TextView;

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
import com.lanridex.android.data.response.EvaluationTagInfo;

public class PubEvaTagUserItem_ extends PubEvaTagUserItem implements GeneratedModel<TextView>, PubEvaTagUserItemBuilder {
    /**
     * Optional callbacks that stay null until set through the matching on... method; reset clears
     * all four.
     */
    private OnModelBoundListener<PubEvaTagUserItem_, TextView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PubEvaTagUserItem_, TextView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PubEvaTagUserItem_, TextView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PubEvaTagUserItem_, TextView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public PubEvaTagUserItem_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base addTo, so the bind-time checks below compare against the model as it
        // stood once added.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TextView object,
            final int position) {
        // Fails with this message if any setter changed the model after addTo; position is passed
        // on for the report.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final TextView object, int position) {
        // The bound listener runs after bind has filled the view, and the check that follows also
        // catches any change the listener itself makes to this model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public PubEvaTagUserItem_ onBind(
            OnModelBoundListener<PubEvaTagUserItem_, TextView> listener) {
        // As in every setter here, onMutation runs before the field is written, so the base model
        // hears of the change while the old value is still in place.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(TextView object) {
        // Base unbind runs first and the unbound listener second; the visibility callbacks below
        // use the opposite order, listener first, then the base.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public PubEvaTagUserItem_ onUnbind(
            OnModelUnboundListener<PubEvaTagUserItem_, TextView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TextView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PubEvaTagUserItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PubEvaTagUserItem_, TextView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, TextView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public PubEvaTagUserItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<PubEvaTagUserItem_, TextView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * @param title
     *  Type: {@link java.lang.String}
     */
    @Override
    public PubEvaTagUserItem_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return title;
    }

    /**
     * @param selected
     *  Type: boolean
     */
    @Override
    public PubEvaTagUserItem_ selected(boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }

    public boolean selected() {
        return selected;
    }

    /**
     * @param clickListener
     *  Type: {@link com.airbnb.epoxy.OnModelClickListener<PubEvaTagUserItem_, android.widget.TextView>}
     */
    @Override
    public PubEvaTagUserItem_ clickListener(
            OnModelClickListener<PubEvaTagUserItem_, TextView> clickListener) {
        onMutation();
        // A null model listener clears the field; otherwise it is wrapped into a plain
        // View.OnClickListener, and bind attaches that wrapper to the TextView. This is how the
        // controller's lambda receives the model, parent view, clicked view and position.
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    /**
     * @param clickListener
     *  Type: {@link android.view.View.OnClickListener}
     */
    @Override
    public PubEvaTagUserItem_ clickListener(View.OnClickListener clickListener) {
        // Replaces any wrapped model listener set above, since both overloads write the same
        // field.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    /**
     * @param info
     *  Type: {@link com.lanridex.android.data.response.EvaluationTagInfo}
     */
    @Override
    public PubEvaTagUserItem_ info(EvaluationTagInfo info) {
        // info is never shown on screen; it travels with the model so that a click handler can
        // reach the data object behind the tag.
        onMutation();
        this.info = info;
        return this;
    }

    public EvaluationTagInfo info() {
        return info;
    }

    /**
     * The id, layout and visibility overloads below only forward to the base model and return this
     * with the narrower type, so chaining keeps access to this class's setters.
     */
    @Override
    public PubEvaTagUserItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PubEvaTagUserItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PubEvaTagUserItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PubEvaTagUserItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PubEvaTagUserItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public PubEvaTagUserItem_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public PubEvaTagUserItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PubEvaTagUserItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public PubEvaTagUserItem_ show() {
        super.show();
        return this;
    }

    @Override
    public PubEvaTagUserItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PubEvaTagUserItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PubEvaTagUserItem_ reset() {
        // Returns every field of this class to its default before the base reset: a null title,
        // listeners and info, and selected false, as if the model were newly constructed.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        title = null;
        selected = false;
        clickListener = null;
        info = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Requires the exact model class, then lets the base equals compare title, selected and
        // the base model's own state.
        if (!(o instanceof PubEvaTagUserItem_)) return false;
        if (!super.equals(o)) return false;
        PubEvaTagUserItem_ that = (PubEvaTagUserItem_) o;
        // Listeners count only by presence, so two models holding different non-null listeners are
        // equal here.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (selected != that.selected) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        // info also counts only as set or unset, so pointing the model at another tag object with
        // the same title and selection keeps it equal.
        if ((info == null) != (that.info == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals with the usual multiplier of 31, and each presence flag adds 1 or 0. For
        // example, swapping one non-null click listener for another leaves the hash unchanged,
        // while clearing it drops that step's term from 1 to 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (info == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // info and clickListener print through their own toString, and the base model's text is
        // appended after the closing brace.
        return "PubEvaTagUserItem_{" +
                "title=" + title +
                ", selected=" + selected +
                ", clickListener=" + clickListener +
                ", info=" + info +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout is set through layout(int), or when layout(0) is passed, as the
        // controller does for any type other than 0.
        return R.layout.tag_pub_eva_user;
    }
}

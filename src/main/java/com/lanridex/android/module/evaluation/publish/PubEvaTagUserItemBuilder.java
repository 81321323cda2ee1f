package com.lanridex.android.module.evaluation.publish;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.EvaluationTagInfo;

/**
 * A Epoxy Model Builder for creating a new EpoxyModel.
 */
public interface PubEvaTagUserItemBuilder {
    /**
     * @param id The epoxy id for this model.
     */
    PubEvaTagUserItemBuilder id(long id);

    /**
     * Chainable setters implemented by PubEvaTagUserItem_. Every overload produces one Epoxy id,
     * which should be unique among the models in a single controller build.
     */
    PubEvaTagUserItemBuilder id(long id1, long id2);

    PubEvaTagUserItemBuilder id(CharSequence key);

    PubEvaTagUserItemBuilder id(CharSequence key1, long id2);

    PubEvaTagUserItemBuilder id(CharSequence key1, CharSequence... key2);

    /**
     * @param id The epoxy id for this model.
     */
    PubEvaTagUserItemBuilder id(Number... id);

    /**
     * @param layoutRes Layout resource id to use for this model.
     */
    PubEvaTagUserItemBuilder layout(int layoutRes);

    /**
     * Listeners are typed to PubEvaTagUserItem_, so callbacks receive the generated model and can
     * read its fields.
     */
    PubEvaTagUserItemBuilder onBind(
            OnModelBoundListener<PubEvaTagUserItem_, TextView> listener);

    PubEvaTagUserItemBuilder onUnbind(
            OnModelUnboundListener<PubEvaTagUserItem_, TextView> listener);

    PubEvaTagUserItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PubEvaTagUserItem_, TextView> listener);

    PubEvaTagUserItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PubEvaTagUserItem_, TextView> listener);

    /**
     * This is called during the build process to calculate if a it occupies the whole row, 1 span, or some other span size.
     */
    PubEvaTagUserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    PubEvaTagUserItemBuilder title(String title);

    PubEvaTagUserItemBuilder selected(boolean selected);

    /**
     * Both clickListener overloads write the same field, so whichever is called last wins.
     */
    PubEvaTagUserItemBuilder clickListener(
            OnModelClickListener<PubEvaTagUserItem_, TextView> clickListener);

    PubEvaTagUserItemBuilder clickListener(
            View.OnClickListener clickListener);

    /**
     * Stored for click handlers only. Equality looks only at whether it is null, not at its
     * contents.
     */
    PubEvaTagUserItemBuilder info(EvaluationTagInfo info);
}

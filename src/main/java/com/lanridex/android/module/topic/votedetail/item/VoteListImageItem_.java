/*
 * Epoxy model for a vote-list image row. It extends VoteListImageItem with chained setters, four
 * optional lifecycle listeners and the equals and hashCode that Epoxy uses for diffing. Each data
 * or listener setter calls onMutation before writing, so changes are refused once the model has
 * been added to a controller. addTo records the model's state, handlePreBind and handlePostBind
 * check that state has not changed around binding, and reset clears every field this class sets so
 * the model can be reused.
 */
package com.lanridex.android.module.topic.votedetail.item;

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
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

/**
 * Generated file. Do not modify! 
 */
public class VoteListImageItem_ extends VoteListImageItem
        implements GeneratedModel<VoteListImageItem.Holder>,
        VoteListImageItemBuilder {
    /**
     * Set through onBind and called from handlePostBind after the view is bound. Null means no
     * callback.
     */
    private OnModelBoundListener<VoteListImageItem_, VoteListImageItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<VoteListImageItem_, VoteListImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<VoteListImageItem_, VoteListImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<VoteListImageItem_, VoteListImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    @Override
    public void addTo(EpoxyController controller) {
        // The base add runs first. addWithDebugValidation then records the model's hash code,
        // which the validate calls below compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected VoteListImageItem.Holder createNewHolder(ViewParent parent) {
        // Returns an empty holder. The parent is not used here, and the holder gets its views when
        // Epoxy binds it to the inflated layout.
        return new VoteListImageItem.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout() is given another resource.
        return R.layout.item_vote_list_image;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final VoteListImageItem.Holder object,
                              final int position) {
        // Throws with this message if the hash code now differs from the one recorded in addTo.
        // The position is passed so the error names the row.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(final VoteListImageItem.Holder object, int position) {
        // The listener runs after the base bind, and the check that follows makes any model change
        // made inside the listener fail.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public VoteListImageItem_ onBind(
            OnModelBoundListener<VoteListImageItem_, VoteListImageItem.Holder> listener) {
        // onMutation refuses the change if the model is already added, so a listener can only be
        // set while the model is being built.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(VoteListImageItem.Holder object) {
        // The base unbind runs before the listener here, while visibility callbacks below notify
        // the listener before the base class.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public VoteListImageItem_ onUnbind(
            OnModelUnboundListener<VoteListImageItem_, VoteListImageItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, VoteListImageItem.Holder object) {
        // The visibility state is an Epoxy visibility constant and is passed through as given.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(
                    this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public VoteListImageItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<VoteListImageItem_, VoteListImageItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    VoteListImageItem.Holder object) {
        // The percentages and pixel sizes come straight from Epoxy's visibility tracking and are
        // passed on unchanged.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,
                    percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public VoteListImageItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<VoteListImageItem_, VoteListImageItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public VoteListImageItem_ clickListener(
            OnModelClickListener<VoteListImageItem_, VoteListImageItem.Holder> clickListener) {
        onMutation();
        // Null clears the click listener. A non-null model listener is wrapped, so its callback
        // gets the model, holder, view and position, not just the view.
        if (clickListener == null) {
            super.setClickListener(null);
        } else {
            super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
        }
        return this;
    }

    @Override
    public VoteListImageItem_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    /**
     * For a listener set as OnModelClickListener, this returns the wrapper, not the object that
     * was passed in.
     */
    public View.OnClickListener clickListener() {
        // Getter with no arguments. It overloads the setter name and is not part of the builder
        // interface.
        return super.getClickListener();
    }

    @Override
    public VoteListImageItem_ imgs(ImageInfo imgs) {
        onMutation();
        // Passing null stores null. equals and hashCode treat null as a distinct value.
        super.setImgs(imgs);
        return this;
    }

    public ImageInfo imgs() {
        return super.getImgs();
    }

    @Override
    public VoteListImageItem_ articleDetailInfo(ArticleDetailInfo articleDetailInfo) {
        onMutation();
        super.setArticleDetailInfo(articleDetailInfo);
        return this;
    }

    public ArticleDetailInfo articleDetailInfo() {
        return super.getArticleDetailInfo();
    }

    @Override
    public VoteListImageItem_ id(long id) {
        // Each override here only narrows the return type to this class, so chained calls keep the
        // generated setters.
        super.id(id);
        return this;
    }

    @Override
    public VoteListImageItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VoteListImageItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public VoteListImageItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public VoteListImageItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public VoteListImageItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public VoteListImageItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public VoteListImageItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public VoteListImageItem_ show() {
        super.show();
        return this;
    }

    @Override
    public VoteListImageItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public VoteListImageItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public VoteListImageItem_ reset() {
        // Everything this class sets is cleared before the base reset, leaving the model as if
        // newly built.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setClickListener(null);
        super.setImgs(null);
        super.setArticleDetailInfo(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any other class, including null, is unequal. A subclass instance can still match.
        if (!(o instanceof VoteListImageItem_)) {
            return false;
        }
        // Base-class state must match before this class's fields are compared.
        if (!super.equals(o)) {
            return false;
        }

        VoteListImageItem_ that = (VoteListImageItem_) o;

        // Equality checks only whether each listener is set. ImageInfo and ArticleDetailInfo are
        // compared with equals.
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
        // Two models with different, non-null click listeners compare equal, so swapping a
        // listener alone is not seen as a change by the diff.
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        // Null-safe comparison: both null are equal, and exactly one null is unequal.
        if (getImgs() != null ? !getImgs().equals(that.getImgs()) : that.getImgs() != null) {
            return false;
        }
        if (getArticleDetailInfo() != null ? !getArticleDetailInfo().equals(that.getArticleDetailInfo()) : that.getArticleDetailInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not. The data fields add their own hash code, or 0
        // if unset, wrapping on int overflow.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        result = 31 * result + (getImgs() != null ? getImgs().hashCode() : 0);
        result = 31 * result + (getArticleDetailInfo() != null ? getArticleDetailInfo().hashCode() : 0);
        // Example: with a base hash of 0, only the bound listener set and both data fields null,
        // the steps give 1, 31, 961, 29791, 923521, 28629151 and then 887503681 (31 to the sixth).
        return result;
    }

    @Override
    public String toString() {
        // The four lifecycle listeners are left out. The click listener, images and detail info
        // print before the base string.
        return "VoteListImageItem_{" +
                "clickListener=" + getClickListener() +
                ", imgs=" + getImgs() +
                ", articleDetailInfo=" + getArticleDetailInfo() +
                "}" + super.toString();
    }
}

/*
 * Epoxy model for one row of search data, adding change checks, optional lifecycle listeners and
 * chainable setters on top of SearchDataItem. A controller calls addTo, which records the model's
 * state. Epoxy then runs handlePreBind, binds the holder, and runs handlePostBind, and each check
 * compares the current state with what was recorded, so setters must run before addTo. equals and
 * hashCode drive both that check and whether Epoxy rebinds a row on a rebuild. The four listener
 * fields live here, while the data fields belong to SearchDataItem.
 */
package com.lanridex.android.module.publish.select;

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
import com.lanridex.android.data.response.CategoryInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TopicInfo;

import java.util.List;

public class SearchDataItem_ extends SearchDataItem implements GeneratedModel<SearchDataItem.Holder>, SearchDataItemBuilder {
    /**
     * The four listener fields are optional: each is null until its setter is called, and reset
     * clears them again.
     */
    private OnModelBoundListener<SearchDataItem_, SearchDataItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SearchDataItem_, SearchDataItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SearchDataItem_, SearchDataItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SearchDataItem_, SearchDataItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    public SearchDataItem_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation notes the model's state at this moment, so later validation can
        // tell if a setter ran after the model was added.
        addWithDebugValidation(controller);
    }
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SearchDataItem.Holder object, final int position) {
        // Runs before the row is bound; if a setter was called on this model after addTo, this
        // check fails with the given message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    @Override
    public void handlePostBind(final SearchDataItem.Holder object, int position) {
        // The bound listener runs before the second check, so a listener that changes this model
        // through a setter trips that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public SearchDataItem_ onBind(OnModelBoundListener<SearchDataItem_, SearchDataItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
        // Each setter calls onMutation first, which lets Epoxy's validation report a change made
        // after the model was added, then stores the value and returns this for chaining.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void unbind(SearchDataItem.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }
    @Override
    public SearchDataItem_ onUnbind(OnModelUnboundListener<SearchDataItem_, SearchDataItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SearchDataItem.Holder object) {
        // Unlike unbind, the listener here is told before the superclass handler runs.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }
    @Override
    public SearchDataItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchDataItem_, SearchDataItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchDataItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
    @Override
    public SearchDataItem_ onVisibilityChanged(OnModelVisibilityChangedListener<SearchDataItem_, SearchDataItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public SearchDataItem_ tags(List<CategoryInfo> tags) {
        onMutation();
        this.tags = tags;
        return this;
    }

    /**
     * Plain getters read the same fields the setters write and do not call onMutation, so reading
     * never counts as a change.
     */
    public List<CategoryInfo> tags() {
        return this.tags;
    }

    @Override
    public SearchDataItem_ showFollow(boolean showFollow) {
        onMutation();
        this.showFollow = showFollow;
        return this;
    }

    public boolean showFollow() {
        return this.showFollow;
    }

    @Override
    public SearchDataItem_ follow(int follow) {
        onMutation();
        this.follow = follow;
        return this;
    }

    public int follow() {
        return this.follow;
    }

    @Override
    public SearchDataItem_ topicInfo(TopicInfo topicInfo) {
        onMutation();
        this.topicInfo = topicInfo;
        return this;
    }

    public TopicInfo topicInfo() {
        return this.topicInfo;
    }

    @Override
    public SearchDataItem_ resBlockInfo(ResBlockInfo resBlockInfo) {
        onMutation();
        this.resBlockInfo = resBlockInfo;
        return this;
    }

    public ResBlockInfo resBlockInfo() {
        return this.resBlockInfo;
    }

    @Override
    public SearchDataItem_ listener(OnModelClickListener<SearchDataItem_, SearchDataItem.Holder> listener) {
        onMutation();
        // A model-aware listener is wrapped in a WrappedEpoxyModelClickListener so it fits the
        // same View.OnClickListener field as the plain overload; null clears the field instead of
        // wrapping null.
        if (listener == null) {
            this.listener = null;
        } else {
            this.listener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public SearchDataItem_ listener(View.OnClickListener listener) {
        // Stored as given without wrapping, replacing any listener set through the other overload.
        onMutation();
        this.listener = listener;
        return this;
    }

    public View.OnClickListener listener() {
        return this.listener;
    }

    @Override
    public SearchDataItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchDataItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SearchDataItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SearchDataItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SearchDataItem_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SearchDataItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }


    @Override
    public SearchDataItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
    @Override
    public SearchDataItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
    @Override
    public SearchDataItem_ show() {
        super.show();
        return this;
    }
    @Override
    public SearchDataItem_ show(boolean show) {
        super.show(show);
        return this;
    }
    @Override
    public SearchDataItem_ hide() {
        super.hide();
        return this;
    }
    @Override
    protected SearchDataItem.Holder createNewHolder(ViewParent parent) {
        // The parent is not used; the holder starts empty, and Epoxy later calls its bindView with
        // the inflated view.
        return new SearchDataItem.Holder();
    }
    @Override
    public SearchDataItem_ reset() {
        // Restores every field this class and its data setters touch to Java defaults (null,
        // false, 0) before the base reset, so a reused model carries nothing from its earlier row.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.tags= null;
        this.showFollow = false;
        this.follow= 0;
        this.topicInfo = null;
        this.resBlockInfo = null;
        this.listener= null;
        super.reset();
        return this;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchDataItem_)) return false;
        // super.equals compares the base model state first, and only then are this class's fields
        // checked.
        if (!super.equals(o)) return false;

         SearchDataItem_ that = (SearchDataItem_) o;
        // Listeners, topicInfo and resBlockInfo count only by whether they are null. Two models
        // holding different non-null topics are equal, so Epoxy treats them as unchanged and would
        // not rebind for that difference alone. tags, showFollow and follow are compared by value.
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
        // Null-safe tags check: both null passes, one null fails, and otherwise List.equals
        // compares the items in order.
        if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
            return false;
        }
        if (showFollow != that.showFollow) {
            return false;
        }
        if (follow != that.follow) {
            return false;
        }
        if ((topicInfo == null) != (that.topicInfo == null)) {
            return false;
        }
        if ((resBlockInfo == null) != (that.resBlockInfo == null)) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash alike, with each presence-only field adding 1
        // or 0. Example: with base hash h, only listener set and every other field at its default,
        // the result is h·31^10 + 1 in wrapping int arithmetic. Setting follow to 2 instead of 0
        // adds 2·31^3 = 59582 more.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        result = 31 * result + (showFollow ? 1 : 0);
        result = 31 * result + follow;
        result = 31 * result + (topicInfo != null ? 1 : 0);
        result = 31 * result + (resBlockInfo != null ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }
    @Override
    public String toString() {
        // The four lifecycle listeners are left out of the text, and the base model's description
        // is appended after the closing brace.
        return "SearchDataItem_{" +
                "tags=" + tags +
                ", showFollow=" + showFollow +
                ", follow=" + follow +
                ", topicInfo=" + topicInfo +
                ", resBlockInfo=" + resBlockInfo +
                ", listener=" + listener +
                "}" + super.toString();
    }
    @Override
    protected int getDefaultLayout() {
        // Used whenever layout() was not called with another resource.
        return R.layout.item_publish_search_data;
    }
}

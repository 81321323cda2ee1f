/*
 * Describes one picture cell of the comment picture picker as an Epoxy model. It adds chainable
 * setters for isShowMore, url, the click, long-click and touch-up listeners, and optional bound,
 * unbound and visibility callbacks. Every setter calls onMutation before writing, so Epoxy can
 * report changes made after the model was added to a controller. equals and hashCode compare url
 * and isShowMore by value but every listener only by whether it is set. As a result, diffing
 * treats two cells as equal when their picture and flag match, even if their listener objects
 * differ.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lanridex.android.R;

public class ArticleCommentPubSelectPicItem_ extends ArticleCommentPubSelectPicItem
        implements GeneratedModel<ArticleCommentPubSelectPicItem.Holder>,ArticleCommentPubSelectPicItemBuilder {
    /**
     * Optional lifecycle callbacks, null when unset. They take part in equals and hashCode only as
     * present or absent.
     */
    private OnModelBoundListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The model is registered with the controller first, and only then is its state recorded
        // for the later bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder,ArticleCommentPubSelectPicItem.Holder object, int position) {
        // Fails if the model's state changed between addTo and the start of binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ArticleCommentPubSelectPicItem.Holder object, int position) {
        // The bound listener runs before the post-bind check, so any change the listener itself
        // makes to the model is also reported.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ArticleCommentPubSelectPicItem_ onBind(OnModelBoundListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> listener)
                {
        // Every setter calls onMutation before assigning, so mutation checks see the model as it
        // was before the write.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ArticleCommentPubSelectPicItem.Holder object) {
        // Base unbinding finishes before the unbound listener is told, so the listener sees the
        // holder already unbound.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ArticleCommentPubSelectPicItem_ onUnbind(OnModelUnboundListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> listener)
                 {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,ArticleCommentPubSelectPicItem.Holder object) {
        // The visibility listener is notified first, and then the base class handles the same
        // event.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState,object);
    }

    @Override
    public ArticleCommentPubSelectPicItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> listener)
                {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,ArticleCommentPubSelectPicItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,object);
    }

    @Override
    public ArticleCommentPubSelectPicItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> listener)
             {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ isShowMore(boolean isShowMore) {
        onMutation();
        this.isShowMore = isShowMore;
        return this;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ url(String url) {
        onMutation();
        this.url = url;
        return this;
    }

    public String url() {
        return url;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ listener(OnModelClickListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> listener) {
        onMutation();
        // A model-aware listener is wrapped into a plain View.OnClickListener that can supply
        // model, holder and position. Passing null clears the listener. Both overloads write the
        // same field, so whichever is called last wins.
        if (listener == null) {
            this.listener = null;
        } else {
            this.listener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ listener(View.OnClickListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public View.OnClickListener listener() {
        return listener;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ longClickListener(OnModelLongClickListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> listener) {
        onMutation();
        // Same wrapping as the click listener: null clears the field, otherwise the listener is
        // adapted to View.OnLongClickListener.
        if (listener == null) {
            this.longClickListener = null;
        } else {
            this.longClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ longClickListener(View.OnLongClickListener longClickListener) {
        onMutation();
        this.longClickListener = longClickListener;
        return this;
    }

    public View.OnLongClickListener longClickListener() {
        return longClickListener;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ onTouchUpListener(ArticleCommentPubSelectPicController.OnTouchUpListener onTouchUpListener) {
        onMutation();
        this.onTouchUpListener = onTouchUpListener;
        return this;
    }

    public ArticleCommentPubSelectPicController.OnTouchUpListener onTouchUpListener() {
        return onTouchUpListener;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ show() {
        super.show();
        return this;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ArticleCommentPubSelectPicItem.Holder createNewHolder(ViewParent parent) {
        // The parent view is ignored, and each call returns a fresh holder.
        return new ArticleCommentPubSelectPicItem.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used whenever layout(int) has not been called.
        return R.layout.item_add_article_comment_select_pic;
    }

    @Override
    public ArticleCommentPubSelectPicItem_ reset() {
        // Clears every field declared here back to its default, then lets the base model reset id,
        // layout and visibility.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        isShowMore = false;
        url = null;
        listener = null;
        longClickListener = null;
        onTouchUpListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ArticleCommentPubSelectPicItem_)) {
            return false;
        }
        // super.equals compares the base EpoxyModel state such as id and layout before this
        // class's fields are checked.
        if (!super.equals(o)) {
            return false;
        }
        ArticleCommentPubSelectPicItem_ that = (ArticleCommentPubSelectPicItem_) o;
        // Listeners are compared only by being set or not. For example, two models with url "a"
        // and different non-null click listeners are equal, so a diff does not rebind just because
        // a lambda was recreated.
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
        if (isShowMore != that.isShowMore) {
            return false;
        }
        // Null-safe comparison: two null urls count as equal.
        if (url != null ? !url.equals(that.url) : that.url != null) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if ((longClickListener == null) != (that.longClickListener == null)) {
            return false;
        }
        return (onTouchUpListener == null) == (that.onTouchUpListener == null);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals so that equal models hash the same. Each listener adds 1 if set and 0 if
        // not, and only url contributes its own hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (isShowMore ? 1 : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (longClickListener != null ? 1 : 0);
        result = 31 * result + (onTouchUpListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the content fields and the three cell listeners, but leaves out the four lifecycle
        // callbacks.
        return "ArticleCommentPubSelectPicItem_{" +
                "isShowMore=" + isShowMore +
                ", url=" + url +
                ", listener=" + listener +
                ", longClickListener=" + longClickListener +
                ", onTouchUpListener=" + onTouchUpListener +
                "}" + super.toString();
    }
}

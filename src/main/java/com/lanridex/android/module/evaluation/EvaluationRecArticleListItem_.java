/*
 * Implements the article list item model as a chained builder that holds its display fields and
 * four optional lifecycle callbacks, and hooks those callbacks into the list library's bind,
 * unbind and visibility events. Every setter calls onMutation before it writes, and bind handling
 * re-checks the hash recorded when the model was added. A model must therefore be fully configured
 * before addTo and left unchanged afterward. equals and hashCode decide when two models count as
 * the same for diffing: the text, like state and image are compared by value, while info and every
 * listener count only by whether they are set.
 */
package com.lanridex.android.module.evaluation;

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

public class EvaluationRecArticleListItem_ extends EvaluationRecArticleListItem implements GeneratedModel<EvaluationRecArticleListItem.Holder>, EvaluationRecArticleListItemBuilder {
    /**
     * Optional callback run after each bind; null means none. Like the three fields below, it is
     * cleared by reset and counts in equals only by whether it is set.
     */
    private OnModelBoundListener<EvaluationRecArticleListItem_, EvaluationRecArticleListItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<EvaluationRecArticleListItem_, EvaluationRecArticleListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<EvaluationRecArticleListItem_, EvaluationRecArticleListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<EvaluationRecArticleListItem_, EvaluationRecArticleListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Adds the model to the controller and, through addWithDebugValidation, keeps its hash at that
     * moment so the later bind checks can tell whether it was changed.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the holder is filled, and throws if the model's hash no longer matches the one
     * taken in addTo.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final EvaluationRecArticleListItem.Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound callback runs before the second check, so a callback that alters this model's
     * fields during bind makes that check fail.
     */
    @Override
    public void handlePostBind(final EvaluationRecArticleListItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public EvaluationRecArticleListItem_ onBind(
            OnModelBoundListener<EvaluationRecArticleListItem_, EvaluationRecArticleListItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base unbind work happens first, and only then does the callback receive the holder.
     */
    @Override
    public void unbind(EvaluationRecArticleListItem.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public EvaluationRecArticleListItem_ onUnbind(
            OnModelUnboundListener<EvaluationRecArticleListItem_, EvaluationRecArticleListItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The registered callback learns the new visibility state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, EvaluationRecArticleListItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EvaluationRecArticleListItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EvaluationRecArticleListItem_, EvaluationRecArticleListItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The percentages and pixel sizes reach the callback unchanged and are then passed on to the
     * base class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EvaluationRecArticleListItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public EvaluationRecArticleListItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<EvaluationRecArticleListItem_, EvaluationRecArticleListItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Each setter below calls onMutation before writing its field, so a change to a model that was
     * already added to a controller is caught by the library's mutation check rather than silently
     * altering what the list diffed.
     */
    @Override
    public EvaluationRecArticleListItem_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return this.title;
    }

    @Override
    public EvaluationRecArticleListItem_ desc(String desc) {
        onMutation();
        this.desc = desc;
        return this;
    }

    public String desc() {
        return this.desc;
    }

    @Override
    public EvaluationRecArticleListItem_ likeNum(String likeNum) {
        onMutation();
        this.likeNum = likeNum;
        return this;
    }

    public String likeNum() {
        return this.likeNum;
    }

    /**
     * Defaults to false, and reset restores that value.
     */
    @Override
    public EvaluationRecArticleListItem_ isLike(boolean isLike) {
        onMutation();
        this.isLike = isLike;
        return this;
    }

    public boolean isLike() {
        return this.isLike;
    }

    @Override
    public EvaluationRecArticleListItem_ imageInfo(ImageInfo imageInfo) {
        onMutation();
        this.imageInfo = imageInfo;
        return this;
    }

    public ImageInfo imageInfo() {
        return this.imageInfo;
    }

    /**
     * Only whether info is null affects equals and hashCode. Swapping one non-null info for
     * another with different contents therefore does not by itself make two models differ.
     */
    @Override
    public EvaluationRecArticleListItem_ info(ArticleDetailInfo info) {
        onMutation();
        this.info = info;
        return this;
    }

    public ArticleDetailInfo info() {
        return this.info;
    }

    /**
     * Wraps the model-aware callback in a plain View.OnClickListener so it shares the single
     * listener field with the overload below. A null argument clears the field instead of being
     * wrapped.
     */
    @Override
    public EvaluationRecArticleListItem_ listener(
            OnModelClickListener<EvaluationRecArticleListItem_, EvaluationRecArticleListItem.Holder> listener) {
        onMutation();
        if (listener == null) {
            this.listener = null;
        } else {
            this.listener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * Stores the view listener as given, which replaces any wrapped model-aware listener set
     * earlier.
     */
    @Override
    public EvaluationRecArticleListItem_ listener(View.OnClickListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public View.OnClickListener listener() {
        return this.listener;
    }

    /**
     * The id, layout, span size, show and hide overrides only delegate to the base class and
     * return this model, so a chain keeps the concrete type.
     */
    @Override
    public EvaluationRecArticleListItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EvaluationRecArticleListItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EvaluationRecArticleListItem_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public EvaluationRecArticleListItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EvaluationRecArticleListItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EvaluationRecArticleListItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EvaluationRecArticleListItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EvaluationRecArticleListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public EvaluationRecArticleListItem_ show() {
        super.show();
        return this;
    }

    @Override
    public EvaluationRecArticleListItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EvaluationRecArticleListItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * Each call makes a new holder, so no holder is shared between views.
     */
    @Override
    protected EvaluationRecArticleListItem.Holder createNewHolder(ViewParent parent) {
        return new EvaluationRecArticleListItem.Holder();
    }

    /**
     * Returns every field set through this model to its default, null or false, before the base
     * class resets its own state, so a reused model starts from defaults.
     */
    @Override
    public EvaluationRecArticleListItem_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.title = null;
        this.desc = null;
        this.likeNum = null;
        this.isLike = false;
        this.imageInfo = null;
        this.info = null;
        this.listener = null;
        super.reset();
        return this;
    }

    /**
     * After the base class check, the three strings, isLike and imageInfo are compared by value,
     * but the four callbacks, listener and info count only by whether each is set. Two models that
     * differ only in which click handler they hold are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EvaluationRecArticleListItem_)) return false;
        if (!super.equals(o)) return false;

        EvaluationRecArticleListItem_ that = (EvaluationRecArticleListItem_) o;

        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (desc != null ? !desc.equals(that.desc) : that.desc != null) return false;
        if (likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null) return false;
        if (isLike != that.isLike) return false;
        if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) return false;
        if ((info == null) != (that.info == null)) return false;
        return (listener == null) == (that.listener == null);
    }

    /**
     * Mirrors equals field by field, multiplying by 31 before each addition. For example, setting
     * isLike to true instead of false raises the result by 31 cubed, 29791, because three more
     * multiplications follow its step; int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
        result = 31 * result + (isLike ? 1 : 0);
        result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
        result = 31 * result + (info != null ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    /**
     * The four lifecycle callbacks are left out, and the base class text is appended after the
     * closing brace.
     */
    @Override
    public String toString() {
        return "EvaluationRecArticleListItem_{"
                + "title=" + title
                + ", desc=" + desc
                + ", likeNum=" + likeNum
                + ", isLike=" + isLike
                + ", imageInfo=" + imageInfo
                + ", info=" + info
                + ", listener=" + listener
                + "}"
                + super.toString();
    }

    /**
     * This layout is inflated when layout() was not called on the model.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_eva_rec_article_list;
    }
}

/*
 * Adds Epoxy lifecycle hooks, fluent setters and change tracking to the reward-decal cell, whose
 * gift and click fields live in ArticleDetailRewardDecalItem. Each setter calls onMutation first
 * so that changing a model already handed to a controller is caught. addTo records the model's
 * state so that handlePreBind and handlePostBind can check its hashCode has not moved since it was
 * added. The optional bound, unbound and visibility listeners are kept in private fields and
 * called around the superclass's own handling. equals and hashCode compare the gift by value but
 * each listener only by whether it is set.
 */
package com.lanridex.android.module.userarticle;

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
import com.lanridex.android.data.response.RewardGiftInfo;

public class ArticleDetailRewardDecalItem_ extends ArticleDetailRewardDecalItem implements GeneratedModel<ArticleDetailRewardDecalItem.Holder>, ArticleDetailRewardDecalItemBuilder {
    /**
     * Hook fields start null, are set by their setters and are cleared again by reset; only their
     * null-ness counts in equals and hashCode.
     */
    private OnModelBoundListener<ArticleDetailRewardDecalItem_, ArticleDetailRewardDecalItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ArticleDetailRewardDecalItem_, ArticleDetailRewardDecalItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ArticleDetailRewardDecalItem_, ArticleDetailRewardDecalItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ArticleDetailRewardDecalItem_, ArticleDetailRewardDecalItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the superclass adds the model, so the state recorded for later validation is
        // the state as added.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Holder holder, int position) {
        // Throws if the model's hashCode differs from the value recorded in addTo, which means the
        // model was changed after being added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the second check, so a listener that changes the
            // model while binding is reported with the bind-call message.
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ArticleDetailRewardDecalItem_ onBind(OnModelBoundListener<ArticleDetailRewardDecalItem_, ArticleDetailRewardDecalItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public ArticleDetailRewardDecalItem_ onUnbind(OnModelUnboundListener<ArticleDetailRewardDecalItem_, ArticleDetailRewardDecalItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener is told about the new state before the superclass handles it.
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ArticleDetailRewardDecalItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailRewardDecalItem_, ArticleDetailRewardDecalItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public ArticleDetailRewardDecalItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailRewardDecalItem_, ArticleDetailRewardDecalItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ArticleDetailRewardDecalItem_ rewardGift(RewardGiftInfo.RewardGift rewardGift) {
        // Because the gift counts in equals and hashCode, setting a different gift makes Epoxy
        // rebind the cell.
        onMutation();
        this.rewardGift = rewardGift;
        return this;
    }

    public RewardGiftInfo.RewardGift rewardGift() {
        return this.rewardGift;
    }

    @Override
    public ArticleDetailRewardDecalItem_ listener(OnModelClickListener<ArticleDetailRewardDecalItem_, ArticleDetailRewardDecalItem.Holder> listener) {
        onMutation();
        // A null listener clears the slot instead of being wrapped, so listener() and the equality
        // check both see it as unset.
        if (listener == null) {
            this.listener = null;
        } else {
            // The wrapper is a View.OnClickListener that, on click, looks up the bound model,
            // holder and adapter position and passes them on. ArticleDetailRewardItem.Holder
            // relies on that position to set referrerIndex.
            this.listener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public ArticleDetailRewardDecalItem_ listener(View.OnClickListener listener) {
        onMutation();
        // Stores the plain listener unwrapped; it shares its field with the other overload.
        this.listener = listener;
        return this;
    }

    public View.OnClickListener listener() {
        return this.listener;
    }

    @Override
    public ArticleDetailRewardDecalItem_ id(long id) {
        // Each id overload only forwards to EpoxyModel and narrows the return type, so chaining
        // keeps this class's setters available.
        super.id(id);
        return this;
    }

    @Override
    public ArticleDetailRewardDecalItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ArticleDetailRewardDecalItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ArticleDetailRewardDecalItem_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ArticleDetailRewardDecalItem_ id(CharSequence id1, CharSequence... id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ArticleDetailRewardDecalItem_ id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ArticleDetailRewardDecalItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ArticleDetailRewardDecalItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ArticleDetailRewardDecalItem_ show() {
        super.show();
        return this;
    }

    @Override
    public ArticleDetailRewardDecalItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ArticleDetailRewardDecalItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        // The parent is not used; views are attached later, when Epoxy calls the holder's bindView
        // with the inflated item.
        return new Holder();
    }

    @Override
    public ArticleDetailRewardDecalItem_ reset() {
        // Clears the hook fields and the superclass's gift and click slots, then lets the
        // superclass reset its own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.rewardGift = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleDetailRewardDecalItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ArticleDetailRewardDecalItem_ that = (ArticleDetailRewardDecalItem_) o;
        // Listeners count only by whether each is set, so swapping one non-null listener for
        // another is not a change and does not trigger a rebind.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The gift is compared with its own equals, and two null gifts count as equal.
        if (this.rewardGift != null) {
            if (!this.rewardGift.equals(that.rewardGift)) {
                return false;
            }
        } else if (that.rewardGift != null) {
            return false;
        }
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int rewardGiftHash;
        int listenerFlag;
        // Uses the same fields as equals, in order, with 31 as the multiplier and wrapping int
        // arithmetic. For example, with superclass hash s, no hook listeners, gift hash g and a
        // click listener set, the result is (s*31^5 + g)*31 + 1.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        if (this.rewardGift != null) {
            rewardGiftHash = this.rewardGift.hashCode();
        } else {
            rewardGiftHash = 0;
        }
        int result = (hashCode + rewardGiftHash) * 31;
        if (this.listener != null) {
            listenerFlag = 1;
        } else {
            listenerFlag = 0;
        }
        return result + listenerFlag;
    }

    @Override
    public String toString() {
        // Prints the gift and click listener, then the superclass string; hook listeners are left
        // out.
        return "ArticleDetailRewardDecalItem_{rewardGift=" + this.rewardGift + ", listener=" + this.listener + "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is used when no layout(int) call overrides it.
        return R.layout.item_article_reward_decal;
    }
}

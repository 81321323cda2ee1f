/*
 * Epoxy model for one goods row in the live collection list. It extends LiveCollectionGoodsItem
 * with chainable setters and getters for its attributes, keeps four optional lifecycle listeners,
 * and supplies the holder and default layout. Each setter first calls onMutation so Epoxy can
 * reject a change made after the model was added to a controller, then stores the value and
 * returns this. equals and hashCode decide whether Epoxy's diff sees a change, and the hash is
 * also what the add-time and bind-time checks compare. The fields they include, and whether they
 * compare a field's value or only its presence, therefore shape both rebinding and those
 * validation errors.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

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
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.util.List;

/**
 * Generated file. Do not modify! */
public class LiveCollectionGoodsItem_ extends LiveCollectionGoodsItem implements GeneratedModel<LiveCollectionGoodsItem.Holder>, LiveCollectionGoodsItemBuilder {
    /**
     * Optional callbacks, null until set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged. reset clears them, and equals and hashCode only look at whether each
     * one is set.
     */
    private OnModelBoundListener<LiveCollectionGoodsItem_, LiveCollectionGoodsItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LiveCollectionGoodsItem_, LiveCollectionGoodsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LiveCollectionGoodsItem_, LiveCollectionGoodsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LiveCollectionGoodsItem_, LiveCollectionGoodsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // In Epoxy, addWithDebugValidation adds the model to the controller and records its state,
        // so handlePreBind and handlePostBind can detect a mutation made after this point.
        addWithDebugValidation(controller);
    }


    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, LiveCollectionGoodsItem.Holder object,
            final int position) {
        // Runs before the holder is bound. If the model's hash no longer matches the one recorded
        // when it was added, Epoxy reports this message with the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(LiveCollectionGoodsItem.Holder object, int position) {
        // The bound listener runs once binding is done, and the validation follows it, so a
        // listener or bind code that mutates this model is caught here rather than later.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LiveCollectionGoodsItem_ onBind(
            OnModelBoundListener<LiveCollectionGoodsItem_, LiveCollectionGoodsItem.Holder> listener) {
        // onMutation runs before the assignment, so the check sees the model as it was added.
        // Storing a listener only changes equals and hashCode when it switches between null and
        // non-null.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(LiveCollectionGoodsItem.Holder object) {
        // The unbound listener is called after the base class's unbind has finished with the
        // holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public LiveCollectionGoodsItem_ onUnbind(
            OnModelUnboundListener<LiveCollectionGoodsItem_, LiveCollectionGoodsItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LiveCollectionGoodsItem.Holder object) {
        // The listener hears of the state change before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LiveCollectionGoodsItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LiveCollectionGoodsItem_, LiveCollectionGoodsItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, LiveCollectionGoodsItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public LiveCollectionGoodsItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<LiveCollectionGoodsItem_, LiveCollectionGoodsItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    /**
     * Like each attribute setter below, this checks for illegal mutation, stores the value exactly
     * as given (null included, with no validation), and returns this for chaining.
     */
    @Override
    public LiveCollectionGoodsItem_ iView(LiveGoodsContract.View iView) {
        onMutation();
        this.iView = iView;
        return this;
    }

    public LiveGoodsContract.View iView() {
        return this.iView;
    }
    @Override
    public LiveCollectionGoodsItem_ index(String index) {
        onMutation();
        this.index = index;
        return this;
    }

    public String index() {
        return this.index;
    }
    @Override
    public LiveCollectionGoodsItem_ pic(String pic) {
        onMutation();
        this.pic = pic;
        return this;
    }

    public String pic() {
        return this.pic;
    }
    @Override
    public LiveCollectionGoodsItem_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return this.title;
    }
    @Override
    public LiveCollectionGoodsItem_ source(String source) {
        onMutation();
        this.source = source;
        return this;
    }

    public String source() {
        return this.source;
    }
    @Override
    public LiveCollectionGoodsItem_ actType(int actType) {
        onMutation();
        this.actType = actType;
        return this;
    }

    public int actType() {
        return this.actType;
    }
    @Override
    public LiveCollectionGoodsItem_ syj(long syj) {
        onMutation();
        this.syj = syj;
        return this;
    }

    public long syj() {
        return this.syj;
    }
    @Override
    public LiveCollectionGoodsItem_ spj(long spj) {
        onMutation();
        this.spj = spj;
        return this;
    }

    public long spj() {
        return this.spj;
    }
    /**
     * Kept by reference. equals and hashCode use the list's own equals and hashCode, so its
     * contents at comparison time decide model equality.
     */
    @Override
    public LiveCollectionGoodsItem_ list(List<LiveArticleInfo> list) {
        onMutation();
        this.list = list;
        return this;
    }

    public List<LiveArticleInfo> list() {
        return this.list;
    }
    @Override
    public LiveCollectionGoodsItem_ checked(boolean checked) {
        onMutation();
        this.checked = checked;
        return this;
    }

    public boolean checked() {
        return this.checked;
    }
    @Override
    public LiveCollectionGoodsItem_ enableCheck(boolean enableCheck) {
        onMutation();
        this.enableCheck = enableCheck;
        return this;
    }

    public boolean enableCheck() {
        return this.enableCheck;
    }
    /**
     * A null listener clears the field. Otherwise it is wrapped in WrappedEpoxyModelClickListener,
     * so the stored value is a plain View.OnClickListener. Both clickListener overloads write the
     * same field, so whichever is called last wins.
     */
    @Override
    public LiveCollectionGoodsItem_ clickListener(
            OnModelClickListener<LiveCollectionGoodsItem_, LiveCollectionGoodsItem.Holder> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public LiveCollectionGoodsItem_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return this.clickListener;
    }
    /**
     * info takes part in equals and hashCode only as set or unset, not by its contents.
     */
    @Override
    public LiveCollectionGoodsItem_ info(LiveGoodsInfo info) {
        onMutation();
        this.info = info;
        return this;
    }

    public LiveGoodsInfo info() {
        return this.info;
    }

    /**
     * Each id, layout, spanSizeOverride, show and hide override delegates to EpoxyModel and only
     * narrows the return type, so a chain keeps the LiveCollectionGoodsItem_ type.
     */
    @Override
    public LiveCollectionGoodsItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LiveCollectionGoodsItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LiveCollectionGoodsItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LiveCollectionGoodsItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LiveCollectionGoodsItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LiveCollectionGoodsItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
    @Override
    public LiveCollectionGoodsItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LiveCollectionGoodsItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LiveCollectionGoodsItem_ show() {
        super.show();
        return this;
    }

    @Override
    public LiveCollectionGoodsItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LiveCollectionGoodsItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * Gives a new, empty holder for each view Epoxy creates for this model.
     */
    @Override
    protected LiveCollectionGoodsItem.Holder createNewHolder(ViewParent parent) {
        return new LiveCollectionGoodsItem.Holder();
    }

    /**
     * Used when layout(int) has not set another resource.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_live_collection_goods;
    }

    @Override
    public LiveCollectionGoodsItem_ reset() {
        // Clears every listener and attribute before the base reset, so a reused instance carries
        // nothing over from its previous use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.iView = null;
        this.index = null;
        this.pic = null;
        this.title = null;
        this.source = null;
        this.actType = 0;
        this.syj = 0;
        this.spj = 0;
        this.list = null;
        this.checked = false;
        this.enableCheck = false;
        this.clickListener = null;
        this.info = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LiveCollectionGoodsItem_)) return false;
        // The base model's equality is checked before any field declared here.
        if (!super.equals(o)) return false;
        LiveCollectionGoodsItem_ that = (LiveCollectionGoodsItem_) o;
        // The four listeners count only by presence, so two models holding different non-null
        // listeners of the same kind still compare equal.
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
        // iView is compared with its own equals, so unless that type overrides equals, two
        // distinct view objects make the models differ.
        if (iView != null ? !iView.equals(that.iView) : that.iView != null) {
            return false;
        }
        if (index != null ? !index.equals(that.index) : that.index != null) {
            return false;
        }
        if (pic != null ? !pic.equals(that.pic) : that.pic != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (source != null ? !source.equals(that.source) : that.source != null) {
            return false;
        }
        if (actType != that.actType) {
            return false;
        }
        if (syj != that.syj) {
            return false;
        }
        if (spj != that.spj) {
            return false;
        }
        if (list != null ? !list.equals(that.list) : that.list != null) {
            return false;
        }
        if (checked != that.checked) {
            return false;
        }
        if (enableCheck != that.enableCheck) {
            return false;
        }
        // clickListener and info count only by presence. Replacing one non-null info with another
        // leaves the models equal, so Epoxy's diff does not rebind for that change alone.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((info == null) != (that.info == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field: each step multiplies by 31 and adds the next field's
        // part, and presence-only fields add 1 or 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (iView != null ? iView.hashCode() : 0);
        result = 31 * result + (index != null ? index.hashCode() : 0);
        result = 31 * result + (pic != null ? pic.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + actType;
        // A long is folded into an int by XORing its high and low 32 bits. For syj = 4294967297
        // (high word 1, low word 1), the XOR gives 0x100000000, whose low 32 bits are 0, so it
        // adds the same as syj = 0.
        result = 31 * result + (int) (syj ^ (syj >>> 32));
        result = 31 * result + (int) (spj ^ (spj >>> 32));
        result = 31 * result + (list != null ? list.hashCode() : 0);
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (enableCheck ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (info != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the attributes but none of the four lifecycle listeners, then appends the base
        // model's text.
        return "LiveCollectionGoodsItem_{" +
                "iView=" + iView +
                ", index=" + index +
                ", pic=" + pic +
                ", title=" + title +
                ", source=" + source +
                ", actType=" + actType +
                ", syj=" + syj +
                ", spj=" + spj +
                ", list=" + list +
                ", checked=" + checked +
                ", enableCheck=" + enableCheck +
                ", clickListener=" + clickListener +
                ", info=" + info +
                "}" + super.toString();
    }
}

/*
 * Epoxy model for one brand-detail list entry. It holds an image, title, brand name, colour and
 * tag text, two indexes, collect and last flags, and a content record, all in fields inherited
 * from BrandDetailLisptickItem. Each data setter calls onMutation before writing and returns this
 * for chaining. After the controller adds the model, the bind hooks check that its state has not
 * changed, then fire optional bound, unbound and visibility callbacks. equals and hashCode drive
 * Epoxy's diffing, so they decide when a changed entry is rebound.
 */
package com.lanridex.android.module.dresser.branddetail;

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
import com.lanridex.android.data.response.ContentInfo;
import com.lanridex.android.data.response.ImageInfo;

/**
 * Generated file. Do not modify! */
public class BrandDetailLisptickItem_ extends BrandDetailLisptickItem
        implements GeneratedModel<BrandDetailLisptickItem.Holder>, BrandDetailLisptickItemBuilder {
    /**
     * Optional lifecycle callbacks set through onBind, onUnbind and the two visibility setters;
     * null means no callback, and reset clears all four.
     */
    private OnModelBoundListener<BrandDetailLisptickItem_, BrandDetailLisptickItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BrandDetailLisptickItem_, BrandDetailLisptickItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BrandDetailLisptickItem_, BrandDetailLisptickItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BrandDetailLisptickItem_, BrandDetailLisptickItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo registers the model first; addWithDebugValidation then lets Epoxy record its
        // state so that later changes to it can be detected.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder,
            BrandDetailLisptickItem.Holder dataBindingHolder, int position) {
        // Runs before the holder is bound. If the model's hash code differs from the one recorded
        // when it was added, Epoxy reports this message, because a model changed after adding
        // would make diffing miss the change.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(BrandDetailLisptickItem.Holder object, int position) {
        // The bound callback runs after the holder is bound, and the state check then repeats so
        // that bind code or the callback mutating the model is caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BrandDetailLisptickItem_ onBind(
            OnModelBoundListener<BrandDetailLisptickItem_, BrandDetailLisptickItem.Holder> listener) {
        // onMutation comes before the write so Epoxy can reject changes to a model already added
        // to a controller; every data setter below follows the same pattern.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(BrandDetailLisptickItem.Holder holder) {
        // Unlike the bind path, the superclass unbinds first and the callback sees the holder only
        // afterwards.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public BrandDetailLisptickItem_ onUnbind(
            OnModelUnboundListener<BrandDetailLisptickItem_, BrandDetailLisptickItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BrandDetailLisptickItem.Holder holder) {
        // The callback is told before the superclass handles the new visibility state;
        // onVisibilityChanged below uses the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public BrandDetailLisptickItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BrandDetailLisptickItem_, BrandDetailLisptickItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, BrandDetailLisptickItem.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public BrandDetailLisptickItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BrandDetailLisptickItem_, BrandDetailLisptickItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BrandDetailLisptickItem_ listener(
            OnModelClickListener<BrandDetailLisptickItem_, BrandDetailLisptickItem.Holder> listener) {
        onMutation();
        // A null argument clears the click handler; otherwise it is wrapped so the callback
        // receives this model and its holder. Both listener overloads write the same field, so
        // whichever is called last wins.
        if (listener == null) {
            super.listener = null;
        } else {
            super.listener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public BrandDetailLisptickItem_ listener(View.OnClickListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public View.OnClickListener listener() {
        return listener;
    }

    @Override
    public BrandDetailLisptickItem_ imageInfo(ImageInfo imageInfo) {
        onMutation();
        this.imageInfo = imageInfo;
        return this;
    }

    public ImageInfo imageInfo() {
        return imageInfo;
    }

    @Override
    public BrandDetailLisptickItem_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return title;
    }

    @Override
    public BrandDetailLisptickItem_ brandName(String brandName) {
        onMutation();
        this.brandName = brandName;
        return this;
    }

    public String brandName() {
        return brandName;
    }

    @Override
    public BrandDetailLisptickItem_ lipstickColor(String lipstickColor) {
        onMutation();
        this.lipstickColor = lipstickColor;
        return this;
    }

    public String lipstickColor() {
        return lipstickColor;
    }

    @Override
    public BrandDetailLisptickItem_ lipstickTags(String lipstickTags) {
        onMutation();
        this.lipstickTags = lipstickTags;
        return this;
    }

    public String lipstickTags() {
        return lipstickTags;
    }

    @Override
    public BrandDetailLisptickItem_ levelIndex(int levelIndex) {
        onMutation();
        this.levelIndex = levelIndex;
        return this;
    }

    public int levelIndex() {
        return levelIndex;
    }

    @Override
    public BrandDetailLisptickItem_ index(int index) {
        onMutation();
        this.index = index;
        return this;
    }

    public int index() {
        return index;
    }

    @Override
    public BrandDetailLisptickItem_ isCollect(boolean isCollect) {
        onMutation();
        this.isCollect = isCollect;
        return this;
    }

    public boolean isCollect() {
        return isCollect;
    }

    @Override
    public BrandDetailLisptickItem_ isLast(boolean isLast) {
        onMutation();
        this.isLast = isLast;
        return this;
    }

    public boolean isLast() {
        return isLast;
    }

    @Override
    public BrandDetailLisptickItem_ treasureInfo(
            ContentInfo treasureInfo) {
        onMutation();
        this.treasureInfo = treasureInfo;
        return this;
    }

    public ContentInfo treasureInfo() {
        return treasureInfo;
    }

    @Override
    public BrandDetailLisptickItem_ id(long id) {
        // Each id overload forwards to EpoxyModel and returns this, so a chain keeps the
        // BrandDetailLisptickItem_ type for the setters that follow.
        super.id(id);
        return this;
    }

    @Override
    public BrandDetailLisptickItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BrandDetailLisptickItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BrandDetailLisptickItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BrandDetailLisptickItem_ id(CharSequence key1, CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public BrandDetailLisptickItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BrandDetailLisptickItem_ layout(int layoutRes) {
        // Replaces getDefaultLayout's layout for this instance only.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BrandDetailLisptickItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public BrandDetailLisptickItem_ show() {
        super.show();
        return this;
    }

    @Override
    public BrandDetailLisptickItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BrandDetailLisptickItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected BrandDetailLisptickItem.Holder createNewHolder(ViewParent parent) {
        // Called by Epoxy when a new view is created for this model; the holder starts empty.
        return new BrandDetailLisptickItem.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when layout() has not set another.
        return R.layout.brand_detail_goods_list_item_cell;
    }

    @Override
    public BrandDetailLisptickItem_ reset() {
        // Returns every field to its Java default, including the four callbacks and the click
        // listener, before the superclass resets its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        listener = null;
        imageInfo = null;
        title = null;
        brandName = null;
        lipstickColor = null;
        lipstickTags = null;
        levelIndex = 0;
        index = 0;
        isCollect = false;
        isLast = false;
        treasureInfo = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BrandDetailLisptickItem_)) return false;
        if (!super.equals(o)) return false;
        BrandDetailLisptickItem_ that = (BrandDetailLisptickItem_) o;
        // The callbacks, listener and imageInfo count only by presence. Two models holding
        // different non-null ImageInfo objects are equal here, so swapping one image for another
        // does not on its own make Epoxy rebind the entry.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if ((listener == null) != (that.listener == null)) return false;
        if ((imageInfo == null) != (that.imageInfo == null)) return false;
        // The strings and treasureInfo are compared by value and null-safely, so null equals only
        // null.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) return false;
        if (lipstickColor != null ? !lipstickColor.equals(that.lipstickColor) : that.lipstickColor != null) return false;
        if (lipstickTags != null ? !lipstickTags.equals(that.lipstickTags) : that.lipstickTags != null) return false;
        if (levelIndex != that.levelIndex) return false;
        if (index != that.index) return false;
        if (isCollect != that.isCollect) return false;
        if (isLast != that.isLast) return false;
        if (treasureInfo != null ? !treasureInfo.equals(that.treasureInfo) : that.treasureInfo != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field so that equal models hash alike, with presence-only fields
        // adding 1 or 0. For example, from a running result r, levelIndex 3 gives 31*r+3; int
        // overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (imageInfo != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
        result = 31 * result + (lipstickColor != null ? lipstickColor.hashCode() : 0);
        result = 31 * result + (lipstickTags != null ? lipstickTags.hashCode() : 0);
        result = 31 * result + levelIndex;
        result = 31 * result + index;
        result = 31 * result + (isCollect ? 1 : 0);
        result = 31 * result + (isLast ? 1 : 0);
        result = 31 * result + (treasureInfo != null ? treasureInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The four lifecycle callbacks are left out; listener and imageInfo are printed through
        // their own toString.
        return "BrandDetailLisptickItem_{" +
                "listener=" + listener +
                ", imageInfo=" + imageInfo +
                ", title=" + title +
                ", brandName=" + brandName +
                ", lipstickColor=" + lipstickColor +
                ", lipstickTags=" + lipstickTags +
                ", levelIndex=" + levelIndex +
                ", index=" + index +
                ", isCollect=" + isCollect +
                ", isLast=" + isLast +
                ", treasureInfo=" + treasureInfo +
                "}" + super.toString();
    }
}

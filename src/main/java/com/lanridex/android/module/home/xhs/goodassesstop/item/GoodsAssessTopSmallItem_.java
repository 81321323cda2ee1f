/*
 * Turns GoodsAssessTopSmallItem into an Epoxy model with chainable setters for the card's content,
 * its like and video flags, a click listener and four lifecycle callbacks. Each setter calls
 * onMutation before writing, and the bind hooks call validateStateHasNotChangedSinceAdded, so
 * Epoxy can detect a model changed after it was added to a controller. equals and hashCode compare
 * most fields by value but listeners and info only by whether they are set, and Epoxy's diffing
 * uses them to decide whether a row needs rebinding.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.item;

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
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

public class GoodsAssessTopSmallItem_ extends GoodsAssessTopSmallItem
        implements GeneratedModel<GoodsAssessTopSmallItem.Holder>, GoodsAssessTopSmallItemBuilder {
    /**
     * Optional lifecycle callbacks, null until set through onBind, onUnbind,
     * onVisibilityStateChanged or onVisibilityChanged; reset puts all four back to null.
     */
    private OnModelBoundListener<GoodsAssessTopSmallItem_, GoodsAssessTopSmallItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GoodsAssessTopSmallItem_, GoodsAssessTopSmallItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GoodsAssessTopSmallItem_, GoodsAssessTopSmallItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GoodsAssessTopSmallItem_, GoodsAssessTopSmallItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's hash at the moment it is added, which the later
        // validateStateHasNotChangedSinceAdded calls compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            GoodsAssessTopSmallItem.Holder object, final int position) {
        // Runs before the view is bound, so any setter called between addTo and binding shows up
        // here as a changed hash.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final GoodsAssessTopSmallItem.Holder object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound callback runs before the post-bind check, so a callback that calls a
            // setter on this model is also caught by that check.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public GoodsAssessTopSmallItem_ onBind(
            OnModelBoundListener<GoodsAssessTopSmallItem_, GoodsAssessTopSmallItem.Holder> listener) {
        // Setting a callback changes equals and hashCode, since they count it as set or unset, so
        // it must go through onMutation like any other field.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(GoodsAssessTopSmallItem.Holder object) {
        // The base unbind runs first and the unbound callback after it, so the callback sees the
        // holder after the base cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public GoodsAssessTopSmallItem_ onUnbind(
            OnModelUnboundListener<GoodsAssessTopSmallItem_, GoodsAssessTopSmallItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GoodsAssessTopSmallItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // Unlike unbind, the callback here fires before the base class handles the new
            // visibility state.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public GoodsAssessTopSmallItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GoodsAssessTopSmallItem_, GoodsAssessTopSmallItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, GoodsAssessTopSmallItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public GoodsAssessTopSmallItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<GoodsAssessTopSmallItem_, GoodsAssessTopSmallItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * 是否播放点赞动画
     */
    @Override
    public GoodsAssessTopSmallItem_ isLikeAnim(boolean isLikeAnim) {
        // Same pattern for every property setter below: signal the mutation, store the value,
        // return this for chaining.
        onMutation();
        this.isLikeAnim = isLikeAnim;
        return this;
    }

    public boolean isLikeAnim() {
        return isLikeAnim;
    }

    /**
     * 是否点赞
     */
    @Override
    public GoodsAssessTopSmallItem_ isLike(boolean isLike) {
        onMutation();
        this.isLike = isLike;
        return this;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * 是否视频
     */
    @Override
    public GoodsAssessTopSmallItem_ isVideo(boolean isVideo) {
        onMutation();
        this.isVideo = isVideo;
        return this;
    }

    public boolean isVideo() {
        return isVideo;
    }

    @Override
    public GoodsAssessTopSmallItem_ nickName(String nickName) {
        onMutation();
        this.nickName = nickName;
        return this;
    }

    public String nickName() {
        return nickName;
    }

    @Override
    public GoodsAssessTopSmallItem_ avatar(String avatar) {
        onMutation();
        this.avatar = avatar;
        return this;
    }

    public String avatar() {
        return avatar;
    }

    @Override
    public GoodsAssessTopSmallItem_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return title;
    }

    @Override
    public GoodsAssessTopSmallItem_ desc(String desc) {
        onMutation();
        this.desc = desc;
        return this;
    }

    public String desc() {
        return desc;
    }

    @Override
    public GoodsAssessTopSmallItem_ idtype(int idtype) {
        onMutation();
        this.idtype = idtype;
        return this;
    }

    public int idtype() {
        return idtype;
    }

    @Override
    public GoodsAssessTopSmallItem_ index(int index) {
        onMutation();
        this.index = index;
        return this;
    }

    public int index() {
        return index;
    }

    @Override
    public GoodsAssessTopSmallItem_ pictUrl(String pictUrl) {
        onMutation();
        this.pictUrl = pictUrl;
        return this;
    }

    public String pictUrl() {
        return pictUrl;
    }

    @Override
    public GoodsAssessTopSmallItem_ userHonor(UserAuthShowTagsInfo userHonor) {
        onMutation();
        this.userHonor = userHonor;
        return this;
    }

    public UserAuthShowTagsInfo userHonor() {
        return userHonor;
    }

    @Override
    public GoodsAssessTopSmallItem_ info(XhsWeektopDetailInfo info) {
        onMutation();
        this.info = info;
        return this;
    }

    public XhsWeektopDetailInfo info() {
        return info;
    }

    @Override
    public GoodsAssessTopSmallItem_ listener(
            OnModelClickListener<GoodsAssessTopSmallItem_, GoodsAssessTopSmallItem.Holder> listener) {
        onMutation();
        // Passing null clears any click listener. Otherwise the model-aware listener is wrapped
        // into a View.OnClickListener, so both overloads share one field and the later call
        // replaces the earlier one.
        if (listener == null) {
            this.listener = null;
        } else {
            this.listener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public GoodsAssessTopSmallItem_ listener(View.OnClickListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public View.OnClickListener listener() {
        return listener;
    }

    @Override
    public GoodsAssessTopSmallItem_ id(long id) {
        // The id, layout, span and show overloads only delegate to EpoxyModel and narrow the
        // return type so chains keep this class.
        super.id(id);
        return this;
    }

    @Override
    public GoodsAssessTopSmallItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GoodsAssessTopSmallItem_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public GoodsAssessTopSmallItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GoodsAssessTopSmallItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public GoodsAssessTopSmallItem_ id(CharSequence key, long suffix) {
        super.id(key, suffix);
        return this;
    }

    @Override
    public GoodsAssessTopSmallItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public GoodsAssessTopSmallItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public GoodsAssessTopSmallItem_ show() {
        super.show();
        return this;
    }

    @Override
    public GoodsAssessTopSmallItem_ show(boolean show) {
        super.show(show);
        return this;
    }


    @Override
    public GoodsAssessTopSmallItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected GoodsAssessTopSmallItem.Holder createNewHolder(ViewParent parent) {
        // Epoxy calls this whenever it needs a new holder for this layout; the holder starts empty
        // and is filled when the view is bound.
        return new GoodsAssessTopSmallItem.Holder();
    }

    @Override
    public GoodsAssessTopSmallItem_ reset() {
        // Clears this class's own fields to Java defaults before super.reset restores the base
        // model state, leaving the model ready to be configured again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        isLikeAnim = false;
        isLike = false;
        isVideo = false;
        this.nickName = null;
        this.avatar = null;
        this.title = null;
        this.desc = null;
        this.idtype = 0;
        this.index = 0;
        this.pictUrl = null;
        this.userHonor = null;
        this.info = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GoodsAssessTopSmallItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GoodsAssessTopSmallItem_ that = (GoodsAssessTopSmallItem_) o;
        // Callbacks are compared only by presence. Two builds that each pass a fresh lambda still
        // compare equal, while adding or removing a callback makes them unequal.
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
        if (isLikeAnim != that.isLikeAnim) {
            return false;
        }
        if (isLike != that.isLike) {
            return false;
        }
        if (isVideo != that.isVideo) {
            return false;
        }
        // String and userHonor fields use null-safe equals: two nulls match, one null against a
        // value does not.
        if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null) {
            return false;
        }
        if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
            return false;
        }
        if (idtype != that.idtype) {
            return false;
        }
        if (index != that.index) {
            return false;
        }
        if (pictUrl != null ? !pictUrl.equals(that.pictUrl) : that.pictUrl != null) {
            return false;
        }
        if (userHonor != null ? !userHonor.equals(that.userHonor) : that.userHonor != null) {
            return false;
        }
        // info is compared only by whether it is set, so two models whose info differ but are both
        // non-null compare equal when every other field matches.
        if ((info == null) != (that.info == null)) {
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
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (isLikeAnim ? 1 : 0);
        result = 31 * result + (isLike ? 1 : 0);
        result = 31 * result + (isVideo ? 1 : 0);
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        // int fields are mixed in directly; overflow simply wraps, which hashCode tolerates.
        result = 31 * result + idtype;
        result = 31 * result + index;
        result = 31 * result + (pictUrl != null ? pictUrl.hashCode() : 0);
        result = 31 * result + (userHonor != null ? userHonor.hashCode() : 0);
        result = 31 * result + (info != null ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The four lifecycle callbacks are left out of the text; the base model's description is
        // appended after the closing brace.
        return "GoodsAssessTopSmallItem_{" +
                "isLikeAnim=" + isLikeAnim +
                (", isLike=" + isLike) +
                (", isVideo=" + isVideo) +
                (", nickName=" + nickName) +
                (", avatar=" + avatar) +
                (", title=" + title) +
                (", desc=" + desc) +
                (", idtype=" + idtype) +
                (", index=" + index) +
                (", pictUrl=" + pictUrl) +
                (", userHonor=" + userHonor) +
                (", info=" + info) +
                (", listener=" + listener) +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used as the row layout whenever layout(int) has not been called on this model.
        return R.layout.epoxy_xhs_weektop_goods_like_small_item;
    }
}

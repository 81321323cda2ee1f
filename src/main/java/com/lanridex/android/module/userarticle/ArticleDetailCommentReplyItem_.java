/*
 * Describes one reply row in an article's comment list for an Epoxy controller. The row's display
 * values (avatar, nick, content, like state, counts, image, medal, pendant) live in fields
 * inherited from ArticleDetailCommentReplyItem. The fluent setters below write those fields, and
 * each one calls onMutation first. The controller calls addTo, which records the model's hash.
 * Binding then runs handlePreBind, the parent's bind and handlePostBind, and both hooks check that
 * the hash has not changed since the add. equals and hashCode drive Epoxy's diffing, the optional
 * lifecycle callbacks fire at their matching stages, and reset returns everything to defaults.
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
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ImageInfo;

/**
 * Extends the item class that declares the row fields, and adds the fluent setters and getters,
 * lifecycle callbacks, the Holder factory and the default layout.
 */
public class ArticleDetailCommentReplyItem_ extends ArticleDetailCommentReplyItem implements GeneratedModel<ArticleDetailCommentReplyItem.Holder>, ArticleDetailCommentReplyItemBuilder {
    /**
     * Optional lifecycle callbacks, where null means none is set. equals and hashCode look only at
     * whether each one is set, not at which instance it is.
     */
    private OnModelBoundListener<ArticleDetailCommentReplyItem_, ArticleDetailCommentReplyItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ArticleDetailCommentReplyItem_, ArticleDetailCommentReplyItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ArticleDetailCommentReplyItem_, ArticleDetailCommentReplyItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ArticleDetailCommentReplyItem_, ArticleDetailCommentReplyItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // super runs first so the model is attached to the controller. addWithDebugValidation then
        // records the current hash, which every later validation compares against.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
        // Runs before the parent's bind. It fails when hashCode no longer matches the value
        // captured in addTo, for example when a setter was called on this model after the
        // controller had finished building.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @Override
    public void handlePostBind(final Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the second check. A listener that changes any field
            // counted in hashCode therefore makes that check fail.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ArticleDetailCommentReplyItem_ onBind(
            OnModelBoundListener<ArticleDetailCommentReplyItem_, ArticleDetailCommentReplyItem.Holder> listener) {
        // Every setter calls onMutation before writing, which lets Epoxy reject changes to a model
        // that is already in a controller. Configure the model fully before addTo.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(Holder object) {
        // The parent's unbind completes before the unbound listener is told, so the listener
        // observes the holder afterwards.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ArticleDetailCommentReplyItem_ onUnbind(
            OnModelUnboundListener<ArticleDetailCommentReplyItem_, ArticleDetailCommentReplyItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        // The listener hears about the new visibility state before the parent handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ArticleDetailCommentReplyItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ArticleDetailCommentReplyItem_, ArticleDetailCommentReplyItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The visible percentages and pixel sizes are passed to the listener unchanged, and
            // the parent is then called with the same values.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ArticleDetailCommentReplyItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ArticleDetailCommentReplyItem_, ArticleDetailCommentReplyItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ArticleDetailCommentReplyItem_ avatar(String avatar) {
        // Each setter from here to iView writes one inherited field and returns this for chaining.
        // The getter next to each one returns the stored value unchanged.
        onMutation();
        this.avatar = avatar;
        return this;
    }

    public String avatar() {
        return avatar;
    }

    @Override
    public ArticleDetailCommentReplyItem_ idType(int idType) {
        onMutation();
        // idType and replyUid are plain ints. A model that never sets them compares and hashes as
        // 0, the same as one that sets 0 explicitly.
        this.idType = idType;
        return this;
    }

    public int idType() {
        return idType;
    }

    @Override
    public ArticleDetailCommentReplyItem_ uid(String uid) {
        onMutation();
        this.uid = uid;
        return this;
    }

    public String uid() {
        return uid;
    }

    @Override
    public ArticleDetailCommentReplyItem_ nick(String nick) {
        onMutation();
        this.nick = nick;
        return this;
    }

    public String nick() {
        return nick;
    }

    @Override
    public ArticleDetailCommentReplyItem_ publishTime(String publishTime) {
        onMutation();
        this.publishTime = publishTime;
        return this;
    }

    public String publishTime() {
        return publishTime;
    }

    @Override
    public ArticleDetailCommentReplyItem_ isAuthor(boolean isAuthor) {
        onMutation();
        this.isAuthor = isAuthor;
        return this;
    }

    public boolean isAuthor() {
        return isAuthor;
    }

    @Override
    public ArticleDetailCommentReplyItem_ commentNum(String commentNum) {
        onMutation();
        this.commentNum = commentNum;
        return this;
    }

    public String commentNum() {
        return commentNum;
    }

    @Override
    public ArticleDetailCommentReplyItem_ isLikeAnim(boolean isLikeAnim) {
        onMutation();
        this.isLikeAnim = isLikeAnim;
        return this;
    }

    public boolean isLikeAnim() {
        return isLikeAnim;
    }

    @Override
    public ArticleDetailCommentReplyItem_ isLike(boolean isLike) {
        onMutation();
        this.isLike = isLike;
        return this;
    }

    public boolean isLike() {
        return isLike;
    }

    @Override
    public ArticleDetailCommentReplyItem_ likeNum(String likeNum) {
        onMutation();
        this.likeNum = likeNum;
        return this;
    }

    public String likeNum() {
        return likeNum;
    }

    @Override
    public ArticleDetailCommentReplyItem_ content(String content) {
        onMutation();
        this.content = content;
        return this;
    }

    public String content() {
        return content;
    }

    @Override
    public ArticleDetailCommentReplyItem_ replyNick(String replyNick) {
        onMutation();
        this.replyNick = replyNick;
        return this;
    }

    public String replyNick() {
        return replyNick;
    }

    @Override
    public ArticleDetailCommentReplyItem_ replyUid(int replyUid) {
        onMutation();
        this.replyUid = replyUid;
        return this;
    }

    public int replyUid() {
        return replyUid;
    }

    @Override
    public ArticleDetailCommentReplyItem_ commentImage(ImageInfo commentImage) {
        onMutation();
        this.commentImage = commentImage;
        return this;
    }

    public ImageInfo commentImage() {
        return commentImage;
    }

    @Override
    public ArticleDetailCommentReplyItem_ flick(boolean flick) {
        onMutation();
        this.flick = flick;
        return this;
    }

    public boolean flick() {
        return flick;
    }

    @Override
    public ArticleDetailCommentReplyItem_ pendant(String pendant) {
        onMutation();
        this.pendant = pendant;
        return this;
    }

    public String pendant() {
        return pendant;
    }

    @Override
    public ArticleDetailCommentReplyItem_ medal(String medal) {
        onMutation();
        this.medal = medal;
        return this;
    }

    public String medal() {
        return medal;
    }

    @Override
    public ArticleDetailCommentReplyItem_ listener(
            OnModelClickListener<ArticleDetailCommentReplyItem_, ArticleDetailCommentReplyItem.Holder> listener) {
        onMutation();
        // Passing null clears the click listener. Otherwise the model listener is wrapped in a
        // View.OnClickListener, which on click passes the model, its holder, the clicked view and
        // the adapter position along.
        if (listener == null) {
            this.listener = null;
        } else {
            this.listener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public ArticleDetailCommentReplyItem_ listener(View.OnClickListener listener) {
        this.onMutation();
        // The plain listener is stored as given, and null clears it as well.
        this.listener = listener;
        return this;
    }

    public View.OnClickListener listener() {
        // Returns whatever is stored, which is the wrapper rather than the original listener when
        // the model-aware overload was used.
        return this.listener;
    }

    @Override
    public ArticleDetailCommentReplyItem_ longClickListener(
            OnModelLongClickListener<ArticleDetailCommentReplyItem_, ArticleDetailCommentReplyItem.Holder> longClickListener) {
        onMutation();
        // Same as the click case: null clears the listener, and anything else is wrapped so the
        // long-click also receives the model and position.
        if (longClickListener == null) {
            this.longClickListener = null;
        } else {
            this.longClickListener = new WrappedEpoxyModelClickListener<>(longClickListener);
        }
        return this;
    }

    @Override
    public ArticleDetailCommentReplyItem_ longClickListener(View.OnLongClickListener longClickListener) {
        this.onMutation();
        this.longClickListener = longClickListener;
        return this;
    }

    public View.OnLongClickListener longClickListener() {
        return this.longClickListener;
    }

    @Override
    public ArticleDetailCommentReplyItem_ commentInfo(ArticleDetailCommentInfo commentInfo) {
        onMutation();
        // equals checks only whether commentInfo is null. Replacing one non-null commentInfo with
        // another therefore does not by itself make Epoxy rebind the row.
        this.commentInfo = commentInfo;
        return this;
    }

    public ArticleDetailCommentInfo commentInfo() {
        return commentInfo;
    }

    @Override
    public ArticleDetailCommentReplyItem_ iView(IView iView) {
        onMutation();
        this.iView = iView;
        return this;
    }

    public IView iView() {
        return iView;
    }

    @Override
    public ArticleDetailCommentReplyItem_ id(long id) {
        // Each id overload delegates to EpoxyModel and only narrows the return type, so chaining
        // keeps the concrete type. The id is held by the parent and is covered by super.equals and
        // super.hashCode.
        super.id(id);
        return this;
    }

    @Override
    public ArticleDetailCommentReplyItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ArticleDetailCommentReplyItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ArticleDetailCommentReplyItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ArticleDetailCommentReplyItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ArticleDetailCommentReplyItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ArticleDetailCommentReplyItem_ layout(int layoutRes) {
        // The given resource is used instead of getDefaultLayout.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ArticleDetailCommentReplyItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ArticleDetailCommentReplyItem_ show() {
        // show, show(boolean) and hide toggle the parent's shown flag. A hidden model stays in the
        // controller's list, so its id still counts, but the row is not displayed.
        super.show();
        return this;
    }

    @Override
    public ArticleDetailCommentReplyItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ArticleDetailCommentReplyItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ArticleDetailCommentReplyItem.Holder createNewHolder(ViewParent parent) {
        // Each new row view gets its own Holder. The parent view is not needed to build it.
        return new ArticleDetailCommentReplyItem.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is used whenever layout(int) has not been called.
        return R.layout.item_article_comment_reply;
    }

    @Override
    public ArticleDetailCommentReplyItem_ reset() {
        // Sets every field, including the four callbacks, to the default for its type (null, 0 or
        // false). The parent then resets its own state, after which the model can be configured
        // again from scratch.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.avatar = null;
        this.idType = 0;
        this.uid = null;
        this.nick = null;
        this.publishTime = null;
        this.isAuthor = false;
        this.commentNum = null;
        this.isLikeAnim = false;
        this.isLike = false;
        this.likeNum = null;
        this.content = null;
        this.replyNick = null;
        this.replyUid = 0;
        this.commentImage = null;
        this.flick = false;
        this.pendant = null;
        this.medal = null;
        this.listener = null;
        this.longClickListener = null;
        this.commentInfo = null;
        this.iView = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ArticleDetailCommentReplyItem_)) return false;
        // The parent's comparison must pass before any field here is checked.
        if (!super.equals(o)) return false;
        ArticleDetailCommentReplyItem_ that = (ArticleDetailCommentReplyItem_) o;
        // Listeners compare by presence only. Two models with different non-null bound listeners
        // are equal, while one with a listener and one without are not.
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
        // Reference fields use null-aware equals. For example, "a" against "a" passes, null
        // against "a" fails, and null against null passes.
        if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
            return false;
        }
        // Primitive fields compare with ==.
        if (idType != that.idType) {
            return false;
        }
        if (uid != null ? !uid.equals(that.uid) : that.uid != null) {
            return false;
        }
        if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
            return false;
        }
        if (publishTime != null ? !publishTime.equals(that.publishTime) : that.publishTime != null) {
            return false;
        }
        if (isAuthor != that.isAuthor) {
            return false;
        }
        if (commentNum != null ? !commentNum.equals(that.commentNum) : that.commentNum != null) {
            return false;
        }
        if (isLikeAnim != that.isLikeAnim) {
            return false;
        }
        if (isLike != that.isLike) {
            return false;
        }
        if (likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null) {
            return false;
        }
        if (content != null ? !content.equals(that.content) : that.content != null) {
            return false;
        }
        if (replyNick != null ? !replyNick.equals(that.replyNick) : that.replyNick != null) {
            return false;
        }
        if (replyUid != that.replyUid) {
            return false;
        }
        if (commentImage != null ? !commentImage.equals(that.commentImage) : that.commentImage != null) {
            return false;
        }
        if (flick != that.flick) {
            return false;
        }
        if (pendant != null ? !pendant.equals(that.pendant) : that.pendant != null) {
            return false;
        }
        if (medal != null ? !medal.equals(that.medal) : that.medal != null) {
            return false;
        }
        // The click listeners, commentInfo and iView compare by presence only, matching their
        // 1-or-0 terms in hashCode.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if ((longClickListener == null) != (that.longClickListener == null)) {
            return false;
        }
        if ((commentInfo == null) != (that.commentInfo == null)) {
            return false;
        }
        if ((iView == null) != (that.iView == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result must agree with equals field by field. Each step multiplies the running value
        // by 31 and adds the field's contribution, and int overflow simply wraps. For example,
        // with a parent hash of h, a bound listener set and no unbound listener, the first two
        // steps give 31*h+1 and then 31*(31*h+1)+0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        // Int fields such as idType and replyUid are added directly, and booleans add 1 or 0.
        result = 31 * result + idType;
        result = 31 * result + (uid != null ? uid.hashCode() : 0);
        result = 31 * result + (nick != null ? nick.hashCode() : 0);
        result = 31 * result + (publishTime != null ? publishTime.hashCode() : 0);
        result = 31 * result + (isAuthor ? 1 : 0);
        result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
        result = 31 * result + (isLikeAnim ? 1 : 0);
        result = 31 * result + (isLike ? 1 : 0);
        result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (replyNick != null ? replyNick.hashCode() : 0);
        result = 31 * result + replyUid;
        result = 31 * result + (commentImage != null ? commentImage.hashCode() : 0);
        result = 31 * result + (flick ? 1 : 0);
        result = 31 * result + (pendant != null ? pendant.hashCode() : 0);
        result = 31 * result + (medal != null ? medal.hashCode() : 0);
        // The listeners, commentInfo and iView add 1 when set and 0 when null. Changes inside a
        // commentInfo object therefore never alter this hash.
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (longClickListener != null ? 1 : 0);
        result = 31 * result + (commentInfo != null ? 1 : 0);
        result = 31 * result + (iView != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the value fields and both click listeners but leaves out the four lifecycle
        // callbacks. The parent's text is appended after the closing brace.
        return "ArticleDetailCommentReplyItem_{" +
                "avatar=" + avatar +
                ", idType=" + idType +
                ", uid=" + uid +
                ", nick=" + nick +
                ", publishTime=" + publishTime +
                ", isAuthor=" + isAuthor +
                ", commentNum=" + commentNum +
                ", isLikeAnim=" + isLikeAnim +
                ", isLike=" + isLike +
                ", likeNum=" + likeNum +
                ", content=" + content +
                ", replyNick=" + replyNick +
                ", replyUid=" + replyUid +
                ", commentImage=" + commentImage +
                ", flick=" + flick +
                ", pendant=" + pendant +
                ", medal=" + medal +
                ", listener=" + listener +
                ", longClickListener=" + longClickListener +
                ", commentInfo=" + commentInfo +
                ", iView=" + iView +
                "}" + super.toString();
    }
}

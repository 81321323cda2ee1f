/*
 * Epoxy list-row model for one notification entry. Each chained setter stores one display value
 * and returns the model, and NotifyTabListController fills these values from a NotifyInfo before
 * adding the model. Every setter calls onMutation first, so Epoxy throws if the model is changed
 * after it has been added to a controller. Binding runs a pre-bind check, then the optional bound
 * listener, then a second check. equals and hashCode cover the same fields and decide whether the
 * list diff rebinds a row.
 */
package com.lanridex.android.module.home.notify;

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
import com.lanridex.android.data.response.NotifyInfo;

public class NotifyLikeItem_ extends NotifyLikeItem
        implements GeneratedModel<NotifyLikeItem.Holder>, NotifyLikeItemBuilder {
    /**
     * Optional callbacks set through onBind, onUnbind and the two visibility setters; each stays
     * null until set, and reset clears all four.
     */
    private OnModelBoundListener<NotifyLikeItem_, NotifyLikeItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NotifyLikeItem_, NotifyLikeItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NotifyLikeItem_, NotifyLikeItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NotifyLikeItem_, NotifyLikeItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Package-private, so instances are created only inside this package, as
     * NotifyTabListController does with new NotifyLikeItem_().
     */
    NotifyLikeItem_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model first, then records the controller and the current hash, so later
        // onMutation calls and the bind checks can detect changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final NotifyLikeItem.Holder object,
            final int position) {
        // Fails if any field counted in hashCode changed after the model was added, because the
        // diff has already used the old values.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final NotifyLikeItem.Holder object, int position) {
        // The bound listener runs after the holder has been bound and receives the adapter
        // position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked again after the listener, so a listener that mutates the model while binding is
        // caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NotifyLikeItem_ onBind(
            OnModelBoundListener<NotifyLikeItem_, com.lanridex.android.module.home.notify.NotifyLikeItem.Holder> listener) {
        // Must come first: setting a listener on a model that is already in a controller throws
        // instead of quietly changing a model the diff has seen.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(NotifyLikeItem.Holder object) {
        // The parent unbind runs before the listener is handed the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public NotifyLikeItem_ onUnbind(
            OnModelUnboundListener<NotifyLikeItem_, com.lanridex.android.module.home.notify.NotifyLikeItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            NotifyLikeItem.Holder object) {
        // The listener is told about the new state before the parent handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NotifyLikeItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NotifyLikeItem_, com.lanridex.android.module.home.notify.NotifyLikeItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, NotifyLikeItem.Holder object) {
        // Same order as the state callback: listener first, then the parent, with the visible
        // fractions and pixel sizes passed through unchanged.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public NotifyLikeItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<NotifyLikeItem_, com.lanridex.android.module.home.notify.NotifyLikeItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NotifyLikeItem_ notifyType(int notifyType) {
        // Every property setter below follows this pattern: flag the mutation, store the value,
        // return this for chaining.
        onMutation();
        this.notifyType = notifyType;
        return this;
    }

    /**
     * Getters return the stored value without checks; the controller's click handlers read values
     * back from the clicked model this way.
     */
    public int notifyType() {
        return notifyType;
    }

    @Override
    public NotifyLikeItem_ uid(long uid) {
        onMutation();
        this.uid = uid;
        return this;
    }

    public long uid() {
        return uid;
    }

    @Override
    public NotifyLikeItem_ avatar(String avatar) {
        onMutation();
        this.avatar = avatar;
        return this;
    }

    public String avatar() {
        return avatar;
    }

    @Override
    public NotifyLikeItem_ pendant(String pendant) {
        onMutation();
        this.pendant = pendant;
        return this;
    }

    public String pendant() {
        return pendant;
    }

    @Override
    public NotifyLikeItem_ nick(String nick) {
        onMutation();
        this.nick = nick;
        return this;
    }

    public String nick() {
        return nick;
    }

    @Override
    public NotifyLikeItem_ time(String time) {
        onMutation();
        this.time = time;
        return this;
    }

    public String time() {
        return time;
    }

    @Override
    public NotifyLikeItem_ content(String content) {
        onMutation();
        this.content = content;
        return this;
    }

    public String content() {
        return content;
    }

    @Override
    public NotifyLikeItem_ articleImg(ImageInfo articleImg) {
        onMutation();
        this.articleImg = articleImg;
        return this;
    }

    public ImageInfo articleImg() {
        return articleImg;
    }

    @Override
    public NotifyLikeItem_ articleId(long articleId) {
        onMutation();
        this.articleId = articleId;
        return this;
    }

    public long articleId() {
        return articleId;
    }

    @Override
    public NotifyLikeItem_ articleDetailInfo(ArticleDetailInfo articleDetailInfo) {
        onMutation();
        this.articleDetailInfo = articleDetailInfo;
        return this;
    }

    public ArticleDetailInfo articleDetailInfo() {
        return articleDetailInfo;
    }

    @Override
    public NotifyLikeItem_ isRead(int isRead) {
        onMutation();
        this.isRead = isRead;
        return this;
    }

    public int isRead() {
        return isRead;
    }

    @Override
    public NotifyLikeItem_ isInvite(int isInvite) {
        onMutation();
        this.isInvite = isInvite;
        return this;
    }

    public int isInvite() {
        return isInvite;
    }

    @Override
    public NotifyLikeItem_ commentType(int commentType) {
        onMutation();
        this.commentType = commentType;
        return this;
    }

    public int commentType() {
        return commentType;
    }

    @Override
    public NotifyLikeItem_ isFollow(boolean isFollow) {
        onMutation();
        this.isFollow = isFollow;
        return this;
    }

    public boolean isFollow() {
        return isFollow;
    }

    @Override
    public NotifyLikeItem_ followMe(boolean followMe) {
        onMutation();
        this.followMe = followMe;
        return this;
    }

    public boolean followMe() {
        return followMe;
    }

    @Override
    public NotifyLikeItem_ idType(int idType) {
        onMutation();
        this.idType = idType;
        return this;
    }

    public int idType() {
        return idType;
    }

    @Override
    public NotifyLikeItem_ city(String city) {
        onMutation();
        this.city = city;
        return this;
    }

    public String city() {
        return city;
    }

    @Override
    public NotifyLikeItem_ honor(int honor) {
        onMutation();
        this.honor = honor;
        return this;
    }

    public int honor() {
        return honor;
    }

    @Override
    public NotifyLikeItem_ honorName(String honorName) {
        onMutation();
        this.honorName = honorName;
        return this;
    }

    public String honorName() {
        return honorName;
    }

    @Override
    public NotifyLikeItem_ gradeName(String gradeName) {
        onMutation();
        this.gradeName = gradeName;
        return this;
    }

    public String gradeName() {
        return gradeName;
    }

    @Override
    public NotifyLikeItem_ clickListener(
            OnModelClickListener<NotifyLikeItem_, NotifyLikeItem.Holder> clickListener) {
        onMutation();
        // A null listener clears the handler. Otherwise the Epoxy listener is wrapped into a
        // View.OnClickListener, which on a click supplies this model, its holder, the clicked view
        // and the adapter position.
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public NotifyLikeItem_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        // A plain listener is stored as is and receives only the clicked view.
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    @Override
    public NotifyLikeItem_ notifyInfo(NotifyInfo notifyInfo) {
        onMutation();
        this.notifyInfo = notifyInfo;
        return this;
    }

    public NotifyInfo notifyInfo() {
        return notifyInfo;
    }

    @Override
    public NotifyLikeItem_ id(long id) {
        // This and the following id, layout, span and visibility overrides only narrow the return
        // type for chaining; the parent handles the value.
        super.id(id);
        return this;
    }

    @Override
    public NotifyLikeItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NotifyLikeItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NotifyLikeItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NotifyLikeItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public NotifyLikeItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NotifyLikeItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NotifyLikeItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public NotifyLikeItem_ show() {
        super.show();
        return this;
    }

    @Override
    public NotifyLikeItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NotifyLikeItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected NotifyLikeItem.Holder createNewHolder(ViewParent parent) {
        // A fresh holder is created for each new view; Epoxy binds the views into it later.
        return new NotifyLikeItem.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when layout() is not called on the model.
        return R.layout.item_notify_like;
    }

    @Override
    public NotifyLikeItem_ reset() {
        // Clears every listener and property back to Java defaults so the model can be filled
        // again from scratch.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        notifyType = 0;
        uid = 0L;
        avatar = null;
        pendant = null;
        nick = null;
        time = null;
        content = null;
        articleImg = null;
        articleId = 0L;
        articleDetailInfo = null;
        isRead = 0;
        isInvite = 0;
        commentType = 0;
        isFollow = false;
        followMe = false;
        idType = 0;
        city = null;
        honor = 0;
        honorName = null;
        gradeName = null;
        clickListener = null;
        notifyInfo = null;
        // The parent reset runs last, so the id and the rest of the base state are cleared too.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Uses instanceof and then lets the parent compare its own id, layout and shown state
        // before any field here is checked.
        if (!(o instanceof NotifyLikeItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NotifyLikeItem_ that = (NotifyLikeItem_) o;
        // Listeners count only by whether they are set, not by identity, so lambdas recreated on
        // each build do not make otherwise identical rows differ.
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
        // Display values compare by value. A change in any of them, for example isRead going from
        // 0 to 1, makes the diff treat the model as changed and rebind the row.
        if (notifyType != that.notifyType) {
            return false;
        }
        if (uid != that.uid) {
            return false;
        }
        // Nullable objects match when both are null or when equals holds.
        if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
            return false;
        }
        if (pendant != null ? !pendant.equals(that.pendant) : that.pendant != null) {
            return false;
        }
        if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
            return false;
        }
        if (time != null ? !time.equals(that.time) : that.time != null) {
            return false;
        }
        if (content != null ? !content.equals(that.content) : that.content != null) {
            return false;
        }
        if (articleImg != null ? !articleImg.equals(that.articleImg) : that.articleImg != null) {
            return false;
        }
        if (articleId != that.articleId) {
            return false;
        }
        if (articleDetailInfo != null ? !articleDetailInfo.equals(that.articleDetailInfo) : that.articleDetailInfo != null) {
            return false;
        }
        if (isRead != that.isRead) {
            return false;
        }
        if (isInvite != that.isInvite) {
            return false;
        }
        if (commentType != that.commentType) {
            return false;
        }
        if (isFollow != that.isFollow) {
            return false;
        }
        if (followMe != that.followMe) {
            return false;
        }
        if (idType != that.idType) {
            return false;
        }
        if (city != null ? !city.equals(that.city) : that.city != null) {
            return false;
        }
        if (honor != that.honor) {
            return false;
        }
        if (honorName != null ? !honorName.equals(that.honorName) : that.honorName != null) {
            return false;
        }
        if (gradeName != null ? !gradeName.equals(that.gradeName) : that.gradeName != null) {
            return false;
        }
        // clickListener and notifyInfo also compare only by presence, so two models holding
        // different NotifyInfo objects are equal when all other fields match.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((notifyInfo == null) != (that.notifyInfo == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, in the same order, so equal models always hash alike;
        // this hash is also what the mutation checks compare.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + notifyType;
        // Long values mix their high and low halves: uid 0x100000002 gives 2 ^ 1 = 3.
        _result = 31 * _result + (int) (uid ^ (uid >>> 32));
        _result = 31 * _result + (avatar != null ? avatar.hashCode() : 0);
        _result = 31 * _result + (pendant != null ? pendant.hashCode() : 0);
        _result = 31 * _result + (nick != null ? nick.hashCode() : 0);
        _result = 31 * _result + (time != null ? time.hashCode() : 0);
        _result = 31 * _result + (content != null ? content.hashCode() : 0);
        _result = 31 * _result + (articleImg != null ? articleImg.hashCode() : 0);
        _result = 31 * _result + (int) (articleId ^ (articleId >>> 32));
        _result = 31 * _result + (articleDetailInfo != null ? articleDetailInfo.hashCode() : 0);
        _result = 31 * _result + isRead;
        _result = 31 * _result + isInvite;
        _result = 31 * _result + commentType;
        _result = 31 * _result + (isFollow ? 1 : 0);
        _result = 31 * _result + (followMe ? 1 : 0);
        _result = 31 * _result + idType;
        _result = 31 * _result + (city != null ? city.hashCode() : 0);
        _result = 31 * _result + honor;
        _result = 31 * _result + (honorName != null ? honorName.hashCode() : 0);
        _result = 31 * _result + (gradeName != null ? gradeName.hashCode() : 0);
        // Presence only, matching equals.
        _result = 31 * _result + (clickListener != null ? 1 : 0);
        _result = 31 * _result + (notifyInfo != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // The four callback listeners are left out; clickListener and notifyInfo print through
        // their own toString.
        return "NotifyLikeItem_{" +
                "notifyType=" + notifyType +
                ", uid=" + uid +
                ", avatar=" + avatar +
                ", pendant=" + pendant +
                ", nick=" + nick +
                ", time=" + time +
                ", content=" + content +
                ", articleImg=" + articleImg +
                ", articleId=" + articleId +
                ", articleDetailInfo=" + articleDetailInfo +
                ", isRead=" + isRead +
                ", isInvite=" + isInvite +
                ", commentType=" + commentType +
                ", isFollow=" + isFollow +
                ", followMe=" + followMe +
                ", idType=" + idType +
                ", city=" + city +
                ", honor=" + honor +
                ", honorName=" + honorName +
                ", gradeName=" + gradeName +
                ", clickListener=" + clickListener +
                ", notifyInfo=" + notifyInfo +
                "}" + super.toString();
    }
}

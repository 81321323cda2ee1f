/*
 * Epoxy model for one plain-text entry in the battle list. It adds chainable setters and plain
 * getters for every displayed field of XWJNewBattlePlainTextItem, plus slots for bound, unbound
 * and visibility listeners. Each setter calls onMutation() before writing, so Epoxy can detect a
 * change made after the model was added to a controller. addTo records the model's hash, and
 * handlePreBind and handlePostBind compare against it around the bind, so edits made during
 * binding are caught. equals and hashCode decide what Epoxy's diff treats as a change: most fields
 * count by value, but listeners, the click listener and info count only by whether they are null.
 */
package com.lanridex.android.module.home.vsnew.battle;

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
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.VsDetailInfo;

public class XWJNewBattlePlainTextItem_ extends XWJNewBattlePlainTextItem
        implements GeneratedModel<XWJNewBattlePlainTextItem.Holder>, XWJNewBattlePlainTextItemBuilder {
    /**
     * Optional callback slots, each holding at most one listener. Setting a slot again replaces
     * it, reset() clears all four, and equals and hashCode look only at whether each slot is set.
     */
    private OnModelBoundListener<XWJNewBattlePlainTextItem_, XWJNewBattlePlainTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<XWJNewBattlePlainTextItem_, XWJNewBattlePlainTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<XWJNewBattlePlainTextItem_, XWJNewBattlePlainTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<XWJNewBattlePlainTextItem_, XWJNewBattlePlainTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Adds the model through super, then addWithDebugValidation records the current hashCode.
     * Because hashCode covers every field below, a setter called after this point leaves a hash
     * that no longer matches.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the bind. It compares the current hash with the one recorded in addTo, so a
     * field changed between adding and binding is reported with this message and the adapter
     * position.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, XWJNewBattlePlainTextItem.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs first and validation runs second. A change made by the bind code or
     * by that listener is therefore caught in the same check.
     */
    @Override
    public void handlePostBind(XWJNewBattlePlainTextItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Like every setter, it calls onMutation() before storing. Because equals compares only
     * null-ness here, swapping one non-null listener for another does not make two models unequal.
     */
    @Override
    public XWJNewBattlePlainTextItem_ onBind(
            OnModelBoundListener<XWJNewBattlePlainTextItem_, XWJNewBattlePlainTextItem.Holder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    /**
     * The base unbind runs before the listener, so the listener sees the holder after
     * XWJNewBattlePlainTextItem's own unbind work.
     */
    @Override
    public void unbind(XWJNewBattlePlainTextItem.Holder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public XWJNewBattlePlainTextItem_ onUnbind(
            OnModelUnboundListener<XWJNewBattlePlainTextItem_, XWJNewBattlePlainTextItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * The listener is told first, with arguments in (model, holder, state) order, and then the
     * base class handles the new state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, XWJNewBattlePlainTextItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public XWJNewBattlePlainTextItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<XWJNewBattlePlainTextItem_, XWJNewBattlePlainTextItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Same order as the state callback: the listener first, then the base class. The percent and
     * pixel values are passed through unchanged.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, XWJNewBattlePlainTextItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public XWJNewBattlePlainTextItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<XWJNewBattlePlainTextItem_, XWJNewBattlePlainTextItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Each setter follows one pattern: onMutation(), store, then return this typed as
     * XWJNewBattlePlainTextItem_, so a chain keeps the concrete type and can reach its extra
     * methods.
     */
    @Override
    public XWJNewBattlePlainTextItem_ aid(String aid) {
        onMutation();
        this.aid = aid;
        return this;
    }

    /**
     * The getters only read and skip onMutation(), so they may be called at any time, including
     * after the model was added.
     */
    public String aid() {
        return aid;
    }

    @Override
    public XWJNewBattlePlainTextItem_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return title;
    }

    @Override
    public XWJNewBattlePlainTextItem_ point(String point) {
        onMutation();
        this.point = point;
        return this;
    }

    public String point() {
        return point;
    }

    @Override
    public XWJNewBattlePlainTextItem_ content(CharSequence content) {
        onMutation();
        this.content = content;
        return this;
    }

    public CharSequence content() {
        return content;
    }

    @Override
    public XWJNewBattlePlainTextItem_ avatar(String avatar) {
        onMutation();
        this.avatar = avatar;
        return this;
    }

    public String avatar() {
        return avatar;
    }

    @Override
    public XWJNewBattlePlainTextItem_ nick(String nick) {
        onMutation();
        this.nick = nick;
        return this;
    }

    public String nick() {
        return nick;
    }

    @Override
    public XWJNewBattlePlainTextItem_ likeNum(String likeNum) {
        onMutation();
        this.likeNum = likeNum;
        return this;
    }

    public String likeNum() {
        return likeNum;
    }

    @Override
    public XWJNewBattlePlainTextItem_ publishTime(String publishTime) {
        onMutation();
        this.publishTime = publishTime;
        return this;
    }

    public String publishTime() {
        return publishTime;
    }

    @Override
    public XWJNewBattlePlainTextItem_ commentNum(String commentNum) {
        onMutation();
        this.commentNum = commentNum;
        return this;
    }

    public String commentNum() {
        return commentNum;
    }

    /**
     * idType is a primitive, so it defaults to 0 and compares by value in equals, without a null
     * check.
     */
    @Override
    public XWJNewBattlePlainTextItem_ idType(int idType) {
        onMutation();
        this.idType = idType;
        return this;
    }

    public int idType() {
        return idType;
    }

    @Override
    public XWJNewBattlePlainTextItem_ isLike(boolean isLike) {
        onMutation();
        this.isLike = isLike;
        return this;
    }

    public boolean isLike() {
        return isLike;
    }

    @Override
    public XWJNewBattlePlainTextItem_ comment(ArticleDetailCommentInfo comment) {
        onMutation();
        this.comment = comment;
        return this;
    }

    public ArticleDetailCommentInfo comment() {
        return comment;
    }

    @Override
    public XWJNewBattlePlainTextItem_ isLogin(boolean isLogin) {
        onMutation();
        this.isLogin = isLogin;
        return this;
    }

    public boolean isLogin() {
        return isLogin;
    }

    @Override
    public XWJNewBattlePlainTextItem_ uid(String uid) {
        onMutation();
        this.uid = uid;
        return this;
    }

    public String uid() {
        return uid;
    }

    @Override
    public XWJNewBattlePlainTextItem_ blockFrom(int blockFrom) {
        onMutation();
        this.blockFrom = blockFrom;
        return this;
    }

    public int blockFrom() {
        return blockFrom;
    }

    @Override
    public XWJNewBattlePlainTextItem_ audioInfo(AudioInfo audioInfo) {
        onMutation();
        this.audioInfo = audioInfo;
        return this;
    }

    public AudioInfo audioInfo() {
        return audioInfo;
    }

    @Override
    public XWJNewBattlePlainTextItem_ toRevert(boolean toRevert) {
        onMutation();
        this.toRevert = toRevert;
        return this;
    }

    public boolean toRevert() {
        return toRevert;
    }

    /**
     * Wraps the model-aware listener so it fits the View.OnClickListener field. The wrapper passes
     * the click on with this model and its holder. Null clears the field instead of wrapping null.
     */
    @Override
    public XWJNewBattlePlainTextItem_ clickListener(
            OnModelClickListener<XWJNewBattlePlainTextItem_, XWJNewBattlePlainTextItem.Holder> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    /**
     * Stores the plain listener as given, overwriting whatever the other overload set, since both
     * share one field.
     */
    @Override
    public XWJNewBattlePlainTextItem_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    /**
     * info is stored for the item, but equals and hashCode see only whether it is null, not which
     * VsDetailInfo it holds.
     */
    @Override
    public XWJNewBattlePlainTextItem_ info(VsDetailInfo info) {
        onMutation();
        this.info = info;
        return this;
    }

    public VsDetailInfo info() {
        return info;
    }

    /**
     * The id overloads only forward to EpoxyModel and narrow the return type so chaining keeps
     * working.
     */
    @Override
    public XWJNewBattlePlainTextItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public XWJNewBattlePlainTextItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public XWJNewBattlePlainTextItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public XWJNewBattlePlainTextItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public XWJNewBattlePlainTextItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public XWJNewBattlePlainTextItem_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    /**
     * layout() overrides the resource from getDefaultLayout(). spanSizeOverride and the show and
     * hide methods below also just forward and return this.
     */
    @Override
    public XWJNewBattlePlainTextItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public XWJNewBattlePlainTextItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public XWJNewBattlePlainTextItem_ show() {
        super.show();
        return this;
    }

    @Override
    public XWJNewBattlePlainTextItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public XWJNewBattlePlainTextItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * The parent is ignored; a fresh Holder is built with its no-argument constructor each time
     * Epoxy needs a new one.
     */
    @Override
    protected XWJNewBattlePlainTextItem.Holder createNewHolder(ViewParent parent) {
        return new XWJNewBattlePlainTextItem.Holder();
    }

    /**
     * Returns every listener and field to its Java default (null, 0 or false), then lets the base
     * class reset its own state. A reused instance therefore carries no value or listener into the
     * next build.
     */
    @Override
    public XWJNewBattlePlainTextItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.aid = null;
        this.title = null;
        this.point = null;
        this.content = null;
        this.avatar = null;
        this.nick = null;
        this.likeNum = null;
        this.publishTime = null;
        this.commentNum = null;
        this.idType = 0;
        this.isLike = false;
        this.comment = null;
        this.isLogin = false;
        this.uid = null;
        this.blockFrom = 0;
        this.audioInfo = null;
        this.toRevert = false;
        this.clickListener = null;
        this.info = null;
        super.reset();
        return this;
    }

    /**
     * Checks identity, then type, then super.equals, before comparing any field declared here.
     * Epoxy's diff relies on this to decide whether an item must be rebound.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof XWJNewBattlePlainTextItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        XWJNewBattlePlainTextItem_ that = (XWJNewBattlePlainTextItem_) o;
        // Listener slots count only as set or unset. Two models that hold different listener
        // objects, but both non-null, stay equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Reference fields use a null-safe comparison: two nulls are equal, one null against a
        // value is unequal, and otherwise the field's own equals decides.
        if (aid != null ? !aid.equals(that.aid) : that.aid != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (point != null ? !point.equals(that.point) : that.point != null) {
            return false;
        }
        // content compares through its CharSequence class's equals, so whether the same text in
        // two objects counts as equal depends on that class.
        if (content != null ? !content.equals(that.content) : that.content != null) {
            return false;
        }
        if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
            return false;
        }
        if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
            return false;
        }
        if (likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null) {
            return false;
        }
        if (publishTime != null ? !publishTime.equals(that.publishTime) : that.publishTime != null) {
            return false;
        }
        if (commentNum != null ? !commentNum.equals(that.commentNum) : that.commentNum != null) {
            return false;
        }
        // ints and booleans are compared directly by value.
        if (idType != that.idType) {
            return false;
        }
        if (isLike != that.isLike) {
            return false;
        }
        if (comment != null ? !comment.equals(that.comment) : that.comment != null) {
            return false;
        }
        if (isLogin != that.isLogin) {
            return false;
        }
        if (uid != null ? !uid.equals(that.uid) : that.uid != null) {
            return false;
        }
        if (blockFrom != that.blockFrom) {
            return false;
        }
        if (audioInfo != null ? !audioInfo.equals(that.audioInfo) : that.audioInfo != null) {
            return false;
        }
        if (toRevert != that.toRevert) {
            return false;
        }
        // clickListener and info are compared by null-ness only. A model whose info moves from one
        // non-null VsDetailInfo to another is still equal, so equality alone reports no change for
        // that.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return (info == null) == (that.info == null);
    }

    /**
     * Mirrors equals so that equal models get equal hashes. Null-ness-only fields add 1 or 0,
     * value fields add their own hashCode, and primitives add their value. This is also the hash
     * addTo records for validation.
     */
    @Override
    public int hashCode() {
        // Each step is result = 31 * result + term, in int arithmetic that wraps on overflow. For
        // example, if the base hash were 0 and only onBind were set, the first four steps give 1,
        // 31, 961, 29791.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (aid != null ? aid.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (point != null ? point.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        result = 31 * result + (nick != null ? nick.hashCode() : 0);
        result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
        result = 31 * result + (publishTime != null ? publishTime.hashCode() : 0);
        result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
        // ints enter as their own value, and each boolean maps to 1 or 0 so its position in the
        // sequence still affects the result.
        result = 31 * result + idType;
        result = 31 * result + (isLike ? 1 : 0);
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        result = 31 * result + (isLogin ? 1 : 0);
        result = 31 * result + (uid != null ? uid.hashCode() : 0);
        result = 31 * result + blockFrom;
        result = 31 * result + (audioInfo != null ? audioInfo.hashCode() : 0);
        result = 31 * result + (toRevert ? 1 : 0);
        // Same null-ness-only rule as equals, so swapping a click listener or info object leaves
        // the hash unchanged.
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (info != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the fields and then appends the base toString. The listener slots are left out, and
     * objects such as comment, audioInfo and info print through their own toString.
     */
    @Override
    public String toString() {
        return "XWJNewBattlePlainTextItem_{"
                + "aid=" + aid
                + ", title=" + title
                + ", point=" + point
                + ", content=" + content
                + ", avatar=" + avatar
                + ", nick=" + nick
                + ", likeNum=" + likeNum
                + ", publishTime=" + publishTime
                + ", commentNum=" + commentNum
                + ", idType=" + idType
                + ", isLike=" + isLike
                + ", comment=" + comment
                + ", isLogin=" + isLogin
                + ", uid=" + uid
                + ", blockFrom=" + blockFrom
                + ", audioInfo=" + audioInfo
                + ", toRevert=" + toRevert
                + ", clickListener=" + clickListener
                + ", info=" + info
                + "}"
                + super.toString();
    }

    /**
     * Used whenever layout() has not been called to set a different resource.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_newvs_battle_plain_text;
    }
}

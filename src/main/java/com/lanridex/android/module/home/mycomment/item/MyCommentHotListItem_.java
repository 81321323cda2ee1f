/*
 * Implements the builder as a concrete Epoxy model for one row. Each setter records a property on
 * the MyCommentHotListItem base after calling onMutation, and each getter reads it back. When the
 * model is added through addTo its state is recorded, and the pre- and post-bind hooks check it
 * again, so changes made after adding or during binding are reported by Epoxy's debug validation.
 * Bind, unbind and visibility events are forwarded to optional listeners stored here. equals and
 * hashCode cover the same fields, comparing listeners and info only by presence, and they drive
 * Epoxy's diffing of rows.
 */
package com.lanridex.android.module.home.mycomment.item;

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
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.MyCommentsListBean;

import java.util.List;

public class MyCommentHotListItem_ extends MyCommentHotListItem implements GeneratedModel<MyCommentHotListItem.Holder>, MyCommentHotListItemBuilder {
    /**
     * These optional callbacks are set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged; each stays null until set and is cleared again by reset.
     */
    private OnModelBoundListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The base addTo runs first, then this model's current state is recorded so later
        // validation calls can detect a change made after it was added.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, MyCommentHotListItem.Holder holder, int position) {
        // Runs before the base bind; if any field that feeds hashCode changed since addTo, Epoxy's
        // validation reports this message with the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(MyCommentHotListItem.Holder holder, int position) {
        // Copied to a local so the null check and the call use the same reference.
        OnModelBoundListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        // The check runs after the bound listener, so a listener that changes a hashed field
        // during binding is also caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MyCommentHotListItem_ onBind(OnModelBoundListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelBoundListener) {
        // Every setter calls onMutation before writing, so Epoxy can reject a change to a model
        // already added to a controller instead of letting the row drift from its recorded state.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(MyCommentHotListItem.Holder holder) {
        // The base unbind runs first, so the listener is called after the base class's own unbind
        // work on this holder.
        super.unbind(holder);
        OnModelUnboundListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public MyCommentHotListItem_ onUnbind(OnModelUnboundListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MyCommentHotListItem.Holder holder) {
        // The listener hears the new state before the base class handles it, and it receives the
        // model, holder and state in that order, unlike this method's parameter order.
        OnModelVisibilityStateChangedListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public MyCommentHotListItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MyCommentHotListItem.Holder holder) {
        // Percent and pixel values are passed through unchanged, with the model and holder placed
        // first; the base class handles the event after the listener.
        OnModelVisibilityChangedListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public MyCommentHotListItem_ onVisibilityChanged(OnModelVisibilityChangedListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public MyCommentHotListItem_ nick(String nick) {
        onMutation();
        this.nick = nick;
        return this;
    }

    /**
     * Getters return the stored field with no check, so after reset every object-typed getter
     * returns null.
     */
    public String nick() {
        return this.nick;
    }

    @Override
    public MyCommentHotListItem_ avatar(String avatar) {
        onMutation();
        this.avatar = avatar;
        return this;
    }

    public String avatar() {
        return this.avatar;
    }

    @Override
    public MyCommentHotListItem_ publishTime(String publishTime) {
        onMutation();
        this.publishTime = publishTime;
        return this;
    }

    public String publishTime() {
        return this.publishTime;
    }

    @Override
    public MyCommentHotListItem_ defaultComment(String defaultComment) {
        onMutation();
        this.defaultComment = defaultComment;
        return this;
    }

    public String defaultComment() {
        return this.defaultComment;
    }

    @Override
    public MyCommentHotListItem_ type(int type) {
        onMutation();
        // type resets to 0, so a type of 0 looks the same as one that was never set.
        this.type = type;
        return this;
    }

    public int type() {
        return this.type;
    }

    @Override
    public MyCommentHotListItem_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return this.title;
    }

    @Override
    public MyCommentHotListItem_ content(String content) {
        onMutation();
        this.content = content;
        return this;
    }

    public String content() {
        return this.content;
    }

    @Override
    public MyCommentHotListItem_ image(ImageInfo image) {
        onMutation();
        this.image = image;
        return this;
    }

    public ImageInfo image() {
        return this.image;
    }

    @Override
    public MyCommentHotListItem_ comment(List<? extends ArticleDetailCommentInfo> comment) {
        onMutation();
        // Stores the caller's list reference as given. Because equals and hashCode use the list's
        // contents, changing that list after the model is added alters the hash and trips the
        // bind-time check.
        this.comment = comment;
        return this;
    }

    public List<? extends ArticleDetailCommentInfo> comment() {
        return this.comment;
    }

    @Override
    public MyCommentHotListItem_ commentCount(String commentCount) {
        onMutation();
        this.commentCount = commentCount;
        return this;
    }

    public String commentCount() {
        return this.commentCount;
    }

    @Override
    public MyCommentHotListItem_ honorPic(String honorPic) {
        onMutation();
        this.honorPic = honorPic;
        return this;
    }

    public String honorPic() {
        return this.honorPic;
    }

    @Override
    public MyCommentHotListItem_ jqPic(String jqPic) {
        onMutation();
        this.jqPic = jqPic;
        return this;
    }

    public String jqPic() {
        return this.jqPic;
    }

    @Override
    public MyCommentHotListItem_ jqName(String jqName) {
        onMutation();
        this.jqName = jqName;
        return this;
    }

    public String jqName() {
        return this.jqName;
    }

    @Override
    public MyCommentHotListItem_ userCount(String userCount) {
        onMutation();
        this.userCount = userCount;
        return this;
    }

    public String userCount() {
        return this.userCount;
    }

    @Override
    public MyCommentHotListItem_ pendant(String pendant) {
        onMutation();
        this.pendant = pendant;
        return this;
    }

    public String pendant() {
        return this.pendant;
    }

    @Override
    public MyCommentHotListItem_ isFollow(boolean isFollow) {
        onMutation();
        this.isFollow = isFollow;
        return this;
    }

    public boolean isFollow() {
        return this.isFollow;
    }

    @Override
    public MyCommentHotListItem_ isHaveJq(boolean isHaveJq) {
        onMutation();
        this.isHaveJq = isHaveJq;
        return this;
    }

    public boolean isHaveJq() {
        return this.isHaveJq;
    }

    @Override
    public MyCommentHotListItem_ listener(OnModelClickListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelClickListener) {
        onMutation();
        // A null model-click listener clears the field instead of wrapping null, so the presence
        // checks in equals and hashCode stay accurate.
        if (onModelClickListener == null) {
            this.listener = null;
        } else {
            // The wrapper is a View.OnClickListener that, on a click, finds this model and its
            // holder for the clicked view and passes them with the position to the callback.
            this.listener = new WrappedEpoxyModelClickListener<>(onModelClickListener);
        }
        return this;
    }

    @Override
    public MyCommentHotListItem_ listener(View.OnClickListener onClickListener) {
        onMutation();
        // Writes the same field as the wrapped form, so the last listener call of either kind
        // wins.
        this.listener = onClickListener;
        return this;
    }

    /**
     * Returns whatever is stored, which is the wrapper rather than the original callback when the
     * model-click overload was used.
     */
    public View.OnClickListener listener() {
        return this.listener;
    }

    @Override
    public MyCommentHotListItem_ info(MyCommentsListBean info) {
        // info counts only as null or non-null in equals and hashCode. Replacing it with different
        // data does not make the model unequal, so Epoxy's diff will not rebind the row for that
        // change alone.
        onMutation();
        this.info = info;
        return this;
    }

    public MyCommentsListBean info() {
        return this.info;
    }

    @Override
    public MyCommentHotListItem_ id(long id) {
        // Each id overload delegates to EpoxyModel's matching id method and returns this typed as
        // MyCommentHotListItem_, so chained calls keep the subclass type.
        super.id(id);
        return this;
    }

    @Override
    public MyCommentHotListItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MyCommentHotListItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MyCommentHotListItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MyCommentHotListItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MyCommentHotListItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MyCommentHotListItem_ layout(int layoutRes) {
        // A layout set here replaces getDefaultLayout's resource for this model only.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MyCommentHotListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public MyCommentHotListItem_ show() {
        // show and hide only toggle the base model's visibility, and they return this for
        // chaining.
        super.show();
        return this;
    }

    @Override
    public MyCommentHotListItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MyCommentHotListItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected MyCommentHotListItem.Holder createNewHolder(ViewParent parent) {
        // Gives Epoxy a fresh Holder for each newly created view, which Epoxy binds to the
        // inflated view before any model binds to it.
        return new MyCommentHotListItem.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout was set through layout(int).
        return R.layout.item_my_comment_hot_list;
    }

    @Override
    public MyCommentHotListItem_ reset() {
        // Sets every field this class owns back to its empty value: the callbacks and object
        // fields to null, type to 0 and both flags to false. The base then resets its own state,
        // so a reused model carries no earlier row's data.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.nick = null;
        this.avatar = null;
        this.publishTime = null;
        this.defaultComment = null;
        this.type = 0;
        this.title = null;
        this.content = null;
        this.image = null;
        this.comment = null;
        this.commentCount = null;
        this.honorPic = null;
        this.jqPic = null;
        this.jqName = null;
        this.userCount = null;
        this.pendant = null;
        this.isFollow = false;
        this.isHaveJq = false;
        this.listener = null;
        this.info = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once, with no field checks.
        if (obj == this) {
            return true;
        }
        // The base equals covers Epoxy's own state, such as id and layout; this class's fields are
        // compared only if that check passes.
        if (!(obj instanceof MyCommentHotListItem_) || !super.equals(obj)) {
            return false;
        }
        MyCommentHotListItem_ myCommentHotListItem_ = (MyCommentHotListItem_) obj;
        // Callbacks are compared only for presence. Two builds that each create a new listener
        // object therefore still compare equal, and the row is not rebound just for that.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (myCommentHotListItem_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (myCommentHotListItem_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (myCommentHotListItem_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (myCommentHotListItem_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        String text = this.nick;
        // Each string and object field handles null: both null is a match, one null is a mismatch,
        // and otherwise the field's equals decides.
        if (text == null ? myCommentHotListItem_.nick != null : !text.equals(myCommentHotListItem_.nick)) {
            return false;
        }
        text = this.avatar;
        if (text == null ? myCommentHotListItem_.avatar != null : !text.equals(myCommentHotListItem_.avatar)) {
            return false;
        }
        text = this.publishTime;
        if (text == null ? myCommentHotListItem_.publishTime != null : !text.equals(myCommentHotListItem_.publishTime)) {
            return false;
        }
        text = this.defaultComment;
        if (text == null ? myCommentHotListItem_.defaultComment != null : !text.equals(myCommentHotListItem_.defaultComment)) {
            return false;
        }
        // type is a primitive, so a plain != decides with no null case.
        if (this.type != myCommentHotListItem_.type) {
            return false;
        }
        text = this.title;
        if (text == null ? myCommentHotListItem_.title != null : !text.equals(myCommentHotListItem_.title)) {
            return false;
        }
        text = this.content;
        if (text == null ? myCommentHotListItem_.content != null : !text.equals(myCommentHotListItem_.content)) {
            return false;
        }
        ImageInfo imageInfo = this.image;
        if (imageInfo == null ? myCommentHotListItem_.image != null : !imageInfo.equals(myCommentHotListItem_.image)) {
            return false;
        }
        List<? extends ArticleDetailCommentInfo> list = this.comment;
        // Lists compare element by element through List.equals, so the comment objects' own equals
        // decides whether the row changed.
        if (list == null ? myCommentHotListItem_.comment != null : !list.equals(myCommentHotListItem_.comment)) {
            return false;
        }
        text = this.commentCount;
        if (text == null ? myCommentHotListItem_.commentCount != null : !text.equals(myCommentHotListItem_.commentCount)) {
            return false;
        }
        text = this.honorPic;
        if (text == null ? myCommentHotListItem_.honorPic != null : !text.equals(myCommentHotListItem_.honorPic)) {
            return false;
        }
        text = this.jqPic;
        if (text == null ? myCommentHotListItem_.jqPic != null : !text.equals(myCommentHotListItem_.jqPic)) {
            return false;
        }
        text = this.jqName;
        if (text == null ? myCommentHotListItem_.jqName != null : !text.equals(myCommentHotListItem_.jqName)) {
            return false;
        }
        text = this.userCount;
        if (text == null ? myCommentHotListItem_.userCount != null : !text.equals(myCommentHotListItem_.userCount)) {
            return false;
        }
        text = this.pendant;
        if (text == null ? myCommentHotListItem_.pendant != null : !text.equals(myCommentHotListItem_.pendant)) {
            return false;
        }
        if (this.isFollow != myCommentHotListItem_.isFollow) {
            return false;
        }
        if (this.isHaveJq != myCommentHotListItem_.isHaveJq) {
            return false;
        }
        // The click listener is compared like the bound callbacks, by presence only.
        if ((this.listener == null) != (myCommentHotListItem_.listener == null)) {
            return false;
        }
        // The last check returns the info comparison directly, so two models that differ only in
        // info's contents are equal.
        return (this.info == null) == (myCommentHotListItem_.info == null);
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in the same fields equals compares, in the same
        // order, multiplying by 31 at each step. Fields compared by presence add 1 or 0, so equal
        // models always get equal hashes.
        int result = super.hashCode();
        // For example, with a base hash of 7 and a bound listener set, this step gives 7*31+1 =
        // 218; int overflow simply wraps around.
        result = result * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.nick != null ? this.nick.hashCode() : 0);
        result = result * 31 + (this.avatar != null ? this.avatar.hashCode() : 0);
        result = result * 31 + (this.publishTime != null ? this.publishTime.hashCode() : 0);
        result = result * 31 + (this.defaultComment != null ? this.defaultComment.hashCode() : 0);
        result = result * 31 + this.type;
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.content != null ? this.content.hashCode() : 0);
        result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
        result = result * 31 + (this.comment != null ? this.comment.hashCode() : 0);
        result = result * 31 + (this.commentCount != null ? this.commentCount.hashCode() : 0);
        result = result * 31 + (this.honorPic != null ? this.honorPic.hashCode() : 0);
        result = result * 31 + (this.jqPic != null ? this.jqPic.hashCode() : 0);
        result = result * 31 + (this.jqName != null ? this.jqName.hashCode() : 0);
        result = result * 31 + (this.userCount != null ? this.userCount.hashCode() : 0);
        result = result * 31 + (this.pendant != null ? this.pendant.hashCode() : 0);
        // The flags add 1 for true and 0 for false.
        result = result * 31 + (this.isFollow ? 1 : 0);
        result = result * 31 + (this.isHaveJq ? 1 : 0);
        result = result * 31 + (this.listener != null ? 1 : 0);
        result = result * 31 + (this.info == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Lists this class's fields in declaration order, then appends the base model's toString
        // after the closing brace. The click listener is printed through its own toString, and the
        // four callbacks are left out.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MyCommentHotListItem_{nick=");
        stringBuilder.append(this.nick);
        stringBuilder.append(", avatar=");
        stringBuilder.append(this.avatar);
        stringBuilder.append(", publishTime=");
        stringBuilder.append(this.publishTime);
        stringBuilder.append(", defaultComment=");
        stringBuilder.append(this.defaultComment);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", content=");
        stringBuilder.append(this.content);
        stringBuilder.append(", image=");
        stringBuilder.append(this.image);
        stringBuilder.append(", comment=");
        stringBuilder.append(this.comment);
        stringBuilder.append(", commentCount=");
        stringBuilder.append(this.commentCount);
        stringBuilder.append(", honorPic=");
        stringBuilder.append(this.honorPic);
        stringBuilder.append(", jqPic=");
        stringBuilder.append(this.jqPic);
        stringBuilder.append(", jqName=");
        stringBuilder.append(this.jqName);
        stringBuilder.append(", userCount=");
        stringBuilder.append(this.userCount);
        stringBuilder.append(", pendant=");
        stringBuilder.append(this.pendant);
        stringBuilder.append(", isFollow=");
        stringBuilder.append(this.isFollow);
        stringBuilder.append(", isHaveJq=");
        stringBuilder.append(this.isHaveJq);
        stringBuilder.append(", listener=");
        stringBuilder.append(this.listener);
        stringBuilder.append(", info=");
        stringBuilder.append(this.info);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }
}

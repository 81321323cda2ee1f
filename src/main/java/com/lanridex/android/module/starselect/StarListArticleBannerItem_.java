/*
 * Concrete Epoxy model for the star-list article banner row: it holds the row's data fields and
 * optional lifecycle listeners, and supplies the layout and holder used to render it. Each setter
 * calls onMutation() before writing, so Epoxy can detect edits made after the model was added to a
 * controller. addTo registers the model and then enables debug validation, and
 * handlePreBind/handlePostBind recheck that the state is unchanged, failing with the given
 * messages if it changed. equals and hashCode decide when Epoxy's diff sees new content: data
 * fields compare by value, while listeners, clickListener and info compare only by whether they
 * are set. reset returns every field to its default before the base model resets.
 */
package com.lanridex.android.module.starselect;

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
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Implementing GeneratedModel lets Epoxy's adapter call handlePreBind and handlePostBind around
 * each bind.
 */
public class StarListArticleBannerItem_ extends StarListArticleBannerItem
        implements GeneratedModel<StarListArticleBannerItem.Holder>, StarListArticleBannerItemBuilder {
    /**
     * The four listener fields stay null until set through the matching setter, and null means no
     * callback is made.
     */
    private OnModelBoundListener<StarListArticleBannerItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StarListArticleBannerItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StarListArticleBannerItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StarListArticleBannerItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // Registers first so the controller owns the model, then records its state for the debug
        // mutation checks that follow.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    @SuppressWarnings({"unchecked", "PointlessBooleanExpression", "ConstantConditions"})
    public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
            final int position) {
        // Catches setters called after addTo but before binding; the message reports the adapter
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final Holder object, int position) {
        // Runs the user bind callback after the row is bound.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Validating after the callback also catches changes made by the bind itself or by that
        // listener.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public StarListArticleBannerItem_ onBind(
            OnModelBoundListener<StarListArticleBannerItem_, Holder> listener) {
        // Like every setter here, calls onMutation before writing so a model already added to a
        // controller is flagged rather than silently changed.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        // Base cleanup runs first, then the listener sees the already unbound holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    public StarListArticleBannerItem_ onUnbind(
            OnModelUnboundListener<StarListArticleBannerItem_, Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        // Unlike unbind, the listener runs before the base implementation.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public StarListArticleBannerItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StarListArticleBannerItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Holder holder) {
        // Forwards the visible fraction and pixel size of the row to the listener before the base
        // handling.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public StarListArticleBannerItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<StarListArticleBannerItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    /**
     * Stores the caller's list reference as given. Edits made later to that list do not pass
     * through onMutation.
     */
    public StarListArticleBannerItem_ imageInfoList(List<ImageInfo> imageInfoList) {
        onMutation();
        this.imageInfoList = imageInfoList;
        return this;
    }

    public List<ImageInfo> imageInfoList() {
        return this.imageInfoList;
    }

    public StarListArticleBannerItem_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return this.title;
    }

    public StarListArticleBannerItem_ avatar(String avatar) {
        onMutation();
        this.avatar = avatar;
        return this;
    }

    public String avatar() {
        return this.avatar;
    }

    public StarListArticleBannerItem_ nick(String nick) {
        onMutation();
        this.nick = nick;
        return this;
    }

    public String nick() {
        return this.nick;
    }

    public StarListArticleBannerItem_ likeNum(String likeNum) {
        onMutation();
        this.likeNum = likeNum;
        return this;
    }

    public String likeNum() {
        return this.likeNum;
    }

    public StarListArticleBannerItem_ idType(int idType) {
        onMutation();
        this.idType = idType;
        return this;
    }

    public int idType() {
        return this.idType;
    }

    public StarListArticleBannerItem_ isLike(boolean isLike) {
        onMutation();
        this.isLike = isLike;
        return this;
    }

    public boolean isLike() {
        return this.isLike;
    }

    public StarListArticleBannerItem_ commentList(
            List<ArticleDetailInfo.RecComment> commentList) {
        onMutation();
        this.commentList = commentList;
        return this;
    }

    public List<ArticleDetailInfo.RecComment> commentList() {
        return this.commentList;
    }

    public StarListArticleBannerItem_ jieQuInfo(ResBlockInfo jieQuInfo) {
        onMutation();
        this.jieQuInfo = jieQuInfo;
        return this;
    }

    public ResBlockInfo jieQuInfo() {
        return this.jieQuInfo;
    }

    /**
     * Writes the model's type field, not Epoxy's view type. That view type comes from the layout.
     */
    public StarListArticleBannerItem_ type(int type) {
        onMutation();
        this.type = type;
        return this;
    }

    public int type() {
        return this.type;
    }

    public StarListArticleBannerItem_ kolPic(String kolPic) {
        onMutation();
        this.kolPic = kolPic;
        return this;
    }

    public String kolPic() {
        return this.kolPic;
    }

    public StarListArticleBannerItem_ kolIntro(String kolIntro) {
        onMutation();
        this.kolIntro = kolIntro;
        return this;
    }

    public String kolIntro() {
        return this.kolIntro;
    }

    /**
     * Stores the array reference itself. equals and hashCode read its elements.
     */
    public StarListArticleBannerItem_ titleBgColor(int[] titleBgColor) {
        onMutation();
        this.titleBgColor = titleBgColor;
        return this;
    }

    public int[] titleBgColor() {
        return this.titleBgColor;
    }

    public StarListArticleBannerItem_ canScrollComment(boolean canScrollComment) {
        onMutation();
        this.canScrollComment = canScrollComment;
        return this;
    }

    public boolean canScrollComment() {
        return this.canScrollComment;
    }

    public StarListArticleBannerItem_ descStr(String descStr) {
        onMutation();
        this.descStr = descStr;
        return this;
    }

    public String descStr() {
        return this.descStr;
    }

    public StarListArticleBannerItem_ index(int index) {
        onMutation();
        this.index = index;
        return this;
    }

    public int index() {
        return this.index;
    }

    /**
     * A null argument clears the listener. Otherwise the model-aware listener is wrapped so it can
     * sit in the single View.OnClickListener field, and the getter then returns the wrapper, not
     * the original.
     */
    public StarListArticleBannerItem_ clickListener(
            OnModelClickListener<StarListArticleBannerItem_, Holder> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public StarListArticleBannerItem_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        // Stored as is, replacing any wrapped listener set through the other overload.
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return this.clickListener;
    }

    public StarListArticleBannerItem_ info(BlockListInfo info) {
        onMutation();
        this.info = info;
        return this;
    }

    public BlockListInfo info() {
        return this.info;
    }

    /**
     * Each id overload delegates to EpoxyModel's id handling and only narrows the return type to
     * keep chaining.
     */
    @Override
    public StarListArticleBannerItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StarListArticleBannerItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StarListArticleBannerItem_ id(long id1, long id2) {
        // Both longs feed the base class's combined id, so for example (5, 7) and (7, 5) are
        // passed as distinct inputs.
        super.id(id1, id2);
        return this;
    }

    @Override
    public StarListArticleBannerItem_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public StarListArticleBannerItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public StarListArticleBannerItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public StarListArticleBannerItem_ layout(int layout) {
        super.layout(layout);
        return this;
    }

    @Override
    public StarListArticleBannerItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public StarListArticleBannerItem_ show() {
        // show, show(boolean) and hide toggle the base model's visibility flag and return this
        // model.
        super.show();
        return this;
    }

    @Override
    public StarListArticleBannerItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StarListArticleBannerItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout(int) call overrode it.
        return R.layout.item_star_article_list_banner;
    }

    @Override
    public StarListArticleBannerItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        imageInfoList = null;
        title = null;
        avatar = null;
        nick = null;
        likeNum = null;
        idType = 0;
        isLike = false;
        commentList = null;
        jieQuInfo = null;
        type = 0;
        kolPic = null;
        kolIntro = null;
        titleBgColor = null;
        canScrollComment = false;
        descStr = null;
        index = 0;
        clickListener = null;
        info = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Same instance short-circuits to true. Other classes and differences in base state such
        // as id or layout fail before any field checks.
        if (o == this) {
            return true;
        }
        if (!(o instanceof StarListArticleBannerItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StarListArticleBannerItem_ that = (StarListArticleBannerItem_) o;
        // Listeners are compared only by presence. Two models with different non-null bound
        // listeners are equal here, so swapping one listener for another does not count as a
        // content change.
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
        // Null-safe field comparisons: two nulls are equal, and one null against a value is not.
        if (imageInfoList != null ? !imageInfoList.equals(that.imageInfoList) : that.imageInfoList != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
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
        if (idType != that.idType) {
            return false;
        }
        if (isLike != that.isLike) {
            return false;
        }
        if (commentList != null ? !commentList.equals(that.commentList) : that.commentList != null) {
            return false;
        }
        if (jieQuInfo != null ? !jieQuInfo.equals(that.jieQuInfo) : that.jieQuInfo != null) {
            return false;
        }
        if (type != that.type) {
            return false;
        }
        if (kolPic != null ? !kolPic.equals(that.kolPic) : that.kolPic != null) {
            return false;
        }
        if (kolIntro != null ? !kolIntro.equals(that.kolIntro) : that.kolIntro != null) {
            return false;
        }
        // Compares by elements and handles nulls, so {1, 2} matches a separate array {1, 2}, and
        // null matches only null.
        if (!Arrays.equals(titleBgColor, that.titleBgColor)) {
            return false;
        }
        if (canScrollComment != that.canScrollComment) {
            return false;
        }
        if (descStr != null ? !descStr.equals(that.descStr) : that.descStr != null) {
            return false;
        }
        if (index != that.index) {
            return false;
        }
        // clickListener and info also count only by presence. A changed BlockListInfo with the
        // same non-null state compares equal.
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
        // Mirrors equals field by field in the same order, so equal models always give equal
        // hashes. Presence-only fields add 1 or 0 at each step of the multiply-by-31 chain.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (imageInfoList != null ? imageInfoList.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        result = 31 * result + (nick != null ? nick.hashCode() : 0);
        result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
        // Int fields are added directly. For example, with result r and idType 3 the step gives 31
        // * r + 3, and int overflow simply wraps.
        result = 31 * result + idType;
        result = 31 * result + (isLike ? 1 : 0);
        result = 31 * result + (commentList != null ? commentList.hashCode() : 0);
        result = 31 * result + (jieQuInfo != null ? jieQuInfo.hashCode() : 0);
        result = 31 * result + type;
        result = 31 * result + (kolPic != null ? kolPic.hashCode() : 0);
        result = 31 * result + (kolIntro != null ? kolIntro.hashCode() : 0);
        // Arrays.hashCode gives 0 for null and combines the elements otherwise, matching the
        // Arrays.equals check.
        result = 31 * result + Arrays.hashCode(titleBgColor);
        result = 31 * result + (canScrollComment ? 1 : 0);
        result = 31 * result + (descStr != null ? descStr.hashCode() : 0);
        result = 31 * result + index;
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (info != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listener fields are left out. titleBgColor prints through the array's default toString,
        // showing the type and identity hash rather than the colors, and the base model's text is
        // appended after the closing brace.
        return "StarListArticleBannerItem_{" +
                "imageInfoList=" + imageInfoList +
                ", title=" + title +
                ", avatar=" + avatar +
                ", nick=" + nick +
                ", likeNum=" + likeNum +
                ", idType=" + idType +
                ", isLike=" + isLike +
                ", commentList=" + commentList +
                ", jieQuInfo=" + jieQuInfo +
                ", type=" + type +
                ", kolPic=" + kolPic +
                ", kolIntro=" + kolIntro +
                ", titleBgColor=" + titleBgColor +
                ", canScrollComment=" + canScrollComment +
                ", descStr=" + descStr +
                ", index=" + index +
                ", clickListener=" + clickListener +
                ", info=" + info +
                "}" + super.toString();
    }
}

package com.lanridex.android.module.home.focus;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * Builder for MyFocusPlainTextItem. Each setter returns the builder so calls can be chained. The
 * fields the model compares in equals decide whether a rebuilt row counts as changed.
 */
public interface MyFocusPlainTextItemBuilder {
    /**
     * Duration in seconds. It is the total from which the remaining playback time counts down.
     */
    MyFocusPlainTextItemBuilder audioInfo(AudioInfo audioInfo);

    /**
     * Add a model to the builder, or if a model with the same id has already been added, replace it.
     */
    MyFocusPlainTextItemBuilder id(long id);

    /**
     * Add a model to the builder, or if a model with the same id has already been added, replace it.
     */
    MyFocusPlainTextItemBuilder id(long id0, long id1);

    /**
     * Add a model to the builder, or if a model with the same id has already been added, replace it.
     */
    MyFocusPlainTextItemBuilder id(CharSequence key);

    /**
     * Add a model to the builder, or if a model with the same id has already been added, replace it.
     */
    MyFocusPlainTextItemBuilder id(CharSequence key, long id);

    /**
     * Add a model to the builder, or if a model with the same id has already been added, replace it.
     */
    MyFocusPlainTextItemBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Add a model to the builder, or if a model with the same id has already been added, replace it.
     */
    MyFocusPlainTextItemBuilder id(Number... ids);

    /**
     * Register a listener for whenever this model is bound to a view.
     */
    MyFocusPlainTextItemBuilder onBind(
            OnModelBoundListener<MyFocusPlainTextItem_, MyFocusPlainTextItem.Holder> listener);

    /**
     * Register a listener for whenever this model is unbound from a view.
     */
    MyFocusPlainTextItemBuilder onUnbind(
            OnModelUnboundListener<MyFocusPlainTextItem_, MyFocusPlainTextItem.Holder> listener);

    /**
     * Register a listener for whenever the visibility state of the item changes.
     */
    MyFocusPlainTextItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MyFocusPlainTextItem_, MyFocusPlainTextItem.Holder> listener);

    /**
     * Register a listener for whenever the visibility of the item changes.
     */
    MyFocusPlainTextItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MyFocusPlainTextItem_, MyFocusPlainTextItem.Holder> listener);

    MyFocusPlainTextItemBuilder layout(int layout);

    MyFocusPlainTextItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Passed ahead of content to StringUtils.getFirstNotEmpty to produce the title text.
     */
    MyFocusPlainTextItemBuilder title(String title);

    MyFocusPlainTextItemBuilder content(CharSequence content);

    MyFocusPlainTextItemBuilder loginAvatar(String loginAvatar);

    MyFocusPlainTextItemBuilder avatar(String avatar);

    MyFocusPlainTextItemBuilder pendant(String pendant);

    MyFocusPlainTextItemBuilder nick(String nick);

    MyFocusPlainTextItemBuilder likeNum(String likeNum);

    MyFocusPlainTextItemBuilder publishTime(String publishTime);

    MyFocusPlainTextItemBuilder commentNum(String commentNum);

    MyFocusPlainTextItemBuilder idType(int idType);

    MyFocusPlainTextItemBuilder isLike(boolean isLike);

    /**
     * The header receives the follow flag only when this value and followMe are both true.
     */
    MyFocusPlainTextItemBuilder isFollow(boolean isFollow);

    MyFocusPlainTextItemBuilder followMe(boolean followMe);

    MyFocusPlainTextItemBuilder commentList(List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList);

    MyFocusPlainTextItemBuilder commentTotal(int commentTotal);

    MyFocusPlainTextItemBuilder isLogin(boolean isLogin);

    MyFocusPlainTextItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

    MyFocusPlainTextItemBuilder brandInfo(BrandInfo brandInfo);

    MyFocusPlainTextItemBuilder topic(List<ArticleDetailTopic> topic);

    /**
     * Passed to bindTitleOnly together with the title text.
     */
    MyFocusPlainTextItemBuilder hasImage(boolean hasImage);

    MyFocusPlainTextItemBuilder eGoods(List<TreasureInfo> eGoods);

    /**
     * Attached to the holder on every bind. It is not part of equality, so replacing only this
     * listener leaves the model equal.
     */
    MyFocusPlainTextItemBuilder clickListener(View.OnClickListener onClickListener);

    MyFocusPlainTextItemBuilder tagClickListener(TagLayout.TagItemClickIndexListener tagItemClickIndexListener);

    MyFocusPlainTextItemBuilder iView(IView iView);

    /**
     * Epoxy's model-level click listener, separate from the View.OnClickListener overload above.
     */
    MyFocusPlainTextItemBuilder clickListener(
            OnModelClickListener<MyFocusPlainTextItem_, MyFocusPlainTextItem.Holder> listener);

    /**
     * Supplies isOwner for the comment section (false when null) and is also passed to the header.
     * It is excluded from equality.
     */
    MyFocusPlainTextItemBuilder info(ArticleFocusListInfo info);

    /**
     * Included in equals and hashCode, so changing it makes the model differ from its previous
     * copy.
     */
    MyFocusPlainTextItemBuilder toRevert(boolean b);
}

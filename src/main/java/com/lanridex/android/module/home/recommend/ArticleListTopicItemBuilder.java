package com.lanridex.android.module.home.recommend;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.HeadColor;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

/**
 * A builder interface to generate {@link ArticleListTopicItem} models.
 */
@SuppressWarnings("MissingSuperCall")
public interface ArticleListTopicItemBuilder {

    /**
     * The id overloads derive the model id from numbers or strings. Each model needs an id that is
     * unique within its list.
     */
    ArticleListTopicItemBuilder id(long id);

    ArticleListTopicItemBuilder id(long id1, long id2);

    ArticleListTopicItemBuilder id(@Nullable CharSequence key);

    ArticleListTopicItemBuilder id(@Nullable CharSequence key, long id);

    ArticleListTopicItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ArticleListTopicItemBuilder id(@Nullable Number... keys);

    /**
     * A replacement layout must still contain every id that the Holder binding requires.
     */
    ArticleListTopicItemBuilder layout(@LayoutRes int layoutRes);

    ArticleListTopicItemBuilder spanSizeOverride(@Nullable
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ArticleListTopicItemBuilder imageInfo(ImageInfo imageInfo);

    ArticleListTopicItemBuilder title(String title);

    ArticleListTopicItemBuilder desc(String desc);

    ArticleListTopicItemBuilder code(String code);

    ArticleListTopicItemBuilder num(String num);

    ArticleListTopicItemBuilder tags(List<String> tags);

    ArticleListTopicItemBuilder avatarList(List<String> avatarList);

    ArticleListTopicItemBuilder commentNum(String commentNum);

    ArticleListTopicItemBuilder icon(String icon);

    ArticleListTopicItemBuilder headColor(HeadColor headColor);

    ArticleListTopicItemBuilder themeImg(ImageInfo themeImg);

    /**
     * info must be provided, since bind reads info.desc without a null check.
     */
    ArticleListTopicItemBuilder info(ArticleDetailInfo info);

    /**
     * Stored on the holder at bind. This attribute is not part of equals.
     */
    ArticleListTopicItemBuilder listener(View.OnClickListener listener);

    /**
     * Long-press handling is installed only when this listener is non-null. It also receives the
     * option chosen in the popup.
     */
    ArticleListTopicItemBuilder onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener);
    /**
     * Set an OnModelClickListener for the View.
     * If the provided listener is null the view's listener will be removed.
     *
     * <p>The {@link OnModelClickListener#onClick(EpoxyModel, Object, View, int)} callback will
     * be called for all views using that model and id, but only the provided model will be
     * updated by epoxy.
     *
     * <p>Check {@link OnModelClickListener} for info on why you would prefer a model
     * click listener over a regular trditional click listener.
     */
    ArticleListTopicItemBuilder listener(
            OnModelClickListener<ArticleListTopicItem_, ArticleListTopicItem.Holder> clickListener
    );

    /**
     * onBind and onUnbind run around each attach and recycle of this model's holder.
     */
    ArticleListTopicItemBuilder onBind(OnModelBoundListener<ArticleListTopicItem_, ArticleListTopicItem.Holder> listener);

    ArticleListTopicItemBuilder onUnbind(OnModelUnboundListener<ArticleListTopicItem_, ArticleListTopicItem.Holder> listener);

    /**
     * The visibility callbacks report scroll visibility for this card; they do not report the
     * popup's visibility.
     */
    ArticleListTopicItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ArticleListTopicItem_, ArticleListTopicItem.Holder> listener
    );

    ArticleListTopicItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ArticleListTopicItem_, ArticleListTopicItem.Holder> listener
    );

}

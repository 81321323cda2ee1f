/*
 * Fluent setup interface for an ArticleGatherItem model: every method returns the builder, so
 * calls chain. The id overloads form the model's identity from longs, numbers or strings. layout
 * and spanSizeOverride choose the layout resource and the grid span. The data setters match the
 * model's fields, and the remaining methods attach click, bind, unbind, visibility and dislike
 * callbacks that get the ArticleGatherItem_ model and holder.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

public interface ArticleGatherItemBuilder {

    ArticleGatherItemBuilder id(long id);

    ArticleGatherItemBuilder id(CharSequence key);

    ArticleGatherItemBuilder id(CharSequence key, long secondaryKey);

    ArticleGatherItemBuilder id(Number... ids);

    ArticleGatherItemBuilder id(CharSequence key, CharSequence... otherKeys);

    ArticleGatherItemBuilder id(long id, long secondaryId);

    ArticleGatherItemBuilder layout(int layoutRes);

    ArticleGatherItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ArticleGatherItemBuilder imageInfo(ImageInfo imageInfo);

    ArticleGatherItemBuilder logo(ImageInfo logo);

    ArticleGatherItemBuilder indexLogo(ImageInfo indexLogo);

    ArticleGatherItemBuilder detailInfo(ArticleDetailInfo detailInfo);

    ArticleGatherItemBuilder avatarList(List<String> avatarList);

    /**
     * This overload takes a callback that also gets the ArticleGatherItem_ model and its holder,
     * while the next takes a plain view click listener.
     */
    ArticleGatherItemBuilder listener(OnModelClickListener<ArticleGatherItem_, ArticleGatherItem.Holder> listener);

    ArticleGatherItemBuilder listener(View.OnClickListener listener);

    ArticleGatherItemBuilder onBind(OnModelBoundListener<ArticleGatherItem_, ArticleGatherItem.Holder> onModelBoundListener);

    ArticleGatherItemBuilder onUnbind(OnModelUnboundListener<ArticleGatherItem_, ArticleGatherItem.Holder> onModelUnboundListener);

    ArticleGatherItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleGatherItem_, ArticleGatherItem.Holder> onModelVisibilityStateChangedListener);

    ArticleGatherItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleGatherItem_, ArticleGatherItem.Holder> onModelVisibilityChangedListener);

    /**
     * Supplying this listener is what lets bind install the long-press dislike popup.
     */
    ArticleGatherItemBuilder onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener);
}

/*
 * Declares the chained setters for building an EvaluationGatherListItem model: id overloads,
 * layout, lifecycle and visibility listeners, click listeners, and one setter for each attribute
 * of the model. Callers chain these setters while adding gather cards.
 */
package com.lanridex.android.module.search.evaluation;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.C5TvItemInfo;

import java.util.List;

/**
 * The returned builder is for chaining, and callers may ignore it without a warning.
 */
@SuppressWarnings("UnusedReturnValue")
public interface EvaluationGatherListItemBuilder {
    /**
     * The id overloads all set the key Epoxy uses to match this model with the one from the
     * previous build.
     */
    EvaluationGatherListItemBuilder id(long id);

    EvaluationGatherListItemBuilder id(long id1, long id2);

    EvaluationGatherListItemBuilder id(CharSequence key);

    EvaluationGatherListItemBuilder id(CharSequence key, long id);

    EvaluationGatherListItemBuilder id(CharSequence key, CharSequence... others);

    EvaluationGatherListItemBuilder id(Number... ids);

    EvaluationGatherListItemBuilder layout(int layoutRes);

    EvaluationGatherListItemBuilder onBind(OnModelBoundListener<EvaluationGatherListItem_, EvaluationGatherListItem.Holder> listener);

    EvaluationGatherListItemBuilder onUnbind(OnModelUnboundListener<EvaluationGatherListItem_, EvaluationGatherListItem.Holder> listener);

    EvaluationGatherListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EvaluationGatherListItem_, EvaluationGatherListItem.Holder> listener);

    EvaluationGatherListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EvaluationGatherListItem_, EvaluationGatherListItem.Holder> listener);

    EvaluationGatherListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Two forms of click listener: a plain view listener, or a typed one that also receives the
     * model and its holder.
     */
    EvaluationGatherListItemBuilder onClickListener(View.OnClickListener onClickListener);

    EvaluationGatherListItemBuilder onClickListener(OnModelClickListener<EvaluationGatherListItem_, EvaluationGatherListItem.Holder> onClickListener);

    /**
     * From here on, each setter fills the model attribute of the same name, which bind then copies
     * into the holder and the nested controller.
     */
    EvaluationGatherListItemBuilder iView(SearchEvaluationContract.View iView);

    EvaluationGatherListItemBuilder info(C5TvItemInfo info);

    EvaluationGatherListItemBuilder title(String title);

    EvaluationGatherListItemBuilder desc(String desc);

    EvaluationGatherListItemBuilder showType(int showType);

    EvaluationGatherListItemBuilder list(List<ArticleDetailInfo> list);

    EvaluationGatherListItemBuilder canHavePlayVideo(boolean canHavePlayVideo);

    EvaluationGatherListItemBuilder searchEvaluationController(SearchEvaluationController searchEvaluationController);

    EvaluationGatherListItemBuilder callback(EvaluationGatherController.OnClickItemCallback callback);

    EvaluationGatherListItemBuilder playingTime(long playingTime);

    /**
     * Id of an article whose card plays in addition to the one chosen by scrolling.
     */
    EvaluationGatherListItemBuilder resultArticleId(long resultArticleId);

    EvaluationGatherListItemBuilder isMute(boolean isMute);
}

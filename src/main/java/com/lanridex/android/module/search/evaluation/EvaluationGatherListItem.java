/*
 * Shows one gather card: a title, an optional description and a horizontal list of articles driven
 * by its own EvaluationGatherController. bind copies the model's attributes into that nested
 * controller, first pointing playback at the first article. Each holder creates its controller and
 * VideoScrollListener once, when its view is bound. After scrolling stops, the listener decides
 * which visible article plays, and the controller rebuilds so that only the matching card gets
 * isPlaying.
 */
package com.lanridex.android.module.search.evaluation;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.C5TvItemInfo;

import java.util.List;

/**
 * Inflates item_evaluation_gather; the Holder's fields are bound to ids in that layout.
 */
@EpoxyModelClass(layout = R.layout.item_evaluation_gather)
abstract class EvaluationGatherListItem extends EpoxyModelWithHolder<EvaluationGatherListItem.Holder> {

    @EpoxyAttribute
    View.OnClickListener onClickListener;
    @EpoxyAttribute
    SearchEvaluationContract.View iView;

    @EpoxyAttribute
    C5TvItemInfo info;

    @EpoxyAttribute
    String title, desc;

    @EpoxyAttribute
    int showType;

    @EpoxyAttribute
    List<ArticleDetailInfo> list;
    @EpoxyAttribute
    boolean canHavePlayVideo;
    @EpoxyAttribute
    SearchEvaluationController searchEvaluationController;

    @EpoxyAttribute
    EvaluationGatherController.OnClickItemCallback callback;

    @EpoxyAttribute
    long playingTime;

    /**
     * 文章id，如果数据中存在该Id，则自动播放该视频
     */
    @EpoxyAttribute
    long resultArticleId;

    @EpoxyAttribute
    boolean isMute;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = this.onClickListener;
        holder.iView = iView;
        // The controller was created without an iView, so every bind passes on this model's one.
        holder.controller.setIView(iView);
        holder.title.setText(title);
        // An empty or null desc hides the description view; each visibility change is also
        // reported to VdsAgent.
        if (TextUtils.isEmpty(desc)) {
            holder.desc.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.desc, View.GONE);
        } else {
            holder.desc.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.desc, View.VISIBLE);
            holder.desc.setText(desc);
        }
        // Defaults playback to the first article without a rebuild; setList right after requests
        // the only build, so a list whose first id is 7 binds with card 7 playing.
        ListHelper.get(list, 0)
                .ifPresent(articleDetailInfo -> {
                    holder.controller.setCanPlayItemIdNoRefresh(articleDetailInfo.id);
                });
        // Passes this model's own id() as the item id, along with everything else the nested row
        // needs.
        holder.controller.setList(list, searchEvaluationController, canHavePlayVideo,
                callback, playingTime, id(), resultArticleId, showType);
    }

    /**
     * Epoxy compares models with equals and hashCode to decide whether to bind again, so only the
     * fields compared here, plus those in super.equals, trigger a new bind when they change.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EvaluationGatherListItem)) return false;
        if (!super.equals(o)) return false;
        EvaluationGatherListItem that = (EvaluationGatherListItem) o;
        return showType == that.showType &&
                canHavePlayVideo == that.canHavePlayVideo &&
                playingTime == that.playingTime &&
                resultArticleId == that.resultArticleId &&
                isMute == that.isMute &&
                com.google.common.base.Objects.equal(title, that.title) &&
                com.google.common.base.Objects.equal(desc, that.desc) &&
                com.google.common.base.Objects.equal(list, that.list) &&
                com.google.common.base.Objects.equal(searchEvaluationController,
                        that.searchEvaluationController);
    }

    @Override
    public int hashCode() {
        return com.google.common.base.Objects.hashCode(super.hashCode(),
                title,
                desc,
                showType,
                list,
                canHavePlayVideo,
                searchEvaluationController,
                playingTime,
                resultArticleId,
                isMute);
    }

    /**
     * Views are bound by annotation, and bindView builds the nested list once for each holder.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.gather_title)
        TextView title;
        @BindView(R.id.gather_desc)
        TextView desc;
        @BindView(R.id.title_layout)
        View titleLayout;

        @BindView(R.id.recyclerView)
        SimpleRecyclerView recyclerView;

        EvaluationGatherController controller;
        SearchEvaluationContract.View iView;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Registers titleLayout for clicks through the holder's base class.
            bindClicks(itemView, titleLayout);
            // The layout manager, the controller and the scroll listener are created once per
            // holder view, not per bind. The holder has no iView yet at this point; bind hands the
            // model's one to the controller.
            recyclerView.setLayoutManager(new LinearLayoutManager(
                    getContext(), LinearLayoutManager.HORIZONTAL, false));
            controller = new EvaluationGatherController(iView);
            recyclerView.setController(controller);
            VideoScrollListener videoScrollListener = new VideoScrollListener(controller);
            recyclerView.addOnScrollListener(videoScrollListener);
        }
    }

    /**
     * Chooses which article in the row plays. onScrolled records the visible positions and the
     * direction, and when scrolling stops, videoNotifyList picks a card and tells the controller.
     */
    static class VideoScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Positions from the last onScrolled call, 0 before any scroll; the layout manager returns
         * -1 when no such item exists.
         */
        private int firstItem;
        private int lastItem;
        private int firstCompletelyItem;
        private int lastCompletelyItem;
        private boolean isScrollDown;

        EvaluationGatherController controller;
        /**
         * Position of the card chosen last; -1 means none chosen yet or playback was cleared.
         */
        private int currentPlayPosition = -1;

        VideoScrollListener(EvaluationGatherController controller) {
            this.controller = controller;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Acts only once scrolling has stopped, so a fling changes playback at most once.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                videoNotifyList(isScrollDown);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                firstItem = layoutManager.findFirstVisibleItemPosition();
                lastItem = layoutManager.findLastVisibleItemPosition();
                firstCompletelyItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                lastCompletelyItem = layoutManager.findLastCompletelyVisibleItemPosition();
            }
            // The list is horizontal, so dx is the relevant delta; a scroll with no horizontal
            // change counts as forward.
            isScrollDown = dx >= 0;
        }


        private void videoNotifyList(boolean isScrollDown) {
            if (controller == null) {
                return;
            }
            if (!controller.canHavePlayVideo) {
                return;
            }
            int startIndex;
            int endIndex;
            // Until a card has played, or when no card is fully visible, the partly visible range
            // is used; otherwise only fully visible cards count. For example, first 2, last 5,
            // fully visible 3 to 4 with a card already playing gives the range 3 to 4.
            if (currentPlayPosition < 0 || firstCompletelyItem < 0) {
                startIndex = firstItem;
            } else {
                startIndex = firstCompletelyItem;
            }
            if (currentPlayPosition < 0 || lastCompletelyItem < 0) {
                endIndex = lastItem;
            } else {
                endIndex = lastCompletelyItem;
            }
            // Keeps only the positions that hold an article card, paired with their info.
            Stream<IntPair<ArticleDetailInfo>> stream = Stream.rangeClosed(startIndex, endIndex)
                    .map(index -> {
                        try {
                            EpoxyModel<?> model = controller.getAdapter()
                                    .getModelAtPosition(index);
                            if (model instanceof EvaluationGatherSubItem_) {
                                return new IntPair<>(
                                        index,
                                        ((EvaluationGatherSubItem_) model).info()
                                );
                            }
                        } catch (Exception e) {
                            // A position the adapter cannot resolve is logged and skipped instead
                            // of stopping the selection.
                            LoggerHelper.getLogger().log(Logger.Level.W, e, "获取EpoxyModel");
                        }
                        return null;
                    })
                    .filter(ObjectUtils::nonNull);
            (isScrollDown ? stream.findLast() : stream.findFirst())
                    .ifPresentOrElse(info -> {
                        int index = info.getFirst();
                        ArticleDetailInfo articleInfo = info.getSecond();
                        // The position is kept even when the card has no info, but the playing id
                        // then stays the same.
                        currentPlayPosition = index;
                        if (articleInfo != null) {
                            controller.setCanPlayItemId(articleInfo.id);
                        }
                    }, () -> {
                        // With no candidate, a card that is still at least partly visible keeps
                        // playing; otherwise playback is cleared with id -1, and that triggers a
                        // rebuild.
                        if (currentPlayPosition >= firstItem && currentPlayPosition <= lastItem) {
                            LoggerHelper.getLogger().log(Logger.Level.I, "继续播放：{0}",
                                    currentPlayPosition);
                        } else {
                            currentPlayPosition = -1;
                            controller.setCanPlayItemId(-1L);
                        }
                    });
        }
    }
}

/*
 * Renders one row of a video gather list: a title, an optional description and a horizontal list
 * of videos driven by a C5TvGatherController. On a holder's first bind, bind creates the
 * controller and its scroll listener, marks the first video playable, then hands the list and play
 * state to the controller. When the horizontal list stops scrolling, VideoScrollListener picks a
 * video from the visible positions and tells that same controller which item id may play, or -1
 * for none.
 */
package com.lanridex.android.module.video.c5tv;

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
import com.google.common.base.Objects;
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

@EpoxyModelClass(layout = R.layout.list_item_c5_tv_gather_list)
abstract class C5TvGatherListItem extends EpoxyModelWithHolder<C5TvGatherListItem.Holder> {

    @EpoxyAttribute String title;
    @EpoxyAttribute String desc;
    @EpoxyAttribute List<ArticleDetailInfo> list;
    @EpoxyAttribute boolean canHavePlayVideo;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) C5TvController c5TvController;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) C5TvGatherController.OnClickItemCallback callback;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) C5TvContract.View iView;
    @EpoxyAttribute long playingTime;
    @EpoxyAttribute long resultArticleId;
    @EpoxyAttribute boolean isMute;
    @EpoxyAttribute C5TvItemInfo info;

    @Override
    public void bind(C5TvGatherListItem.Holder holder) {
        super.bind(holder);
        // The controller keeps the iView it was created with on the first bind; only holder.iView
        // follows later binds.
        holder.iView = iView;
        // A recycled holder reuses its listener, so scroll state such as currentPlayPosition
        // carries over to the next row bound into it.
        if (holder.controller == null) {
            holder.controller = new C5TvGatherController(iView);
            holder.recyclerView.setController(holder.controller);
            holder.recyclerView.addOnScrollListener(new VideoScrollListener(holder.controller));
        }

        holder.title.setText(title);
        // A null or empty desc hides the view with GONE so it takes no space, and each visibility
        // change is also reported to VdsAgent.
        if (TextUtils.isEmpty(desc)) {
            holder.desc.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.desc, View.GONE);
        }else {
            holder.desc.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.desc, View.VISIBLE);
            holder.desc.setText(desc);
        }

        // When the list has a first item, its id is marked playable without a refresh before
        // setList runs; otherwise the playable id is not changed here.
        ListHelper.get(list, 0)
                .ifPresent(item->{
                    holder.controller.setCanPlayItemIdNoRefresh(item.id);
                });

        // info.showType is read here, so info must be set before the row is bound.
        holder.controller.setList(list, c5TvController, canHavePlayVideo, callback, playingTime, id(), resultArticleId, info.showType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof C5TvGatherListItem)) return false;
        if (!super.equals(o)) return false;

        C5TvGatherListItem that = (C5TvGatherListItem) o;

        if (canHavePlayVideo != that.canHavePlayVideo) return false;
        if (playingTime != that.playingTime) return false;
        if (resultArticleId != that.resultArticleId) return false;
        if (isMute != that.isMute) return false;
        if (!Objects.equal(title, that.title)) return false;
        if (!Objects.equal(desc, that.desc)) return false;
        if (!Objects.equal(list, that.list)) return false;
        return Objects.equal(c5TvController, that.c5TvController);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), title, desc, list, canHavePlayVideo, c5TvController, playingTime, resultArticleId, isMute);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.gather_title) TextView title;
        @BindView(R.id.gather_desc) TextView desc;
        @BindView(R.id.recyclerView) SimpleRecyclerView recyclerView;

        C5TvGatherController controller;
        C5TvContract.View iView;

        /**
         * Each holder creates one controller and one scroll listener on its first bind and keeps
         * them across later binds.
         */
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // VideoScrollListener casts to this LinearLayoutManager to read visible positions.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }
    }


    /**
     * Tracks which video may play: onScrolled records the visible positions and the direction, and
     * a choice is made only once scrolling settles.
     */
    static class VideoScrollListener extends RecyclerView.OnScrollListener{
        C5TvGatherController controller;
        /**
         * Layout manager positions are -1 when nothing matches, and 0 until the first onScrolled
         * call.
         */
        private int firstItem, lastItem;
        private int firstCompletelyItem, lastCompletelyItem;
        private boolean isScrollDown;
        /**
         * Adapter position of the video last chosen to play, or -1 when none is chosen.
         */
        private int currentPlayPosition = -1;

        VideoScrollListener(C5TvGatherController controller){
            this.controller = controller;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Only IDLE triggers a choice, so items passing by during a drag or fling never start.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                videoNotifyList(isScrollDown);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (linearLayoutManager != null) {
                firstItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastItem = linearLayoutManager.findLastVisibleItemPosition();
                firstCompletelyItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                lastCompletelyItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            }
            // A dx of 0 counts as rightward, so the last candidate wins.
            isScrollDown = dx >= 0;
        }

        /**
         * 列表控制视频
         *
         * @param isScrollDown true 表示向右滚动（或未横向滚动），否则向左
         */
        private void videoNotifyList(boolean isScrollDown) {
            if (controller == null) return;
            if (!controller.canHavePlayVideo) return;
            int firstPosition, lastPosition;
            // Before any video is chosen, or when no item is fully visible, partially visible
            // positions are searched; otherwise only fully visible ones. Example: visible 2..5,
            // fully visible 3..4 and currentPlayPosition 3 give the range 3..4.
            if (currentPlayPosition < 0 || firstCompletelyItem < 0) {
                firstPosition = firstItem;
            } else {
                firstPosition = firstCompletelyItem;
            }
            if (currentPlayPosition < 0 || lastCompletelyItem < 0) {
                lastPosition = lastItem;
            } else {
                lastPosition = lastCompletelyItem;
            }

            // Positions holding other model types, and lookups that throw, which are logged at
            // warning level, become null and are filtered out.
            Stream<IntPair<ArticleDetailInfo>> stream = Stream.rangeClosed(firstPosition, lastPosition)
                    .map(i -> {
                        try {
                            EpoxyModel<?> m = controller.getAdapter().getModelAtPosition(i);
                            if (m instanceof C5TvGatherSubItem_) {
                                C5TvGatherSubItem_ s_ = (C5TvGatherSubItem_) m;
                                ArticleDetailInfo info = s_.info();
                                return new IntPair<>(i, info);
                            }
                        } catch (Exception e) {
                            LoggerHelper.getLogger().log(Logger.Level.W, e, "获取EpoxyModel");
                        }
                        return null;
                    })
                    .filter(ObjectUtils::nonNull);
            (isScrollDown ? stream.findLast() : stream.findFirst())
                    .ifPresentOrElse((pair)->{
                        int i = pair.getFirst();
                        ArticleDetailInfo info =  pair.getSecond();
                        currentPlayPosition = i;
                        if (info != null){
                            controller.setCanPlayItemId(info.id);
                        }
                    },()->{
                        // With no candidate, the current video keeps playing while it is still at
                        // least partly visible; otherwise play is cleared to -1.
                        if (currentPlayPosition >= firstItem && currentPlayPosition <= lastItem) {
                            LoggerHelper.getLogger().log(Logger.Level.I, "继续播放：{0}", currentPlayPosition);
                        } else {
                            currentPlayPosition = -1;
                            controller.setCanPlayItemId(-1);
                        }
                    });

        }
    }
}

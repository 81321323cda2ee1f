/*
 * Builds an Epoxy list for a paged feed from C5TvItemInfo entries, turning each entry's showType
 * into a video card, a follow-recommendation row or a gathered-article list, then adding an
 * optional loading footer and a fixed bottom item. Data arrives through setDataList, refreshList
 * or the appendList overloads, and footer state arrives through the loading methods; each of these
 * calls requestModelBuild so buildModels runs again. Playback state and a static mute flag are
 * copied into the models on every build, so any change to them needs a rebuild to reach the cards.
 * Follow and like clicks pass through a login check; follow results go back to the view, while
 * like results are written into dataList before the rebuild.
 */
package com.lanridex.android.module.video.c5tv;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.jzvd.Jzvd;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.C5TvItemInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.util.ArrayList;
import java.util.List;

public class C5TvController extends EpoxyController {

    /**
     * Feed entries read by buildModels. It stays null until the first data arrives, and the like
     * handler changes articles inside it in place.
     */
    private List<C5TvItemInfo> dataList;

    /**
     * Retry listener handed to the loading footer. Only loadingFailed sets it, and nothing clears
     * it afterwards.
     */
    private View.OnClickListener loadMoreClick;
    boolean alwaysAllowPlay = false;
    /**
     * The helper class replaces loading and c5TvBottomItem before each build, with ids -2 and -1.
     * Assigning them here makes that helper throw.
     */
    LoadingItem_ loading;
    C5TvBottomItem c5TvBottomItem;
    private C5TvContract.View iView;
    /**
     * Static, so every controller instance shares one mute choice and it outlives a single
     * controller. It starts muted.
     */
    private static boolean isMute = true;

    public static void isMute(boolean isMute) {
        C5TvController.isMute = isMute;
    }

    public static boolean isMute() {
        return isMute;
    }

    /**
     * Id of the feed entry allowed to play. The value -1 matches no entry unless an entry's id is
     * itself -1.
     */
    private long playingItemId = -1;
    private long playingTime = 0;
    /**
     * Set by resultFromVideoDetail. resultItemId marks the returning entry as playing in the same
     * way as playingItemId.
     */
    private long resultArticleId = -1;
    private long resultItemId = -1;

    C5TvController(C5TvContract.View iView) {
        this.iView = iView;
    }

    public List<C5TvItemInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<C5TvItemInfo> dataList) {
        this.dataList = dataList;
        requestModelBuild();
    }

    /**
     * Footer state. HIDE means buildModels adds no footer model.
     */
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;

    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading,
            R.string.the_end, R.string.notify_null);

    public void loadingFailed(View.OnClickListener clickListener) {
        this.loadMoreClick = clickListener;
        this.loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }

    public void showLoading() {
        this.loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    public void hideLoading() {
        this.loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void lastPage() {
        this.loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState loadMoreState) {
        this.loadMoreState = loadMoreState;
        requestModelBuild();
    }

    /**
     * A null or empty list is ignored, so an empty refresh keeps the old entries and the old
     * footer state.
     */
    public void refreshList(List<C5TvItemInfo> list) {
        if (list != null && !list.isEmpty()) {
            if (dataList == null) {
                dataList = new ArrayList<>();
            } else {
                this.dataList.clear();
            }
            this.dataList.addAll(list);
            this.loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    /**
     * If the new page is empty, the footer state is left as it was, so a LOADING footer stays on
     * screen.
     */
    public void appendList(List<C5TvItemInfo> list) {
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        if (list != null && !list.isEmpty()) {
            this.dataList.addAll(list);
            this.loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    /**
     * Page 1 replaces the data, and the footer is always updated and rebuilt even when the page is
     * empty. For example, page 1 with an empty list and lastPage true clears the feed and shows
     * the END footer.
     */
    public void appendList(List<C5TvItemInfo> list, int page, boolean lastPage) {
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        if (page == 1 && !dataList.isEmpty()) {
            dataList.clear();
        }
        if (list != null && !list.isEmpty()) {
            this.dataList.addAll(list);
        }
        this.loadMoreState = lastPage ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    public List<C5TvItemInfo> getList() {
        return dataList;
    }

    /**
     * When there is nothing to clear, it returns early and leaves the footer state unchanged.
     */
    public void clearList() {
        if (this.dataList == null || this.dataList.isEmpty()) return;
        this.dataList.clear();
        this.loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    /**
     * Releases every Jzvd player. onResume then resets playingItemId to -1, so no card plays until
     * a new id is set.
     */
    public void onPause() {
        Jzvd.releaseAllVideos();
    }

    public void onResume() {
        setCanPlayItemId(-1);
    }

    /**
     * showType 1 maps to a video card, 2 to a follow row, and 3 or 4 to a gathered list; any other
     * type is skipped. The footer is added only when its state is non-null and not HIDE, and the
     * bottom item always comes last.
     */
    @Override
    protected void buildModels() {
        Stream.ofNullable(dataList)
                .forEach(item -> {
                    switch (item.showType) {
                        case 1:
                            getRecVideoItem(item);
                            break;
                        case 2:
                            getRecFollowItem(item);
                            break;
                        case 3:
                        case 4:
                            getTopicGatherItem(item);
                            break;
                        default:
                            break;
                    }
                });
        loading.state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
        add(c5TvBottomItem);
    }

    void setCanPlayItemId(long id) {
        this.playingItemId = id;
        requestModelBuild();
    }

    /**
     * Keeps the playback position and ids returned from the detail screen. Video cards receive
     * playingTime, and gathered lists also receive resultArticleId, which selects the article
     * inside the entry.
     */
    void resultFromVideoDetail(long id, long time, long resultId) {
        this.playingTime = time;
        this.resultArticleId = id;
        this.resultItemId = resultId;
        requestModelBuild();
    }

    private void getRecFollowItem(C5TvItemInfo info) {
        // The raw cast passes info.list unchanged to the row, which also gets followClick as its
        // callback. An entry with no data adds no model.
        List list = (List) info.list;
        if (!ListHelper.hasData(list)) {
            return;
        }
        new C5TvRecFollowItem(iView, info, list, this::followClick)
                .addTo(this);
    }

    private void getRecVideoItem(C5TvItemInfo info) {
        @SuppressWarnings("unchecked")
        List<ArticleDetailInfo> list = (List<ArticleDetailInfo>) info.list;
        if (!ListHelper.hasData(list)) {
            return;
        }
        // Only the first article of the entry drives the card, and a null first article skips the
        // entry.
        ArticleDetailInfo detail = list.get(0);
        if (detail == null) {
            return;
        }
        VideoInfo video = detail.video;
        ImageInfo imageInfo;
        //当视频封面不存在时用文章图片作为占位符
        if (video != null && !TextUtils.isEmpty(video.cover)) {
            imageInfo = new ImageInfo(video.cover, video.w, video.h, MimeType.JPEG.toString());
        } else if (detail.pictUrl == null && ListHelper.hasData(detail.banner)) {
            imageInfo = detail.banner.get(0);
        } else {
            imageInfo = detail.pictUrl;
        }
        new C5TvRecVideoItem_()
                .id(info.id)
                .avatar(detail.avatar)
                .idType(detail.idType)
                .nick(detail.nick)
                .title(detail.title)
                .videoInfo(video)
                .maskImage(imageInfo)
                .readNum(detail.readNum)
                .detailInfo(detail)
                .info(info)
                .playingTime(playingTime)
                .isMute(isMute)
                .isPlaying((playingItemId == info.id || resultItemId == info.id))
                .clickListener(this::onClickRecVideoItem)
                .onMuteChangedListener((isMute) -> {
                    // Updates the shared flag and rebuilds, so every card, not just the one
                    // tapped, picks up the new mute state.
                    C5TvController.isMute(isMute);
                    requestModelBuild();
                })
                .addTo(this);
    }

    private void onClickRecVideoItem(C5TvRecVideoItem_ model_, BaseEpoxyHolder holder_, View view, int position) {
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        ArticleDetailInfo detailInfo = model_.detailInfo;
        if (detailInfo == null) {
            return;
        }
        // An avatar tap opens the author's page. Any other tap on a video-card holder opens the
        // player with the model id, which is the entry id set in getRecVideoItem.
        if (view.getId() == R.id.video_player_avatar) {
            RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), detailInfo.uid);
        } else if (holder_ instanceof C5TvRecVideoItem.Holder) {
            RouterHelper.openVideoPlayerFromC5TV(BaseActivity.getActivityCompat(context), SaDataHelper.viewSaPageInfo(iView), detailInfo.id, detailInfo, false, "c5tv", model_.id());
        }
    }

    /**
     * Used for showType 3 and 4. canHavePlayVideo is true when the entry is the playing one or the
     * one that came back from the detail screen, and the controller passes itself in.
     */
    private void getTopicGatherItem(C5TvItemInfo info) {
        @SuppressWarnings("unchecked")
        List<ArticleDetailInfo> list = (List<ArticleDetailInfo>) info.list;
        if (!ListHelper.hasData(list)) {
            return;
        }
        new C5TvGatherListItem_()
                .id(info.id)
                .desc(info.description)
                .title(info.title)
                .list(list)
                .canHavePlayVideo(playingItemId == info.id || resultItemId == info.id)
                .c5TvController(this)
                .info(info)
                .isMute(isMute)
                .playingTime(playingTime)
                .resultArticleId(resultArticleId)
                .callback(this::switchLikeStatus)
                .iView(iView)
                .addTo(this);
    }

    /**
     * The follow argument is the current state. When true, a confirm dialog leads to
     * followAction(false); when false, followAction(true) is called at once. The context is cast
     * to FragmentActivity to get a fragment manager for the dialog.
     */
    private void followClick(Context context, String uid, boolean follow) {
        RouterHelper.checkLoginOrExecute(context, () -> {
            if (follow) {
                DialogFragmentHelper.showFollowDialog(context,
                        ((FragmentActivity) (context)).getSupportFragmentManager(),
                        context.getString(R.string.cancel_follow),
                        context.getString(R.string.cancel_follow_notice),
                        true, R.string.confirm, R.string.cancel, uid,
                        (v) -> {
                            iView.followAction(false, uid);
                        }, null);
            } else {
                this.iView.followAction(true, uid);
            }
        });
    }

    /**
     * isLike is the current state, so true calls delLike and false calls addLike. The map step
     * runs only when the request emits, so a failed call leaves dataList untouched.
     */
    private void switchLikeStatus(final Context context, long id, boolean isLike, String idType, BaseEpoxyHolder holder) {
        RouterHelper.checkLoginOrExecute(context, () -> {
            Apis apis = ApiHelper.getApis();
            (isLike ? apis.delLike(String.valueOf(id), 1, iView.getSaProps())
                    : apis.addLike(String.valueOf(id), 1, iView.getSaProps()))
                    .map(response -> {
                        // update every matching article in the gather lists
                        Stream.ofNullable(this.dataList)
                                .filter(item -> item != null && (item.showType == 4 || item.showType == 3))
                                .flatMap(item -> Stream.ofNullable((List<ArticleDetailInfo>) item.list))
                                .filter(item -> item != null && item.id == id)
                                .forEach(item -> {
                                    // The same article can appear under several 3 or 4 entries,
                                    // and each copy is flipped. For example, with isLike false the
                                    // copy becomes liked and likeNum goes up by 1.
                                    item.isLike = !isLike;
                                    item.likeNum = FormatUtils.formatCount(item.likeNum, !isLike ? 1 : -1);
                                });
                        return response;
                    })
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast(response -> {
                        // Rebuilds only on a successful response, after the local data has already
                        // changed.
                        requestModelBuild();
                    }));
        });
    }
}

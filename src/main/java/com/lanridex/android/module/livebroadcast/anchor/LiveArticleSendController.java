/*
 * Builds an Epoxy list for choosing and sending live-broadcast articles: a title row, one
 * LiveArticleSendItem_ per article, then an optional loading footer. Callers feed pages through
 * refreshList or the appendList overloads and drive the footer through loadingFailed, showLoading,
 * lastPage or loadingState. Each mutator stores state and calls requestModelBuild, so buildModels
 * rebuilds every row from the fields. Row flags come from shared state matched against each
 * article's articleId: sendingId marks the row being sent, sendedId the row already sent, and
 * selectedIds the chosen rows.
 */
package com.lanridex.android.module.livebroadcast.anchor;

import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LiveArticleSendController extends EpoxyController {
    /**
     * Passed unchanged to every article row, so one listener handles clicks for the whole list.
     */
    private OnModelClickListener<LiveArticleSendItem_, LiveArticleSendItem.Holder> clickListener;
    /**
     * Footer model supplied through Epoxy's AutoModel support; buildModels configures it and adds
     * it only when the footer state is not HIDE.
     */
    @AutoModel
    LoadingItem_ loading;
    private View.OnClickListener loadMoreClick;

    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    /**
     * Footer texts for the loading, end-of-list and reload states, fixed at construction.
     */
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);

    /**
     * Stays null until the first non-empty refresh or any append call; buildModels tolerates null
     * through Stream.ofNullable.
     */
    private List<LiveArticleInfo> infoList;

    private String title;
    private long selectedId;
    private Set<Long> selectedIds;
    private long sendingId;
    private long sendedId;

    public LiveArticleSendController(OnModelClickListener<LiveArticleSendItem_, LiveArticleSendItem.Holder> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps the retry listener for the footer's click and switches the footer to FAILED so the
     * reload text is shown.
     */
    public void loadingFailed(View.OnClickListener loadMoreClick) {
        this.loadMoreClick = loadMoreClick;
        loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }

    public void showLoading() {
        loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    public void lastPage() {
        loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState loadingState) {
        loadMoreState = loadingState;
        requestModelBuild();
    }

    /**
     * Replaces the list contents; null or empty input is ignored entirely, leaving the old rows
     * and footer state as they were.
     */
    public void refreshList(List<LiveArticleInfo> infoList) {
        if (infoList!=null && !infoList.isEmpty()) {
            if (this.infoList==null) {
                this.infoList = new ArrayList<>();
            } else {
                this.infoList.clear();
            }
            this.infoList.addAll(infoList);
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    /**
     * Null or empty input still creates the backing list if needed, but changes neither the footer
     * nor triggers a rebuild.
     */
    public void appendList(List<LiveArticleInfo> infoList) {
        if (this.infoList==null) {
            this.infoList = new ArrayList<>();
        }
        if (infoList!=null && !infoList.isEmpty()) {
            this.infoList.addAll(infoList);
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }
    /**
     * Page 1 clears earlier rows first, so a reload does not duplicate them. Unlike the other
     * overload this always sets the footer and rebuilds: for example page 1 with an empty list and
     * is_endpage true leaves no articles and shows the END footer.
     */
    public void appendList(List<LiveArticleInfo> infoList,int page,boolean is_endpage) {
        if (this.infoList==null) {
            this.infoList = new ArrayList<>();
        }
        if (page == 1&&!this.infoList.isEmpty()) {
            this.infoList.clear();
        }
        if (infoList!=null && !infoList.isEmpty()) {
            this.infoList.addAll(infoList);
        }
        loadMoreState = is_endpage ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    /**
     * Returns the backing list itself, or null before any data; changes made through it appear
     * only after the next model build.
     */
    public List<LiveArticleInfo> getList() {
        return infoList;
    }

    /**
     * Does nothing when there are no rows, so the footer state is kept in that case.
     */
    public void clearList() {
        if (infoList!=null && !infoList.isEmpty()) {
            infoList.clear();
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    /**
     * Stores one selected id, readable through getSelectedId; row highlighting in buildModels
     * reads selectedIds instead.
     */
    public void setSelected(long articleId) {
        this.selectedId = articleId;
        requestModelBuild();
    }

    /**
     * Sets sendingId to -1 in the same step, so the row that was marked as sending loses that mark
     * when the sent mark is set.
     */
    public void setSendedId(long sendedId) {
        this.sendedId = sendedId;
        this.sendingId = -1;
        requestModelBuild();
    }

    public long getSendedId() {
        return this.sendedId;
    }

    public long getSendingId() {
        return sendingId;
    }

    public void setSendingId(long sendingId) {
        this.sendingId = sendingId;
        requestModelBuild();
    }

    public void setTitle(String title) {
        this.title = title;
        requestModelBuild();
    }

    public long getSelectedId() {
        return this.selectedId;
    }

    /**
     * The set is kept by reference, so later changes to it show on the next build.
     */
    public void setSelectedIds(Set<Long> selectedIds) {
        this.selectedIds = selectedIds;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        // The fixed id lets Epoxy treat the title row as the same item across rebuilds.
        new LiveSendTitleItem_()
                .id("title")
                .title(title)
                .showSendTitle(true)
                .addTo(this);
        Stream.ofNullable(infoList).forEach(this::getArticlesItem);

        // Returning the full span count makes the footer fill a whole grid row; the null check
        // skips it when loadingState was given null.
        loading
                .state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
    }

    /**
     * Author fields stay null when info.user is missing. The row id is articleId so Epoxy can
     * match rows across rebuilds; selected also requires ListHelper.hasData(selectedIds) to pass
     * before the contains check.
     */
    private void getArticlesItem(LiveArticleInfo info) {
        String avatar = null, honorpic = null, nick = null;
        UserPageInfo body = info.user;
        if (body != null) {
            avatar = body.avatar;
            honorpic = body.honorPic;
            nick = body.nick;
        }

        new LiveArticleSendItem_()
                .id(info.articleId)
                .send(sendingId == info.articleId)
                .selected(ListHelper.hasData(selectedIds) && selectedIds.contains(info.articleId))
                .sended(sendedId == info.articleId)
                .pic(info.picture)
                .title(info.title)
                .avatar(avatar)
                .honorpic(honorpic)
                .nick(nick)
                .info(info)
                .clickListener(clickListener)
                .addTo(this);
    }
}

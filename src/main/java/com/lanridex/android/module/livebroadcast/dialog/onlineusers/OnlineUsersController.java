/*
 * Builds the recycler rows for a live room's list of online users. appendList merges pages into
 * userPageInfoList and keeps at most SHOW_USER_MAX_NUM entries. The loading methods set
 * loadMoreState, and each change calls requestModelBuild. buildModels drops null entries, and for
 * an author also drops users flagged isBanblack. It then adds one row per user and ends with
 * either a limit notice or the loading footer.
 */
package com.lanridex.android.module.livebroadcast.dialog.onlineusers;

import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.UserPageOtherInfo;

import java.util.ArrayList;
import java.util.List;

class OnlineUsersController extends EpoxyController {

    /**
     * Caps how many users the list keeps, and is also the total at which the limit notice replaces
     * the loading footer.
     */
    public static final int SHOW_USER_MAX_NUM = 100;
    /**
     * The server total from the latest appendList call. buildModels uses it to choose the footer.
     */
    private int total;

    private OnModelClickListener<OnlineUsersItem_, OnlineUsersItem.Holder> clickListener;

    private List<UserPageOtherInfo> userPageInfoList;

    /**
     * When true, users flagged isBanblack are left out, and every row is told it is shown to the
     * author.
     */
    private boolean isAuthor = false;

    /**
     * A state of HIDE, or null, adds no loading row.
     */
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
    private View.OnClickListener loadMoreClick;
    @AutoModel
    LoadingItem_ loading;

    OnlineUsersController(boolean isAuthor, OnModelClickListener<OnlineUsersItem_, OnlineUsersItem.Holder> clickListener) {
        this.isAuthor = isAuthor;
        this.clickListener = clickListener;
    }

    public void loadingFailed(View.OnClickListener listener) {
        loadMoreClick = listener;
        loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }

    public void showLoading() {
        loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    public void hideLoading() {
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }
    public void lastPage() {
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState state) {
        loadMoreState = state;
        requestModelBuild();
    }

    /**
     * Example: the list holds 80 users and a page of 30 arrives with refresh false. The list grows
     * to 110, is cut to the first 100, and the state becomes END whatever isLastPage says. With
     * refresh true, the 80 old users are dropped first and only 30 remain. A null or empty page
     * adds nothing.
     */
    public void appendList(List<UserPageOtherInfo> newList, boolean refresh, boolean isLastPage, int total) {
        this.total = total;
        if (userPageInfoList == null) {
            userPageInfoList = new ArrayList<>();
        }
        if (refresh && !userPageInfoList.isEmpty()) {
            userPageInfoList.clear();
        }
        if (newList != null && !newList.isEmpty())
            userPageInfoList.addAll(newList);
        loadMoreState = isLastPage ? LoadMoreState.END : LoadMoreState.HIDE;

        if(userPageInfoList.size() > SHOW_USER_MAX_NUM){
            userPageInfoList = userPageInfoList.subList(0,SHOW_USER_MAX_NUM);
            loadMoreState = LoadMoreState.END;
        }
        requestModelBuild();
    }

    /**
     * 核心的列表逻辑
     */
    void setList(List<UserPageOtherInfo> list) {

        userPageInfoList = list;
        requestModelBuild();
    }

    List<UserPageOtherInfo> getList() {
        return userPageInfoList;
    }


    /**
     * Acts only when the list has data: it empties the list and rebuilds with the footer hidden.
     * On a null or empty list nothing happens and no rebuild is requested.
     */
    public void clearList() {
        if (ListHelper.hasData(userPageInfoList)) {
            userPageInfoList.clear();
            hideLoading();
        }
    }


    @Override
    protected void buildModels() {

        // The filtered result replaces the field, so filtered users are also gone from what
        // getList returns later. A null list becomes an empty one.
        userPageInfoList = Stream.ofNullable(userPageInfoList)
                .filter(item -> {
                    if (item == null) {
                        return false;
                    } else {
                        if (isAuthor && (isAuthor && item.isBanblack)) {
                            return false;
                        }
                        return true;
                    }
                }).collect(Collectors.toList());

        // Rows are numbered from 1. The id joins the position and the user's uid.
        Stream.ofNullable(userPageInfoList).forEachIndexed((index, item) -> new OnlineUsersItem_()
                .id(index + item.uid)
                .index(index + 1)
                .avatar(item.avatar)
                .honorPic(item.honorPic)
                .nick(item.nick)
                .fansNum(item.fansNum)
                .articleNum(item.articleNum)
                .isNoword(item.isBanpost)
                .isAuthor(isAuthor)
                .info(item)
                .clickListener(clickListener)
                .addTo(this));

        // Example: total 150 adds a notice with a fixed id showing the limit of 100 out of 150. In
        // that case no loading footer is added, even in the FAILED or LOADING state.
        if (total>=SHOW_USER_MAX_NUM) {
            new OnlineUsersNoticeEndItem_()
                    .id(1L)
                    .showLimit(SHOW_USER_MAX_NUM)
                    .total(total)
                    .addTo(this);
        }else {
            loading
                    .state(loadMoreState)
                    .msg(loadingMessage)
                    .click(loadMoreClick)
                    .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                    .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
        }
    }

}

/*
 * Keeps a paged list of users and a load-more footer state, and turns both into Epoxy rows on each
 * model build. Callers add pages with appendList, which starts over when page 1 arrives, or
 * replace the whole list with setList. Every mutator ends with requestModelBuild, so buildModels
 * reads the new state. The footer appears only while its state is neither null nor HIDE, and all
 * rows share one click listener.
 */
package com.lanridex.android.module.livebroadcast.dialog.banuser;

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
import com.lanridex.android.data.response.UserPageOtherInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes","MagicNumber"})
class BanUserController extends EpoxyController {


    private OnModelClickListener<BanUserItem_, BanUserItem.Holder> clickListener;
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    private List<UserPageOtherInfo> userPageInfoList;

    private View.OnClickListener loadMoreClick;

    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);

    @AutoModel
    LoadingItem_ loading;

    BanUserController(OnModelClickListener<BanUserItem_, BanUserItem.Holder> usersClickListener) {
        this.clickListener = usersClickListener;
    }

    public void loadingFailed(View.OnClickListener click) {
        this.loadMoreClick = click;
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
        this.loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState loadMoreState) {
        this.loadMoreState = loadMoreState;
        requestModelBuild();
    }

    // Page 1 clears the old rows before adding, so a refresh replaces them instead of duplicating
    // them. E.g. holding 20 rows, appendList(10 rows, 1, false) leaves 10 rows and a HIDE footer;
    // appendList(5 rows, 2, true) then leaves 15 rows and an END footer. A null or empty page adds
    // nothing but still sets the footer state.
    public void appendList(List<UserPageOtherInfo> appendList, int pageNo, boolean lastPage) {
        if (userPageInfoList == null) {
            userPageInfoList = new ArrayList<>();
        }
        if (pageNo == 1 && (!userPageInfoList.isEmpty())) {
            userPageInfoList.clear();
        }
        if (appendList != null && !appendList.isEmpty()) {
            userPageInfoList.addAll(appendList);
        }
        this.loadMoreState = lastPage ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    void setList(List<UserPageOtherInfo> list){
        userPageInfoList = list;
        requestModelBuild();
    }
    // Returns the controller's own list, not a copy; the dialog builds a filtered list and hands
    // it back through setList.
    List<UserPageOtherInfo> getList(){
        return userPageInfoList;
    }

    public void clearList() {
        // Only a non-empty list is cleared and the footer hidden; an empty list requests no
        // rebuild.
        if (ListHelper.hasData(userPageInfoList)) {
            userPageInfoList.clear();
            hideLoading();
        }
    }

    @Override
    protected void buildModels() {

        // idx also counts null entries, so the list [a, null, b] numbers its rows 1 and 3; each
        // row's uid doubles as its Epoxy model id.
        Stream.ofNullable(userPageInfoList).forEachIndexed((idx, info) -> {

            if (info != null) {
                new BanUserItem_()
                        .id(info.uid)
                        .index(idx + 1)
                        .avatar(info.avatar)
                        .honorPic(info.honorPic)
                        .nick(info.nick)
                        .clickListener(clickListener)
                        .info(info)
                        .addTo(this);
            }

        });

        // The footer spans the full span count, so it takes a whole row; click is whatever
        // loadingFailed last supplied.
        loading.state(loadMoreState).msg(loadingMessage).click(loadMoreClick)
                .spanSizeOverride((idx, size, count) -> getSpanCount())
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
    }
}

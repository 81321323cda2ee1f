/*
 * Builds the grid for the treasure cabinet page. The grid holds at most one top banner, an add
 * tile when the page belongs to the current user, one tile per TreasureInfo, optional full-width
 * dividers and a load-more footer. Callers change infoList, topAds, isEmpty and loadMoreState
 * through the setter methods. Most of these call requestModelBuild so buildModels runs again, but
 * setTreasureList and setLoadMoreState only store their value. Clicks use iView to find a context
 * and page info, then open other screens.
 */
package com.lanridex.android.module.home.my.treasure;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.module.push.PushIntentService;

import java.util.ArrayList;
import java.util.List;

public class TreasureCabinetController extends EpoxyController {

    /**
     * Screen that receives this controller's navigation. It also supplies page info for tracking.
     */
    private TreasureCabinetContract.View iView;
    private List<TreasureInfo> infoList;
    private String userId;
    private boolean isEmpty;
    public List<UserPageInfo.UserPageTagsInfo> topAds;
    private boolean fromUserAccount;
    private View.OnClickListener loadMoreClick;
    /**
     * Starts hidden, and the footer is only added when the state is not HIDE.
     */
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;

    // 是否是自己的衣橱
    public boolean mMyself = false;
    LoadingItem_ loading;
    /**
     * String resources for the footer's loading, end-of-list and empty states.
     */
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(
            R.string.loading,
            R.string.the_end,
            R.string.notify_null);


    public TreasureCabinetController(TreasureCabinetContract.View iView,
                                     boolean formUserAccount, String userId) {
        this.iView = iView;
        this.userId = userId;
        this.fromUserAccount = formUserAccount;
        // TextUtils.equals treats two nulls as equal, so a null userId also matches a null current
        // user id.
        mMyself = TextUtils.equals(userId, UserHelper.getInstance().getUserId());
    }

    /**
     * Only stores the list reference and does not request a rebuild.
     */
    public TreasureCabinetController setTreasureList(List<TreasureInfo> list) {
        this.infoList = list;
        return this;
    }

    /**
     * Unlike loadingState, this does not rebuild, so the new state shows on the next build.
     */
    public TreasureCabinetController setLoadMoreState(LoadMoreState state) {
        loadMoreState = state;
        return this;
    }

    public void setAds(List<UserPageInfo.UserPageTagsInfo> data) {
        // topAds is created lazily and then reused. Null or empty data leaves it empty, which
        // removes the banner.
        if (topAds == null) {
            topAds = new ArrayList<>();
        }
        topAds.clear();
        if (data != null && ListHelper.hasData(data)) {
            topAds.addAll(data);
        }
        requestModelBuild();
    }


    public void setIsEmpty(boolean empty) {
        isEmpty = empty;
        requestModelBuild();
    }

    /**
     * The retry listener is stored for the footer's click, and the footer switches to FAILED.
     */
    public void loadingFailed(View.OnClickListener retry) {
        loadMoreClick = retry;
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
        loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState state) {
        loadMoreState = state;
        requestModelBuild();
    }

    public void refreshList(List<TreasureInfo> list) {
        // A null or empty list is ignored entirely: the old items, footer state and view stay as
        // they are.
        if (list != null && !list.isEmpty()) {
            if (infoList == null) {
                infoList = new ArrayList<>();
            } else {
                infoList.clear();
            }
            infoList.addAll(list);
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    public void appendList(List<TreasureInfo> list) {
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        // An empty page adds nothing and changes neither the footer state nor the view.
        if (list != null && !list.isEmpty()) {
            infoList.addAll(list);
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    public void appendList(List<TreasureInfo> list, int page, boolean isLastPage) {
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        // Page 1 replaces the contents, and later pages append. For example, page 1 with an empty
        // list clears every item.
        if (page == 1 && !infoList.isEmpty()) {
            infoList.clear();
        }

        if (list != null && !list.isEmpty()) {
            infoList.addAll(list);
        }
        // Here the state and rebuild happen even when the page is empty, unlike the one-argument
        // overload.
        loadMoreState = isLastPage ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    public List<TreasureInfo> getList() {
        return infoList;
    }

    public void clearList() {
        // Clears only when there is something to clear, so an empty list triggers no rebuild.
        if (infoList != null && !infoList.isEmpty()) {
            infoList.clear();
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    public void resetTreasureInfoItem(TreasureInfo item) {
        if (item == null) {
            return ;
        }
        try {
            // Builds a new list and drops null entries. Each entry whose gid matches the item has
            // its shown fields overwritten on the same object.
            infoList = Stream.ofNullable(infoList)
                    .filter(value -> value != null)
                    .map(value -> {
                        if (value != null && value.gid.equals(item.gid)) {
                            value.pic = item.pic;
                            value.title = item.title;
                            value.brandId = item.brandId;
                            value.brandName = item.brandName;
                            value.attr = item.attr;
                            value.tags = item.tags;
                        }
                        return value;
                    }).collect(Collectors.toList());
            requestModelBuild();

        } catch (Exception ignored) {
        }
    }

    @Override
    protected void buildModels() {
        List<UserPageInfo.UserPageTagsInfo> data = topAds;
        // Only the first ad is shown, with the fixed id banner, and it spans the full grid width.
        if (ListHelper.hasData(data)) {
            Stream.ofNullable(data)
                    .limit(1)
                    .forEach(value -> {
                        new TreasureCabinetBannerItem_()
                                .id("banner")
                                .pic(value.pic)
                                .info(value)
                                .listener((model, parentView, clickedView, position) -> {
                                    PushIntentService.handleActionOpenPage(clickedView.getContext(), SaDataHelper.viewSaPageInfo(iView), value.extras);
                                })
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> {
                                    return getSpanCount();
                                })
                                .addTo(this);
                    });
        }

        // The add tile appears only on the user's own cabinet, before the treasure tiles.
        if (mMyself) {
            new AddTreasureCabinetItem_()
                    .id("add")
                    .listener((model, parentView, clickedView, position) -> onClickAddTreasure(model, parentView, clickedView, position))
                    .addTo(this);
        }

        Stream.ofNullable(infoList)
                .map(value -> getTreasureModel(value))
                .forEachIndexed((index, value) -> {
                    value.addTo(this);

                    // Dividers only appear when no userId is set and the page was not opened from
                    // a user account. For example, with seven items, dividers follow index 2 with
                    // id 2 and index 5 with id 5. A last one follows index 6 with id 7, because 7
                    // is not a multiple of 3.
                    if (TextUtils.isEmpty(userId) && !fromUserAccount) {
                        if ((index + 1) % 3 == 0) {
                            new TreasureCabinetDividerItem_()
                                    .id(index)
                                    .spanSizeOverride((totalSpanCount, position, itemCount) -> {
                                        return getSpanCount();
                                    })
                                    .addTo(this);
                        } else if (getList().size() % 3 != 0 && (index + 1) == getList().size()) {
                            new TreasureCabinetDividerItem_()
                                    .id(getList().size())
                                    .spanSizeOverride((totalSpanCount, position, itemCount) -> {
                                        return getSpanCount();
                                    })
                                    .addTo(this);
                        }
                    }
                });

        // The footer needs a userId and a non-empty state, and it is left out while the state is
        // HIDE or null.
        if (!TextUtils.isEmpty(userId)) {
            if (!isEmpty) {
                loading.state(loadMoreState)
                        .msg(loadingMessage)
                        .click(loadMoreClick)
                        .spanSizeOverride((totalSpanCount, position, itemCount) -> {
                            return getSpanCount();
                        })
                        .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);

            }
        }
    }

    private EpoxyModel getTreasureModel(TreasureInfo info) {
        // Every treasure tile uses the same item-click handler.
        return getTreasureItem(info, 7,
                (model, parentView, clickedView, position)
                        -> onClickTreasureItem(model, parentView, clickedView, position));
    }

    public TreasureCabinetItem_ getTreasureItem(TreasureInfo info, int maxline, OnModelClickListener<TreasureCabinetItem_, TreasureCabinetItem.Holder> listener) {
        // The tile id is the treasure gid, so it stays stable across rebuilds.
        return new TreasureCabinetItem_()
                .id(info.gid)
                .info(info)
                .title(info.title)
                .brandName(info.brandName)
                .pic(info.pic)
                .color(info.attr)
                .userId(userId)
                .fromUserAccount(fromUserAccount)
                .listener(listener);
    }

    private void onClickAddTreasure(EpoxyModel model, EpoxyHolder parentView, View clickedView, int position) {
        if (iView == null) {
            return;
        }
        // An Activity is needed to open the selector. A Fragment with no activity, or any other
        // view type, ends here without doing anything.
        Activity activity = null;
        if (iView instanceof Activity) {
            activity = (Activity) iView;
        } else if (iView instanceof Fragment) {
            activity = ((Fragment) iView).getActivity();
        }

        if (activity != null) {
            // The selector's result comes back under REQUEST_CODE_SELECT_TREASURE.
            RouterHelper.openTreasureSelector(activity, SaDataHelper.viewSaPageInfo(iView), true, RequestCodes.REQUEST_CODE_SELECT_TREASURE);
            SaDataHelper.trackViewAppClick(clickedView, "9210","9291", null,null, "9292");
        }
    }

    private void onClickTreasureItem(EpoxyModel model, EpoxyHolder parentView, View clickedView, int position) {
        // Only treasure tiles carrying info open the detail page, which receives the gid, this
        // controller's userId and the info.
        if (model instanceof TreasureCabinetItem_) {
            TreasureInfo info = ((TreasureCabinetItem_)model).info();
            if (info !=null) {
                RouterHelper.openEvaluationDetailActivity(clickedView.getContext(),
                        SaDataHelper.viewSaPageInfo(iView),
                        info.gid, userId, info);
            }
        }
    }
}

/*
 * Builds the Epoxy list for a board detail screen: ranked TreasureInfo rows first, then a
 * load-more footer, then an optional section of other boards framed by a title model and a bottom
 * model. Callers change the two lists, the footer state and the card style through the public
 * methods, and most of these then request a model rebuild. buildModels reads that shared state and
 * emits the models in that fixed order. Treasure row clicks log an event and open a product detail
 * unless in share mode, and board row clicks either expand one board or open that board's own
 * detail.
 */
package com.lanridex.android.module.board;

import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.ArrayList;
import java.util.List;

/** 详情 */
public class BoardDetailController extends EpoxyController {
    LoadingItem_ loading;
    /**
     * Set only by setCardstyle and passed only to the "more_title" header model.
     */
    private String moreTitleColor;
    private boolean isShare;
    /**
     * True only when both the type and the transparency flag passed to setCardstyle equal "1";
     * applied to every treasure row.
     */
    private boolean transCardStyle;
    private View.OnClickListener loadMoreClick;
    /**
     * Stays null until refreshList or appendList creates it, so getList can return null before
     * either has run with data.
     */
    private List<TreasureInfo> treasureInfoList;
    private List<TreasureBoardAllListInfo> treasureBoardAllListInfoList = new ArrayList<>();
    /**
     * The footer is shown for any state other than HIDE or null.
     */
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    private LoadingItem.LoadingMessage loadingMessage =
            new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);

    private BoardContract.View iView;
    private OnModelClickListener<BoardAllMoreItem_, BoardAllMoreItem.Holder> modelClickListener;

    private String boardId;

    public BoardDetailController(
            BoardContract.View iView, String boardId, boolean isShare,
            OnModelClickListener<BoardAllMoreItem_, BoardAllMoreItem.Holder> modelClickListener) {
        this.iView = iView;
        this.boardId = boardId;
        this.isShare = isShare;
        this.modelClickListener = modelClickListener;
    }

    /**
     * With type "1", an empty color gives "#999999" and any other color is used as given; any
     * other type gives "#262626" and forces transCardStyle off whatever the third argument is.
     */
    public void setCardstyle(String type, String color, String transCardStyle) {
        if (TextUtils.equals("1", type)) {
            moreTitleColor = TextUtils.isEmpty(color) ? "#999999" : color;
        } else {
            moreTitleColor = "#262626";
        }

        //是否透明卡片样式
        this.transCardStyle = false;
        if (TextUtils.equals("1", type)) {
            if (TextUtils.equals("1", transCardStyle)) {
                this.transCardStyle = true;
            }
        }
        requestModelBuild();
    }

    /**
     * The elements are copied into the controller's own list, so a null argument throws from
     * addAll. The rebuild is delayed by 100 ms rather than run at once.
     */
    public void setTreasureBoardAllListInfoList(List<TreasureBoardAllListInfo> list) {
        treasureBoardAllListInfoList.clear();
        treasureBoardAllListInfoList.addAll(list);
        requestDelayedModelBuild(100);
    }

    /**
     * Only stores the state and does not rebuild, so the change shows at the next build; it
     * returns this so calls can be chained.
     */
    public BoardDetailController setLoadMoreState(LoadMoreState loadMoreState) {
        this.loadMoreState = loadMoreState;
        return this;
    }

    public void loadingFailed(View.OnClickListener click) {
        // Becomes the footer's click handler on every later build, until loadingFailed is called
        // again.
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
        this.loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState loadMoreState) {
        this.loadMoreState = loadMoreState;
        requestModelBuild();
    }

    /**
     * A null or empty list is ignored, so the old rows and footer state stay on screen.
     */
    public void refreshList(List<TreasureInfo> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        if (treasureInfoList == null) {
            treasureInfoList = new ArrayList<>();
        } else {
            treasureInfoList.clear();
        }
        treasureInfoList.addAll(list);
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    /**
     * The backing list is created even when the input is empty, so getList is non-null after this
     * call; empty input changes nothing else.
     */
    public void appendList(List<TreasureInfo> list) {
        if (treasureInfoList == null) {
            treasureInfoList = new ArrayList<>();
        }
        if (null == list || list.isEmpty()) {
            return;
        }
        treasureInfoList.addAll(list);
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    /**
     * Page 1 replaces the rows. Unlike the other overloads, the state is reset to HIDE and a
     * rebuild is requested even for empty input, so page 1 with an empty list clears the rows from
     * the screen.
     */
    public void appendList(List<TreasureInfo> list, int curPage, boolean hasMore) {
        if (treasureInfoList == null) {
            treasureInfoList = new ArrayList<>();
        }
        if (curPage == 1) {
            if (!treasureInfoList.isEmpty()) {
                treasureInfoList.clear();
            }
        }
        if (null == list || list.isEmpty()) {}
        else {
            treasureInfoList.addAll(list);
        }
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    public List<TreasureInfo> getList() {
        return treasureInfoList;
    }

    /**
     * Both lists are cleared only when the treasure list has data; if it is null or empty, the
     * board section is kept as well.
     */
    public void clearList() {
        if (treasureInfoList != null && !treasureInfoList.isEmpty()) {
            treasureInfoList.clear();
            treasureBoardAllListInfoList.clear();
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    /** 替换其中一个product */
    public void resetTreasureInfoItem(TreasureInfo info) {
        if (null == info) {
            return;
        }
        // If anything inside throws, the new list is not assigned and no rebuild is requested, but
        // items already updated keep their new fields.
        try {
            // Null entries are dropped and the reference is replaced by a newly collected list;
            // matching items are changed in place, so other holders of those objects see the new
            // fields.
            treasureInfoList =
                    Stream.ofNullable(treasureInfoList)
                            .filter(item -> item != null)
                            .map(
                                    item -> {
                                        if (item != null) {
                                            // A null gid on either side never matches, so an info
                                            // object without a gid updates nothing.
                                            if (item.gid != null && item.gid.equals(info.gid)) {
                                                item.pic = info.pic;
                                                item.title = info.title;
                                                item.brandId = info.brandId;
                                                item.brandName = info.brandName;
                                                item.attr = info.attr;
                                                item.tags = info.tags;
                                            }
                                        }
                                        return item;
                                    })
                            .collect(Collectors.toList());
            requestModelBuild();
        } catch (Exception ex) {
        }
    }

    @Override
    protected void buildModels() {
        if (ListHelper.hasData(treasureInfoList)) {
            Stream.ofNullable(treasureInfoList)
                    .forEachIndexed(
                            (i, data) -> {
                                if (data != null) {
                                    // Nulls are skipped, but the index still counts them, so a
                                    // row's id uses its position in the full list.
                                    getBoardDetailListModel(i, data).addTo(this);
                                }
                            });
        }

        loading
                .state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                // 占满整行
                .spanSizeOverride(((totalSpanCount, position, itemCount) -> getSpanCount()))
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);

        // The header and bottom models use fixed ids, so the board section appears at most once
        // per build.
        if (ListHelper.hasData(treasureBoardAllListInfoList)) {
            new BoardAllMoreItem_()
                    .id("more_title")
                    .moreTitleColor(moreTitleColor)
                    .isTitle(true)
                    .listener(modelClickListener)
                    .addTo(this);

            Stream.ofNullable(treasureBoardAllListInfoList)
                    .forEachIndexed(
                            (i, data) -> {
                                if (data != null) {
                                    getBoardAllModel(i, data).addTo(this);
                                }
                            });

            new BoardAllMoreItem_()
                    .id("more_bottom")
                    .isTitle(false)
                    .listener(modelClickListener)
                    .addTo(this);
        }
    }

    /** 榜单列表项 */
    public EpoxyModel getBoardDetailListModel(int i, TreasureInfo data) {
        // The id joins index and gid, for example index 3 with gid "g7" gives "treasure_3_g7".
        return new BoardDetailListItem_()
                .id("treasure_" + i + "_" + data.gid)
                .rank(data.rank)
                .pic(data.pic)
                .title(data.title)
                .tags(data.tag)
                .boardTags(data.boardList)
                .score(data.score)
                .pepopleNum(data.cnum)
                .transCardStyle(transCardStyle)
                .isShare(isShare)
                .info(data)
                .clickListener(
                        (model, parentView, clickView, position) -> {
                            // In share mode a click does nothing. Otherwise it logs a detail-show
                            // event tagged "2707" and opens the product detail with the current
                            // user id and this controller's boardId.
                            if (model != null && model.info != null) {
                                TreasureInfo info = model.info;
                                if (!isShare) {
                                    // 埋点
                                    SaDataHelper.onLipstickDetailsShow(
                                            info.gid,
                                            info.title,
                                            "2707",
                                            SaDataHelper.viewSaPageInfo(iView));
                                    RouterHelper.openLipstickShopDetailActivity(
                                            clickView.getContext(),
                                            info.gid,
                                            UserHelper.getInstance().getUserId(),
                                            boardId,
                                            null,
                                            SaDataHelper.viewSaPageInfo(iView));
                                }
                            }
                        });
    }

    /** 全部里模块 */
    public EpoxyModel getBoardAllModel(int i, TreasureBoardAllListInfo data) {
        // The id joins index and board id in the same way as treasure rows, for example
        // "all_0_b1".
        return new BoardAllItem_()
                .id("all_" + i + "_" + data.id)
                .boardId(data.id)
                .pic(data.bgPic)
                .color(data.color)
                .title(data.title)
                .desc(data.desc)
                .user(data.user)
                .pepopleNum(data.cnum)
                .user(data.user)
                .list(data.list)
                .showChild(data.showChild)
                .type(data.type)
                .info(data)
                .iView(iView)
                .clickListener(
                        (model, parentView, clickView, position) -> {
                            switch (clickView.getId()) {
                                // Accordion behaviour: the clicked board is toggled and every
                                // other board is collapsed. With A open and B closed, clicking B
                                // gives A closed and B open; clicking an open A leaves all closed.
                                case R.id.board_title_layout:
                                    //切换下缩放状态
                                    Stream.ofNullable(treasureBoardAllListInfoList)
                                            .forEach(
                                                    infoItem -> {
                                                        if (infoItem != null
                                                                && TextUtils.equals(
                                                                        infoItem.id, data.id)) {
                                                            infoItem.showChild =
                                                                    !infoItem.showChild;
                                                        } else if (infoItem != null) {
                                                            infoItem.showChild = false;
                                                        }
                                                    });
                                    requestModelBuild();
                                    break;
                                case R.id.board_detail_btn:
                                    // Opens the clicked board's own detail screen with the source
                                    // tag "2714".
                                    RouterHelper.openBoardDetailActivity(
                                            clickView.getContext(),
                                            SaDataHelper.viewSaPageInfo(iView),
                                            data.id,
                                            "2714",
                                            false);
                                    break;
                                default:
                                    break;
                            }
                        });
    }
}

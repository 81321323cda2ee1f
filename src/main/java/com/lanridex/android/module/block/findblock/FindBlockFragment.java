/*
 * Shows a searchable list of blocks with a horizontal category strip, switching between a joined
 * list (category id -1) and a paged category list, and keeps follow and pin states in step. Calls
 * go out to FindBlockPresenter, and its callbacks (showFindBlockData, showMyBLockData,
 * showTopBlockList and others) clear or append rows in FindBlockController, then reset
 * RxEndlessLoadingHelpers with the next page number so scrolling requests further pages through
 * loadPage. currentCatId, keyword and isMineBlockPage are shared state read by every load and by
 * the refresh events subscribed in bindView. The host activity must implement
 * SettingFragmentInterception.
 */
package com.lanridex.android.module.block.findblock;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.CategoryInfo;
import com.lanridex.android.data.response.FindBlockInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TabDataList;
import com.lanridex.android.module.block.BlockListActivity;
import com.lanridex.android.module.settings.SettingFragmentInterception;

import java.util.List;

public class FindBlockFragment extends BaseMvpFragment<FindBlockContract.View, FindBlockPresenter> implements FindBlockContract.View {
    public static final String PAGE_TAG = "FindBlock";
    /**
     * Bundle key for the starting category; firstLoad treats -1 as a request to open the joined
     * list.
     */
    public static final String CURRENT_ID = "current_cat_id";
    @BindView(R.id.find_block_category_list)
    SimpleRecyclerView categoryList;

    @BindView(R.id.find_block_recycler)
    SimpleRecyclerView recyclerView;

    @BindView(R.id.find_block_empty)
    View findBlockEmptyLayout;

    private FindBlockCategoryItemController categoryController;
    private FindBlockController controller;
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * -1 selects the joined list; any other value is passed to getFindBlockList as the category.
     */
    private long currentCatId;
    /**
     * True while the joined list is shown; it decides which list refresh events reload and whether
     * follow broadcasts patch rows.
     */
    private boolean isMineBlockPage = false;
    /**
     * Latest pinned list from the presenter; its size is checked against the limit of 6 in
     * blockTopSetting.
     */
    private List<TabDataList.Tab> topBlockList;
    private String keyword;

    /**
     * Set in onAttach and cleared in onDetach; onResume calls it without a null check, so it
     * relies on onAttach having run.
     */
    private SettingFragmentInterception mListener;

    /**
     * keyword may be null; it is stored under the literal "keyword" key that onCreate reads back.
     */
    public static FindBlockFragment newInstance(SaPageInfo saPageInfo, long currentCatId, String keyword) {
        FindBlockFragment fragment = new FindBlockFragment();
        Bundle args = new Bundle();
        args.putLong(CURRENT_ID, currentCatId);
        args.putString("keyword", keyword);
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If reading arguments fails, the exception is logged and the fields keep their defaults
        // (currentCatId 0, keyword null), so firstLoad loads category 0.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                currentCatId = bundle.getLong(CURRENT_ID);
                keyword = bundle.getString("keyword");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_find_block;
    }

    @Override
    protected void bindView(View root) {
        // Must run before firstLoad, because the controllers and loadingHelpers it creates are
        // used by the presenter callbacks.
        initRecyclerView();
        firstLoad();
//        监听广播 改变关注状态
        BlockListActivity.blockFollowOutput.valueChange().compose(this.bindToLifecycle()).compose(PaiRxScheduler.toMain()).subscribe(ErrorSubscriber.log(pair -> {
            if (!isMineBlockPage) {
                changeAllListStatus(pair);
            }
        }));
        // Reloads page 1 of the joined list only while it is shown, and always reloads the pinned
        // list.
        FindBlockActivity.refreshMyBlock.valueChange().compose(bindToLifecycle()).subscribe(ErrorSubscriber.log(o -> {
            if (isMineBlockPage) {
                presenter.getMyBlockList(1, keyword);
            }
            presenter.getTopBlockList();
        }));
        // After login or logout the current list is reloaded from page 1, whichever mode is
        // active.
        UserHelper.getInstance().loginLogoutOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain()).subscribe(ErrorSubscriber.log(user -> {
            if (isMineBlockPage) {
                presenter.getMyBlockList(1, keyword);
            } else {
                loadPage(1);
            }
//            获取置顶街区
            presenter.getTopBlockList();
        }));
    }

    /**
     * The category strip is requested only when the start id is -1 and the user is logged in; for
     * example, id -1 while logged out loads the general list with category -1 instead.
     */
    private void firstLoad() {
//            获取置顶街区
        presenter.getTopBlockList();
        //        第一次进页面，需要查询是否跳转我加入的页面
        if (currentCatId == -1) {
            if (UserHelper.getInstance().checkLogin()) {
                presenter.getCategoryList();
                isMineBlockPage = true;
                presenter.getMyBlockList(1, keyword);
            } else {
                isMineBlockPage = false;
                loadPage(1);
            }
        } else {
            isMineBlockPage = false;
            loadPage(1);
        }
    }

    /**
     * Does not clear rows itself; the page-1 response clears the list before appending.
     */
    public void loadSearch(String keyword) {
        this.keyword = keyword;
        firstLoad();
    }


    @Override
    protected FindBlockPresenter createPresenter(Context context) {
        return new FindBlockPresenter();
    }

    @Override
    public void showFindBlockData(List<ResBlockInfo> data, PageData.Page page) {
        dismissLoading();
        hideErrorView();
        findBlockEmptyLayout.setVisibility(View.GONE);
        controller.setIsMyJoin(false);
        // Without page info, nextPageNo stays 0 and lastPage true, and data is appended without
        // clearing.
        int nextPageNo = 0;
        boolean lastPage = true;
        if (page != null) {
            nextPageNo = page.nextPageNo;
            lastPage = page.lastPage();
            if (page.currentPageNo == 1) {
                controller.clearList();
                if (ListHelper.isEmpty(data)) {
                    findBlockEmptyLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        controller.appendList(data, false, lastPage);
        // Hands the next page number to the endless helper, which passes it to loadPage on scroll.
        loadingHelpers.reset(nextPageNo);
        recyclerView.requestLayout();
    }

    /**
     * 显示街区分类标签
     */
    @Override
    public void showAllBlockCategory(List<CategoryInfo> cats) {
        dismissLoading();
        hideErrorView();
        controller.setCurrentCatId(currentCatId);
        controller.setAllBlockCategory(cats);
        categoryController.setDefaultTab(currentCatId);
        categoryController.setCategoryList(cats, this);
    }

    @Override
    public void showMyBLockData(FindBlockInfo data) {
        dismissLoading();
        hideErrorView();
        findBlockEmptyLayout.setVisibility(View.GONE);
        int currentPageNo = 1, nextPageNo = 0;
        boolean lastPage = true;
        PageData.Page page = data.page;
        controller.setIsMyJoin(true);
        if (page != null) {
            currentPageNo = page.currentPageNo;
            nextPageNo = page.nextPageNo;
            lastPage = page.lastPage();
        }
        if (currentPageNo == 1) {
            controller.clearList();
            // isMineBlockPage is also checked, so the empty layout shows only while the joined
            // list is selected.
            if (ListHelper.isEmpty(data.pageContent) && isMineBlockPage) {
                findBlockEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
        controller.appendList(data.pageContent, false, lastPage);
        loadingHelpers.reset(nextPageNo);
        recyclerView.requestLayout();
    }

    @Override
    public void goLoadCategoryData(long catId) {
        currentCatId = catId;
        loadingHelpers.pause();
        if (currentCatId == -1) {
            isMineBlockPage = true;
            presenter.getMyBlockList(1, keyword);
        } else {
            isMineBlockPage = false;
            controller.clearList();
            loadPage(1);
        }
    }

    @Override
    public void joinBlockDetail(long blockId) {
        presenter.tagsFollow(2, blockId);
    }

    @Override
    public void cancelBlockDetail(long blockId) {
        // The delOpTips reply decides the flow: when isLimited() is true the follow is cancelled
        // at once, otherwise a confirm dialog runs and cancels only on OK.
        ApiHelper.getApis()
                .delOpTips(7L, 4L, blockId)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(res -> {
                    if (res.data.isLimited()) {
                        presenter.tagsCancelFollow(2, blockId);
                        return;
                    }
                    CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                            .title("确认取关街区？")
                            .content("取消关注将会扣除关注时获得的街贝")
                            .cancelText(getString(R.string.cancel))
                            .okText(getString(R.string.ok));
                    DialogFragmentHelper.showNoticeDialogFragment(getChildFragmentManager(), builder,
                            v -> presenter.tagsCancelFollow(2, blockId), null);
                }));
    }

    @Override
    public void showFollowResult(long jqId) {
        dismissLoading();
        hideErrorView();
        // Marks every row with the matching id as followed, then rebuilds the models so the rows
        // redraw.
        Stream.ofNullable(controller.getDataList()).forEachIndexed((index, item) -> {
            if (item.jqId == jqId) {
                item.isFollow = true;
            }
        });
        controller.requestModelBuild();
    }

    @Override
    public void cancelFollowResult(long jqId) {
        dismissLoading();
        hideErrorView();
        Stream.ofNullable(controller.getDataList()).forEachIndexed((index, item) -> {
            if (item.jqId == jqId) {
                item.isFollow = false;
            }
        });
        controller.requestModelBuild();
    }

    @Override
    public void showTopBlockList(List<TabDataList.Tab> data) {
        dismissLoading();
        hideErrorView();
        this.topBlockList = data;
        controller.setTopBlockList(topBlockList);
    }

    @Override
    public void blockTopSetting(long jqId, boolean isTop) {
        // With 6 or more pinned entries and isTop false, the limit dialog opens instead of the
        // presenter call; for example 6 pinned and isTop false shows the dialog, while 5 goes
        // through.
        if (ListHelper.size(topBlockList) >= 6 && !isTop) {
            showTopNumDialog();
        } else {
            presenter.topBlockMethod(isTop, jqId);
        }
    }

    @Override
    public void changeListSetTopState(boolean isTop, long jqId) {
        // Matching rows get isFollow set to the opposite of isTop; the pinned list is then fetched
        // again and arrives in showTopBlockList.
        Stream.ofNullable(controller.getDataList()).forEachIndexed((index, item) -> {
            if (item.jqId == jqId) {
                item.isFollow = !isTop;
            }
        });
        presenter.getTopBlockList();
    }

    /**
     * Uses getMyBlockList while the joined list is shown, otherwise getFindBlockList with the
     * current category and keyword, including when the endless helper asks for a page.
     */
    private void loadPage(int pageNo) {
        if (isMineBlockPage) {
            presenter.getMyBlockList(pageNo, keyword);
            return;
        }
        presenter.getFindBlockList(currentCatId, pageNo, keyword);
    }


    private void initRecyclerView() {
        categoryList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        categoryController = new FindBlockCategoryItemController();
        categoryList.setController(categoryController);

        // FindBlockController receives this fragment as its callback for follow, cancel and pin
        // actions.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        controller = new FindBlockController(this);
        recyclerView.setController(controller);
        bindEndlessLoading(recyclerView);
    }

    private void bindEndlessLoading(SimpleRecyclerView scrollableView) {
        // Created paused; each data callback later calls reset with the next page number from the
        // response.
        loadingHelpers = RxEndlessLoadingHelpers.create(scrollableView);
        loadingHelpers.pause();
        loadingHelpers
                .requestPage()
                .subscribe(ErrorSubscriber.log(page -> loadPage(page)));
        loadingHelpers
                .isEnd()
                .subscribe(ErrorSubscriber.log(isEnd -> {
                    // isEnd true shows the controller's last-page footer; false hides the loading
                    // footer.
                    if (isEnd) {
                        controller.lastPage();
                    } else {
                        controller.loadingState(LoadMoreState.HIDE);
                    }
                }));
    }

    @Override
    public void showErrorView(CharSequence content, int errorCode) {
        dismissLoading();
        // Retry clears the rows and runs firstLoad again, which reloads the pinned list and the
        // list for the current category.
        updateErrorView(content, null, getString(R.string.retry), errorCode, view -> {
            controller.clearList();
            firstLoad();
        });
    }

    public void showTopNumDialog() {
        // Only the positive button opens the pin manager; the other button just closes the dialog.
        DialogFragmentHelper.showConfirmDialog(getFragmentManager(), getString(R.string.top_num_max),
                getString(R.string.can_change_top), true, R.string.top_manager, R.string.know, (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        RouterHelper.openBlockTopManager(getActivity(), SaDataHelper.nextSaPageInfo(this));
                    }
                }, null);
    }

    //    更改列表状态
    private void changeAllListStatus(Pair<Long, Boolean> pair) {
        // A pair with any null part is ignored rather than unboxed.
        if (pair == null || pair.first == null || pair.second == null) {
            return;
        }
        long jqId = pair.first;
        boolean fllow = pair.second;
        if (controller != null) {
            List<ResBlockInfo> data = controller.getDataList();
            Stream.ofNullable(data).forEachIndexed((index, item) -> {
                if (jqId == item.jqId) {
                    item.isFollow = fllow;
                }
            });
            // The same list, changed in place, is set back so the controller picks up the new
            // follow flags.
            controller.setDataList(data);
        }
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws IllegalStateException when the host does not implement the interface, so a wrong
        // host fails early.
        if (context instanceof SettingFragmentInterception) {
            mListener = (SettingFragmentInterception) context;
        } else {
            throw new IllegalStateException(context.toString() + " must implement SettingFragmentInterception");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the host title and title button match this page when it returns
        // to the front.
        mListener.updateActivityTitle(R.string.find_block, 0, null);
        mListener.updateTitleBtnState(true);
    }
}

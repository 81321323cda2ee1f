/*
 * Shows a bottom sheet listing the user's treasure lists for a gid and lets the user pick lists.
 * It reports the picked ids, or a request to create a new list, to an OnClickListener.
 * onViewCreated wires the buttons, sets up the RecyclerView and loads page 1.
 * RxEndlessLoadingHelpers asks for further pages through loadPage, and each response goes through
 * showTreasureList, which appends items, marks the saved list and hands the next page number back
 * to the helper. A picked list is marked on the item itself with an isSave value of 2, which
 * getSelectTreasureList reads back on confirm.
 */
package com.lanridex.android.module.xwjgravitation.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.common.view.viewpagerofbottomsheet.ViewPagerBottomSheetBehavior;
import com.lanridex.android.common.view.viewpagerofbottomsheet.ViewPagerBottomSheetDialogFragment;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.TreasureListBean;
import com.lanridex.android.module.xwjgravitation.controller.SelectTreasureListController;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class SelectListBottomDialogFragment extends ViewPagerBottomSheetDialogFragment implements View.OnClickListener {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tvDialogLeftButton)
    TextView tvDialogLeftButton;
    @BindView(R.id.tvDialogRightButton)
    TextView tvDialogRightButton;
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.selectListList)
    SimpleRefreshRecyclerView selectListList;
    @BindView(R.id.tvSelectListSure)
    TextView tvSelectListSure;
    private LinearLayoutManager mLayoutManager;
    private SelectTreasureListController treasureListController;
    private RxEndlessLoadingHelpers loadingHelpers;
    // 加入清单回调
    private OnClickListener clickListener;
    /**
     * Reused result buffer: getSelectTreasureList clears and refills this same list, so a list
     * handed out earlier changes on the next call.
     */
    private List<String> selectIdList = new ArrayList<>();
    /**
     * Id of a list to show as already chosen; null when newInstance got no TreasureListBean.
     */
    private String savedListId;
    /**
     * Group id sent with each list request. newInstance sets it directly, and onCreate sets it
     * again from the arguments.
     */
    private String gid;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Reads back the values newInstance stored in the arguments, which survive fragment
        // re-creation. With no arguments, the fields keep their current values.
        Bundle args = getArguments();
        if (args != null) {
            gid = args.getString("gid");
            savedListId = args.getString("savedListId");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    public static SelectListBottomDialogFragment newInstance(String gid,TreasureListBean treasureListBean){
        SelectListBottomDialogFragment selectListDataFragment = new SelectListBottomDialogFragment();
        selectListDataFragment.gid = gid;
        Bundle args = new Bundle();
        args.putString("gid", gid);
        // Only the bean's id is kept, not the bean itself.
        args.putString("savedListId", treasureListBean != null ? treasureListBean.getId() : null);
        selectListDataFragment.setArguments(args);
        return selectListDataFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvDialogTitle.setText("选择清单");
        tvDialogRightButton.setText("新建");
        tvDialogRightButton.setTextColor(getActivity().getResources().getColor(R.color.color_05B0A8));

        tvDialogLeftButton.setOnClickListener(this);
        tvDialogRightButton.setOnClickListener(this);
        tvSelectListSure.setOnClickListener(this);

        // The RecyclerView and loading helper must exist before the first load, because
        // showTreasureList uses both.
        initRecyclerview();
        loadPage(1);
    }

    private void initRecyclerview() {
        this.mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        selectListList.setLayoutManager(this.mLayoutManager);
        selectListList.setItemAnimator(null);

        this.treasureListController = new SelectTreasureListController();
        selectListList.setController(this.treasureListController);
        this.treasureListController.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        selectListList.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            loadPage(1);
        });

        // The helper starts paused. The two subscriptions below receive the page numbers it asks
        // for and its end-of-list signal, and showTreasureList later passes it the next page
        // through reset.
        this.loadingHelpers = RxEndlessLoadingHelpers.create(this.selectListList);
        this.loadingHelpers.pause();
        this.loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        // At the end, the controller shows its last-page state; otherwise the loading footer is
        // hidden.
        this.loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            if (isEnd) {
                this.treasureListController.lastPage();
            } else {
                this.treasureListController.loadingState(LoadMoreState.HIDE);
            }
        }));
    }


    /**
     * Only pages after the first show the controller's loading footer. Every request asks for 10
     * items in the "me" scope for this gid, with an empty title pattern.
     */
    void loadPage(int pageNo) {
        if (pageNo > 1) {
            this.treasureListController.showLoading();
        }
        getTreasureList(pageNo,10,"me",gid,"");
    }

    /**
     * 获取清单
     *
     * @param pageNo 页码
     */
    void getTreasureList(final int pageNo,int pageLength,String scope,String gid, String titlePattern) {
        // The request runs off the main thread, delivers on the main thread and is tied to the
        // activity lifecycle. On failure, the controller shows a retry that calls loadPage with
        // the same page number.
        ApiHelper.getApis().getTreasureList(pageNo,pageLength,scope,gid, titlePattern)
                .compose(PaiRxScheduler.netToMain())
                .compose(BaseActivity.bindToLifecycle(getActivity()))
                .subscribe(ErrorSubscriber.log(resultData -> showTreasureList(resultData.data),throwable -> treasureListController.loadingFailed(v -> loadPage(pageNo))));
    }

    /**
     * 展示清单
     *
     * @param pageData 清单列表
     */
    void showTreasureList(PageData<TreasureListBean> pageData) {
        // These defaults apply when the response has no page info: the items are passed as page 1
        // and the last page, with next page 0.
        int currentPage = 1;
        int nextPage = 0;
        boolean last = true;
        if (pageData.page != null) {
            currentPage = pageData.page.currentPageNo;
            nextPage = pageData.page.nextPageNo;
            last = pageData.page.lastPage();
        }
        // The second argument is true only for page 1, and the third tells the controller whether
        // more pages exist.
        this.treasureListController.appendList(pageData.pageContent, currentPage == 1, last);
        if (currentPage == 1) {
            // A first page, from the initial load or a refresh, scrolls the list back to the top.
            this.selectListList.smoothScrollToPosition(0);
        }

        // 添加清单时判断已保存的清单
        if(savedListId != null){
            // Scans the whole accumulated list on every page, so the saved list gets isSave 2
            // whichever page it arrives on. getSelectTreasureList later collects that mark.
            List<TreasureListBean> dataList = treasureListController.getDataList();
            for (int i = 0; i < dataList.size(); i++) {
                if(dataList.get(i).getId().equals(savedListId)){
                    dataList.get(i).setSave(2);
                }
            }
        }
        // Gives the helper the server's next page number, or 0 when the page info is missing.
        this.loadingHelpers.reset(nextPage);

        // Asks for a new layout after item states were changed in place.
        this.selectListList.requestLayout();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.lanridex.android.module.xwjgravitation.dialog.SelectListBottomDialogFragment",this);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the Material bottom-sheet container to full height.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        View view = getView();
        if (view != null) {
            // Posted so that the parent, the sheet container, has its CoordinatorLayout params and
            // behavior when this runs.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();

                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    final Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    int height = defaultDisplay.getHeight();
                    // i is the screen height minus 481 dp, so peekHeight = height - i comes back
                    // to the pixel value of 481 dp. For example, with height 2340 and dip2px
                    // giving 1443, i is 897 and peekHeight is 1443.
                    int i = height - DisplayUtil.dip2px(getActivity(),481);
                    int peekHeight = height - i;
                    params.height = peekHeight;
                    parent.setLayoutParams(params);
                    // The behavior is expected to be a ViewPagerBottomSheetBehavior; a null
                    // behavior skips setting the peek height.
                    ViewPagerBottomSheetBehavior viewPagerBottomSheetBehavior = (ViewPagerBottomSheetBehavior) behavior;
                    if (viewPagerBottomSheetBehavior != null) {
                        viewPagerBottomSheetBehavior.setPeekHeight(peekHeight);
                    }
                }
                // Color 0 is transparent, letting the dialog layout show its own background; this
                // runs even when there is no activity.
                parent.setBackgroundColor(0);
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.lanridex.android.module.xwjgravitation.dialog.SelectListBottomDialogFragment");
    }

    @Override
    protected int setLayoutId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String className = getClass().getName();
        NBSFragmentSession.fragmentOnCreateViewBegin(className,"com.lanridex.android.module.xwjgravitation.dialog.SelectListBottomDialogFragment",container);
        View view = inflater.inflate(R.layout.dialog_select_list, container, false);
        // Binds the views before onViewCreated, which sets their text and listeners.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(className,"com.lanridex.android.module.xwjgravitation.dialog.SelectListBottomDialogFragment");
        return view;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Confirm and create first call the listener, if one is set, and then dismiss; the left
        // button only dismisses. Any other id only closes the click event.
        switch (view.getId()) {
            case R.id.tvSelectListSure:
                if (clickListener != null) {
                    // The listener receives the ids of all loaded items marked 2, including a
                    // preselected saved list.
                    clickListener.selectListCommit(getSelectTreasureList());
                }
                dismissAllowingStateLoss();
                break;
            case R.id.tvDialogRightButton:
                // 创建清单
                if (clickListener != null) {
                    clickListener.createTreasureList();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.tvDialogLeftButton:
                dismissAllowingStateLoss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 获取选中的清单ID
     */
    private List<String> getSelectTreasureList() {
        // Example: items with isSave 2, 1 and 2 give a list of the first and third ids. With
        // nothing marked, the result is an empty list, not null.
        List<TreasureListBean> dataList = treasureListController.getDataList();
        selectIdList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            if(dataList.get(i).isSave() == 2){
                selectIdList.add(dataList.get(i).getId());
            }
        }
        return selectIdList;
    }

    public void setListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callbacks to the host: selectListCommit gets the picked ids on confirm, and
     * createTreasureList runs when the create button is tapped. The dialog is dismissed after
     * either one.
     */
    public interface OnClickListener {
        void selectListCommit(List<String> treasureIdList);
        void createTreasureList();
    }

    @Override
    public int getTheme() {
        // Theme used when the dialog window is created.
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        // Records the pause for NBS tracing before the super call.
        String className = getClass().getName();
        NBSFragmentSession.getInstance().fragmentSessionPause(className,this);
        super.onPause();
    }

    @Override
    public void onResume() {
        String className = getClass().getName();
        NBSFragmentSession.fragmentSessionResumeBegin(className,"com.lanridex.android.module.xwjgravitation.dialog.SelectListBottomDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(className,"com.lanridex.android.module.xwjgravitation.dialog.SelectListBottomDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        String className = getClass().getName();
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,className);
        super.setUserVisibleHint(isVisibleToUser);
    }
}

/*
 * Shows a bottom-sheet list of lottery records for one room, whose id is read from the arguments
 * in onCreate. onViewCreated wires the back button, builds the RecyclerView and adapter, then
 * requests the first page. requestHistory appends each response to one shared list, inserting a
 * type 1 header row before the current-broadcast items and, on the first page, before the past
 * items, then hands that list to the adapter. The load-more listener keeps requesting while the
 * server-supplied next page number is above zero, and taps on non-header rows open a detail dialog
 * for that row's bag_id.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.LiveLotteryHistory;
import com.lanridex.android.data.response.LiveLotteryHistoryWarrper;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖历史记录列表
 */
public class LiveLotteryHistoryDialogFragment extends RxBottomSheetDialogFragment  {
    @BindView(R.id.id_livelottery_history_rv)
    RecyclerView mRvHistory;
    @BindView(R.id.id_livelottery_history_back_tv)
    TextView mTvBack;

    /**
     * Room id read from the "KEY_ID" argument and sent with every history request.
     */
    private String roomId;
    /**
     * Next page to request, starting at 1 and replaced by page.nextPageNo after each OK response
     * that carries page info; a value of 0 or below makes the load-more listener end paging
     * instead of sending a request.
     */
    private long mNextPageNo = 1;

    /**
     * Rows from all loaded pages, header rows included; the adapter receives this list only
     * through setNewInstance in requestHistory.
     */
    private List<LiveLotteryHistory>  mLiveLotteryHistory;
    private LiveLotteryHistoryAdapter mLotteryHistoryAdapter;

    /**
     * Stores roomId under "KEY_ID" and passes pageInfo to the base class's two-argument
     * setArguments; onCreate reads both back.
     */
    public static LiveLotteryHistoryDialogFragment newInstance(SaPageInfo pageInfo, String roomId) {
        Bundle args = new Bundle();
        args.putString("KEY_ID", roomId);

        LiveLotteryHistoryDialogFragment fragment = new LiveLotteryHistoryDialogFragment();
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while reading arguments is logged as a warning, and roomId stays null instead
        // of the dialog failing to be created.
        try {
            Bundle args = getArguments();
            if (args != null) {
                roomId = args.getString("KEY_ID");
                saPageInfo = args.getParcelable("SA.PAGE_INFO");
            }
        }catch (Exception e){
            logger.log(Logger.Level.W, e,"getArguments");
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // A dim amount of zero leaves the content behind the sheet undarkened.
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);

        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // The container is first stretched to full height; the posted block below then
                // sets its final height.
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        View view = getView();
        if (view != null) {
            // Posted so it runs after the view is attached, when its parent, the sheet container
            // with CoordinatorLayout params, exists.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior<View> behavior = (BottomSheetBehavior) lp.getBehavior();

                // Height is dip2px of 100 plus half of screenHeightPx: if dip2px gives 300 and the
                // screen is 2400 px, the result is 300 + 1200 = 1500 px. It is used as both the
                // layout height and the peek height, so the sheet opens at that size.
                int height = DisplayUtil.dip2px(parent.getContext(), 100) + DisplayUtil.screenHeightPx(parent.getContext()) / 2;
                lp.height = height;
                parent.setLayoutParams(lp);

                // Makes the sheet container transparent.
                parent.setBackgroundColor(0);

                if (behavior != null) {
                    behavior.setPeekHeight(height);
                }
            });
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_live_lottery_history, container, false);
        // Binding here fills mRvHistory and mTvBack before onViewCreated uses them.
        ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTvBack.setOnClickListener(v -> dismiss());

        // The adapter must exist before requestHistory runs, because the response handler calls
        // it.
        initRecycleview();

        mLiveLotteryHistory = new ArrayList<>();
        requestHistory(mNextPageNo);
    }


    /**
     * 获取历史记录列表
     *
     * @param pageNo
     */
    public void requestHistory(  long pageNo) {
        // The request is sent with mNextPageNo and a page size of 200. pageNo only decides whether
        // the "历史直播" header is added, and both callers pass mNextPageNo, so the two agree. Results
        // are appended to mLiveLotteryHistory, never replacing earlier pages.
        ApiHelper.getLiveApis()
                .userBagList(roomId,  mNextPageNo ,200)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    if (response.code == ApisConstant.OK) {
                        if (response.data != null) {
                            // The "本场直播" header is added whenever curr_list is non-empty, on any
                            // page.
                            if(response.data.curr_list != null && response.data.curr_list.size() > 0) {
                                mLiveLotteryHistory.add(new LiveLotteryHistory(1,"本场直播"));
                                mLiveLotteryHistory.addAll(response.data.curr_list);
                            }
                            if(response.data.pageContent!= null && response.data.pageContent.size() > 0){
                                if(pageNo == 1)
                                    mLiveLotteryHistory.add(new LiveLotteryHistory(1,"历史直播"));
                                mLiveLotteryHistory.addAll(response.data.pageContent);
                            }
                            // Passing the same growing list each time gives the adapter every row
                            // loaded so far.
                            mLotteryHistoryAdapter.setNewInstance( mLiveLotteryHistory);

                            mLotteryHistoryAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            // An OK response with no data ends paging.
                            mLotteryHistoryAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                        if (response.data != null && response.data.page != null){
                            mNextPageNo =  response.data.page.nextPageNo;
                        }
                    } else {
                        // A non-OK code marks the load as failed and shows the server message;
                        // mNextPageNo is not changed, so the next load-more asks for the same
                        // page.
                        mLotteryHistoryAdapter.getLoadMoreModule().loadMoreFail();
                        showMsg(response.msg);
                    }
                }));
    }


    public void initRecycleview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRvHistory.setLayoutManager(layoutManager);

        mLotteryHistoryAdapter = new LiveLotteryHistoryAdapter(mLiveLotteryHistory);

        // The footer carrying the 30-day retention note is added once and sits below the data
        // rows.
        View footview = LayoutInflater.from(getContext()).inflate(R.layout.foot_lottery_history,null);
        TextView mTvDesc = footview.findViewById(R.id.id_foot_lotteryhistory_desc_tv);
        mTvDesc.setText("记录保留30天，请及时联系获奖用户");
        //添加footerview
        mLotteryHistoryAdapter.addFooterView(footview);
        mRvHistory.setAdapter(mLotteryHistoryAdapter);

        // Load-more does not fire while the rows do not fill the list.
        mLotteryHistoryAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mLotteryHistoryAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Zero or a negative value here comes from the last response's nextPageNo and means
            // there is no further page.
            if (mNextPageNo <= 0 ) {
                mLotteryHistoryAdapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            requestHistory(mNextPageNo);
        });
        //设置点击事件
        mLotteryHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail dialog for the bag_id of the clicked row. Section header rows (type 1) have none.
            if (mLotteryHistoryAdapter.getData().get(position).getItemType() == 1) {
                return;
            }
            // The clicked row's bag_id selects the record for the detail dialog, and
            // SaDataHelper.nextSaPageInfo(this) derives the page info passed along.
            DialogFragmentHelper.showLiveLotteryHistoryDetailDialog(getFragmentManager(), SaDataHelper.nextSaPageInfo(this), mLotteryHistoryAdapter.getData().get(position).bag_id);
        });

    }



    @Override
    public String getDurationName() {
        return "CommentList";
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }
}

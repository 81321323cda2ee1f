/*
 * Shows the goods list of a live room in a bottom sheet, loads it page by page from the live API,
 * and opens a detail screen when an item is tapped. onCreate reads the room id, the current goods
 * item, the page info and the room info from the arguments. onViewCreated then wires the
 * endless-loading helper, the list controller and the order button, and fetches page 1. Each
 * fetched page passes through showLiveGoodsList into LiveGoodsCartController, and the next page
 * number is handed back to the loading helper, whose page requests call loadPage again. onStart
 * sizes the sheet once the view has been laid out.
 */
package com.lanridex.android.module.livebroadcast.dialog.goodscart;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.LiveGoodsInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.X5jRoomInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.BiConsumer;

import java.util.concurrent.TimeUnit;

public class GoodsCartDialogFragment extends RxBottomSheetDialogFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.total)
    TextView totalText;

    @BindView(R.id.list)
    SimpleRefreshRecyclerView recyclerView;

    @BindView(R.id.id_dialog_goodscar_order_tv)
    TextView mTvOrder;
    private LiveGoodsCartController controller;
    private RxEndlessLoadingHelpers loadingHelpers;
    private LinearLayoutManager linearLayoutManager;

    /**
     * The room whose goods are listed; if it is missing, onViewCreated dismisses the dialog before
     * any loading starts.
     */
    private String roomId;
    private LiveGoodsInfo liveGoodsInfo;
    /**
     * Receives 0 and the tapped goods after a detail screen has been opened; it is held in memory
     * only, not in the arguments.
     */
    private BiConsumer<Integer, LiveGoodsInfo> callback;
    private SaPageInfo saPageInfo;
    /**
     * The order button is shown only when this room info's goods source is "mall".
     */
    private X5jRoomInfo mRoomInfo;

    public static GoodsCartDialogFragment newInstance(SaPageInfo saPageInfo, String roomId,
                                                      LiveGoodsInfo liveGoodsInfo, X5jRoomInfo x5jRoomInfo){
        Bundle args = new Bundle();
        args.putString("KEY_ID", roomId);
        args.putParcelable("KEY_CONTENT", liveGoodsInfo);
        args.putParcelable("extraInfo", x5jRoomInfo);
        GoodsCartDialogFragment fragment = new GoodsCartDialogFragment();
        fragment.setArguments(args,saPageInfo);
        return fragment;
    }

    public void setCallback(BiConsumer<Integer, LiveGoodsInfo> callback) {
        this.callback = callback;
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        try {
            Bundle arguments = getArguments();
            if (arguments != null) {
                roomId = arguments.getString("KEY_ID");
                liveGoodsInfo = arguments.getParcelable("KEY_CONTENT");
                // This value is read under a key that newInstance does not put itself, so it must
                // come from the two-argument setArguments.
                saPageInfo = arguments.getParcelable("SA.PAGE_INFO");
                mRoomInfo = arguments.getParcelable("extraInfo");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.goodscart.GoodsCartDialogFragment", this);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the sheet container to full height; the block posted below then sets its
            // actual height and its peek height.
            View view = dialog.findViewById(R.id.design_bottom_sheet);
            if (view != null) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        View view = getView();
        if (view != null) {
            // The block is posted so it runs after the view is attached to its parent; the casts
            // below rely on that parent sitting in a CoordinatorLayout that has a bottom-sheet
            // behavior.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) layoutParams.getBehavior();
                // The height is half the screen height plus 100dp. For a 2000px screen where 100dp
                // comes to 300px, this gives 1000 + 300 = 1300px. That value is used both as the
                // layout height and as the peek height, so the sheet opens at its full set height.
                int peekHeight = DisplayUtil.screenHeightPx(parent.getContext()) / 2 + DisplayUtil.dip2px(parent.getContext(), 100);
                layoutParams.height = peekHeight;
                parent.setLayoutParams(layoutParams);
                parent.setBackgroundColor(Color.TRANSPARENT);
                if (behavior != null) {
                    behavior.setPeekHeight(peekHeight);
                }
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.goodscart.GoodsCartDialogFragment");
    }

    @Override
    public String getDurationName() {
        return "CommentList";
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.goodscart.GoodsCartDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_goods_cart, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.goodscart.GoodsCartDialogFragment");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning here skips all setup, so controller and loadingHelpers stay null for this
        // view.
        if (TextUtils.isEmpty(roomId)) {
            dismissAllowingStateLoss();
            return;
        }
        // The manager survives view recreation and is reused once it has been created.
        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        }

        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // Page 1 is fetched directly by loadPage(1) below; later pages come from the helper's
        // requestPage stream.
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        // Switches the list footer between the end marker and hidden. The lambda reads controller,
        // which is only assigned a few lines below.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            if (isEnd) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
        recyclerView.setLayoutManager(linearLayoutManager);
        controller = new LiveGoodsCartController((model, parentView, clickedView, position) -> {
            clickGoodsItem(model, clickedView, position);
        });
        // The controller must exist before loadPage(1) runs, because loadPage and
        // showLiveGoodsList both write to it.
        recyclerView.setController(controller);
        controller.setCurrentLiveGoods(liveGoodsInfo);
        loadPage(1);
        // When hidden, the button uses INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        int visibility = mRoomInfo != null && "mall".equals(mRoomInfo.getGoods_source()) ? View.VISIBLE : View.INVISIBLE;
        mTvOrder.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mTvOrder, visibility);
        // Taps are throttled to one per second, and the subscription ends with the fragment's
        // lifecycle. Each tap opens the order list with 0 as its second argument and the next page
        // info.
        RxView.clicks(mTvOrder).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(ErrorSubscriber.log(aVoid -> RouterHelper.openXhsOrderList(getActivity(), 0, SaDataHelper.nextSaPageInfo(this))));
    }

    /**
     * Opens the detail screen for a tapped row and then notifies the callback; a row with no model
     * or no goods data is ignored.
     */
    public void clickGoodsItem(LiveGoodsCartItem_ model, View clickedView, int position) {
        if (model == null || model.info == null) {
            return;
        }
        LiveGoodsInfo info = model.info;
        switch (clickedView.getId()) {
        }
        // Only an empty source, "xhs" or "mall" is handled. Any other source shows an upgrade
        // message and returns before navigation and before the callback.
        if (TextUtils.isEmpty(info.source) || TextUtils.equals("xhs", info.source) || TextUtils.equals("mall", info.source)) {
        } else {
            showMsg("当前版本不支持，请升级最新版本");
            return;
        }

        // An "xhs" item opens its detail by goods id, using the page info from the arguments.
        // Every other accepted source, the empty one included, opens the shop detail from
        // mallParams.
        if (TextUtils.equals("xhs", info.source)) {
            RouterHelper.openXhsGoodsDetail(getActivity(), saPageInfo, String.valueOf(info.goodsId), "14");
        } else {
            RouterHelper.openShopGoodsDetailActivity(getActivity(), SaDataHelper.nextSaPageInfo(this), String.valueOf(info.mallParams.itemId), info.mallParams.distributorId, 1);
        }
        if ("xhs".equals(info.source)) {
        } else {
        }
        // Any exception thrown by the callback is logged as a warning and is not passed on to the
        // click handler.
        try {
            callback.accept(0, info);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Error");
        }
    }


    /**
     * Fetches one page of the room's goods. Page 1 shows no loading footer, while later pages show
     * it during the request. Results reach showLiveGoodsList on the main thread, and the request
     * is dropped when the lifecycle ends.
     */
    protected void loadPage(int page) {
        if (page > 1) {
            controller.showLoading();
        }
        ApiHelper.getLiveApis()
                .loadLiveGoodsList(roomId, 1, page)
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .doOnError(throwable -> {
                    if (page > 1) {
                        controller.loadingState(LoadMoreState.HIDE);
                        loadingHelpers.reset(page);
                    }
                })
                .subscribe(ErrorSubscriber.log(commonResponse -> {
                    showLiveGoodsList(commonResponse.data, page);
                }));
    }


    public void showLiveGoodsList(PageData<LiveGoodsInfo> infoList, int page) {
        // On a null or empty page the list and the total text keep their state. A later page ends
        // the list.
        if (infoList == null || ListHelper.isEmpty(infoList.pageContent)) {
            if (page > 1) {
                loadingHelpers.reset(0);
            }
            return;
        }
        controller.loadingState(LoadMoreState.HIDE);
        // These defaults apply when the response has no page info: the page counts as the last
        // one, the next page number is 0 and the total is 0.
        boolean isEnd = true;
        int nextPageNo = 0;
        int total = 0;
        if (infoList.page != null) {
            nextPageNo = infoList.page.nextPageNo;
            isEnd = infoList.page.lastPage();
            total = infoList.page.total;
        }
        // The header shows the label followed by the total, so a reported total of 25 puts 25
        // after the label.
        totalText.setText("商品列表"+total);

        // Page 1 replaces the list and later pages are appended; isEnd switches the footer to the
        // end marker.
        controller.appendList(infoList.pageContent, page, isEnd);
        // Hands the next page number to the helper so that its next request asks for that page.
        loadingHelpers.reset(nextPageNo);

    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.goodscart.GoodsCartDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.goodscart.GoodsCartDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}

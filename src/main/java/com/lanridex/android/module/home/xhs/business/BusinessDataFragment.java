/*
 * Shows one tab of a two-column staggered feed of quality-content items, loads it page by page
 * through BusinessPresenter, and reports ad exposures and clicks. bindView reads the tab from the
 * arguments that getInstance sets, builds the list, subscribes to the app-bar scrolling output and
 * requests page 1. The presenter answers through showQualityData, which replaces or appends the
 * items and stores the next page number for the load-more listener. exposureNum is shared by
 * setExposureList and showQualityData: it marks the highest position already handled for exposure,
 * and it goes back to -1 whenever page 1 arrives. Item clicks are routed by item type either to a
 * page opener or to clickAD.
 */
package com.lanridex.android.module.home.xhs.business;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.ISaNames;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.AdPosInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.X5jLoadmoreView;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.XhsQualitySp;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;

import java.util.ArrayList;
import java.util.List;

public class BusinessDataFragment extends BaseMvpFragment<BusinessContract.View, BusinessPresenter> implements BusinessContract.View {

    /**
     * Argument key for the tab id. getInstance writes it, and bindView reads it with a default of
     * 0.
     */
    public static final String TAB = "tab";

    public static final String PAGE_TAG = BusinessDataFragment.class.getSimpleName();

    @BindView(R.id.id_businessdata_rv)
    RecyclerView mRvContent;

    private StaggeredGridLayoutManager mLayoutManager;

    private BusinessDataAdapter mBusinessDataAdapter;

    /**
     * Tab id sent with every qualitySpList request for this fragment.
     */
    private int mTab = 0;

    /**
     * Page the load-more listener requests next. showQualityData sets it from the response's
     * nextPageNo, where -1 marks the last page. A value of 0 or below stops further requests.
     */
    private int mNextPageNo = 0;


    /**
     * Does nothing until the presenter exists. Otherwise it clears the pending page and asks for
     * page 1, whose answer replaces the items and resets exposure tracking in showQualityData.
     */
    public void refreshData(){
        if(presenter == null){
            return;
        }
        mNextPageNo = 0;
        presenter.qualitySpList(mTab, 1);
    }

    @Override
    protected void bindView(View content) {
        // getArguments() is used without a null check, so the fragment must be built with a
        // bundle, as getInstance does.
        mTab = getArguments().getInt(TAB, 0);
        // The adapter must exist before the first request, because showQualityData writes straight
        // into it.
        initRecycleView();

        // Runs the exposure check again on every change of the app-bar scrolling output, not only
        // after the list itself scrolls. bindToLifecycle ties the subscription to the fragment.
        XhsBusinessFragment.xhsAppbarScrollingOutput
                .valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(isOpen -> {
                    setExposureList();
                }));

        // Initial request for the first page of this tab.
        presenter.qualitySpList(mTab, 1);
    }

    private void initRecycleView() {

        mBusinessDataAdapter = new BusinessDataAdapter(new ArrayList<>());

        // In two vertical columns each column has its own last visible position, which
        // setExposureList combines.
        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvContent.setLayoutManager(mLayoutManager);
        mRvContent.setAdapter(mBusinessDataAdapter);
        mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll movement sets xhsCateScrollingOutput to true. Exposure is checked
                // only once scrolling settles at idle, so it runs once per stop.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    XhsBusinessFragment.xhsCateScrollingOutput.modify(true);

                } else {
                    setExposureList();
                }
            }
        });

        mBusinessDataAdapter.getLoadMoreModule().setLoadMoreView(new X5jLoadmoreView());
        // With this off, load-more is not triggered while the loaded items do not fill the list.
        mBusinessDataAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mBusinessDataAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // A stored page of 0 (reset, or no page info) or -1 (last page) ends loading instead
            // of sending a request. For example, after a response with nextPageNo 3, the next
            // trigger asks for page 3.
            if (mNextPageNo <= 0) {
                mBusinessDataAdapter.getLoadMoreModule().loadMoreEnd();
                return;
            }

            presenter.qualitySpList(mTab, mNextPageNo);
        });

        // position indexes the adapter's data list directly.
        mBusinessDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            XhsQualitySp contentInfo = mBusinessDataAdapter.getData().get(position);

            // Item types not handled here do nothing. Types 1 and 12 also do nothing when their
            // nested product or spInfo is missing.
            switch (contentInfo.getItemType()) {
                case 0:{//优质内容，点击入口
                    RouterHelper.openGoodsAssessTopActivity(getContext(), SaDataHelper.nextSaPageInfo(this));
                    break;
                }
                case 1:{//优质内容，打开产品详情
                    if(contentInfo.product != null){
                        RouterHelper.openXhsGoodsDetail(getActivity(), null, String.valueOf(contentInfo.product.id), "3");
                    }
                    break;
                }
                case 5:{//广告：点击
                    clickAD(contentInfo.getAd(), position);
                    break;
                }
                case 12:{//拍拍钱列表
                    if(contentInfo.emvInfo == null || contentInfo.emvInfo.spInfo == null){
                        return;
                    }
                    RouterHelper.openMoneyRewardRankingActivity(getContext(), SaDataHelper.nextSaPageInfo(this), contentInfo.emvInfo.spInfo.id, null);
                    break;
                }
            }
        });
    }

    /**
     * Highest data position already handled for exposure. -1 means none has been handled yet.
     */
    private int exposureNum = -1;
    /**
     * Reports the exposure URL of each ad item from the first unhandled position up to the last
     * visible one, so a position is reported once until page 1 reloads.
     */
    private void setExposureList() {
        if(mLayoutManager == null){
            return;
        }

        int lastPosition = 0;

        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            // Returns one last-visible position per span, for example [7, 8]. The largest entry,
            // 8 here, is used.
            int[] findLastVisibleItemPositions = mLayoutManager.findLastVisibleItemPositions(null);
            for (int position : findLastVisibleItemPositions) {
                lastPosition = Math.max(lastPosition, position);
            }
            logger.log(Logger.Level.I, "lastPosition " + lastPosition + " len " + findLastVisibleItemPositions.length);
        }

        List<XhsQualitySp> data = mBusinessDataAdapter.getData();

        // Example: exposureNum is -1, lastPosition is 5 and there are 10 items. Positions 0 to 5
        // are checked and exposureNum becomes 5, so a later lastPosition of 5 or less reports
        // nothing.
        if(lastPosition > exposureNum && ListHelper.hasData(data)){
            Stream.rangeClosed(exposureNum + 1, lastPosition)
                    .forEach(integer -> {
                        // Skips positions the layout shows beyond the data list.
                        if(integer >= data.size()){
                            return;
                        }
                        XhsQualitySp item = data.get(integer);
                        // Only items with an ad and a non-empty exposure URL are reported. Other
                        // items are skipped but still count as handled.
                        if(item == null || item.getAd() == null || TextUtils.isEmpty(item.getAd().realmGet$androidExpUrl())){
                            return;
                        }
                        // The flag is false for this exposure report. sence_adClick passes true
                        // with the click URL.
                        AppUtils.adStatistics(App.getApp(), item.getAd().realmGet$linkType(), item.getAd().realmGet$id(), item.getAd().realmGet$androidExpUrl(), false);
                    });
            // This advances no further than the last data position, so positions past the data
            // size are checked again once data reaches them.
            exposureNum = Math.min(lastPosition, data.size() - 1);
        }
    }


    /**
     * Copies the ad's extras, when present, into a PushExtrasInfo, records the click, then opens
     * the target page through PushIntentService. With no extras the info keeps its defaults.
     * getContext() is cast to ISaNames, so the host activity must implement it.
     */
    private void clickAD(AdContentInfo adContentInfo, int postion) {
        if (adContentInfo == null) {
            return;
        }

        PushExtrasInfo pushInfo = new PushExtrasInfo();
        if (adContentInfo.realmGet$extras() != null) {
            pushInfo.actionName = adContentInfo.realmGet$extras().realmGet$actionName();
            pushInfo.page = adContentInfo.realmGet$extras().realmGet$page();
            pushInfo.numId = adContentInfo.realmGet$extras().realmGet$numId();
            pushInfo.strId = adContentInfo.realmGet$extras().realmGet$strId();
            pushInfo.uid = adContentInfo.realmGet$extras().realmGet$uid();
            pushInfo.tab = adContentInfo.realmGet$extras().realmGet$tab();
            pushInfo.url = adContentInfo.realmGet$extras().realmGet$url();
            pushInfo.title = adContentInfo.realmGet$extras().realmGet$title();
        }
        // The click is recorded before navigation starts.
        sence_adClick(adContentInfo, postion);

        PushIntentService.handleActionOpenPage(getContext(), SaDataHelper.nextSaPageInfo((ISaNames) getContext()), pushInfo);

    }

    /**
     * Sends an ad-position click event carrying the adapter position. When the ad has a click URL,
     * it also reports that URL with the flag set to true.
     */
    private void sence_adClick(AdContentInfo adContentInfo, int position) {
        AdPosInfo adPosInfo = AdPosInfo.parse(String.valueOf(adContentInfo.realmGet$id()), "", "3032");
        // The fields are filled only when parse returns an object. The tracking call below still
        // receives the result.
        if (adPosInfo != null) {
            adPosInfo.clickType = "311";
            adPosInfo.referrerModule = "3032";
            adPosInfo.index = position;
        }

        // getContext() is cast to IView here, so the host activity must implement it as well.
        SaDataHelper.clickXhsAdPos(adPosInfo, SaDataHelper.viewSaPageInfo((IView) getContext(), "AdCard", position));

        if(!TextUtils.isEmpty(adContentInfo.realmGet$androidClickUrl())){
            AppUtils.adStatistics(App.getApp(), adContentInfo.realmGet$linkType(), adContentInfo.realmGet$id(), adContentInfo.realmGet$androidClickUrl(), true);
        }
    }

    @Override
    public void showErrorView(CharSequence msg, int errorCode) {

    }

    /**
     * A response without page info is treated as page 1 with a next page of 0, so load-more then
     * stops.
     */
    @Override
    public void showQualityData(PageData<XhsQualitySp> data) {
        mNextPageNo = 0;
        int currentPageNo = 1;
        if (data.page != null) {
            currentPageNo = data.page.currentPageNo;
            mNextPageNo = data.page.nextPageNo;
        }

        // Page 1 replaces the items and resets exposureNum, so the new items are reported again.
        // The scroll to top is posted 250 ms after the replace.
        if (currentPageNo == 1) {
            exposureNum = -1;
            mBusinessDataAdapter.setNewInstance(data.pageContent);
            mRvContent.postDelayed(() -> {
                mRvContent.smoothScrollToPosition(0);
            }, 250);
        } else {
            mBusinessDataAdapter.addData(data.pageContent);
        }

        // -1 ends load-more. Any other value only completes this load, and a value of 0 then ends
        // it on the next trigger.
        if (mNextPageNo == -1) {
            mBusinessDataAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            mBusinessDataAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_businessdata;
    }

    @Override
    protected BusinessPresenter createPresenter(Context context) {
        return new BusinessPresenter();
    }

    /**
     * Puts the tab into the arguments that bindView requires.
     */
    public static BusinessDataFragment getInstance(int tab) {
        BusinessDataFragment fragment = new BusinessDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAB, tab);
        fragment.setArguments(bundle);
        return fragment;
    }


}

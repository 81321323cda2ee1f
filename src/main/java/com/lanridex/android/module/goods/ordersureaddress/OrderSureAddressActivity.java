/*
 * Shows the user's saved addresses in a paged, pull-to-refresh list, lets the user add, edit,
 * delete or mark one as default, and returns a tapped address to the caller as the activity
 * result. Row actions arrive through the controller callback, which records the row index and asks
 * the presenter for the network call. The presenter answers through the View methods, which patch
 * the list and store the current default address as JSON through SharedUtils. Paging is driven by
 * RxEndlessLoadingHelpers, whose requested page numbers loadPage forwards to the presenter. A
 * global "address info" listener reloads page 1 whenever an address change is posted.
 */
package com.lanridex.android.module.goods.ordersureaddress;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.event.eventdata.AddressEvent;
import com.lanridex.android.common.event.eventdata.DataEvent;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.response.AddressInfoBean;
import com.lanridex.android.data.response.AddressRegionListBean;
import com.lanridex.android.data.response.PageData;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderSureAddressActivity extends BaseMvpActivity<OrderSureAddressContract.View,OrderSureAddressPresenter> implements OrderSureAddressContract.View, View.OnClickListener, IEventListener {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rv_address)
    SimpleRefreshRecyclerView rvAddress;
    @BindView(R.id.srl_rv)
    SmartRefreshLayout srl_rv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(com.luck.picture.lib.R.id.back)
    ImageView mIvBack;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.tv_orderSureAddress_add)
    TextView tvOrderSureAddressAdd;
    @BindView(R.id.ll_orderSureAddress)
    LinearLayout llOrderSureAddress;

    private LinearLayoutManager layoutManager;

    private OrderAddressController orderAddressController;
    public static final String ROUTER_PATH = "/goods/OrderSureAddressActivity";
    private RxEndlessLoadingHelpers loadingHelpers;

    /**
     * Index of the row whose edit, delete or set-default action was last tapped, and -1 until
     * then. deleteSuccess and updateSuccess read it, so a row action must set it before its
     * request is sent.
     */
    private int position = -1;
    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_order_sure_address;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.address_list);
        mTvTitleRight.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mTvTitleRight, View.INVISIBLE);
        tvOrderSureAddressAdd.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAddress.setLayoutManager(layoutManager);
        // The callback indices refer to orderAddressController.getList(), so each action looks up
        // its bean by position at tap time.
        orderAddressController = new OrderAddressController(this,new OrderAddressController.CallBack(){
            @Override
            public void edit(int position) {
                OrderSureAddressActivity.this.position = position;
                // Opens the address form filled with this bean; the add button opens the same form
                // with null instead.
                RouterHelper.openAddAddressActivity(OrderSureAddressActivity.this, SaDataHelper.viewSaPageInfo(OrderSureAddressActivity.this),orderAddressController.getList().get(position));
            }

            @Override
            public void delete(int position) {
                OrderSureAddressActivity.this.position = position;
                presenter.deleteAddress(orderAddressController.getList().get(position).getAddress_id());
            }

            @Override
            public void setDefault(int position) {
                OrderSureAddressActivity.this.position = position;
                // Re-sends the row's existing fields with the flag 1, so the only change requested
                // is making this address the default; updateSuccess then moves the flag locally.
                presenter.addressUpdate(orderAddressController.getList().get(position).getAddress_id(),
                        orderAddressController.getList().get(position).getUsername(),
                        orderAddressController.getList().get(position).getTelephone(),
                        orderAddressController.getList().get(position).getProvince(),
                        orderAddressController.getList().get(position).getCity(),
                        orderAddressController.getList().get(position).getCounty(),
                        orderAddressController.getList().get(position).getAdrdetail(),
                        1);
            }

            @Override
            public void selectedAddress(int position) {
                resultInfo(orderAddressController.getList().get(position));
            }
        });
        rvAddress.setController(orderAddressController);
        orderAddressController.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);

        // Pull-to-refresh pauses endless loading before reloading page 1; showAddressInfo resets
        // the helper with the next page number once data arrives. loadingHelpers is assigned
        // below, which works because the lambda reads it only when a refresh fires.
        rvAddress.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            loadPage(1);
        });

        // Paused right after creation; the first page is requested directly by loadPage(1) further
        // down.
        loadingHelpers = RxEndlessLoadingHelpers.create(rvAddress, 10);
        loadingHelpers.pause();

        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(this::loadPage));
        // When the helper reports the end, the controller shows its end-of-list state; otherwise
        // the loading footer is hidden.
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(isEnd -> {
                    if (isEnd) {
                        orderAddressController.lastPage();
                    } else {
                        orderAddressController.loadingState(LoadMoreState.HIDE);
                    }
                }));
        loadPage(1);
        // Registered under the same key that onDestroy removes.
        Global.addListener("address info",this);
    }

    /**
     * The loading footer is shown only from page 2 onward; page 1 requests (first load, refresh,
     * reload after a delete or an event) go straight to the presenter.
     */
    private void loadPage(int page) {
        if (orderAddressController != null && page > 1) {
            orderAddressController.showLoading();
        }
        presenter.getAddress( page);
    }

    /**
     * Hands the chosen address back under KEY_ADDRESS_RESULT with RESULT_OK and closes the screen.
     */
    private void resultInfo(AddressInfoBean addressInfoBean) {
        Intent intent = new Intent();
        intent.putExtra("KEY_ADDRESS_RESULT",addressInfoBean);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Global.removeListener("address info",this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if(clickTime()){
            switch (v.getId()){
                case com.luck.picture.lib.R.id.back:
                    finish();
                    break;
                case R.id.tv_orderSureAddress_add:
                    RouterHelper.openAddAddressActivity(this, SaDataHelper.viewSaPageInfo(this),null);
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected OrderSureAddressPresenter createPresenter() {
        return new OrderSureAddressPresenter();
    }

    @Override
    public void showAddressInfo(PageData<AddressInfoBean> pageData) {
        // The list is shown when the page has items, or when it is a later page even if empty;
        // only an empty first page or a null response switches to the empty view. For example, an
        // empty page 3 keeps the list, while an empty page 1 shows the placeholder.
        if(pageData != null && (pageData.pageContent.size() !=0 || pageData.page != null && pageData.page.currentPageNo != 1)){
            llOrderSureAddress.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llOrderSureAddress, View.GONE);
            srl_rv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(srl_rv, View.VISIBLE);
            // Fallbacks when the response carries no page info: treated as page 1, next page 0,
            // with more pages available.
            int current = 1;
            int next = 0;
            boolean nextPageAvailable = true;
            if (pageData.page != null) {
                current = pageData.page.currentPageNo;
                next = pageData.page.nextPageNo;
                nextPageAvailable = pageData.page.lastPage();
            }
            // The second argument is true only for page 1, which is how the controller tells a
            // fresh first page from a later one.
            orderAddressController.appendList(pageData.pageContent, current == 1, nextPageAvailable);
            loadingHelpers.reset(next);
            rvAddress.requestLayout();
            // The stored default is recomputed after every page because the list content has
            // changed.
            setDefaultAddress();
        }else{
            llOrderSureAddress.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llOrderSureAddress, View.VISIBLE);
            srl_rv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(srl_rv, View.GONE);
            // With no addresses the stored address is cleared and an AddressEvent of type "address
            // info update" with a null bean is posted for other listeners.
            SharedUtils.setAddress("");
            Global.post(new AddressEvent("address info update",null));
        }
    }

    // Stores the address as JSON in the shared preferences.
    private void putData(AddressInfoBean addressInfoBean){
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("address_id",addressInfoBean.getAddress_id());
            jsonObject.put("company_id",addressInfoBean.getCompany_id());
            jsonObject.put("user_id",addressInfoBean.getUser_id());
            jsonObject.put("username",addressInfoBean.getUsername());
            jsonObject.put("telephone",addressInfoBean.getTelephone());
            jsonObject.put("province",addressInfoBean.getProvince());
            jsonObject.put("city",addressInfoBean.getCity());
            jsonObject.put("county",addressInfoBean.getCounty());
            jsonObject.put("adrdetail",addressInfoBean.getAdrdetail());
            jsonObject.put("is_def",addressInfoBean.isIs_def());
            SharedUtils.setAddress(NBSJSONObjectInstrumentation.toString(jsonObject));
        } catch (JSONException e) {
            // On a JSONException the trace is printed and the previously stored address stays
            // unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void showRegionList(List<AddressRegionListBean> addressRegionListBeans) {

    }

    @Override
    public void addressCreateSuccsee(AddressInfoBean addressInfoBean) {

    }

    @Override
    public void deleteSuccess() {
        // A non-default address is removed locally and the list rebuilt without another request;
        // deleting the default reloads page 1 instead. setDefaultAddress then runs on the current
        // list, and in the reload case runs again from showAddressInfo once page 1 arrives.
        if(!orderAddressController.getList().get(position).isIs_def()){
            orderAddressController.getList().remove(position);
            orderAddressController.requestModelBuild();
        }else{
            loadPage(1);
        }
        setDefaultAddress();
    }

    @Override
    public void updateSuccess(AddressInfoBean addressInfoBean) {
        // In this class only setDefault calls addressUpdate, so success means the row at position
        // is now the sole default: every flag is cleared, then that one is set.
        for(AddressInfoBean ab : orderAddressController.getList()){
            ab.setIs_def(false);
        }
        orderAddressController.getList().get(position).setIs_def(true);
        orderAddressController.requestModelBuild();

        setDefaultAddress();
    }

    @Override
    public void showErrorView(CharSequence msg, int imgId) {

    }

    // Stores the default address, or the first one when none is marked default.
    private void setDefaultAddress(){
        // If several rows are flagged, putData runs for each, and the last flagged one in list
        // order is what remains stored.
        if(isDefaultAddress(orderAddressController.getList())){
            for (AddressInfoBean ad : orderAddressController.getList()){
                if(ad.isIs_def()){
                    putData(ad);
                }
            }
        }else{
            if(orderAddressController.getList().size() != 0){
                putData(orderAddressController.getList().get(0));
            }else {
                SharedUtils.setAddress("");
            }
        }
    }

    @Override
    public void onEventResponse(DataEvent event) {
        // Only an AddressEvent of type "address info" is handled; a default bean is stored at
        // once, and page 1 is reloaded in every handled case so the list reflects the change.
        if(event instanceof AddressEvent){
            AddressEvent addressEvent = (AddressEvent)event ;
            if(addressEvent.type.equals("address info")){
                if(addressEvent.getListBean().isIs_def()){
                    putData(addressEvent.getListBean());
                }
                loadPage(1);
            }
        }
    }

    /**
     * True when any bean is flagged default; an empty list gives false, the same as the loop
     * would.
     */
    private boolean isDefaultAddress(List<AddressInfoBean> addressInfoBeans){
        if(addressInfoBeans.size() == 0){
            return false;
        }
        for(AddressInfoBean addressInfoBean : addressInfoBeans){
            if(addressInfoBean.isIs_def()){
                return true;
            }
        }
        return false;
    }

    /**
     * This and the lifecycle overrides below wrap the superclass call with the monitoring agent's
     * trace hooks and add no screen logic.
     */
    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

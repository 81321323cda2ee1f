/*
 * Shows a parcel's tracking timeline. It sets the title bar, fills a list header with the carrier
 * name and a copyable tracking number, and lists timeline entries built from the
 * LogisticsDetailBean read from the logisticsDetail intent extra. bindView assembles the list in
 * this order: an optional masked-address entry, the bean's own entries, then two fixed shipped and
 * ordered entries. It then hands the list to LogisticsDetailAdapter.
 */
package com.lanridex.android.module.goods.logisticsdetail;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.data.response.LogisticsDetailBean;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Registers the screen with ARouter under ROUTER_PATH so it can be opened by that path.
 */
@Route(path = LogisticsDetailActivity.ROUTER_PATH)
public class LogisticsDetailActivity extends BaseMvpActivity<LogisticsDetailContract.View, LogisticsDetailPresenter> implements LogisticsDetailContract.View,View.OnClickListener {

    /**
     * 路由地址
     */
    public static final String ROUTER_PATH = "/goods/logisticsdetail/LogisticsDetailActivity";

    /**
     * Injected from the intent extra named logisticsDetail, the same key held in LOGISTICSDETAIL;
     * it stays null when the extra is absent.
     */
    @Autowired(name = "logisticsDetail")
    LogisticsDetailBean detailBean;
    public static final String LOGISTICSDETAIL = "logisticsDetail";


    @BindView(R.id.back)
    ImageView back;
    @BindView(com.lanridex.android.R.id.title_name)
    TextView titleName;
    @BindView(com.lanridex.android.R.id.title_btn)
    TextView titleBtn;
    @BindView(com.lanridex.android.R.id.rv_logisticsDetail)
    XRecyclerView rvLogisticsDetail;

    /**
     * The same list object is given to the adapter, so rebuilding it in place and then calling
     * notifyDataSetChanged updates the display.
     */
    private List<LogisticsDetailBean> data = new ArrayList<>();

    /**
     * Created on the first bindView that gets past the null check; later runs reuse it.
     */
    private LogisticsDetailAdapter detailAdapter;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        titleName.setText("物流详情");
        titleBtn.setVisibility(View.GONE);
        back.setOnClickListener(this);

        // Without a bean nothing else is set up: the list gets no layout manager, header or
        // adapter, leaving only the title bar.
        if (detailBean == null) {
            return;
        }

        rvLogisticsDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        rvLogisticsDetail.setLoadingMoreEnabled(false);
        rvLogisticsDetail.setPullRefreshEnabled(false);

        // Inflated with a null parent and added as the list header, so the carrier name and
        // tracking number scroll together with the entries.
        View view = LayoutInflater.from(this).inflate(com.lanridex.android.R.layout.logisticsdetail_header,null);
        rvLogisticsDetail.addHeaderView(view);

        TextView wlcsName = view.findViewById(com.lanridex.android.R.id.tv_logisticsDetail_wlcsName);
        TextView wldh = view.findViewById(com.lanridex.android.R.id.tv_logisticsDetail_wldh);
        TextView wldhCopy = view.findViewById(com.lanridex.android.R.id.tv_logisticsDetail_wldhCopy);
        wlcsName.setText(detailBean.getWlcsName());
        wldh.setText(detailBean.getWldh());
        // setPaintFlags replaces all existing paint flags on the label with underline only.
        wldhCopy.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        // throttleFirst passes the first tap and drops further taps for one second, so rapid taps
        // copy and toast once. The subscription is bound to the activity lifecycle.
        RxView.clicks(wldhCopy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    AppUtils.copyText(getContext(), null, detailBean.getWldh());
                    showMsg("已复制物流单号");
                }));

        // Cleared first so that a repeated bindView does not append a second copy of the entries.
        data.clear();
        // Any exception here is swallowed. A null entry list adds no entries. The two fixed
        // entries below are still added.
        try {
            if (detailBean.getDataBean() != null) {
                data.addAll(detailBean.getDataBean());
            }
            // Only an 11-character phone produces the address entry, masked by keeping the first
            // three and last four characters: 13812345678 becomes 138****5678. The entry goes to
            // index 0, ahead of the bean's own entries.
            if (detailBean != null && !TextUtils.isEmpty(detailBean.getPhone()) && detailBean.getPhone().length() == 11) {
                data.add(0, new LogisticsDetailBean("", "[收货地址]收件地址"+detailBean.getLogisticsAddressInfo()+detailBean.getPhone().substring(0,3)+"****"+ detailBean.getPhone().substring(7,detailBean.getPhone().length()), "收货"));
            }
        }catch (Exception e){

        }
        // Appended after everything else, so the final order is address entry, bean entries,
        // shipped, ordered. These two entries use the bean's getFhsj and getZfsj times.
        data.add(data.size(), new LogisticsDetailBean(detailBean.getFhsj(), "包裹正在等待揽收", "已发货"));
        data.add(data.size(), new LogisticsDetailBean(detailBean.getZfsj(), "商品已下单", "已下单"));

        if (detailAdapter == null) {
            detailAdapter = new LogisticsDetailAdapter(this, data, com.lanridex.android.R.layout.logisticsdetail_adapter);
            rvLogisticsDetail.setAdapter(detailAdapter);
        }else {
            detailAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected int getContentViewLayout() {
        return com.lanridex.android.R.layout.activity_logistics_detail;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected LogisticsDetailPresenter createPresenter() {
        return new LogisticsDetailPresenter();
    }

    /**
     * Left empty, so errors reported to this view show nothing.
     */
    @Override
    public void showErrorView(CharSequence msg, int errorImg) {

    }

    /**
     * Closes the screen only for the back view, and only when clickTime() returns true; other taps
     * do nothing.
     */
    @Override
    public void onClick(View view) {
        if (clickTime() && view.getId() == R.id.back) {
            finish();
        }
    }

}

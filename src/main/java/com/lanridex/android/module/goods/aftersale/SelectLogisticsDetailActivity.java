/*
 * Screen where the user picks a courier company and enters a tracking number to send after-sale
 * goods back. bindView requests the courier list from the presenter, and showKuaiDiList fills the
 * name list and the matching bean list at the same indexes. Tapping the company row opens a picker
 * over those names; confirming a choice writes the name into the company field and stores its
 * index in current. Submit checks both inputs, then sends the after-sale id, the tracking number
 * and the courier code at that index; on success the result is set to OK and the screen closes.
 * The lifecycle overrides wrap the base calls in tracing hooks.
 */
package com.lanridex.android.module.goods.aftersale;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.data.response.AfterSaleDetailBean;
import com.lanridex.android.data.response.AfterSaleInfoBean;
import com.lanridex.android.data.response.LogisticsBean;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

@Route(path = SelectLogisticsDetailActivity.ROUTER_PATH)
public class SelectLogisticsDetailActivity extends BaseMvpActivity<AfterSaleDetailContract.View,AfterSaleDetailPresenter> implements AfterSaleDetailContract.View, View.OnClickListener {

    public static final String ROUTER_PATH = "/goods/aftersale/SelectLogisticsDetailActivity";
    /**
     * Must match the extra key read by the generated injector, which fills aftersalesId from this
     * extra.
     */
    public static final String AFTERSALE_ID = "aftersales_id";
    public NBSTraceUnit _nbs_trace;
    @Autowired(name = AFTERSALE_ID)
    String aftersalesId;
    @BindView(R.id.back)
    ImageView back;
    @BindView(com.lanridex.android.R.id.title_name)
    TextView titleName;
    @BindView(com.lanridex.android.R.id.title_btn)
    TextView titleBtn;
    @BindView(com.lanridex.android.R.id.tv_selectLogisticsDetail_company)
    TextView tvSelectLogisticsDetailCompany;
    @BindView(com.lanridex.android.R.id.tv_selectLogisticsDetail_commit)
    TextView tvSelectLogisticsDetailCommit;
    @BindView(com.lanridex.android.R.id.et_selectLogisticsDetail_num)
    EditText etSelectLogisticsDetailNum;
    @BindView(com.lanridex.android.R.id.ll_selectLogisticsDetail_company)
    LinearLayout llSelectLogisticsDetailCompany;
    /**
     * Built on the first company tap once names are loaded, then reused for later taps.
     */
    private OptionsPickerView<String> pickerView;
    /**
     * Same order as dataBean, so a picker index selects both the shown name and its courier code.
     */
    List<String> optionsItems = new ArrayList<>();
    /**
     * Index of the last confirmed pick; it also preselects that row when the picker opens, and it
     * starts at 0.
     */
    private int current;
    /**
     * Set when the company row is tapped before any names have loaded, so the next list that
     * arrives opens a picker right away.
     */
    private boolean isLogistic = false;
    private List<LogisticsBean.ListBean> dataBean = new ArrayList<>();

    @Override
    protected void bindView(Bundle savedInstanceState) {
        titleBtn.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(titleBtn, View.INVISIBLE);
        titleName.setText("选择物流公司");
        back.setOnClickListener(this);
        llSelectLogisticsDetailCompany.setOnClickListener(this);
        tvSelectLogisticsDetailCommit.setOnClickListener(this);
        // Fetches the list up front so that a later tap can usually open the picker without
        // waiting.
        presenter.kuaidiList();
    }

    @Override
    protected int getContentViewLayout() {
        return com.lanridex.android.R.layout.activity_select_logistics_detail;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected AfterSaleDetailPresenter createPresenter() {
        return new AfterSaleDetailPresenter();
    }


    @Override
    public void showAfterSaleOrderInfo(AfterSaleDetailBean mBean) {

    }

    @Override
    public void showAfterSaleCloseSuccess() {

    }

    @Override
    public void showAfterSaleSuccess(AfterSaleInfoBean mBean) {
    }

    @Override
    public void showAfterSaleSendBackSuccess() {
        // RESULT_OK tells the caller the send-back went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showKuaiDiList(LogisticsBean mBean) {
        // Both lists are cleared and refilled together, which keeps their indexes aligned on
        // repeated loads.
        optionsItems.clear();
        dataBean.clear();
        dataBean.addAll(mBean.getList());
        for (LogisticsBean.ListBean item : mBean.getList()) {
            optionsItems.add(item.getCorp_name());
        }
        // False for the initial load from bindView, so the list is only stored; true after an
        // early tap, so this load also shows a picker.
        if (isLogistic) {
            OptionsPickerView mPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                tvSelectLogisticsDetailCompany.setText(optionsItems.get(options1));//给下拉菜单编辑框赋值
                // The index is stored here so that submit can look up the courier code at the same
                // position in dataBean.
                current = options1;
            }).setSelectOptions(current)
                    .setLineSpacingMultiplier(3.0f)
                    .setCancelColor(ContextCompat.getColor(this, com.lanridex.android.R.color.xwjCancel))
                    .setSubmitColor(ContextCompat.getColor(this, com.lanridex.android.R.color.colorAccent))
                    .setSubmitText(getString(com.lanridex.android.R.string.confirm)).build();
            mPickerView.setPicker(optionsItems);
            mPickerView.show();
        }
    }

    @Override
    public void showErrorView(CharSequence info, int code) {
        showMsg(info);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The whole click handling is gated by the base class's clickTime(); when it returns false
        // the click does nothing except the tracing enter and exit calls.
        if (clickTime()) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                //选择物流
                case com.lanridex.android.R.id.ll_selectLogisticsDetail_company:
                    // With no names yet, the list is fetched again, and the isLogistic flag makes
                    // showKuaiDiList open the picker when it arrives.
                    if (optionsItems.size() == 0) {
                        isLogistic = true;
                        presenter.kuaidiList();
                    } else {
                        if (pickerView == null) {
                            pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v1) -> {
                                tvSelectLogisticsDetailCompany.setText(optionsItems.get(options1));//给下拉菜单编辑框赋值
                                current = options1;
                            }).setSelectOptions(current)
                                    .setLineSpacingMultiplier(3.0f)
                                    .setCancelColor(ContextCompat.getColor(this, com.lanridex.android.R.color.xwjCancel))
                                    .setSubmitColor(ContextCompat.getColor(this, com.lanridex.android.R.color.colorAccent))
                                    .setSubmitText(getString(com.lanridex.android.R.string.confirm)).build();
                            pickerView.setPicker(optionsItems);
                        }
                        pickerView.show();
                    }
                    break;
                //确认提交
                case com.lanridex.android.R.id.tv_selectLogisticsDetail_commit:
                    // The company text only leaves this prompt through a picker callback, which
                    // also sets current, so passing this check means current points to a chosen
                    // courier.
                    if ("请选择物流公司".equals(tvSelectLogisticsDetailCompany.getText().toString())) {
                        showMsg("请选择物流公司");
                        // Early returns call the exit hook themselves so that each enter call is
                        // still paired with an exit call.
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (TextUtils.isEmpty(etSelectLogisticsDetailNum.getText().toString())) {
                        showMsg("请填写物流单号");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // Example: if the third name was confirmed, current is 2 and dataBean.get(2)
                    // supplies the code sent with the id and number.
                    presenter.aftersalesSendback(aftersalesId, etSelectLogisticsDetailNum.getText().toString(), dataBean.get(current).getCorp_code());
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class's setup falls inside the traced
        // span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override calls the begin and end hooks around the super call, so the
        // timing covers only the base work.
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
        // The started and stopped notices are paired with onStart and onStop, so the monitor sees
        // when this activity enters and leaves the foreground.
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

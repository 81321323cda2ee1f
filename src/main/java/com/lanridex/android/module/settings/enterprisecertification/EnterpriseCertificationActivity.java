/*
 * Shows the user's enterprise certification state and sends the user to the next step of the
 * certification flow. bindView wires the click handlers, asks the presenter for the user's
 * certification record and subscribes to the global "activity finish" event. The presenter answers
 * through showAuth, which stores the record in bean and switches the page between the apply layout
 * and the status layout. onClick reads that same bean to decide where the authentication button
 * and the background image lead, so those taps do nothing until showAuth has run. The other
 * contract callbacks are empty, and the lifecycle overrides only wrap their super calls with
 * tracing hooks.
 */
package com.lanridex.android.module.settings.enterprisecertification;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.event.eventdata.ActivityFinishEvent;
import com.lanridex.android.common.event.eventdata.DataEvent;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.BussinessAuthBean;
import com.lanridex.android.data.response.CateBean;
import com.lanridex.android.data.response.EpInfoBean;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

/**
 * Serves as the contract's View for its own presenter, as the single click listener for every
 * bound control, and as a receiver of global events.
 */
public class EnterpriseCertificationActivity extends BaseMvpActivity<EnterpriseCertificationContract.View, EnterpriseCertificationPresenter>
        implements EnterpriseCertificationContract.View, View.OnClickListener, IEventListener {
    public static final String ROUTE_PATH = "/home/settings/EnterpriseCertificationActivity";
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.tv_enterpriseCertifiaction_authentication)
    TextView tvnterpriseCertifiactionAuthentication;
    @BindView(R.id.tv_enterpriseCertifiaction_see)
    TextView tvEnterpriseCertifiactionSee;
    @BindView(R.id.tv_enterpriseCertifiaction_down)
    TextView tvEnterpriseCertifiactionDown;
    @BindView(R.id.iv_enterprise_background)
    ImageView ivEnterpriseBackground;
    @BindView(R.id.ll_enterprise_status)
    LinearLayout llEnterpriseStatus;
    @BindView(R.id.ll_enterprise_bussiness)
    LinearLayout llEnterpriseBussiness;
    @BindView(R.id.iv_enterprise_status)
    ImageView ivEnterpriseStatus;
    @BindView(R.id.tv_enterprise_status)
    TextView tvEnterpriseStatus;
    @BindView(R.id.tv_enterprise_describe)
    TextView tvWnterpriseDescribe;

    /**
     * Latest certification record delivered to showAuth; it is null until then, and each click
     * branch that reads it checks for null first.
     */
    BussinessAuthBean bean;

    /**
     * Created on the first tap of the see-examples link and reused for later taps, so the dialog
     * is built at most once per activity instance.
     */
    private SeeExamplesDialog seeExamplesDialog;
    @Override
    protected int getContentViewLayout()
    {
        return R.layout.activity_enterprise_certification;
    }

    @Override
    protected boolean isVisibilityStatusBar()
    {
        return true;
    }

    @Override
    protected void bindView(Bundle savedInstanceState)
    {
        mTvTitle.setText(R.string.company_authentication);
        mTvTitleRight.setText(R.string.auth_xwj_rule);
        mTvTitleRight.setVisibility(View.VISIBLE);
        // The analytics agent is told about each visibility change right after it is applied; the
        // same pair appears wherever a layout is shown.
        VdsAgent.onSetViewVisibility(mTvTitleRight, View.VISIBLE);
        mTvTitleRight.setTextColor(getResources().getColor(R.color.color_A3A3A3));
        mTvTitleRight.setOnClickListener(this);

        // setPaintFlags assigns the whole flag set rather than adding to it, so these two links
        // carry only the underline flag afterwards.
        tvEnterpriseCertifiactionDown.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvEnterpriseCertifiactionSee.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        mIvBack.setOnClickListener(this);
        ivEnterpriseBackground.setOnClickListener(this);
        tvEnterpriseCertifiactionDown.setOnClickListener(this);
        tvEnterpriseCertifiactionSee.setOnClickListener(this);
        tvnterpriseCertifiactionAuthentication.setOnClickListener(this);

        // Requests the certification record, which comes back through showAuth; until then bean
        // stays null.
        presenter.userEpAuth();
        // Registration under the "activity finish" key is undone in onDestroy with the same key,
        // so the listener lives exactly as long as the activity.
        Global.addListener("activity finish", this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Global.removeListener("activity finish", this);
    }

    @Override
    protected EnterpriseCertificationPresenter createPresenter()
    {
        return new EnterpriseCertificationPresenter();
    }

    @Override
    public void onClick(View v) {
        // The tap is reported to both agents; onClickEventEnter must be matched by
        // onClickEventExit, which is why every early return below calls it before returning.
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // clickTime() gates the whole switch; when it returns false the tap is dropped, but the
        // exit hook at the end still runs.
        if (clickTime()) {
            switch (v.getId()) {
                case R.id.back://返回
                    finish();
                    break;
                case R.id.tv_title_right:
                    RouterHelper.openJsWebView(this,null, "https://appview.company.example//static/standards/qystand.html","");
                    break;
                case R.id.tv_enterpriseCertifiaction_down:
                    CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                            .title("提示更新")
                            .content("下载公函，打印后按照示例填写，并加盖公章。上传清晰无残缺加盖公章的公函扫描件。")
                            .cancelText("下载模板")
                            .cancelBgRes(R.drawable.selector_btn_primary)
                            .cancelTextColorResId(R.color.white)
                            .okText("下载示例")
                            .showBottomClose(true);

                    // Each callback decodes a bundled mipmap into a bitmap and passes it to
                    // saveImageToGallery; the success message appears only when that call returns
                    // true, and a failed save shows nothing.
                    DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder,
                            v1 ->
                            {
                                Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_enterprise_examples);
                                if (DownloadTemplateDialog.ImgUtils.saveImageToGallery(getContext(),bitmap)){
                                  showMsg("保存图片成功");
                                }
                                },
                            v2 ->
                            {
                                Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_enterprise_template);
                                new DownloadTemplateDialog.ImgUtils();
                                if (DownloadTemplateDialog.ImgUtils.saveImageToGallery(getContext(),bitmap)){
                                    showMsg("保存图片成功");
                                }
                            });
                    break;
                case R.id.tv_enterpriseCertifiaction_see:
                    if (null == seeExamplesDialog) {
                        seeExamplesDialog = new SeeExamplesDialog(this);
                    }
                    seeExamplesDialog.show();
                    break;
                case R.id.tv_enterpriseCertifiaction_authentication:
                    // Taps made before the record has loaded are ignored.
                    if (bean ==null){
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // Only an account status of 1 may start certification; any other value shows a
                    // notice and stops here.
                    if (bean.getU_status()!=1){
                        showMsg("账号处于非正常状态，不可进行企业认证");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // An empty id or "0" means there is no certification record yet, so the info
                    // form opens with an empty id for a new application; for example, id "0" with
                    // status "1" ends here and never reaches the status switch.
                    if (TextUtils.isEmpty(bean.getId())||"0".equals(bean.getId())){
                        RouterHelper.openEnterpriseCertificationInfoActivity(this, SaDataHelper.nextSaPageInfo(this),"");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // With a record, status "-1" reopens the info form with the record id for
                    // editing, "0" and "1" open the preview with the status, the id and the
                    // constant 2, and any other status does nothing.
                    switch (bean.getStatus()){
                        case "-1"://进入编辑
                            RouterHelper.openEnterpriseCertificationInfoActivity(this, SaDataHelper.nextSaPageInfo(this),bean.getId());
                            break;
                        case "0":
                        case "1":
                            RouterHelper.openEnterpriseCertificationPreviewActivity(this,SaDataHelper.nextSaPageInfo(this),"",bean.getStatus(),bean.getId(),2);
                            break;
                        default:
                            break;
                    }
                    break;
                case R.id.iv_enterprise_background:
                    // Without a record there are no extras to navigate with, so the tap is
                    // ignored.
                    if (bean == null) {
                        break;
                    }
                    // The record's extras are copied field by field into a push payload, so
                    // handleActionOpenPage can choose the destination from the values the server
                    // supplied.
                    PushExtrasInfo pushExtrasInfo = new PushExtrasInfo();
                    pushExtrasInfo.actionName = bean.getExtras().getAction_name();
                    pushExtrasInfo.page = bean.getExtras().getPage();
                    pushExtrasInfo.numId = bean.getExtras().getNumId();
                    pushExtrasInfo.strId = bean.getExtras().getStrId();
                    pushExtrasInfo.uid = bean.getExtras().getUid();
                    pushExtrasInfo.tab = bean.getExtras().getTab();
                    pushExtrasInfo.url = bean.getExtras().getUrl();
                    PushIntentService.handleActionOpenPage(this, SaDataHelper.nextSaPageInfo(this), pushExtrasInfo);
                    break;
                default:
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void sendSuccess() {

    }

    @Override
    public void showImg(String url) {

    }

    @Override
    public void showCate(List<CateBean> cate) {

    }

    @Override
    public void showAuth(BussinessAuthBean bean) {
        // The field is assigned before setAuthBean runs because setAuthBean reads the status from
        // this.bean rather than from its parameter.
        this.bean = bean;
        setAuthBean(bean);
    }

    private void setAuthBean(BussinessAuthBean authBean){
        // Loads the record's image into the background view with corners rounded to radius 5,
        // using error_item_image as the placeholder.
        GlideUtils.getInstance().loadRoundTransImage(this, ImageConfigImpl
                .builder()
                .imageView(ivEnterpriseBackground)
                .placeholder(R.mipmap.error_item_image)
                .imageRadius(5)
                .url(authBean.getImg())
                .build());

        // No record id (empty or "0") shows the apply layout and returns before the status layout
        // is made visible, so the authentication button keeps its text from the layout.
        if (TextUtils.isEmpty(authBean.getId())||"0".equals(authBean.getId())){
            llEnterpriseBussiness.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llEnterpriseBussiness, View.VISIBLE);
            return;
        }
        llEnterpriseStatus.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llEnterpriseStatus, View.VISIBLE);
        // Maps the status to an icon and texts. For example, "-1" shows the failed icon and the
        // not-passed wording and relabels the button for re-certification; an unknown status
        // leaves the status layout visible with whatever the layout defines.
        switch (bean.getStatus()){
            case "0"://审核中
                ivEnterpriseStatus.setImageResource(R.mipmap.icon_examine_success);
                tvEnterpriseStatus.setText("申请成功 正在审核");
                tvWnterpriseDescribe.setText("7个工作日内审核结束，请耐心等待");
                tvnterpriseCertifiactionAuthentication.setText("查看已提交的认证信息");
                break;
            case "1"://审核通过
                ivEnterpriseStatus.setImageResource(R.mipmap.icon_examine_success);
                tvEnterpriseStatus.setText("审核通过");
                tvWnterpriseDescribe.setText("在“我的”个人主页可以查看荣誉展示");
                tvnterpriseCertifiactionAuthentication.setText("查看我的认证信息");
                break;
            case "-1"://审核未通过
                ivEnterpriseStatus.setImageResource(R.mipmap.icon_examine_failed);
                tvEnterpriseStatus.setText("审核未通过");
                tvWnterpriseDescribe.setText("建议修改信息后再次提交");
                tvnterpriseCertifiactionAuthentication.setText("重新认证");
                break;
            default:
                break;
        }
    }

    @Override
    public void commitSuccess() {

    }

    @Override
    public void verificationSuccess() {

    }

    @Override
    public void showEpInfo(EpInfoBean epinfo) {

    }

    @Override
    public void showErrorView(CharSequence msg, int errorCode){

    }

    @Override
    public void onEventResponse(DataEvent event) {
        // Any other event type is ignored; an ActivityFinishEvent closes this screen.
        if (event instanceof ActivityFinishEvent) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class's creation work falls inside the
        // trace, and the end hook runs after it.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only delegates, so key handling is the same as in the base activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks bracket the super call so the tracer times the restart.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing for resume, with the class name marking which screen was measured.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told about the start before super.onStart, and the end hook runs
        // afterwards.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop; there is no end hook for this callback.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

/*
 * Screen for filing or editing an after-sale request: the user picks a service type, one reason
 * tag and up to three evidence photos, then submits through the presenter. Injected extras prefill
 * the form when it is opened from the after-sale detail screen with a type and reason, and a
 * present application number turns submit into a modify call. Photos live in the Epoxy
 * controller's list, which ends with an "addimage_url" sentinel acting as the add button until
 * three photos are present. Picked photos are compressed and uploaded off the main thread, and the
 * uploaded copies in imageUrl become the comma-joined pic argument at submit.
 */
package com.lanridex.android.module.goods.aftersale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyItemSpacingDecorator;
import com.airbnb.epoxy.EpoxyModel;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.eventdata.AfterSaleEvent;
import com.lanridex.android.common.event.eventdata.MySaleEvent;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.exception.PaiUploadException;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.common.view.flowlayout.TagFlowLayout;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.AfterSaleDetailBean;
import com.lanridex.android.data.response.AfterSaleInfoBean;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.LogisticsBean;
import com.lanridex.android.data.response.ResUploadToken;
import com.lanridex.android.data.response.SkuTagBean;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.lanridex.android.module.xhs.submitevaluation.EvaluationImageItem_;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

@Route(path = AfterSaleActivity.ROUTER_PATH)
public class AfterSaleActivity extends BaseMvpActivity<AfterSaleDetailContract.View, AfterSaleDetailPresenter>
        implements AfterSaleDetailContract.View, View.OnClickListener {

    public static final String FORM = "form";
    public static final String ITEM_ID = "item_id";
    public static final String AFTERSALETYPE = "aftersalesType";
    public static final String AFTERSALEBN = "aftersalesBn";
    public static final String REASON = "reason";
    public static final String DESCRIPTION = "description";
    public static final String EVIDENCE_PIC = "evidencePic";
    public static final String ORDER_ID = "order_id";

    @BindView(com.lanridex.android.R.id.tv_afterSale_serviceType)
    TextView tvAfterSaleServiceType;
    @BindView(com.lanridex.android.R.id.fl_refundReason)
    TagFlowLayout flRefundReason;
    @BindView(com.lanridex.android.R.id.et_afterSale_description)
    EditText etAfterSaleDescription;
    @BindView(com.lanridex.android.R.id.rv_afterSale)
    SimpleRecyclerView rvAfterSale;
    @BindView(com.lanridex.android.R.id.ll_afterSale_voucher)
    LinearLayout llAfterSaleVoucher;
    @BindView(com.lanridex.android.R.id.tv_afterSale_commit)
    TextView tvAfterSaleCommit;
    @BindView(com.lanridex.android.R.id.ll_afterSale_serviceType)
    LinearLayout llAfterSaleServiceType;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_btn)
    TextView titleBtn;

    @BindView(R.id.back)
    ImageView back;
    private ServiceTypeDialog serviceTypeDialog;
    private static final String preUrl = "";
    private SimplePagingController mEpoxyController;//图片列表controller

    private static final String DIR_CACHE_IMAGE = "report";
    public static final String ROUTER_PATH = "/goods/aftersale/AfterSaleActivity";

    /**
     * Only compared against TYPE_AFTER_DETAIL; any other value, including the default 0, takes the
     * new-application paths in submit and in showAfterSaleSuccess.
     */
    @Autowired(name = FORM)
    int from;

    public static int TYPE_ORDER_DETAIL = 1;//从订单详情跳转

    public static int TYPE_AFTER_DETAIL = 2;//从售后详情跳转

    @Autowired(name = ITEM_ID)
    String itemId;

    @Autowired(name = ORDER_ID)
    String orderId;

    @Autowired(name = AFTERSALETYPE)
    String aftersalesType;

    @Autowired(name = AFTERSALEBN)
    String aftersalesBn;

    /**
     * Preset reason when editing; isSelectReason overwrites it with the name of the currently
     * selected tag.
     */
    @Autowired(name = REASON)
    String reason;

    @Autowired(name = DESCRIPTION)
    String description;

    /**
     * Existing evidence photos of the application being edited; null when the extra is missing, in
     * which case no photos are preloaded.
     */
    @Autowired(name = EVIDENCE_PIC)
    AfterSaleDetailBean.OrderInfoBean.AftersalesBean evidencePic;

    private AfterSaleReasonAdapter adapter;
    public static final int PIC_MAX_WIDTH = 3000;
    public static final int PIC_MAX_HEIGHT = 4000;
    /**
     * The add handler compares the list size against MAXPIC_NUM + 1 because the controller list
     * also holds the add sentinel.
     */
    private int MAXPIC_NUM = 3;

    /**
     * Seed list handed to the controller in initRecyclerview; later handlers work on
     * mEpoxyController.getList() instead.
     */
    List<ImageInfo> data = new ArrayList<>();

    private List<SkuTagBean> skuTagBean = new ArrayList<>();

    /**
     * True only when editing an existing application, that is an after-detail source with a
     * non-empty aftersalesBn; selects aftersalesModify on submit.
     */
    private boolean isUpdate = false;
    /**
     * True while the photo list is full and the add sentinel has been removed; deleting a photo
     * resets it and puts the sentinel back.
     */
    private boolean isUpload = false;

    /**
     * Uploaded or preloaded remote copies whose src values are joined into the pic argument on
     * submit.
     */
    private List<ImageInfo> imageUrl = new ArrayList<>();

    // Maps each shown image to its uploaded copy in imageUrl.
    private Map<ImageInfo, ImageInfo> uploadedImages = new IdentityHashMap<>();

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The title button is hidden and the title text is set before listeners and reason tags
        // are wired.
        titleBtn.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(titleBtn, View.INVISIBLE);
        titleName.setText("申请售后");
        back.setOnClickListener(this);
        tvAfterSaleCommit.setOnClickListener(this);
        llAfterSaleServiceType.setOnClickListener(this);
        skuTagBean.add(new SkuTagBean("物流破损", false));
        skuTagBean.add(new SkuTagBean("产品描述与实物不符", false));
        skuTagBean.add(new SkuTagBean("质量问题", false));
        skuTagBean.add(new SkuTagBean("不喜欢/不想要", false));
        skuTagBean.add(new SkuTagBean("未按约定时间发货", false));
        if (adapter == null) {
            adapter = new AfterSaleReasonAdapter(this, skuTagBean);
            flRefundReason.setAdapter(adapter);
        } else {
            adapter.notifyDataChanged();
        }

        // Toggles the tapped tag, then clears every other one, so at most one reason is selected
        // and tapping the selected tag deselects it. Example: tag 2 selected, tap tag 4, so tag 4
        // turns on and tag 2 off. The do-while runs at least once, which is fine as the list
        // always has five entries here.
        flRefundReason.setOnTagClickListener((view, position, parent) -> {
            skuTagBean.get(position).setSelected(!skuTagBean.get(position).isSelected());
            int index = 0;
            do {
                if (index != position) {
                    skuTagBean.get(index).setSelected(false);
                }
                index++;
            } while (index < skuTagBean.size());
            adapter.notifyDataChanged();
            return false;
        });

        // Prefill happens only from the after-sale detail screen with both type and reason
        // present; otherwise the form starts empty.
        if (from == TYPE_AFTER_DETAIL && !TextUtils.isEmpty(this.aftersalesType) && !TextUtils.isEmpty(reason)) {
            //修改申请
            if (!TextUtils.isEmpty(aftersalesBn)){
                isUpdate = true;
                titleName.setText("修改申请");
            }
            // A type code matching neither case leaves the label and voucher section as the layout
            // defines them.
            switch (aftersalesType) {
                case "ONLY_REFUND": {
                    llAfterSaleVoucher.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(llAfterSaleVoucher, View.GONE);
                    tvAfterSaleServiceType.setText("我要退款");
                    break;
                }
                case "REFUND_GOODS": {
                    llAfterSaleVoucher.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(llAfterSaleVoucher, View.VISIBLE);
                    tvAfterSaleServiceType.setText("我要退货退款");
                    break;
                }
            }
            if (evidencePic != null) {
                if (evidencePic.getEvidence_pic().size() != 0) {
                    data.clear();
                    imageUrl.clear();
                    // Two separate ImageInfo objects are made per url: the shown one goes to the
                    // controller list and the uploaded one to imageUrl. The identity map links
                    // them, so deleting the shown photo also drops its uploaded copy, even when
                    // two urls are identical.
                    for (String url :
                            evidencePic.getEvidence_pic()) {
                        ImageInfo shown = new ImageInfo(url);
                        ImageInfo uploaded = new ImageInfo(url);
                        data.add(shown);
                        imageUrl.add(uploaded);
                        uploadedImages.put(shown, uploaded);
                    }
                }
            }

            // Must run after the adapter is created above; reason is known non-empty here because
            // of the guard.
            setSelect();

            etAfterSaleDescription.setText(description);
        }
        initRecyclerview();
    }

    /**
     * 修改售后选中原因
     */

    private void setSelect() {
        // Marks every tag whose name equals reason; with no match nothing is selected, and submit
        // will then ask for a reason.
        for (SkuTagBean skuTagBean : skuTagBean) {
            if (reason.equals(skuTagBean.getSkuName())) {
                skuTagBean.setSelected(true);
            }
        }
        adapter.notifyDataChanged();
    }

    /**
     * 判断申请原因
     */
    private String isSelectReason() {
        // Returns the first selected tag's name and stores it in reason as a side effect; an empty
        // result means none is selected, which submit rejects.
        for (SkuTagBean skuTagBean : skuTagBean) {
            if (skuTagBean.isSelected()) {
                reason = skuTagBean.getSkuName();
                return skuTagBean.getSkuName();
            }
        }
        return "";
    }

    private void initRecyclerview() {
        rvAfterSale.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mEpoxyController = rvAfterSale.buildModelsIndexed(ImageInfo.class, (position, data) -> getModel(position, data));
        rvAfterSale.setController(mEpoxyController);
        rvAfterSale.addItemDecoration(new EpoxyItemSpacingDecorator(getResources()
                .getDimensionPixelOffset(com.lanridex.android.R.dimen.dip_3)));
        // Adds the add sentinel unless exactly three photos were preloaded; in that case the list
        // is already full and isUpload records that no sentinel is present.
        if (data.size() != 3){
            data.add(new ImageInfo("addimage_url"));
        } else {
            isUpload = true;
        }
        mEpoxyController.appendList(data);
    }

    private EpoxyModel getModel(int position, ImageInfo data) {
        return new EvaluationImageItem_().id(position).imageInfo(data).listener((item, holder, view, pos) -> {
            //从adapter中获取所有列表数据
            List<ImageInfo> epoxyData = mEpoxyController.getList();
            // The sentinel's src marks the add button. The list size counts the sentinel, so free
            // slots equal MAXPIC_NUM - size + 1: one photo plus the sentinel gives size 2 and lets
            // the gallery pick 2.
            if ("addimage_url".equals(item.imageInfo.realmGet$src())) {
                if (epoxyData.size() < MAXPIC_NUM + 1) {
                    selectPic(MAXPIC_NUM - epoxyData.size() + 1);
                } else {
                    showMsg("max 3");
                }
            }

            // Deleting from a full list first puts the add button back at the end, so pos still
            // points at the same photo when it is removed. The uploaded copy of that photo, if
            // any, is removed from imageUrl as well.
            if (view.getId() == com.lanridex.android.R.id.id_item_evaluation_del_image) {
                if (isUpload) {
                    isUpload = false;
                    epoxyData.add(epoxyData.size(), new ImageInfo("addimage_url"));
                }
                ImageInfo removed = epoxyData.remove(pos);
                // The argument is an ImageInfo, so the List.remove(Object) overload runs, not
                // removal by index. A photo with no uploaded copy yields null, which matches no
                // entry, since imageUrl only ever receives non-null items.
                imageUrl.remove(uploadedImages.remove(removed));
                mEpoxyController.requestModelBuild();
            }
        });
    }


    private void selectPic(int imageNum) {
        ImageUploadUtil.getInstance().openGalley(AfterSaleActivity.this, imageNum);
    }

    @Override
    protected AfterSaleDetailPresenter createPresenter() {
        return new AfterSaleDetailPresenter();
    }

    @Override
    public void showAfterSaleOrderInfo(AfterSaleDetailBean orderInfo) {

    }

    @Override
    public void showAfterSaleSuccess(AfterSaleInfoBean info) {
        // Opened from the detail screen: hands the new application number back as the result
        // instead of opening another screen.
        if (from == TYPE_AFTER_DETAIL) {
            Intent intent = new Intent();
            intent.putExtra("aftersales_bn", info.getAftersales_bn());
            this.setResult(RESULT_OK, intent);
            // MySaleEvent is posted only for a new application, not for a modification.
            if (TextUtils.isEmpty(aftersalesBn)) {
                Global.post(new MySaleEvent("my sale"));
            }
        } else {
            // Other sources post the after-sale event and open the detail screen for the returned
            // application number.
            Global.post(new AfterSaleEvent("after sale event", 1));
            RouterHelper.openAfterSaleDetailActivity(this, info.getAftersales_bn(), null);
        }
        // The screen closes on success in both branches.
        finish();
    }

    @Override
    public void showKuaiDiList(LogisticsBean list) {

    }

    @Override
    public void showAfterSaleCloseSuccess() {

    }

    @Override
    public void showAfterSaleSendBackSuccess() {
    }

    @Override
    public void showErrorView(CharSequence text, int errorCode) {
        this.showMsg(text);
    }

    @Override
    protected int getContentViewLayout() {
        return com.lanridex.android.R.layout.activity_after_sale;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Handles the click only when clickTime() returns true; the instrumentation exit call at
        // the end runs either way.
        if (clickTime()) {
            switch (v.getId()) {
                case com.lanridex.android.R.id.ll_afterSale_serviceType:
                    // The dialog is built once and reused, so its callback keeps updating the same
                    // label and aftersalesType.
                    if (serviceTypeDialog == null) {
                        serviceTypeDialog = new ServiceTypeDialog(this, type -> {
                            // An empty choice restores the placeholder text, which is exactly what
                            // the submit check looks for.
                            tvAfterSaleServiceType.setText(!TextUtils.isEmpty(type) ? type : "请选择服务类型");
                            if (!TextUtils.isEmpty(type)) {
                                switch (type) {
                                    case "我要退款": {
                                        llAfterSaleVoucher.setVisibility(View.GONE);
                                        VdsAgent.onSetViewVisibility(llAfterSaleVoucher, View.GONE);
                                        // Maps the shown label to the type code sent to the
                                        // presenter and hides the voucher section, as photos are
                                        // not sent for this type.
                                        aftersalesType = "ONLY_REFUND";
                                        break;
                                    }
                                    case "我要退货退款": {
                                        llAfterSaleVoucher.setVisibility(View.VISIBLE);
                                        VdsAgent.onSetViewVisibility(llAfterSaleVoucher, View.VISIBLE);
                                        aftersalesType = "REFUND_GOODS";
                                        break;
                                    }
                                }
                            }
                        });
                    }
                    serviceTypeDialog.show();
                    break;
                case com.lanridex.android.R.id.tv_afterSale_commit:
                    // The service type is checked through the label text, which still shows the
                    // placeholder when nothing was chosen. Each early return calls
                    // onClickEventExit itself to pair with the enter call above.
                    if ("请选择服务类型".equals(tvAfterSaleServiceType.getText().toString())) {
                        showMsg("请选择服务类型");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    } else if (TextUtils.isEmpty(isSelectReason())) {
                        showMsg("请选择退款理由");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    } else {

                        String pic = "";
                        // Joins every non-sentinel uploaded src followed by a comma; for example,
                        // sources a and b give "a,b,".
                        if (imageUrl.size() != 0) {
                            for (int i = 0; i < imageUrl.size(); i++) {
                                if (!"addimage_url".equals(imageUrl.get(i).realmGet$src())) {
                                    pic += imageUrl.get(i).realmGet$src() + ",";
                                }
                            }
                        }

                        // Modify runs only for an existing application opened from the detail
                        // screen; every other case creates a new one.
                        if (from == TYPE_AFTER_DETAIL && isUpdate) {
                            // For ONLY_REFUND, or when no photo was uploaded, pic is sent empty;
                            // otherwise the trailing comma is cut, so "a,b," becomes "a,b". The
                            // second isSelectReason() call returns the same tag as the check
                            // above.
                            presenter.aftersalesModify(aftersalesBn, itemId, orderId, aftersalesType, isSelectReason(),
                                    etAfterSaleDescription.getText().toString(),
                                    aftersalesType.equals("ONLY_REFUND") || TextUtils.isEmpty(pic) ? "" : pic.substring(0, pic.length() - 1));
                        } else {
                            presenter.afterSalesCreate(itemId, orderId, aftersalesType, isSelectReason(),
                                    etAfterSaleDescription.getText().toString(),
                                    aftersalesType.equals("ONLY_REFUND") || TextUtils.isEmpty(pic) ? "" : pic.substring(0,pic.length() - 1));
                        }
                    }
                    break;
                case R.id.back:
                    finish();
                    break;

            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the gallery request is handled. resultCode is not checked; a null or empty result
        // is simply ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<ImageInfo> images = X5jPictureSelector.obtainMultipleImageInfoResult(intent);
            if (images != null && images.size() > 0) {
                setLocalImage(images);
            }
        }
        // super still receives every request after local handling.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /***
     * set上传的图片
     */
    private void setLocalImage(List<ImageInfo> photoList) {

        if (photoList != null && photoList.size() > 0) {
            onScreenShotSelect(photoList);
        }
    }

    /***
     * set线上id
     */
    public void onScreenShotSelect(List<ImageInfo> imageInfos) {
        // New photos go before the trailing sentinel at index size - 1. Four entries mean three
        // photos plus the sentinel, so the sentinel is dropped and isUpload set: one photo plus
        // the sentinel, picking two, gives size 4.
        List<ImageInfo> epoxyData = mEpoxyController.getList();
        epoxyData.addAll(epoxyData.size() - 1, imageInfos);
        if (epoxyData.size() == 4) {
            isUpload = true;
            epoxyData.remove(epoxyData.size() - 1);
        }
        mEpoxyController.requestModelBuild();
        rvAfterSale.scrollToPosition(mEpoxyController.getList().size() - 1);
        // Loading is shown before the upload starts; the success handler and both error handlers
        // dismiss it.
        loading(com.lanridex.android.R.string.uploading, false);
        if (ListHelper.hasData(imageInfos)) {
            // Created lazily once and reused for later batches.
            if (uploadManager == null) {
                uploadManager = new UploadManager(new Configuration.Builder().build());
            }
            // An upload token is fetched first; the whole batch is then converted on the network
            // scheduler with that token.
            ApiHelper.getApis().getUploadToken().compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(res -> {
                    Observable.just(res.data)
                        .compose(PaiRxScheduler.network())
                        .map(uploadToken -> {
                            ListHelper.size(imageInfos);
                            // Each image is converted in order. Convert returns non-null or
                            // throws, and any throw fails the whole batch into the error handler,
                            // so on success imageInfos2 lines up index by index with imageInfos.
                            return Stream.ofNullable(imageInfos)
                                    .mapIndexed((position, item) -> convertUpload2ImageInfo(uploadToken, item))
                                    .filter(ObjectUtils::nonNull)
                                    .collect(Collectors.toList());
                        })
                        .compose(PaiRxScheduler.toMain())
                        .subscribe(ErrorSubscriber.log(imageInfos2 -> {
                            dismissLoading();
                            for (int i = 0; i < imageInfos2.size(); i++) {
                                // Only photos still shown are recorded, so a photo deleted while
                                // its upload ran gets no entry in imageUrl.
                                if (mEpoxyController.getList().contains(imageInfos.get(i))) {
                                    uploadedImages.put(imageInfos.get(i), imageInfos2.get(i));
                                    imageUrl.add(imageInfos2.get(i));
                                }
                            }
                        }, throwable -> {
                            dismissLoading();
                            showMsg("图片上传失败，请重试");
                        }));
                }, throwable -> {
                    dismissLoading();
                    showMsg("图片上传失败，请重试");
                }));
        }
    }


    private UploadManager uploadManager;

    // 现在上传图片一个一个上传
    private ImageInfo convertUpload2ImageInfo(ResUploadToken uploadToken, ImageInfo imageInfo) {
        // A missing image or empty src throws, which fails the whole batch.
        if (imageInfo == null || TextUtils.isEmpty(imageInfo.realmGet$src())) {
            throw new PaiException("图片不存在");
        } else if (ImageInfo.isRemoteUrl(imageInfo.realmGet$src())) {
            // 已经是远程地址，则直接返回
            return imageInfo;
        }
        // Passes the 3000 by 4000 bounds and the report cache dir to the compressor; a null result
        // is treated as a processing failure.
        ImageInfo handledFilePhoto = ImageUtils.compressImageFile(getApplicationContext(), imageInfo, PIC_MAX_WIDTH,
                PIC_MAX_HEIGHT, DIR_CACHE_IMAGE);
        if (handledFilePhoto == null) {
            throw new PaiException("处理图片失败");
        } else {
            String key = UploadUtils.getUploadKey(handledFilePhoto.realmGet$src(), imageInfo.realmGet$mimeType(), "article");
            // Progress is only logged, and the cancellation callback always returns false, so the
            // upload is not cancelled from here.
            ResponseInfo info = UploadUtils.uploadFileSync(uploadManager, new File(handledFilePhoto.realmGet$src()), key, uploadToken.token,
                    new UploadOptions(null, imageInfo.realmGet$mimeType(), false,
                            (k, p) -> logger.log(Logger.Level.D, "上传图片: {0} -- {1}", k, p),
                            () -> false));
            if (info != null && info.isOK() && info.response != null) {
                // The new src is preUrl followed by the key from the response; width and height
                // come from the compressed file, while mime type and tag come from the original.
                String src = preUrl + info.response.optString("key");
                return new ImageInfo(src, handledFilePhoto.realmGet$w(), handledFilePhoto.realmGet$h(),
                        imageInfo.realmGet$mimeType(), imageInfo.realmGet$tag());

            } else {
                // A null, failed or bodiless response throws with the response info attached.
                throw new PaiUploadException("图片上传失败", info);
            }
        }
    }


    public NBSTraceUnit _nbs_trace;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and the create-end hook runs after it.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart and resume are each wrapped by begin and end hooks around the super call.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());

        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());

        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();

    }

    @Override
    public void onStart() {
        // The start is reported before super.onStart; onStop likewise reports the stop before
        // super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();

    }

    @Override
    public void onStop() {

        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}

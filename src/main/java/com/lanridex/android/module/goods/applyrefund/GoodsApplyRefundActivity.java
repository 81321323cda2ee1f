/*
 * Lets a user request a refund for one order: it shows the order's title, spec, picture and
 * prices, takes a reason from a dialog and free text, and accepts up to four photos, then passes
 * everything to the presenter. Picked photos appear at once in a horizontal list that always ends
 * with an "add" placeholder item. In the background each photo is compressed and uploaded with a
 * token fetched from the API, and the uploaded copies collect in imageInfoList. uploadedImages
 * ties each preview to its uploaded copy, so deleting a preview drops both. On success the
 * activity posts an order-detail event and closes.
 */
package com.lanridex.android.module.goods.applyrefund;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.alibaba.fastjson.JSON;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.eventdata.OrderDetailEvent;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.exception.PaiUploadException;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.OrderDetailBean;
import com.lanridex.android.data.response.ResUploadToken;
import com.lanridex.android.module.goods.RefundDialog;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.lanridex.android.module.xhs.submitevaluation.EvaluationImageItem_;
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

public class GoodsApplyRefundActivity extends BaseMvpActivity<ShopApplyRefundContract.View, ShopApplyRefundPresenter>
        implements ShopApplyRefundContract.View, View.OnClickListener {
    @BindView(R.id.ll_applyRefund_reason)       LinearLayout llApplyRefundReason;
    @BindView(R.id.tv_applyRefund_num)          TextView tvApplyRefundNum;
    @BindView(R.id.tv_applyRefund_reason)       TextView tvApplyRefundReason;
    @BindView(R.id.et_applyRefund)              EditText etApplyRefund;
    @BindView(R.id.rv_goodsApplyRefund)         SimpleRecyclerView rvGoodsApplyRefund;
    @BindView(R.id.tv_goodsShopInfo_title)      TextView tvGoodsShopInfoTitle;
    @BindView(R.id.tv_goodsShopInfo_skuName)    TextView tvGoodsShopInfoSkuName;
    @BindView(R.id.tv_goodsShopInfo_price)      TextView tvGoodsShopInfoPrice;
    @BindView(R.id.tv_applyRefund_totalPrice)   TextView tvApplyRefundTotalPrice;
    @BindView(R.id.iv_goodsShopInfo_img)        ImageView ivGoodsShopInfoImg;
    @BindView(R.id.tv_applyRefund_commit)       TextView tvApplyRefundCommit;


    @BindView(R.id.tv_title)                    TextView mTvTitle;
    @BindView(R.id.tv_title_right)              TextView mTvTitleRight;
    @BindView(R.id.back)                        ImageView mIvBack;
    /**
     * Read by bindView, by submit and by applyRefundSuccess; when it is null, bindView skips the
     * product header and submit sends nothing.
     */
    OrderDetailBean orderDetailBean;

    public static final String ROUTER_PATH = "/goods/GoodsApplyRefundActivity";
    public static final String ORDERBEAN = "orderBean";

    public NBSTraceUnit _nbs_trace;

    /**
     * Seed list handed to the controller; initRecyclerview puts the single "addimage_url"
     * placeholder into it.
     */
    List<ImageInfo> data = new ArrayList<>();
    /**
     * Built on the first tap on the reason row and reused for every later tap.
     */
    private RefundDialog dialog;
    private SimplePagingController mEpoxyController;
    @Override
    protected void bindView(Bundle savedInstanceState) {
        mIvBack.setOnClickListener(this);
        llApplyRefundReason.setOnClickListener(this);
        tvApplyRefundCommit.setOnClickListener(this);

        mTvTitle.setText(R.string.applyrefund);
        mTvTitleRight.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mTvTitleRight, View.INVISIBLE);
        etApplyRefund.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter follows the current length, e.g. 37 characters shows "37/100"; it
                // only displays the count and does not cap the input.
                tvApplyRefundNum.setText(s.length()+"/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (orderDetailBean != null) {
            tvGoodsShopInfoTitle.setText(orderDetailBean.getTitle());
            // An empty spec leaves whatever text the layout already gives this view.
            if (!TextUtils.isEmpty(orderDetailBean.getItem_spec_desc())) {
                tvGoodsShopInfoSkuName.setText(orderDetailBean.getItem_spec_desc());
            }
            GlideUtils.getInstance().loadRoundTransImage(App.getApp(), ImageConfigImpl.builder()
                    .url(orderDetailBean.getPic())
                    .imageRadius(4)
                    .placeholder(R.mipmap.error_item_image)
                    .imageView(ivGoodsShopInfoImg)
                    .build());
            tvGoodsShopInfoPrice.setText("¥ " + orderDetailBean.getItem_fee());
            tvApplyRefundTotalPrice.setText("¥ " + orderDetailBean.getTotal_fee());
        }

        initRecyclerview();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_goods_apply_refund;//具体显示那一个布局文件
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;//是否显示状态栏  false:不显示，true:显示
    }

    @Override
    protected ShopApplyRefundPresenter createPresenter() {
        return new ShopApplyRefundPresenter();
    }

    @Override
    public void showErrorView(CharSequence message, int errorCode) {
        showMsg(message);
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the analytics agents; onClickEventEnter has to be paired with
        // onClickEventExit on every way out, which is why the early return below calls it too.
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The handlers run only when clickTime() returns true; the exit call at the end runs
        // either way.
        if (clickTime()){
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.ll_applyRefund_reason:
                    if(dialog == null){
                        dialog = new RefundDialog(GoodsApplyRefundActivity.this, new RefundDialog.paramterCallBcak() {

                            @Override
                            public void paramter(String content) {
                                // An empty choice restores "请选择", which the submit check below
                                // reads as no reason chosen.
                                if (TextUtils.isEmpty(content)){
                                    tvApplyRefundReason.setText("请选择");
                                }else {
                                    tvApplyRefundReason.setText(content);
                                }
                            }
                        });
                    }
                    dialog.show();
                    break;
                case R.id.tv_applyRefund_commit:
                    // The reason is checked through the displayed text, so this literal must match
                    // the one the dialog callback writes.
                    if (TextUtils.equals("请选择",tvApplyRefundReason.getText().toString())){
                        showMsg("请选择退款原因");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (orderDetailBean == null) {
                        break;
                    }
                    // Rebuilt on every submit so a retry after a failed request does not repeat
                    // URLs; only finished uploads from imageInfoList are sent, as a JSON array
                    // string of their src values.
                    image.clear();
                    if (ListHelper.hasData(imageInfoList)){
                        for (ImageInfo imageInfo : imageInfoList) {
                            image.add(imageInfo.realmGet$src());
                        }
                    }
                    presenter.orderApplyRefund(orderDetailBean.getOrder_id() , tvApplyRefundReason.getText().toString(), etApplyRefund.getText().toString(),
                            JSON.toJSONString(image));
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void initRecyclerview() {
        rvGoodsApplyRefund.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each ImageInfo in the controller's list becomes one model from getModel, with its
        // position as the model id.
        mEpoxyController = rvGoodsApplyRefund.buildModelsIndexed(ImageInfo.class,
                (index, item) -> getModel(index, item));
        rvGoodsApplyRefund.setController(mEpoxyController);
        rvGoodsApplyRefund.addItemDecoration(new EpoxyItemSpacingDecorator(getResources().getDimensionPixelOffset(R.dimen.dip_3)));
        // The placeholder has to stay last, because onScreenShotSelect inserts new pictures at
        // size - 1, just in front of it.
        data.add(new ImageInfo("addimage_url"));
        mEpoxyController.appendList(data);
    }

    private EpoxyModel getModel(int index, ImageInfo imageInfo) {
        return new EvaluationImageItem_()
                .id(index)
                .imageInfo(imageInfo)
                .listener((item, holder, view, position) -> {
                    // This is the controller's own backing list; it is edited in place and then
                    // redrawn through requestModelBuild.
                    List list = mEpoxyController.getList();
                    //添加图片
                    if ("addimage_url".equals(item.imageInfo.realmGet$src())) {
                        // The size includes the placeholder, so a size below 5 still leaves room.
                        // For example, the placeholder plus 2 pictures gives size 3, and the
                        // gallery is asked for 4 - 3 + 1 = 2 more. At size 5 only the limit
                        // message shows.
                        if (list.size() < MAXPIC_NUM + 1) {
                            //未达到上限，还能添加图片
                            selectPic(MAXPIC_NUM - list.size()+1);
                        } else {
                            showMsg("max 4");
                        }
                    }
                    //删除图片
                    if (view.getId() == R.id.id_item_evaluation_del_image) {
                        // The uploaded counterpart, if its upload finished, is found through
                        // the picked item rather than by position.
                        list.remove(position);
                        // remove returns the uploaded copy, or null when that upload has not
                        // finished or has failed; imageInfoList never holds nulls, so in that case
                        // nothing further is removed.
                        imageInfoList.remove(uploadedImages.remove(item.imageInfo));
                        mEpoxyController.requestModelBuild();
                    }
                });

    }

    private void selectPic(int count) { //需要图片张数
        // Asks the gallery for at most count images; the choice comes back through
        // onActivityResult.
        ImageUploadUtil.getInstance().openGalley(this, count);
    }


    /**
     * Cap on picked photos; the controller list can hold this many plus the placeholder.
     */
    private int MAXPIC_NUM = 4;
    /**
     * Bounds handed to ImageUtils.compressImageFile before each upload.
     */
    public int PIC_MAX_WIDTH = 3000;
    public int PIC_MAX_HEIGHT = 4000;
    /**
     * Cache directory name for the compressed copies.
     */
    private String DIR_CACHE_IMAGE = "report";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<ImageInfo> picList;
        // 188: 图片选择请求
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            //相册
            picList = X5jPictureSelector.obtainMultipleImageInfoResult(data);
            // Only the request code is checked; a null or empty selection leaves the list as it
            // is.
            if (picList != null && picList.size() > 0) {
                setLocalImage(picList);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setLocalImage(List<ImageInfo> list) {
        if (list != null && list.size() > 0) {
            onScreenShotSelect(list);
        }
    }

    /**
     * 本地相册选择图片(带图片信息)
     */
    public void onScreenShotSelect(List<ImageInfo> list) {
        List controllerList = mEpoxyController.getList();
        // Inserting at size - 1 keeps the placeholder at the end; e.g. [A, +] plus two picks
        // becomes [A, B, C, +].
        controllerList.addAll(controllerList.size() - 1, list);
        mEpoxyController.requestModelBuild();
        // Scrolls to the new last item, the placeholder, so the added pictures are in view.
        rvGoodsApplyRefund.scrollToPosition(mEpoxyController.getList().size() - 1);
        // Stays up until one of the three callbacks below dismisses it.
        loading(R.string.uploading, false);
        if (ListHelper.hasData(list)) {
            // One UploadManager is created lazily and shared by every later batch.
            if (uploadManager == null) {
                uploadManager = new UploadManager(new Configuration.Builder().build());
            }
            // Works in two stages. The token is fetched first. Then the whole batch is compressed
            // and uploaded on the network() scheduler, because convertUpload2ImageInfo blocks. The
            // results come back on the main thread before any field is touched. A throw for any
            // one image fails the whole batch and reaches the error branch, so nothing from that
            // batch gets recorded.
            ApiHelper.getApis()
                    .getUploadToken()
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(response ->
                            Observable.just(response.data)
                                    .compose(PaiRxScheduler.network())
                                    .map(token -> Stream.ofNullable(list)
                                            .mapIndexed((index, imageInfo) -> convertUpload2ImageInfo(token, imageInfo))
                                            .filter(ObjectUtils::nonNull)
                                            .collect(Collectors.toList()))
                                    .compose(PaiRxScheduler.toMain())
                                    .subscribe(ErrorSubscriber.log(uploadList -> {
                                        dismissLoading();
                                        if (ListHelper.hasData(uploadList)) {
                                            // convertUpload2ImageInfo returns exactly one item per
                                            // input or else throws, so uploadList index i matches
                                            // list index i. A picture deleted during the upload is
                                            // no longer in the controller list, so it is skipped
                                            // and never submitted.
                                            for (int i = 0; i < uploadList.size() && i < list.size(); i++) {
                                                if (mEpoxyController.getList().contains(list.get(i))) {
                                                    uploadedImages.put(list.get(i), uploadList.get(i));
                                                    imageInfoList.add(uploadList.get(i));
                                                }
                                            }
                                        }
                                    }, throwable -> {
                                        dismissLoading();
                                        showMsg("图片上传失败，请重试");
                                    }))
                            , throwable -> {
                                dismissLoading();
                                showMsg("图片上传失败，请重试");
                            }));
        }
    }

    private ImageInfo convertUpload2ImageInfo(ResUploadToken token, ImageInfo imageInfo) {
        // A missing image or an empty path fails the whole batch.
        if (imageInfo == null || TextUtils.isEmpty(imageInfo.realmGet$src())) {
            throw new PaiException("图片不存在");
        }
        // An image that is already a remote URL is returned unchanged, with no compression and no
        // upload.
        if (ImageInfo.isRemoteUrl(imageInfo.realmGet$src())) {
            return imageInfo;
        }
        ImageInfo newImageInfo = ImageUtils.compressImageFile(getApplicationContext(), imageInfo,
                PIC_MAX_WIDTH, PIC_MAX_HEIGHT, DIR_CACHE_IMAGE);
        if (newImageInfo == null) {
            throw new PaiException("处理图片失败");
        }
        // The storage key is built from the compressed file's path, the original MIME type and the
        // "article" argument.
        String fileName = UploadUtils.getUploadKey(newImageInfo.realmGet$src(), imageInfo.realmGet$mimeType(), "article");
        // Progress is only logged. The cancel signal always returns false, so an upload is never
        // cancelled from here.
        ResponseInfo resInfo = UploadUtils.uploadFileSync(uploadManager,
                new File(newImageInfo.realmGet$src()),
                fileName,
                token.token,
                new UploadOptions(null,
                        imageInfo.realmGet$mimeType(),
                        false,
                        (key, percent) -> logger.log(Logger.Level.D, "上传图片: {0} -- {1}", key, percent),
                        () -> false));
        // A null result, a non-OK status or a missing response body all count as a failure, and
        // the ResponseInfo is carried on the exception.
        if (resInfo == null || resInfo.isOK() == false || resInfo.response == null) {
            throw new PaiUploadException("图片上传失败", resInfo);
        }
        // The stored URL is preUrl followed by the "key" field of the upload response.
        String uploadUrl = preUrl + resInfo.response.optString("key");
        // Width and height come from the compressed file; the MIME type and tag come from the
        // picked original.
        return new ImageInfo(uploadUrl,
                newImageInfo.realmGet$w(),
                newImageInfo.realmGet$h(),
                imageInfo.realmGet$mimeType(),
                imageInfo.realmGet$tag());
    }

    private String preUrl = "";
    private UploadManager uploadManager;

    /**
     * Scratch list that is filled only during submit.
     */
    private List<String> image = new ArrayList<>();//上传的真正图片

    /**
     * Uploaded copies, added only when an upload succeeds and removed when their preview is
     * deleted; submit reads its URLs from here.
     */
    private List<ImageInfo> imageInfoList = new ArrayList<>();

    /**
     * Picked preview item to its uploaded counterpart in imageInfoList.
     */
    private Map<ImageInfo, ImageInfo> uploadedImages = new IdentityHashMap<>();

    /**
     * Hands RESULT_OK to the caller, posts an OrderDetailEvent carrying code 3 and the order id,
     * then closes the screen.
     */
    @Override
    public void applyRefundSuccess() {
        setResult(RESULT_OK);
        Global.post(new OrderDetailEvent("order detail event", 3, orderDetailBean.getOrder_id()));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracing start and the create-end mark wrap super.onCreate, so the instrumentation
        // spans the whole creation.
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
        // The begin and end marks wrap super.onRestart; onResume below does the same.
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
        // Start and stop are reported to the state monitor before the super call.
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

/*
 * Screen for one item's detail: a header image carousel, prices with and without a coupon, a
 * favourite toggle, sharing, and an Epoxy list of detail images and recommendations. The item
 * comes from injected fields, the list entry or its id, and bindView needs at least one of them.
 * bindView shows the list entry at once, then asks the presenter for full detail. The presenter
 * answers through showGoodsInfo, showRecommendInfo, the error methods and changeCollectStatus.
 * Recommendations are requested only when the app bar first collapses. The field data holds the
 * info last shown, and sharing and the favourite toggle read it.
 */
package com.lanridex.android.module.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.fresco.FrescoImageView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.RmbView;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.data.response.RecommendInfo;
import com.lanridex.android.data.response.ResGoodsInfo;
import com.lanridex.android.data.response.ShareDataInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoaderInterface;

import java.math.BigDecimal;
import java.util.List;

public class GoodsDetailActivity extends BaseMvpActivity<GoodsDetailContact.View, GoodsDetailPresenter>
    implements GoodsDetailContact.View {
  /**
   * These two keys must match the extra names the injector reads.
   */
  public static final String KEY_GOODS_ID = "goodsId";
  public static final String KEY_INFO_FROM_LIST = "listInfo";
  public static final String ROUTE_PATH = "/goods/detail";
  public NBSTraceUnit _nbs_trace;

  @BindView(R.id.detail_toolbar)
  Toolbar toolbar;
  @BindView(R.id.detail_header_image)
  Banner banner;
  @BindView(R.id.goods_detail_use_coupon_label)
  TextView useCouponTv;
  @BindView(R.id.goods_detail_use_coupon_rmb)
  RmbView useCouponRmbView;
  @BindView(R.id.goods_detail_no_coupon_label)
  TextView noCouponTv;
  @BindView(R.id.goods_detail_no_coupon_rmb)
  RmbView noCouponRmbView;
  @BindView(R.id.goods_detail_collect)
  TextView collectTv;
  @BindView(R.id.detail_app_bar)
  AppBarLayout appBarLayout;
  @BindView(R.id.detail_content_list)
  EpoxyRecyclerView recyclerView;
  @BindView(R.id.back)
  ImageView backBtn;
  @BindView(R.id.share)
  ImageView shareBtn;
  @BindView(R.id.title)
  TextView titleTv;

  /**
   * These fields are package-private because the injector in this package assigns them directly. A
   * numIid of 0 means no id was passed.
   */
  ResGoodsInfo goodsInfoFromList;
  long numIid;

  private GoodsDetailController controller;
  /**
   * This holds the info last passed to showGoodsInfo after its fallback to the list entry. It
   * stays null only while both sources are null.
   */
  private ResGoodsInfo data;
  private boolean recommendLoaded;
  /**
   * An empty or null value means no coupon. It decides both the price labels and where the
   * use-coupon button leads.
   */
  private String couponUrl;

  @Override
  protected int getContentViewLayout() {
    return R.layout.activity_goods_detail;
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  protected GoodsDetailPresenter createPresenter() {
    return new GoodsDetailPresenter();
  }

  @Override
  public void showErrorView(CharSequence message, int code) {
    showMsg(message);
  }

  @Override
  protected void bindView(Bundle savedInstanceState) {
    // With neither an id nor a list entry there is nothing to load. The method returns right after
    // finish so no view is touched.
    if (goodsInfoFromList == null && numIid == 0) {
      showMsg(R.string.goods_detail_not_found);
      finish();
      return;
    }
    // An explicit id wins, and the list entry's id is used only when none was passed.
    if (numIid == 0) {
      numIid = goodsInfoFromList.numIid;
    }
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if(actionBar != null){
      actionBar.setDisplayShowTitleEnabled(false);
    }
    backBtn.setImageResource(R.mipmap.ic_back);
    shareBtn.setImageResource(R.mipmap.ic_share);
    titleTv.setText(null);
    // Expanded and idle states show the light icons with no title, and the collapsed state swaps
    // in the darker icons and the title.
    appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
      @Override
      public void onStateChanged(AppBarLayout appBarLayout, State state) {
        switch (state) {
          case IDLE:
          case EXPANDED:
            backBtn.setImageResource(R.mipmap.ic_back);
            shareBtn.setImageResource(R.mipmap.ic_share);
            titleTv.setText(null);
            break;
          case COLLAPSED:
            backBtn.setImageResource(R.mipmap.common_back);
            shareBtn.setImageResource(R.mipmap.ic_share_grey);
            titleTv.setText(R.string.goods_detail_title);
            // load the recommend list only once, when the header first collapses
            if (!recommendLoaded) {
              controller.setRecommendLoading(LoadMoreState.LOADING);
              presenter.loadRecommendList(numIid);
              // The flag is set as soon as the request starts, so collapsing again before the
              // reply does not send a second request.
              recommendLoaded = true;
            }
        }
      }
    });
    // Slides change every 5000 ms, and bannerImageLoader below creates and fills each slide's
    // view.
    banner.setIndicatorGravity(6)
        .setBannerStyle(1)
        .setBannerAnimation(Transformer.Default)
        .setDelayTime(5000)
        .setImageLoader(bannerImageLoader);
    // Two columns, vertical, not reversed.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
    controller = new GoodsDetailController(this);
    recyclerView.setController(controller);
    // The list entry is shown before the network reply arrives. If it is null, showGoodsInfo falls
    // back to it anyway, and the price and labels take their no-data values.
    showGoodsInfo(goodsInfoFromList);
    // The loading row stays until detail arrives or showGoodsDetailError switches it to HIDE.
    controller.setDetailImageLoading(LoadMoreState.LOADING);
    presenter.loadGoodsDetail(numIid);

    // When the user info changes to a present value while logged in, detail is reloaded, which
    // also refreshes isFavorite. bindToLifecycle ties the subscription to this activity.
    UserHelper.getInstance().userInfoOutput.valueChange().compose(bindToLifecycle())
        .subscribe(ErrorSubscriber.log(optional -> optional.ifPresent(info -> {
          if (UserHelper.getInstance().checkLogin()) {
            presenter.loadGoodsDetail(numIid);
          }
        })));
  }

  @Override
  protected void onPause() {
    super.onPause();
    // This closes any loading dialog opened by openTBDetailPage or openTBCouponPage once the
    // screen leaves the foreground.
    dismissLoading();
  }

  @Override
  protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
    dismissLoading();
  }

  @Override
  public void showGoodsInfo(ResGoodsInfo data) {
    dismissLoading();
    // A null reply falls back to the list entry, which may itself be null. Every use below checks
    // for null.
    if (data == null) {
      data = goodsInfoFromList;
    }
    if (data != null && ListHelper.hasData(data.smallImages)) {
      // The carousel is restarted only when there are images, so an empty list keeps whatever
      // slides were already shown.
      banner.setImages(data.smallImages).start();
    }
    couponUrl = data != null && data.coupon != null ? data.coupon.couponShareUrl : null;

    if (TextUtils.isEmpty(couponUrl)) {
      noCouponTv.setText(R.string.no_discount);
      useCouponTv.setText(R.string.use_discount);
    } else {
      noCouponTv.setText(R.string.no_use_coupon);
      useCouponTv.setText(R.string.use_coupon);
    }
    // The first value goes to the no-coupon price view and the second to the use-coupon price
    // view.
    Pair<BigDecimal, BigDecimal> price = ResGoodsInfo.getPrice(data);
    noCouponRmbView.setRmbValue(price.first);
    useCouponRmbView.setRmbValue(price.second);

    collectTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
        data != null && data.isFavorite ? R.mipmap.ic_collect_checked : R.mipmap.ic_collect, 0, 0);
    controller.setGoodsInfo(data);
    // Storing the fallback here lets share and collect work with list data before detail arrives.
    this.data = data;
  }

  @Override
  public void showRecommendInfo(List<RecommendInfo> data) {
    dismissLoading();
    // This also covers replies that arrive without a collapse, keeping the collapse listener from
    // requesting again.
    recommendLoaded = true;
    controller.setRecommendList(data);
  }

  @Override
  public void showGoodsDetailError(Throwable e) {
    // Only the loading row is hidden. Goods info already shown stays in place.
    controller.setDetailImageLoading(LoadMoreState.HIDE);
  }

  @Override
  public void showRecommendLoadError(Throwable e) {
    controller.setRecommendLoading(LoadMoreState.HIDE);
  }

  @Override
  public void openTBDetailPage(long goodsId) {
    loading(R.string.going_taobao, false);
  }

  @Override
  public void openTBCouponPage(String url) {
    loading(R.string.going_taobao, false);
    if (!TextUtils.isEmpty(url) && url.startsWith("//")) {
      String fullUrl = "https:" + url;
    }
  }

  @Override
  public void changeCollectStatus(boolean toCollect) {
    // This updates the same object that collect reads from, preferring data over the list entry,
    // so the next toggle flips from the new value.
    if (data != null) {
      data.isFavorite = toCollect;
    } else if (goodsInfoFromList != null) {
      goodsInfoFromList.isFavorite = toCollect;
    }
    collectTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
        toCollect ? R.mipmap.ic_collect_checked : R.mipmap.ic_collect, 0, 0);
    showMsg(toCollect ? R.string.collection_added : R.string.collection_removed);
  }

  @OnClick(R.id.goods_detail_no_coupon_btn)
  void clickNoCouponBtn() {
    openTBDetailPage(numIid);
  }

  @OnClick(R.id.goods_detail_use_coupon_btn)
  void clickUseCouponBtn() {
    // With no coupon URL the use-coupon button behaves like the no-coupon button.
    if (TextUtils.isEmpty(couponUrl)) {
      openTBDetailPage(numIid);
    } else {
      openTBCouponPage(couponUrl);
    }
  }

  @OnClick(R.id.share)
  void share() {
    // data is null only when there was no list entry and detail has not arrived yet.
    if (data == null) {
      showMsg(R.string.share_open_error);
      return;
    }
    // The share id is the item id in decimal text, such as "123".
    ShareDataInfo info = new ShareDataInfo()
        .setShareId(String.valueOf(numIid))
        .setShareFrom(1)
        .setPosKey("goods")
        .setShareType(2)
        .setShareDuration(getDurationFromCreated());
    DialogFragmentHelper.showShareBottomDialog(getSupportFragmentManager(), info, data.shareContent, getScreenName(), getSaReferrer(),null,null,null);
  }

  @OnClick(R.id.goods_detail_collect)
  void collect(){
    RouterHelper.checkLoginOrExecute(this, () -> {
      // This is the callback given to RouterHelper.checkLoginOrExecute. It reads the current
      // favourite state, from data, then the list entry, then false, and requests the opposite.
      // For example, true leads to switchCollectStatus(false, numIid).
      boolean isFavorite = data != null ? data.isFavorite :
          (goodsInfoFromList != null ? goodsInfoFromList.isFavorite : false);
      presenter.switchCollectStatus(!isFavorite, numIid);
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate and the end mark follows it, so the base class's
    // creation work falls inside the trace. The other lifecycle methods below wrap their super
    // call the same way.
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

  /**
   * The carousel path is turned into text with String.valueOf, so each element of smallImages is
   * loaded by its string form. Each slide is a center-cropped FrescoImageView.
   */
  private ImageLoaderInterface bannerImageLoader = new ImageLoaderInterface<ImageView>() {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
      ImageLoader.loadImage(imageView, String.valueOf(path), ImageLoader.HIGH_QUALITY);
    }

    @Override
    public ImageView createImageView(Context context) {
      FrescoImageView imageView = new FrescoImageView(context);
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      return imageView;
    }
  };

}

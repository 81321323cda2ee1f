/*
 * Shows a gather page: a collapsible header with title, description, logo and cover picture above
 * a paged article list. The header is first filled from the intent extras, then redrawn from the
 * server detail that showList receives, which is also kept for sharing. The embedded
 * PagingArticleListFragment gets pages through loadArticle, which forwards the gather id and page
 * number to the presenter. A collapsed app bar shows the title in the toolbar, the share button
 * opens share dialogs built from the loaded detail, and the lifecycle overrides wrap the base
 * calls with tracing hooks.
 */
package com.lanridex.android.module.gather;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageloader.strategy.ImageUrlProcess;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResGatherDetail;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.ShareImageInfo;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.topic.PagingArticleListFragment;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = GatherActivity.ROUTER_PATH)
public class GatherActivity extends BaseMvpActivity<GatherContract.View, GatherPresenter> implements GatherContract.View, PagingArticleListFragment.PagingInteractionListener {

    public static final String ROUTER_PATH = "/article/list/gather";

    @BindView(R.id.topic_toolbar)
    Toolbar toolbar;
    @BindView(R.id.topic_app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.gather_title_bg)
    ImageView blurTitleBgIv;
    @BindView(R.id.title)
    TextView titleBarTv;
    @BindView(R.id.gather_title_logo)
    ImageView titleLogoIv;
    @BindView(R.id.gather_title_pic)
    ImageView titlePicIv;
    @BindView(R.id.gather_title_text)
    TextView titleTv;
    @BindView(R.id.gather_title_pic_box)
    CardView titlerCardView;
    @BindView(R.id.gather_title_desc)
    TextView descTv;
    @BindView(R.id.share)
    ImageView shareBtn;

    /**
     * Filled from intent extras by the same-package injector; bindView reads them, and id also
     * selects which gather the presenter loads.
     */
    long id;
    String title;
    ImageInfo logo;
    String desc;
    ImageInfo imageInfo;

    /**
     * Created in bindView and handed each loaded page by showList.
     */
    private PagingArticleListFragment articleListFragment;
    /**
     * Latest detail from showList. It stays null until the first load succeeds, and clickShareBtn
     * treats that as not ready to share.
     */
    private ResGatherDetail resGatherDetail;
    /**
     * Created on the first share tap and reused afterwards.
     */
    private ShareUtils.ShareArticleCallBack shareArticleCallBack;
    /**
     * Tracks whether the app bar is collapsed, so showList can keep the toolbar title's visibility
     * when it redraws the header.
     */
    private boolean titleBarShown;

    @Override
    public void showErrorView(CharSequence errorMsg, int errorCode) {
        showMsg(errorMsg);
    }

    @Override
    protected GatherPresenter createPresenter() {
        return new GatherPresenter();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gather;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        titleTv.setText(title);
        titleBarTv.setText(title);
        titleBarTv.setVisibility(View.GONE);
        descTv.setText(desc);
        // Extras give an immediate header before the network detail arrives; showList later
        // overwrites these values.
        ImageLoader.loadImage(blurTitleBgIv, imageInfo, ImageLoader.BLUR_BG);

        if (logo != null && !TextUtils.isEmpty(logo.realmGet$src())) {
            titleLogoIv.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(titleLogoIv, logo, false, ImageLoader.SMALL_ICON_BASED_ON_HEIGHT, true);
        } else {
            titleLogoIv.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(titlePicIv, imageInfo, ImageLoader.MEDIUM_QUALITY);

        articleListFragment = new PagingArticleListFragment();
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            // Replace rather than add, so the content container holds a single list fragment.
            fragmentTransaction.replace(R.id.topic_content, articleListFragment).commit();
        }

        // States other than COLLAPSED and EXPANDED leave the toolbar title as it is.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state){
                    case COLLAPSED:
                        titleBarShown = true;
                        titleBarTv.setVisibility(View.VISIBLE);
                        break;
                    case EXPANDED:
                        titleBarShown = false;
                        titleBarTv.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // Taps within one second of the last accepted one are dropped, so a burst of taps opens
        // one dialog.
        RxView.clicks(shareBtn).compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(v -> clickShareBtn()));

        // Whenever user info changes to a present value while logged in, page 1 is fetched again.
        // A failure here is only shown as a message, unlike the initial load.
        UserHelper.getInstance().userInfoOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(result -> {
                    result.ifPresent(userInfo -> {
                        if (UserHelper.getInstance().checkLogin()) {
                            loadArticle(1).subscribe(ErrorSubscriber.log((v) -> showList(v), (throwable) -> showMsg(throwable.getMessage())));
                        }
                    });
                }));

        // Initial load of page 1; a failure goes to showErrorView with the not-found image code.
        loadArticle(1).subscribe(ErrorSubscriber.log((v) -> showList(v), (throwable) -> showErrorView(throwable.getMessage(), R.mipmap.error_not_found)));

    }

    @Override
    public void showList(ResGatherDetail resGatherDetail) {
        // A null result leaves the current header and list untouched.
        if (resGatherDetail == null) return;
        this.resGatherDetail = resGatherDetail;
        titleTv.setText(resGatherDetail.title);
        titleBarTv.setText(resGatherDetail.title);
        descTv.setText(resGatherDetail.description);
        titleBarTv.setVisibility(titleBarShown ? View.VISIBLE : View.GONE);

        ImageLoader.loadImage(blurTitleBgIv, resGatherDetail.feedPic, ImageLoader.BLUR_BG);

        if (resGatherDetail.logo != null && !TextUtils.isEmpty(resGatherDetail.logo.realmGet$src())) {
            titleLogoIv.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(titleLogoIv, resGatherDetail.logo, false, ImageLoader.SMALL_ICON_BASED_ON_HEIGHT, true);
        } else {
            titleLogoIv.setVisibility(View.GONE);
        }

        // The picture card is hidden when the detail has no feed picture source.
        if (resGatherDetail.feedPic != null && !TextUtils.isEmpty(resGatherDetail.feedPic.realmGet$src())) {
            titlerCardView.setVisibility(View.VISIBLE);
        } else {
            titlerCardView.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(titlePicIv, resGatherDetail.feedPic, ImageLoader.MEDIUM_QUALITY);

        // The fragment gets the page number the server reports, not the one that was requested.
        articleListFragment.showArticleList(resGatherDetail, resGatherDetail.page.currentPageNo);

        if (ListHelper.hasData(this.resGatherDetail.pageContent)) {
            int size = ListHelper.size(this.resGatherDetail.pageContent);
            // Half the screen width after 15dp is taken away. For example, on a 1080px screen
            // where 15dp is 45px, (1080 - 45) / 2 = 517px with integer division.
            int imageScaleWidth = (DisplayUtil.screenWidthPx(getContext()) - DisplayUtil.dip2px(getContext(), 15)) / 2;
            // At most the first five articles are handled. With three articles, indices 0, 1 and 2
            // are requested and the later checks fail.
            if (size >= 1) {
                setGatherImage(this.resGatherDetail.pageContent.get(0), imageScaleWidth);
            }
            if (size >= 2) {
                setGatherImage(this.resGatherDetail.pageContent.get(1), imageScaleWidth);
            }
            if (size >= 3) {
                setGatherImage(this.resGatherDetail.pageContent.get(2), imageScaleWidth);
            }
            if (size >= 4) {
                setGatherImage(this.resGatherDetail.pageContent.get(3), imageScaleWidth);
            }
            if (size >= 5) {
                setGatherImage(this.resGatherDetail.pageContent.get(4), imageScaleWidth);
            }
        }
    }

    private void setGatherImage(ArticleDetailInfo articleDetail, int imageScaleWidth) {
        // Skipped when the article or its picture is missing, or when the width came out as zero.
        if (articleDetail != null && imageScaleWidth != 0 && articleDetail.pictUrl != null) {
            ImageInfo imageInfo = articleDetail.pictUrl;
            // The URL is rewritten for the scaled width, using the picture's stored width and 80
            // as the last argument, before Glide requests it as a bitmap.
            String imgUrl = ImageUrlProcess.transformUrl(imageInfo.realmGet$src(),
                    imageScaleWidth, imageInfo.realmGet$w(), 80);
            Glide.with(getContext()).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                }
            });
        }
    }

    @Override
    public Observable<ResGatherDetail> loadArticle(int pageNo) {
        // Returns the presenter's Observable without subscribing; callers such as bindView
        // subscribe and decide how errors are shown.
        return presenter.loadGatherDetail(id, pageNo);
    }

    @Override
    public void setExposureData(List<ArticleDetailInfo> list, int from, int to) {
        // Exposure records for the visible range are tagged with the gather position key and this
        // gather's id.
        SaLogHelper.getInstance().saveExposureData(list,
                from, to, "gather", String.valueOf(id));
    }

    /**
     * 分享按钮
     */
    private void clickShareBtn() {
        // Before the first successful load there is nothing to share, so only an error message is
        // shown.
        if (resGatherDetail == null) {
            showMsg(R.string.share_open_error);
            return;
        }

        if (shareArticleCallBack == null) {
            shareArticleCallBack = new MyShareArticleCallBack();
        }

        // The share id is the gather id from the loaded detail, not the id from the intent.
        ShareDataInfo shareDataInfo = new ShareDataInfo()
                .setShareId(String.valueOf(resGatherDetail.gid))
                .setTitle(resGatherDetail.title)
                .setShareFrom(9)
                .setIntegral(0)
                .setPosKey("gather")
                .setShareType(9)
                .setTopic(true);

        DialogFragmentHelper.showShareBottomDialog(getSupportFragmentManager(),
                shareDataInfo, resGatherDetail.shareContent,
                getScreenName(), getSaReferrer(), shareArticleCallBack,
                null, null);

    }

    /**
     * 分享操作
     */
    private class MyShareArticleCallBack implements ShareUtils.ShareArticleCallBack {

        MyShareArticleCallBack() {
        }

        @Override
        public void articleDelete(long articleId) {

        }

        @Override
        public void articleEdit(String c, String posKey) {

        }

        @Override
        public void shareImage(ShareDataInfo shareDataInfo) {
            // Image sharing needs both the loaded detail and its share content. defaultInfo
            // supplies the title, text, link and picture, and the whole detail is attached as
            // gather info.
            if (resGatherDetail != null && resGatherDetail.shareContent != null) {
                ShareDefaultInfo defaultInfo = resGatherDetail.shareContent.defaultInfo;
                ShareImageInfo info = new ShareImageInfo()
                        .setTitle(defaultInfo.title)
                        .setDesc(defaultInfo.content)
                        .setShareId(shareDataInfo.shareId)
                        .setShareUrl(defaultInfo.url)
                        .setImageInfo(defaultInfo.pictImage)
                        .setGatherInfo(resGatherDetail)
                        .setShareType(9)
                        .setPosKey("gather");
                DialogFragmentHelper.showShareImageDialog(getSupportFragmentManager(),
                        SaDataHelper.nextSaPageInfo(GatherActivity.this),
                        2, info, resGatherDetail.shareContent, shareDataInfo);
            } else {
                showMsg(R.string.share_image_info);
            }
        }
    }

    /**
     * Layout changes happen only when immersive mode is supported. The status bar becomes
     * transparent so the header draws under it, which is why the toolbar, logo and title are
     * pushed down by statusBarHeight.
     */
    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .navigationBarColor(R.color.backgroundWhite)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();

            ViewGroup.MarginLayoutParams toolbarParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            toolbarParams.setMargins(0, statusBarHeight, 0, 0);
            toolbar.setLayoutParams(toolbarParams);
            // These checks use the logo's visibility at the moment this runs, so the margins
            // depend on whether the logo is shown or hidden by then.
            if (titleLogoIv.getVisibility() == View.VISIBLE) {
                ViewGroup.MarginLayoutParams logoParams = (ViewGroup.MarginLayoutParams) titleLogoIv.getLayoutParams();
                logoParams.setMargins(logoParams.leftMargin, logoParams.topMargin + statusBarHeight, logoParams.rightMargin, logoParams.bottomMargin);
                titleLogoIv.setLayoutParams(logoParams);
            }
            ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) titleTv.getLayoutParams();
            // Without a logo, the title's top margin is reset to 12dp plus the status bar: for
            // example 36px + 72px = 108px at 3x density with a 72px bar. With a logo, the status
            // bar height is added to the existing margin.
            int topMargin = 12;
            if (titleLogoIv.getVisibility() == View.GONE) {
                topMargin = DisplayUtil.dip2px(this, topMargin) + statusBarHeight;
            } else {
                topMargin = titleParams.topMargin + statusBarHeight;
            }
            titleParams.setMargins(titleParams.leftMargin, topMargin, titleParams.rightMargin, titleParams.bottomMargin);
            titleTv.setLayoutParams(titleParams);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * NBS RUM
     */

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState){
        // Tracing starts before super.onCreate so the base creation work falls inside the traced
        // span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        // Begin and end hooks bracket the base call so only its work is timed; onResume below
        // follows the same pattern.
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
        // The state monitor is told about start and stop before the base calls run.
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}

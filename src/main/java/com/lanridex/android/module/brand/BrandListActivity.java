/*
 * Shows the article list for one brand, opened through the route path, under a collapsing header
 * with the brand logo, names, description and article count. bindView fills the header from the
 * route extras, places a PagingArticleListFragment in the content area and requests page 1 of the
 * brand detail from the presenter. showBrandArticles then overwrites the header with the response
 * and passes it to the fragment, which calls back through loadArticle and setExposureData. A login
 * change triggers a fresh page-1 load, and the toolbar title shows only while the app bar is
 * collapsed.
 */
package com.lanridex.android.module.brand;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResTopicBrandDetail;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.topic.PagingArticleListFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.Observable;

import java.util.List;

@Route(path = BrandListActivity.ROUTER_PATH)
public class BrandListActivity extends BaseMvpActivity<ArticleBrandContract.View,
    ArticleBrandPresenter>
    implements ArticleBrandContract.View,
    PagingArticleListFragment.PagingInteractionListener {

  /**
   * Route path the router matches to open this screen; callers pass KEY_TITLE, KEY_ID and icon as
   * extras.
   */
  public static final String ROUTER_PATH = "/article/list/brand";

  public NBSTraceUnit _nbs_trace;

  /**
   * Shown in the toolbar and in both header name lines until showBrandArticles replaces them with
   * the response names.
   */
  @Autowired(name = "KEY_TITLE")
  String title;

  /**
   * Brand code sent with every detail request and attached to exposure logs.
   */
  @Autowired(name = "KEY_ID")
  String topicCode;

  /**
   * Logo shown in the header before the detail response arrives; null when the launching intent
   * had no icon extra.
   */
  @Autowired(name = "icon")
  ImageInfo icon;

  @BindView(R.id.topic_app_bar)
  AppBarLayout appBarLayout;
  @BindView(R.id.topic_header_stub)
  ViewStub headerStub;

  @BindView(R.id.share)
  ImageView shareBtn;
  @BindView(R.id.title)
  TextView titleTv;
  @BindView(R.id.back)
  ImageView backBtn;
  @BindView(R.id.topic_toolbar)
  Toolbar toolbar;

  private PagingArticleListFragment articleListFragment;
  /**
   * Created in initBrandViews; showBrandArticles writes into it unguarded, so any detail response
   * must arrive after that call.
   */
  private BrandHeaderViewHolder brandHeaderViewHolder;

  @Override
  protected ArticleBrandPresenter createPresenter() {
    return new ArticleBrandPresenter();
  }

  @Override
  public void showErrorView(CharSequence msg, int errorImage) {
    // The retry handler hides the error view and repeats the page-1 request; a failed retry calls
    // this method again, which reinstalls the same error view.
    updateErrorView(msg, null, getString(R.string.refresh),
        R.mipmap.error_not_found,
        v -> {
          VdsAgent.lambdaOnClick(v);
          hideErrorView();
          loadArticle(1).subscribe(ErrorSubscriber
              .log(this::showBrandArticles, err -> showErrorView(err.getMessage(),
                  R.mipmap.error_not_found)));
        });
    setErrorBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
  }

  @Override
  public void showBrandArticles(ResTopicBrandDetail resTopicBrandDetail) {
    // With cnName empty, the toolbar and both header lines show frName; with frName empty, they
    // show cnName. With both set, the toolbar joins them, as in A·B, and the header puts cnName in
    // the title and frName in the subtitle.
    if (TextUtils.isEmpty(resTopicBrandDetail.cnName)) {
      titleTv.setText(resTopicBrandDetail.frName);
      brandHeaderViewHolder.headerTitleTv.setText(resTopicBrandDetail.frName);
      brandHeaderViewHolder.headerSubtitleTv.setText(resTopicBrandDetail.frName);
    } else if (TextUtils.isEmpty(resTopicBrandDetail.frName)) {
      titleTv.setText(resTopicBrandDetail.cnName);
      brandHeaderViewHolder.headerTitleTv.setText(resTopicBrandDetail.cnName);
      brandHeaderViewHolder.headerSubtitleTv.setText(resTopicBrandDetail.cnName);
    } else {
      titleTv.setText(String.format("%s·%s", resTopicBrandDetail.cnName, resTopicBrandDetail.frName));
      brandHeaderViewHolder.headerTitleTv.setText(resTopicBrandDetail.cnName);
      brandHeaderViewHolder.headerSubtitleTv.setText(resTopicBrandDetail.frName);
    }
    ImageLoader.loadImage(
        brandHeaderViewHolder.headerLogoIv, resTopicBrandDetail.pic,
        ImageLoader.BRAND_ICON);
    brandHeaderViewHolder.headerDescTv.setText(resTopicBrandDetail.desc);
    // The bold span covers the first length-of-total characters, so it marks the number only when
    // the topic_total_count format puts it first; for a total of 42 it bolds characters 0 and 1.
    SpannableString spannableStr = new SpannableString(
        getString(R.string.topic_total_count, String.valueOf(resTopicBrandDetail.total)));
    spannableStr.setSpan(new StyleSpan(Typeface.BOLD),
        0, String.valueOf(resTopicBrandDetail.total).length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    brandHeaderViewHolder.countTv.setTypeface(TypefaceHelper.getInstance().sansRegular);
    brandHeaderViewHolder.countTv.setText(spannableStr);
    // Passes the full response and its current page number on to the list fragment.
    articleListFragment.showArticleList(resTopicBrandDetail,
        resTopicBrandDetail.page.currentPageNo);
  }

  @Override
  public Observable<ResTopicBrandDetail> loadArticle(int page) {
    // Each call asks the presenter for one page of this brand, identified by topicCode; this
    // activity itself always requests page 1.
    return presenter.loadBrandDetail(topicCode, page);
  }


  @Override
  public void setExposureData(List<ArticleDetailInfo> articleDetailInfoList, int firstPos,
      int lastPos) {
    // Records the visible item range firstPos to lastPos under the articleTopicHome page key,
    // tagged with this brand's code.
    SaLogHelper.getInstance()
        .saveExposureData(articleDetailInfoList, firstPos, lastPos, "articleTopicHome",
            topicCode);
  }

  @Override
  protected void bindView(Bundle savedInstanceState) {
    backBtn.setImageResource(R.mipmap.common_back);
    titleTv.setText(title);
    // Must run before the first loadArticle subscription below, since the response handler writes
    // into the header holder this creates.
    initBrandViews();
    appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
      @Override
      public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // The toolbar title is hidden while the header is fully expanded and shown once it
        // collapses; intermediate states leave it as it was.
        switch (state) {
          case EXPANDED:
            titleTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) titleTv, View.GONE);
            break;
          case COLLAPSED:
            titleTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) titleTv, View.VISIBLE);
            break;
          default:
            break;
        }
      }
    });
    // The SaPageInfo pairs this screen's name, Brand, with its referrer; the 6 is passed to
    // newInstance as given.
    articleListFragment = PagingArticleListFragment.newInstance(
        new SaPageInfo(getScreenName(), getSaReferrer()),
        6);
    FragmentManager fm = getSupportFragmentManager();
    if (fm != null) {
      FragmentTransaction transaction = fm.beginTransaction();
      FragmentTransaction replaced = transaction.replace(R.id.topic_content, articleListFragment);
      // The replace is reported to VdsAgent with the same container and fragment before the
      // transaction is committed.
      VdsAgent.onFragmentTransactionReplace(transaction, R.id.topic_content, articleListFragment,
          replaced);
      replaced.commit();
    }
    // Reload the brand articles once the user logs in
    UserHelper.getInstance().userInfoOutput.valueChange()
        .compose(bindToLifecycle())
        .subscribe(ErrorSubscriber
            .log(userInfoOptional -> userInfoOptional
                .ifPresent(userInfo -> {
                  // Only a present user info with checkLogin true reloads; errors here show a
                  // message instead of the error view, so shown content stays. bindToLifecycle
                  // ends this subscription with the activity.
                  if (UserHelper.getInstance().checkLogin()) {
                    loadArticle(1).subscribe(ErrorSubscriber
                        .log(this::showBrandArticles, err -> showMsg(err.getMessage())));
                  }
                })));
    // Initial page-1 load; a failure here replaces the content with the retry error view.
    loadArticle(1).subscribe(ErrorSubscriber
        .log(this::showBrandArticles, err -> showErrorView(err.getMessage(),
            R.mipmap.error_not_found)));
  }

  @Override
  protected void initImmersionBar() {
    //设置共同沉浸式样式
    if (checkSupportImmersionBar()) {
      ImmersionBar.with(this)
          .navigationBarColor(R.color.backgroundWhite)
          .transparentStatusBar()
          .navigationBarDarkIcon(true) //导航栏图标是深色，不写默认为浅色
          .statusBarDarkFont(true).init();
      ViewGroup.MarginLayoutParams layoutParams
          = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
      // With a transparent status bar the toolbar would sit under it, so it is pushed down by
      // statusBarHeight.
      layoutParams.setMargins(0, statusBarHeight, 0, 0);
      toolbar.setLayoutParams(layoutParams);
      // The holder exists only after initBrandViews, so this guard skips the logo shift when this
      // runs earlier; otherwise the card gets statusBarHeight added to its existing top margin.
      if (brandHeaderViewHolder != null && brandHeaderViewHolder.headLogoCardView != null) {
        ViewGroup.MarginLayoutParams layoutParams1
            = (ViewGroup.MarginLayoutParams) brandHeaderViewHolder.headLogoCardView.getLayoutParams();
        layoutParams1.setMargins(layoutParams1.leftMargin,
            layoutParams1.topMargin+statusBarHeight,
            layoutParams1.rightMargin, layoutParams1.bottomMargin);
        brandHeaderViewHolder.headLogoCardView.setLayoutParams(layoutParams1);
      }
    }
  }

  private void initBrandViews() {
    shareBtn.setVisibility(View.GONE);
    // The stub gets the brand header layout before inflating; a ViewStub can be inflated only
    // once, so this method must run once per activity.
    headerStub.setLayoutResource(R.layout.header_brand_list);
    brandHeaderViewHolder = new BrandHeaderViewHolder(headerStub.inflate());
    // Until the detail response arrives, both name lines show the route title.
    brandHeaderViewHolder.headerTitleTv.setText(title);
    brandHeaderViewHolder.headerSubtitleTv.setText(title);
    ImageLoader.loadImage(
        brandHeaderViewHolder.headerLogoIv, icon, ImageLoader.BRAND_ICON);
  }

  @Override
  protected int getContentViewLayout() {
    return R.layout.activity_brand_list;
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public String getScreenName() {
    // Also used as the screen name inside the SaPageInfo given to the list fragment.
    return "Brand";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate so the base class's creation work falls inside the
    // traced span.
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

  @Override
  public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }

  /**
   * Holds the six views of the inflated brand header; the constructor binds them with ButterKnife,
   * so the view it gets must contain all six ids.
   */
  static class BrandHeaderViewHolder {

    @BindView(R.id.topic_header_logo_box)
    CardView headLogoCardView;
    @BindView(R.id.topic_header_logo)
    ImageView headerLogoIv;
    @BindView(R.id.topic_header_title)
    TextView headerTitleTv;
    @BindView(R.id.topic_header_subtitle)
    TextView headerSubtitleTv;
    @BindView(R.id.topic_header_desc)
    TextView headerDescTv;
    @BindView(R.id.item_content_count)
    TextView countTv;

    BrandHeaderViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}

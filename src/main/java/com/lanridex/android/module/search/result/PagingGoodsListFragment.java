/*
 * Shows a two-column staggered grid of goods and subject entries that loads page by page from a
 * PagingInteractionListener supplied by the host context. bindView builds the controller, wires
 * pull-to-refresh and endless loading, then calls the initData hook. Each page request goes
 * through loadPage. A result comes back through showGoodsList, or through loadFailed on an empty
 * page or an error. Page 1 failures fill the whole view with an error and a reload button.
 * Failures on later pages put a retry into the list footer instead.
 */
package com.lanridex.android.module.search.result;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResGoodsInfo;
import com.lanridex.android.data.response.ResSubjectInfo;
import com.lanridex.android.module.home.discount.DiscountGoodsListItem_;
import com.lanridex.android.module.home.discount.SubjectItem_;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

@SensorsDataIgnoreTrackAppViewScreen
public class PagingGoodsListFragment extends BaseMvpFragment<IView, BasePresenter<IView>> implements IView, IScrollToTop {

  protected SimplePagingController controller;
  /**
   * Set only in onAttach when the host implements the listener, and cleared in onDetach; while
   * null, loadPage does nothing.
   */
  private PagingInteractionListener interceptor;
  private RxEndlessLoadingHelpers loadingHelpers;

  @BindView(R.id.search_result_list) SimpleRecyclerView recyclerView;

  public interface PagingInteractionListener {
    Observable<ResSubjectInfo> loadGoods(int pageNo);
  }

  public static PagingGoodsListFragment newInstance(SaPageInfo saPageInfo) {
    PagingGoodsListFragment fragment = new PagingGoodsListFragment();
    fragment.setArguments(new Bundle(), saPageInfo);
    return fragment;
  }

  /**
   * Used by the controller to turn each list entry into a cell, so one list can mix subject tiles
   * and goods cards.
   */
  public EpoxyModel getGoodsModel(ResGoodsInfo info) {
    // type 1 is a subject entry rather than a goods item
    if (info.type == 1){
      return new SubjectItem_()
              .id(info.topicId)
              .imageUrl(info.pictUrl)
              .clickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                // Opens the subject list with the topic id, title and cover, passing on the
                // analytics page info for the next screen.
                RouterHelper.openSubjectList (PagingGoodsListFragment.this, SaDataHelper.nextSaPageInfo(PagingGoodsListFragment.this), info.topicId, info.title, info.coverPic) ;
              });

    }else {
      return getGoodsItem(new DiscountGoodsListItem_(), info);

    }
  }

  public DiscountGoodsListItem_ getGoodsItem(DiscountGoodsListItem_ item, ResGoodsInfo info) {
    // The pair holds the origin price first and the final price second, as fed to the item below.
    Pair<BigDecimal, BigDecimal> price = ResGoodsInfo.getPrice(info);
    // Null when the goods has no coupon, so the cell gets no coupon amount.
    BigDecimal couponMax = info.coupon != null ? info.coupon.couponCutPrice : null;
    return item.id(info.numIid)
        .imageInfo(info.pictUrl)
        .title(info.title)
        .finalPrice(price.second)
        .originPrice(price.first)
        .couponCutPrice(couponMax)
        .monthQuantity(info.volume)
        .listener(view -> {
          VdsAgent.lambdaOnClick(view);
          RouterHelper.openGoodsDetail(PagingGoodsListFragment.this, SaDataHelper.nextSaPageInfo(PagingGoodsListFragment.this), info);
        });
  }

  @Override public void onDetach() {
    interceptor = null;
    super.onDetach();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof PagingInteractionListener) {
      interceptor = (PagingInteractionListener) context;
    }
  }

  @Override protected int getLayoutRes() {
    return R.layout.fragment_paging_list;
  }

  @Override protected BasePresenter<IView> createPresenter(Context context) {
    return null;
  }

  @Override public void scrollToTop() {
    if (recyclerView != null) {
      recyclerView.scrollToPosition(0);
    }
  }

  /**
   * Order matters: initRecyclerView creates the controller that the loading callbacks in
   * initLoading and any subclass initData use.
   */
  @Override protected void bindView(View v) {
    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    initRecyclerView(recyclerView);
    initLoading();
    initData();
  }

  @Override public void showErrorView(CharSequence error, int imgRes) {
    // The error view's click always reloads from page 1, whatever page failed.
    updateErrorView(error, null, null, imgRes, v -> {
      VdsAgent.lambdaOnClick(v);
      loadPage(1);
    });
  }

  /**
   * Empty hook for subclasses; it runs after the list and loading are wired, so it can start the
   * first load.
   */
  protected void initData() {
  }

  protected void initLoading() {
    // Pull-to-refresh drops every loaded item and starts over at page 1.
    recyclerView.setOnRefreshListener(() -> {
      clearList();
      loadPage(1);
    });
    loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
    // Paused right after creation; page requests from scrolling reach loadPage through
    // requestPage.
    loadingHelpers.pause();
    loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
    loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(end -> {
      if (end) {
        // true puts the end-of-list footer in place; false just hides the loading footer.
        controller.lastPage();
      } else {
        controller.loadingState(LoadMoreState.HIDE);
      }
    }));
  }

  public void clearList() {
    loadingHelpers.pause();
    controller.clearList();
  }

  public List<ResGoodsInfo> getList() {
    return controller.getList();
  }

  protected void initRecyclerView(SimpleRecyclerView recyclerView) {
    controller = recyclerView.buildModels(ResGoodsInfo.class, this::getGoodsModel);
    controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
  }

  public void showGoodsList(PageData<? extends ResGoodsInfo> pageData, int nextPage) {
    dismissLoading();
    hideErrorView();
    logger.log(Logger.Level.I, "showGoodsList: pageNo={0}", nextPage);
    // A null response or an empty page counts as a failure for that page number, using the
    // not-found text.
    if (pageData == null || !ListHelper.hasData(pageData.pageContent)) {
      logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
      if (mContext != null) {
        loadFailed(mContext.getString(R.string.not_found), nextPage);
      }
      return;
    }
    // Stays 0 when the response has no page info, e.g. page.nextPageNo = 3 gives reset(3), no page
    // block gives reset(0).
    int nextPageNo = 0;
    if (pageData.page != null) {
      nextPageNo = pageData.page.nextPageNo;
    }
    recyclerView.setRefreshing(false);
    controller.appendList(pageData.pageContent, pageData.page);
    loadingHelpers.reset(nextPageNo);
  }

  /**
   * pageNo is passed unchanged to showGoodsList and loadFailed, so both know whether it was the
   * first page.
   */
  protected void loadPage(int pageNo) {
    logger.log(Logger.Level.I, "loadPage: pageNo={0}; keyword={1}", pageNo);
    if (interceptor == null) {
      return;
    }
    // Only later pages show the footer spinner; page 1 relies on the refresh indicator or the
    // error view.
    if (pageNo > 1) {
      controller.showLoading();
    }
    interceptor.loadGoods(pageNo)
        .subscribe(ErrorSubscriber.log(pageData -> showGoodsList(pageData, pageNo), throwable -> loadFailed(throwable.getMessage(), pageNo)));
  }

  private void loadFailed(String message, int nextPage) {
    dismissLoading();
    hideErrorView();
    recyclerView.setRefreshing(false);
    // Example: a failed page 3 keeps the loaded items, pauses endless loading and shows a footer
    // retry for page 3; a failed page 1 shows the full error view.
    if (nextPage > 1) {
      loadingHelpers.pause();
      loadingHelpers.loadingFinish(false);
      controller.loadingFailed(v -> {
        VdsAgent.lambdaOnClick(v);
        loadPage(nextPage);
      });
    } else {
      showErrorView(message, R.mipmap.error_not_found);
    }
  }

}

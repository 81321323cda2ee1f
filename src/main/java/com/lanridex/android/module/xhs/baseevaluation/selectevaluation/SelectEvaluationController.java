/*
 * Builds the Epoxy model list for the evaluation picker: one SelectEvaluationItem per entry in
 * cplistData, followed by a full-width loading footer whose visibility follows loadMoreState. The
 * hosting dialog feeds pages in through the append and refresh methods and switches the footer
 * through the state methods. It also edits the checked flags on the entries that getList returns,
 * then asks for a rebuild. Methods that change data or state end in requestModelBuild, so the view
 * is rebuilt from the current fields instead of being patched.
 */
package com.lanridex.android.module.xhs.baseevaluation.selectevaluation;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.util.ArrayList;
import java.util.List;

class SelectEvaluationController extends EpoxyController {

  SelectEvaluationController(
      OnModelClickListener<SelectEvaluationItem_, SelectEvaluationItem.Holder> clickListener) {
    this.clickListener = clickListener;
  }

  private OnModelClickListener<SelectEvaluationItem_, SelectEvaluationItem.Holder> clickListener;
  private View.OnClickListener loadMoreClick;
  /**
   * HIDE means no footer; buildModels adds the footer for any other non-null state, such as
   * LOADING, FAILED or END.
   */
  private LoadMoreState loadMoreState = LoadMoreState.HIDE;
  private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end,
      R.string.button_reload);


  LoadingItem_ loading;
  /**
   * Null until the first refresh or append, and buildModels treats null as no rows. getList hands
   * out this same list, so changes callers make to checked flags show on the next build.
   */
  private List<BaseEvaluationPlatformBean.CplistData> cplistData;
  private LiveGoodsInfo liveGoodsInfo;

  public void loadingFailed(View.OnClickListener loadMoreClick) {
    this.loadMoreClick = loadMoreClick;
    loadMoreState = LoadMoreState.FAILED;
    requestModelBuild();
  }

  public void showLoading() {
    loadMoreState = LoadMoreState.LOADING;
    requestModelBuild();
  }

  public void lastPage() {
    loadMoreState = LoadMoreState.END;
    requestModelBuild();
  }

  public void loadingState(LoadMoreState state) {
    loadMoreState = state;
    requestModelBuild();
  }

  public void refreshList(List<BaseEvaluationPlatformBean.CplistData> list) {
    // A null or empty list is ignored: the old rows and the footer state stay as they are, and no
    // build is requested.
    if (list != null && !list.isEmpty()) {
      if (cplistData == null) {
        cplistData = new ArrayList<>();
      } else {
        cplistData.clear();
      }
      cplistData.addAll(list);
      loadMoreState = LoadMoreState.HIDE;
      requestModelBuild();
    }
  }

  public void appendList(List<BaseEvaluationPlatformBean.CplistData> list) {
    if (cplistData == null) {
      cplistData = new ArrayList<>();
    }
    if (list != null && !list.isEmpty()) {
      cplistData.addAll(list);
      loadMoreState = LoadMoreState.HIDE;
      requestModelBuild();
    }
  }


  public void appendList(List<BaseEvaluationPlatformBean.CplistData> list, int page, boolean isLastPage) {
    if (cplistData == null) {
      cplistData = new ArrayList<>();
    }
    // Page 1 replaces the rows and later pages add to them; e.g. page 1 with 10 rows after 25 rows
    // leaves 10.
    if (page == 1 && !cplistData.isEmpty()) {
      cplistData.clear();
    }
    if (list != null && !list.isEmpty()) {
      cplistData.addAll(list);
    }
    // Unlike the two-argument append, this always rebuilds, even for an empty page, so END can
    // still appear after a final empty response.
    loadMoreState = isLastPage ? LoadMoreState.END : LoadMoreState.HIDE;

    requestModelBuild();
  }


  public List<BaseEvaluationPlatformBean.CplistData> getList() {
    return cplistData;
  }

  public void clearList() {
    if (cplistData != null && !cplistData.isEmpty()) {
      cplistData.clear();
      loadMoreState = LoadMoreState.HIDE;
      requestModelBuild();
    }
  }


  public void setCurrentLiveGoods(LiveGoodsInfo goodsInfo) {
    liveGoodsInfo = goodsInfo;
    requestModelBuild();
  }


  @Override
  protected void buildModels() {
    Stream.ofNullable(cplistData)
        .forEachIndexed(this::getItem);
    // The footer spans every column through getSpanCount, takes its retry click from
    // loadingFailed, and is added only when the state is not HIDE.
    loading.state(loadMoreState)
        .msg(loadingMessage)
        .click(loadMoreClick)
        .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
        .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
  }

  private void getItem( int position, BaseEvaluationPlatformBean.CplistData data) {
    SelectEvaluationItem_ item = new SelectEvaluationItem_();
    // The id joins info_id and position, e.g. "42_3", so equal info_ids at different positions
    // still get distinct ids, while moving an entry changes its id.
    item.id(data.info_id + "_" + position)
        .pic(data.cover_url)
        .title(data.title)
        .time(data.publishTime)
        .checked(data.checked)
        .info(data)
        .clickListener(clickListener)
        .addTo(this);
  }


}

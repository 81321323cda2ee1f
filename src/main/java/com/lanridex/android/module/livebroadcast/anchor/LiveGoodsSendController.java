/*
 * Epoxy controller for the live-room goods send list: it holds the goods list, the selected,
 * sending and sent goods ids, a title and a load-more state, and each setter stores its value and
 * calls requestModelBuild. buildModels then emits a title row, one LiveGoodsSendItem_ per goods
 * and a full-width loading footer unless the state is HIDE or null. While building, getGoodsItem
 * may also set sendedId from the data.
 */
package com.lanridex.android.module.livebroadcast.anchor;

import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 直播间内部发送货品 Controller
 */

class LiveGoodsSendController extends EpoxyController {

  //加载状态类型
  private LoadMoreState loadMoreState = LoadMoreState.HIDE;
  //加载状态提示
  private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
  //加载更多 点击事件
  private View.OnClickListener loadMoreClick;
  //数据集合
  private List<LiveGoodsInfo> infoList;

  //选中行 id
  private long selectedId;
  //正在发送的货品id
  private long sendingId;
  //已经发送的货品Id
  private long sendedId;
  //选中货品id集合
  private Set<Long> selectedGoodsId;
  //货品点击事件 监听器
  private OnModelClickListener<LiveGoodsSendItem_, LiveGoodsSendItem.Holder> clickListener;

  /**
   * Header title; null is passed through to the title item unchanged.
   */
  private String title;

  /**
   * Auto-created by Epoxy with a fixed id and reused as the footer on each build.
   */
  @AutoModel
  LoadingItem_ loading;

  LiveGoodsSendController(OnModelClickListener<LiveGoodsSendItem_, LiveGoodsSendItem.Holder> clickListener) {
    this.clickListener = clickListener;
  }

  /**
   * 加载失败
   *
   * @param loadMoreClick 加载更多点击事件
   */
  public void loadingFailed(View.OnClickListener loadMoreClick) {
    this.loadMoreClick = loadMoreClick;
    this.loadMoreState = LoadMoreState.FAILED;
    requestModelBuild();
  }

  /**
   * 显示loading
   */
  public void showLoading() {
    this.loadMoreState = LoadMoreState.LOADING;
    requestModelBuild();
  }

  /**
   * 最后一页显示
   */
  public void lastPage() {
    this.loadMoreState = LoadMoreState.END;
    requestModelBuild();
  }

  /**
   * General form of the three state methods above.
   */
  public void loadingState(LoadMoreState loadMoreState) {
    this.loadMoreState = loadMoreState;
    requestModelBuild();
  }

  /**
   * 刷新列表
   *
   * @param list 列表
   */
  public void refreshList(List<LiveGoodsInfo> list) {
    // Null or empty input is ignored, keeping the old list and load state; clearList is the way to
    // empty it.
    if (list != null && !list.isEmpty()) {
      if (infoList == null) {
        infoList = new ArrayList<>();
      } else {
        infoList.clear();
      }
      infoList.addAll(list);
      this.loadMoreState = LoadMoreState.HIDE;
      requestModelBuild();
    }
  }

  /**
   * 追加内容
   *
   * @param list 列表
   */
  public void appendList(List<LiveGoodsInfo> list) {
    if (infoList == null) {
      infoList = new ArrayList<>();
    }
    if (list != null && !list.isEmpty()) {
      infoList.addAll(list);
      this.loadMoreState = LoadMoreState.HIDE;
      requestModelBuild();
    }
  }

  /**
   * 追加内容
   *
   * @param list 列表
   */
  public void appendList(List<LiveGoodsInfo> list, int page, boolean isLastPage) {
    if (infoList == null) {
      infoList = new ArrayList<>();
    }
    // Page 1 replaces the list: with 3 items held and 2 arriving for page 1, the list ends with 2;
    // later pages append.
    if (page == 1 && !infoList.isEmpty()) {
      infoList.clear();
    }
    if (list != null && !list.isEmpty()) {
      infoList.addAll(list);
    }
    // Unlike the one-argument append, this always rebuilds, even for an empty list, so the END
    // footer still appears on an empty last page.
    this.loadMoreState = isLastPage ? LoadMoreState.END : LoadMoreState.HIDE;
    requestModelBuild();
  }

  /**
   * 取出数据
   *
   * @return List
   */
  public List<LiveGoodsInfo> getList() {
    return infoList;
  }

  /**
   * @return 选中行 id
   */
  public long getSelectedId() {
    return selectedId;
  }

  /**
   * @return 获取已经发送的货品Id
   */
  public long getSendedId() {
    return sendedId;
  }

  /**
   * 设置已经发送的货品
   *
   * @param sendedId 发送的id
   */
  public void setSendedId(long sendedId) {
    this.sendedId = sendedId;
    // -1 marks no send in progress, so no row shows as sending unless a goods id is -1.
    sendingId = -1;
    requestModelBuild();
  }

  /**
   * @return 获取正在发送的Id
   */
  public long getSendingId() {
    return sendingId;
  }

  /**
   * 设置正在发送的货品id
   *
   * @param sendingId id
   * @return this
   */
  public LiveGoodsSendController setSendingId(long sendingId) {
    this.sendingId = sendingId;
    requestModelBuild();
    return this;
  }

  /**
   * 清空
   */
  public void clearList() {
    // Nothing happens when the list is null or already empty.
    if (this.infoList != null && !this.infoList.isEmpty()) {
      infoList.clear();
      this.loadMoreState = LoadMoreState.HIDE;
      requestModelBuild();
    }
  }

  /**
   * 设置选中项
   *
   * @param id id
   */
  public void setSelected(long id) {
    this.selectedId = id;
    requestModelBuild();
  }

  /**
   * 设置选中的商品 id 的集合
   *
   * @param set 集合
   */
  public void setSelectedGoodsId(Set<Long> set) {
    // The set is held by reference; changes made to it later show only after the next build.
    this.selectedGoodsId = set;
    requestModelBuild();
  }

  /**
   * 设置 列表标题
   *
   * @param title 标题
   */
  public void setTitle(String title) {
    this.title = title;
    requestModelBuild();
  }

  /**
   * The span override returns the controller's span count so the footer fills a whole grid row;
   * addIf leaves the footer out when the state is null or HIDE.
   */
  @Override
  protected void buildModels() {
    //设置 列表标题
    new LiveSendTitleItem_()
        .id("title")
        .title(title)
        .showSendTitle(true)
        .addTo(this);
    //生成列表
    Stream.ofNullable(infoList).forEach(this::getGoodsItem);
    //加载提示
    loading
        .state(loadMoreState)
        .msg(loadingMessage)
        .click(loadMoreClick)
        .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
        .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);

  }

  /**
   * While sendedId is 0 or less, the first goods with speaking == 1 becomes sendedId, so from then
   * on only that row shows as sent and speaking.
   */
  private void getGoodsItem(LiveGoodsInfo info) {
    if (info.speaking == 1 && sendedId <= 0) {
      sendedId = info.goodsId;
    }
    new LiveGoodsSendItem_()
        .id(info.goodsId)
        .send(sendingId == info.goodsId)
        .selected(ListHelper.hasData(selectedGoodsId) && selectedGoodsId.contains(info.goodsId))
        .pic(info.picture)
        .sended(sendedId == info.goodsId)
        .speaking(sendedId > 0 ? (sendedId == info.goodsId) : (info.speaking == 1))
        .title(info.title)
        .actType(info.actType)
        .source(info.source)
        .syj(info.salePrice)
        .spj(info.marketPrice)
        .info(info)
        .clickListener(clickListener)
        .addTo(this);
  }


}

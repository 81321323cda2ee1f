/*
 * Builds a treasure grid with Epoxy. An optional owned or recently added list comes first under
 * its own header, then the paged brand list under the brand name, then a load-more footer. Callers
 * change state through appendList, setOwnTreasureList, clearList and the loading methods, and each
 * calls requestModelBuild() so buildModels() redraws from the current fields. Headers and the
 * footer span the full row.
 */
package com.lanridex.android.module.publish.treasure;

import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.ArrayList;
import java.util.List;

class TreasureShowController extends EpoxyController {
  private OnModelClickListener<TreasureShowItem_, TreasureShowItem.Holder> treasureClickListener;

  private TreasureSelectorContract.View iView;
  /**
   * HIDE means no footer row; any other state shows the footer in that state.
   */
  private LoadMoreState loadMoreState = LoadMoreState.HIDE;
  private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading,
          R.string.the_end,R.string.button_reload);
  /**
   * Null until the first appendList, so getTreasureList() can return null.
   */
  private List<TreasureInfo> treasureInfos;
  private List<TreasureInfo> ownTreasureInfos;
  private View.OnClickListener loadMoreClick;
  private String brandId;
  private String brandName;

  LoadingItem_ loading;

  TreasureShowController(TreasureSelectorContract.View iView,OnModelClickListener<TreasureShowItem_, TreasureShowItem.Holder> treasureClickListener) {
    this.iView = iView;
    this.treasureClickListener = treasureClickListener;
  }

  /**
   * The listener is kept and handed to the footer, so tapping the failed footer can retry.
   */
  public void loadingFailed(View.OnClickListener loadMoreClick){
    this.loadMoreClick = loadMoreClick;
    loadMoreState = LoadMoreState.FAILED;
    requestModelBuild();
  }

  public void showLoading(){
    loadMoreState = LoadMoreState.LOADING;
    requestModelBuild();
  }

  public void hideLoading(){
    loadMoreState = LoadMoreState.HIDE;
    requestModelBuild();
  }

  public void lastPage(){
    loadMoreState = LoadMoreState.END;
    requestModelBuild();
  }

  public void loadingState(LoadMoreState loadMoreState){
    this.loadMoreState = loadMoreState;
    requestModelBuild();
  }

  /**
   * Page 1 replaces the list and any other page appends. For example, page 1 with 20 items after
   * 40 were shown leaves 20; page 2 with an empty list and lastPage true keeps those 20 and shows
   * the end footer.
   */
  public void appendList(List<TreasureInfo> treasureInfos, int page,boolean lastPage){
    if (this.treasureInfos == null){
      this.treasureInfos = new ArrayList<>();
    }
    if (page == 1 && !this.treasureInfos.isEmpty()){
      this.treasureInfos.clear();
    }
    if (treasureInfos != null && !treasureInfos.isEmpty()){
      this.treasureInfos.addAll(treasureInfos);
    }

    this.loadMoreState = lastPage?LoadMoreState.END:LoadMoreState.HIDE;
    requestModelBuild();
  }

  List<TreasureInfo> getTreasureList(){
    return treasureInfos;
  }

  void setOwnTreasureList(List<TreasureInfo> ownTreasureInfos,String brandId,String brandName){
    // Stored by reference, so clearList() empties the caller's list object too.
    this.ownTreasureInfos = ownTreasureInfos;
    this.brandId = brandId;
    this.brandName = brandName;
    requestModelBuild();
  }

  public void clearList(){
    // Lists are emptied in place rather than replaced, so a list returned earlier by
    // getTreasureList() becomes empty as well.
    if (ListHelper.hasData(ownTreasureInfos)){
      ownTreasureInfos.clear();
    }

    if (ListHelper.hasData(treasureInfos)){
      treasureInfos.clear();
    }

    hideLoading();
  }

  @Override protected void buildModels() {
    boolean hasOwnTreasure = ListHelper.hasData(ownTreasureInfos);
    if (hasOwnTreasure){
      new TreasureShowHintItem_()
              .id("own")
              .title(TextUtils.equals("0",brandId)?"最近添加":"我拥有的")
              .spanSizeOverride((totalSpanSize, position, itemSpanCount) -> getSpanCount())
              .addTo(this);
      Stream.ofNullable(ownTreasureInfos)
              .forEach(i -> {
                // The own_ prefix keeps these ids apart from the brand section, where the same gid
                // may also appear, because Epoxy needs unique ids within one build.
                new TreasureShowItem_()
                        .id("own_"+i.gid)
                        .info(i)
                        .title(i.title)
                        .pic(i.pic)
                        .color(i.attr)
                        .colorText(i.color)
                        .tags(i.tags)
                        .listener(treasureClickListener)
                        .addTo(this);
              });
    }

    if (ListHelper.hasData(treasureInfos)){
      new TreasureShowHintItem_()
              .id("brand")
              .title(brandName)
              .spanSizeOverride((totalSpanSize, position, itemSpanCount) -> getSpanCount())
              .addTo(this);
    }

    Stream.ofNullable(treasureInfos)
        .forEach(i -> new TreasureShowItem_()
                .id(i.gid)
                .info(i)
                .title(i.title)
                .pic(i.pic)
                .color(i.attr)
                .colorText(i.color)
                .tags(i.tags)
                .listener(treasureClickListener)
                .addTo(this));

    // The footer is added only when the state is set and is not HIDE.
    loading.state(loadMoreState)
            .msg(loadingMessage)
            .click(loadMoreClick)
            .spanSizeOverride((totalSpanSize, position, itemSpanCount) -> getSpanCount())
            .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE,this);
  }
}

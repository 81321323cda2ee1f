/*
 * Turns three response lists into rows for the video goods list. setListData stores all three
 * together and asks for a rebuild, and buildModels then reads them. When topicBoard has data, only
 * vote rows are built and the other two lists are ignored; otherwise treasure rows come first and
 * goods rows follow. Each row's id is its kind plus its index in the source list. Every build ends
 * with a loading footer in the END state that has a fixed tail text and spans the full span count.
 */
package com.lanridex.android.module.video;

import android.content.Context;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.ResSignInListInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

class VideoGoodsController extends EpoxyController  {

  /**
   * Kept for the click handlers, which need it to open other screens.
   */
  private Context context;
  private List<ResSignInListInfo> goodsList;
  private List<TreasureInfo> treasureInfos;
  private List<ActivityVoteInfo> topicBoard;

  /**
   * Epoxy creates this footer model and gives it an id before each build, so it can be configured
   * and added without being constructed here.
   */
  @AutoModel LoadingItem_ loading;

  VideoGoodsController(Context context) {
    this.context = context;
  }

  public void setListData(List<ResSignInListInfo> goodsList,
      List<TreasureInfo> treasureInfos, List<ActivityVoteInfo> topicBoard) {
    this.goodsList = goodsList;
    this.treasureInfos = treasureInfos;
    this.topicBoard = topicBoard;
    // Asks Epoxy to run buildModels; all three fields are assigned first so that the build sees
    // the new data together.
    requestModelBuild();
  }

  @Override
  protected void buildModels() {
    if (ListHelper.hasData(topicBoard)) {
      // Indexes also count null entries, so a null second element leaves no row with the id
      // vote_1, and the next row keeps vote_2.
      Stream.ofNullable(topicBoard).forEachIndexed((index,info) -> {
        if (info != null) {
          new VideoVoteItem_().id("vote_" + index)
              .imageInfo(info.getImgs())
              .title(info.getTitle())
              .joinCount(info.getJoinCountTxt())
              .activityStatus(info.getActivityStatus())
              .boardTitle(info.getBoardTitle())
              .rank(info.getRank())
              .joinType(info.getJoinType())
              .leftTxt(info.getLeftTxt())
              .rightTxt(info.getRightTxt())
              .activityVoteInfo(info)
              .listener((model, parentView, clickView, position) -> {
                // info is captured for each row, so a click opens the detail for that row's own
                // vote id and activity status.
                RouterHelper.openVoteDetailActivity(context, info.getVoteId(),
                    info.getActivityStatus(),null);
              })
              .addTo(this);
        }
      });
    } else {
      if (ListHelper.hasData(treasureInfos)) {
        Stream.ofNullable(treasureInfos)
            .forEachIndexed((index, info) -> {
              if (info != null) {
                // A missing pic object gives a null image source instead of failing.
                String s = info.pic != null ? info.pic.realmGet$src() : null;
                new VideoTreasureItem_()
                    .id("treasure_" + index)
                    .pic(s)
                    .title(info.brandName)
                    .desc(info.title)
                    .bloggerRate(info.bloggerScore)
                    .rate(info.newCpscore)
                    .cpNum(info.cpnum)
                    .tags(info.tags)
                    .inBoards(info.boardList)
                    .listener((model, parentView, clickView, position) -> {
                      // Clicking a treasure row only records an analytics event with the item's
                      // gid, its title and a fixed code; it opens no screen.
                      SaDataHelper.onLipstickDetailsShow(info.gid,info.title,"2709",null);
                    }).addTo(this);
              }
            });
      }

      if (ListHelper.hasData(goodsList)) {
        Stream.ofNullable(goodsList)
            .forEachIndexed((index, info) -> {
              if (info != null) {
                new VideoGoodsItem_()
                    .id("goods_" + index)
                    .pic(info.pic)
                    .title(info.title)
                    .desc(info.desc)
                    .showBtn(true)
                    .listener((model, parentView, clickView, position) -> {
                      // Opens the goods detail for this item's id with a fixed code, passing null
                      // as the second argument.
                      RouterHelper.openXhsGoodsDetail(context,null,info.id,"16");
                    })
                    .addTo(this);
              }
            });
      }
    }


    //footer
    loading.state(LoadMoreState.END)
    .tail("- 已经到底了呦 -")
    .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
    .addTo(this);
  }
}

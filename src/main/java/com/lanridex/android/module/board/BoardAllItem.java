/*
 * Epoxy model for one ranking board row whose list of products can be expanded. The owning
 * controller sets the attribute fields. bind copies the click listener, view, info and board id
 * into the Holder, then fills the title, header image or color block, avatar strip, count text and
 * expand arrow. Holder.bindView sets up the nested RecyclerView once per holder and builds a
 * paging controller whose rows come from getBoardAllListModel. Each later bind only hands the new
 * list to that controller, and clicks on nested rows read the holder's iView and boardId, so they
 * follow whichever model was bound last.
 */
package com.lanridex.android.module.board;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.coverview.CoverAdapter;
import com.lanridex.android.common.view.coverview.CoverView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;
import java.util.Objects;

/**
 * 排行榜 item，可展开显示榜内的口红列表
 */
@EpoxyModelClass(layout = R.layout.item_treasure_board_list)
public abstract class BoardAllItem extends EpoxyModelWithHolder<BoardAllItem.Holder> {

    /**
     * View whose page info is passed to the statistics and routing calls when a nested row is
     * tapped.
     */
    @EpoxyAttribute
    BoardContract.View iView;

    /**
     * Copied to the holder but left out of equals and hashCode, so a change in info alone does not
     * make the model differ.
     */
    @EpoxyAttribute
    TreasureBoardAllListInfo info;

    @EpoxyAttribute
    String boardId;

    @EpoxyAttribute
    String pic;

    @EpoxyAttribute
    String color;

    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    String desc;

    @EpoxyAttribute
    List<String> user;

    /**
     * Shown followed by the fixed suffix "人测评".
     */
    @EpoxyAttribute
    String pepopleNum;

    @EpoxyAttribute
    List<TreasureInfo> list;

    /**
     * true shows the nested list with the up arrow; false hides it and shows the down arrow.
     */
    @EpoxyAttribute
    boolean showChild;

    /**
     * Selects how the header is drawn: "1" as a solid color block, "2" as the image in pic.
     */
    @EpoxyAttribute
    String type;

    /**
     * Left out of equals and hashCode, like info.
     */
    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.iView = iView;
        holder.treasureBoardAllListInfo = info;
        holder.boardId = boardId;
        // Only types "1" and "2" touch the header views. Holders are reused, so any other type
        // keeps the header visibility left by the previous row bound to this holder.
        if(!TextUtils.isEmpty(type)){
            switch (type){
                case "1":
                    try {
                        // Color.parseColor throws on a bad string. The catch below then hides the
                        // cover and image and lets bind go on.
                        if(!TextUtils.isEmpty(color)){
                            // With color empty this block is skipped and the header keeps its
                            // earlier state. Otherwise a value such as "#FF3366" is parsed before
                            // any view changes, so a bad string leaves the views as they were
                            // until the catch runs.
                            holder.boardImageCover.setBackgroundColor(Color.parseColor(color));
                            holder.boardImage.setVisibility(View.GONE);
                            holder.boardImageCover.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(holder.boardImageCover, View.VISIBLE);
                        }
                    }catch (Exception e){
                        // 颜色格式不合法时忽略
                        holder.boardImage.setVisibility(View.GONE);
                        holder.boardImageCover.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(holder.boardImageCover, View.GONE);
                    }
                    break;

                case "2":
                    // The image is loaded at medium quality, then shown, and the color block is
                    // hidden.
                    ImageLoader.loadImage(holder.boardImage,pic,ImageLoader.MEDIUM_QUALITY);
                    holder.boardImage.setVisibility(View.VISIBLE);
                    holder.boardImageCover.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.boardImageCover, View.GONE);
                    break;
            }
        }
        holder.boardTitle.setText(title);
        holder.boardDesc.setText(desc);

        // A new adapter is set on every bind. Each avatar gets a white border 0.5dp wide,
        // converted to pixels for the device, and a null image view is skipped.
        holder.headIcons.setAdapter(new CoverAdapter<String>() {
            @Override
            public void onDisplayImage(Context context, X5jCircleImageView imageView, String item) {
                if(imageView == null){
                    return;
                }
                imageView.setBorderWidth(DisplayUtil.dip2px(context,0.5f));
                imageView.setBorderColor(holder.getContext().getResources().getColor(R.color.white));
                ImageLoader.loadImage(imageView,item,ImageLoader.AVATAR_NORMAL);
            }
        });
        holder.headIcons.setData(user);
        // The strip is hidden when user has no data, so no empty avatar row takes up space.
        int headIconsVisibility = ListHelper.hasData(user) ? View.VISIBLE : View.GONE;
        holder.headIcons.setVisibility(headIconsVisibility);
        VdsAgent.onSetViewVisibility(holder.headIcons, headIconsVisibility);

        holder.boardPeopleNum.setText(pepopleNum + "人测评");

        // refreshList replaces the nested rows with list. It is skipped while the controller has
        // not been built.
        if(holder.controller != null){
            holder.controller.refreshList(list);
        }

        if(showChild){
            holder.boardListLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.boardListLayout, View.VISIBLE);
            holder.boardStatusBtn.setImageResource(R.mipmap.ic_treasure_board_up);
        }else{
            holder.boardListLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.boardListLayout, View.GONE);
            holder.boardStatusBtn.setImageResource(R.mipmap.ic_treasure_board_down);
        }
    }

    /**
     * Compares the parent fields and every attribute except info and clickListener. showChild is
     * included, so toggling expansion counts as a change and the row is bound again.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BoardAllItem cityItem = (BoardAllItem) o;
        return showChild == cityItem.showChild &&
                Objects.equals(iView, cityItem.iView) &&
                Objects.equals(boardId, cityItem.boardId) &&
                Objects.equals(pic, cityItem.pic) &&
                Objects.equals(color, cityItem.color) &&
                Objects.equals(title, cityItem.title) &&
                Objects.equals(desc, cityItem.desc) &&
                Objects.equals(user, cityItem.user) &&
                Objects.equals(pepopleNum, cityItem.pepopleNum) &&
                Objects.equals(list, cityItem.list) &&
                Objects.equals(type, cityItem.type);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models produce equal hashes.
        return Objects.hash(super.hashCode(), iView, boardId,pic, color, title, desc, user, pepopleNum, list, showChild, type);
    }

    /**
     * BoardAllItem$Holder_ViewBinding fills the annotated view fields. The last four fields are
     * set in bindView or bind instead.
     */
    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.board_title_layout)
        View boardTitleLayout;

        @BindView(R.id.board_image)
        X5jImageView boardImage;
        @BindView(R.id.board_image_cover)
        View boardImageCover;

        @BindView(R.id.board_title)
        TextView boardTitle;

        @BindView(R.id.board_desc)
        TextView boardDesc;

        @BindView(R.id.head_icons)
        CoverView<String> headIcons;

        @BindView(R.id.board_people_num)
        TextView boardPeopleNum;

        @BindView(R.id.board_status_btn)
        ImageView boardStatusBtn;

        @BindView(R.id.board_list_layout)
        View boardListLayout;
        @BindView(R.id.board_list_content)
        View boardListContent;

        @BindView(R.id.board_list)
        SimpleRecyclerView boardList;

        @BindView(R.id.board_detail_btn)
        LinearLayout boardDetailBtn;

        /**
         * Built once in bindView and reused by every later bind of this holder.
         */
        SimplePagingController controller;
        IView iView;
        TreasureBoardAllListInfo treasureBoardAllListInfo;
        /**
         * Copied in by bind and read when a nested row is clicked, so it always matches the last
         * bound model.
         */
        String boardId;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Vertical orientation, not reversed.
            LinearLayoutManager lm = new LinearLayoutManager(itemView.getContext(),RecyclerView.VERTICAL,false);
            boardList.setLayoutManager(lm);
            // Each TreasureInfo in the list becomes a row through getBoardAllListModel, which also
            // receives the row's index.
            controller = boardList.buildModelsIndexed(TreasureInfo.class, this::getBoardAllListModel);
            // The title row and the detail button are registered through
            // BaseEpoxyHolder.bindClicks, together with the item view.
            bindClicks(itemView,boardTitleLayout,boardDetailBtn);
        }

        /**
         * Builds one nested row with gid as its id. showLine compares the position with the last
         * index of the controller's current list. With three items, rows 0 and 1 draw a line and
         * row 2 does not.
         */
        public EpoxyModel getBoardAllListModel(int position, TreasureInfo data){
            return new BoardAllListItem_()
                    .id(data.gid)
                    .rank(data.rank)
                    .pic(data.pic)
                    .title(data.title)
                    .tags(data.tag)
                    .boardTags(data.boardList)
                    .score(data.score)
                    .pepopleNum(data.cnum)
                    .showLine(position != (ListHelper.size(controller.getList()) - 1))
                    .info(data)
                    .clickListener((model, parentView, clickedView, positionInner) -> {
                        // A click on a row whose model or info is missing does nothing.
                        if(model == null || model.info == null){
                            return;
                        }
                        TreasureInfo item = model.info;
                        // The statistics event is logged before navigation, with page info taken
                        // from the holder's iView.
                        SaDataHelper.onLipstickDetailsShow(
                                item.gid,
                                item.title,
                                "2706",
                                SaDataHelper.viewSaPageInfo(iView)
                        );
                        // Opens the detail screen for the tapped item, passing the current user id
                        // and the board id this holder was last bound with.
                        RouterHelper.openLipstickShopDetailActivity(clickedView.getContext(),
                                item.gid,
                                UserHelper.getInstance().getUserId(),
                                boardId,null,
                                SaDataHelper.viewSaPageInfo(iView)
                        );
                    });
        }
    }
}

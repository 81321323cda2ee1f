/*
 * Defines the card model for one board: bind paints the cover picture, an optional colour tint,
 * the title and description, the reviewer avatars and count, and shows or hides a nested list of
 * the board's items according to showChild. The Holder keeps one nested list controller per
 * recycled view. On every bind it receives the click listener, the view and the board info,
 * because its child click handler reads them when a row is tapped. equals and hashCode let the
 * list tell an open card from a closed one.
 */
package com.lanridex.android.module.home.my.treasure.board;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

@EpoxyModelClass
public abstract class TreasureBoardAllItem extends EpoxyModelWithHolder<TreasureBoardAllItem.Holder> {
    /**
     * Left out of hashing, yet equals still compares it, and bind hands it to the holder for
     * page-tracking info.
     */
    @EpoxyAttribute(DoNotHash)
    TreasureBoardContract.View iView;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    String boardId;
    @EpoxyAttribute
    String pic;
    @EpoxyAttribute
    String color;
    @EpoxyAttribute
    TreasureBoardAllListInfo info;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String desc;
    @EpoxyAttribute
    List<String> user;
    @EpoxyAttribute
    String pepopleNum;
    @EpoxyAttribute
    List<TreasureInfo> list;
    /**
     * Whether the nested list is open; the activity flips it on the board object and then rebuilds
     * the model.
     */
    @EpoxyAttribute
    boolean showChild;

    @Override
    public void bind(TreasureBoardAllItem.Holder holder) {
        super.bind(holder);

        // Holders are reused across boards, so these three are reset on every bind; the nested
        // list's click handler reads treasureBoardAllListInfo and iView at tap time.
        holder.onClickListener = clickListener;
        holder.iView = iView;
        holder.treasureBoardAllListInfo = info;

        ImageLoader.loadImage(holder.boardImage, pic, ImageLoader.MEDIUM_QUALITY);
        // Color.parseColor throws on a string it cannot read; the catch then gives such a card the
        // same look as an empty colour.
        try {
            // Example: colour "#3366CC" shows the cover over the picture and paints both the cover
            // and the list panel in that colour at 90% opacity; an empty colour hides the cover
            // and makes the panel white.
            if (!TextUtils.isEmpty(color)) {
                int parsedColor = Color.parseColor(color);
                holder.boardImageCover.setVisibility(View.VISIBLE);
                // Each visibility change is also reported to the GrowingIO agent through VdsAgent.
                VdsAgent.onSetViewVisibility(holder.boardImageCover, View.VISIBLE);
                holder.boardImageCover.setBackgroundColor(parsedColor);
                holder.boardImageCover.setAlpha(0.9f);
                holder.boardListContent.setBackgroundColor(parsedColor);
                holder.boardListContent.setAlpha(0.9f);
            } else {
                holder.boardListContent.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.boardImageCover.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.boardImageCover, View.GONE);
            }
        } catch (Exception e) {
            // malformed colour values fall back to the plain look
            holder.boardListContent.setBackgroundColor(Color.WHITE);
            holder.boardImageCover.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.boardImageCover, View.GONE);
        }

        holder.boardTitle.setText(title);
        holder.boardDesc.setText(desc);

        // A fresh adapter is set on every bind; it draws each avatar URL in a circle with a white
        // border half a dip wide.
        holder.headIcons.setAdapter(new CoverAdapter<String>() {
            @Override
            public void onDisplayImage(Context context, X5jCircleImageView circleImageView, String url) {
                if (circleImageView == null) {
                    return;
                }
                circleImageView.setBorderWidth(DisplayUtil.dip2px(context, 0.5f));
                circleImageView.setBorderColor(holder.getContext().getResources().getColor(R.color.white));
                ImageLoader.loadImage(circleImageView, url, ImageLoader.AVATAR_NORMAL);
            }
        });
        holder.headIcons.setData(user);

        // Example: a pepopleNum of "128" reads 128人测评.
        holder.boardPeopleNum.setText(pepopleNum + "人测评");

        // The nested data is replaced on every bind, whether the card is open or not, so an open
        // card never shows items from a board the holder showed earlier.
        if (holder.controller != null) {
            holder.controller.refreshList(list);
        }
        if (showChild) {
            holder.boardListLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.boardListLayout, View.VISIBLE);
            holder.boardStatusBtn.setImageResource(R.mipmap.ic_treasure_board_up);
        } else {
            holder.boardListLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.boardListLayout, View.GONE);
            holder.boardStatusBtn.setImageResource(R.mipmap.ic_treasure_board_down);
        }
        // Set again on each bind so the tracked board and the detail page that opens match this
        // model's info and boardId.
        holder.boardDetailBtn.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            SaDataHelper.trackViewAppClick(v,
                    "8622",
                    "8691",
                    info.id,
                    info.title,
                    "8686"
            );
            RouterHelper.openTreasureBoardDetailActivity(holder.getContext(), SaDataHelper.viewSaPageInfo(iView), boardId, false);
        });
    }

    /**
     * Compares showChild along with the displayed fields, so toggling a card makes its new model
     * unequal to the old one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        TreasureBoardAllItem that = (TreasureBoardAllItem) o;
        return showChild == that.showChild &&
                Objects.equals(iView, that.iView) &&
                Objects.equals(boardId, that.boardId) &&
                Objects.equals(pic, that.pic) &&
                Objects.equals(title, that.title) &&
                Objects.equals(desc, that.desc) &&
                Objects.equals(user, that.user) &&
                Objects.equals(pepopleNum, that.pepopleNum) &&
                Objects.equals(list, that.list);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal models always hash alike.
        return Objects.hash(super.hashCode(), iView, boardId, pic, title, desc, user, pepopleNum, list, showChild);
    }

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
        TextView boardDetailBtn;

        /**
         * Created once in bindView and reused across binds; bind only swaps its data.
         */
        SimplePagingController controller;
        TreasureBoardAllListInfo treasureBoardAllListInfo;

        IView iView;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Runs once per holder: the nested list gets a vertical layout and its own controller,
            // which turns each TreasureInfo into a row model.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);
            boardList.setLayoutManager(linearLayoutManager);
            controller = boardList.buildModels(TreasureInfo.class, this::getBoardAllListModel);
            bindClicks(itemView, boardTitleLayout, boardDetailBtn);
        }

        /**
         * Row models use the item's gid as their id and carry the item itself, so the click
         * handler can read it back from the model.
         */
        public EpoxyModel getBoardAllListModel(TreasureInfo info) {
            TreasureBoardAllListItem_ item = new TreasureBoardAllListItem_();
            item.id(info.gid)
                    .rank(info.rank)
                    .pic(info.pic)
                    .title(info.title)
                    .tags(info.tags)
                    .cptags(info.cptags)
                    .score(info.score)
                    .pepopleNum(info.cnum)
                    .info(info)
                    .clickListener((m, holder, v, pos) -> {
                        if (m == null || m.info == null) {
                            return;
                        }
                        // The event is tracked against the parent board last bound to this holder;
                        // then the evaluation page opens with the item's gid, the current user id
                        // and the item.
                        SaDataHelper.trackViewAppClick(v,
                                "8621",
                                "8691",
                                treasureBoardAllListInfo.id,
                                treasureBoardAllListInfo.title,
                                "8686"
                        );
                        TreasureInfo treasureInfo = m.info;
                        RouterHelper.openEvaluationDetailActivity(v.getContext(), SaDataHelper.viewSaPageInfo(iView), treasureInfo.gid, UserHelper.getInstance().getUserId(), treasureInfo);
                    });
            return item;
        }
    }
}

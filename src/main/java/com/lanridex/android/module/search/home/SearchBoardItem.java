/*
 * Renders one search-home ranking board as a list row: a clickable title header plus up to three
 * product cards built by hand inside the holder's LinearLayout. bind reads the fields set through
 * the subclass's builder methods, rewrites the title and header click, clears the card container
 * and inflates a fresh child view for each entry. Each card shows a rank-change marker derived
 * from rank and preRank, a star rating, a two-decimal score and a review count, and its click
 * opens a product detail screen. Header and card clicks both pass boardId and the page info
 * derived from iView.
 */
package com.lanridex.android.module.search.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.StarBar;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

public abstract class SearchBoardItem extends EpoxyModelWithHolder<SearchBoardItem.Holder> {

    /**
     * Board identifier forwarded to the board detail route and to every card's detail route.
     */
    String boardId;

    String title;

    /**
     * Board entries; bind tolerates a null or empty list and then shows no cards.
     */
    List<TreasureInfo> list;

    /**
     * Used in bind only to derive the statistics page info passed along with each click.
     */
    SearchHomeContract.View iView;

    View.OnClickListener clickListener;

    TreasureBoardAllListInfo info;

    @Override
    public void bind(final Holder holder) {
        super.bind(holder);
        // Overwritten on every bind, so a recycled holder never keeps the previous model's
        // listener, even when this one is null.
        holder.onClickListener = clickListener;
        holder.boardTitle.setText(title);
        holder.boardTitleLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            RouterHelper.openBoardDetailActivity(holder.getContext(), SaDataHelper.viewSaPageInfo(iView), boardId, "2713", false);
        });
        final Context context = holder.getContext();
        // Holders are recycled, so cards from the previously bound board are removed first;
        // without this each rebind would append more cards.
        holder.boardCardlist.removeAllViews();
        // With an empty or null list, or no context, the container stays empty after the clear
        // above.
        if (ListHelper.hasData(list) && context != null) {
            // only the first three entries of the board are shown
            Stream.ofNullable(list).limit(3).forEachIndexed((index, item) -> {
                // A null entry is skipped but still uses one of the three slots, so it leaves
                // fewer than three cards.
                if (item != null) {
                    // Inflated against the container for its layout params but not attached; it is
                    // added only at the end, once fully filled.
                    View viewGroup = LayoutInflater.from(context).inflate(R.layout.item_search_board_card_child, holder.boardCardlist, false);
                    TextView textNumber = viewGroup.findViewById(R.id.board_number);
                    ImageView textNumberChange = viewGroup.findViewById(R.id.board_number_change);
                    View textNumberChangeLine = viewGroup.findViewById(R.id.board_number_change_line);
                    X5jImageView boardImage = viewGroup.findViewById(R.id.board_image);
                    TextView boardTitle = viewGroup.findViewById(R.id.board_title);
                    StarBar starBar = viewGroup.findViewById(R.id.star_bar);
                    TextView scoreNum = viewGroup.findViewById(R.id.score_num);
                    TextView scorePeopleNum = viewGroup.findViewById(R.id.score_people_num);
                    textNumber.setText(item.rank);
                    // Both ranks must be non-empty integers. For rank 3 and preRank 5 the up arrow
                    // shows; 4 and 4 show the flat line; 6 and 2 show the down arrow. A preRank of
                    // 0 always takes the first branch, so rank 0 with preRank 0 shows the up
                    // arrow, not the line.
                    if (!TextUtils.isEmpty(item.rank) && !TextUtils.isEmpty(item.preRank)) {
                        try {
                            int rank = Integer.parseInt(item.rank);
                            int preRank = Integer.parseInt(item.preRank);
                            if (rank < preRank || preRank == 0) {
                                textNumberChange.setImageResource(R.mipmap.ic_search_board_up);
                                textNumberChange.setVisibility(View.VISIBLE);
                            } else if (rank == preRank) {
                                textNumberChangeLine.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(textNumberChangeLine, View.VISIBLE);
                            } else if (rank > preRank && preRank != 0) {
                                textNumberChange.setImageResource(R.mipmap.ic_search_board_down);
                                textNumberChange.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // non-numeric ranks show no change indicator
                        }
                    }
                    ImageLoader.loadImage(boardImage, item.pic, ImageLoader.MEDIUM_QUALITY);
                    boardTitle.setText(item.title);
                    // The score is halved for the star bar, so 8.6 gives a mark of 4.3, and the
                    // bar is then made read-only.
                    starBar.setStarMark((float) (item.score * 0.5));
                    starBar.setEnable(false);
                    // Always two decimals: 8.6 prints as 8.60 and 0.5 as 0.50.
                    scoreNum.setText(new DecimalFormat("#0.00").format(item.score));
                    scorePeopleNum.setText(item.cnum + "条测评");
                    // Records the detail-show statistic before navigating, and passes the current
                    // user id and this board's id to the route.
                    viewGroup.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        SaDataHelper.onLipstickDetailsShow(item.gid, item.title, "2713", SaDataHelper.viewSaPageInfo(iView));
                        RouterHelper.openLipstickShopDetailActivity(holder.getContext(), item.gid, UserHelper.getInstance().getUserId(), boardId, null, SaDataHelper.viewSaPageInfo(iView));
                    });
                    holder.boardCardlist.addView(viewGroup);
                }
            });
        }
    }

    /**
     * Holds the header, title and card container, which the view binding class fills from the
     * board card layout ids.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.board_title_layout)
        View boardTitleLayout;

        @BindView(R.id.board_title)
        TextView boardTitle;

        @BindView(R.id.board_card_list)
        LinearLayout boardCardlist;

        /**
         * The base class binds the annotated views first; click registration then runs on the same
         * item view.
         */
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }

    /**
     * Compares board id, title, list and view, ignoring clickListener and info; the getClass check
     * means models of different concrete classes never compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SearchBoardItem item = (SearchBoardItem) o;
        return Objects.equals(boardId, item.boardId) &&
                Objects.equals(title, item.title) &&
                Objects.equals(list, item.list) &&
                Objects.equals(iView, item.iView);
    }

    /**
     * Hashes the same four fields that equals compares, so equal models hash equally.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), boardId, title, list, iView);
    }
}

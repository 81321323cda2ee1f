/*
 * Describes one row of a board ranking list for Epoxy. The attributes are set through the
 * generated builder, and bind copies them into the views of the reused Holder. Along the way it
 * derives a rank badge style, a two-decimal score with a star bar at half that value, and an
 * optional category tag. It also shows up to two board tags, keeping the second only when both fit
 * the space left beside the fixed row content. equals and hashCode compare the displayed
 * attributes so Epoxy can skip rebinding unchanged rows.
 */
package com.lanridex.android.module.board;

import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.StarBar;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInBoard;
import com.lanridex.android.data.response.TreasureInfo;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

public abstract class BoardAllListItem extends EpoxyModelWithHolder<BoardAllListItem.Holder> {
    @EpoxyAttribute
    String rank;

    @EpoxyAttribute
    ImageInfo pic;

    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    List<String> tags;

    @EpoxyAttribute
    List<TreasureInBoard> boardTags;

    @EpoxyAttribute
    float score;

    @EpoxyAttribute
    String pepopleNum;

    @EpoxyAttribute
    boolean showLine;

    @EpoxyAttribute
    TreasureInfo info;

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Holders are recycled across models, so the listener is reassigned on every bind rather
        // than kept from an earlier row.
        holder.onClickListener = clickListener;

        ImageLoader.loadImage(holder.boardImage, pic, ImageLoader.MEDIUM_QUALITY);

        // The badge is made visible first because a recycled holder may still have it GONE from a
        // row that had no rank.
        holder.picBoardNumberLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(rank)) {
            try {
                int number = Integer.parseInt(rank);
                // Ranks 1 to 3 get the coloured background and higher ranks the gray one; from 100
                // upward the text shrinks to 10sp so three digits fit, e.g. "2" coloured at 12sp,
                // "150" gray at 10sp. A non-numeric rank skips this styling but its text is still
                // shown.
                holder.picBoardNumberLayout.setBackgroundResource(number > 3 ?
                        R.mipmap.ic_board_list_number_bg_gray : R.mipmap.ic_board_list_number_bg);
                holder.picBoardNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, number >= 100 ? 10 : 12);
            } catch (Exception e) {
            }

            holder.picBoardNumber.setText(rank);
        } else {
            holder.picBoardNumberLayout.setVisibility(View.GONE);
        }

        holder.boardTitle.setText(title);

        // The "#0.00" pattern always prints two decimals and at least one integer digit, e.g. 8.5
        // becomes "8.50" and 0.3 becomes "0.30".
        holder.scoreNum.setText(new DecimalFormat("#0.00").format(score));
        // The star bar receives half the score, so a score of 8.5 marks 4.25.
        holder.scoreBar.setStarMark(score * 0.5f);
        holder.scoreBar.setEnable(false);

        holder.scorePeopleNum.setText(pepopleNum + "条测评");

        // Width budget for the board tags: the screen width in pixels minus DisplayUtil's pixel
        // value for 180, reserving room for the rest of the row.
        final float editBoardTagsMaxWidth = DisplayUtil.screenWidthPx(holder.getContext()) -
                DisplayUtil.dip2px(holder.getContext(), 180);

        // Only the first entry of tags is shown; a null or empty list, or an empty first entry,
        // hides the tag view.
        if (ListHelper.hasData(tags)) {
            String tag = tags.get(0);
            if (!TextUtils.isEmpty(tag)) {
                holder.tag.setVisibility(View.VISIBLE);
                holder.tag.setText(tag);
            } else {
                holder.tag.setVisibility(View.GONE);
            }
        } else {
            holder.tag.setVisibility(View.GONE);
        }

        if (ListHelper.hasData(boardTags)) {
            if (boardTags.size() == 1) {
                TreasureInBoard b1 = boardTags.get(0);
                // getBoardTagTitle can still return null when the tag's rank is empty or not an
                // integer, leaving the view visible with no text.
                if (b1 != null && !TextUtils.isEmpty(b1.title)) {
                    holder.boardTag1.setVisibility(View.VISIBLE);
                    holder.boardTag1.setText(getBoardTagTitle(b1));
                } else {
                    holder.boardTag1.setVisibility(View.GONE);
                }

                holder.boardTag2.setVisibility(View.GONE);
            } else {
                // With two or more board tags only the first two are used, and an 8-unit margin is
                // counted after the first tag's measured width.
                final float margin = DisplayUtil.dip2px(holder.getContext(), 8);
                float allTextWidth = 0;

                TreasureInBoard b1 = boardTags.get(0);
                TreasureInBoard b2 = boardTags.get(1);
                if (b1 != null && !TextUtils.isEmpty(b1.title)) {

                    String title = getBoardTagTitle(b1);
                    holder.boardTag1.setVisibility(View.VISIBLE);
                    holder.boardTag1.setText(title);

                    // When the first tag is hidden, allTextWidth stays 0 and the second tag is
                    // measured alone against the budget.
                    allTextWidth += (holder.boardTag1.getPaint().measureText(title == null ? "" : title) + margin);
                } else {
                    holder.boardTag1.setVisibility(View.GONE);
                }

                if (b2 != null && !TextUtils.isEmpty(b2.title)) {
                    String title = getBoardTagTitle(b2);
                    holder.boardTag2.setVisibility(View.VISIBLE);
                    holder.boardTag2.setText(title);

                    // the second tag is only shown when both tags fit in the available width
                    float temp = allTextWidth + holder.boardTag2.getPaint().measureText(title == null ? "" : title);
                    Log.i("=====", title + "   " + temp + "   " + editBoardTagsMaxWidth);
                    // For example, with a 540px budget, a 200px first tag plus 24px margin plus a
                    // 300px second tag totals 524px and is shown. A 320px second tag would total
                    // 544px and be hidden.
                    if (temp <= editBoardTagsMaxWidth) {
                        holder.boardTag2.setVisibility(View.VISIBLE);
                    } else {
                        holder.boardTag2.setVisibility(View.GONE);
                    }
                } else {
                    holder.boardTag2.setVisibility(View.GONE);
                }
            }
        } else {
            holder.boardTag1.setVisibility(View.GONE);
            holder.boardTag2.setVisibility(View.GONE);
        }

        // The bottom divider is toggled per row, for example to leave it off the last item.
        holder.bottomLine.setVisibility(showLine ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns null for a null board or for a rank that is empty or not an integer. Ranks above 10
     * prefix the title with "入选", and ranks up to 10 append "·第N名". For example, rank "3" with
     * title "A" gives "A·第3名", while rank "15" gives "入选A".
     */
    public String getBoardTagTitle(TreasureInBoard board) {
        if (board == null) {
            return null;
        }

        String title = null;

        if (!TextUtils.isEmpty(board.rank)) {
            try {
                int rankNum = Integer.parseInt(board.rank);
                title = rankNum > 10 ? "入选" + board.title : board.title + "·第" + rankNum + "名";
            } catch (Exception e) {
            }
        }

        return title;
    }

    /**
     * Two items are equal only if they have the same runtime class and equal base-model state.
     * score uses Float.compare, so NaN equals NaN but 0.0 and -0.0 differ. info and clickListener
     * take no part in the comparison.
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
        BoardAllListItem item = (BoardAllListItem) o;
        return Float.compare(item.score, score) == 0 &&
                showLine == item.showLine &&
                Objects.equals(rank, item.rank) &&
                Objects.equals(pic, item.pic) &&
                Objects.equals(title, item.title) &&
                Objects.equals(tags, item.tags) &&
                Objects.equals(boardTags, item.boardTags) &&
                Objects.equals(pepopleNum, item.pepopleNum);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal items always produce equal hashes.
        return Objects.hash(super.hashCode(), rank, pic, title, tags, boardTags, score, pepopleNum, showLine);
    }

    /**
     * Its view fields are assigned by the generated BoardAllListItem$Holder_ViewBinding from the
     * ids in the BindView annotations.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.board_image)
        X5jImageView boardImage;

        @BindView(R.id.pic_board_number_layout)
        View picBoardNumberLayout;

        @BindView(R.id.pic_board_number)
        TextView picBoardNumber;

        @BindView(R.id.board_title)
        TextView boardTitle;

        @BindView(R.id.score_num)
        TextView scoreNum;

        @BindView(R.id.score_bar)
        StarBar scoreBar;

        @BindView(R.id.score_people_num)
        TextView scorePeopleNum;

        @BindView(R.id.tag)
        TextView tag;

        @BindView(R.id.board_tag1)
        TextView boardTag1;

        @BindView(R.id.board_tag2)
        TextView boardTag2;

        @BindView(R.id.item_board_bottom_line)
        View bottomLine;

        @Override
        protected void bindView(View v) {
            super.bindView(v);
            // Click wiring runs after the base bindView on the same row root view.
            bindClicks(v);
        }
    }
}

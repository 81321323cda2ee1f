/*
 * Shows one vote entry in an Epoxy list. bind copies the model's fields into the holder's views,
 * while equals and hashCode decide when Epoxy must rebind.
 */
package com.lanridex.android.module.video;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.Objects;

/**
 * A vote (topic board) that a video takes part in, in the video's goods sheet: picture, title, how
 * many joined, the board and rank, and the two sides with the one the user chose marked. A tap
 * goes to listener, which opens the vote.
 */
public abstract class VideoVoteItem extends EpoxyModelWithHolder<VideoVoteItem.Holder> {

    ImageInfo imageInfo;
    String title;
    String joinCount;
    int activityStatus;
    String boardTitle;
    String rank;
    /** "1" the left side, "2" the right side, anything else not voted. */
    String joinType;
    String leftTxt;
    String rightTxt;
    View.OnClickListener listener;
    ActivityVoteInfo activityVoteInfo;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is handed to the holder before any view is filled.
        holder.onClickListener = listener;
        ImageLoader.loadImage(holder.image, imageInfo, ImageLoader.MEDIUM_QUALITY);
        holder.title.setText(title);
        // An empty or null count shows nothing rather than the suffix alone. For example, "12"
        // becomes 12 followed by the suffix.
        holder.joinCount.setText(TextUtils.isEmpty(joinCount) ? "" : joinCount + "人参与投票");
        // A missing board hides the whole line. With a board set, a rank adds the place after it:
        // board "Hot" with rank "3" gives Hot·第3名, and an empty rank shows just Hot.
        if (TextUtils.isEmpty(boardTitle)) {
            holder.board.setVisibility(View.GONE);
        } else {
            holder.board.setVisibility(View.VISIBLE);
            holder.board.setText(TextUtils.isEmpty(rank) ? boardTitle : boardTitle + "·第" + rank + "名");
        }
        // Status 1 is running; any other status has ended.
        holder.status.setText(activityStatus == 1 ? "投票中" : "已结束");
        holder.left.setText(leftTxt);
        holder.right.setText(rightTxt);
        // Both sides are set on every bind, so a recycled holder never keeps the previous row's
        // selection.
        holder.left.setSelected(TextUtils.equals("1", joinType));
        holder.right.setSelected(TextUtils.equals("2", joinType));
    }

    /**
     * Compares every field that bind shows. listener and activityVoteInfo take no part, so two
     * models that differ only in those are equal and the diff sees no change.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoVoteItem)) return false;
        if (!super.equals(o)) return false;
        VideoVoteItem that = (VideoVoteItem) o;
        return activityStatus == that.activityStatus && Objects.equals(imageInfo, that.imageInfo)
                && Objects.equals(title, that.title) && Objects.equals(joinCount, that.joinCount)
                && Objects.equals(boardTitle, that.boardTitle) && Objects.equals(rank, that.rank)
                && Objects.equals(joinType, that.joinType) && Objects.equals(leftTxt, that.leftTxt)
                && Objects.equals(rightTxt, that.rightTxt);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps the two methods consistent.
        return Objects.hash(super.hashCode(), imageInfo, title, joinCount, activityStatus, boardTitle, rank, joinType, leftTxt, rightTxt);
    }

    /**
     * VideoVoteItem$Holder_ViewBinding fills these view fields, using the ids named in each
     * BindView.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.video_vote_image)
        X5jImageView image;
        @BindView(R.id.video_vote_title)
        TextView title;
        @BindView(R.id.video_vote_join_count)
        TextView joinCount;
        @BindView(R.id.video_vote_board)
        TextView board;
        @BindView(R.id.video_vote_status)
        TextView status;
        @BindView(R.id.video_vote_left)
        TextView left;
        @BindView(R.id.video_vote_right)
        TextView right;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}

/*
 * Describes one ranked entry in a list of rated items and fills its row's views on each bind.
 * Epoxy sets the attribute fields, then bind resets and fills the rank badge, avatar, title, one
 * hot tag, up to two pair tags and the star score. Tag widths are summed against a budget derived
 * from the screen width, and the second pair tag is dropped when the row would overflow. equals
 * and hashCode cover the displayed fields but leave out info and clickListener.
 */
package com.lanridex.android.module.home.my.treasure.board;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.StarBar;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;
import java.util.Objects;

@EpoxyModelClass
public abstract class TreasureBoardChildListItem extends EpoxyModelWithHolder<TreasureBoardChildListItem.Holder> {

    /**
     * Rank as text: "1" to "3" get a medal image, any other non-empty value gets a "No." label,
     * and empty or null shows neither.
     */
    @EpoxyAttribute
    String rank;

    @EpoxyAttribute
    ImageInfo pic;

    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    List<EvaluationTagInfo> tags;

    @EpoxyAttribute
    List<EvaluationTagInfo> cptags;

    @EpoxyAttribute
    float score;

    @EpoxyAttribute
    String pepopleNum;

    /**
     * Not read by bind, and left out of equals and hashCode.
     */
    @EpoxyAttribute
    TreasureInfo info;

    /**
     * DoNotHash keeps the listener out of Epoxy's change detection, so a new listener instance
     * alone does not mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        // Both rank views start hidden because holders are recycled; without this a row could keep
        // the badge of the row it showed before.
        holder.boardTreasureNumber.setVisibility(View.GONE);
        holder.boardTreasureNumberImage.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(rank)){
            switch (rank){
                case "1":
                    holder.boardTreasureNumberImage.setVisibility(View.VISIBLE);
                    holder.boardTreasureNumberImage.setImageResource(R.mipmap.ic_star_no_1);
                    break;
                case "2":
                    holder.boardTreasureNumberImage.setVisibility(View.VISIBLE);
                    holder.boardTreasureNumberImage.setImageResource(R.mipmap.ic_star_no_2);
                    break;
                case "3":
                    holder.boardTreasureNumberImage.setVisibility(View.VISIBLE);
                    holder.boardTreasureNumberImage.setImageResource(R.mipmap.ic_star_no_3);
                    break;
                default:
                    // Any other rank becomes text, e.g. "12" shows "No.12".
                    holder.boardTreasureNumber.setText("No."+rank);
                    holder.boardTreasureNumber.setVisibility(View.VISIBLE);
                    holder.boardTreasureNumber.setBackgroundResource(R.drawable.gradient_treasure_board_rank);
                    break;
            }
        }
        // With a null pic the avatar view is cleared.
        if (pic != null){
            holder.boardTreasureImage.setAvatarUrl(pic.src);
        }else {
            holder.boardTreasureImage.setAvatarUrl(null);
        }
        holder.boardTreasureTitle.setText(title);

        // hasused sums the on-screen tag widths in pixels, each tag counting as its measured text
        // plus 18dp; maxWidth is the screen width less 150dp.
        float hasused = 0;
        float maxWidth = DisplayUtil.screenWidthPx(holder.getContext()) - DisplayUtil.dip2px(holder.getContext(),150);

        if (ListHelper.hasData(tags)){
            EvaluationTagInfo tagInfo = tags.get(0);
            if (tagInfo != null && !TextUtils.isEmpty(tagInfo.title)){
                holder.hotTag.setVisibility(View.VISIBLE);
                // Titles over four characters are cut to four plus an ellipsis, e.g. "ABCDEFG"
                // shows "ABCD...", and the shortened text is what gets measured.
                String text = tagInfo.title.length() > 4 ? tagInfo.title.substring(0,4)+"...":tagInfo.title;
                holder.hotTag.setText(text);
                hasused+=holder.hotTag.getPaint().measureText(text) + DisplayUtil.dip2px(holder.getContext(),18);
            }else {
                holder.hotTag.setVisibility(View.GONE);
            }
        }else {
            holder.hotTag.setVisibility(View.GONE);
        }

        if (ListHelper.hasData(cptags)){
            //最多出现2个cp标签，排名第三的cp标签不出现，放不下的不出现
            if (cptags.size() == 1){
                EvaluationTagInfo tagInfo = cptags.get(0);
                if (tagInfo != null && !TextUtils.isEmpty(tagInfo.title)){
                    holder.cpTag1.setVisibility(View.VISIBLE);
                    holder.cpTag1.setText(tagInfo.title+" "+tagInfo.times);
                }else {
                    holder.cpTag1.setVisibility(View.GONE);
                }
                holder.cpTag2.setVisibility(View.GONE);
            }else {
                // Only the first two entries are read; both indexes exist because the list here is
                // non-empty and not of size 1.
                EvaluationTagInfo tagInfo = cptags.get(0);
                EvaluationTagInfo tagInfo1 = cptags.get(1);
                if (tagInfo != null && !TextUtils.isEmpty(tagInfo.title)){
                    holder.cpTag1.setVisibility(View.VISIBLE);
                    holder.cpTag1.setText(tagInfo.title+" "+tagInfo.times);
                    hasused+=holder.cpTag1.getPaint().measureText(tagInfo.title+" "+tagInfo.times) + DisplayUtil.dip2px(holder.getContext(),18);
                }else {
                    holder.cpTag1.setVisibility(View.GONE);
                }

                if (tagInfo1 != null && !TextUtils.isEmpty(tagInfo1.title)){
                    holder.cpTag2.setVisibility(View.VISIBLE);
                    holder.cpTag2.setText(tagInfo1.title+" "+tagInfo1.times);
                    hasused+=holder.cpTag2.getPaint().measureText(tagInfo1.title+" "+tagInfo1.times) + DisplayUtil.dip2px(holder.getContext(),18);
                    // Worked case at 3 pixels per dp on a 1080px-wide screen: maxWidth is 1080 −
                    // 450 = 630 and each tag adds 54. A hot tag text of 100, a first pair tag of
                    // 200 and a second of 250 give 154 + 254 + 304 = 712. That is above 630, so
                    // cpTag2 is hidden while the other tags stay visible.
                    if (hasused > maxWidth){
                        holder.cpTag2.setVisibility(View.GONE);
                    }else {
                        holder.cpTag2.setVisibility(View.VISIBLE);
                    }
                }else {
                    holder.cpTag2.setVisibility(View.GONE);
                }
            }
        }else {
            holder.cpTag1.setVisibility(View.GONE);
            holder.cpTag2.setVisibility(View.GONE);
        }

        // The float's text plus a space, e.g. a score of 4.5 shows "4.5 ".
        holder.scoreNum.setText(score+" ");
        holder.scoreBar.setStarMark(score);
        holder.scoreBar.setEnable(false);
        holder.scorePeopleNum.setText(pepopleNum+"人评测");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        if (!super.equals(o))
            return false;

        TreasureBoardChildListItem item = (TreasureBoardChildListItem) o;

        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching how
        // the boxed score behaves in hashCode.
        return Float.compare(item.score, score) == 0
                && Objects.equals(rank, item.rank)
                && Objects.equals(pic, item.pic)
                && Objects.equals(title, item.title)
                && Objects.equals(tags, item.tags)
                && Objects.equals(cptags, item.cptags)
                && Objects.equals(pepopleNum, item.pepopleNum);
    }

    @Override
    public int hashCode() {
        // Hashes the fields equals compares, plus the base hash, so equal models give equal
        // hashes.
        return Objects.hash(super.hashCode(),rank, pic, title, tags, cptags, score, pepopleNum);
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.board_treasure_number)
        TextView boardTreasureNumber;

        @BindView(R.id.board_treasure_number_image)
        ImageView boardTreasureNumberImage;

        @BindView(R.id.board_treasure_image)
        AvatarVipView boardTreasureImage;

        @BindView(R.id.board_treasure_title)
        TextView boardTreasureTitle;

        @BindView(R.id.hot_tag)
        TextView hotTag;

        @BindView(R.id.cp_tag1)
        TextView cpTag1;

        @BindView(R.id.cp_tag2)
        TextView cpTag2;

        @BindView(R.id.score_num)
        TextView scoreNum;

        @BindView(R.id.score_bar)
        StarBar scoreBar;

        @BindView(R.id.score_people_num)
        TextView scorePeopleNum;

        /**
         * The base binding runs first, then bindClicks on the same item view.
         */
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}

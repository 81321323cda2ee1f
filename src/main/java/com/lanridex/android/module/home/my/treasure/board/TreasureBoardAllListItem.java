/*
 * An Epoxy model that fills one row of a ranked treasure list: a rank badge, a picture, a title,
 * one hot tag, up to two cp tags, a star score and a count of raters. bind copies the model's
 * fields onto the views of a Holder, whose view fields are looked up by @BindView ids. Ranks "1"
 * to "3" show an image badge, and any other non-empty rank shows "No." plus the rank in one of two
 * text styles. shareRankStyle picks that text style and also sets how much row width the tags may
 * use. equals and hashCode cover the displayed fields so Epoxy can tell when a row's content
 * changed.
 */
package com.lanridex.android.module.home.my.treasure.board;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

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

public abstract class TreasureBoardAllListItem extends EpoxyModelWithHolder<TreasureBoardAllListItem.Holder> {

	/**
	 * Copied onto the holder at each bind; equals and hashCode leave it out.
	 */
	View.OnClickListener clickListener;

	/**
	 * Not read by bind, equals or hashCode.
	 */
	TreasureInfo info;

	/**
	 * Compared as text: "1", "2" and "3" pick image badges, and a null or empty rank shows no
	 * badge.
	 */
	String rank;

	ImageInfo pic;

	String title;

	List<EvaluationTagInfo> tags;

	List<EvaluationTagInfo> cptags;

	float score;

	String pepopleNum;

	boolean shareRankStyle;

	@Override
	public void bind(Holder holder) {
		super.bind(holder);
		holder.onClickListener = clickListener;
		// All three badge views are hidden first because holders are reused across rows; each
		// switch case then shows at most one of them.
		holder.boardTreasureNumber.setVisibility(View.GONE);
		holder.boardTreasureNumberShare.setVisibility(View.GONE);
		holder.boardTreasureNumberImage.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(rank)) {
			switch (rank) {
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
					// Both texts are set, but only the view that matches shareRankStyle is made
					// visible.
					holder.boardTreasureNumber.setText("No." + rank);
					holder.boardTreasureNumberShare.setText("No." + rank + " ");
					if(shareRankStyle){
						holder.boardTreasureNumberShare.setVisibility(View.VISIBLE);
						holder.boardTreasureNumberShare.setBackgroundResource(R.drawable.gradient_treasure_board_rank_share);
					}else {
						holder.boardTreasureNumber.setVisibility(View.VISIBLE);
						holder.boardTreasureNumber.setBackgroundResource(R.drawable.gradient_treasure_board_rank);
					}
					break;
			}
		}
		// A null pic still passes null, so a reused holder does not keep the previous row's
		// picture.
		if(pic != null) {
			holder.boardTreasureImage.setAvatarUrl(pic.src);
		} else {
			holder.boardTreasureImage.setAvatarUrl(null);
		}

		holder.boardTreasureTitle.setText(title);
		// Colours and backgrounds are set again on every bind, so the values from any earlier row
		// are replaced.
		holder.boardTreasureTitle.setTextColor(Color.parseColor("#ffffff"));
		holder.hotTag.setBackgroundResource(R.drawable.shape_hot_tag);
		holder.hotTag.setTextColor(Color.parseColor("#616161"));
		holder.cpTag1.setTextColor(Color.parseColor("#b3ffffff"));
		holder.cpTag2.setTextColor(Color.parseColor("#b3ffffff"));
		holder.cpTag1.setBackgroundResource(R.drawable.bg_eva_cp_tag);
		holder.cpTag2.setBackgroundResource(R.drawable.bg_eva_cp_tag);

		// Width budget for the tag row. For example, on a 1080 px screen at 3 px per dp, 150 dp is
		// 450 px, which leaves 630 px; in share style, 220 dp is 660 px, which leaves 420 px.
		float maxWidth = DisplayUtil.screenWidthPx(holder.getContext()) - DisplayUtil.dip2px(holder.getContext(), !shareRankStyle ? 150 : 220);
		float tempUsedWidth = 0;
		if(ListHelper.hasData(tags)){
			EvaluationTagInfo tagInfo = tags.get(0);
			if(tagInfo != null && !TextUtils.isEmpty(tagInfo.title)){
				holder.hotTag.setVisibility(View.VISIBLE);
				String shortTitle;
				// Titles longer than four characters are cut, so "ABCDEF" becomes "ABCD...". The
				// width used is the measured text plus 18 dp of padding.
				if(tagInfo.title.length() > 4){
					shortTitle = tagInfo.title.substring(0, 4)+"...";
				}else {
					shortTitle = tagInfo.title;
				}
				holder.hotTag.setText(shortTitle);
				tempUsedWidth += holder.hotTag.getPaint().measureText(shortTitle)+DisplayUtil.dip2px(holder.getContext(), 18);
			}else{
				holder.hotTag.setVisibility(View.GONE);
			}
		}else{
			holder.hotTag.setVisibility(View.GONE);
		}
		if (ListHelper.hasData(cptags)) {
			// A single cp tag is shown without a width check and is not added to tempUsedWidth.
			if (cptags.size() == 1) {
				EvaluationTagInfo tagInfo = cptags.get(0);
				if(tagInfo != null && !TextUtils.isEmpty(tagInfo.title)){
					holder.cpTag1.setVisibility(View.VISIBLE);
					holder.cpTag1.setText(tagInfo.title+ " "+tagInfo.times);
				}else {
					holder.cpTag1.setVisibility(View.GONE);
				}
				holder.cpTag2.setVisibility(View.GONE);
			} else {
				// With two or more cp tags, only the first two are used.
				EvaluationTagInfo tagInfo1 = cptags.get(0);
				EvaluationTagInfo tagInfo2 = cptags.get(1);
				if (tagInfo1 != null && !TextUtils.isEmpty(tagInfo1.title)) {
					holder.cpTag1.setVisibility(View.VISIBLE);
					holder.cpTag1.setText(tagInfo1.title+ " "+tagInfo1.times);
					tempUsedWidth += holder.cpTag1.getPaint().measureText(tagInfo1.title+ " "+tagInfo1.times)+DisplayUtil.dip2px(holder.getContext(), 18);
				} else {
					holder.cpTag1.setVisibility(View.GONE);
				}
				if (tagInfo2 != null && !TextUtils.isEmpty(tagInfo2.title)) {
					holder.cpTag2.setVisibility(View.VISIBLE);
					holder.cpTag2.setText(tagInfo2.title+ " "+tagInfo2.times);
					// Continuing the 630 px example: a 200 px hot tag plus a 250 px first tag
					// gives 450 px, so a 200 px second tag reaches 650 px and is hidden.
					float tagWidth = holder.cpTag2.getPaint().measureText(tagInfo2.title+ " "+tagInfo2.times)+DisplayUtil.dip2px(holder.getContext(), 18);
					// show the second tag only if it still fits in the row
					if(tempUsedWidth + tagWidth <= maxWidth){
						holder.cpTag2.setVisibility(View.VISIBLE);
					}else {
						holder.cpTag2.setVisibility(View.GONE);
					}
				} else {
					holder.cpTag2.setVisibility(View.GONE);
				}
			}
		}else {
			holder.cpTag1.setVisibility(View.GONE);
			holder.cpTag2.setVisibility(View.GONE);
		}
		
		// The float is turned into text and a space is added, so 4.5 becomes "4.5 ".
		holder.scoreNum.setText(score+ " ");
		holder.scoreNum.setTextColor(Color.parseColor("#ffffff"));
		holder.scoreBar.setStarMark(score);
		holder.scoreBar.setEnable(false);
		holder.scorePeopleNum.setText(pepopleNum + "人测评");
		holder.scorePeopleNum.setTextColor(Color.parseColor("#ffffff"));
	}

	@Override
	public boolean equals(Object o) {
		// Returns true only for the same concrete class, equal superclass state, and equal display
		// fields; score is compared with Float.compare.
		if (this == o) { return true; }
		if (o == null || getClass() != o.getClass()) { return false; }
		if (!super.equals(o)) { return false; }
		TreasureBoardAllListItem that = (TreasureBoardAllListItem) o;
		return Float.compare(that.score, score) == 0 &&
				shareRankStyle == that.shareRankStyle &&
				Objects.equals(rank, that.rank) &&
				Objects.equals(pic, that.pic) &&
				Objects.equals(title, that.title) &&
				Objects.equals(tags, that.tags) &&
				Objects.equals(cptags, that.cptags) &&
				Objects.equals(pepopleNum, that.pepopleNum);
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, so equal models give equal hashes.
		return Objects.hash(super.hashCode(), rank, pic, title, tags, cptags, score, pepopleNum, shareRankStyle);
	}

	static class Holder extends BaseEpoxyHolder {
		@BindView(R.id.board_treasure_number)
		TextView boardTreasureNumber;
		@BindView(R.id.board_treasure_number_share)
		TextView boardTreasureNumberShare;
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

		@Override
		protected void bindView(View itemView) {
			super.bindView(itemView);
			// Runs after super.bindView, using the same item view.
			bindClicks(itemView);
		}
	}
}

/*
 * An Epoxy list model for a block that shows a title and two square images along with the shared
 * header, footer and comment sections. The data fields are set through the builder interface, and
 * bind copies them into a Holder whose views the view binding looks up. The Holder sends each
 * click on its wired views to the base handler first and then to the listener stored at bind time.
 * equals and hashCode compare the data fields so Epoxy can tell when a model's content has
 * changed.
 */
package com.lanridex.android.module.block;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public abstract class BlockImage2Item extends EpoxyModelWithHolder<BlockImage2Item.Holder>
						implements BlockListInfoInterface{
	/**
	 * Needs at least two entries, since bind reads index 0 and 1; with fewer, the image callback
	 * throws IndexOutOfBoundsException when it runs.
	 */
	List<ImageInfo> banner;
    String title;
    CharSequence content;
    String avatar;
    String nick;
    String likeNum;
    String publishTime;
    String commentNum;
    int idType;
    boolean isLike;
    boolean isFollow;
    boolean followMe;
    List<ArticleDetailInfo.RecComment> comment;
    boolean isLogin;
    ResBlockInfo jieQuInfo;
    BrandInfo brandInfo;
    String uid;
    boolean canScrollComment;
    List<TreasureInfo> eGoods;

	View.OnClickListener clickListener;

	/**
	 * Must be non-null by bind time, because bind reads its jieQu and topic fields.
	 */
	BlockListInfo info;

	@Override
	public BlockListInfo getBlockListInfo() {
		return info;
	}

	@Override
	public void bind(Holder holder) {
		super.bind(holder);
		// Replaced on every bind, so a recycled holder reports clicks to the model it was last
		// bound to.
		holder.listener = clickListener;

		holder.picView1.setVisibility(View.VISIBLE);

		// The load is handed to setRatio as a callback with ratio 1 instead of being called
		// directly, so banner is read only when that callback runs.
		holder.picView1.setRatio(1, () -> ImageLoader.loadImage(holder.picView1, banner.get(0).realmGet$src(), ImageLoader.MEDIUM_QUALITY));
		holder.picView2.setRatio(1, () -> ImageLoader.loadImage(holder.picView2, banner.get(1).realmGet$src(), ImageLoader.MEDIUM_QUALITY));

		// The header gets jieQu from info, not from the jieQuInfo field, which appears only in
		// equals and hashCode.
		holder.bindHeaderInfo(content, title, isLogin, avatar, idType, publishTime, nick, holder.title, isFollow, followMe, uid, info.jieQu, 0, info);
		holder.bindFooterInfo(likeNum, isLike, info.topic, brandInfo, eGoods, 0, null);
		holder.bindComment(comment, canScrollComment);

	}

	/**
	 * clickListener and info are left out, so two models that differ only in those count as equal
	 * and Epoxy will not rebind for that change.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof BlockImage2Item)) {
			return false;
		}

		// Checks the Epoxy base state, such as the id, before any data fields are compared.
		if (!super.equals(o)) {
			return false;
		}

		BlockImage2Item that = (BlockImage2Item) o;
		return
				idType == that.idType
				&& isLike == that.isLike
				&& isFollow == that.isFollow
				&& this.followMe == that.followMe
				&& isLogin == that.isLogin
				&& canScrollComment == that.canScrollComment
				&& Objects.equal(this.banner, that.banner)
				&& Objects.equal(this.title, that.title)
				&& Objects.equal(this.content, that.content)
				&& Objects.equal(avatar, that.avatar)
				&& Objects.equal(nick, that.nick)
				&& Objects.equal(likeNum, that.likeNum)
				&& Objects.equal(publishTime, that.publishTime)
				&& Objects.equal(this.commentNum, that.commentNum)
				&& Objects.equal(comment, that.comment)
				&& Objects.equal(jieQuInfo, that.jieQuInfo)
				&& Objects.equal(this.brandInfo, that.brandInfo)
				&& Objects.equal(uid, that.uid)
				&& Objects.equal(this.eGoods, that.eGoods);
	}

	@Override
	public int hashCode() {
		// Uses the same data fields as equals, plus the base hash, so equal models get equal hash
		// codes.
		return Objects.hashCode(super.hashCode(), banner, title, content, avatar, nick, likeNum, publishTime, commentNum,
				idType, isLike, isFollow, followMe, comment, isLogin, jieQuInfo, brandInfo, uid, canScrollComment, eGoods);
	}


	/**
	 * Holds this layout's title and two image views on top of the base header and footer views.
	 */
	static class Holder extends BlockBaseHolder {
		View.OnClickListener listener;
		@BindView(R.id.item_focus_image_i1)
		RatioImageView picView1;
		@BindView(R.id.item_focus_image_i2) RatioImageView picView2;
		@BindView(R.id.item_focus_title) TextView title;

		@Override
		protected void bindView(View itemView) {
			super.bindView(itemView);
			// Both image views join the base header and footer views here, so taps on the images
			// go through the same clickBtns path.
			bindClicks(itemView,
					follow, share, likeNum,
					avatar, nick, time,defCommentLayout, brandLayout, marqueeView, desc,
					picView1, picView2);
		}

		@Override
		protected void clickBtns(View v) {
			// The model's listener may be null when none was set, and then a click gets only the
			// base handling.
			super.clickBtns(v);
			if (listener != null) {
				listener.onClick(v);
			}
		}
	}
}

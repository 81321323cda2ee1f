/*
 * Epoxy model for one row of the top list, holding its image, title, position and jqId. bind
 * pushes these values into the holder's views, gives the click listener to the holder, and hides
 * the line view on the first row. equals and hashCode compare the displayed fields and position,
 * so a row whose index changes after a reorder counts as changed and is rebound.
 */
package com.lanridex.android.module.block.topmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;

@EpoxyModelClass(layout = R.layout.item_block_top_manager)
public abstract class BlockTopManagerItem extends EpoxyModelWithHolder<BlockTopManagerItem.Holder> {

	@EpoxyAttribute
	View.OnClickListener clickListener;
	@EpoxyAttribute
	ImageInfo topManagerImage;
	@EpoxyAttribute
	String topManagerTitle;
	/**
	 * The row's index among the list entries, not counting the header; the value 0 hides the line.
	 */
	@EpoxyAttribute
	int position;
	/**
	 * Carried on the model so the click listener can pass the row's id to cancelTop.
	 */
	@EpoxyAttribute
	long jqId;


	@Override
	public void bind(Holder holder) {
		super.bind(holder);
		// The holder keeps the listener so that clicks on its wired icons reach it.
		holder.onClickListener = clickListener;
		ImageLoader.loadImage(holder.imageView, topManagerImage, ImageLoader.MEDIUM_QUALITY);
		holder.title.setText(topManagerTitle);
		// Only row 0 hides its line; for example, a three-row list shows the line on positions 1
		// and 2.
		int lineVisibility = position == 0 ? View.GONE : View.VISIBLE;
		holder.line.setVisibility(lineVisibility);
		VdsAgent.onSetViewVisibility(holder.line, lineVisibility);
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, together with the base hash.
		return Objects.hashCode(super.hashCode(), topManagerImage, topManagerTitle, position, jqId);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof BlockTopManagerItem)) {
			return false;
		}

		if (!super.equals(o)) {
			return false;
		}

		BlockTopManagerItem that = (BlockTopManagerItem) o;

		return position == that.position
				&& jqId == that.jqId
				&& Objects.equal(topManagerImage, that.topManagerImage)
				&& Objects.equal(topManagerTitle, that.topManagerTitle);
	}

	static class Holder extends BaseEpoxyHolder {
		@BindView(R.id.top_manager_item_image)
		X5jImageView imageView;
		@BindView(R.id.top_manager_item_title)
		TextView title;
		@BindView(R.id.top_manager_icon)
		ImageView topIcon;
		@BindView(R.id.top_manager_cancel_icon)
		ImageView cancelTopIcon;
		@BindView(R.id.line)
		View line;

		@Override
		protected void bindView(View itemView) {
			super.bindView(itemView);
			// Wires both icons for clicks once the views are bound, so the listener set in bind
			// can tell them apart by view id.
			bindClicks(itemView, topIcon, cancelTopIcon);
		}

	}
}

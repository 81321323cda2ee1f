/*
 * Describes one chosen image in a list: bind loads the local file named by path into the holder's
 * image view and gives the holder the click listener, while the holder passes its delete button to
 * bindClicks once its view is bound.
 */
package com.lanridex.android.module.home.credit;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

public abstract class CreditImageItem extends EpoxyModelWithHolder<CreditImageItem.Holder> {

	String path;

	View.OnClickListener listener;


	@Override
	public void bind(Holder holder) {
		super.bind(holder);
		holder.onClickListener = listener;
		ImageLoader.loadImage(holder.image, path, ImageLoader.LOCAL_IMAGE);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CreditImageItem)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		CreditImageItem that = (CreditImageItem) o;
		// Only path is added to the base comparison, so the listener never affects equality;
		// hashCode below mixes in the same field to stay consistent.
		return Objects.equal(path, that.path);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(super.hashCode(), path);
	}

	static class Holder extends BaseEpoxyHolder {
		@BindView(R.id.reoprt_image)
		ImageView image;
		@BindView(R.id.report_del_image)
		ImageView delBtn;

		@Override
		protected void bindView(View itemView) {
			super.bindView(itemView);
			bindClicks(itemView, delBtn);
		}
	}
}

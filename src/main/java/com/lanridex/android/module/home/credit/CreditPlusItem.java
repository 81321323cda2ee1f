/*
 * Models a row that only reacts to clicks: bind hands clickListener to the holder, which passes
 * its item view to bindClicks when bound. Equality and hashing are the base model's, so
 * clickListener never counts as a change.
 */
package com.lanridex.android.module.home.credit;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

abstract class CreditPlusItem extends EpoxyModelWithHolder<CreditPlusItem.Holder> {

	View.OnClickListener clickListener;

	@Override
	public boolean equals(Object o) {
		return super.equals(o);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public void bind(Holder holder) {
		super.bind(holder);
		holder.onClickListener = clickListener;
	}

	static class Holder extends BaseEpoxyHolder {
		View.OnClickListener listener;

		@Override
		protected void bindView(View itemView) {
			super.bindView(itemView);
			bindClicks(itemView);
		}
	}
}

/*
 * Builds the list as one fixed header model followed by one BlockTopManagerItem_ per topList
 * entry, and rebuilds whenever setTopList is called. A tap on a row's cancel icon goes to the
 * view's cancelTop. ImagesDragCallbacks tracks drags; on release it reorders topList in place,
 * sends the new order to topManagerSort and rebuilds. Because the header occupies adapter position
 * 0, each adapter position is shifted down by one to index into topList.
 */
package com.lanridex.android.module.block.topmanager;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyTouchHelper;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.ResBlockInfo;

import java.util.List;

public class BlockTopManagerController extends EpoxyController {
	private BlockTopManagerContract.View iView;
	final ImagesDragCallbacks dragCallbacks;
	/**
	 * Shared with the activity through getTopList and changed in place by the drag callbacks.
	 */
	private List<ResBlockInfo> topList;

	BlockTopManagerController(BlockTopManagerContract.View iView) {
		this.iView = iView;
		dragCallbacks = new ImagesDragCallbacks();
	}

	@Override
	protected void buildModels() {
		// Added first regardless of data, which is why drag positions are offset by one.
		new BlockTopManagerTopItem().id("manager_top").addTo(this);
		if (ListHelper.hasData(topList)) {
			Stream.ofNullable(topList)
					.forEachIndexed((index, value) -> {
						getTopManagerItem(index, value);
					});
		}
	}

	private void getTopManagerItem(int position, ResBlockInfo resBlockInfo) {
		// Rows are keyed by jqId, which Epoxy uses to match models across rebuilds.
		new BlockTopManagerItem_()
				.id(resBlockInfo.jqId)
				.topManagerImage(resBlockInfo.pic)
				.topManagerTitle(resBlockInfo.jqName)
				.position(position)
				.jqId(resBlockInfo.jqId)
				.clickListener(onItemClickMethod())
				.addTo(this);
	}

	private OnModelClickListener<BlockTopManagerItem_, BlockTopManagerItem.Holder> onItemClickMethod() {
		return (model, parentView, clickedView, position) -> {
			if (clickedView.getContext() == null) {
				return;
			}
			int id = clickedView.getId();
			// Clicks from other views wired to this listener, such as topIcon, arrive here and are
			// ignored.
			if (id == R.id.top_manager_cancel_icon) {
				iView.cancelTop(model.jqId);
			}
		};
	}

	void setTopList(List<ResBlockInfo> data) {
		this.topList = data;
		this.requestModelBuild();
	}

	List<ResBlockInfo> getTopList() {
		return topList;
	}

	class ImagesDragCallbacks extends EpoxyTouchHelper.DragCallbacks<BlockTopManagerItem_> {
		private int fromPosition;
		private int toPosition;

		@Override
		public void onDragStarted(BlockTopManagerItem_ model, View itemView, int adapterPosition) {
			// Adapter position 3 becomes topList index 2; toPosition starts with the same value,
			// so a drop in place changes nothing.
			fromPosition = adapterPosition - 1;
			toPosition = fromPosition;
			itemView.setAlpha(0.6f);
		}

		@Override
		public void onDragReleased(BlockTopManagerItem_ model, View itemView) {
			int size = ListHelper.size(topList);
			if (size >= fromPosition && size >= toPosition && fromPosition != toPosition && topList != null) {
				// Moves the entry by a remove followed by an insert: moving from 2 to 0 turns [a,
				// b, c] into [c, a, b]. topList must be a mutable list for this to work.
				ResBlockInfo item = topList.get(fromPosition);
				topList.remove(fromPosition);
				topList.add(toPosition, item);
				iView.topManagerSort(topList);
				requestModelBuild();
			}
			itemView.setAlpha(1f);
		}

		@Override
		public void onModelMoved(int fromPosition, int toPosition, BlockTopManagerItem_ modelBeingMoved, View itemView) {
			// Called at each step of the drag; only the latest target is kept, shifted by one for
			// the header.
			this.toPosition = toPosition - 1;
		}
	}
}

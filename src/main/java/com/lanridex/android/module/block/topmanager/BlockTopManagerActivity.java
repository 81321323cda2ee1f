/*
 * Screen that lists ResBlockInfo entries of the top list so the user can reorder them by dragging
 * and remove them one at a time. bindView sets the title, builds a vertical list driven by
 * BlockTopManagerController with drag support, and asks the presenter for the data, which returns
 * through showMyBLockData. The controller calls back into cancelTop and topManagerSort as the user
 * taps or drags, and the presenter's answers come back through cancelTopResult or showErrorView.
 * The lifecycle overrides only wrap the base calls with tracing hooks.
 */
package com.lanridex.android.module.block.topmanager;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyTouchHelper;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.module.block.findblock.FindBlockActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

public class BlockTopManagerActivity extends BaseMvpActivity<BlockTopManagerContract.View, BlockTopManagerPresenter> implements BlockTopManagerContract.View {
	public static final String ROUTE_PATH = "/top/manager";
	public NBSTraceUnit _nbs_trace;

	@BindView(R.id.title_name)
	TextView titleName;
	@BindView(R.id.title_btn)
	TextView titleBtn;
	@BindView(R.id.manager_rec)
	SimpleRecyclerView recyclerView;

	/**
	 * Created in initRecyclerView, so it is null until bindView runs; showMyBLockData and
	 * cancelTopResult depend on that order.
	 */
	BlockTopManagerController controller;

	@Override
	public void showErrorView(CharSequence errorMsg, int contentId) {
		// Errors only surface as a message; the list already on screen is left unchanged.
		showMsg(errorMsg);
	}

	@Override
	protected BlockTopManagerPresenter createPresenter() {
		return new BlockTopManagerPresenter();
	}

	@Override
	protected void bindView(Bundle savedInstanceState) {
		titleName.setText(getString(R.string.top_manager));
		titleBtn.setVisibility(View.GONE);
		VdsAgent.onSetViewVisibility((View) titleBtn, View.GONE);

		initRecyclerView();
		// The request is sent only after the controller exists, because the reply goes straight
		// into controller.setTopList.
		presenter.getMyBlockList(1);
	}

	private void initRecyclerView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		controller = new BlockTopManagerController(this);
		recyclerView.setController(controller);
		initDragging(controller);
	}

	/**
	 * Dragging is limited to BlockTopManagerItem_ rows, so the header model added first in
	 * buildModels stays in place; the controller's dragCallbacks track the positions and report
	 * the new order.
	 */
	private void initDragging(BlockTopManagerController epoxyController) {
		EpoxyTouchHelper.initDragging(epoxyController)
				.withRecyclerView(recyclerView)
				.forVerticalList()
				.withTarget(BlockTopManagerItem_.class)
				.andCallbacks(epoxyController.dragCallbacks);
	}

	@Override
	public void showMyBLockData(List<ResBlockInfo> list) {
		controller.setTopList(list);
	}

	@Override
	public void cancelTop(long id) {
		presenter.cancelTopRequest(id);
	}

	@Override
	public void cancelTopResult(long id) {
		// Builds a new list holding every entry except the one whose jqId matches; a null current
		// list gives an empty one. For example, ids [4, 7, 9] with id 7 become [4, 9].
		List<ResBlockInfo> newList = Stream.ofNullable(controller.getTopList())
				.filter(value -> value.jqId != id)
				.toList();
		controller.setTopList(newList);
		// After the local list changes, FindBlockActivity is signalled through its static
		// refreshMyBlock.
		FindBlockActivity.refreshMyBlock.modify(new Object());
	}

	@Override
	public void topManagerSort(List<ResBlockInfo> list) {
		// Joins the ids in list order with commas and no trailing separator: ids 5, 9, 2 give
		// "5,9,2", and an empty or null list gives "".
		StringBuilder builder = new StringBuilder();
		Stream.ofNullable(list)
				.forEachIndexed((index, value) -> {
					if (index > 0) {
						builder.append(',');
					}
					builder.append(value.jqId);
				});
		presenter.setTopSort(builder.toString());
	}

	@Override
	protected int getContentViewLayout() {
		return R.layout.activity_block_top_manager;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Tracing starts before super.onCreate and ends after it, so the base class setup falls
		// inside the traced span.
		NBSTraceEngine.startTracing(getClass().getName());
		super.onCreate(savedInstanceState);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}
}

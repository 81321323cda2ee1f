/*
 * Shows a notice dialog with a title, a body text and an optional OK button. onCreate takes the
 * title and body from the argument bundle, and onViewCreated puts them into the bound views. For
 * auto-close, a caller calls setCallback, and optionally hideBottomBtn, before the view is
 * created. With a callback set, a countdown rewrites the body every second, then calls the
 * callback and dismisses when it ends. Tapping OK cancels that countdown before calling back, and
 * onDestroy cancels it too, so the timer does not fire into a destroyed fragment.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

public class ShowShopGoodsDialogFragment extends LossStateDialogFragment {
	private static final String TITLE = "title";
	private static final String CONTENT = "content";

	public NBSTraceUnit _nbs_trace;
	@BindView(R.id.tv_title)
	TextView titleTv;
	@BindView(R.id.tv_content)
	TextView contentTv;
	@BindView(R.id.tv_ok)
	TextView button;
	private String title;
	private String content;
	/**
	 * Read only in onViewCreated, so hideBottomBtn takes effect only if called before the view is
	 * created.
	 */
	private boolean hide;
	/**
	 * When non-null, it both starts the auto-close countdown and is invoked with null, either on
	 * OK or when the countdown ends.
	 */
	private Consumer<Object> callback;
	private CountDownTimer sendCountDown;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The NBS session calls bracket inflation and binding; binding fills titleTv, contentTv
		// and button and wires OK to onClose.
		NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowShopGoodsDialogFragment", container);
		View view = inflater.inflate(R.layout.dialog_show_xhs_notice, container, false);
		ButterKnife.bind(this, view);
		NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowShopGoodsDialogFragment");
		return view;
	}

	/**
	 * pageInfo is not put into the bundle; it goes to the two-argument setArguments alongside it.
	 */
	public static ShowShopGoodsDialogFragment newInstance(SaPageInfo pageInfo, String title, String content) {
		Bundle args = new Bundle();
		args.putString(TITLE, title);
		args.putString(CONTENT, content);

		ShowShopGoodsDialogFragment fragment = new ShowShopGoodsDialogFragment();
		fragment.setArguments(args, pageInfo);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracingInFragment(getClass().getName());
		super.onCreate(savedInstanceState);

		// A failure here is logged and leaves title and content null, which setText shows as empty
		// text.
		try {
			Bundle arguments = getArguments();
			if (arguments != null) {
				title = arguments.getString(TITLE);
				content = arguments.getString(CONTENT);
			}
		} catch (Exception e) {
			logger.log(Logger.Level.W, e, "getArguments");
		}
		NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		titleTv.setText(title);
		contentTv.setText(content);
		int visibility = hide ? View.GONE : View.VISIBLE;
		button.setVisibility(visibility);
		// Reports the visibility just applied to the analytics agent.
		VdsAgent.onSetViewVisibility(button, visibility);

		if (callback != null) {
			// With the 500 ms padding added in startCountDown, this gives a 3500 ms timer ticking
			// every 1000 ms.
			startCountDown(3000L);
		}
	}

	@Override
	public int getTheme() {
		return R.style.NoBackgroundDialog;
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.tv_ok)
	void onClose() {
		// Cancelling first stops onFinish from running the callback a second time while the
		// dismissal is pending.
		if (sendCountDown != null) {
			sendCountDown.cancel();
		}
		if (callback != null) {
			try {
				callback.accept(null);
			} catch (Exception e) {
				logger.log(Logger.Level.W, e, "Submit Callback Error");
			}
		}
		dismiss();
	}

	void hideBottomBtn(boolean hide) {
		this.hide = hide;
	}

	void setCallback(Consumer<Object> callback) {
		this.callback = callback;
	}

	@Override
	public void onDestroy() {
		if (sendCountDown != null) {
			sendCountDown.cancel();
		}
		super.onDestroy();
	}


	/**
	 * Does nothing when the shown title is empty, so such a dialog never auto-closes and only OK
	 * runs the callback.
	 */
	private void startCountDown(long delayMills) {
		if (!TextUtils.isEmpty(titleTv.getText().toString())) {
			// Compares the shown title with a fixed literal: a match picks the success template,
			// anything else the fail template, and both are formatted with a seconds count.
			final int stringId = TextUtils.equals("支付成功", titleTv.getText().toString()) ? R.string.skip_shopgoods_order_success : R.string.skip_shopgoods_order_fail;
			// The extra 500 ms pads the run; for example, with 3000 ms requested, a tick at 2500
			// ms left shows (2500+500)/1000 = 3 and one at 1500 ms shows 2.
			sendCountDown = new CountDownTimer(delayMills + 500, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					contentTv.setText(getString(stringId, getCountDownSeconds(millisUntilFinished)));
				}

				@Override
				public void onFinish() {
					contentTv.setText(getString(stringId, 0));
					if (callback != null) {
						try {
							callback.accept(null);
						} catch (Exception e) {
							logger.log(Logger.Level.W, e, "Submit Callback Error");
						}
					}
					// The timer can finish after the host has saved its state, where plain dismiss
					// would throw.
					dismissAllowingStateLoss();
				}
			};
			sendCountDown.start();
		}
	}

	// Rounds the remaining time to the nearest second.
	private long getCountDownSeconds(long millisUntilFinished) {
		// For example, 2499 ms gives 2999/1000 = 2 and 2500 ms gives 3000/1000 = 3.
		return (millisUntilFinished + 500) / 1000;
	}

	@Override
	public void onPause() {
		NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
		super.onPause();
	}

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowShopGoodsDialogFragment");
		super.onResume();
		NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowShopGoodsDialogFragment");
	}

	@Override
	public void onStart() {
		NBSFragmentSession.getInstance()
				.fragmentSessionStarted(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowShopGoodsDialogFragment", this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowShopGoodsDialogFragment");
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
		super.setUserVisibleHint(isVisibleToUser);
	}
}

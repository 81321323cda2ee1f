/*
 * Shows a code passed as an argument and asks the user to act on it. onCreate reads the url, code
 * and referrer module from the arguments, and onCreateView shows the code after a colon when it is
 * non-empty. Confirm passes url and code to the result listener and dismisses without touching the
 * clipboard. Cancel records a link event with the referrer module, clears the clipboard and
 * dismisses.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.LoggerHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.BiConsumer;

public class ShowTaoCodeDialogFragment extends LossStateDialogFragment {

	private static final String KEY_URL = "url";
	private static final String KEY_TAOCODE = "taocode";

	public NBSTraceUnit _nbs_trace;
	private String url;
	private String taocode;
	/**
	 * Used only by the statistics call in onClickCancel.
	 */
	private String referrer_module;

	@BindView(R.id.tv_taocode)
	TextView taocodeTv;

	/**
	 * Without a listener, confirm just dismisses.
	 */
	private BiConsumer<String, String> resultListener;

	@SuppressWarnings("unused")
	public static ShowTaoCodeDialogFragment newInstance(String url, String taocode, String referrerModule) {
		ShowTaoCodeDialogFragment fragment = new ShowTaoCodeDialogFragment();
		Bundle args = new Bundle();
		args.putString(KEY_URL, url);
		args.putString(KEY_TAOCODE, taocode);
		// The referrer key is a literal both here and in onCreate, so the two must stay equal.
		args.putString("referrer_module", referrerModule);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getTheme() {
		return R.style.login_dialog_animation;
	}

	void setResultListener(BiConsumer<String, String> resultListener) {
		this.resultListener = resultListener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowTaoCodeDialogFragment", container);
		View view = inflater.inflate(R.layout.dialog_taocode_dialog, container, false);
		ButterKnife.bind(this, view);

		if (!TextUtils.isEmpty(taocode)) {
			// An empty or missing code leaves the layout's own text in place.
			taocodeTv.setText(":" + taocode);
		}
		NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowTaoCodeDialogFragment");
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracingInFragment(getClass().getName());
		super.onCreate(savedInstanceState);
		// A failure is logged and leaves url, taocode and referrer_module null.
		try {
			Bundle arguments = getArguments();
			if (arguments != null) {
				url = arguments.getString(KEY_URL);
				taocode = arguments.getString(KEY_TAOCODE);
				referrer_module = arguments.getString("referrer_module");
			}
		} catch (Exception e) {
			LoggerHelper.getLogger().log(Logger.Level.W, e, "getArguments");
		}
		NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.dialog_positive)
	public void onClickOK() {
		if (resultListener != null) {
			try {
				// A listener error is logged, and the dialog still dismisses.
				resultListener.accept(url, taocode);
			} catch (Exception e) {
				logger.log(Logger.Level.W, e, "回调异常");
			}
		}
		dismiss();
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.dialog_negative)
	public void onClickCancel() {
		// Passes the referrer module and two fixed codes to the statistics helper before the
		// clipboard is cleared.
		SaDataHelper.identifyLink(referrer_module, "572", "571", null);
		if (getContext() != null) {
			AppUtils.clearClipboard(getContext());
		}
		dismiss();
	}

	@Override
	public void onPause() {
		NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
		super.onPause();
	}

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowTaoCodeDialogFragment");
		super.onResume();
		NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowTaoCodeDialogFragment");
	}

	@Override
	public void onStart() {
		NBSFragmentSession.getInstance()
				.fragmentSessionStarted(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowTaoCodeDialogFragment", this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowTaoCodeDialogFragment");
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
		super.setUserVisibleHint(isVisibleToUser);
	}
}

/*
 * Asks the user to confirm opening a link derived from a code passed as an argument. onCreate
 * reads the code; onCreateView turns it into a URL through OutsidePlatUtil and, when one results,
 * shows it in blue after a fixed label. Confirm hands the raw code to the result listener, then
 * clears the clipboard and dismisses. Cancel only clears the clipboard and dismisses. onDismiss
 * reports true to the dismiss listener on every dismissal, whichever way it happens.
 */
package com.lanridex.android.common.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.OutsidePlatUtil;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

public class ShowTaoBaoUrlDialogFragment extends LossStateDialogFragment {

	private static final String KEY_TAOCODE = "taocode";
	public NBSTraceUnit _nbs_trace;
	/**
	 * Set in onCreate, which runs before onCreateView reads it to build the link.
	 */
	private String taocode;

	@BindView(R.id.dialog_content)
	TextView content;

	/**
	 * Receives the code, not the derived URL, when the user confirms.
	 */
	private Consumer<String> resultListener;
	private Consumer<Boolean> dismissListener;

	@SuppressWarnings("unused")
	public static ShowTaoBaoUrlDialogFragment newInstance(String taocode) {
		ShowTaoBaoUrlDialogFragment fragment = new ShowTaoBaoUrlDialogFragment();
		Bundle args = new Bundle();
		args.putString(KEY_TAOCODE, taocode);
		fragment.setArguments(args);
		return fragment;
	}

	public void setDismissListener(Consumer<Boolean> dismissListener) {
		this.dismissListener = dismissListener;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Runs on every dismissal, so the listener fires after both buttons as well as any other
		// close; errors it throws are printed, not propagated.
		super.onDismiss(dialog);
		if (dismissListener != null) {
			try {
				dismissListener.accept(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public int getTheme() {
		return R.style.login_dialog_animation;
	}

	void setResultListener(Consumer<String> resultListener) {
		this.resultListener = resultListener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowTaoBaoUrlDialogFragment", container);
		View view = inflater.inflate(R.layout.dialog_taobaourl_dialog, container, false);
		ButterKnife.bind(this, view);

		// When the result is empty, the content view keeps its layout text.
		String url = OutsidePlatUtil.getUrl(taocode);
		if (!TextUtils.isEmpty(url)) {
			// Only this prefixed URL gets the blue span, covering its full length; the label
			// appended before it keeps the default color.
			String tmp = "【淘宝】" + url;
			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
			spannableStringBuilder.append("淘宝链接：");

			ForegroundColorSpan blueSpan = new ForegroundColorSpan(App.getApp().getResources().getColor(R.color.color_3A87E0));
			SpannableString urlSpannableString = new SpannableString(tmp);
			urlSpannableString.setSpan(blueSpan, 0, urlSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			spannableStringBuilder.append(urlSpannableString);
			content.setText(spannableStringBuilder);
		}
		NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowTaoBaoUrlDialogFragment");
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracingInFragment(getClass().getName());
		super.onCreate(savedInstanceState);
		// A failure is logged and leaves taocode null.
		try {
			Bundle arguments = getArguments();
			if (arguments != null) {
				taocode = arguments.getString(KEY_TAOCODE);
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
		// A listener error is logged, so clearing the clipboard and dismissing still happen.
		if (resultListener != null) {
			try {
				resultListener.accept(taocode);
			} catch (Exception e) {
				logger.log(Logger.Level.W, e, "回调异常");
			}
		}

		// getContext can be null once detached; the clipboard is then left as is, but the dialog
		// still dismisses.
		if (getContext() != null) {
			AppUtils.clearClipboard(getContext());
		}
		dismiss();
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.dialog_negative)
	public void onClickCancel() {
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
				"com.lanridex.android.common.view.dialog.ShowTaoBaoUrlDialogFragment");
		super.onResume();
		NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowTaoBaoUrlDialogFragment");
	}

	@Override
	public void onStart() {
		NBSFragmentSession.getInstance()
				.fragmentSessionStarted(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowTaoBaoUrlDialogFragment", this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(getClass().getName(),
				"com.lanridex.android.common.view.dialog.ShowTaoBaoUrlDialogFragment");
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
		super.setUserVisibleHint(isVisibleToUser);
	}
}

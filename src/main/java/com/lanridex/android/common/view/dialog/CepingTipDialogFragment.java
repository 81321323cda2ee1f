/*
 * Shows a tip dialog with the cpyq text of a BaseEvaluationPlatformBean, sizes its scroll area
 * between two dimension bounds, and reports how the user closes it. newInstance stores the bean in
 * the arguments under "KEY_CONTENT", and onCreate reads it back. onCreateView inflates and binds
 * the views, and onViewCreated then fills and measures the text. The OK button passes true to an
 * optional callback and then dismisses. The close icon dismisses first and then calls an optional
 * dismiss listener with a null dialog.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

public class CepingTipDialogFragment extends LossStateDialogFragment {

  public NBSTraceUnit _nbs_trace;

  @BindView(R.id.content)
  TextView content;

  @BindView(R.id.okBtn)
  TextView okBtn;

  @BindView(R.id.id_ceping_dialog_sc)
  ScrollView mSc;

  private String copyText = "";
  /**
   * Optional and set only through setCallback; onClickOk skips it when null.
   */
  private Consumer<Boolean> callback;
  private DialogInterface.OnDismissListener onDismissListener;
  private BaseEvaluationPlatformBean cplistData;

  public static CepingTipDialogFragment newInstance(SaPageInfo ref, BaseEvaluationPlatformBean data) {
    Bundle args = new Bundle();
    // The bean must be Parcelable to go into the Bundle, and onCreate reads it back under this
    // same key.
    args.putParcelable("KEY_CONTENT", data);
    CepingTipDialogFragment fragment = new CepingTipDialogFragment();
    fragment.setArguments(args, ref);
    return fragment;
  }

  public void setCallback(Consumer<Boolean> callback) {
    this.callback = callback;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate so the measured span includes the superclass work.
    NBSTraceEngine.startTracingInFragment(getClass().getName());
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    // Without arguments cplistData stays null, and onViewCreated leaves the text and scroll height
    // at their layout defaults.
    if (arguments != null) {
      cplistData = (BaseEvaluationPlatformBean) arguments.getParcelable("KEY_CONTENT");
    }
    NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A null or empty cpyq skips both the text and the resizing.
    if (cplistData != null && !TextUtils.isEmpty(cplistData.cpyq)) {
      // A fixed heading line, a newline, then the requirement text.
      String text = "\u6d4b\u8bc4\u8981\u6c42" + "\n" + cplistData.cpyq;
      content.setText(text);

      // Layout has not run yet at this point, so the width is bounded by the screen's: a long
      // paragraph then wraps into lines instead of measuring as one; the height is unbounded.
      content.measure(View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels,
              View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0,
              View.MeasureSpec.UNSPECIFIED));

      int measuredHeight = content.getMeasuredHeight();

      // Clamp the scroll area between the min and max heights
      int maxScViewHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_252);
      int minScViewHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_126);
      // Only out-of-range heights change the params. For example, if the max resolves to 756 px
      // and the min to 378 px, a 900 px text gives 756, a 200 px text gives 378, and 500 px keeps
      // the layout's own height.
      if (measuredHeight > maxScViewHeight) {
        mSc.getLayoutParams().height = maxScViewHeight;
      } else if (measuredHeight < minScViewHeight) {
        mSc.getLayoutParams().height = minScViewHeight;
      }
      logger.log(Logger.Level.I, " onViewCreated measuredHeight "+measuredHeight);
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Only taps outside are ignored; this call does not stop the back key from cancelling.
    dialog.setCanceledOnTouchOutside(false);

    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent,
      Bundle savedInstanceState) {
    NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
            "com.lanridex.android.common.view.dialog.CepingTipDialogFragment", parent);
    // attachToRoot is false because the DialogFragment places the returned view in its dialog
    // itself.
    View view = inflater.inflate(R.layout.dialog_ceping_tip, parent, false);
    // Binding must happen here, because onViewCreated reads content and mSc right after this view
    // is returned.
    ButterKnife.bind(this, view);

    NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
            "com.lanridex.android.common.view.dialog.CepingTipDialogFragment");
    return view;
  }


  /**
   * Package-private, so only classes in this package can register the close listener.
   */
  void setDismissListener(DialogInterface.OnDismissListener listener) {
    onDismissListener = listener;
  }

  @OnClick(R.id.okBtn)
  void onClickOk() {
    if (callback != null) {
      try {
        // RxJava's Consumer.accept declares Exception, so a failing callback is logged and the
        // dialog still dismisses.
        callback.accept(true);
      } catch (Exception e) {
        logger.log(Logger.Level.W, e, "");
      }
    }
    dismissAllowingStateLoss();
  }

  @OnClick(R.id.iv_close)
  void onClose() {
    // Unlike OK, the dismiss listener runs after dismissing and gets a null DialogInterface, so
    // listeners must not use their argument.
    dismissAllowingStateLoss();
    if (onDismissListener != null) {
      onDismissListener.onDismiss(null);
    }
  }

  @Override
  public int getTheme() {
    return R.style.login_dialog_animation;
  }

  @Override
  public void onPause() {
    // The NBS pause hook runs before super.onPause, while resume and start wrap their super calls
    // in begin/end hooks.
    NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),this);
    super.onPause();
  }

  @Override
  public void onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.lanridex.android.common.view.dialog.CepingTipDialogFragment");
    super.onResume();
    NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.lanridex.android.common.view.dialog.CepingTipDialogFragment");
  }

  @Override
  public void onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.lanridex.android.common.view.dialog.CepingTipDialogFragment",this);
    super.onStart();
    NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.lanridex.android.common.view.dialog.CepingTipDialogFragment");
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
    super.setUserVisibleHint(isVisibleToUser);
  }
}

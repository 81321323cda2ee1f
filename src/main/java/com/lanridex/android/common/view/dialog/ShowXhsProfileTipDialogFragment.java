/*
 * Shows a two-button tip dialog whose title names a profile field left blank, and reports the
 * user's answer as a boolean. newInstance puts the field name into the arguments, and onCreate
 * reads it before onCreateView builds the title from it. The positive button sends true and the
 * negative button sends false to the result listener, and both then close the dialog. Tracing
 * calls bracket the lifecycle methods around the super calls.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

public class ShowXhsProfileTipDialogFragment extends LossStateDialogFragment {
  public NBSTraceUnit _nbs_trace;
  /**
   * Field name read from the "KEY_CONTENT" argument; a null or empty value keeps the layout's
   * default title.
   */
  private String reason;
  @BindView(R.id.dialog_title) TextView title;

  /**
   * Optional; without a listener the buttons only dismiss the dialog.
   */
  void setResultListener(Consumer<Boolean> resultListener) {
    this.resultListener = resultListener;
  }

  private Consumer<Boolean> resultListener;

  public static ShowXhsProfileTipDialogFragment newInstance(String reason) {
    ShowXhsProfileTipDialogFragment fragment = new ShowXhsProfileTipDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString("KEY_CONTENT", reason);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.lanridex.android.common.view.dialog.ShowXhsProfileTipDialogFragment", container);
    View view = inflater.inflate(R.layout.dialog_xhs_profile, container, false);
    ButterKnife.bind(this, view);
    // onCreate runs before onCreateView, so reason has already been filled from the arguments by
    // this point.
    if(!TextUtils.isEmpty(reason)){
      // The reason is wrapped in curly quotes and followed by a fixed suffix, so a reason X
      // produces the title “X”信息未填写.
      title.setText("“" + reason +"”信息未填写");
    }
NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.lanridex.android.common.view.dialog.ShowXhsProfileTipDialogFragment");
    return view;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    /* Start fragment tracing */
		NBSTraceEngine.startTracingInFragment(this.getClass().getName());
    super.onCreate(savedInstanceState);
    try {
      Bundle arguments = getArguments();
      if(arguments != null){
        this.reason = arguments.getString("KEY_CONTENT");
      }
    }catch (Exception e){
      // A failure while reading arguments is logged, and the dialog then shows the default title.
      LoggerHelper.getLogger().log(Logger.Level.W, e, "getArguments");
    }
    /* End fragment tracing */
		NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Listener errors are logged and swallowed, so the dialog still dismisses after a failed
   * callback.
   */
  @OnClick(R.id.dialog_positive)
  public void onClickOK(){
    if(resultListener != null){
      try {
        resultListener.accept(true);
      }catch (Exception e){
        logger.log(Logger.Level.W, e, "回调异常");
      }
    }
    dismiss();
  }

  /**
   * Works like onClickOK but delivers false; dismiss runs whether or not a listener is set.
   */
  @OnClick(R.id.dialog_negative)
  public void onClickCancel(){
    if(resultListener != null){
      try {
        resultListener.accept(false);
      }catch (Exception e){
        logger.log(Logger.Level.W, e, "回调异常");
      }
    }
    dismiss();
  }

  /**
   * Window style resource applied to this dialog.
   */
  @StyleRes @Override public int getTheme() {
    return R.style.login_dialog_animation;
  }

  @Override public void onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);
    super.onPause();
  }

  @Override public void onResume() {
    /* Start fragment tracing */
		NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.lanridex.android.common.view.dialog.ShowXhsProfileTipDialogFragment");
    super.onResume();
    /* End fragment tracing */
		NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.lanridex.android.common.view.dialog.ShowXhsProfileTipDialogFragment");
  }

  @Override public void onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.lanridex.android.common.view.dialog.ShowXhsProfileTipDialogFragment", this);
    super.onStart();
    NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.lanridex.android.common.view.dialog.ShowXhsProfileTipDialogFragment");
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
    super.setUserVisibleHint(isVisibleToUser);
  }
}

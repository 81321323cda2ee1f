/*
 * Shows a bottom sheet with three fixed refund reasons, each as a row plus a checkbox, and reports
 * the user's pick through a string callback. newInstance stores a preselected reason in the
 * arguments, onCreate reads it back, and onViewCreated checks the matching box without firing the
 * callback. Every tap on a row or checkbox goes through onClick into setReason, which leaves
 * exactly one box checked, hands the reason text to the callback and dismisses the sheet. onStart
 * also keeps the sheet collapsed whenever the user tries to drag it.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

public class ShowXhsOrderRefundSheetFragment extends RxBottomSheetDialogFragment implements View.OnClickListener{
  public NBSTraceUnit _nbs_trace;
  @BindView(R.id.reason_one) View reasonOne;
  @BindView(R.id.ck_one) CheckBox ckOne;
  @BindView(R.id.reason_two) View reasonTwo;
  @BindView(R.id.ck_two) CheckBox ckTwo;
  @BindView(R.id.reason_three) View reasonThree;
  @BindView(R.id.ck_three) CheckBox ckThree;
  /**
   * Preselected reason read from the "KEY_CONTENT" argument. It is null when absent, and then no
   * box starts checked.
   */
  private String refundReason;

  /**
   * Receives the chosen reason text; while it is null, a selection only updates the checkboxes.
   */
  private Consumer<String> callback;

  /**
   * reason preselects a box only when it equals one of the three strings matched in onViewCreated;
   * any other value opens the sheet with nothing checked.
   */
  public static ShowXhsOrderRefundSheetFragment newInstance(SaPageInfo saPageInfo, String reason) {
    Bundle args = new Bundle();
    args.putString("KEY_CONTENT", reason);
    ShowXhsOrderRefundSheetFragment shareSheetFragment = new ShowXhsOrderRefundSheetFragment();
    shareSheetFragment.setArguments(args, saPageInfo);
    return shareSheetFragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    /* Start fragment tracing */
		NBSTraceEngine.startTracingInFragment(this.getClass().getName());
    super.onCreate(savedInstanceState);
    try {
      Bundle args = getArguments();
      // Arguments are missing when the fragment was not built through newInstance, and
      // refundReason then stays null.
      if(args != null){
        refundReason = args.getString("KEY_CONTENT");
      }
    }catch (Exception e){
      logger.log(Logger.Level.W, e, "getArguments");
    }
    /* End fragment tracing */
		NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
  }

  @Override public void onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.lanridex.android.common.view.dialog.ShowXhsOrderRefundSheetFragment", this);
    super.onStart();
    View view = getView();
    if (view != null) {
      // Posted so that the sheet's container is already the view's parent. The casts assume that
      // parent carries CoordinatorLayout.LayoutParams and throw otherwise.
      view.post(() -> {
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
        parent.setLayoutParams(params);
        // A transparent container lets the layout's own background and shape show through.
        parent.setBackgroundColor(0);
        if (behavior != null) {
          behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override public void onStateChanged(@NonNull View view, int newState) {
              // Snap back to collapsed instead of letting the user drag the sheet
              if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // Because the state is reset on every STATE_DRAGGING event, a swipe never reaches
                // the hidden or expanded state.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
              }
            }

            @Override public void onSlide(@NonNull View view, float v) {
            }
          });
        }
      });
    }
    NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.lanridex.android.common.view.dialog.ShowXhsOrderRefundSheetFragment");
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Passing false restores the saved choice without the callback, which would otherwise dismiss
    // the sheet as soon as it opens. For example, "不想要了" checks only the second box.
    if(!TextUtils.isEmpty(refundReason)){
      switch (refundReason){
        case "拍错":
          setReason(0, false);
          break;
        case "不想要了":
          setReason(1, false);
          break;
        case "其他原因":
          setReason(2, false);
          break;
      }
    }
    // Rows and checkboxes share one listener, so a tap anywhere on a row selects the same reason
    // as its checkbox.
    reasonOne.setOnClickListener(this);
    ckOne.setOnClickListener(this);
    reasonTwo.setOnClickListener(this);
    ckTwo.setOnClickListener(this);
    reasonThree.setOnClickListener(this);
    ckThree.setOnClickListener(this);
  }

  @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.lanridex.android.common.view.dialog.ShowXhsOrderRefundSheetFragment", container);
    View view = inflater.inflate(R.layout.dialog_show_xhs_order_refund, container, false);
    ButterKnife.bind(this, view);
    NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.lanridex.android.common.view.dialog.ShowXhsOrderRefundSheetFragment");
    return view;
  }

  void setCallback(Consumer<String> callback) {
    this.callback = callback;
  }

  /**
   * Maps each clicked id to an index from 0 to 2; an id outside the three pairs falls through and
   * changes nothing.
   */
  @Override public void onClick(View v) {
    VdsAgent.onClick(this, v);
    NBSActionInstrumentation.onClickEventEnter(v, this);
    switch (v.getId()){
      case R.id.ck_one:
      case R.id.reason_one:
        setReason(0, true);
        break;
      case R.id.ck_two:
      case R.id.reason_two:
        setReason(1, true);
        break;
      case R.id.ck_three:
      case R.id.reason_three:
        setReason(2, true);
        break;
    }
    NBSActionInstrumentation.onClickEventExit();
  }

  /**
   * Checks the box at index, unchecks the other two, and makes the checked box unclickable so that
   * tapping it again does nothing; its row stays clickable and still re-sends the same reason. For
   * example, index 1 checks ckTwo and sets reason to "不想要了". With needCallback true and a callback
   * set, that string is delivered and the sheet is dismissed. Callers here pass only 0, 1 or 2.
   */
  public void setReason(int index, boolean needCallback){
    String reason = "";
    switch (index){
      case 0:
        ckOne.setChecked(true);
        ckTwo.setChecked(false);
        ckThree.setChecked(false);

        ckOne.setClickable(false);
        ckTwo.setClickable(true);
        ckThree.setClickable(true);

        reason = "拍错";
        break;
      case 1:
        ckOne.setChecked(false);
        ckTwo.setChecked(true);
        ckThree.setChecked(false);

        ckOne.setClickable(true);
        ckTwo.setClickable(false);
        ckThree.setClickable(true);

        reason = "不想要了";
        break;
      case 2:
        ckOne.setChecked(false);
        ckTwo.setChecked(false);
        ckThree.setChecked(true);

        ckOne.setClickable(true);
        ckTwo.setClickable(true);
        ckThree.setClickable(false);

        reason = "其他原因";
        break;
    }
    // Dismissal follows only a successful accept; if the callback throws, the error is logged and
    // the sheet stays open.
    if(callback != null && needCallback){
      try {
        callback.accept(reason);
        // Allowing state loss lets the dismissal go through even after the host has saved its
        // state.
        dismissAllowingStateLoss();
      }catch (Exception e){
        logger.log(Logger.Level.W, e, "Submit Callback Error");
      }
    }
  }

  @Override public int getTheme() {
    return R.style.BottomSheetEdit;
  }

  @Override public void onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);
    super.onPause();
  }

  @Override public void onResume() {
    /* Start fragment tracing */
		NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.lanridex.android.common.view.dialog.ShowXhsOrderRefundSheetFragment");
    super.onResume();
    /* End fragment tracing */
				NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.lanridex.android.common.view.dialog.ShowXhsOrderRefundSheetFragment");
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
    super.setUserVisibleHint(isVisibleToUser);
  }
}

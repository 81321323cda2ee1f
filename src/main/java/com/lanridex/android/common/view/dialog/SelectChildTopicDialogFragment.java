/*
 * Bottom-sheet dialog that loads the child topics of a parent id passed in its arguments and shows
 * them in a four-column grid, or shows an empty view when the response has no data. newInstance
 * stores the id under KEY_ID, and onCreate reads it back. onViewCreated dismisses at once if the
 * id is empty; otherwise it wires the controller and starts the request. Tapping a topic hands its
 * TopicInfo to the callback from setSelectCallback and closes the dialog. The NBSFragmentSession,
 * NBSTraceEngine and VdsAgent calls wrap lifecycle steps and visibility changes.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.TopicInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

public class SelectChildTopicDialogFragment extends RxBottomSheetDialogFragment {
  public NBSTraceUnit _nbs_trace;
  @BindView(R.id.child_topic_list) SimpleRefreshRecyclerView childTopicList;
  @BindView(R.id.empty_view) View emptyView;
  private SelectChildTopicController controller;
  /**
   * Set through setSelectCallback; while it is null, a tap neither reports a topic nor dismisses
   * the dialog.
   */
  private Consumer<TopicInfo> callback;
  /**
   * Parent topic id read from the arguments; if it is null or empty, onViewCreated dismisses the
   * dialog.
   */
  private String pid;
  @Override
  public String getDurationName() {
    return "CommentList";
  }

  @Override public int getTheme() {
    return R.style.NoBackgroundDialog;
  }

  /**
   * The id travels in the arguments Bundle, so it is available again when the fragment is
   * re-created. The base class's two-argument setArguments also receives the page info.
   */
  public static SelectChildTopicDialogFragment newInstance(SaPageInfo info, String id) {
    Bundle args = new Bundle();
    args.putString("KEY_ID", id);
    SelectChildTopicDialogFragment selectChildTopicDialogFragment =
        new SelectChildTopicDialogFragment();
    selectChildTopicDialogFragment.setArguments(args, info);
    return selectChildTopicDialogFragment;
  }

  /**
   * This is a plain field, not part of the saved state, so after the fragment is re-created it is
   * null until set again.
   */
  void setSelectCallback(Consumer<TopicInfo> callback) {
    this.callback = callback;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracingInFragment(getClass().getName());
    super.onCreate(savedInstanceState);
    // A failure while reading the arguments is logged as a warning and leaves pid null, which
    // makes onViewCreated dismiss the dialog.
    try {
      Bundle bundle = getArguments();
      if (bundle != null) {
        this.pid = bundle.getString("KEY_ID");
      }
    } catch (Exception e) {
      logger.log(Logger.Level.W, e, "getArguments");
    }
    NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
  }

  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
        "com.lanridex.android.common.view.dialog.SelectChildTopicDialogFragment", container);
    // Inflated without attaching to the container. ButterKnife then fills childTopicList and
    // emptyView, which onViewCreated uses.
    View v = inflater.inflate(R.layout.dialog_select_child_topic, container, false);
    ButterKnife.bind(this, v);
    NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
        "com.lanridex.android.common.view.dialog.SelectChildTopicDialogFragment");
    return v;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // With no parent id there is nothing to load. Allowing state loss avoids an exception when
    // state has already been saved. The rest of this method is skipped.
    if (TextUtils.isEmpty(pid)) {
      dismissAllowingStateLoss();
      return;
    }
    // Four cells per row; every item's clicks are routed to onClickTopic through the controller.
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
    childTopicList.setLayoutManager(layoutManager);
    controller = new SelectChildTopicController(this::onClickTopic);
    childTopicList.setController(controller);
    // The request goes through bindToLifecycle and PaiRxScheduler.netToMain, and
    // ErrorSubscriber.log wraps the success handler.
    ApiHelper.getApis().getChildSubjectsList(pid)
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.netToMain())
        .subscribe(ErrorSubscriber.log(response -> {
          // ListHelper.hasData chooses between the grid and the empty view. Only the data branch
          // feeds the controller, so an empty response adds no models. Each visibility change is
          // repeated to VdsAgent.
          if (ListHelper.hasData(response.data)) {
            childTopicList.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(childTopicList, View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(emptyView, View.GONE);
            controller.setTopicInfoList(response.data);
          } else {
            childTopicList.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(childTopicList, View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(emptyView, View.VISIBLE);
          }
        }));
  }

  @Override public void onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
    super.onPause();
  }

  @Override public void onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
        "com.lanridex.android.common.view.dialog.SelectChildTopicDialogFragment");
    super.onResume();
    NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
        "com.lanridex.android.common.view.dialog.SelectChildTopicDialogFragment");
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
    super.setUserVisibleHint(isVisibleToUser);
  }

  /**
   * After super.onStart the dialog exists, so its bottom-sheet container can have its height set
   * to MATCH_PARENT.
   */
  @Override public void onStart() {
    NBSFragmentSession.getInstance()
        .fragmentSessionStarted(getClass().getName(),
            "com.lanridex.android.common.view.dialog.SelectChildTopicDialogFragment", this);
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      View container = dialog.findViewById(R.id.design_bottom_sheet);
      if (container != null) {
        container.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
      }
    }
    View view = getView();
    if (view != null) {
      // Posted so that it runs once the view has a parent with CoordinatorLayout params. The
      // height is the screen height minus dip2px of 200, and it is also used as the peek height.
      // Example: on a 2000 px screen where dip2px returns 600, both values are 1400.
      view.post(() -> {
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
        int height = DisplayUtil.screenHeightPx(parent.getContext())
            - DisplayUtil.dip2px(parent.getContext(), 200.0F);
        params.height = height;
        parent.setLayoutParams(params);
        // Color 0 is fully transparent, so only the inflated layout draws a background.
        parent.setBackgroundColor(0);
        if (behavior != null) {
          behavior.setPeekHeight(height);
        }
      });
    }
    NBSFragmentSession.fragmentStartEnd(getClass().getName(),
        "com.lanridex.android.common.view.dialog.SelectChildTopicDialogFragment");
  }

  /**
   * The instanceof test holds for any non-null model. If info is null or no callback is set, the
   * tap is ignored and the dialog stays open. A callback that throws is logged, and the dialog is
   * still dismissed.
   */
  private void onClickTopic(SelectChildTopicItem_ model, SelectChildTopicItem.Holder holder,
      View v, int pos) {
    if (model instanceof SelectChildTopicItem_) {
      SelectChildTopicItem_ item = model;
      TopicInfo topicInfo = item.info();
      if (topicInfo != null && callback != null) {
        try {
          callback.accept(topicInfo);
        } catch (Exception e) {
          logger.log(Logger.Level.W, e, "Submit Callback Error");
        }

        dismissAllowingStateLoss();
      }
    }
  }
}

/*
 * Shows the goods, treasure and vote lists of a video in a bottom sheet dialog. newInstance puts
 * the three lists into the arguments bundle and onCreate reads them back into fields.
 * onViewCreated binds the views, gives the list a vertical layout, attaches a new
 * VideoGoodsController and hands it the lists. onStart makes the sheet container fill its parent,
 * and once the view is attached it sets the container height and the sheet's peek height to the
 * screen height less 240 dp and clears the background. The NBS calls around the lifecycle methods
 * only report those steps to the NBS instrumentation classes.
 */
package com.lanridex.android.module.video;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.ResSignInListInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class VideoGoodsDialogFragment extends RxBottomSheetDialogFragment {

  public NBSTraceUnit _nbs_trace;

  @BindView(R.id.result) SimpleRecyclerView resultList;

  private List<ResSignInListInfo> goodsList;

  private List<TreasureInfo> treasureInfos;

  private List<ActivityVoteInfo> topicBoard;

  private VideoGoodsController resultController;

  /**
   * Each list is cast to ArrayList for the bundle, so it must be an ArrayList of Parcelable items
   * or null; any other List type throws a ClassCastException here.
   */
  public static VideoGoodsDialogFragment newInstance(
          List<ResSignInListInfo> goodsList,
          List<TreasureInfo> treasureInfos,
      List<ActivityVoteInfo> topicBoard) {
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("goods", (ArrayList<? extends Parcelable>) goodsList);
    bundle.putParcelableArrayList("treasures", (ArrayList<? extends Parcelable>) treasureInfos);
    bundle.putParcelableArrayList("topicBoard",
        (ArrayList<? extends Parcelable>) topicBoard);
    VideoGoodsDialogFragment fragment = new VideoGoodsDialogFragment();
    fragment.setArguments(bundle, null);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracingInFragment(getClass().getName());
    super.onCreate(savedInstanceState);
    // Any exception while reading the arguments is logged as a warning and leaves the lists null,
    // and they are later handed to the controller unchanged.
    try {
      Bundle arguments = getArguments();
      if (arguments != null) {
        goodsList = arguments.getParcelableArrayList("goods");
        treasureInfos = arguments.getParcelableArrayList("treasures");
        topicBoard = arguments.getParcelableArrayList("topicBoard");
      }
    } catch (Exception e) {
      logger.log(Logger.Level.W, e, "getArguments");
    }
    NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
    NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.lanridex.android.module.video.VideoGoodsDialogFragment", container);
    View dialogView = inflater.inflate(R.layout.dialog_video_goods, container, false);
    NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.lanridex.android.module.video.VideoGoodsDialogFragment");
    return dialogView;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // ButterKnife must bind before resultList is used, since it fills that field and wires the
    // close click.
    ButterKnife.bind(this, view);
    resultList.setLayoutManager(new LinearLayoutManager(view.getContext(),LinearLayoutManager.VERTICAL,false));
    // A new controller is made for each created view and receives the fragment's context for its
    // click navigation.
    resultController = new VideoGoodsController(getContext());
    resultList.setController(resultController);
    // The controller is attached before the data is set, so the build that setListData requests
    // reaches this list.
    resultController.setListData(goodsList,treasureInfos,topicBoard);
  }

  @Override
  public void onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.lanridex.android.module.video.VideoGoodsDialogFragment", VideoGoodsDialogFragment.this);
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      // Material's bottom sheet container is found by its fixed id and set to fill its parent
      // before the dialog is laid out.
      View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
      bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
    View view = getView();
    if (view != null) {
      // Posted so that it runs after the view is attached, when its parent is the sheet container
      // inside a CoordinatorLayout whose layout params carry the sheet behavior.
      view.post(() -> {
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        FragmentActivity activity = getActivity();
        int peekHeight = 0;
        if(activity != null){
          Display display = activity.getWindowManager().getDefaultDisplay();
          // Screen height in pixels less DisplayUtil.dip2px(activity, 240): if that gives 720 on a
          // 1920 px screen, both the container height and the peek height become 1200.
          peekHeight = display.getHeight() - DisplayUtil.dip2px(activity,240);
          params.height = peekHeight;
          parent.setLayoutParams(params);
          // A missing behavior leaves the peek height unset, and without an activity neither
          // height is changed.
          BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
          if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setPeekHeight(peekHeight);
          }
        }
        // Color 0 is fully transparent, so only the dialog's own layout supplies a background.
        parent.setBackgroundColor(0);

      });
    }
    NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.lanridex.android.module.video.VideoGoodsDialogFragment");
  }



  @OnClick(R.id.close) void onClose() {
    // Allowing state loss lets the close button dismiss the dialog even after the host has saved
    // its state.
    dismissAllowingStateLoss();
  }

  @Override public int getTheme() {
    return R.style.NoBackgroundDialog;
  }

  @Override
  public void onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), VideoGoodsDialogFragment.this);
    super.onPause();
  }

  @Override
  public void onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.lanridex.android.module.video.VideoGoodsDialogFragment");
    super.onResume();
    NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.lanridex.android.module.video.VideoGoodsDialogFragment");
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
    super.setUserVisibleHint(isVisibleToUser);
  }
}

/*
 * Shows a bottom sheet where the user picks one evaluation article for an order and hands the
 * chosen id back to the caller. newInstance stores the order id in the arguments, onCreate reads
 * it back, and onViewCreated wires a three-column grid to SelectEvaluationController and to an
 * endless-loading helper that asks for further pages. Each page holds ten rows and is appended to
 * the controller's list, and the first row is checked when none is; clicking a row moves the check
 * to it. The OK button passes the checked row's id to callback and the publish button signals
 * pubCallback; each dismisses only if its callback does not throw.
 */
package com.lanridex.android.module.xhs.baseevaluation.selectevaluation;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.lanridex.android.data.response.PageData;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public class SelectEvaluationDialogFragment extends RxBottomSheetDialogFragment {

  public NBSTraceUnit _nbs_trace;
  @BindView(R.id.list)
  SimpleRefreshRecyclerView recyclerView;
  @BindView(R.id.list_empty)
  View listEmpty;
  @BindView(R.id.btn_ok)
  TextView btnOk;
  private GridLayoutManager gridLayoutManager;
  private RxEndlessLoadingHelpers loadingHelpers;
  private String orderid;
  private SelectEvaluationController controller;
  private Consumer<Long> callback;
  private Consumer<Boolean> pubCallback;
  private SaPageInfo saPageInfo;

  /**
   * The order id goes under KEY_ID, which onCreate reads; onCreate reads the page info back from
   * the arguments under SA.PAGE_INFO.
   */
  public static SelectEvaluationDialogFragment newInstance(SaPageInfo saPageInfo, String orderid) {
    Bundle args = new Bundle();
    args.putString("KEY_ID", orderid);
    SelectEvaluationDialogFragment fragment = new SelectEvaluationDialogFragment();
    fragment.setArguments(args, saPageInfo);
    return fragment;
  }



  /**
   * callback receives the selected article id from onClickOk and pubCallback receives true from
   * onClickPub; if either is left null, its button does nothing.
   */
  public void setCallback(Consumer<Long> callback, Consumer<Boolean> pubCallback) {
    this.callback = callback;
    this.pubCallback = pubCallback;
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    NBSTraceEngine.startTracingInFragment(getClass().getName());
    super.onCreate(savedInstanceState);
    // A failure while reading the arguments is logged and leaves orderid null, which makes
    // onViewCreated dismiss the dialog.
    try {
      Bundle args = getArguments();
      if (args != null) {
        orderid = args.getString("KEY_ID");
        saPageInfo = (SaPageInfo) args.getParcelable("SA.PAGE_INFO");
      }
    } catch (Exception e) {
      logger.log(Logger.Level.W, e, "getArguments");
    }

    NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
  }

  @Override
  public void onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
        "com.lanridex.android.module.xhs.baseevaluation.selectevaluation.SelectEvaluationDialogFragment",
        this);
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      // The sheet container is first stretched to match its parent; the posted block below then
      // sets its exact height.
      View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
      if(bottomSheet != null) {
        bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
      }
    }
    View view = getView();
    if (view != null) {
      // Deferred with post so that the parent and its BottomSheetBehavior are read after the view
      // is attached to the sheet.
      view.post(() -> {
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent.getLayoutParams());
        BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
        // Half the screen height plus 200 dp; e.g. a 2000 px screen where dip2px gives 600 px
        // yields 1600 px. This value is used as both the sheet height and the peek height, so the
        // sheet opens at that size.
        int peekHeight = DisplayUtil.screenHeightPx(parent.getContext()) / 2 + DisplayUtil.dip2px(parent.getContext(), 200.0F);
        params.height = peekHeight;
        parent.setLayoutParams(params);
        // Colour 0 is fully transparent, so the sheet container draws no background of its own.
        parent.setBackgroundColor(0);
        if (behavior != null) {
          behavior.setPeekHeight(peekHeight);
        }
      });
    }
    NBSFragmentSession.fragmentStartEnd(getClass().getName(),
        "com.lanridex.android.module.xhs.baseevaluation.selectevaluation.SelectEvaluationDialogFragment");
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
        "com.lanridex.android.module.xhs.baseevaluation.selectevaluation.SelectEvaluationDialogFragment",
        container);
    View view = inflater.inflate(R.layout.dialog_select_evaluation, container, false);
    ButterKnife.bind(this, view);
    NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
        "com.lanridex.android.module.xhs.baseevaluation.selectevaluation.SelectEvaluationDialogFragment");
    return view;
  }



  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without an order id there is nothing to load, so the dialog is closed.
    if (TextUtils.isEmpty(orderid)) {
      dismissAllowingStateLoss();
    }
    if (gridLayoutManager == null) {
      gridLayoutManager = new GridLayoutManager(getActivity(), 3);
    }
    // The helper starts paused. Pages after the first reach loadPage through requestPage, and
    // reset in showCePingXwjArticleList gives the helper the next page number after each
    // successful load.
    loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
    loadingHelpers.pause();
    loadingHelpers.requestPage()
        .subscribe(ErrorSubscriber.log(this::loadPage));
    // isEnd switches the footer between END and hidden.
    loadingHelpers.isEnd()
        .subscribe(ErrorSubscriber.log(aBoolean -> {
          if (aBoolean) {
            controller.lastPage();
          } else {
            controller.loadingState(LoadMoreState.HIDE);
          }
        }));
    recyclerView.setLayoutManager(gridLayoutManager);

    //控制器
    controller = new SelectEvaluationController((model, parentView, clickedView, position) ->
        clickItem(model, clickedView, position));
    recyclerView.setController(controller);
    //执行加载
    loadPage(1);
  }

  /**
   * Only one row can be checked, and a click cannot clear it: a click on an unchecked row checks
   * it and unchecks every row with a different info_id, while a click on a checked row does
   * nothing and sends no statistics.
   */
  public void clickItem(SelectEvaluationItem_ item_, View clickedView, int position) {
    BaseEvaluationPlatformBean.CplistData cplistData;
    if (item_ == null || (cplistData = item_.info) == null) {
      return;
    }
    clickedView.getId();
    if (!cplistData.checked){
      cplistData.checked = true;
      // Rows that share the clicked row's info_id keep whatever flag they had.
      Stream.ofNullable(controller.getList())
          .filter(value -> value != null && !TextUtils.equals(value.info_id, cplistData.info_id))
          .forEach(value -> value.checked = false);
      controller.requestModelBuild();
      //统计相关
      SaDataHelper.trackViewAppClick(clickedView, "10736", null, orderid, null, "10710", null, position);
    }
  }


  protected void loadPage(int page) {
    // Only later pages show the loading footer; the first page goes straight to the list or to the
    // empty view.
    if (page > 1) {
      controller.showLoading();
    }
    // Asks for ten rows of this order's list per page; the request is tied to the fragment's
    // lifecycle and passed through PaiRxScheduler.netToMain before showCePingXwjArticleList runs,
    // and errors are only logged.
    ApiHelper.getApis()
        .getCePingXwjArticleList(orderid, page, 10)
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.netToMain())
        .subscribe(ErrorSubscriber.log(resp -> showCePingXwjArticleList((PageData) resp.data, page)));
  }

  public void showCePingXwjArticleList(PageData<BaseEvaluationPlatformBean.CplistData> data, int page) {
    recyclerView.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility((View) recyclerView, View.VISIBLE);
    listEmpty.setVisibility(View.GONE);
    VdsAgent.onSetViewVisibility(listEmpty, View.GONE);
    // An empty first page disables OK and swaps the list for the empty view; an empty later page
    // leaves the rows already shown.
    if (data == null || ListHelper.isEmpty(data.pageContent)) {
      if (page == 1) {
        btnOk.setEnabled(false);
        recyclerView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) recyclerView, View.GONE);
        listEmpty.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(listEmpty, View.VISIBLE);
      }
    } else {
      btnOk.setEnabled(true);
      controller.loadingState(LoadMoreState.HIDE);
      // Without page metadata the list is treated as finished: nextPage stays 0 and lastPage stays
      // true.
      int nextPage = 0;
      boolean lastPage = true;
      PageData.Page bean = data.page;
      if (bean != null) {
        nextPage = bean.nextPageNo;
        lastPage = bean.lastPage();
      }
      // appendList clears on page 1, so a fresh first page replaces the previous rows.
      controller.appendList(data.pageContent, page, lastPage);
      loadingHelpers.reset(nextPage);
      // After a successful page the first item is marked checked if no item is checked yet.
      // onClickOk submits the first checked item in list order.
      boolean anyChecked = Stream.ofNullable(controller.getList())
          .anyMatch(value -> value != null && value.checked);
      // Indexes count only after nulls are filtered out, so index 0 is the first non-null row;
      // e.g. rows A, B and C with none checked leave only A checked.
      Stream.ofNullable(controller.getList())
          .filter(Objects::nonNull)
          .forEachIndexed((index, value) -> {
            if (index == 0 && !anyChecked) {
              value.checked = true;
            }
          });
      // The flags changed above live on the controller's own list, so this rebuild makes them
      // visible.
      controller.requestModelBuild();
    }
  }

  @OnClick(R.id.ic_close)
  void onClose() {
    this.dismiss();
  }

  @OnClick(R.id.publish_eva)
  void onClickPub() {
    // Without pubCallback the click does nothing; if accept throws, the error is logged and the
    // dialog stays open because dismiss is skipped.
    if (pubCallback != null) {
      try {
        pubCallback.accept(true);
        dismiss();
      } catch (Exception e) {
        logger.log(Logger.Level.W, e, "Submit Callback Error");
      }
    }
  }

  @OnClick(R.id.btn_ok)
  void onClickOk() {
    // Takes the first checked row in list order.
    BaseEvaluationPlatformBean.CplistData cplistData = Stream.ofNullable(controller.getList())
        .filter(value -> value != null && value.checked)
        .findFirst()
        .orElse(null);
    // Nothing happens if no row is checked or callback is missing. info_id goes through
    // Long.valueOf, and if that or accept throws, the error is logged and the dialog stays open.
    if (cplistData != null && callback != null) {
      try {
        callback.accept(Long.valueOf(cplistData.info_id));
        dismiss();
      } catch (Exception e) {
        logger.log(Logger.Level.W, e, "Submit Callback Error");
      }
    }
  }

  @Override
  public String getDurationName() {
    return "CommentList";
  }

  @Override
  public int getTheme() {
    return R.style.NoBackgroundDialog;
  }

  /**
   * Each of these lifecycle overrides wraps the superclass call in session-tracing calls and
   * changes no state of its own.
   */
  @Override
  public void onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
    super.onPause();
  }

  @Override
  public void onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
        "com.lanridex.android.module.xhs.baseevaluation.selectevaluation.SelectEvaluationDialogFragment");
    super.onResume();
    NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
        "com.lanridex.android.module.xhs.baseevaluation.selectevaluation.SelectEvaluationDialogFragment");
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
    super.setUserVisibleHint(isVisibleToUser);
  }

}

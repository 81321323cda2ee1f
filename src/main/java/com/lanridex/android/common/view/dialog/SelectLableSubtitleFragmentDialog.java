/*
 * Shows a bottom-sheet dialog where the user picks interest subtitles from a three-column grid and
 * submits them. When the view is created it records the current time for the user, fills the grid
 * from a network call, and keeps mSelectLab in step with each item's selection flag as the user
 * taps. The confirm button changes its look once four or more items are picked. A throttled tap
 * then splits the picks by type into two comma-joined id strings for submitInterestSubtitle, which
 * dismisses the dialog on an OK response, after which onDismiss notifies the listener set through
 * setDismissListener.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.MediaGridInset;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.InterestSubtitle;
import com.lanridex.android.data.response.X5jSubtitle;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectLableSubtitleFragmentDialog extends RxBottomSheetDialogFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.id_close_iv)
    ImageView mIvClose;
    @BindView(R.id.id_selectlable_lable_rv)
    RecyclerView mLableRv;
    @BindView(R.id.id_interestlable_next_tv)
    TextView mTvOk;

    /**
     * Picked items in tap order. An item is added when its selection flag goes from false to true
     * and removed when it goes back, so the list size is the count the confirm button compares
     * with four.
     */
    List<X5jSubtitle> mSelectLab = new ArrayList<>();
    /**
     * Called with true from onDismiss whenever the dialog goes away, whether from the close icon,
     * a successful submit or any other dismiss; when null, nobody is notified.
     */
    private Consumer<Boolean> dismissListener;

    /**
     * Builds the dialog with an empty argument bundle plus the page it was opened from, both
     * handed to the base class's setArguments.
     */
    public static SelectLableSubtitleFragmentDialog newInstance(SaPageInfo fromPageInfo) {
        Bundle args = new Bundle();
        SelectLableSubtitleFragmentDialog fragment = new SelectLableSubtitleFragmentDialog();
        fragment.setArguments(args, fromPageInfo);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        try {
            getArguments();
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SelectLableSubtitleFragmentDialog", container);
        View view = inflater.inflate(R.layout.dialog_selectlablesubtitle, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SelectLableSubtitleFragmentDialog");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stores the current time in milliseconds against the current user id each time the view
        // is created, before any data is loaded.
        ConfigHelper.getInstance().setCloseSelectLableTime(UserHelper.getInstance().getUserId(), System.currentTimeMillis());
        SelectlableSubtitleAdapter adapter = new SelectlableSubtitleAdapter();
        mLableRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mLableRv.setAdapter(adapter);
        // MediaGridInset gets the same column count as the layout manager, 3, so its spacing lines
        // up with the grid.
        int spacing = getResources().getDimensionPixelSize(R.dimen.dip_16);
        mLableRv.addItemDecoration(new MediaGridInset(3, spacing, false));
        // A child click toggles the tapped item: the list is updated from the old flag first, then
        // the flag is flipped and only that row is redrawn.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            X5jSubtitle lableTagInfo = adapter.getData().get(position);
            if(lableTagInfo.selection){
                // Removes the entry that the earlier tap added when it set this item's flag.
                mSelectLab.remove(lableTagInfo);
            }else{
                mSelectLab.add(lableTagInfo);
            }
            lableTagInfo.selection = !lableTagInfo.selection;
            adapter.notifyItemChanged(position);
            // Four is the threshold. For example, three picks keep the grey hint style, a fourth
            // pick switches the button to white text on the active background, and dropping back
            // to three restores the grey style.
            if (this.mSelectLab.size() >= 4) {
                this.mTvOk.setText("开启西五街之旅");
                this.mTvOk.setTextColor(this.getContext().getResources().getColor(R.color.white));
                this.mTvOk.setBackgroundResource(R.drawable.bg_log_btn);
            } else {
                this.mTvOk.setText("至少关注4个兴趣");
                this.mTvOk.setTextColor(this.getContext().getResources().getColor(R.color.color_cccccc));
                this.mTvOk.setBackgroundResource(R.drawable.bg_eeeeee_coronr);
            }
        });
        // The grid keeps its current content if the response has null data or an empty
        // pageContent; failures are passed to ErrorSubscriber.toast.
        ApiHelper.getApis().getInterestSubtitle(getSaProps())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(res -> {
                    InterestSubtitle data = res.data;
                    if(null != data){
                        if(!ListHelper.isEmpty(data.pageContent)){
                            adapter.setNewInstance(data.pageContent);
                        }
                    }
                }));

        // throttleFirst lets the first tap through and drops any others in the next two seconds,
        // so a burst of taps sends one submit; bindView ends the subscription when the view is
        // detached.
        RxView.clicks(mTvOk)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(RxLifecycleAndroid.bindView(view))
                .subscribe(ErrorSubscriber.log(o -> {
                    // With fewer than four picks the tap does nothing, matching the grey button
                    // state.
                    if(this.mSelectLab.size() >= 4){
                        StringBuilder sb = new StringBuilder();
                        StringBuilder sb1 = new StringBuilder();
                        // Only types 1 and 2 are collected, so picks of any other type are left
                        // out of both strings.
                        List<X5jSubtitle> oneTypeSubtitle1 =
                                Stream.ofNullable(mSelectLab)
                                    .filter(value->null != value && value .type == 1)
                                    .collect(Collectors.toList());
                        List<X5jSubtitle> oneTypeSubtitle2 =
                                Stream.ofNullable(mSelectLab)
                                        .filter(value->null != value && value.type == 2)
                                        .collect(Collectors.toList());
                        // Builds a comma list with no trailing comma by putting a comma before
                        // every id after the first; for example, type-1 ids 5, 8 and 9 give
                        // "5,8,9".
                        if (ListHelper.hasData(oneTypeSubtitle1)) {
                            Stream.ofNullable(oneTypeSubtitle1)
                                    .filter(value->null != value)
                                    .forEachIndexed((index, value) -> {
                                        if (index == 0) {
                                            sb.append(value.id);
                                        } else {
                                            sb.append("," + value.id);
                                        }
                                    });
                        }

                        if (ListHelper.hasData(oneTypeSubtitle2)) {
                            Stream.ofNullable(oneTypeSubtitle2)
                                    .filter(value->null != value)
                                    .forEachIndexed((index, value) -> {
                                        if (index == 0) {
                                            sb1.append(value.id);
                                        } else {
                                            sb1.append("," + value.id);
                                        }
                                    });
                        }
                        // With those three picks plus one type-2 pick of id 3, the call is
                        // submitInterestSubtitle("5,8,9", "3"). Either string is empty when no
                        // pick has that type.
                        submitInterestSubtitle(sb.toString(),sb1.toString());
                    }
                }));
    }


    /**
     * Bound to the close icon; the switch has only the close case, which dismisses the dialog.
     */
    @OnClick({R.id.id_close_iv})

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.id_close_iv:
                this.dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Returns without sending a request when both id strings are empty, for example when every
     * pick has a type other than 1 or 2.
     */
    public void submitInterestSubtitle(String oneType,String twoType) {
        if (TextUtils.isEmpty(oneType) && TextUtils.isEmpty(twoType)) {
            return;
        }

        ApiHelper.getApis().submitInterestSubtitle(oneType,twoType)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(res -> {
                    // Any code other than ApisConstant.OK leaves the dialog open, so the user can
                    // tap the button again.
                    if (res.code == ApisConstant.OK){
                        this.dismiss();
                    }
                }));
    }

    public void setDismissListener(Consumer<Boolean> dismissListener){
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // An exception from the listener is printed and swallowed so it cannot interrupt the
        // dismiss.
        if(this.dismissListener != null){
            try {
                this.dismissListener.accept(true);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SelectLableSubtitleFragmentDialog", this);
        super.onStart();
        // Stretches the standard bottom-sheet container to full height before layout.
        Dialog dialog = getDialog();
        if (null != dialog) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (null != bottomSheet) {
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        View view = getView();
        if (view != null) {
            // Posted so it runs once the view has been attached and has a parent; the cast assumes
            // that parent sits in a CoordinatorLayout.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();

                // The sheet height and its peek height are both 528dp, so the collapsed sheet
                // already shows the whole dialog.
                int peekHeight =
                        DisplayUtil.dip2px(parent.getContext(), 528);
                params.height = peekHeight;
                parent.setLayoutParams(params);
                // Clears the container's background so only the inflated layout is drawn.
                parent.setBackgroundColor(Color.TRANSPARENT);
                if (behavior != null) {
                    behavior.setPeekHeight(peekHeight);
                }
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SelectLableSubtitleFragmentDialog");
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SelectLableSubtitleFragmentDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SelectLableSubtitleFragmentDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

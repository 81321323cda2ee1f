/*
 * Shows a bottom sheet that lists the entries of a PassingRateBean, one inflated row per entry,
 * with an optional description line and a close icon. The bean comes from newInstance or
 * setPassingRateBean and is read by initView. onCreateView calls initView after ButterKnife has
 * bound the views, and a PassingRateItemView fills and wires each row. onStart forces the sheet
 * fully open, and the remaining overrides wrap the lifecycle calls with NBS tracing hooks.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.data.response.PassingRateBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class PassingRateDialogFragment extends RxBottomSheetDialogFragment implements View.OnClickListener {

    @BindView(R.id.ll_passintrate_item)
    LinearLayout llPassintrateItem;
    @BindView(R.id.iv_passingrate_close)
    ImageView ivPassingrateClose;
    @BindView(R.id.tv_passingRate_tips)
    TextView tvPassingRateTips;
    /**
     * Data read by initView; when it is null, the row container stays empty.
     */
    private PassingRateBean passingRateBean;


    public static PassingRateDialogFragment newInstance(PassingRateBean passingRateBean){
        PassingRateDialogFragment passingRateDialogFragment = new PassingRateDialogFragment();
        passingRateDialogFragment.passingRateBean = passingRateBean;
        return passingRateDialogFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.lanridex.android.module.xhs.goodsdetail.PassingRateDialogFragment", container);
        // Inflated without a parent because the dialog fragment attaches the returned view itself.
        // Binding must come before initView, since initView uses the bound fields.
        View view = inflater.inflate(R.layout.passingrate_dialog,null);
        ButterKnife.bind(this,view);
        initView();
        initListener();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.lanridex.android.module.xhs.goodsdetail.PassingRateDialogFragment");
        return view;
    }

    private void initListener() {
        ivPassingrateClose.setOnClickListener(this);
    }

    /**
     * Only replaces the field; the rows are not rebuilt until initView runs again.
     */
    public void setPassingRateBean(PassingRateBean passingRateBean){
        this.passingRateBean = passingRateBean;
    }

    public void initView() {
        // Clearing first lets initView run more than once without duplicating rows. A null bean, a
        // null list or an empty list then leaves the container empty and the description
        // untouched.
        llPassintrateItem.removeAllViews();
        if (passingRateBean == null || passingRateBean.getList() == null || passingRateBean.getList().size() == 0){
            return;
        }
        if (!TextUtils.isEmpty(passingRateBean.getDesc())){
            tvPassingRateTips.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvPassingRateTips, View.VISIBLE);
            tvPassingRateTips.setText(passingRateBean.getDesc());
        }
        // For each entry a row is inflated and added, then PassingRateItemView fills it. The
        // wrapper registers itself as the button's click listener, so the view holds it and no
        // reference is kept here. The index and description let the row decide whether to show its
        // divider.
        for (int i = 0;i < passingRateBean.getList().size();i++){
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.passingrate_itemview,null);
            llPassintrateItem.addView(view);
            new PassingRateItemView(getActivity(),passingRateBean.getDesc(),i,passingRateBean.getList().get(i),view);
        }
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.lanridex.android.module.xhs.goodsdetail.PassingRateDialogFragment", this);
        super.onStart();
        View view = getView();
        if (view != null) {
            // Posted so it runs after the view is attached inside the bottom sheet container. The
            // parent then carries CoordinatorLayout params that hold the BottomSheetBehavior.
            // Setting it to expanded shows the whole list without a drag, and the parent's
            // background is cleared to transparent.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                parent.setBackgroundColor(Color.TRANSPARENT);
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.lanridex.android.module.xhs.goodsdetail.PassingRateDialogFragment");
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Only the close icon is registered with this listener, so it is the only view that
        // dismisses the sheet.
        if (v.getId() == R.id.iv_passingrate_close){
            dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.lanridex.android.module.xhs.goodsdetail.PassingRateDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.lanridex.android.module.xhs.goodsdetail.PassingRateDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

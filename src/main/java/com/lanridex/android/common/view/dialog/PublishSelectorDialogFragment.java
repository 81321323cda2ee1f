/*
 * Bottom-sheet menu for choosing what to publish, with image, long-text, draft and close buttons
 * and a badge counting saved drafts. onCreateView inflates and binds the views. onViewCreated then
 * fills the badge from the default Realm and subscribes to each button's clicks. A non-close click
 * goes to the listener given to setClickListener and then dismisses the sheet, while close only
 * dismisses. Click subscriptions are tied to the fragment lifecycle through the base class's
 * bindToLifecycle.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.db.DraftInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.realm.Realm;

import java.util.concurrent.TimeUnit;

public class PublishSelectorDialogFragment extends RxBottomSheetDialogFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.publish_close)
    View closeBtn;
    @BindView(R.id.publish_image)
    View imageBtn;
    @BindView(R.id.publish_long_text)
    View longTextBtn;
    @BindView(R.id.publish_draft)
    View draftBtn;
    @BindView(R.id.publish_draft_count)
    TextView draftCount;

    /**
     * Set by the caller and not saved, so it is null after recreation; clicks then just dismiss
     * the sheet.
     */
    private View.OnClickListener clickListener;

    public static PublishSelectorDialogFragment newInstance(SaPageInfo saPageInfo) {
        PublishSelectorDialogFragment fragment = new PublishSelectorDialogFragment();
        // The bundle is empty; only the page info goes through the base setArguments.
        fragment.setArguments(new Bundle(), saPageInfo);
        return fragment;
    }

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.PublishSelectorDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_publish_selector, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.PublishSelectorDialogFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The badge is filled once each time the view is created, so drafts saved while the sheet
        // is open are not counted.
        getDraftCount();
        // throttleFirst passes the first click in each one-second window and drops the rest, so
        // taps at 0 ms and 400 ms trigger one action. Each handler is wrapped by
        // ErrorSubscriber.log before subscribing.
        RxView.clicks(imageBtn).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(v -> clickBtns(imageBtn)));
        RxView.clicks(longTextBtn).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(v -> clickBtns(longTextBtn)));
        RxView.clicks(draftBtn).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(v -> clickBtns(draftBtn)));
        RxView.clicks(closeBtn).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(v -> clickBtns(closeBtn)));
    }

    private void getDraftCount() {
        // Hidden first, so a count of zero returns with the badge still hidden.
        draftCount.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(draftCount, View.GONE);
        // The count runs synchronously on the calling thread. Because count is a plain long, the
        // Realm can be closed right after the query.
        Realm realm = Realm.getDefaultInstance();
        long count = realm.where(DraftInfo.class).count();
        realm.close();
        if (count ==0 ) return;
        draftCount.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(draftCount, View.VISIBLE);
        String countStr;
        // Caps the badge at two digits: 7 shows "7", 99 shows "99", and 100 or more shows "99+".
        if (count < 100) {
            countStr = String.valueOf(count);
        } else {
            countStr = "99+";
        }
        draftCount.setText(countStr);
    }

    /**
     * Chooses the action by view id, so the same handler serves all four subscriptions.
     */
    private void clickBtns(View view) {
        if (view.getId() == R.id.publish_close) {
            dismissAllowingStateLoss();
        } else {
            // The listener gets the clicked view before the sheet is dismissed, so it can tell
            // image, long text and draft apart by id.
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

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
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.PublishSelectorDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.PublishSelectorDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.lanridex.android.common.view.dialog.PublishSelectorDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.PublishSelectorDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

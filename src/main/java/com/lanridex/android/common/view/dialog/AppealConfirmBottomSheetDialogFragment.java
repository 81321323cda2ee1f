/*
 * Shows a bottom sheet with appeal, edit, delete and cancel rows, and hides the appeal and edit
 * rows when isAppealing is set. The flag goes from newInstance into the arguments bundle, is read
 * back in onCreate, and is applied in onCreateView, which the fragment lifecycle runs after
 * onCreate. The three callbacks come from setListener. Each action handler dismisses the sheet
 * first and then invokes its callback, logging rather than rethrowing any exception, while cancel
 * only dismisses.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

public class AppealConfirmBottomSheetDialogFragment extends RxBottomSheetDialogFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.sheet_appeal) TextView appeal;
    @BindView(R.id.sheet_edit) TextView edit;
    @BindView(R.id.sheet_del) TextView del;
    @BindView(R.id.sheet_cancel) TextView cancelBtn;

    private boolean isAppealing;
    private Consumer<View> appealListener;
    private Consumer<View> editListener;
    private Consumer<View> delListener;

    public static AppealConfirmBottomSheetDialogFragment newInstance(
            SaPageInfo saPageInfo, boolean isAppealing) {
        Bundle args = new Bundle();
        // The key is a literal repeated in onCreate, so both places must change together.
        args.putBoolean("KEY_CONTENT", isAppealing);
        AppealConfirmBottomSheetDialogFragment fragment = new AppealConfirmBottomSheetDialogFragment();
        // Hands the page info to the base class together with the bundle.
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // If reading the arguments throws, the warning is logged and isAppealing keeps its default
        // of false, so all four rows are shown.
        try {
            Bundle args = getArguments();
            if (args != null) {
                isAppealing = args.getBoolean("KEY_CONTENT");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.AppealConfirmBottomSheetDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_appeal_confirm_bottom_sheet, container, false);
        ButterKnife.bind(this, view);
        // Example: isAppealing true gives View.GONE, leaving only delete and cancel; false gives
        // View.VISIBLE and all four rows show. Delete and cancel are not touched here.
        int visibility = isAppealing ? View.GONE : View.VISIBLE;
        appeal.setVisibility(visibility);
        // Each setVisibility is paired with a VdsAgent call reporting the same view and value.
        VdsAgent.onSetViewVisibility(appeal, visibility);
        edit.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(edit, visibility);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.AppealConfirmBottomSheetDialogFragment");
        return view;
    }

    /**
     * Any of the three may be null; each click handler checks first, so a missing callback leaves
     * the tap as a plain dismiss.
     */
    void setListener(Consumer<View> appealListener,
                     Consumer<View> editListener, Consumer<View> delListener) {
        this.appealListener = appealListener;
        this.editListener = editListener;
        this.delListener = delListener;
    }

    @OnClick(R.id.sheet_appeal) void clickAppealBtn(View view) {
        // The sheet is dismissed before the callback, the reverse of the guide dialog's order, so
        // the listener runs while the sheet is already closing.
        dismiss();
        if (appealListener != null) {
            try {
                // Exceptions from the callback are logged as warnings and not rethrown.
                appealListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
    }

    @OnClick(R.id.sheet_edit) void clickEditBtn(View view) {
        dismiss();
        if (editListener != null) {
            try {
                editListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
    }

    @OnClick(R.id.sheet_del) void clickDelBtn(View view) {
        dismiss();
        if (delListener != null) {
            try {
                delListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
    }

    /**
     * Cancel has no callback and takes no view; it only dismisses the sheet.
     */
    @OnClick(R.id.sheet_cancel) void clickCancelBtn() {
        dismiss();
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
                "com.lanridex.android.common.view.dialog.AppealConfirmBottomSheetDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.AppealConfirmBottomSheetDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.AppealConfirmBottomSheetDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.AppealConfirmBottomSheetDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

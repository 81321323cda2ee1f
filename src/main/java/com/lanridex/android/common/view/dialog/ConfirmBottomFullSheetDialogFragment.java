/*
 * Shows a bottom sheet with an optional title and divider, optional positive and negative buttons,
 * a cancel button, and extra full-width buttons built at runtime. newInstance packs the texts into
 * the argument Bundle, onCreate reads them back into fields, onCreateView inflates
 * dialog_confirm_bottom_full_sheet and binds views through ButterKnife, and onViewCreated shows,
 * hides and fills those views. Every button dismisses the sheet and then reports to one
 * DialogInterface.OnClickListener. The three layout buttons send BUTTON_POSITIVE, BUTTON_NEGATIVE
 * or BUTTON_NEUTRAL, and extra buttons send their list index. Extra buttons get the listener only
 * if it was set before onViewCreated runs.
 */
package com.lanridex.android.common.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class ConfirmBottomFullSheetDialogFragment extends RxBottomSheetDialogFragment {
    /**
     * Bundle keys shared by newInstance and onCreate; changing a key in only one of them leaves
     * the matching field null.
     */
    private static final String ARGS_KEY_TITLE = "title";
    private static final String ARGS_KEY_POSITIVE_BTN = "positiveBtn";
    private static final String ARGS_KEY_NEGATIVE_BTN = "negativeBtn";
    private static final String ARGS_KEY_CANCEL_BTN = "cancelBtn";
    private static final String ARGS_KEY_BTNS = "btns";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.sheet_title)
    TextView titleTv;
    @BindView(R.id.title_div)
    View titleDiv;
    @BindView(R.id.sheet_positive)
    TextView positiveBtn;
    @BindView(R.id.sheet_negative)
    TextView negativeBtn;
    @BindView(R.id.sheet_cancel)
    TextView cancelBtn;
    @BindView(R.id.sheet_other_btns)
    ViewGroup otherBtns;
    /**
     * Texts read from the arguments in onCreate. Each stays null when the arguments are missing or
     * reading them throws, and a null or empty text hides the matching view.
     */
    private CharSequence title;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private CharSequence cancelText;
    /**
     * Labels for the extra buttons in display order; a label's position becomes the which value
     * passed to clickListener.
     */
    private List<CharSequence> btns;
    /**
     * The one receiver for every button. It may be null, and then clicks only dismiss the sheet.
     */
    private DialogInterface.OnClickListener clickListener;

    /**
     * Stores only texts, in the argument Bundle, so onCreate can read them back. btns must be null
     * or an ArrayList, because it is cast before being stored and any other List type throws
     * ClassCastException here. Any text may be null to leave that part out. Call
     * setOnClickListener on the result before the sheet's view is created.
     */
    public static ConfirmBottomFullSheetDialogFragment newInstance(SaPageInfo spi, CharSequence title, CharSequence positiveText, CharSequence negativeText, List<CharSequence> btns, CharSequence cancelText) {
        Bundle args = new Bundle();
        args.putCharSequence(ARGS_KEY_TITLE, title);
        args.putCharSequence(ARGS_KEY_POSITIVE_BTN, positiveText);
        args.putCharSequence(ARGS_KEY_NEGATIVE_BTN, negativeText);
        args.putCharSequenceArrayList(ARGS_KEY_BTNS, (ArrayList<CharSequence>) btns);
        args.putCharSequence(ARGS_KEY_CANCEL_BTN, cancelText);
        ConfirmBottomFullSheetDialogFragment confirmDialogFragment = new ConfirmBottomFullSheetDialogFragment();
        confirmDialogFragment.setArguments(args, spi);
        return confirmDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        // A failure while reading the arguments is logged as a warning rather than thrown, and
        // fields not yet read stay null, so the sheet still shows with those parts hidden.
        try {
            Bundle args = getArguments();
            if (args != null) {
                title = args.getCharSequence(ARGS_KEY_TITLE);
                positiveText = args.getCharSequence(ARGS_KEY_POSITIVE_BTN);
                negativeText = args.getCharSequence(ARGS_KEY_NEGATIVE_BTN);
                btns = args.getCharSequenceArrayList(ARGS_KEY_BTNS);
                cancelText = args.getCharSequence(ARGS_KEY_CANCEL_BTN);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The NBSFragmentSession begin and end calls bracket inflation and binding.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ConfirmBottomFullSheetDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_confirm_bottom_full_sheet, container, false);

        // Fills the @BindView fields and wires the @OnClick methods through
        // ConfirmBottomFullSheetDialogFragment_ViewBinding. onViewCreated relies on these fields
        // being set.
        ButterKnife.bind(this, view);

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ConfirmBottomFullSheetDialogFragment");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // TextUtils.isEmpty treats null and zero length alike, so an absent title hides both the
        // title and its divider below. Each visibility change is also passed to VdsAgent.
        int titleVisibility = TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
        titleTv.setVisibility(titleVisibility);
        VdsAgent.onSetViewVisibility(titleTv, titleVisibility);
        titleTv.setText(title);
        int titleDivVisibility = TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
        titleDiv.setVisibility(titleDivVisibility);
        VdsAgent.onSetViewVisibility(titleDiv, titleDivVisibility);

        int positiveVisibility = TextUtils.isEmpty(positiveText) ? View.GONE : View.VISIBLE;
        positiveBtn.setVisibility(positiveVisibility);
        VdsAgent.onSetViewVisibility(positiveBtn, positiveVisibility);
        positiveBtn.setText(positiveText);

        int negativeVisibility = TextUtils.isEmpty(negativeText) ? View.GONE : View.VISIBLE;
        negativeBtn.setVisibility(negativeVisibility);
        VdsAgent.onSetViewVisibility(negativeBtn, negativeVisibility);
        negativeBtn.setText(negativeText);

        // The cancel button is never hidden; without a cancelText it keeps the text given in the
        // layout.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }

        // Stream.ofNullable turns a null list into no buttons. Each label becomes a centered,
        // full-width TextView appended to otherBtns in list order, with a constant height from
        // DisplayUtil.dip2px(ctx, 56) instead of wrapping its text.
        Stream.ofNullable(btns).forEachIndexed((index, btnTxt) -> {
            Context ctx = view.getContext();

            TextView btn = new TextView(ctx);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dip2px(ctx, 56)
            );
            params.gravity = Gravity.CENTER;
            if (index == 0) {
                // no top line on the first button when nothing is shown above it
                boolean noNeedLine = TextUtils.isEmpty(title) && TextUtils.isEmpty(positiveText) && TextUtils.isEmpty(negativeText);
                // For example, when title, positiveText and negativeText are all null, the first
                // extra button gets shape_trans; a title of "Delete?" alone gives it
                // item_border_top_bg like every later button.
                btn.setBackgroundResource(noNeedLine ? R.drawable.shape_trans : R.drawable.item_border_top_bg);
            } else {
                btn.setBackgroundResource(R.drawable.item_border_top_bg);
            }
            btn.setLayoutParams(params);

            btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            // TextView.setTextSize(float) takes scaled pixels, so 17 follows the user's font
            // scale.
            btn.setTextSize(17);
            btn.setGravity(Gravity.CENTER);

            btn.setText(btnTxt);
            otherBtns.addView(btn);

            // The listener is read once, here. If setOnClickListener comes after onViewCreated,
            // the extra buttons stay without a click handler, while the three layout buttons still
            // find the new listener when clicked.
            if (clickListener != null) {
                btn.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    dismiss();
                    // index counts 0, 1, 2 and upward, so it never collides with BUTTON_POSITIVE
                    // (-1), BUTTON_NEGATIVE (-2) or BUTTON_NEUTRAL (-3) sent by the layout
                    // buttons.
                    clickListener.onClick(getDialog(), index);
                });
            }
        });

    }

    /**
     * Replaces the single listener; onViewCreated explains when extra buttons pick it up.
     */
    public void setOnClickListener(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Each layout button dismisses first and then, only when a listener is set, reports its
     * DialogInterface constant.
     */
    @OnClick(R.id.sheet_positive)
    void clickPositiveBtn() {
        dismiss();
        if (clickListener != null) {
            clickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
        }
    }

    @OnClick(R.id.sheet_negative)
    void clickNegativeBtn() {
        dismiss();
        if (clickListener != null) {
            clickListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
        }
    }

    @OnClick(R.id.sheet_cancel)
    void clickCancelBtn() {
        // Cancel reports BUTTON_NEUTRAL, so a listener can tell it apart from the negative button.
        dismiss();
        if (clickListener != null) {
            clickListener.onClick(getDialog(), DialogInterface.BUTTON_NEUTRAL);
        }
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        // Each lifecycle override wraps the super call in the matching NBSFragmentSession calls
        // and otherwise keeps the base behavior.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ConfirmBottomFullSheetDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ConfirmBottomFullSheetDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ConfirmBottomFullSheetDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ConfirmBottomFullSheetDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}

/*
 * Shows a bottom sheet with an optional title, optional positive and negative buttons, a cancel
 * button and extra buttons added at runtime. It uses dialog_confirm_bottom_sheet, has no title
 * divider, and its extra buttons wrap their text with vertical padding in textBlue at size 18.
 * newInstance puts the texts into the argument Bundle, onCreate reads them back into fields, and
 * onViewCreated applies them after ButterKnife binds the views. Each button dismisses and then
 * reports to one DialogInterface.OnClickListener: layout buttons with BUTTON_POSITIVE,
 * BUTTON_NEGATIVE or BUTTON_NEUTRAL, extra buttons with their list index.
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

public class ConfirmBottomSheetDialogFragment extends RxBottomSheetDialogFragment {
    /**
     * Keys written by newInstance and read by onCreate; both sides must use the same constant or
     * the field comes back null.
     */
    private static final String ARGS_KEY_TITLE = "title";
    private static final String ARGS_KEY_POSITIVE_BTN = "positiveBtn";
    private static final String ARGS_KEY_NEGATIVE_BTN = "negativeBtn";
    private static final String ARGS_KEY_CANCEL_BTN = "cancelBtn";
    private static final String ARGS_KEY_BTNS = "btns";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.sheet_title)
    TextView titleTv;
    @BindView(R.id.sheet_positive)
    TextView positiveBtn;
    @BindView(R.id.sheet_negative)
    TextView negativeBtn;
    @BindView(R.id.sheet_cancel)
    TextView cancelBtn;
    @BindView(R.id.sheet_other_btns)
    ViewGroup otherBtns;
    /**
     * Filled in onCreate from the arguments. They stay null if the arguments are missing or
     * reading them fails, and null or empty hides the related view.
     */
    private CharSequence title;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private CharSequence cancelText;
    /**
     * Extra button labels in display order; position in this list is the which value reported on
     * click.
     */
    private List<CharSequence> btns;
    /**
     * Shared by all buttons and may be null, in which case a click only dismisses.
     */
    private DialogInterface.OnClickListener clickListener;

    /**
     * btns is cast to ArrayList before it is stored, so only null or an ArrayList is accepted;
     * another List type throws ClassCastException. Null texts leave that part of the sheet hidden.
     * Set the listener on the returned fragment before its view is created.
     */
    public static ConfirmBottomSheetDialogFragment newInstance(SaPageInfo spi, CharSequence title, CharSequence positiveText, CharSequence negativeText, List<CharSequence> btns, CharSequence cancelText) {
        Bundle args = new Bundle();
        args.putCharSequence(ARGS_KEY_TITLE, title);
        args.putCharSequence(ARGS_KEY_POSITIVE_BTN, positiveText);
        args.putCharSequence(ARGS_KEY_NEGATIVE_BTN, negativeText);
        args.putCharSequenceArrayList(ARGS_KEY_BTNS, (ArrayList<CharSequence>) btns);
        args.putCharSequence(ARGS_KEY_CANCEL_BTN, cancelText);
        ConfirmBottomSheetDialogFragment confirmDialogFragment = new ConfirmBottomSheetDialogFragment();
        confirmDialogFragment.setArguments(args, spi);
        return confirmDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        // Reading the arguments is guarded so a failure is logged as a warning and the sheet still
        // opens with whatever fields were read.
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
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ConfirmBottomSheetDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_confirm_bottom_sheet, container, false);

        // Sets the @BindView fields and the @OnClick handlers that onViewCreated and the click
        // methods depend on.
        ButterKnife.bind(this, view);

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ConfirmBottomSheetDialogFragment");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null or empty title hides the title view; this layout has no divider to hide with it.
        int titleVisibility = TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
        titleTv.setVisibility(titleVisibility);
        VdsAgent.onSetViewVisibility(titleTv, titleVisibility);
        titleTv.setText(title);

        int positiveVisibility = TextUtils.isEmpty(positiveText) ? View.GONE : View.VISIBLE;
        positiveBtn.setVisibility(positiveVisibility);
        VdsAgent.onSetViewVisibility(positiveBtn, positiveVisibility);
        positiveBtn.setText(positiveText);

        int negativeVisibility = TextUtils.isEmpty(negativeText) ? View.GONE : View.VISIBLE;
        negativeBtn.setVisibility(negativeVisibility);
        VdsAgent.onSetViewVisibility(negativeBtn, negativeVisibility);
        negativeBtn.setText(negativeText);

        // Cancel always shows; a non-empty cancelText only replaces the text set in the layout.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }

        // A null btns yields no buttons through Stream.ofNullable. Each label becomes a full-width
        // TextView appended to otherBtns in list order, with its height set by its text and
        // padding.
        Stream.ofNullable(btns).forEachIndexed((index, btnTxt) -> {
            Context ctx = view.getContext();

            TextView btn = new TextView(ctx);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            params.gravity = Gravity.CENTER;
            if (index == 0) {
                // no top line on the first button when nothing is shown above it
                boolean noNeedLine = TextUtils.isEmpty(title) && TextUtils.isEmpty(positiveText) && TextUtils.isEmpty(negativeText);
                // For example, with title, positiveText and negativeText all empty, the first
                // extra button gets item_border_top_bg_noline; if any of them is set, it gets
                // item_border_top_bg like the rest.
                btn.setBackgroundResource(noNeedLine ? R.drawable.item_border_top_bg_noline : R.drawable.item_border_top_bg);
            } else {
                btn.setBackgroundResource(R.drawable.item_border_top_bg);
            }
            btn.setLayoutParams(params);
            // The same DisplayUtil.dip2px(ctx, 15) value goes on the top and the bottom, and with
            // WRAP_CONTENT height this padding decides each row's height.
            int padding = DisplayUtil.dip2px(ctx, 15);

            btn.setTextColor(ContextCompat.getColor(ctx, R.color.textBlue));
            // TextView.setTextSize(float) is in scaled pixels, so 18 grows with the user's font
            // scale.
            btn.setTextSize(18);
            btn.setPadding(0, padding, 0, padding);
            btn.setGravity(Gravity.CENTER);

            btn.setText(btnTxt);
            otherBtns.addView(btn);

            // clickListener is checked once, while the view is built. A listener set later reaches
            // only the three layout buttons, which read the field when clicked.
            if (clickListener != null) {
                btn.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    dismiss();
                    // index starts at 0 and rises, staying clear of BUTTON_POSITIVE (-1),
                    // BUTTON_NEGATIVE (-2) and BUTTON_NEUTRAL (-3).
                    clickListener.onClick(getDialog(), index);
                });
            }
        });

    }

    /**
     * Replaces the single listener; extra buttons see it only if this runs before onViewCreated.
     */
    public void setOnClickListener(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The sheet dismisses before the listener, and the listener is skipped when none is set.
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
        // Cancel is reported as BUTTON_NEUTRAL to keep it distinct from the negative button.
        dismiss();
        if (clickListener != null) {
            clickListener.onClick(getDialog(), DialogInterface.BUTTON_NEUTRAL);
        }
    }

    /**
     * Supplies the NoBackgroundDialog style for the sheet's window.
     */
    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        // The lifecycle overrides below only add NBSFragmentSession calls around the super calls.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ConfirmBottomSheetDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ConfirmBottomSheetDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ConfirmBottomSheetDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ConfirmBottomSheetDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}

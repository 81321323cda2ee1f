package com.lanridex.android.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanridex.android.R;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiConsumer;

/**
 * The page's loading dialog: a spinner with a prompt under it on a dark rounded box. show(delay)
 * waits before it appears, so a load that ends within the delay (dismiss) shows nothing.
 */
public class PaiProgressDialog extends Dialog {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showTask = this::showNow;
    private final TextView promptView;
    private final TextView cancelView;

    public PaiProgressDialog(Context context, CharSequence prompt, boolean cancelable) {
        this(context, prompt, cancelable, false);
    }

    public PaiProgressDialog(Context context, CharSequence prompt, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (100 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        promptView = new TextView(context);
        promptView.setTextColor(Color.WHITE);
        promptView.setTextSize(14);
        promptView.setGravity(Gravity.CENTER);
        promptView.setPadding(0, (int) (8 * density), 0, 0);
        box.addView(promptView);
        cancelView = new TextView(context);
        cancelView.setText(R.string.cancel);
        cancelView.setTextColor(Color.WHITE);
        cancelView.setTextSize(14);
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setPadding(padding, (int) (8 * density), padding, 0);
        cancelView.setVisibility(View.GONE);
        box.addView(cancelView);
        setContentView(box);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        updatePrompt(prompt);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void updatePrompt(CharSequence prompt) {
        promptView.setText(prompt);
        promptView.setVisibility(TextUtils.isEmpty(prompt) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows or hides a cancel button under the prompt. A tap on it hands the prompt and true to
     * onCancel, which decides what to stop and whether to dismiss. Dismissing hides the button
     * again, so the next loading shown in this dialog has none unless it asks.
     */
    public void showCancelBtn(boolean show, BiConsumer<String, Boolean> onCancel) {
        cancelView.setVisibility(show ? View.VISIBLE : View.GONE);
        cancelView.setOnClickListener(!show || onCancel == null ? null : v -> {
            try {
                onCancel.accept(String.valueOf(promptView.getText()), true);
            } catch (Exception e) {
                throw Exceptions.propagate(e);
            }
        });
    }

    /**
     * Shows the dialog after delay milliseconds, unless it is dismissed before.
     */
    public void show(long delay) {
        handler.removeCallbacks(showTask);
        if (delay <= 0) {
            showNow();
        } else {
            handler.postDelayed(showTask, delay);
        }
    }

    private void showNow() {
        if (!isShowing()) {
            show();
        }
    }

    @Override
    public void dismiss() {
        handler.removeCallbacks(showTask);
        showCancelBtn(false, null);
        if (isShowing()) {
            super.dismiss();
        }
    }
}

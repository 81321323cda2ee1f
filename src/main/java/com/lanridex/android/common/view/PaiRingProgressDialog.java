/*
 * Builds a dark rounded box in code, with a CustomCircleProgressBar ring over a prompt, and shows
 * it as a dialog that callers drive through setProgress, which can change the prompt at the same
 * time. The two views get the ids text1 and progress so ButterKnife can bind the fields below to
 * them once the box is the content view.
 */
package com.lanridex.android.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanridex.android.R;

/**
 * A progress dialog for uploads and video work: a ring with the percentage and a prompt under it.
 */
public class PaiRingProgressDialog extends Dialog {
    /**
     * Bound by ButterKnife to the text view that the constructor gives the id text1.
     */
    @BindView(R.id.text1)
    TextView mLoadingTextView;
    @BindView(R.id.progress)
    CustomCircleProgressBar mProgressBar;

    public PaiRingProgressDialog(Context context, CharSequence prompt, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        // This id has to match the @BindView on mProgressBar, or bind finds no view for that
        // field.
        CustomCircleProgressBar ring = new CustomCircleProgressBar(context);
        ring.setId(R.id.progress);
        int ringSize = (int) (56 * density);
        box.addView(ring, new LinearLayout.LayoutParams(ringSize, ringSize));
        TextView text = new TextView(context);
        text.setId(R.id.text1);
        text.setTextColor(Color.WHITE);
        text.setTextSize(14);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, (int) (8 * density), 0, 0);
        box.addView(text);
        setContentView(box);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded box on screen, without the
            // dialog's default frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // bind looks the views up in the dialog's content, so it has to run after setContentView
        // and before setPrompt uses mLoadingTextView.
        ButterKnife.bind(this);
        setPrompt(prompt);
        setCancelable(cancelable);
        // Touches outside are never taken as a cancel, whatever cancelable is.
        setCanceledOnTouchOutside(false);
    }

    private void setPrompt(CharSequence prompt) {
        mLoadingTextView.setText(prompt);
        // An empty or null prompt hides the text, so the box holds only the ring.
        mLoadingTextView.setVisibility(TextUtils.isEmpty(prompt) ? View.GONE : View.VISIBLE);
    }

    /**
     * @param progress from 0 to 1
     */
    public void setProgress(double progress) {
        // The double is narrowed to float for the ring, e.g. 0.42 is passed on as 0.42f.
        mProgressBar.setProgress((float) progress);
    }

    /**
     * Changes the prompt as well as the progress (0 to 1).
     */
    public void setProgress(CharSequence prompt, double progress) {
        setPrompt(prompt);
        setProgress(progress);
    }
}

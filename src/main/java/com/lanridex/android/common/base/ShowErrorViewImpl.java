/*
 * Drives an error panel found in an activity or view. ButterKnife fills the view fields, init
 * shows the panel and subscribes once to button clicks, and updateErrorView later swaps the texts,
 * the image and the reload action. Each child view is optional and null fields are skipped, so a
 * layout lacking some parts still works; every visibility change is also passed to VdsAgent.
 * Clicks reach whichever reload listener is stored at click time, so replacing it needs no new
 * subscription.
 */
package com.lanridex.android.common.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.util.concurrent.TimeUnit;

/**
 * fragment, activity, view가 공통적으로 ErrorView를 표현하기 위해서 존재하는 클래스
 */
public class ShowErrorViewImpl implements IShowErrorView {

    private static final int ID_ERROR_VIEW = R.id.error_view;
    private static final int ID_ERROR_IMAGE = R.id.error_image;
    private static final int ID_ERROR_TEXT_MAIN = R.id.error_text_main;
    private static final int ID_ERROR_TEXT_SECONDARY = R.id.error_text_secondary;
    private static final int ID_ERROR_BUTTON = R.id.error_btn;
    private static final int ID_ERROR_LAYOUT = R.layout.layout_error_view;

    /**
     * Any of these may be null when the layout lacks the id, and every method checks for that
     * before use.
     */
    @BindView(ID_ERROR_VIEW)
    View errorView;
    @BindView(ID_ERROR_IMAGE)
    ImageView errorImageView;
    @BindView(ID_ERROR_TEXT_MAIN)
    TextView errorTextView;
    @BindView(ID_ERROR_TEXT_SECONDARY)
    TextView errorTextViewSecondary;
    @BindView(ID_ERROR_BUTTON)
    Button errorButton;

    /**
     * Read at click time by the subscription; when it is null, clicks do nothing and
     * updateErrorView hides the button.
     */
    private View.OnClickListener reloadListener;


    /**
     * Binds against the activity's window, so setContentView must already have run.
     */
    ShowErrorViewImpl(Activity activity) {
        ButterKnife.bind(ShowErrorViewImpl.this, activity);
        init();
    }

    public ShowErrorViewImpl(View rootView) {
        if (rootView == null) {
            throw new IllegalArgumentException("View rootView cannot be null.");
        }

        ButterKnife.bind(ShowErrorViewImpl.this, rootView);
        init();
    }

    @Override
    public void updateErrorView(CharSequence mainText, CharSequence subText, CharSequence btnText, @DrawableRes int imageRes, @Nullable View.OnClickListener reloadListener) {
        // The listener is kept even when errorView is missing and the rest of the update is
        // skipped.
        this.reloadListener = reloadListener;
        if (errorView == null) {
            return;
        }
        errorView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(errorView, View.VISIBLE);
        if (errorImageView != null) {
            errorImageView.setImageResource(imageRes);
        }
        if (errorTextView != null) {
            setErrorTextView(mainText, errorTextView);
        }
        if (errorTextViewSecondary != null) {
            setErrorTextView(subText, errorTextViewSecondary);
        }
        if (errorButton != null) {
            setErrorButton(errorButton, btnText, reloadListener);
        }
    }

    /**
     * The button appears only when a listener is given; null or empty btnText falls back to the
     * click_to_reload string, so ("", listener) shows that default text.
     */
    private void setErrorButton(Button btn, CharSequence btnText, @Nullable View.OnClickListener reloadListener) {
        if (reloadListener != null) {
            if (!TextUtils.isEmpty(btnText)) {
                btn.setText(btnText);
            } else {
                btn.setText(R.string.click_to_reload);
            }
            btn.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btn, View.VISIBLE);
        } else {
            btn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(btn, View.GONE);
        }
    }

    /**
     * Null or empty text hides the view instead of leaving an empty line.
     */
    private void setErrorTextView(CharSequence text, TextView view) {
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        }
    }

    @Override
    public void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(errorView, View.GONE);
        }
    }

    @Override
    public void setErrorBackgroundColor(int backgroundColor) {
        if (errorView != null) {
            errorView.setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public void updateButtonName(@StringRes int resId) {
        if (errorButton != null) {
            errorButton.setText(resId);
        }
    }

    @Override
    public void onClickErrorButton(View view) {

    }

    /**
     * Runs right after binding, so the panel is visible from construction until hideErrorView.
     */
    private void init() {
        if (errorView == null) {
            return;
        }
        errorView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(errorView, View.VISIBLE);
        if (errorButton != null) {
            // The stream ends when errorView detaches from its window; throttleFirst passes the
            // first click and drops any others within one second, so a double tap triggers one
            // reload.
            RxView.clicks(errorButton).compose(RxLifecycleAndroid.bindView(errorView))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(ErrorSubscriber.log((click) -> {
                        if (reloadListener != null) {
                            reloadListener.onClick(errorButton);
                        }
                    }));
        }
    }
}

/*
 * Contract for showing, hiding and styling an error panel with main and secondary text, an image
 * and an optional reload button; ShowErrorViewImpl is one implementation bound to views.
 */
package com.lanridex.android.common.base;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * fragment, activity, view가 공통적으로 ErrorView를 표현하기 위해서 존재하는 인터페이스
 */
public interface IShowErrorView {
    void updateErrorView(CharSequence mainText, CharSequence subText, CharSequence btnText, @DrawableRes int imageRes, @Nullable View.OnClickListener reloadListener);

    void hideErrorView();

    void setErrorBackgroundColor(int backgroundColor);

    void updateButtonName(@StringRes int resId);

    void onClickErrorButton(View view);
}

package com.lanridex.android.common.base;

import androidx.annotation.StringRes;

import com.lanridex.android.common.view.PaiProgressDialog;

/**
 * loading에 사용될 {@link PaiProgressDialog}를 제공하는 인터페이스.
 * 다이얼로그를 보여주거나 제거하는 함수를 제공한다.
 */

public interface IPageLoading {
    /**
     * loading 다이얼로그를 제공한다.
     * @return
     */
    PaiProgressDialog getLoading();

    /**
     * loading 다이얼로그를 보여준다.
     * @param message 보여줄 메시지
     * @param cancelable 취소 가능 여부
     * @param canceledOnTouchOutside 다이얼로그 바깥을 눌러서 취소시킬 수 있는지의 여부
     */
    void loading(CharSequence message, boolean cancelable, boolean canceledOnTouchOutside);

    /**
     * loading 다이얼로그를 보여준다.
     * @param resId 보여줄 메시지
     * @param cancelable 취소 가능 여부
     */
    void loading(@StringRes final int resId, final boolean cancelable);

    /**
     * loading 다이얼로그를 보여준다.
     * @param message 보여줄 메시지
     * @param cancelable 취소 가능 여부
     */
    void loading(CharSequence message, boolean cancelable);
    /**
     * loading 다이얼로그를 제거한다.
     */
    void dismissLoading();
}

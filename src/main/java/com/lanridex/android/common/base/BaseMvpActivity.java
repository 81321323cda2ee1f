/*
 * Activity base that pairs itself with a presenter and hides the soft keyboard when the user
 * touches outside the input field. The presenter is created in preBindView after the parent's own
 * preparation and attached with this activity as its view. It is detached in onDestroy before the
 * parent's teardown. A touch-down outside the focused EditText closes the keyboard, and dispatch
 * then continues normally.
 */
package com.lanridex.android.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lanridex.android.common.exception.PaiMvpException;
import com.lanridex.android.common.logger.Logger;

@SuppressWarnings("unchecked")
public abstract class BaseMvpActivity<V extends IView, P extends BasePresenter<V>> extends BaseActivity {

    protected P presenter;

    @Override
    protected void preBindView(Bundle savedInstanceState) {
        super.preBindView(savedInstanceState);
        presenter = createPresenter();
        // A null presenter is allowed and skips attachment. A non-null one requires this activity
        // to implement IView; otherwise PaiMvpException is thrown.
        if (presenter != null) {
            //noinspection ConstantConditions
            if (this instanceof IView) {
                presenter.attachView((V) this);
            } else {
                throw new PaiMvpException(getClass());
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * 创建新的
     */
    protected abstract P createPresenter();

    /**
     * 简化context的获取
     */
    public Context getContext() {
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View view = getCurrentFocus();
                if (isShouldHideInput(view, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        //noinspection ConstantConditions
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
            // Events other than touch-down go straight to the window; if the window does not
            // consume them, onTouchEvent decides.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        } catch (IllegalArgumentException iae) {
            // An IllegalArgumentException during dispatch is swallowed and the event counts as
            // consumed. Other exceptions are logged and fall through to onTouchEvent.
            return true;
        } catch (Exception e) {
            logger.log(Logger.Level.E, e, "dispatchTouchEvent");
        }
        return onTouchEvent(ev);
    }

    /**
     * 判定点击的是否在输入框区域之外
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are in window coordinates and the comparisons are strict, so a tap exactly on
            // an edge counts as outside. Example: for an EditText at left 100 with width 200 and y
            // inside, x 300 gives true and x 150 gives false.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}

/*
 * Fragment base that creates its presenter from the context on every attach and attaches itself as
 * the view. It throws PaiMvpException when a presenter exists but the fragment is not an IView. On
 * detach, the presenter is detached and dropped before the parent clears its context.
 */
package com.lanridex.android.common.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lanridex.android.common.exception.PaiMvpException;

@SuppressWarnings("unchecked")
public abstract class BaseMvpFragment<V extends IView, P extends BasePresenter<V>> extends BaseFragment {

    protected P presenter;

    @Override
    public void onDetach() {
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = null;
        super.onDetach();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter = createPresenter(context);
        if (presenter != null) {
            //noinspection ConstantConditions
            if (this instanceof IView) {
                presenter.attachView((V) this);
            } else {
                throw new PaiMvpException(getClass());
            }
        }
    }


    protected abstract P createPresenter(Context context);
}

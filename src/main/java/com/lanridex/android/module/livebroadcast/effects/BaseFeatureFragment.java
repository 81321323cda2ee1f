/*
 * Gives feature fragments one stored callback of the generic Callback type. setCallback replaces
 * it and returns this for chaining, and getCallback returns null until a callback is set.
 */
package com.lanridex.android.module.livebroadcast.effects;

import com.lanridex.android.common.base.BaseFragment;
import com.lanridex.android.common.base.IPresenter;

public abstract class BaseFeatureFragment<T extends IPresenter, Callback> extends BaseFragment {

    private Callback mCallback;

    public BaseFeatureFragment setCallback(Callback callback) {
        this.mCallback = callback;
        return this;
    }

    public Callback getCallback() {
        return mCallback;
    }
}

/*
 * Turns each text edit into an enabled or disabled state for a title button. After every change
 * the supplied function judges the new text, and its Boolean result goes to the interception's
 * updateTitleBtnState.
 */
package com.lanridex.android.module.settings;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.functions.Function;

public class TitleBtnUpdateWatcher implements TextWatcher {

    private final SettingFragmentInterception interception;
    private final Function<Editable, Boolean> afterTextChanged;

    public TitleBtnUpdateWatcher(SettingFragmentInterception interception, Function<Editable, Boolean> afterTextChanged) {
        this.interception = interception;
        this.afterTextChanged = afterTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An exception from the function or from updateTitleBtnState is swallowed, so the button
        // keeps its last state.
        try {
            boolean enable = afterTextChanged.apply(s);
            interception.updateTitleBtnState(enable);
        } catch (Exception ignore) {

        }
    }
}

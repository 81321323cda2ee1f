package com.lanridex.android.module.x5jpublisher.main;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose three calls do nothing, for callers that want only one of them.
 */
public class OnTextChangedSimpleListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

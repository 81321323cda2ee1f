/*
 * Shows and hides the soft keyboard for an EditText through the system InputMethodManager, which
 * each helper fetches from the given context on every call; no state is kept between calls.
 */
package com.lanridex.android.common.view.dialog.emoji.Utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {
    public static void openKeybord(EditText mEditText, Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void closeKeybord(EditText mEditText, Context context) {
        if(context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // Hiding needs the field's window token, so the field must already be attached to a
            // window.
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }
}

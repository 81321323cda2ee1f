/*
 * Underline span whose only effect on the paint is to switch underlining off.
 */
package com.lanridex.android.common.view.span;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {

        ds.setUnderlineText(false); //将下划线去除
    }
}

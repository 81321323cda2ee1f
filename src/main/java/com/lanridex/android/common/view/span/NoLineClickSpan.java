/*
 * Clickable text span with a chosen color and no underline that hands clicks to an optional
 * listener.
 */
package com.lanridex.android.common.view.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NoLineClickSpan extends ClickableSpan {

    private Context context;
    private int colorId;
    private final View.OnClickListener onClickListener;

    public NoLineClickSpan(Context context, int colorId, View.OnClickListener onClickListener) {
        this.context = context;
        this.colorId = colorId;
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View widget) {
        VdsAgent.onClick(this, widget);
        NBSActionInstrumentation.onClickEventEnter(widget, this);
        // A null listener is allowed; the click then only reports instrumentation.
        if (onClickListener != null) {
            onClickListener.onClick(widget);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // If the color resource cannot be resolved, the exception is caught and the paint's link
        // color is used, so a bad colorId does not fail the draw.
        try {
            ds.setColor(ContextCompat.getColor(context, colorId));
        } catch (Exception e) {
            ds.setColor(ds.linkColor);
        }
        ds.setUnderlineText(false);    //去掉下划线
    }

}
